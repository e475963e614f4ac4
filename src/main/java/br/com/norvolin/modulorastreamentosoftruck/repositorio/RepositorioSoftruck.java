/*
 * Sends the Softruck platform's HTTP requests through IonHelper and reports each answer by posting
 * an event object to BusProvider instead of returning it. Each method reads the connection state
 * before the request. On failure, UtilsMobile.validarErroRequisicao turns that state and the
 * exception into the event's mensagemErro. Paths are appended to the base address as is, and both
 * vehicle requests send the login token as a Bearer authorization header. A caller receives
 * results only through the bus.
 */
package br.com.norvolin.modulorastreamentosoftruck.repositorio;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.Uri;

import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentosoftruck.repositorio.eventos.EventoLoginSoftruck;
import br.com.norvolin.modulorastreamentosoftruck.repositorio.eventos.EventoPosicaoPlaca;
import br.com.norvolin.modulorastreamentosoftruck.repositorio.eventos.EventoVeiculosSoftruck;

import com.google.gson.JsonObject;

/** The Softruck platform at the module's address: login, the account's vehicles by page and a vehicle's last position. */
public class RepositorioSoftruck {

    private final Context mContext;
    private final String mUrl;

    /**
     * The url is used as a prefix with no separator added, so it must end with "/" for paths such
     * as "auth/login" to join correctly.
     */
    public RepositorioSoftruck(Context context, String url) {
        this.mContext = context;
        this.mUrl = url;
    }

    /**
     * Sends the JSON body {"login":..., "password":...} and posts an EventoLoginSoftruck holding
     * the whole answer.
     */
    public void autenticarUsuario(String login, String senha) {
        final EventoLoginSoftruck evento = new EventoLoginSoftruck();
        JsonObject corpo = new JsonObject();
        corpo.addProperty("login", login);
        corpo.addProperty("password", senha);
        try {
            // Captured before sending, so the error handler describes the connection as it was
            // when the request started.
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(mContext);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(mContext);
            new IonHelper.Builder<JsonObject>(mContext)
                    .load("POST", mUrl + "auth/login")
                    .header("Content-Type", "application/json")
                    .setJsonObjectBody(corpo)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            // The answer is stored without any check; the receiver decides whether
                            // it holds a token.
                            evento.retornoValidacao = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            // Only mensagemErro is set here, so a receiver sees the result field
                            // null on failure.
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Paging goes in the query; quantidade 10 and pagina 1 give "vehicles?limit=10&page=1".
     */
    public void consultarListaDeVeiculosUsuario(String token, int quantidade, int pagina) {
        final EventoVeiculosSoftruck evento = new EventoVeiculosSoftruck();
        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(mContext);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(mContext);
            new IonHelper.Builder<JsonObject>(mContext)
                    .load("GET", mUrl + "vehicles?limit=" + quantidade + "&page=" + pagina)
                    .header("Authorization", "Bearer " + token)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoVeiculos = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike the list request, the plate comes before the token here. Uri.encode keeps spaces or
     * slashes in the plate from breaking the path; "ABC 1234" becomes "ABC%201234".
     */
    public void consultarUltimaLocalizacao(String placa, String token) {
        final EventoPosicaoPlaca evento = new EventoPosicaoPlaca();
        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(mContext);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(mContext);
            new IonHelper.Builder<JsonObject>(mContext)
                    .load("GET", mUrl + "vehicles/" + Uri.encode(placa) + "/last-location")
                    .header("Authorization", "Bearer " + token)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoPosicao = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
