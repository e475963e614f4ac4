/*
 * Sends JSON POST requests to the single endpoint given at construction and reports each outcome
 * asynchronously through BusProvider. Every public method creates a fresh event of its own type,
 * reads the current network state, and starts the request; on success the listener stores the
 * JsonObject reply in the event, on error it stores the result of
 * UtilsMobile.validarErroRequisicao, and either way it posts that event. Methods return before the
 * reply arrives, so callers learn the result only by receiving the event. Some methods take a
 * ready JSON string, others first turn a query object into JSON with Gson.
 */
package br.com.norvolin.moduloassistenciaaid.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConsultaAtendimentoPorPlaca;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConsultaMotivo;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConsultaObjetoValidado;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaAtendimentoEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaCheckListEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaMotivoEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaPlacaEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaProdutoEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaServicoEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.NovoAtendimentoEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.RetornoObjetoValidadoEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.TipoValidacaoEvento;
import br.com.norvolin.moduloassistenciaaid.objetodominio.ClasseConsultaChecklistDTO;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The only state is the two final fields set in the constructor, so separate calls share nothing
 * but the context and the URL.
 */
public class AidRepositorio {
    /**
     * Used both to read network state and to build each IonHelper request.
     */
    private final Context _contexto;
    /**
     * Every method posts to this one URL with the same header, so the request body is the only
     * thing that tells the server which operation is wanted.
     */
    private final String _linkAssistencia24Horas;

    /**
     * Both values are stored as given and used unchanged by every request this instance makes.
     */
    public AidRepositorio(Context contexto, String linkAssistencia24Horas) {
        this._contexto = contexto;
        this._linkAssistencia24Horas = linkAssistencia24Horas;
    }

    /**
     * body is sent exactly as given; the reply is stored in
     * TipoValidacaoEvento.retornoTipovalidacao.
     */
    public void consultaTipoValidacao(String body) {
        // The event is final and created before the try so the anonymous listener can fill it in;
        // creating a new one per call keeps concurrent requests from sharing an event.
        final TipoValidacaoEvento evento = new TipoValidacaoEvento();
        try {
            // Network state is read at call time, not when a failure happens, and handed to
            // validarErroRequisicao together with the exception; the locals are effectively final
            // so the listener can capture them.
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);
            // The Content-type header marks every body as JSON, whether it arrived as a string or
            // came from Gson.
            new IonHelper.Builder<>(_contexto)
                    .load("POST", _linkAssistencia24Horas)
                    .header("Content-type", "application/json")
                    .setStringBody(body)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            // Within this class only one of retornoTipovalidacao and mensagemErro
                            // is assigned on any outcome, so subscribers can tell success from
                            // failure by which one was filled.
                            evento.retornoTipovalidacao = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception exception) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(
                                    exception, networkInfo,
                                    isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            // Anything thrown while reading network state or starting the request is only printed;
            // in that case no event is posted and a subscriber waiting for one receives nothing.
            e.printStackTrace();
        }
    }


    /**
     * Same flow as consultaTipoValidacao; the reply goes to
     * ConsultaPlacaEvento.retornoConsultaPlaca.
     */
    public void consultaPlaca(String body) {
        final ConsultaPlacaEvento evento = new ConsultaPlacaEvento();

        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<>(_contexto)
                    .load("POST", _linkAssistencia24Horas)
                    .header("Content-type", "application/json")
                    .setStringBody(body)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        // onResult and onError run when the request completes, after consultaPlaca
                        // has already returned, so the event is filled in only then.
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoConsultaPlaca = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception exception) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(
                                    exception, networkInfo,
                                    isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the prebuilt body and fills ConsultaProdutoEvento.retornoConsultaProduto.
     */
    public void consultaProduto(String body) {
        final ConsultaProdutoEvento evento = new ConsultaProdutoEvento();

        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<>(_contexto)
                    .load("POST", _linkAssistencia24Horas)
                    .header("Content-type", "application/json")
                    .setStringBody(body)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoConsultaProduto = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception exception) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(
                                    exception, networkInfo,
                                    isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a query object instead of a string and serializes it with Gson; the reply goes to
     * ConsultaMotivoEvento.retornoConsultaMotivo.
     */
    public void consultaMotivo(ClasseConsultaMotivo consultaMotivo) {
        final ConsultaMotivoEvento evento = new ConsultaMotivoEvento();

        // Gson runs before the try block, so an exception from serialization reaches the caller
        // instead of being printed; a null argument becomes the JSON text null.
        String body = new Gson().toJson(consultaMotivo);
        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<>(_contexto)
                    .load("POST", _linkAssistencia24Horas)
                    .header("Content-type", "application/json")
                    .setStringBody(body)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoConsultaMotivo = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception exception) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(
                                    exception, networkInfo,
                                    isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the prebuilt body; the reply lands in ConsultaServicoEvento.retornoConsultaServico.
     */
    public void consultaServico(String body) {
        final ConsultaServicoEvento evento = new ConsultaServicoEvento();

        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<>(_contexto)
                    .load("POST", _linkAssistencia24Horas)
                    .header("Content-type", "application/json")
                    .setStringBody(body)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoConsultaServico = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception exception) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(
                                    exception, networkInfo,
                                    isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes the ClasseConsultaChecklistDTO with Gson and posts it; the reply goes to
     * ConsultaCheckListEvento.retornoConsultaChecklist.
     */
    public void consultarCheckList(ClasseConsultaChecklistDTO consulta) {
        final ConsultaCheckListEvento evento = new ConsultaCheckListEvento();
        String body = new Gson().toJson(consulta);
        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);
            // The builder chain is started and not kept, so this class holds nothing that could
            // cancel the request later.
            new IonHelper.Builder<>(_contexto)
                    .load("POST", _linkAssistencia24Horas)
                    .header("Content-type", "application/json")
                    .setStringBody(body)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoConsultaChecklist = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception exception) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(
                                    exception, networkInfo,
                                    isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The event type is named differently from the method: replies arrive as
     * RetornoObjetoValidadoEvento with retornoObjetoValidado set.
     */
    public void consultaObjetoValidado(ClasseConsultaObjetoValidado consultaObjetoValidado) {
        final RetornoObjetoValidadoEvento evento = new RetornoObjetoValidadoEvento();

        String body = new Gson().toJson(consultaObjetoValidado);

        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            // isMobileConnected and isConnectedFast are passed through untouched; this class never
            // branches on them itself.
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<>(_contexto)
                    .load("POST", _linkAssistencia24Horas)
                    .header("Content-type", "application/json")
                    .setStringBody(body)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoObjetoValidado = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception exception) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(
                                    exception, networkInfo,
                                    isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the body unchanged; no check is done here, so whatever string is passed is posted, and
     * NovoAtendimentoEvento.retornoNovoAtendimento receives the reply.
     */
    public void novoAtendimento(String body) {
        final NovoAtendimentoEvento evento = new NovoAtendimentoEvento();

        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<>(_contexto)
                    .load("POST", _linkAssistencia24Horas)
                    .header("Content-type", "application/json")
                    .setStringBody(body)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            // The reply is not inspected here; any status it carries is left for
                            // the subscriber to read from the JsonObject.
                            evento.retornoNovoAtendimento = result;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception exception) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(
                                    exception, networkInfo,
                                    isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Serializes the ClasseConsultaAtendimentoPorPlaca with Gson; the reply is stored in
     * ConsultaAtendimentoEvento.retornoConsultaAtendimento.
     */
    public void consultaAtendimentosPorPlaca(ClasseConsultaAtendimentoPorPlaca consultaAtendimentoPorPlaca) {
        final ConsultaAtendimentoEvento evento = new ConsultaAtendimentoEvento();

        String body = new Gson().toJson(consultaAtendimentoPorPlaca);

        try {
            NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<>(_contexto)
                    .load("POST", _linkAssistencia24Horas)
                    .header("Content-type", "application/json")
                    .setStringBody(body)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            evento.retornoConsultaAtendimento = result;
                            BusProvider.post(evento);
                        }

                        // The error handler receives the network state captured when this method
                        // ran, which may differ from the state when the failure occurred.
                        @Override
                        public void onError(Exception exception) {
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(
                                    exception, networkInfo,
                                    isMobileConnected, isConnectedFast);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
