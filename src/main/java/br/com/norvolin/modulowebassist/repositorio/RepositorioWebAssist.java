/*
 * Wraps each web-assist endpoint in a method that POSTs form-encoded parameters to the base link
 * plus a fixed path. Results come back only through an event on BusProvider, never as a return
 * value. Every method runs the same steps: build the path and parameters, create a fresh event,
 * snapshot the network state, then start an IonHelper request. Its listener fills that event with
 * the JSON reply or an error text and posts it. Callers must subscribe to the matching event type
 * to see any outcome. The Context and base link, fixed at construction, are the only shared state.
 */
package br.com.norvolin.modulowebassist.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.repositorio.eventos.AtendimentoAssociadoEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.AtendimentoEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.CheckListEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.ConsultarCodigoAssistenciaParaPrestadorEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.DataCheckListEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.IdTipoVeiculoEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.NovoAtendimentoEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.PosicaoPrestadorEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.ServicosDesejadosEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.SituacaoAtendimentoEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.TipoEventoEventoWebAssist;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Holds no per-request state, because every call makes its own event object. Overlapping calls
 * therefore never overwrite each other's results. Two calls to the same method still post two
 * separate events of one type, which a subscriber cannot tell apart by type alone.
 */
public class RepositorioWebAssist {
    private final Context _context;
    /**
     * Every endpoint path is appended to this base by plain string concatenation, so the base must
     * end with a slash. A base ending in /api/ gives
     * .../api/acionamento/checklist/listarUltimaVersao, while one ending in /api gives
     * .../apiacionamento/checklist/....
     */
    private final String _linkAssistencia24Horas;

    public RepositorioWebAssist(Context _context, String _linkAssistencia24Horas) {
        this._context = _context;
        this._linkAssistencia24Horas = _linkAssistencia24Horas;
    }

    /**
     * Sends login and senha as form fields to listarUltimaVersao. It answers with a
     * DataCheckListEventoWebAssist carrying either the JSON reply in retornoDataChecklist or an
     * error text in mensagemErro.
     */
    public void listarUltimaVersaoComLogin(String login, String senha) {
        final String ENDERECO = _linkAssistencia24Horas + "acionamento/checklist/listarUltimaVersao";

        // This map is the whole request body; both credentials travel as plain form fields beside
        // each other.
        final HashMap<String, String> parametros = new HashMap<>();
        parametros.put("login", login);
        parametros.put("senha", senha);

        // The event is created before the request so that both listener callbacks fill and post
        // this one instance.
        final DataCheckListEventoWebAssist evento = new DataCheckListEventoWebAssist();
        try {
            // The network state is read before the request starts and held in finals so the
            // anonymous listener can capture it. onError then explains a failure against the state
            // at send time, not at the moment of failure.
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            // The header declares the body form-encoded, which matches the key/value map given to
            // setBodyParameter.
            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoDataChecklist) {
                            // On success only the reply field is set; mensagemErro keeps whatever
                            // value the new event started with.
                            evento.retornoDataChecklist = retornoDataChecklist;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            // On failure the reply field is left untouched. The message is built
                            // from the exception together with the three network values captured
                            // above.
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            // If building or starting the request throws, the exception is only printed and no
            // event is posted. A subscriber waiting on DataCheckListEventoWebAssist then hears
            // nothing for this call.
            ex.printStackTrace();
        }
    }

    /**
     * Makes the same credential-only request as listarUltimaVersaoComLogin, but against
     * listarChecklist. It answers with a CheckListEventoWebAssist whose reply lands in
     * retornoChecklist.
     */
    public void listarChecklist(String login, String senha) {
        final String ENDERECO = _linkAssistencia24Horas + "acionamento/checklist/listarChecklist";

        final HashMap<String, String> parametros = new HashMap<>();
        parametros.put("login", login);
        parametros.put("senha", senha);

        final CheckListEventoWebAssist evento = new CheckListEventoWebAssist();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoChecklist) {
                            evento.retornoChecklist = retornoChecklist;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            // A failure posts the same event type as a success, so subscribers
                            // must check which of the two fields was filled.
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            // A throw while starting the request leaves subscribers with no
            // CheckListEventoWebAssist for this call.
            e.printStackTrace();
        }
    }

    /**
     * Sends the two credentials to the evento path's listarTipoEvento. The reply goes into
     * retornoTipoEvento of a TipoEventoEventoWebAssist.
     */
    public void listarTipoEvento(String login, String senha) {
        final String ENDERECO = _linkAssistencia24Horas + "acionamento/evento/listarTipoEvento";

        final HashMap<String, String> parametros = new HashMap<>();
        parametros.put("login", login);
        parametros.put("senha", senha);

        final TipoEventoEventoWebAssist evento = new TipoEventoEventoWebAssist();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoTipoEvento) {
                            evento.retornoTipoEvento = retornoTipoEvento;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the caller's map as the form body exactly as given; this method adds no fields. The
     * caller must therefore already have put the credentials and any other fields the endpoint
     * reads into parametros. The reply goes into retornoServicosDesejados of a
     * ServicosDesejadosEventoWebAssist.
     */
    public void listarServicos(HashMap<String, String> parametros) {
        final String ENDERECO = _linkAssistencia24Horas + "acionamento/servicos/listarServicos";

        final ServicosDesejadosEventoWebAssist evento = new ServicosDesejadosEventoWebAssist();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            // This is the only request in this class that calls setTimeOut, passing 10 * 1000 =
            // 10000. Every other method keeps the builder's default.
            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .setTimeOut(10 * 1000)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoServicosDesejados) {
                            evento.retornoServicosDesejados = retornoServicosDesejados;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            // Timeouts from the setTimeOut limit also arrive here, and are turned
                            // into mensagemErro like any other failure.
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a ready parameter map, as listarServicos does, and queries listarSituacoesAtendimento
     * with it. It answers with a SituacaoAtendimentoEventoWebAssist whose reply is in
     * retornoSituacaoAtendimento.
     */
    public void listarSituacoesAtendimento(HashMap<String, String> parametros) {
        final String ENDERECO = _linkAssistencia24Horas + "acionamento/atendimento/listarSituacoesAtendimento";

        final SituacaoAtendimentoEventoWebAssist evento = new SituacaoAtendimentoEventoWebAssist();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoSituacaoAtendimento) {
                            evento.retornoSituacaoAtendimento = retornoSituacaoAtendimento;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds its own map from four fields: login, senha, protocolo and codAssistencia. It shares
     * the consultar path with consultarCodigoAssistenciaParaPosicaoPrestador but answers with an
     * AtendimentoEventoWebAssist. The same server call can therefore reach two different sets of
     * subscribers, depending on which method made it.
     */
    public void consultarAtendimentoComLogin(String login, String senha, String protocolo, String codAssistencia) {
        final String ENDERECO = _linkAssistencia24Horas + "acionamento/atendimento/consultar";

        final HashMap<String, String> parametros = new HashMap<>();
        parametros.put("login", login);
        parametros.put("senha", senha);
        parametros.put("protocolo", protocolo);
        parametros.put("codAssistencia", codAssistencia);

        final AtendimentoEventoWebAssist evento = new AtendimentoEventoWebAssist();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoAtendimento) {
                            // Stores the reply in retornoAtendimento; this is the only field a
                            // success sets on this event.
                            evento.retornoAtendimento = retornoAtendimento;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Takes a ready map rather than separate login and senha, so the credentials must already be
     * inside parametros. It queries the veiculo path's listarAtendimentos and answers with an
     * AtendimentoAssociadoEventoWebAssist.
     */
    public void consultarAtendimentoAssociadoComLogin(HashMap<String, String> parametros) {
        final String ENDERECO = _linkAssistencia24Horas + "acionamento/veiculo/listarAtendimentos";

        final AtendimentoAssociadoEventoWebAssist evento = new AtendimentoAssociadoEventoWebAssist();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoAtendimentoAssociado) {
                            evento.retornoAtendimentoAssociado = retornoAtendimentoAssociado;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts dados into the body as one form field string next to the credentials. This method
     * neither builds nor checks that string, so the caller supplies its whole content. The result
     * arrives as a NovoAtendimentoEventoWebAssist with the reply in retornoNovoAtendimento.
     */
    public void novoAtendimentoComLogin(String login, String senha, String dados) {
        final String ENDERECO = _linkAssistencia24Horas + "acionamento/atendimento/novo";

        final HashMap<String, String> parametros = new HashMap<>();
        parametros.put("login", login);
        parametros.put("senha", senha);
        parametros.put("dados", dados);

        final NovoAtendimentoEventoWebAssist evento = new NovoAtendimentoEventoWebAssist();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoNovoAtendimento) {
                            evento.retornoNovoAtendimento = retornoNovoAtendimento;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to novoAnexo but reports through PosicaoPrestadorEventoWebAssist, storing the reply in
     * retornoPosicaoPrestador. consultarPosicaoPrestador posts that same event type, so one
     * subscriber to it receives replies from both methods. It must tell them apart from its own
     * context.
     */
    public void adicionarAnexo(HashMap<String, String> parametros) {
        final String ENDERECO = _linkAssistencia24Horas + "acionamento/atendimento/novoAnexo";

        final PosicaoPrestadorEventoWebAssist evento = new PosicaoPrestadorEventoWebAssist();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoPosicaoPrestador) {
                            // The novoAnexo reply is stored in the field named for the provider
                            // position, because that is the field this event type offers.
                            evento.retornoPosicaoPrestador = retornoPosicaoPrestador;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries consultarPosicaoPrestador with the caller's map and posts a
     * PosicaoPrestadorEventoWebAssist. Its reply is in retornoPosicaoPrestador and its error text
     * in mensagemErro.
     */
    public void consultarPosicaoPrestador(HashMap<String, String> parametros) {
        final String ENDERECO = _linkAssistencia24Horas + "acionamento/atendimento/consultarPosicaoPrestador";

        final PosicaoPrestadorEventoWebAssist evento = new PosicaoPrestadorEventoWebAssist();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoPosicaoPrestador) {
                            evento.retornoPosicaoPrestador = retornoPosicaoPrestador;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            // No event is posted when the request cannot be started; the exception is only
            // printed.
            ex.printStackTrace();
        }
    }

    /**
     * Calls the same consultar path as consultarAtendimentoComLogin, but with a caller-built map.
     * It answers with a ConsultarCodigoAssistenciaParaPrestadorEventoWebAssist whose reply is in
     * retornoCodigoAssistencia. A subscriber to this type therefore sees only the calls made
     * through this method.
     */
    public void consultarCodigoAssistenciaParaPosicaoPrestador(HashMap<String, String> parametros) {
        final String ENDERECO = _linkAssistencia24Horas + "acionamento/atendimento/consultar";

        final ConsultarCodigoAssistenciaParaPrestadorEventoWebAssist evento = new ConsultarCodigoAssistenciaParaPrestadorEventoWebAssist();

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoCodigoAssistencia) {
                            evento.retornoCodigoAssistencia = retornoCodigoAssistencia;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Queries the veiculo consultar path with the caller's map and posts an
     * IdTipoVeiculoEventoWebAssist whose reply is in retornoApi. Unlike the other methods, the
     * path and event are built inside the try, so a throw there is also only printed.
     */
    public void consultarIdTipoVeiculo(HashMap<String, String> parametros) {
        try {
            final String ENDERECO = _linkAssistencia24Horas + "acionamento/veiculo/consultar";

            final IdTipoVeiculoEventoWebAssist evento = new IdTipoVeiculoEventoWebAssist();

            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_context);
            final boolean isMobileConnected = NetworkHelper.isMobileConnected(_context);
            final boolean isConnectedFast = NetworkHelper.isConnectedFast(_context);

            new IonHelper.Builder<>(_context)
                    .load("POST", ENDERECO)
                    .setBodyParameter(parametros)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoApi) {
                            // The whole JSON reply is stored unparsed; whatever reads retornoApi
                            // has to pull out any fields it needs.
                            evento.retornoApi = retornoApi;

                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception erro) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);

                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            // As elsewhere in this class, a throw while starting the request is only printed, and
            // no IdTipoVeiculoEventoWebAssist is posted for this call.
            e.printStackTrace();
        }
    }
}
