package br.com.norvolin.modulomundo7;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Robolectric's Geocoder for these tests: the screen makes its own Geocoder, so every one answers with the test's addresses. */
@Implements(Geocoder.class)
public class GeocoderDeTeste {

    static final List<Address> ENDERECOS = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maximo) {
        return new ArrayList<>(ENDERECOS.subList(0, Math.min(maximo, ENDERECOS.size())));
    }
}
