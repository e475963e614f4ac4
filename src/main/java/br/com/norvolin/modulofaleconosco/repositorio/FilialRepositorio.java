/*
 * Sends a POST with a caller-supplied JSON body to the ConsultarFilialAssociacao endpoint and
 * reports the outcome through BusProvider instead of a return value. When the request is built,
 * one FilialAssociacaoEvento is posted per request. It carries either the JSON reply in
 * retornoFilial or an error message in mensagemErro, so subscribers must check which field is set.
 */
package br.com.norvolin.modulofaleconosco.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofaleconosco.R;
import br.com.norvolin.modulofaleconosco.repositorio.eventos.FilialAssociacaoEvento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

public class FilialRepositorio {
    private final Context _contexto;

    public FilialRepositorio(Context context) {
        _contexto = context;

    }

    public void consultarFiliaisAssociacao(String corpoRequisicao) {
        try {
            // The path is appended directly to the ENDERECOCONEXAO string resource, so that
            // resource must already end with a separator.
            String url = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + "Associacao/ConsultarFilialAssociacao";
            FilialAssociacaoEvento filialAssociacao = new FilialAssociacaoEvento();
            // Network state is read before the request is sent and captured by the callback, so
            // onError classifies the failure against conditions at send time, not at failure time.
            NetworkInfo activeNetwork = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto)
                    .load("POST", url)
                    .header("Content-type", "application/json")
                    .setStringBody(corpoRequisicao)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {

                        @Override
                        public void onResult(JsonObject retornoFiliais) {
                            filialAssociacao.retornoFilial = retornoFiliais;
                            BusProvider.post(filialAssociacao);
                        }

                        @Override
                        public void onError(Exception e) {
                            filialAssociacao.mensagemErro = UtilsMobile.validarErroRequisicao(e, activeNetwork, isMobileConnected, isConnectedFast);
                            BusProvider.post(filialAssociacao);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
