/*
 * Requests plain text from the URL in string resource api_url_obter_ip and reports it through
 * BusProvider. Each call builds one EventoRetornoEnderecoIP and starts an asynchronous GET through
 * IonHelper. That same event is posted from either the success or the error callback, so a
 * receiver must be registered with BusProvider before the response arrives.
 */
package br.com.norvolin.genericos.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.repositorio.evento.EventoRetornoEnderecoIP;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.Gson;

public class RepositorioGenerico {

    private Context _contexto;
    private Gson _gson;
    private Globals _globals;

    public RepositorioGenerico(Context context) {
        this._contexto = context;
        this._globals = new Globals(_contexto);
        this._gson = new Gson();
    }


    public void obterEnderecoIP() {

        final String urlObterIp = _contexto.getString(R.string.api_url_obter_ip);

        final EventoRetornoEnderecoIP evento = new EventoRetornoEnderecoIP();

        try {

            // Network state is read before the request so onError can classify a failure using the
            // connection as it was when the call started.
            final NetworkInfo info = NetworkHelper.getNetworkInfo(_contexto);
            final boolean mobileConnected = NetworkHelper.isMobileConnected(_contexto);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto).load("GET", urlObterIp).asString(new IonHelper.IonHelperListener<String>() {

                @Override
                public void onResult(String retornoIP) {
                    // On success only retornoIP is filled; mensagemErro is left untouched.
                    evento.retornoIP = retornoIP;
                    //post dinamico na classe event emissor
                    BusProvider.post(evento);
                }

                @Override
                public void onError(Exception erro) {

                    evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, info, mobileConnected, conexaoRapida);

                    //post dinamico na classe event emissor
                    BusProvider.post(evento);
                }
            });

        } catch (Exception e) {
            // Exceptions thrown while building or starting the request end here and are only
            // printed, so no event is posted in that case.
            e.printStackTrace();
        }
    }
}
