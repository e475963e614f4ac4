/*
 * Sends the assistance module's service calls as form-encoded POST requests and reports each
 * outcome asynchronously as an event posted on BusProvider. Each of the four methods builds its
 * endpoint by appending a fixed name to the base link. It creates one event object and reads the
 * device's network state. It then starts an Ion request whose callbacks fill that same event and
 * post it. A screen that wants the answer must be registered on the bus before the request
 * finishes. The methods return at once and never return the data themselves.
 */
package br.com.norvolin.moduloassistenciamck.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciamck.eventos.EnviarImagemEvento;
import br.com.norvolin.moduloassistenciamck.eventos.EventoEnviaAtendimento;
import br.com.norvolin.moduloassistenciamck.eventos.EventoListaAtendimento;
import br.com.norvolin.moduloassistenciamck.eventos.EventoNovoAtendimento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

import java.util.HashMap;

public class RepositorioMCK {

    /**
     * Used for the network-state queries and as the context of every Ion request built here.
     */
    private final Context context;

    /**
     * Base of every endpoint URL, joined by plain concatenation. It must therefore end with the
     * path separator: a link ending in "/" plus "verificaAtendimento" gives
     * ".../verificaAtendimento", while a link without "/" would glue the names together.
     */
    private final String linkAssistencia;

    public RepositorioMCK(Context context, String linkAssistencia) {
        this.context = context;
        this.linkAssistencia = linkAssistencia;
    }

    /**
     * Sends parametro unchanged under the form key "parametro", so the caller passes an already
     * serialized payload. The answer arrives later as an EventoNovoAtendimento.
     */
    public void verificarAtendimento(String parametro) {
        try {
            String url = linkAssistencia + "verificaAtendimento";
            HashMap<String, String> params = new HashMap<>();
            params.put("parametro", parametro);
            // Created before the request so that whichever callback runs fills and posts this one
            // instance. On success only retornoNovoAtendimento is set, and on error only
            // mensagemErro is set.
            EventoNovoAtendimento evento = new EventoNovoAtendimento();
            // The network state is captured when the request is sent, not when it fails, and these
            // locals are what the error callback hands to validarErroRequisicao.
            NetworkInfo infoRede = NetworkHelper.getNetworkInfo(context);
            boolean isRedeMovelConectada = NetworkHelper.isMobileConnected(context);
            boolean isConexaoRapida = NetworkHelper.isConnectedFast(context);
            // Ion runs the request off the calling flow, so this method returns before either
            // callback runs.
            new IonHelper.Builder<>(context)
                    .load("POST", url)
                    .setBodyParameter(params)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoNovoAtendimento = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, infoRede,
                                    isRedeMovelConectada, isConexaoRapida);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            // Only failures while building the request reach here. They are printed and no event
            // is posted, so a subscriber waiting for EventoNovoAtendimento receives nothing.
            e.printStackTrace();
        }
    }
    /**
     * Same flow as verificarAtendimento, against "atualizaAtendimento". The result is posted as an
     * EventoEnviaAtendimento carrying retornoAtendimento or mensagemErro.
     */
    public void atualizarAtendimento(String parametro) {
        try {
            String url = linkAssistencia + "atualizaAtendimento";
            HashMap<String, String> params = new HashMap<>();
            params.put("parametro", parametro);
            EventoEnviaAtendimento evento = new EventoEnviaAtendimento();
            NetworkInfo infoRede = NetworkHelper.getNetworkInfo(context);
            boolean isRedeMovelConectada = NetworkHelper.isMobileConnected(context);
            boolean isConexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context)
                    .load("POST", url)
                    .setBodyParameter(params)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoAtendimento = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, infoRede,
                                    isRedeMovelConectada, isConexaoRapida);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike the other methods, this one builds the payload itself and then follows the same
     * request and event flow, posting an EventoListaAtendimento.
     */
    public void listarAtendimento(String token, String responsavel, String item) {
        try {
            String url = linkAssistencia + "listaAtendimento";
            // Builds a single-quoted, JSON-like text with the values inserted as-is and no
            // escaping. For token "abc", responsavel "1" and item "2" it gives {'token': 'abc',
            // 'responsavel': '1', 'item': '2'}. A null argument becomes the text 'null'.
            String parametro = "{" + "'token': '" + token + "'" + ", " + "'responsavel': '" + responsavel + "', 'item': '" + item + "'" + "}";
            HashMap<String, String> params = new HashMap<>();
            params.put("parametro", parametro);
            EventoListaAtendimento evento = new EventoListaAtendimento();
            NetworkInfo infoRede = NetworkHelper.getNetworkInfo(context);
            boolean isRedeMovelConectada = NetworkHelper.isMobileConnected(context);
            boolean isConexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context)
                    .load("POST", url)
                    .setBodyParameter(params)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoListaAtendimento = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, infoRede,
                                    isRedeMovelConectada, isConexaoRapida);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same flow against "enviaImagemAtendimento". The image payload travels inside parametro as
     * the caller built it, and the result is posted as an EnviarImagemEvento carrying
     * retornoEnviarImagem or mensagemErro.
     */
    public void enviarImagemAtendimento(String parametro) {
        try {
            String url = linkAssistencia + "enviaImagemAtendimento";
            HashMap<String, String> params = new HashMap<>();
            params.put("parametro", parametro);
            EnviarImagemEvento evento = new EnviarImagemEvento();
            NetworkInfo infoRede = NetworkHelper.getNetworkInfo(context);
            boolean isRedeMovelConectada = NetworkHelper.isMobileConnected(context);
            boolean isConexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context)
                    .load("POST", url)
                    .setBodyParameter(params)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoEnviarImagem = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, infoRede,
                                    isRedeMovelConectada, isConexaoRapida);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
