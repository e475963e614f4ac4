/*
 * Builds a JSON body from the configuration, posts it through IonHelper, and turns the reply into
 * exactly one of the listener's two callbacks. A reply counts as success only when it maps to a
 * non-empty smart link, and that link is stored before the success callback fires. On failure the
 * listener gets the server's own message if there is one, otherwise a text derived from the
 * network state read before the call, and otherwise a fixed default.
 */
package br.com.norvolin.modulolecuponbeneficios.controller;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.error.NetworkException;
import br.com.fenvomex.networkhelper.ion.IonHelper;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;
import br.com.norvolin.modulolecuponbeneficios.objetodominio.ClasseRetornoLecuponWebView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Signs the member in to LeCupon's club (urlConnection, with the module's key, secret and CNPJ and the member's CPF),
 * keeps the answer's smart link in GlobalsLeCupon (which also starts the three-hour clock) and tells the listener.
 */
public class ControleLoginLeCupon {

    /**
     * Used when the reply is empty or has no link, and when building the request throws.
     */
    private static final String MENSAGEM_ERRO_PADRAO = "Não foi possível acessar o clube de descontos, tente novamente.";

    /**
     * Cast to Activity when the session is stored, so it has to be an Activity.
     */
    private final Context context;
    private final ConfiguracaoLeCuponDTO configuracaoLeCuponDTO;
    private final AutenticacaoLeCuponListener autenticacaoLeCuponListener;

    public ControleLoginLeCupon(Context context, ConfiguracaoLeCuponDTO configuracaoLeCuponDTO, AutenticacaoLeCuponListener listener) {
        this.context = context;
        this.configuracaoLeCuponDTO = configuracaoLeCuponDTO;
        this.autenticacaoLeCuponListener = listener;
    }

    /**
     * Each call sends a fresh request and reports the outcome through the listener. If building
     * the request throws, the catch reports the error right away.
     */
    public void autenticarUsuarioLecupon() {
        try {
            JsonObject corpo = new JsonObject();
            corpo.addProperty("api_key", configuracaoLeCuponDTO.getApi_key());
            corpo.addProperty("api_secret", configuracaoLeCuponDTO.getApi_secret());
            corpo.addProperty("cnpj", configuracaoLeCuponDTO.getCnpj());
            corpo.addProperty("cpf", configuracaoLeCuponDTO.getCpf());
            // Read before sending, so an error text describes the connection as it was when the
            // request started.
            NetworkInfo info = NetworkHelper.getNetworkInfo(context);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

            new IonHelper.Builder<>(context)
                    .load("POST", configuracaoLeCuponDTO.getUrlConnection())
                    .header("Content-type", "application/json")
                    .setStringBody(corpo.toString())
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            // Gson returns null for a JSON null reply, and the next check treats
                            // that the same as a missing link.
                            ClasseRetornoLecuponWebView retorno = new Gson().fromJson(result, ClasseRetornoLecuponWebView.class);
                            // TextUtils.isEmpty covers both null and "", so a reply without
                            // web_smart_link is reported as an error.
                            if (retorno == null || TextUtils.isEmpty(retorno.getWeb_smart_link())) {
                                autenticacaoLeCuponListener.onAutenticacaoErro(MENSAGEM_ERRO_PADRAO);
                                return;
                            }
                            // The link is stored first so that the success handler can already
                            // read the session.
                            new GlobalsLeCupon((Activity) context).gravarSessaoLecupon(retorno);
                            autenticacaoLeCuponListener.onAutenticacaoLeCuponSucesso(configuracaoLeCuponDTO);
                        }

                        @Override
                        public void onError(Exception e) {
                            // A message sent by the server takes priority, and the
                            // connection-based text is used only when there is none.
                            String mensagem = mensagemDoServidor(e);
                            autenticacaoLeCuponListener.onAutenticacaoErro(mensagem != null ? mensagem
                                    : UtilsMobile.validarErroRequisicao(e, info, isMobileConnected, isConnectedFast));
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            // Errors raised while building the body or starting the request still reach the
            // listener, so the caller hears back either way.
            autenticacaoLeCuponListener.onAutenticacaoErro(MENSAGEM_ERRO_PADRAO);
        }
    }

    /** The "message" LeCupon sends with a refusal, if any. */
    private static String mensagemDoServidor(Exception e) {
        // Returns null when e is not a NetworkException, when it has no body, when the body is not
        // a JSON object, or when "message" is absent or JSON null. Parse errors are printed and
        // also give null. For example, the body {"message":"x"} gives "x", and {} gives null.
        try {
            if (e instanceof NetworkException && ((NetworkException) e).getResult() != null) {
                JsonElement mensagem = JsonParser.parseString(((NetworkException) e).getResult()).getAsJsonObject().get("message");
                return mensagem != null && !mensagem.isJsonNull() ? mensagem.getAsString() : null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
