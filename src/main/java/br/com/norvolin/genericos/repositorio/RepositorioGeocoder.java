/*
 * Debounced text search for addresses, using the platform Geocoder with a Brazilian Portuguese
 * locale. Each call to buscarEnderecos cancels any search still waiting, shows the progress
 * indicator and schedules a new search 400 ms later. That search runs the blocking lookup on a
 * single background thread and posts the result back to the main thread. A counter tags each call
 * so that only the newest search delivers its results. The Context given to the constructor must
 * implement InterfaceLocalizacaoGenerico, since it receives every callback.
 */
package br.com.norvolin.genericos.repositorio;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RepositorioGeocoder {

    /**
     * For a real search, onEnderecosConsultados runs on the main thread. For an empty query, it
     * runs at once on the thread that called buscarEnderecos.
     */
    public interface InterfaceLocalizacaoGenerico {
        void onEnderecosConsultados(List<? extends Address> enderecos);

        void mostrarLinearProgressIndicator();
    }

    private static final int QUANTIDADE_MAXIMA_ENDERECOS = 10;
    private static final long ATRASO_BUSCA_MS = 400;

    private final Context _contexto;
    private final Geocoder _geocoder;
    private final Handler _handlerPrincipal = new Handler(Looper.getMainLooper());
    /**
     * One thread, so lookups run one at a time in submission order.
     */
    private final ExecutorService _executor = Executors.newSingleThreadExecutor();
    private Runnable _buscaPendente;
    private int _numeroBusca = 0;

    public RepositorioGeocoder(Context context) {
        this._contexto = context;
        this._geocoder = new Geocoder(context, new Locale("pt", "BR"));
    }

    public void buscarEnderecos(String query) {
        try {
            // If the Context does not implement the interface, this cast throws, the outer catch
            // prints the error and no search happens.
            final InterfaceLocalizacaoGenerico listener = (InterfaceLocalizacaoGenerico) _contexto;
            // Incremented before the empty-query return, so clearing the text also discards any
            // search still running. Example: search 3 is in the background and the user clears the
            // field. Call 4 delivers an empty list, and when search 3 finishes, 3 differs from 4,
            // so its result is dropped.
            final int numeroBusca = ++_numeroBusca;

            if (_buscaPendente != null) {
                // Removes only a search still waiting for its delay. One already handed to the
                // executor keeps running, and the counter discards its result.
                _handlerPrincipal.removeCallbacks(_buscaPendente);
            }

            if (query == null || TextUtils.isEmpty(query.trim())) {
                listener.onEnderecosConsultados(new ArrayList<Address>());
                return;
            }

            listener.mostrarLinearProgressIndicator();

            _buscaPendente = () -> _executor.execute(() -> {
                List<Address> enderecos = new ArrayList<>();
                try {
                    // Asks for at most 10 matches. Any exception from the lookup is printed and
                    // leaves the list empty. That empty list is still delivered, so the listener
                    // always gets an answer after the progress indicator is shown.
                    List<Address> resultado = _geocoder.getFromLocationName(query.trim(), QUANTIDADE_MAXIMA_ENDERECOS);
                    if (resultado != null) {
                        enderecos.addAll(resultado);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                _handlerPrincipal.post(() -> {
                    if (numeroBusca == _numeroBusca) {
                        listener.onEnderecosConsultados(enderecos);
                    }
                });
            });
            _handlerPrincipal.postDelayed(_buscaPendente, ATRASO_BUSCA_MS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
