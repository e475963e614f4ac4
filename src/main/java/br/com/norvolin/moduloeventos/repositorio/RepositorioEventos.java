/*
 * Sends event-related requests to a remote service and reports every outcome through BusProvider
 * instead of return values. Each public method reads the base address from the ENDERECOCONEXAO
 * string resource, appends a fixed path, and POSTs the caller's JSON string with a JSON content
 * type through IonHelper. The listener fills a fresh result object for that call: the JsonObject
 * reply on success, or, on failure, an error message built from the network state sampled before
 * sending. That object is posted in both cases, so callers subscribe on the bus for the matching
 * result type and read the outcome there.
 */
package br.com.norvolin.moduloeventos.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.repositorio.eventos.CadastrarDocumento;
import br.com.norvolin.moduloeventos.repositorio.eventos.CadastrarEvento;
import br.com.norvolin.moduloeventos.repositorio.eventos.DetalhesMotivoEvento;
import br.com.norvolin.moduloeventos.repositorio.eventos.HistoricoSituacaoEvento;
import br.com.norvolin.moduloeventos.repositorio.eventos.ListarEventos;
import br.com.norvolin.moduloeventos.repositorio.eventos.SincronizacaoEvento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

/**
 * Only the context is stored, so one instance can issue any number of calls, and each call owns
 * its own result object without sharing state with the others.
 */
public class RepositorioEventos {
    /**
     * The context supplies the string resource and the network queries and is handed to IonHelper
     * for every request, so it must stay usable for as long as requests may still complete.
     */
    private final Context _contexto;

    public RepositorioEventos(Context contexto) {
        _contexto = contexto;
    }

    public void sincronizarParametrosEvento(String JSONAtualizacao) {
        // The resource value is joined to the path with no separator, so it must already end with
        // the separator the path needs. Because this lookup sits before the try, a missing
        // resource throws to the caller instead of being printed.
        final String enderecoConexao = _contexto.getResources().getString(R.string.ENDERECOCONEXAO);
        final String METODO_SINCRONIZAR_EVENTO = "Evento/SincronizarParametrosEvento";
        final String url = enderecoConexao + METODO_SINCRONIZAR_EVENTO;

        // Each request gets a new result object, so two overlapping syncs post two separate
        // objects.
        final SincronizacaoEvento eventoSincronizacao = new SincronizacaoEvento();

        try {
            // The network info, mobile flag and speed flag are read now, before sending, and
            // captured by the listener. validarErroRequisicao therefore receives this snapshot,
            // not the state at the moment of failure.
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            final boolean mobile = NetworkHelper.isMobileConnected(_contexto);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(_contexto);
            // The JSON string is sent as-is; nothing here validates it, and a malformed body
            // reaches IonHelper unchanged.
            new IonHelper.Builder<>(_contexto).load("POST", url)
                    .header("Content-type", "application/json")
                    .setStringBody(JSONAtualizacao)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoMotivoEvento) {
                            // On success only retornoSincronizacao is set and mensagemErro is left
                            // as it was, so subscribers tell success from failure by which field
                            // was filled.
                            eventoSincronizacao.retornoSincronizacao = retornoMotivoEvento;
                            BusProvider.post(eventoSincronizacao);
                        }

                        @Override
                        public void onError(Exception erro) {
                            // On failure only mensagemErro is set, and the object is still posted,
                            // so a subscriber hears back either way.
                            eventoSincronizacao.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, mobile, conexaoRapida);
                            BusProvider.post(eventoSincronizacao);
                        }
                    });
        } catch (Exception e) {
            // A failure thrown while preparing or starting the request is only printed. No result
            // object is posted, so a subscriber waiting on this call receives nothing.
            e.printStackTrace();
        }

    }

    /**
     * Follows the same flow as sincronizarParametrosEvento, including the address lookup outside
     * the try. A success fills retornoCadastro of CadastrarEvento.
     */
    public void cadastrarEvento(String JSONCadastrarEvento) {
        final String enderecoConexaoCadastrarEvento = _contexto.getResources().getString(R.string.ENDERECOCONEXAO);
        final String METODO_CADASTRAR_EVENTO = "Evento/CadastrarEvento";
        final String url = enderecoConexaoCadastrarEvento + METODO_CADASTRAR_EVENTO;

        final CadastrarEvento eventoCadastrar = new CadastrarEvento();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            final boolean mobile = NetworkHelper.isMobileConnected(_contexto);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<>(_contexto).load("POST", url)
                    .header("Content-type", "application/json")
                    .setStringBody(JSONCadastrarEvento)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoCadastroEvento) {
                            eventoCadastrar.retornoCadastro = retornoCadastroEvento;
                            BusProvider.post(eventoCadastrar);
                        }

                        @Override
                        public void onError(Exception erro) {
                            eventoCadastrar.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, mobile, conexaoRapida);
                            BusProvider.post(eventoCadastrar);
                        }
                    });
        } catch (Exception e) {
            // As above, a setup failure posts nothing, so listeners for CadastrarEvento get no
            // reply for this call.
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow, delivering a ListarEventos whose retornoListaEventos holds the reply
     * on success. The address lookup again sits outside the try.
     */
    public void consultarListaEventoPorIdVeiculo(String JSON) {
        final String enderecoConexao = _contexto.getResources().getString(R.string.ENDERECOCONEXAO);
        final String METODO_CONSULTAR_LISTA_EVENTO = "Evento/ListarEventosVeiculo";
        final String url = enderecoConexao + METODO_CONSULTAR_LISTA_EVENTO;

        final ListarEventos eventoListarEvento = new ListarEventos();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            final boolean mobile = NetworkHelper.isMobileConnected(_contexto);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto).load("POST", url)
                    .header("Content-type", "application/json")
                    .setStringBody(JSON)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoListaEventos) {
                            eventoListarEvento.retornoListaEventos = retornoListaEventos;
                            BusProvider.post(eventoListarEvento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            eventoListarEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, mobile, conexaoRapida);
                            BusProvider.post(eventoListarEvento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the three methods above, the address lookup and the creation of the result object sit
     * inside the try. Any exception before sending is therefore printed, and neither the caller
     * nor the bus hears of it.
     */
    public void cadastrarDocumento(String JSON) {
        try {
            final String enderecoConexao = _contexto.getResources().getString(R.string.ENDERECOCONEXAO);
            final String METODO_CADASTRAR_DOCUMENTO = "Evento/CadastrarDocumento";
            final String url = enderecoConexao + METODO_CADASTRAR_DOCUMENTO;

            final CadastrarDocumento eventoCadastrarDocumento = new CadastrarDocumento();

            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            final boolean mobile = NetworkHelper.isMobileConnected(_contexto);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto).load("POST", url)
                    .header("Content-type", "application/json")
                    .setStringBody(JSON)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoCadastro) {
                            // The reply is stored in retornoCadastro of CadastrarDocumento, a
                            // different type from the one cadastrarEvento posts, so subscribers of
                            // one never receive the other.
                            eventoCadastrarDocumento.retornoCadastro = retornoCadastro;
                            BusProvider.post(eventoCadastrarDocumento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            eventoCadastrarDocumento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, mobile, conexaoRapida);
                            BusProvider.post(eventoCadastrarDocumento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as cadastrarDocumento with all setup inside the try. The outcome
     * arrives as HistoricoSituacaoEvento, with retornoListaSituacaoEvento filled on success.
     */
    public void consultarHistoricoSituacaoReparo(String JSON) {
        try {
            final String enderecoConexao = _contexto.getResources().getString(R.string.ENDERECOCONEXAO);
            final String METODO_HISTORICO_SITUACAO_REPARO = "Evento/ListarHistoricoSituacaoEvento";
            final String url = enderecoConexao + METODO_HISTORICO_SITUACAO_REPARO;

            final HistoricoSituacaoEvento eventoConsultarHistoricoReparo = new HistoricoSituacaoEvento();

            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            final boolean mobile = NetworkHelper.isMobileConnected(_contexto);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto).load("POST", url)
                    .header("Content-type", "application/json")
                    .setStringBody(JSON)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoListaSituacaoEvento) {
                            eventoConsultarHistoricoReparo.retornoListaSituacaoEvento = retornoListaSituacaoEvento;
                            BusProvider.post(eventoConsultarHistoricoReparo);
                        }

                        @Override
                        public void onError(Exception erro) {
                            // The error message uses the network snapshot taken before the
                            // request, as in the other methods.
                            eventoConsultarHistoricoReparo.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, mobile, conexaoRapida);
                            BusProvider.post(eventoConsultarHistoricoReparo);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as cadastrarDocumento with all setup inside the try. The outcome
     * arrives as DetalhesMotivoEvento, with retornoDetalhesMotivo filled on success.
     */
    public void consultarDetalhesMotivoEvento(String JSON) {
        try {
            final String enderecoConexao = _contexto.getResources().getString(R.string.ENDERECOCONEXAO);
            final String METODO_DETALHES_MOTIVO_EVENTO = "Evento/ListarDetalhesMotivoEvento";
            final String url = enderecoConexao + METODO_DETALHES_MOTIVO_EVENTO;

            final DetalhesMotivoEvento eventoConsultarDetalhesMotivo = new DetalhesMotivoEvento();

            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            final boolean mobile = NetworkHelper.isMobileConnected(_contexto);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto).load("POST", url)
                    .header("Content-type", "application/json")
                    .setStringBody(JSON)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoDetalhesMotivo) {
                            eventoConsultarDetalhesMotivo.retornoDetalhesMotivo = retornoDetalhesMotivo;
                            BusProvider.post(eventoConsultarDetalhesMotivo);
                        }

                        @Override
                        public void onError(Exception erro) {
                            // Only mensagemErro is set here, so retornoDetalhesMotivo keeps
                            // whatever value the new object started with.
                            eventoConsultarDetalhesMotivo.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, mobile, conexaoRapida);
                            BusProvider.post(eventoConsultarDetalhesMotivo);
                        }
                    });
        } catch (Exception e) {
            // A setup failure here leaves only the printed stack trace; no DetalhesMotivoEvento is
            // posted.
            e.printStackTrace();
        }
    }
}
