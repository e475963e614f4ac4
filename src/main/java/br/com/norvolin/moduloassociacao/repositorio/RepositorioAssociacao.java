/*
 * Sends JSON POST requests to server endpoints and reports each outcome by posting an event object
 * on BusProvider instead of returning a value. Every public method follows the same path: build
 * the URL from a string resource plus an endpoint path, read the network state, send the caller's
 * string as the body, then fill either the result field or mensagemErro of a fresh event and post
 * it. Callers learn the outcome only by subscribing to the matching event type. The only shared
 * state is the Context given to the constructor, used for resources and by every network helper
 * and request builder.
 */
package br.com.norvolin.moduloassociacao.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociacao.R;
import br.com.norvolin.moduloassociacao.repositorio.evento.AssociacaoEvento;
import br.com.norvolin.moduloassociacao.repositorio.evento.DocumentosAssociacaoEvento;
import br.com.norvolin.moduloassociacao.repositorio.evento.DocumentosAssociadoEvento;
import br.com.norvolin.moduloassociacao.repositorio.evento.ModulosPadroesEvento;
import br.com.norvolin.moduloassociacao.repositorio.evento.OuvidoriaEvento;
import br.com.norvolin.moduloassociacao.repositorio.evento.PopUpEvento;
import br.com.norvolin.moduloassociacao.repositorio.evento.PushEvento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

public class RepositorioAssociacao {

    /**
     * Held for the repository's whole lifetime and passed to every resource lookup, NetworkHelper
     * call and IonHelper builder.
     */
    private Context _contexto;

    public RepositorioAssociacao(Context contexto) {
        _contexto = contexto;
    }

    /**
     * Registers a push token by posting paramsTokensPush, which must already be the JSON body
     * text, to the push server rather than the ENDERECOCONEXAO server used by the other methods;
     * the result arrives as a PushEvento.
     */
    public void cadastrarTokenPushServer(final String paramsTokensPush) {
        // URL and event are built before the try, so a failing lookup of ENDERECOPUSHSERVER throws
        // to the caller here instead of being caught and printed below.
        String url = _contexto.getResources().getString(R.string.ENDERECOPUSHSERVER) + "Assinatura/InscreverTokenSgaAssociado";
        final PushEvento pushEvento = new PushEvento();
        try {
            // Network state is read now, before the request, and the listener later reuses these
            // values, so an error is judged against the connection as it was when the call
            // started, not when it failed.
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean boMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean boConectionFast = NetworkHelper.isConnectedFast(_contexto);

            // The body goes out as the raw string with an application/json header; nothing here
            // checks that the string is valid JSON. Header names are case-insensitive in HTTP, so
            // Content-type and Content-Type elsewhere mean the same.
            IonHelper.Builder ionHelper = new IonHelper
                    .Builder<JsonObject>(_contexto)
                    .load("POST",url)
                    .header("Content-type", "application/json")
                    .setStringBody(paramsTokensPush);
            // asString reads this endpoint's reply as plain text instead of parsing it as JSON.
            ionHelper.asString(new IonHelper.IonHelperListener<String>() {
                public void onResult(String retornoPush) {
                    // The text reply is wrapped so retornoPush receives a JsonObject; for example
                    // a reply of ok becomes {"retorno":"ok"}.
                    JsonObject jsonObjectRetorno = new JsonObject();
                    jsonObjectRetorno.addProperty("retorno", retornoPush);
                    pushEvento.retornoPush = jsonObjectRetorno;

                    BusProvider.post(pushEvento);
                }
                public void onError(Exception erro) {
                    // validarErroRequisicao turns the exception plus the earlier network snapshot
                    // into the message stored in mensagemErro; retornoPush is not set on this
                    // path, so subscribers can tell failure from success by which field this code
                    // filled.
                    pushEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro,networkInfo,boMobileConnected,boConectionFast);
                    BusProvider.post(pushEvento);
                }
            });
        }catch (Exception erro){
            // Only exceptions thrown while building or starting the request land here; they are
            // printed and no event is posted, so a subscriber waiting for PushEvento receives
            // nothing for this call.
            erro.printStackTrace();

        }
    }

    /**
     * Posts paramsDadosAssociacao to Associacao/ConsultarDadosAssociacao and delivers the parsed
     * JSON reply, or an error message, in an AssociacaoEvento.
     */
    public void consultarDadosAssociacao(final String paramsDadosAssociacao) {
        try{
            // Unlike cadastrarTokenPushServer, the URL is built inside the try, so a resource
            // lookup failure is printed and swallowed rather than thrown, and no event is posted.
            String url = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + "Associacao/ConsultarDadosAssociacao";
            final AssociacaoEvento associacaoEvento = new AssociacaoEvento();
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean boMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean boConectionFast = NetworkHelper.isConnectedFast(_contexto);

            final IonHelper.Builder ionHelper = new IonHelper.Builder<JsonObject>(_contexto)
                    .load("POST", url)
                    .header("Content-Type", "application/json")
                    .setStringBody(paramsDadosAssociacao);

            // asJsonObject hands back the reply already parsed as a JsonObject, which is stored in
            // the event unchanged.
            ionHelper.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                public void onResult(JsonObject retornoAssociacao) {
                    associacaoEvento.retornoAssociacao = retornoAssociacao;
                    BusProvider.post(associacaoEvento);
                }

                public void onError(Exception erro) {
                    associacaoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro,networkInfo,boMobileConnected,boConectionFast);
                    BusProvider.post(associacaoEvento);
                }
            });

        }catch (Exception erro){
            erro.printStackTrace();
        }
    }

    /**
     * Same flow as consultarDadosAssociacao, against the consultarDocumentosAssociacao path with
     * its lower-case first letter as written, reporting through a DocumentosAssociacaoEvento.
     */
    public void consultarDocumentosAssociacao(final String paramsDadosAssociacao) {
        try{
            String url = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + "Associacao/consultarDocumentosAssociacao";
            final DocumentosAssociacaoEvento documentosAssociacaoEvento = new DocumentosAssociacaoEvento();
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean boMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean boConectionFast = NetworkHelper.isConnectedFast(_contexto);

            final IonHelper.Builder ionHelper = new IonHelper.Builder<JsonObject>(_contexto)
                    .load("POST", url)
                    .header("Content-Type", "application/json")
                    .setStringBody(paramsDadosAssociacao);

            ionHelper.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                public void onResult(JsonObject retornoDocumento) {
                    documentosAssociacaoEvento.retornoDocumento = retornoDocumento;
                    BusProvider.post(documentosAssociacaoEvento);
                }

                public void onError(Exception erro) {
                    documentosAssociacaoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro,networkInfo,boMobileConnected,boConectionFast);
                    BusProvider.post(documentosAssociacaoEvento);
                }
            });

        }catch (Exception erro){
            erro.printStackTrace();
        }
    }

    /**
     * Same flow, but against the Associado/ConsultarListaDeDocumentosAssociado path and reporting
     * through DocumentosAssociadoEvento, not DocumentosAssociacaoEvento, so subscribers must
     * listen for the right one of the two.
     */
    public void consultarDocumentosAssociado(final String paramsDadosDocumentosAssociado) {
        try{
            String url = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + "Associado/ConsultarListaDeDocumentosAssociado";
            final DocumentosAssociadoEvento documentosAssociadoEvento = new DocumentosAssociadoEvento();
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean boMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean boConectionFast = NetworkHelper.isConnectedFast(_contexto);

            final IonHelper.Builder ionHelper = new IonHelper.Builder<JsonObject>(_contexto)
                    .load("POST", url)
                    .header("Content-Type", "application/json")
                    .setStringBody(paramsDadosDocumentosAssociado);

            ionHelper.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                public void onResult(JsonObject retornoApi) {
                    documentosAssociadoEvento.retornoApi = retornoApi;
                    BusProvider.post(documentosAssociadoEvento);
                }

                public void onError(Exception erro) {
                    documentosAssociadoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro,networkInfo,boMobileConnected,boConectionFast);
                    BusProvider.post(documentosAssociadoEvento);
                }
            });

        }catch (Exception erro){
            erro.printStackTrace();
        }
    }

    /**
     * Sends ouvidoriaObject, a JSON string, to Solicitacao/SolicitarOuvidoria and reports through
     * OuvidoriaEvento; as in cadastrarTokenPushServer, the URL is built outside the try, so a
     * resource failure throws to the caller.
     */
    public void enviarEmailOuvidoria(String ouvidoriaObject) {
        String url = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + "Solicitacao/SolicitarOuvidoria";
        final OuvidoriaEvento ouvidoriaEvento = new OuvidoriaEvento();
        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean boMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean boConectionFast = NetworkHelper.isConnectedFast(_contexto);

            IonHelper.Builder ionHelper = new IonHelper
                    .Builder<JsonObject>(_contexto)
                    .load("POST",url)
                    .header("Content-type", "application/json")
                    .setStringBody(ouvidoriaObject);
            ionHelper.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                public void onResult(JsonObject retornoOuvidoria) {
                    ouvidoriaEvento.retornoOuvidoria = retornoOuvidoria;
                    BusProvider.post(ouvidoriaEvento);
                }
                public void onError(Exception erro) {
                    ouvidoriaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro,networkInfo,boMobileConnected,boConectionFast);
                    BusProvider.post(ouvidoriaEvento);
                }
            });
        }catch (Exception erro){
            erro.printStackTrace();
        }
    }

    /**
     * Fetches the pop-up list and reports through PopUpEvento, the same event type used by
     * cadastrarAcessosPopUp, so a subscriber receives both kinds of reply on one handler and must
     * tell them apart itself.
     */
    public void consultarListaDePopUpAssociacao(String params){
        try{
            String url = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + "Associacao/ConsultarListaDePopUpAssociacao";
            final PopUpEvento popUpEvento = new PopUpEvento();
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean boMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean boConectionFast = NetworkHelper.isConnectedFast(_contexto);

            final IonHelper.Builder ionHelper = new IonHelper.Builder<JsonObject>(_contexto)
                    .load("POST", url)
                    .header("Content-Type", "application/json")
                    .setStringBody(params);

            ionHelper.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                public void onResult(JsonObject retornoPopUp) {
                    popUpEvento.retornoPopUp = retornoPopUp;
                    BusProvider.post(popUpEvento);
                }

                public void onError(Exception erro) {
                    popUpEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro,networkInfo,boMobileConnected,boConectionFast);
                    BusProvider.post(popUpEvento);
                }
            });

        }catch (Exception erro){
            erro.printStackTrace();
        }
    }

    /**
     * Posts params to Associacao/CadastrarAcessosPopUp; its reply also lands in retornoPopUp of a
     * new PopUpEvento.
     */
    public void cadastrarAcessosPopUp(String params){
        try{
            String url = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + "Associacao/CadastrarAcessosPopUp";
            // A new event per call means two overlapping requests never share or overwrite one
            // event object.
            final PopUpEvento popUpEvento = new PopUpEvento();
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean boMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean boConectionFast = NetworkHelper.isConnectedFast(_contexto);

            final IonHelper.Builder ionHelper = new IonHelper.Builder<JsonObject>(_contexto)
                    .load("POST", url)
                    .header("Content-Type", "application/json")
                    .setStringBody(params);

            ionHelper.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                public void onResult(JsonObject retornoPopUp) {
                    popUpEvento.retornoPopUp = retornoPopUp;
                    BusProvider.post(popUpEvento);
                }

                public void onError(Exception erro) {
                    popUpEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro,networkInfo,boMobileConnected,boConectionFast);
                    BusProvider.post(popUpEvento);
                }
            });

        }catch (Exception erro){
            erro.printStackTrace();
        }
    }

    /**
     * URL and event are built outside the try, as in cadastrarTokenPushServer; Context.getString
     * reads the same resource as getResources().getString in the other methods.
     */
    public void consultarModulosPadroes(final String params) {
        String url = _contexto.getString(R.string.ENDERECOCONEXAO) + "Associacao/ConsultarModulosPadroes";
        final ModulosPadroesEvento modulosPadroesEvento = new ModulosPadroesEvento();
        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean boMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean boConectionFast = NetworkHelper.isConnectedFast(_contexto);

            IonHelper.Builder ionHelper = new IonHelper.Builder<JsonObject>(_contexto)
                    .load("POST", url)
                    .header("Content-type", "application/json")
                    .setStringBody(params);

            ionHelper.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                public void onResult(JsonObject retornoApi) {
                    modulosPadroesEvento.retornoApi = retornoApi;
                    BusProvider.post(modulosPadroesEvento);
                }

                public void onError(Exception erro) {
                    modulosPadroesEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro,networkInfo,boMobileConnected,boConectionFast);
                    BusProvider.post(modulosPadroesEvento);
                }
            });
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }
}
