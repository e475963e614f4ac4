/*
 * Wraps the platform LocationManager for one Context. It keeps the latest Location and mirrors its
 * coordinates into two LiveData. When the context implements LocalizacaoListener, it
 * reverse-geocodes each new fix off the main thread and hands the ClasseEndereco back on the main
 * thread. Updates start with solicitarLocalizacao and last until pararSolicitacaoLocalizacao or
 * stopGPS unregisters this object. The same context gets GPS on/off changes if it implements
 * GpsListener, and the permission helpers request, explain or open settings for location access.
 */
package br.com.norvolin.genericos.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Locale;

import br.com.norvolin.genericos.objetodominio.ClasseEndereco;

public class Localizacao implements LocationListener {

    /**
     * Implemented by the Context passed in. Called on the main thread after each fix, with the
     * geocoded address, or with only latitude and longitude set when geocoding found nothing.
     */
    public interface LocalizacaoListener {
        void AtualizarLocalizacao(ClasseEndereco endereco);
    }

    /**
     * Implemented by the Context. Told whether GPS or network location is on whenever any provider
     * is enabled or disabled.
     */
    public interface GpsListener {
        void onStatusGpsAlterado(boolean isAtivo);
    }

    /**
     * Implemented by the Activity given to the permission methods. Called when the user refuses in
     * the explanation dialog or when the launcher cannot start.
     */
    public interface PermissaoLocalizacaoListener {
        void onPermissaoNegada();
    }

    /**
     * Request code passed to requestPermissions; the Activity must match it in
     * onRequestPermissionsResult to read the answer.
     */
    public static final int REQUEST_CODE_PERMISSAO_LOCALIZACAO = 3;
    /**
     * Each provider reports at most once per 5 s, and only after the device has moved at least 10
     * m.
     */
    private static final long INTERVALO_ATUALIZACAO_MS = 5000;
    private static final float DISTANCIA_MINIMA_METROS = 10;

    private final Context context;
    private final LocationManager locationManager;
    /**
     * Main-thread handler for posting the seed fix and the geocoded addresses;
     * pararSolicitacaoLocalizacao clears everything still queued on it.
     */
    private final Handler handlerPrincipal = new Handler(Looper.getMainLooper());
    /**
     * Starts at 0.0 until a fix is known, the same value that getLatitude and getLongitude return
     * when there is no fix.
     */
    private final MutableLiveData<Double> latitudeObservavel = new MutableLiveData<>(0.0);
    private final MutableLiveData<Double> longitudeObservavel = new MutableLiveData<>(0.0);
    /**
     * Last fix, from getLastKnownLocation or onLocationChanged. Once set, it is only replaced by
     * later fixes and is never cleared.
     */
    private Location localizacao;

    public Localizacao(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Seeds localizacao from the providers' last known fixes, so the getters and LiveData have
        // a value before any update arrives.
        getLocalizacao();
        if (context instanceof LocalizacaoListener) {
            solicitarLocalizacao(); // a screen that listens gets the updates from the start (it stops them with stopGPS)
        }
    }

    //#region Localização

    public void solicitarLocalizacao() {
        // Registers this object for updates from GPS and network, each only if that provider is
        // enabled at this moment; a provider turned on later is not used until this is called
        // again. Does nothing without fine or coarse permission.
        try {
            if (!isPermissaoDeLocalizacaoConcedida() || locationManager == null) {
                return;
            }
            // Read before registering, so the listener can be fed a cached fix right away.
            Location ultimaLocalizacao = getLocalizacao();
            for (String provedor : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provedor)) {
                    locationManager.requestLocationUpdates(provedor, INTERVALO_ATUALIZACAO_MS, DISTANCIA_MINIMA_METROS, this, Looper.getMainLooper());
                }
            }
            if (ultimaLocalizacao != null) {
                // Posted rather than called directly, so onLocationChanged runs after the caller
                // returns; stopping before it runs drops it.
                handlerPrincipal.post(() -> onLocationChanged(ultimaLocalizacao));
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pararSolicitacaoLocalizacao() {
        try {
            // Clears queued posts first, so a seed fix or an address still waiting in the handler
            // does not reach the listener after stopping.
            handlerPrincipal.removeCallbacksAndMessages(null);
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopGPS() {
        pararSolicitacaoLocalizacao();
    }

    /**
     * Returns the cached fix. Only while none is cached does it read the last fixes of the GPS,
     * network and passive providers, keep the newest by getTime and publish it. Returns null
     * without permission or when no provider has a fix.
     */
    public Location getLocalizacao() {
        try {
            if (localizacao == null && locationManager != null && isPermissaoDeLocalizacaoConcedida()) {
                for (String provedor : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                    Location ultima = locationManager.getLastKnownLocation(provedor);
                    // Example: with a GPS fix at time 1000 and a network fix at 1500, the network
                    // fix wins; the passive fix replaces it only if it is newer still.
                    if (ultima != null && (localizacao == null || ultima.getTime() > localizacao.getTime())) {
                        localizacao = ultima;
                    }
                }
                if (localizacao != null) {
                    publicarCoordenadas(localizacao);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localizacao;
    }

    /**
     * Returns 0 when no fix is known; distanciaEntreDoisPontos treats a point whose two
     * coordinates are both 0 as missing.
     */
    public double getLatitude() {
        Location atual = getLocalizacao();
        return atual != null ? atual.getLatitude() : 0;
    }

    public double getLongitude() {
        Location atual = getLocalizacao();
        return atual != null ? atual.getLongitude() : 0;
    }

    public LiveData<Double> getLatitudeObservavel() {
        return latitudeObservavel;
    }

    public LiveData<Double> getLongitudeObservavel() {
        return longitudeObservavel;
    }

    /**
     * Runs on the main looper given to requestLocationUpdates, and also for the posted seed fix.
     * The cache and LiveData are updated at once. Geocoding runs on a new thread for each fix
     * because Geocoder blocks, and its result is posted back to the main thread.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        try {
            localizacao = location;
            publicarCoordenadas(location);
            if (context instanceof LocalizacaoListener) {
                new Thread(() -> {
                    ClasseEndereco endereco = buscarEndereco(location.getLatitude(), location.getLongitude());
                    handlerPrincipal.post(() -> ((LocalizacaoListener) context).AtualizarLocalizacao(endereco));
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both provider callbacks report the combined state from verificarGpsAtivo, not the state of
     * the provider that changed.
     */
    @Override
    public void onProviderEnabled(@NonNull String provider) {
        notificarStatusGps();
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        notificarStatusGps();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    private void notificarStatusGps() {
        if (context instanceof GpsListener) {
            ((GpsListener) context).onStatusGpsAlterado(verificarGpsAtivo());
        }
    }

    /**
     * setValue is allowed only on the main thread. From other threads postValue queues the value,
     * and LiveData keeps only the latest of several posts made before the main thread runs.
     */
    private void publicarCoordenadas(Location location) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            latitudeObservavel.setValue(location.getLatitude());
            longitudeObservavel.setValue(location.getLongitude());
        } else {
            latitudeObservavel.postValue(location.getLatitude());
            longitudeObservavel.postValue(location.getLongitude());
        }
    }

    //#endregion

    //#region GPS

    public boolean verificarGpsAtivo() {
        // True when GPS or network location is enabled; false when the manager is missing or the
        // check throws.
        try {
            return locationManager != null
                    && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Does nothing when location is on. From an Activity it asks first in a dialog that cannot be
     * cancelled; from any other Context it opens location settings directly, which needs
     * FLAG_ACTIVITY_NEW_TASK outside an Activity.
     */
    public void solicitarGPS() {
        try {
            if (verificarGpsAtivo()) {
                return;
            }
            if (context instanceof Activity) {
                new AlertDialog.Builder(context)
                        .setTitle("Atenção")
                        .setMessage("O Serviço de Localização está desativado. Deseja ativar agora?")
                        .setCancelable(false)
                        .setPositiveButton("Ativar", (dialog, id) -> {
                            dialog.dismiss();
                            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        })
                        .setNegativeButton("Agora não", (dialog, id) -> dialog.dismiss())
                        .show();
            } else {
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //#endregion

    //#region Permissões

    public boolean isPermissaoDeLocalizacaoConcedida() {
        return isPermissaoDeLocalizacaoConcedida(context);
    }

    /**
     * Either fine or coarse permission is enough for every location call in this class.
     */
    public boolean isPermissaoDeLocalizacaoConcedida(Context contexto) {
        return ContextCompat.checkSelfPermission(contexto, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(contexto, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows an explanation first when the system says a rationale is due for fine location, which
     * happens after an earlier refusal. Otherwise it requests fine and coarse together. The answer
     * goes to the Activity's onRequestPermissionsResult with REQUEST_CODE_PERMISSAO_LOCALIZACAO.
     */
    public void obterPermissaoDeLocalizacaoFinal(Activity activity) {
        try {
            String[] permissoes = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(activity)
                        .setTitle("Autorizar o uso da sua localização")
                        .setMessage("O aplicativo precisa da localização do dispositivo para continuar.")
                        .setCancelable(false)
                        .setPositiveButton("Permitir", (dialog, id) -> ActivityCompat.requestPermissions(activity, permissoes, REQUEST_CODE_PERMISSAO_LOCALIZACAO))
                        .setNegativeButton("Não, obrigado", (dialog, id) -> notificarPermissaoNegada(activity))
                        .show();
            } else {
                ActivityCompat.requestPermissions(activity, permissoes, REQUEST_CODE_PERMISSAO_LOCALIZACAO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks only for fine location, through a registered launcher whose callback gets the answer.
     * If launch throws, the Activity is told the permission was refused.
     */
    public void obterPermissaoDeLocalizacaoFinal(Activity activity, ActivityResultLauncher<String> launcher) {
        try {
            launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
            notificarPermissaoNegada(activity);
        }
    }

    private void notificarPermissaoNegada(Activity activity) {
        if (activity instanceof PermissaoLocalizacaoListener) {
            ((PermissaoLocalizacaoListener) activity).onPermissaoNegada();
        }
    }

    /**
     * Opens this app's details page in system settings, where a refused permission can be granted
     * by hand; the flag lets a non-Activity context start it.
     */
    public void abrirConfiguracaoLocalizacaoNoDispositivo() {
        try {
            context.startActivity(intentConfiguracaoAplicativo().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the same page for a result, so the Activity's onActivityResult receives requestCode
     * when the user returns.
     */
    public void abrirConfiguracaoLocalizacaoNoDispositivo(Activity activity, int requestCode) {
        try {
            activity.startActivityForResult(intentConfiguracaoAplicativo(), requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Intent intentConfiguracaoAplicativo() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    //#endregion

    //#region Endereço e distância

    public ClasseEndereco buscarEnderecoAproximadoLatitudeLongitude() {
        return buscarEndereco(getLatitude(), getLongitude());
    }

    /**
     * Always returns an object with the given latitude and longitude; the address fields stay
     * unset when Geocoder finds nothing or throws. It blocks while Geocoder works.
     * onLocationChanged calls it on a worker thread, but buscarEnderecoAproximadoLatitudeLongitude
     * runs it on the caller's thread.
     */
    private ClasseEndereco buscarEndereco(double latitude, double longitude) {
        ClasseEndereco endereco = new ClasseEndereco();
        endereco.setLatitude(latitude);
        endereco.setLongitude(longitude);
        try {
            // Asks for at most one result, with names in pt-BR.
            List<Address> enderecos = new Geocoder(context, new Locale("pt", "BR")).getFromLocation(latitude, longitude, 1);
            if (enderecos != null && !enderecos.isEmpty()) {
                Address address = enderecos.get(0);
                endereco.setLogradouro(address.getThoroughfare());
                endereco.setNumero(address.getSubThoroughfare());
                endereco.setBairro(address.getSubLocality());
                // The city is the sub-admin area, falling back to the locality when that is null.
                endereco.setCidade(address.getSubAdminArea() != null ? address.getSubAdminArea() : address.getLocality());
                endereco.setEstado(address.getAdminArea());
                endereco.setCep(address.getPostalCode());
                endereco.setPais(address.getCountryName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return endereco;
    }

    /**
     * Kilometres from the current fix, with one decimal, a comma separator, no unit and no (0,0)
     * check: 1234 m gives "1,2".
     */
    public String getDistanciaEntre(double latitude, double longitude) {
        return String.format(new Locale("pt", "BR"), "%.1f", calcularDistanciaKm(getLatitude(), getLongitude(), latitude, longitude));
    }

    public static String distanciaEntreDoisPontos(double latitudeOrigem, double longitudeOrigem, double latitudeDestino, double longitudeDestino) {
        // Either point at (0,0), the value used when no fix is known, gives an empty string
        // instead of a distance.
        if ((latitudeOrigem == 0 && longitudeOrigem == 0) || (latitudeDestino == 0 && longitudeDestino == 0)) {
            return "";
        }
        // Example: 2500 m between the points gives "2,5 km".
        return String.format(new Locale("pt", "BR"), "%.1f km", calcularDistanciaKm(latitudeOrigem, longitudeOrigem, latitudeDestino, longitudeDestino));
    }

    private static double calcularDistanciaKm(double latitudeOrigem, double longitudeOrigem, double latitudeDestino, double longitudeDestino) {
        float[] resultado = new float[1];
        Location.distanceBetween(latitudeOrigem, longitudeOrigem, latitudeDestino, longitudeDestino, resultado);
        // distanceBetween writes the distance in metres into resultado[0].
        return resultado[0] / 1000.0;
    }

    //#endregion
}
