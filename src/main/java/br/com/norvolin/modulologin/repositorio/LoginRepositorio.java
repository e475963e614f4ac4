/*
 * Sends login and audit requests as JSON POSTs to paths under the base address held in the
 * ENDERECOCONEXAO string resource, and reports each answer by posting an event on BusProvider
 * rather than returning it. Each public method builds a fresh event object, captures the network
 * state and starts an asynchronous request through IonHelper. The callback fills either the JSON
 * result field or mensagemErro before posting. Subscribers to LoginEvento, AuditoriaEvento or
 * RecusaAuditoriaEvento tell success from failure by which field is set.
 */
package br.com.norvolin.modulologin.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.dto.ClasseEntradaAuditoriaDTO;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.repositorio.evento.AuditoriaEvento;
import br.com.norvolin.modulologin.repositorio.evento.LoginEvento;
import br.com.norvolin.modulologin.repositorio.evento.RecusaAuditoriaEvento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LoginRepositorio {

    /**
     * Used both to read the base address and as the context for the network checks and the request
     * builder.
     */
    private final Context _contexto;
    /**
     * Serializes only the audit-accept DTO; the other two methods take a JSON string the caller
     * has already built.
     */
    private final Gson _gson = new Gson();

    public LoginRepositorio(Context contexto) {
        _contexto = contexto;
    }

    /**
     * The json string is sent unchanged as the body, so its shape is up to the caller.
     */
    public void consultarAssociado(String json) {
        String enderecoUrl = _contexto.getString(R.string.ENDERECOCONEXAO) + "Login/autenticarAssociadoSga";
        final LoginEvento loginEvento = new LoginEvento();
        try {
            // Network info and the mobile and speed flags are read before the request starts, so
            // onError can turn the exception into a message that reflects the connection at send
            // time.
            final NetworkInfo infoNet = NetworkHelper.getNetworkInfo(_contexto);
            final boolean isConexaoMovel = NetworkHelper.isMobileConnected(_contexto);
            final boolean isConnectedfast = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<JsonObject>(_contexto)
                    .load("POST", enderecoUrl)
                    .header("Content-type", "application/json")
                    .setStringBody(json)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject json) {
                            // Because the event is new for each call, mensagemErro stays null on
                            // success, which lets subscribers test which field was set.
                            loginEvento.retornoLogin = json;
                            BusProvider.post(loginEvento);
                        }

                        @Override
                        public void onError(Exception ex) {
                            loginEvento.mensagemErro = UtilsMobile.validarErroRequisicao(ex,
                                    infoNet, isConexaoMovel, isConnectedfast);
                            BusProvider.post(loginEvento);
                        }
                    });
        } catch (Exception ex) {
            // If building or starting the request throws, the exception is only printed and no
            // event is posted, so subscribers receive nothing for this call.
            ex.printStackTrace();
        }
    }

    public void enviarAceiteAuditoria(ClasseEntradaAuditoriaDTO classeEntradaAuditoriaDTO) {

        String enderecoUrl = _contexto.getString(R.string.ENDERECOCONEXAO) + "Auditoria/aceitarAuditoriaPendente";

        final AuditoriaEvento auditoriaEvento = new AuditoriaEvento();

        try {
            final NetworkInfo infoNet = NetworkHelper.getNetworkInfo(_contexto);
            final boolean isConexaoMovel = NetworkHelper.isMobileConnected(_contexto);
            final boolean isConnectedfast = NetworkHelper.isConnectedFast(_contexto);
            // Unlike the login and refusal requests, this one sets an explicit timeout value of
            // 60000 on the helper.
            new IonHelper.Builder<JsonObject>(_contexto)
                    .load("POST", enderecoUrl)
                    .setTimeOut(60000)
                    .header("Content-type", "application/json")
                    .setStringBody(_gson.toJson(classeEntradaAuditoriaDTO))
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject json) {
                            auditoriaEvento.retornoAuditoriaEvento = json;
                            BusProvider.post(auditoriaEvento);
                        }

                        @Override
                        public void onError(Exception ex) {
                            auditoriaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(ex,
                                    infoNet, isConexaoMovel, isConnectedfast);
                            BusProvider.post(auditoriaEvento);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as consultarAssociado, with the outcome posted as a RecusaAuditoriaEvento whose
     * success field is retornoApi.
     */
    public void enviarRecusaAuditoria(String json) {

        String enderecoUrl = _contexto.getString(R.string.ENDERECOCONEXAO) + "Auditoria/RecusarAuditoriaPendente";

        final RecusaAuditoriaEvento recusaAuditoriaEvento = new RecusaAuditoriaEvento();
        try {
            final NetworkInfo infoNet = NetworkHelper.getNetworkInfo(_contexto);
            final boolean isConexaoMovel = NetworkHelper.isMobileConnected(_contexto);
            final boolean isConnectedfast = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<JsonObject>(_contexto)
                    .load("POST", enderecoUrl)
                    .header("Content-type", "application/json")
                    .setStringBody(json)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject json) {
                            recusaAuditoriaEvento.retornoApi = json;
                            BusProvider.post(recusaAuditoriaEvento);
                        }

                        @Override
                        public void onError(Exception ex) {
                            recusaAuditoriaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(ex,
                                    infoNet, isConexaoMovel, isConnectedfast);
                            BusProvider.post(recusaAuditoriaEvento);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
