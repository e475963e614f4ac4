package br.com.norvolin.moduloeventos;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Geocoder shadow for the events tests: every Geocoder answers (by position or by name) with the addresses the test set. */
@Implements(Geocoder.class)
public class GeocoderDeTeste {

    static final List<Address> enderecos = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maximo) {
        return new ArrayList<>(enderecos.subList(0, Math.min(maximo, enderecos.size())));
    }

    @Implementation
    protected List<Address> getFromLocationName(String nome, int maximo) {
        return getFromLocation(0, 0, maximo);
    }
}
