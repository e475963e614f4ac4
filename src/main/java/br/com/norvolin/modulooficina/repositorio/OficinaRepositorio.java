/*
 * Sends the workshop requests as JSON POSTs and answers through BusProvider events instead of
 * return values. Each method builds its URL by appending a path to the ENDERECOCONEXAO string
 * resource. It creates its event object before the request, and the IonHelper callback that runs
 * fills either the result field or mensagemErro on that same object and then posts it. Network
 * state is read before sending, so an error message describes the connection as it was at call
 * time. consultarOficinas serialises its own DTO, while the other two take JSON that the caller
 * has already built.
 */
package br.com.norvolin.modulooficina.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.dto.ClasseEntradaOficinasAssociacao;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinaAvaliacaoEvento;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinaFotosPortfolioEvento;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinasEvento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class OficinaRepositorio {
    /**
     * The context is used for resources, network checks and the IonHelper builder in every
     * request.
     */
    private final Context _contexto;

    public OficinaRepositorio(Context contexto) {
        this._contexto = contexto;
    }

    /**
     * isOficinaDestaque picks the endpoint: true calls ConsultarOficinasDestaqueAssociacao, and
     * false calls consultarOficinasAssociacao. Both send the same body and post an OficinasEvento.
     */
    public void consultarOficinas(ClasseEntradaOficinasAssociacao entradaOficinas, boolean isOficinaDestaque) {
        try {
            String caminho;
            if (isOficinaDestaque)
                caminho = "Oficina/ConsultarOficinasDestaqueAssociacao";
            else
                caminho = "Oficina/consultarOficinasAssociacao";
            // The paths have no leading slash, so the ENDERECOCONEXAO resource must end with "/"
            // to form a valid URL.
            final String URL = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + caminho;
            Gson gson = new Gson();

            String entradaOficinasString = gson.toJson(entradaOficinas);
            // Declared final so both anonymous callbacks can capture the same instance.
            final OficinasEvento oficinasEvento = new OficinasEvento();
            // These three values are captured here and passed to validarErroRequisicao only if the
            // request fails.
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto)
                    .load("POST", URL)
                    .header("Content-type", "application/json")
                    .setStringBody(entradaOficinasString)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            // The whole JSON reply is handed over unparsed, and subscribers read
                            // keys such as Sucesso from it.
                            oficinasEvento.retornoOficinas = result;
                            BusProvider.post(oficinasEvento);
                        }

                        @Override
                        public void onError(Exception e) {
                            // retornoOficinas stays unset on this path, so a subscriber tells
                            // failure apart by a non-null mensagemErro.
                            oficinasEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isMobileConnected, isConnectedFast);
                            BusProvider.post(oficinasEvento);
                        }
                    });


        }catch (Exception exception){
            // A failure while building or sending the request is only printed, and no event is
            // posted, so a subscriber gets no reply.
            exception.printStackTrace();
        }
    }

    /**
     * The argument must already be JSON, because it is sent as the body unchanged.
     * PortfolioOficinasActivity builds it with Gson from a ClasseEntradaOficinasPortfolioDTO.
     */
    public void consultarPortfolioOficinas(String entradaPortfolioOficinas) {
        // This line sits outside the try, so an exception here reaches the caller instead of being
        // printed.
        final String URL = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + "Oficina/ConsultarOficinasSinistros";

        final OficinaFotosPortfolioEvento oficinaFotosPortfolioEvento = new OficinaFotosPortfolioEvento();

        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<>(_contexto)
                    .load("POST", URL)
                    .header("Content-type", "application/json")
                    .setStringBody(entradaPortfolioOficinas)
                .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            // retornoOficina holds the reply whose Sucesso, RetornoLista and
                            // RetornoErro keys the activity reads.
                            oficinaFotosPortfolioEvento.retornoOficina = result;
                            BusProvider.post(oficinaFotosPortfolioEvento);
                        }

                        @Override
                        public void onError(Exception e) {
                            oficinaFotosPortfolioEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isMobileConnected, isConnectedFast);
                            BusProvider.post(oficinaFotosPortfolioEvento);
                        }
                    });


        } catch (Exception exception) {
            // As in consultarOficinas, nothing is posted when this catch runs.
            exception.printStackTrace();
        }
    }

    /**
     * Posts the rating JSON and answers with an OficinaAvaliacaoEvento, whose result goes in
     * retornoOficinaAvaliacao.
     */
    public void enviarAvaliacaoOficina(String entradaAvaliacaoOficina) {
        final String URL = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + "Oficina/avaliarOficinaAssociacao";

        final OficinaAvaliacaoEvento oficinaAvaliacaoEvento = new OficinaAvaliacaoEvento();

        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<>(_contexto)
                    .load("POST", URL)
                    .header("Content-type", "application/json")
                    .setStringBody(entradaAvaliacaoOficina)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            oficinaAvaliacaoEvento.retornoOficinaAvaliacao = result;
                            BusProvider.post(oficinaAvaliacaoEvento);
                        }

                        @Override
                        public void onError(Exception e) {
                            // The network values come from before the request, not from the moment
                            // of failure.
                            oficinaAvaliacaoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, isMobileConnected, isConnectedFast);
                            BusProvider.post(oficinaAvaliacaoEvento);
                        }
                    });
        } catch (Exception exception) {
            // A failure before the callbacks are registered ends here, and no
            // OficinaAvaliacaoEvento is posted.
            exception.printStackTrace();
        }
    }
}
