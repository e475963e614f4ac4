/*
 * Sends two POST requests to a web service whose base address comes from a string resource. Each
 * method reports its outcome by posting an event on a shared bus instead of returning a value.
 * Each method builds the endpoint URL, takes a snapshot of network state, and then starts a JSON
 * request through a listener. On success the event carries the JSON result; on error it carries a
 * message derived from the exception and the snapshot.
 */
package br.com.norvolin.moduloindicacao.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociacao.R;
import br.com.norvolin.moduloindicacao.repositorio.evento.HistoricoIndicacaoEvento;
import br.com.norvolin.moduloindicacao.repositorio.evento.IndicacaoEvento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

public class IndicacaoRepositorio {

    /**
     * Used to read resources, query network state and build each request.
     */
    private Context context;
    private Globals globals;

    public IndicacaoRepositorio (Context context){
        this.context = context;
        globals = new Globals(this.context);
    }


    public void gerarVoucherIndicacao (String dados){

        // The path is appended directly, so the base string must end with a separator; for
        // example, a base of "X/" gives "X/Indicacao/gerarVoucherIndicacao".
        String ENDERECO_WEB_SERVICE =
        context.getResources().getString(R.string.ENDERECOCONEXAO) + "Indicacao/gerarVoucherIndicacao";

        // Created once per call and final so the listener can fill it in; whichever callback runs
        // posts this same instance.
        final IndicacaoEvento indicacaoEvento = new IndicacaoEvento();

        try {

            // Network state is captured before sending, so the error text reflects the connection
            // at request time rather than when the failure arrives.
            NetworkInfo redeWiFi = NetworkHelper.getNetworkInfo(context);
            boolean redeMobile = NetworkHelper.isMobileConnected(context);
            boolean intenetRapida = NetworkHelper.isConnectedFast(context);

            // `dados` is sent unchanged as the body with a JSON content type, so the caller must
            // pass already-serialized JSON.
            new IonHelper.Builder<>(context)
                    .load("POST", ENDERECO_WEB_SERVICE)
                    .header("Content-type", "application/json")
                    .setStringBody(dados)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            indicacaoEvento.retornoIndicacao = result;
                            BusProvider.post(indicacaoEvento);
                        }

                        @Override
                        public void onError(Exception e) {
                            // The exception and the three network readings are combined into the
                            // message that subscribers show or check.
                            indicacaoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, redeWiFi, redeMobile, intenetRapida);
                            BusProvider.post(indicacaoEvento);
                        }
                    });

        } catch (Exception e) {
            // Only failures while setting up the request land here; they print a stack trace and
            // post no event, so subscribers get no reply.
            e.printStackTrace();
        }
    }


    public void consultarIndicacoesAssociado (String dados){

        // Same base-address rule as above; only the endpoint path differs.
        String ENDERECO_WEB_SERVICE =
        context.getResources().getString(R.string.ENDERECOCONEXAO) + "Indicacao/ConsultarIndicacoesAssociado";

        // A separate event type, so subscribers to voucher results are not triggered by history
        // results.
        final HistoricoIndicacaoEvento historicoIndicacaoEvento = new HistoricoIndicacaoEvento();

        try {

            NetworkInfo redeWiFi = NetworkHelper.getNetworkInfo(context);
            boolean redeMobile = NetworkHelper.isMobileConnected(context);
            boolean intenetRapida = NetworkHelper.isConnectedFast(context);

            new IonHelper.Builder<>(context)
                    .load("POST", ENDERECO_WEB_SERVICE)
                    .header("Content-type", "application/json")
                    .setStringBody(dados)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            // The raw JSON is passed on unparsed; interpreting it is left to the
                            // subscriber.
                            historicoIndicacaoEvento.retornoHistoricoIndicacao = result;
                            BusProvider.post(historicoIndicacaoEvento);
                        }

                        @Override
                        public void onError(Exception e) {
                            historicoIndicacaoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, redeWiFi, redeMobile, intenetRapida);
                            BusProvider.post(historicoIndicacaoEvento);
                        }
                    });

        } catch (Exception e) {
            // As in the first method, a setup failure posts nothing.
            e.printStackTrace();
        }
    }
}
