/*
 * Shows a read-only summary of a roadside assistance request built in earlier screens, asks the
 * user to confirm, and submits it through RepositorioWebAssist. The request data arrives as a
 * serialized ClasseAssistenciaWebAssistDTO under the "assistenciaDTO" extra, fills the summary
 * views, and is turned into a ClasseAbrirAtendimentoWebAssistDTO on confirmation. Answers come
 * back as events to the @Retorno methods while the activity is registered with BusProvider between
 * onStart and onStop. A successful submission is logged, recorded as local history, then followed
 * by a history query whose result opens HistoricoWebAssistActivity. Result code 1 is the signal,
 * both sent and received, that the whole flow should close.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.dto.ClasseHistoricoAssistenciaDTO;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlConsumo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.dto.ClasseAbrirAtendimentoWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseEnderecoAuxDTO;
import br.com.norvolin.modulowebassist.dto.ClasseNovoAtendimentoWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClasseHistoricoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.AtendimentoAssociadoEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.NovoAtendimentoEventoWebAssist;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener so one onClick method serves both the confirm and back buttons,
 * telling them apart by view id.
 */
public class ConfirmacaoWebAssistActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in configurarComponentesTela and used both to serialize the outgoing request and to
     * parse the server's JSON answers.
     */
    private Gson _gson;
    /**
     * Built with the assistance link from the incoming DTO, so it exists only after
     * configurarComponentesTela has run.
     */
    private RepositorioWebAssist _repositorioWebAssist;
    /**
     * Holds everything gathered in earlier steps, and stays null when the "assistenciaDTO" extra
     * is absent. The history query later stores its list on this same object before passing it on
     * to the next screen.
     */
    private ClasseAssistenciaWebAssistDTO _classeAssistenciaWebAssistDTO;
    /**
     * Kept as a field rather than a local because retornoEnviarAssistencia logs the exact JSON
     * that was sent once the answer arrives.
     */
    private ClasseAbrirAtendimentoWebAssistDTO abrirAtendimentoWebAssist;

    /**
     * Views bound by capturarComponentesTela; each stays null if its id is missing from the
     * inflated layout.
     */
    private Toolbar toolbarModal;
    private AppCompatTextView textoTituloActivity;
    private AppCompatTextView textoDadosSolicitante;
    private AppCompatTextView textoDadosVeiculoEnvolvido;
    private AppCompatTextView textoDadosEventoOcorrido;
    private AppCompatTextView textoDadosServicoEspecializado;
    private AppCompatTextView textoDadosOrigem;
    private AppCompatTextView textoDadosDestino;
    private AppCompatButton botaoConfirmarSolicitacao;
    private AppCompatButton botaoVoltar;
    private AppCompatImageView imagemIconeReviseSolicitacao;
    private AppCompatImageView imagemIconeSolicitante;
    private AppCompatImageView imagemIconeVeiculoEnvolvido;
    private AppCompatImageView imagemIconeEventoOcorrido;
    private AppCompatImageView imagemIconeServicoEspecializado;
    private AppCompatImageView imagemIconeOrigemDestino;
    private AppCompatTextView textoRevisaSolicitacao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The whole setup runs inside one try, so an exception at any step only prints a stack
        // trace and leaves the screen partly configured.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_assistencia24h_webassist_confirmacao);
            // corPrimaria is inherited from BaseActivity and is the single tint used for the
            // status bar, toolbar, icons and confirm button.
            this.getWindow().setStatusBarColor(corPrimaria);

            // The DTO must be read before configurarComponentesTela, which dereferences it on its
            // first data access.
            if (getIntent().hasExtra("assistenciaDTO"))
                _classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) this.getIntent().getSerializableExtra("assistenciaDTO");

            // Binding must come before configuration, because configuration calls methods on the
            // bound views.
            capturarComponentesTela();
            configurarComponentesTela();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // Going back restarts the whole request rather than stepping back one screen, so it
            // first asks for confirmation. "Cancelar" does nothing and "Sim" closes this screen.
            UtilsMobile.mostrarAlertaComDoisBotoes("Atenção",
                    "Deseja iniciar a abertura do começo?",
                    "Cancelar",
                    "Sim",
                    (dialogInterface, i) -> {
                    },
                    (dialogInterface, i) -> {
                        // Result code 1 tells the activity that started this one to close as well,
                        // using the same rule this class follows in onActivityResult.
                        setResult(1, new Intent());
                        finish();
                    },
                    this);


        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration makes the @Retorno handlers below reachable. Because it is undone in
        // onStop, answers that arrive while the screen is stopped are not handled here.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);

            // A child screen closing with code 1, such as the history screen opened with request
            // code 1, passes the same code up and finishes. This makes the close carry back
            // through the chain of screens.
            if (resultCode == 1) {
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception er) {
            er.printStackTrace();
        }

    }

    /**
     * Only looks up views; colors, listeners and text are applied afterwards in
     * configurarComponentesTela.
     */
    private void capturarComponentesTela() {
        try {
            toolbarModal = findViewById(R.id.toolbar_modal);
            textoTituloActivity = findViewById(R.id.text_title_activity_modal);
            textoDadosSolicitante = findViewById(R.id.textoDadosSolicitante);
            textoDadosVeiculoEnvolvido = findViewById(R.id.textoDadosVeiculoEnvolvido);
            textoDadosEventoOcorrido = findViewById(R.id.textoDadosEventoOcorrido);
            textoDadosServicoEspecializado = findViewById(R.id.textoDadosServicoEspecializado);
            textoDadosOrigem = findViewById(R.id.textoDadosOrigem);
            textoDadosDestino = findViewById(R.id.textoDadosDestino);
            botaoConfirmarSolicitacao = findViewById(R.id.botaoConfirmarSolicitacao);
            botaoVoltar = findViewById(R.id.botaoVoltar);
            imagemIconeReviseSolicitacao = findViewById(R.id.imagemIconeReviseSolicitacao);
            imagemIconeSolicitante = findViewById(R.id.imagemIconeSolicitante);
            imagemIconeVeiculoEnvolvido = findViewById(R.id.imagemIconeVeiculoEnvolvido);
            imagemIconeEventoOcorrido = findViewById(R.id.imagemIconeEventoOcorrido);
            imagemIconeServicoEspecializado = findViewById(R.id.imagemIconeServicoEspecializado);
            imagemIconeOrigemDestino = findViewById(R.id.imagemIconeOrigemDestino);
            textoRevisaSolicitacao = findViewById(R.id.textoRevisaSolicitacao);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies the theme colors, wires the listeners, creates the Gson and repository instances and
     * fills the summary texts from the DTO.
     */
    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbarModal);
            toolbarModal.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // Uses the module title from the DTO when present, otherwise the default assistance
            // title string.
            String tituloToolbar = _classeAssistenciaWebAssistDTO.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) : _classeAssistenciaWebAssistDTO.getTituloModulo();
            textoTituloActivity.setText(tituloToolbar);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            // The toolbar arrow shares the confirmation dialog in onBackPressed instead of
            // finishing directly.
            toolbarModal.setNavigationOnClickListener(view -> onBackPressed());
            toolbarModal.setBackgroundColor(corPrimaria);
            botaoConfirmarSolicitacao.setOnClickListener(this);
            imagemIconeReviseSolicitacao.setColorFilter(corPrimaria);
            imagemIconeSolicitante.setColorFilter(corPrimaria);
            imagemIconeVeiculoEnvolvido.setColorFilter(corPrimaria);
            imagemIconeEventoOcorrido.setColorFilter(corPrimaria);
            imagemIconeServicoEspecializado.setColorFilter(corPrimaria);
            imagemIconeOrigemDestino.setColorFilter(corPrimaria);
            // mutate() gives each button its own drawable state, so the tint is not carried to
            // other views that load the same background.
            botaoConfirmarSolicitacao.getBackground().mutate().setTint(corPrimaria);
            botaoVoltar.getBackground().mutate().setTint(corSecundaria);
            textoRevisaSolicitacao.setTextColor(corPrimaria);

            botaoVoltar.setOnClickListener(this);
            // Created here rather than in onCreate, so an exception earlier in this method leaves
            // _gson and the repository null.
            _gson = new Gson();
            _repositorioWebAssist = new RepositorioWebAssist(this, _classeAssistenciaWebAssistDTO.getLinkAssistencia24Horas());
            String nome = _classeAssistenciaWebAssistDTO.getSolicitante();
            // Only the first phone is shown. With an empty list, get(0) throws and the catch stops
            // setup here, so the texts below keep their layout values.
            String telefone = _classeAssistenciaWebAssistDTO.getTelefones().get(0);
            String placa = _classeAssistenciaWebAssistDTO.getPlaca();
            String modelo = _classeAssistenciaWebAssistDTO.getModelo();
            // Joins two values with " / ", for example a name and phone shown as "Ana /
            // 11999990000"; plate and model use the same pattern on the next line.
            textoDadosSolicitante.setText(String.format("%s / %s", nome, telefone));
            textoDadosVeiculoEnvolvido.setText(String.format("%s / %s", placa, modelo));
            textoDadosEventoOcorrido.setText(_classeAssistenciaWebAssistDTO.getEvento().getDescricao());
            textoDadosServicoEspecializado.setText(_classeAssistenciaWebAssistDTO.getServico().getDescricao());

            // Origin and destination use the DTO's preformatted strings, while the outgoing
            // request below sends the structured address objects.
            textoDadosOrigem.setText(_classeAssistenciaWebAssistDTO.getEnderecoOrigemFormatado());

            textoDadosDestino.setText(_classeAssistenciaWebAssistDTO.getEnderecoDestinoFormatado());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies the confirmed DTO into the request shape the service expects and sends it as JSON
     * along with the WebAssist login and password. The reply arrives later in
     * retornoEnviarAssistencia.
     */
    private void enviarAssistencia24h() {
        try {
            abrirAtendimentoWebAssist = new ClasseAbrirAtendimentoWebAssistDTO();
            abrirAtendimentoWebAssist.setChassi(_classeAssistenciaWebAssistDTO.getChassi());
            // The document sent is the CPF of the user logged into the app, read from the
            // inherited globals, not a value from the DTO.
            abrirAtendimentoWebAssist.setDocumento(globals.consultarDadosUsuario().getCpf());
            // Service and event ids are held as strings and sent as ints. A non-numeric id throws
            // NumberFormatException, which lands in the catch and shows the toast.
            abrirAtendimentoWebAssist.setServico(Integer.parseInt(_classeAssistenciaWebAssistDTO.getServico().getId()));
            abrirAtendimentoWebAssist.setTipoEvento(Integer.parseInt(_classeAssistenciaWebAssistDTO.getEvento().getId()));
            abrirAtendimentoWebAssist.setObservacao("");
            abrirAtendimentoWebAssist.setSolicitante(_classeAssistenciaWebAssistDTO.getSolicitante());
            abrirAtendimentoWebAssist.setTelefones(_classeAssistenciaWebAssistDTO.getTelefones());
            abrirAtendimentoWebAssist.setChecklists(_classeAssistenciaWebAssistDTO.getChecklists());
            // Origin and destination go inside one wrapper object, unlike the history record,
            // which copies each address field by field.
            ClasseEnderecoAuxDTO enderecoAux = new ClasseEnderecoAuxDTO();
            enderecoAux.setOrigem(_classeAssistenciaWebAssistDTO.getEnderecoOrigem());
            enderecoAux.setDestino(_classeAssistenciaWebAssistDTO.getEnderecoDestino());
            abrirAtendimentoWebAssist.setEnderecos(enderecoAux);
            _repositorioWebAssist.novoAtendimentoComLogin(_classeAssistenciaWebAssistDTO.getLoginWebAssist(), _classeAssistenciaWebAssistDTO.getSenhaWebAssist(), _gson.toJson(abrirAtendimentoWebAssist));
            // The progress view is shown after the call returns; if the call throws, the progress
            // view stays hidden and the toast appears.
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception ex) {
            // Covers failures while building or sending the request. Server-side failures are
            // reported in retornoEnviarAssistencia instead.
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Não foi possível enviar Assistência. Se o problema persistir, favor entrar em contato com a Associação.", this);
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoEnviarAssistencia(NovoAtendimentoEventoWebAssist eventoNovoAtendimentoWebAssist) {
        // The progress view is hidden before the try, so it closes whatever the answer contains.
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A non-null mensagemErro on the event signals a failure before any JSON arrived. When
            // it is null, the JSON body carries its own status fields.
            if (eventoNovoAtendimentoWebAssist.mensagemErro == null) {
                String mensagem = eventoNovoAtendimentoWebAssist.retornoNovoAtendimento.get("mensagemErro").getAsString();
                // Success needs both codRetorno == 1 and an empty mensagemErro in the body. For
                // example, {"codRetorno":1,"mensagemErro":"","result":{"atendimento":{...}}}
                // passes, while codRetorno 1 with any error text shows that text in an alert.
                if (eventoNovoAtendimentoWebAssist.retornoNovoAtendimento.get("codRetorno").getAsInt() == 1 && mensagem.isEmpty()) {
                    JsonObject result = eventoNovoAtendimentoWebAssist.retornoNovoAtendimento.get("result").getAsJsonObject();
                    ClasseNovoAtendimentoWebAssistDTO novoAtendimentoWebAssistDTO = _gson.fromJson(result.get("atendimento"), ClasseNovoAtendimentoWebAssistDTO.class);
                    // With protocol 123 and an empty assistance message the text is "Protocolo:
                    // 123"; a non-empty message adds a second "Mensagem:" line.
                    String mensagemProtocolo = "Protocolo: " + novoAtendimentoWebAssistDTO.getProtocolo();
                    if (!novoAtendimentoWebAssistDTO.getMensagemAssistencia().isEmpty()) {
                        mensagemProtocolo += "\nMensagem: " + novoAtendimentoWebAssistDTO.getMensagemAssistencia();
                    }

                    // The logger is initialized with this activity right before use, so the
                    // consumption and history writes below have a context.
                    ControladorLogs.Companion.inicializar(ConfirmacaoWebAssistActivity.this);
                    HashMap<String, String> retorno = new HashMap<>();
                    retorno.put("protocolo", mensagemProtocolo);
                    // The log entry is the request JSON followed directly by the response map, for
                    // example {...}{"protocolo":"Protocolo: 123"}, with no separator between them.
                    ControladorLogs.Companion.gravarConsumo(UrlConsumo.AssistenciaWebAssist, String.format("%s%s", _gson.toJson(abrirAtendimentoWebAssist), _gson.toJson(retorno)));
                    // The local history record is written before the dialog appears, so it is
                    // stored even if the user never taps Ok.
                    gravarHistoricoAssistencia(novoAtendimentoWebAssistDTO.getProtocolo());
                    final AlertDialog.Builder alertaProtocolo = new AlertDialog.Builder(ConfirmacaoWebAssistActivity.this, R.style.CustomAlertDialog);
                    alertaProtocolo.setMessage(String.format("Solicitação efetuada com sucesso. \n%s", mensagemProtocolo));
                    // The dialog cannot be cancelled, so the only way on is Ok, which starts the
                    // history query for this vehicle.
                    alertaProtocolo.setPositiveButton("Ok", (dialog, which) -> {
                        consultarHistorico();
                    }).setCancelable(false).show();
                } else {
                    // Server-reported errors keep the user on this screen, so they can try
                    // confirming again.
                    UtilsMobile.mostrarAlertaComBotao("Oopss..", mensagem, null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oopss..", eventoNovoAtendimentoWebAssist.mensagemErro, null, this);
            }


        } catch (Exception er) {
            // Reached when the body lacks an expected field or has an unexpected type, for example
            // a missing "result", which makes get(...) return null and the next call throw.
            UtilsMobile.mostrarAlertaComBotao("Oopss..", "Não foi possível solicitar a assistência. Tente novamente, se o erro persistir" +
                    "favor contactar a Associação!", null, this);
            er.printStackTrace();

        }
    }

    /**
     * Asks the service for this vehicle's past requests using the same WebAssist credentials,
     * chassis and user CPF as the submission. The answer arrives in retornoAtendimentoAssociado.
     */
    private void consultarHistorico() {
        try {
            HashMap<String, String> parametros = new HashMap<>();
            parametros.put("login", _classeAssistenciaWebAssistDTO.getLoginWebAssist());
            parametros.put("senha", _classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            parametros.put("chassi", _classeAssistenciaWebAssistDTO.getChassi());
            parametros.put("documento", globals.consultarDadosUsuario().getCpf());
            _repositorioWebAssist.consultarAtendimentoAssociadoComLogin(parametros);
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Uses the same two-level success test as retornoEnviarAssistencia. On success it opens the
     * history screen; any failure shows a non-cancellable alert whose Ok calls onBackPressed.
     */
    @Retorno
    public void retornoAtendimentoAssociado(AtendimentoAssociadoEventoWebAssist atendimentoAssociadoEvento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (atendimentoAssociadoEvento.mensagemErro == null) {
                String mensagem = atendimentoAssociadoEvento.retornoAtendimentoAssociado.get("mensagemErro").getAsString();
                // Here the empty-message check uses equals(""), which accepts the same values as
                // isEmpty() in the submission handler.
                if (atendimentoAssociadoEvento.retornoAtendimentoAssociado.get("codRetorno").getAsInt() == 1 && mensagem.equals("")) {
                    JsonObject result = atendimentoAssociadoEvento.retornoAtendimentoAssociado.get("result").getAsJsonObject();
                    // Arrays.asList gives a fixed-size list backed by the parsed array, so adding
                    // to or removing from it later throws.
                    List<ClasseHistoricoWebAssist> listaHistorico = Arrays.asList(_gson.fromJson(result.get("atendimentos"), ClasseHistoricoWebAssist[].class));
                    // Stored on the shared DTO so it travels to the history screen inside the same
                    // extra.
                    _classeAssistenciaWebAssistDTO.setListaHistoricoAtendimento(listaHistorico);
                    abrirEtapaHistorico();
                } else {
                    new AlertDialog.Builder(this, R.style.CustomAlertDialog)
                            .setTitle("Oopss..")
                            .setMessage(mensagem)
                            .setPositiveButton("Ok", (dialog, which) -> {
                                // onBackPressed opens its own confirmation dialog, so leaving
                                // after an error takes a second choice from the user.
                                onBackPressed();
                            })
                            .setCancelable(false)
                            .show();
                }
            } else {
                new AlertDialog.Builder(this, R.style.CustomAlertDialog)
                        .setTitle("Oopss..")
                        .setMessage(atendimentoAssociadoEvento.mensagemErro)
                        .setPositiveButton("Ok", (dialog, which) -> {
                            onBackPressed();
                        })
                        .setCancelable(false)
                        .show();
            }
        } catch (Exception ex) {
            // The request has already been accepted by this point, so the alert reports only that
            // no history could be found.
            ex.printStackTrace();
            new AlertDialog.Builder(this, R.style.CustomAlertDialog)
                    .setTitle("Oopss..")
                    .setMessage("Não foi possivel identificar um histórico para este veiculo!")
                    .setPositiveButton("Ok", (dialog, which) -> {
                        onBackPressed();
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Opens the history screen with request code 1. Its result comes back to onActivityResult,
     * where code 1 closes this screen too.
     */
    private void abrirEtapaHistorico() {
        try {
            Intent intent = new Intent(this, HistoricoWebAssistActivity.class);
            intent.putExtra("assistenciaDTO", _classeAssistenciaWebAssistDTO);
            // The slide-up animation is applied right after the start call, as
            // overridePendingTransition requires.
            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    /**
     * Builds a local history record from the confirmed DTO, the logged-in user's data from globals
     * and the new protocol, then hands it to ControladorLogs as JSON. Any exception, such as a
     * non-numeric id, skips the record silently.
     */
    private void gravarHistoricoAssistencia(String protocolo) {
        try {

            ClasseHistoricoAssistenciaDTO historicoAssistencia = new ClasseHistoricoAssistenciaDTO();
            historicoAssistencia.setNomeSolicitante(_classeAssistenciaWebAssistDTO.getSolicitante());
            historicoAssistencia.setNomeAssociado(globals.consultarDadosUsuario().getNome());
            historicoAssistencia.setChassi(_classeAssistenciaWebAssistDTO.getChassi());
            historicoAssistencia.setServico(_classeAssistenciaWebAssistDTO.getServico().getDescricao());
            historicoAssistencia.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            historicoAssistencia.setEmail(globals.consultarDadosUsuario().getEmail());
            // With checklists present, both the filtered questions and the answers are stored as
            // JSON; without checklists, both fields are set to empty strings.
            if (_classeAssistenciaWebAssistDTO.getChecklists() != null) {
                historicoAssistencia.setChecklistPergunta(_gson.toJson(_classeAssistenciaWebAssistDTO.getListaCheckListPerguntasFiltradas()));
                historicoAssistencia.setChecklistResposta(_gson.toJson(_classeAssistenciaWebAssistDTO.getChecklists()));
            } else {
                historicoAssistencia.setChecklistPergunta("");
                historicoAssistencia.setChecklistResposta("");
            }
            historicoAssistencia.setIdAssociacaoModulo(_classeAssistenciaWebAssistDTO.getIdModuloAssociacao());
            // Ids are parsed as they are in enviarAssistencia24h, so bad ids would already have
            // stopped the submission before this point.
            historicoAssistencia.setIdServico(Integer.parseInt(_classeAssistenciaWebAssistDTO.getServico().getId()));
            historicoAssistencia.setIdMotivo(Integer.parseInt(_classeAssistenciaWebAssistDTO.getEvento().getId()));
            historicoAssistencia.setMotivo((_classeAssistenciaWebAssistDTO.getEvento().getDescricao()));
            historicoAssistencia.setIdAssociado(Integer.parseInt(globals.consultarDadosUsuario().getId_associado()));
            historicoAssistencia.setCpfAssociado(globals.consultarDadosUsuario().getCpf());
            historicoAssistencia.setProtocolo(protocolo);
            historicoAssistencia.setTelefoneSolicitante(_classeAssistenciaWebAssistDTO.getTelefones().get(0));
            // Joins area code and number with no separator, for example "11" and "912345678"
            // become "11912345678".
            historicoAssistencia.setTelefoneAssociado(globals.consultarDadosUsuario().getDdd_celular() + globals.consultarDadosUsuario().getTelefone_celular());
            historicoAssistencia.setPlaca(_classeAssistenciaWebAssistDTO.getPlaca());
            historicoAssistencia.setIdVeiculo(_classeAssistenciaWebAssistDTO.getIdVeiculo());

            // Origin and destination are copied field by field from the DTO addresses, with CEP,
            // complement and reference always left blank.
            ClasseHistoricoAssistenciaDTO.OrigemDestino origem = new ClasseHistoricoAssistenciaDTO.OrigemDestino();
            origem.setRua(_classeAssistenciaWebAssistDTO.getEnderecoOrigem().getLogradouro());
            origem.setBairro(_classeAssistenciaWebAssistDTO.getEnderecoOrigem().getBairro());
            origem.setNumero(_classeAssistenciaWebAssistDTO.getEnderecoOrigem().getNumero());
            origem.setEstado(_classeAssistenciaWebAssistDTO.getEnderecoOrigem().getUf());
            origem.setCidade(_classeAssistenciaWebAssistDTO.getEnderecoOrigem().getCidade());
            origem.setCEP("");
            origem.setComplemento("");
            origem.setLongitude(_classeAssistenciaWebAssistDTO.getEnderecoOrigem().getLng());
            origem.setLatitude(_classeAssistenciaWebAssistDTO.getEnderecoOrigem().getLat());
            origem.setReferencia("");
            historicoAssistencia.setOrigem(origem);

            ClasseHistoricoAssistenciaDTO.OrigemDestino destino = new ClasseHistoricoAssistenciaDTO.OrigemDestino();
            destino.setRua(_classeAssistenciaWebAssistDTO.getEnderecoDestino().getLogradouro());
            destino.setBairro(_classeAssistenciaWebAssistDTO.getEnderecoDestino().getBairro());
            destino.setNumero(_classeAssistenciaWebAssistDTO.getEnderecoDestino().getNumero());
            destino.setEstado(_classeAssistenciaWebAssistDTO.getEnderecoDestino().getUf());
            destino.setCidade(_classeAssistenciaWebAssistDTO.getEnderecoDestino().getCidade());
            destino.setCEP("");
            destino.setComplemento("");
            destino.setLongitude(_classeAssistenciaWebAssistDTO.getEnderecoDestino().getLng());
            destino.setLatitude(_classeAssistenciaWebAssistDTO.getEnderecoDestino().getLat());
            destino.setReferencia("");

            HashMap<String, String> retornoConsumo = new HashMap<String, String>();
            retornoConsumo.put("", "");
            historicoAssistencia.setDestino(destino);
            // parametros holds a Gson-serialized map with a single entry.
            historicoAssistencia.setParametros(_gson.toJson(retornoConsumo));
            historicoAssistencia.setObs("");
            historicoAssistencia.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            ControladorLogs.Companion.gravarHistoricoAssistencia(_gson.toJson(historicoAssistencia));
        } catch (Exception er) {
            er.printStackTrace();
        }


    }


    /**
     * Buttons are told apart by comparing view ids; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == botaoConfirmarSolicitacao.getId()) {
                // Submission happens only after the user confirms in this dialog; "Cancelar" does
                // nothing.
                UtilsMobile.mostrarAlertaComDoisBotoes("Atenção", "Deseja confirmar sua solicitação?",
                        "Cancelar", "Confirmar",
                        (dialogInterface, i) -> {
                        },
                        (dialogInterface, i) -> {
                            enviarAssistencia24h();
                        }, this
                );

            } else if (v.getId() == botaoVoltar.getId()) {
                // The back button shares the same confirmation dialog as the system back action.
                onBackPressed();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
