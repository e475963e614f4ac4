/*
 * Sends requests to a tracking server and reports the results on the event bus rather than
 * returning them. Each public method builds a URL by adding the action, user, password and
 * identifier query parameters to mUrl. It captures the current network state, starts a POST
 * through IonHelper, and returns at once. The listener fills one event object and posts it with
 * BusProvider.post, so callers must subscribe to EventoLoginMundo7 or EventoVeiculoMundo7 to get
 * the outcome.
 */
package br.com.norvolin.modulomundo7.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulomundo7.evento.EventoLoginMundo7;
import br.com.norvolin.modulomundo7.evento.EventoVeiculoMundo7;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RepositorioMundo7 {
    private Context mContext;
    /**
     * Base address: each request appends a query string beginning with "?" to it.
     */
    private String mUrl;

    public RepositorioMundo7(Context mContext, String mUrl) {
        this.mContext = mContext;
        this.mUrl = mUrl;
    }

    /**
     * Realiza o login no servidor de Rastreamento e publica o retorno em um {@link EventoLoginMundo7}.
     *
     * @param login Login/usuario compativel com o servidor Rastreamento.
     * @param senha Senha compativel com o servidor Rastreamento.
     */
    public void loginUsuarioRastreamento(String login, String senha) {
        // codificar URL-encodes each value so that characters such as & or space do not break the
        // query. For example, "a b&c" becomes "a+b%26c". The identificador parameter is left empty
        // for login. This line is outside the try, so an exception from codificar, such as one for
        // a null login, reaches the caller.
        String urlLogin = mUrl + "?action=posicoes&usuario=" + codificar(login) + "&senha=" + codificar(senha) + "&identificador=";
        EventoLoginMundo7 eventoLoginMundo7 = new EventoLoginMundo7();

        try {
            // Network state is read when the request is made, not when it fails. The listener uses
            // these captured values to build the error message.
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
            boolean isMobile = NetworkHelper.isMobileConnected(mContext);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(mContext);

            new IonHelper.Builder<>(mContext)
                    .load("POST", urlLogin)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            // Only one of retornoLogin or mensagemErro is set on this event; the
                            // other keeps its default value.
                            eventoLoginMundo7.retornoLogin = result;
                            BusProvider.post(eventoLoginMundo7);
                        }

                        @Override
                        public void onError(Exception e) {
                            eventoLoginMundo7.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo,
                                    isMobile, isConnectedFast);
                            BusProvider.post(eventoLoginMundo7);
                        }
                    });
        } catch (Exception error) {
            // An exception while setting up the request is only printed, and no EventoLoginMundo7
            // is posted, so subscribers receive nothing.
            error.printStackTrace();
        }
    }

    /**
     * Consulta a posicao do veiculo informado e publica o retorno em um {@link EventoVeiculoMundo7}.
     *
     * @param login   Login/usuario compativel com o servidor Rastreamento.
     * @param senha   Senha compativel com o servidor Rastreamento.
     * @param placa   Identificacao do veiculo consultado.
     */
    public void obterPosicaoVeiculo(String login, String senha, String placa) {
        try {
            // Same action as login, but identificador carries the encoded placa. Encoding is
            // inline here, so any exception from it is caught by the catch below instead of
            // escaping.
            String urlObterPosicao = mUrl +
                    "?action=posicoes" +
                    "&usuario=" + URLEncoder.encode(login, "UTF-8") +
                    "&senha=" + URLEncoder.encode(senha, "UTF-8") + "&identificador=" + URLEncoder.encode(placa, "UTF-8");

            EventoVeiculoMundo7 veiculoEvento = new EventoVeiculoMundo7();
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
            boolean isMobile = NetworkHelper.isMobileConnected(mContext);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(mContext);

            new IonHelper.Builder<>(mContext)
                    .load("POST", urlObterPosicao)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            // The bus receives this event whether the call succeeds or fails.
                            // Subscribers tell the two apart by which field is filled.
                            veiculoEvento.retornoVeiculo = result;
                            BusProvider.post(veiculoEvento);
                        }

                        @Override
                        public void onError(Exception e) {
                            veiculoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo,
                                    isMobile, isConnectedFast);
                            BusProvider.post(veiculoEvento);
                        }
                    });
        } catch (Exception error) {
            // Setup failures end here without posting an EventoVeiculoMundo7.
            error.printStackTrace();
        }
    }

    /**
     * UTF-8 is a charset every Java platform must support. So the checked
     * UnsupportedEncodingException is wrapped as unchecked instead of being declared.
     */
    private static String codificar(String valor) {
        try {
            return URLEncoder.encode(valor, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
