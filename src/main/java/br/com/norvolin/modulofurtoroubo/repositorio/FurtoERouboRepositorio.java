/*
 * Posts JSON bodies to two server endpoints built from the ENDERECOCONEXAO string resource and
 * reports each outcome through BusProvider instead of a return value. Each method creates its own
 * event, reads network state, then starts a POST with IonHelper. The listener fills either the
 * result or an error message into that event and posts it, so callers must be registered on the
 * bus to see results.
 */
package br.com.norvolin.modulofurtoroubo.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.repositorio.evento.FurtoRouboEvento;
import br.com.norvolin.modulofurtoroubo.repositorio.evento.FurtoRouboHistoricoEvento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

public class FurtoERouboRepositorio {

    /**
     * Used for resources, network checks and the IonHelper builder, and held for the repository's
     * whole lifetime.
     */
    private Context _contexto;

    public FurtoERouboRepositorio(Context contexto)
    {
        _contexto = contexto;
    }
    public void consultarHistoricoAvisoFurtoRoubo(final String jsonEntrada){
        // The path is appended directly to the resource value, so ENDERECOCONEXAO must end with a
        // separator for the URL to be well formed.
        String url = _contexto
                .getResources()
                .getString(R.string.ENDERECOCONEXAO)
                + "FurtoRoubo/consultarHistoricoAvisoFurtoRoubo";

        final FurtoRouboHistoricoEvento evento = new FurtoRouboHistoricoEvento();

        try {
            // Network state is read before the request starts, so onError classifies the failure
            // by the connection state at send time rather than when the error arrives.
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            final boolean conectadoMobile = NetworkHelper.isMobileConnected(_contexto);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(_contexto);

            IonHelper.Builder<JsonObject> ionHelper = new IonHelper.Builder<>(_contexto);

            ionHelper.load("POST", url)
                    .header("Content-type", "application/json")
                    .setStringBody(jsonEntrada)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoFurtoRoubo) {
                            // On success only retornoFurtoRoubo is filled and on error only
                            // mensagemErro, so one event type carries both outcomes.
                            evento.retornoFurtoRoubo = retornoFurtoRoubo;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, conectadoMobile, conexaoRapida);
                            BusProvider.post(evento);
                        }
                    });
        }catch(Exception e){
            // An exception while building or starting the request is only printed; no event is
            // posted, so subscribers receive nothing for that call.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as consultarHistoricoAvisoFurtoRoubo, but targets cadastrarAvisoFurtoRoubo and
     * posts a FurtoRouboEvento, so subscribers tell the two calls apart by event type.
     */
    public void enviarAvisoFurtoRoubo(final String jsonEntrada){
        String url = _contexto
                .getResources()
                .getString(R.string.ENDERECOCONEXAO)
                + "FurtoRoubo/cadastrarAvisoFurtoRoubo";

        final FurtoRouboEvento evento = new FurtoRouboEvento();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            final boolean conectadoMobile = NetworkHelper.isMobileConnected(_contexto);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(_contexto);

            IonHelper.Builder<JsonObject> ionHelper = new IonHelper.Builder<>(_contexto);

            ionHelper.load("POST", url)
                    .header("Content-type", "application/json")
                    .setStringBody(jsonEntrada)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoFurtoRoubo) {
                            evento.retornoFurtoRoubo = retornoFurtoRoubo;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, conectadoMobile, conexaoRapida);
                            BusProvider.post(evento);
                        }
                    });
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
