/*
 * Sends form-encoded POST requests to urlConexao plus an action name, with the stored key and the
 * user's credentials. Results come back asynchronously as events posted on BusProvider. Each call
 * builds its own event object and captures it in an IonHelper listener. On success the listener
 * fills in the returned JSON; on error it fills in a message built from the network state recorded
 * just before the request. Callers must be subscribed to EventoLoginSuntech or
 * EventoHistoricoVeiculoSuntech on the bus to receive results.
 */
package br.com.norvolin.modulorastreamentosuntech.repositorio;

import android.content.Context;
import android.net.NetworkInfo;
import android.widget.Toast;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentosuntech.eventos.EventoHistoricoVeiculoSuntech;
import br.com.norvolin.modulorastreamentosuntech.eventos.EventoLoginSuntech;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class RepositorioSuntech {
    /**
     * The action name is appended with no separator, so this base URL must already end with
     * whatever the server expects before it.
     */
    private String urlConexao;
    private String key;
    private Context context;

    public RepositorioSuntech(Context context, String urlConexao, String key) {
        this.context = context;
        this.urlConexao = urlConexao;
        this.key = key;
    }

    /**
     * Requests the vehicles of the given account. The outcome arrives as an EventoLoginSuntech on
     * the bus, not as a return value.
     */
    public void obterVeiculos(String usuario, String senha) {
        // Created before the request so both callbacks share it. Only one of its two fields is set
        // per outcome.
        EventoLoginSuntech eventoLoginSuntech = new EventoLoginSuntech();

        String requisicao = "getClientVehicles";

        Map<String, String> parametrosHttp = new HashMap<>();
        parametrosHttp.put("key", key);
        parametrosHttp.put("user", usuario);
        parametrosHttp.put("pass", senha);

        String stringUrl = urlConexao + requisicao;

        try {
            // Network state is recorded before the request. onError can then explain a failure
            // using the connection state at the time of the call.
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

            // The body parameters are sent as form fields, matching the Content-type header set
            // just below.
            new IonHelper.Builder<>(context)
                    .load("POST", stringUrl)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .setBodyParameter(parametrosHttp)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject conteudo) {
                            // Only retornoLogin is assigned on success. Subscribers can tell
                            // success from failure by which field was filled.
                            eventoLoginSuntech.retornoLogin = conteudo;
                            BusProvider.post(eventoLoginSuntech);
                        }

                        @Override
                        public void onError(Exception e) {
                            // The error text is derived from the exception together with the
                            // connection flags recorded before the request.
                            eventoLoginSuntech.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isMobileConnected, isConnectedFast);
                            BusProvider.post(eventoLoginSuntech);
                        }
                    });

        } catch (Exception ex) {
            // This handles exceptions thrown while recording the network state or building the
            // request. No event is posted in that case, so subscribers get nothing.
            Toast.makeText(context, "Ocorreu uma falha. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same flow as obterVeiculos, with the plate as an extra form field and the
     * "getVehiclePositions" action. The result is delivered as an EventoHistoricoVeiculoSuntech.
     */
    public void obterHistoricoVeiculo(String usuario, String senha, String placa) {
        EventoHistoricoVeiculoSuntech eventoHistoricoVeiculoSuntech = new EventoHistoricoVeiculoSuntech();

        String requisicao = "getVehiclePositions";

        Map<String, String> parametrosHttp = new HashMap<>();
        parametrosHttp.put("key", key);
        parametrosHttp.put("user", usuario);
        parametrosHttp.put("pass", senha);
        parametrosHttp.put("plate", placa);

        String stringUrl = urlConexao + requisicao;

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

            new IonHelper.Builder<>(context)
                    .load("POST", stringUrl)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .setBodyParameter(parametrosHttp)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject conteudo) {
                            // On success only retorno is set, leaving mensagemErro for the failure
                            // path.
                            eventoHistoricoVeiculoSuntech.retorno = conteudo;
                            BusProvider.post(eventoHistoricoVeiculoSuntech);
                        }

                        @Override
                        public void onError(Exception e) {
                            eventoHistoricoVeiculoSuntech.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isMobileConnected, isConnectedFast);
                            BusProvider.post(eventoHistoricoVeiculoSuntech);
                        }
                    });
        } catch (Exception ex) {
            Toast.makeText(context, "Ocorreu uma falha. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
            // Unlike obterVeiculos, this path also prints the stack trace after showing the Toast.
            ex.printStackTrace();
        }
    }

}
