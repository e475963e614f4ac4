/*
 * Sends a promotion request as a JSON POST through IonHelper and reports the outcome by posting a
 * PromocaoEvento on BusProvider rather than returning it. On success the response goes into
 * retornoPromocao. On failure, mensagemErro gets the message that
 * UtilsMobile.validarErroRequisicao builds from the exception and the network state read before
 * sending.
 */
package br.com.norvolin.modulopromocao.controller.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulopromocao.R;
import br.com.norvolin.modulopromocao.controller.repositorio.evento.PromocaoEvento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

public class PromocaoRepositorio {

    private final Context _contexto;

    public PromocaoRepositorio(Context _contexto) {
        this._contexto = _contexto;
    }


    public void enviarPromocao(String bodyRequest) {

        // The path is joined by plain concatenation, so the ENDERECOCONEXAO resource must already
        // end with a separator.
        String url = _contexto.getResources().getString(R.string.ENDERECOCONEXAO)+"Solicitacao/solicitarPromocao";
        
        final PromocaoEvento promocaoEvento = new PromocaoEvento();
        final NetworkInfo networkInfo;
        final boolean conexaoMobile;
        final boolean conexaoRapidaMobile;
        try {
            // Network state is read once before the request and held in final locals that the
            // listener captures, so onError judges the failure against the state at send time.
            networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            conexaoMobile = NetworkHelper.isMobileConnected(_contexto);
            conexaoRapidaMobile = NetworkHelper.isConnectedFast(_contexto);
            IonHelper.IonHelperListener<JsonObject> ionHelperListener = new IonHelper.IonHelperListener<JsonObject>() {
                @Override
                public void onResult(JsonObject result) {
                    promocaoEvento.retornoPromocao = result;
                    // The same event object is posted on success and on error, and only one of its
                    // two fields is filled.
                    BusProvider.post(promocaoEvento);
                }

                @Override
                public void onError(Exception e) {
                    promocaoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo
                            , conexaoMobile, conexaoRapidaMobile);
                    BusProvider.post(promocaoEvento);
                }
            };
            IonHelper.Builder<JsonObject> jsonObjectBuilder = new IonHelper.Builder<>(_contexto);
            jsonObjectBuilder
                    .load("POST", url)
                    .header("Content-type", "application/json")
                    .setStringBody(bodyRequest)
                    .asJsonObject(ionHelperListener);
        } catch (Exception ex) {
            // An exception here is only printed and no event is posted, so bus subscribers get
            // nothing for this call.
            ex.printStackTrace();
        }
    }
}
