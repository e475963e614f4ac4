package br.com.norvolin.genericos;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Robolectric's Geocoder for the tests (@Config(shadows = GeocoderDeTeste.class)). The app makes its own Geocoders,
 * and Robolectric's shadow keeps addresses per Geocoder, so every Geocoder here answers from the test's one list:
 * a position gives the nearest addresses first (those without a position keep their order); a search gives the
 * addresses whose line holds the searched text, or whose street and the text name each other.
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

    /** Whether the last search by name ran on the screen's thread, where a slow network freezes the screen. */
    public static volatile boolean buscaNaThreadDaTela;

    @Implementation
    protected List<Address> getFromLocationName(String nome, int maximo) {
        buscaNaThreadDaTela = Looper.getMainLooper().isCurrentThread();
        String procurado = nome.trim().toLowerCase(Locale.ROOT);
        List<Address> achados = new ArrayList<>();
        for (Address endereco : ENDERECOS) {
            String rua = endereco.getThoroughfare().toLowerCase(Locale.ROOT);
            String linha = endereco.getMaxAddressLineIndex() >= 0 ? endereco.getAddressLine(0).toLowerCase(Locale.ROOT) : rua;
            if (achados.size() < maximo && (linha.contains(procurado) || procurado.contains(rua) || rua.contains(procurado))) {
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

    /** An address as Google's geocoder gives it in Brazil (state by name, city as sub-admin area), with its line. */
    public static Address endereco(String rua, String numero, String bairro, String cidade, String estado, String cep,
                                   double latitude, double longitude) {
        Address endereco = endereco(rua, numero, bairro, latitude, longitude);
        endereco.setSubAdminArea(cidade);
        endereco.setAdminArea(estado);
        endereco.setPostalCode(cep);
        endereco.setAddressLine(0, rua + ", " + numero + " - " + bairro + ", " + cidade + " - " + estado + ", " + cep);
        return endereco;
    }
}
