package br.com.norvolin.genericos;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Addresses for tests (@Config(shadows = GeocoderDeTeste.class)): every Geocoder the app makes answers from the
 * addresses the test puts in {@link #enderecos}: the nearest one for a position, those whose line holds the text for
 * a search. Robolectric's own shadow keeps its addresses per Geocoder, and the app makes a new one for each lookup.
 */
@Implements(Geocoder.class)
public class GeocoderDeTeste {

    public static final List<Address> enderecos = new ArrayList<>();

    /** An address as Google's geocoder gives it in Brazil (state by name, city as sub-admin area). */
    public static Address endereco(String rua, String numero, String bairro, String cidade, String estado, String cep,
                                   double latitude, double longitude) {
        Address endereco = new Address(new Locale("pt", "BR"));
        endereco.setThoroughfare(rua);
        endereco.setSubThoroughfare(numero);
        endereco.setSubLocality(bairro);
        endereco.setSubAdminArea(cidade);
        endereco.setAdminArea(estado);
        endereco.setPostalCode(cep);
        endereco.setCountryName("Brasil");
        endereco.setLatitude(latitude);
        endereco.setLongitude(longitude);
        endereco.setAddressLine(0, rua + ", " + numero + " - " + bairro + ", " + cidade + " - " + estado + ", " + cep);
        return endereco;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maximo) {
        List<Address> resultado = new ArrayList<>();
        Address maisPerto = null;
        for (Address endereco : enderecos) {
            if (maisPerto == null || distancia(endereco, latitude, longitude) < distancia(maisPerto, latitude, longitude)) {
                maisPerto = endereco;
            }
        }
        if (maisPerto != null && maximo > 0) {
            resultado.add(maisPerto);
        }
        return resultado;
    }

    @Implementation
    protected List<Address> getFromLocationName(String nome, int maximo) {
        List<Address> resultado = new ArrayList<>();
        for (Address endereco : enderecos) {
            if (resultado.size() < maximo && endereco.getAddressLine(0).toLowerCase().contains(nome.trim().toLowerCase())) {
                resultado.add(endereco);
            }
        }
        return resultado;
    }

    private static double distancia(Address endereco, double latitude, double longitude) {
        return Math.hypot(endereco.getLatitude() - latitude, endereco.getLongitude() - longitude);
    }
}
