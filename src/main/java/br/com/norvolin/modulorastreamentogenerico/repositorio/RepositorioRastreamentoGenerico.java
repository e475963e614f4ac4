/*
 * Sends the tracking module's HTTP requests and reports each outcome as an event on the app's
 * event buses. Every public method follows the same path: build the endpoint URL from the
 * configured base address, create a new event object, take a snapshot of the network state, then
 * send a JSON POST with the caller's body. The response listener fills in either the event's
 * result field or its `mensagem` and posts the event. Callers never get a return value, so screens
 * that need the answer must subscribe to the matching event type on the bus.
 */
package br.com.norvolin.modulorastreamentogenerico.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.BusProviderModulos;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentogenerico.R;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoAdicionarComando;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoAdicionarTelemetria;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoAutenticacaoGenerico;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoTrajeto;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoVeiculos;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

public class RepositorioRastreamentoGenerico {
    /**
     * Used for three things: reading the base-address resource, querying network state, and as the
     * context for the Ion request builder.
     */
    private final Context context;

    public RepositorioRastreamentoGenerico(Context context){
        this.context = context;
    }

    /**
     * Authentication is the only method that posts its event to both `BusProviderModulos` and
     * `BusProvider`. The other methods post only to `BusProvider`.
     */
    public void autenticarUsuarioGenerico(String corpoRequisicao){
        // The path is joined by plain string concatenation, so the `ENDERECOCONEXAO` resource must
        // end with a separator. For example, a base ending in "api/" gives
        // "api/Rastreamento/AutenticarRastreamento".
        String apiUrlConsultarDadosUsuario = context.getResources().getString(R.string.ENDERECOCONEXAO) + "Rastreamento/AutenticarRastreamento";
        // A new event is created on every call and captured by the listener, so concurrent calls
        // never share or overwrite each other's event.
        EventoAutenticacaoGenerico eventoAutenticarRastreamento = new EventoAutenticacaoGenerico();
        try {
            // The network state is captured before the request starts. If the request fails,
            // `validarErroRequisicao` therefore sees the connection as it was when the request was
            // sent, not when it failed.
            NetworkInfo infoInternet = NetworkHelper.getNetworkInfo(context);
            boolean conexaoMobile = NetworkHelper.isMobileConnected(context);
            boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            // The body goes out as a raw string labelled application/json. Nothing here checks
            // that it is valid JSON, so the caller must pass an already serialized object.
            new IonHelper.Builder<>(context).
                    load("POST", apiUrlConsultarDadosUsuario).
                    setStringBody(corpoRequisicao).
                    header("Content-type", "application/json")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            eventoAutenticarRastreamento.retornoLogin = result;
                            // The same event instance is delivered to subscribers on both buses,
                            // so anything that changes it after receiving it affects the other
                            // bus's subscribers too.
                            BusProviderModulos.getInstance().post(eventoAutenticarRastreamento);
                            BusProvider.post(eventoAutenticarRastreamento);
                        }

                        @Override
                        public void onError(Exception e) {
                            // On failure only `mensagem` is set and `retornoLogin` stays unset.
                            // Subscribers can tell success from failure by checking which of the
                            // two fields is filled.
                            eventoAutenticarRastreamento.mensagem = UtilsMobile.validarErroRequisicao(e, infoInternet, conexaoMobile, conexaoRapida);
                            BusProviderModulos.getInstance().post(eventoAutenticarRastreamento);
                            BusProvider.post(eventoAutenticarRastreamento);
                        }
                    });
        } catch (Exception e) {
            // If building the request or querying the network throws, the exception is only
            // printed and no event is posted. Any screen waiting for the event will receive
            // nothing.
            e.printStackTrace();
        }
    }

    /**
     * Looks up vehicle data. The result reaches subscribers as `EventoVeiculos` in
     * `retornoVeiculos`, or in `mensagem` on failure.
     */
    public void consultarDadosVeiculoRastreamento(String corpoRequisicao) {
        String apiUrlConsultarDadosVeiculo = context.getResources().getString(R.string.ENDERECOCONEXAO) + "Rastreamento/ConsultarDadosVeiculoRastreamento";
        EventoVeiculos eventoVeiculos = new EventoVeiculos();
        try {
            NetworkInfo infoInternet = NetworkHelper.getNetworkInfo(context);
            boolean conexaoMobile = NetworkHelper.isMobileConnected(context);
            boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context).
                    load("POST", apiUrlConsultarDadosVeiculo).
                    setStringBody(corpoRequisicao).
                    header("Content-type", "application/json")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            eventoVeiculos.retornoVeiculos = result;
                            // Posted only on `BusProvider`, so subscribers registered only on
                            // `BusProviderModulos` never receive this result.
                            BusProvider.post(eventoVeiculos);
                        }

                        @Override
                        public void onError(Exception e) {
                            eventoVeiculos.mensagem = UtilsMobile.validarErroRequisicao(e, infoInternet, conexaoMobile, conexaoRapida);
                            BusProvider.post(eventoVeiculos);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a vehicle's routes and reports them through `EventoTrajeto` in `retornoTrajetos`,
     * or in `mensagem` on failure.
     */
    public void consultarTrajetos(String corpoRequisicao) {
        String apiUrlConsultarTrajeto = context.getResources().getString(R.string.ENDERECOCONEXAO) + "Rastreamento/ConsultarTrajetoVeiculoRastreamento";
        EventoTrajeto eventoTrajeto = new EventoTrajeto();
        try {
            NetworkInfo infoInternet = NetworkHelper.getNetworkInfo(context);
            boolean conexaoMobile = NetworkHelper.isMobileConnected(context);
            boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context).
                    load("POST", apiUrlConsultarTrajeto).
                    setStringBody(corpoRequisicao).
                    header("Content-type", "application/json")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            eventoTrajeto.retornoTrajetos = result;
                            BusProvider.post(eventoTrajeto);
                        }

                        @Override
                        public void onError(Exception e) {
                            eventoTrajeto.mensagem = UtilsMobile.validarErroRequisicao(e, infoInternet, conexaoMobile, conexaoRapida);
                            BusProvider.post(eventoTrajeto);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables tracking alerts. The server's answer arrives as `EventoAdicionarTelemetria` in
     * `retornoTelemetria`, or in `mensagem` on failure.
     */
    public void habilitarAlertas(String corpoRequisicao) {
        String apiTelemetria = context.getResources().getString(R.string.ENDERECOCONEXAO) + "Rastreamento/HabilitarAlertasRastreamento";
        EventoAdicionarTelemetria eventoTelemetria = new EventoAdicionarTelemetria();
        try {
            NetworkInfo infoInternet = NetworkHelper.getNetworkInfo(context);
            boolean conexaoMobile = NetworkHelper.isMobileConnected(context);
            boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context).
                    load("POST", apiTelemetria).
                    setStringBody(corpoRequisicao).
                    header("Content-type", "application/json")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            eventoTelemetria.retornoTelemetria = result;
                            BusProvider.post(eventoTelemetria);
                        }

                        @Override
                        public void onError(Exception e) {
                            eventoTelemetria.mensagem = UtilsMobile.validarErroRequisicao(e, infoInternet, conexaoMobile, conexaoRapida);
                            BusProvider.post(eventoTelemetria);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a tracking command. The outcome arrives as `EventoAdicionarComando` in
     * `retornoComando`, or in `mensagem` on failure.
     */
    public void executarComando(String corpoRequisicao) {
        String apiExecutarComando = context.getResources().getString(R.string.ENDERECOCONEXAO) + "Rastreamento/ExecutarComandoRastreamento";
        EventoAdicionarComando eventoComando = new EventoAdicionarComando();
        try {
            NetworkInfo infoInternet = NetworkHelper.getNetworkInfo(context);
            boolean conexaoMobile = NetworkHelper.isMobileConnected(context);
            boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context).
                    load("POST", apiExecutarComando).
                    setStringBody(corpoRequisicao).
                    header("Content-type", "application/json")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            eventoComando.retornoComando = result;
                            BusProvider.post(eventoComando);
                        }

                        @Override
                        public void onError(Exception e) {
                            eventoComando.mensagem = UtilsMobile.validarErroRequisicao(e, infoInternet, conexaoMobile, conexaoRapida);
                            BusProvider.post(eventoComando);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
