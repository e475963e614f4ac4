/*
 * Wraps four GET calls to a tracking backend whose base address is fixed at construction. Each
 * method builds its URL and Authorization header and snapshots the device's network state. It then
 * starts an asynchronous IonHelper request and returns at once. Both the success and the error
 * callback fill one new event object, either with the parsed JSON or with an error message, and
 * post it through BusProvider, so callers get results by listening for the event type on the bus.
 * The login call sends HTTP Basic credentials, and the other three send the Bearer token they are
 * given.
 */
package br.com.norvolin.modulorastreamentoiter.repositorio;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentoiter.evento.EventoHistoricoIter;
import br.com.norvolin.modulorastreamentoiter.evento.EventoLoginIter;
import br.com.norvolin.modulorastreamentoiter.evento.EventoUinIter;
import br.com.norvolin.modulorastreamentoiter.evento.EventoVeiculosCompanyIter;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public class RepositorioIter {

    /**
     * Used for the network-state queries and as the context of every IonHelper request, so it must
     * stay valid until the callbacks run.
     */
    private Context mContext;
    /**
     * Prefixed to every endpoint path by plain concatenation, so a trailing slash here would give
     * a double slash such as "host//v3/imobi/login".
     */
    private String mUrl;

    public RepositorioIter(Context pContext, String pUrl) {
        this.mContext = pContext;
        this.mUrl = pUrl;
    }

    /**
     * Gives no return value: the outcome arrives later as an EventoLoginIter with either
     * retornoLogin or mensagemErro set.
     */
    public void loginUsuarioRastreamento(String login, String senha) {
        String url =  mUrl + "/v3/imobi/login";
        final EventoLoginIter evento = new EventoLoginIter();
        // Builds an HTTP Basic credential, where "login:senha" is Base64-encoded with NO_WRAP so
        // no line break lands inside the header. For example, login "a" and senha "b" give "a:b",
        // which becomes "Basic YTpi".
        String codigoAutorizacao = String.format("%s:%s", login, senha);
        byte[] codigoAuth = codigoAutorizacao.getBytes();
        codigoAutorizacao = String.format("Basic %s", new String(Base64.encode(codigoAuth, Base64.NO_WRAP)));

        try {

            // The network state is read before sending so the error callback can judge the failure
            // against the state at send time. The values are final so the anonymous listener can
            // capture them.
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
            final boolean isMobileConnected =
                    NetworkHelper.isMobileConnected(mContext);
            final boolean isConnectedFast =
                    NetworkHelper.isConnectedFast(mContext);
            // Asynchronous: this call returns before either callback runs, so nothing after it can
            // rely on the response.
            new IonHelper.Builder<>(mContext)
                    .load("GET", url)
                    .header("Authorization", codigoAutorizacao)
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject pRetornoLogin) {
                            evento.retornoLogin = pRetornoLogin;
                            // The same event instance is posted on success and on error. Listeners
                            // tell the outcomes apart by which field is set.
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception pExeption) {
                            // validarErroRequisicao receives the exception and the three snapshots
                            // taken before the request, and its result is the text listeners read
                            // from mensagemErro.
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(pExeption, networkInfo, isMobileConnected,
                                    isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            // Only failures while building or starting the request reach this point. Here the
            // exception is printed and no event is posted, so a listener waiting for this call
            // gets nothing.
            e.printStackTrace();
        }
    }

    public void obterVeiculosCompany(String token, String companyId) {
        // companyId is concatenated into the query string unchanged, without Uri encoding.
        final String url =  mUrl + "/v1/vehicles?company_id=" + companyId;
        final EventoVeiculosCompanyIter evento = new EventoVeiculosCompanyIter();
        String authorization = String.format("Bearer %s", token);

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
            final boolean isMobileConnected =
                    NetworkHelper.isMobileConnected(mContext);
            final boolean isConnectedFast =
                    NetworkHelper.isConnectedFast(mContext);

            new IonHelper.Builder<>(mContext)
                    .load("GET", url)
                    .header("Content-Type", "application/json")
                    .header("Authorization", authorization)
                    .asJsonArray(new IonHelper.IonHelperListener<JsonArray>() {
                        @Override
                        public void onResult(JsonArray pRetornoVeiculoscompany) {
                            evento.retornoVeiculoscompany = pRetornoVeiculoscompany;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception pExeption) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(pExeption,
                                    networkInfo, isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the trackers with the given owner id. The reply is posted as EventoUinIter, with
     * the JSON object in retornoIdVeiculo or an error in mensagemErro.
     */
    public void obterUidVeiculo(String token, String idProprietario) {
        final String url =  mUrl + "/v1/trackers?by_owner_id=" + idProprietario;
        final EventoUinIter evento = new EventoUinIter();
        String authorization = String.format("Bearer %s", token);

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(mContext);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(mContext);
            new IonHelper.Builder<>(mContext)
                    .load("GET", url)
                    .header("Authorization", authorization)
                    .header("Content-Type", "application/json")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject pRetornoIdVeiculo) {
                            evento.retornoIdVeiculo = pRetornoIdVeiculo;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception pExeption) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(pExeption, networkInfo, isMobileConnected,
                                    isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void obterHistoricoPosicoes(String token, Map<String,String> query) {
        Uri.Builder endereco = Uri.parse(mUrl + "/v1/histories/").buildUpon();
        // Each map entry becomes one query parameter, encoded by Uri.Builder, in the map's
        // iteration order. For example, {"a":"1","b":"x y"} gives "/v1/histories/?a=1&b=x%20y". An
        // empty map leaves the bare "/v1/histories/" path.
        for (Map.Entry<String, String> parametro : query.entrySet()) endereco.appendQueryParameter(parametro.getKey(), parametro.getValue());
        String url = endereco.toString();
        final EventoHistoricoIter evento = new EventoHistoricoIter();
        String authorization = String.format("Bearer %s", token);

        try {

            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
            final boolean isMobileConnected =
                    NetworkHelper.isMobileConnected(mContext);
            final boolean isConnectedFast =
                    NetworkHelper.isConnectedFast(mContext);
            new IonHelper.Builder<>(mContext)
                    .load("GET", url)
                    .header("Authorization", authorization)
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .asJsonArray(new IonHelper.IonHelperListener<JsonArray>() {
                        @Override
                        public void onResult(JsonArray pRetornoHistorico) {
                            evento.retornoHistorico = pRetornoHistorico;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception pExeption) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(pExeption, networkInfo, isMobileConnected,
                                    isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
