/*
 * Sends the app's server requests and hands every answer back through the event bus rather than by
 * return value. Each public method builds form fields, appends an endpoint name to urlconexao and
 * fires an asynchronous form-urlencoded POST through IonHelper. When the JSON reply arrives, or
 * the request fails, the method's own new event object gets either the reply or an error message
 * and is posted with BusProvider, so callers must subscribe for that event type before calling.
 * Network state is read just before each request, so the error message reflects the connection at
 * send time.
 */
package br.com.norvolin.modulopowerv2.repositorio;

import android.content.Context;
import android.net.NetworkInfo;
import android.widget.Toast;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulopowerv2.eventos.EventoDeslocamento;
import br.com.norvolin.modulopowerv2.eventos.EventoIdVeiculo;
import br.com.norvolin.modulopowerv2.eventos.EventoLoginRegister;
import br.com.norvolin.modulopowerv2.eventos.EventoPosicaoVeiculo;
import br.com.norvolin.modulopowerv2.eventos.EventoPosicoesHistorico;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class RepositorioPower {
    /**
     * Used for the network checks, the request builder and the failure Toast.
     */
    private Context context;
    /**
     * Endpoint names are concatenated straight onto this, so it must already end where a path
     * segment can follow.
     */
    private String urlconexao;

    public RepositorioPower(Context context, String urlconexao) {
        this.context = context;
        this.urlconexao = urlconexao;
    }

    /**
     * Posts to loginRegister; subscribers receive EventoLoginRegister with either
     * retornoLoginRegister or mensagemErro filled.
     */
    public void loginRegister(String textoEmail, String textoSenha, String textoPushToken) {
        // Final so both callbacks below can fill and post this same instance; each call makes its
        // own event.
        final EventoLoginRegister evento = new EventoLoginRegister();

        Map<String, String> parametros = new HashMap<>();
        parametros.put("txtUserName", textoEmail);
        parametros.put("txtPasswd", textoSenha);
        parametros.put("txtPushToken", textoPushToken);

        String caminho = urlconexao + "loginRegister";

        try {
            // Captured now, before the request, and passed to the error callback to classify a
            // later failure.
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
            final boolean isConnectedMobile = NetworkHelper.isMobileConnected(context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

            // The request is asynchronous: this method returns before onResult or onError runs.
            IonHelper.Builder<JsonObject> requisicao = new IonHelper.Builder<JsonObject>(context);
            requisicao.load("POST", caminho).header("Content-type", "application/x-www-form-urlencoded").
                    setBodyParameter(parametros).
                    asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoRequisicao) {
                            // Only the reply field is set here, so subscribers can tell success
                            // from failure by which field is filled.
                            evento.retornoLoginRegister = retornoRequisicao;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            // Turns the exception plus the saved connection state into the message
                            // subscribers receive.
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isConnectedMobile, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            // Only exceptions raised while setting up the request land here; no event is posted in
            // this case, so subscribers hear nothing.
            Toast.makeText(context, "Ocorreu uma falha. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks up the vehicle for a plate through getVehicles and posts EventoIdVeiculo.
     */
    public void obterIdVeiculoSelecionado(String textoToken, String textoPlaca) {
        final EventoIdVeiculo evento = new EventoIdVeiculo();

        StringBuilder textoPlacaFormatado = new StringBuilder(textoPlaca);
        // Inserts a dash after the third character, so "ABC1234" becomes "ABC-1234"; a plate
        // shorter than three characters throws before the try block, so no Toast is shown.
        textoPlacaFormatado.insert(3, "-");

        Map<String, String> parametros = new HashMap<>();
        parametros.put("txtToken", textoToken);
        parametros.put("txtPlate", String.valueOf(textoPlacaFormatado));

        String caminho = urlconexao + "getVehicles";

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
            final boolean isConnectedMobile = NetworkHelper.isMobileConnected(context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

            IonHelper.Builder<JsonObject> requisicao = new IonHelper.Builder<JsonObject>(context);
            requisicao.load("POST", caminho).header("Content-type", "application/x-www-form-urlencoded").
                    setBodyParameter(parametros).
                    asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoRequisicao) {
                            evento.retornoIdVeiculo = retornoRequisicao;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isConnectedMobile, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            Toast.makeText(context, "Ocorreu uma falha. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Requests the latest positions of one vehicle from lastPositions and posts
     * EventoPosicaoVeiculo with retornoPosicoes or mensagemErro.
     */
    public void obterPosicaoVeiculo(String textoToken, String codigoIdVeiculo) {
        final EventoPosicaoVeiculo evento = new EventoPosicaoVeiculo();

        Map<String, String> parametros = new HashMap<>();
        parametros.put("txtToken", textoToken);
        // String.valueOf on a null id sends the text "null" rather than omitting the field.
        parametros.put("txtIdVehicle", String.valueOf(codigoIdVeiculo));

        String caminho = urlconexao + "lastPositions";

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
            final boolean isConnectedMobile = NetworkHelper.isMobileConnected(context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

            IonHelper.Builder<JsonObject> requisicao = new IonHelper.Builder<JsonObject>(context);
            requisicao.load("POST", caminho).header("Content-type", "application/x-www-form-urlencoded").
                    setBodyParameter(parametros).
                    asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoRequisicao) {
                            evento.retornoPosicoes = retornoRequisicao;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isConnectedMobile, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            Toast.makeText(context, "Ocorreu uma falha. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Requests the positions within a date and time range from getVehiclePositions; the date and
     * time strings are sent exactly as given, so callers must format them as the server expects.
     */
    public void obterPosicoesPeriodo(String textoToken, String codigoIdVeiculo, String dataFormatadaInicial,
                                     String dataFormatadaFinal, String horaFormatadaInicial, String horaFormatadaFinal) {
        final EventoPosicoesHistorico evento = new EventoPosicoesHistorico();

        Map<String, String> parametros = new HashMap<>();
        parametros.put("txtDateStart", dataFormatadaInicial);
        parametros.put("txtDateEnd", dataFormatadaFinal);
        parametros.put("txtTimeStart", horaFormatadaInicial);
        parametros.put("txtTimeEnd", horaFormatadaFinal);
        parametros.put("txtToken", textoToken);
        parametros.put("txtIdVehicle", String.valueOf(codigoIdVeiculo));

        String caminho = urlconexao + "getVehiclePositions";

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
            final boolean isConnectedMobile = NetworkHelper.isMobileConnected(context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

            IonHelper.Builder<JsonObject> requisicao = new IonHelper.Builder<JsonObject>(context);
            requisicao.load("POST", caminho).header("Content-type", "application/x-www-form-urlencoded").
                    setBodyParameter(parametros).
                    asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoRequisicao) {
                            // Stored in retornoPosicoes of EventoPosicoesHistorico, a different
                            // event type from lastPositions, so subscribers to one do not receive
                            // the other.
                            evento.retornoPosicoes = retornoRequisicao;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isConnectedMobile, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            Toast.makeText(context, "Ocorreu uma falha. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Requests movement and stop data for a vehicle over a date and time range from
     * displacementAndStop, with the same fields as obterPosicoesPeriodo, and posts
     * EventoDeslocamento.
     */
    public void obterRotasDeslocamento(String textoToken, String codigoIdVeiculo, String dataFormatadaInicial,
                                       String dataFormatadaFinal, String horaFormatadaInicial, String horaFormatadaFinal) {
        final EventoDeslocamento evento = new EventoDeslocamento();

        Map<String, String> parametros = new HashMap<>();
        parametros.put("txtDateStart", dataFormatadaInicial);
        parametros.put("txtDateEnd", dataFormatadaFinal);
        parametros.put("txtTimeStart", horaFormatadaInicial);
        parametros.put("txtTimeEnd", horaFormatadaFinal);
        parametros.put("txtToken", textoToken);
        parametros.put("txtIdVehicle", String.valueOf(codigoIdVeiculo));

        String caminho = urlconexao + "displacementAndStop";

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
            final boolean isConnectedMobile = NetworkHelper.isMobileConnected(context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

            IonHelper.Builder<JsonObject> requisicao = new IonHelper.Builder<JsonObject>(context);
            requisicao.load("POST", caminho).header("Content-type", "application/x-www-form-urlencoded").
                    setBodyParameter(parametros).
                    asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoRequisicao) {
                            // Subscribers read the reply from retornoDeslocamento; on failure it
                            // stays unset and mensagemErro is filled instead.
                            evento.retornoDeslocamento = retornoRequisicao;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isConnectedMobile, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            // Same handling as the other methods: a setup failure shows the Toast and posts no
            // EventoDeslocamento.
            Toast.makeText(context, "Ocorreu uma falha. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }
}
