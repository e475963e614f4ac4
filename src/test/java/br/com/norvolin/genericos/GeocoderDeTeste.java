package br.com.norvolin.genericos;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Robolectric's Geocoder for the tests (the app makes its own Geocoders, so the addresses are the test's, in one list):
 * a position gives the nearest addresses first (those without a position keep their order); a search gives the
 * addresses whose street and the searched text name each other (either holds the other, as typed so far or in full).
 */
@Implements(Geocoder.class)
public class GeocoderDeTeste {

    public static final List<Address> ENDERECOS = new ArrayList<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maximo) {
        List<Address> enderecos = new ArrayList<>(ENDERECOS);
        enderecos.sort(Comparator.comparingDouble(a -> a.hasLatitude() && a.hasLongitude()
                ? Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude) : 0));
        return enderecos.subList(0, Math.min(maximo, enderecos.size()));
    }

    @Implementation
    protected List<Address> getFromLocationName(String nome, int maximo) {
        List<Address> achados = new ArrayList<>();
        for (Address endereco : ENDERECOS) {
            String procurado = nome.toLowerCase(Locale.ROOT);
            String rua = endereco.getThoroughfare().toLowerCase(Locale.ROOT);
            if (achados.size() < maximo && (procurado.contains(rua) || rua.contains(procurado))) {
                achados.add(endereco);
            }
        }
        return achados;
    }

    /** An address in Belo Horizonte as Android's Geocoder fills it. */
    public static Address endereco(String rua, String numero, String bairro, double latitude, double longitude) {
        Address endereco = new Address(new Locale("pt", "BR"));
        endereco.setThoroughfare(rua);
        endereco.setSubThoroughfare(numero);
        endereco.setFeatureName(numero);
        endereco.setSubLocality(bairro);
        endereco.setSubAdminArea("Belo Horizonte");
        endereco.setAdminArea("Minas Gerais");
        endereco.setPostalCode("30140-000");
        endereco.setCountryName("Brasil");
        endereco.setLatitude(latitude);
        endereco.setLongitude(longitude);
        return endereco;
    }
}
