/*
 * Walks the user through a yes/no checklist one question at a time and then registers the event or
 * hands off to another screen. onCreate reads the two serializable extras, configurarLayout wires
 * the Yes/No buttons and configurarAdapter binds the question list to a horizontal RecyclerView
 * that only code can move. Each button press goes through onClick to configurarRespostaRecebida,
 * which copies the answer into the DTO and advances indexAtual. After the last question it either
 * opens the boletim screen or calls cadastrarEvento, whose reply arrives over BusProvider in
 * retornoCadastrarEvento. The success dialog calls back botaoContinuarPressionado, which leads to
 * abrirProximaEtapa.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.IndicadorDecoracaoCircular;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.adapters.AdapterPerguntasCheckListEvento;
import br.com.norvolin.moduloeventos.databinding.ActivityChecklistEventoBinding;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseCadastrarEventoDTO;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseRetornoCadastro;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaEventoCheckList;
import br.com.norvolin.moduloeventos.repositorio.RepositorioEventos;
import br.com.norvolin.moduloeventos.repositorio.eventos.CadastrarEvento;

import com.google.gson.Gson;

/**
 * Implements ListenerAlertaSucessoFechado so the success dialog can report its button press back
 * to this activity.
 */
public class ChecklistEventosActivity extends BaseActivity implements View.OnClickListener,
        ListenerAlertaSucessoFechado {

    private Gson gson;
    private ActivityChecklistEventoBinding binding;
    private RepositorioEventos repositorioEventos;
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;
    private ClasseCadastrarEventoDTO classeCadastrarEventoDTO;

    /**
     * Position of the question awaiting an answer; it starts at 0, grows by one per answer and
     * doubles as the scroll target.
     */
    private Integer indexAtual = 0;

    private RecyclerView.ItemDecoration _itemDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            binding = ActivityChecklistEventoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            //Colocando a cor da barra de notificação no mesmo tom do fundo do aplicativo
            getWindow().setStatusBarColor(corPrimaria);

            _itemDecoration = new IndicadorDecoracaoCircular(this);

            // Defaults that are kept only when the intent does not carry both extras; in that case
            // classeCadastrarEventoDTO stays null.
            estruturaAuxiliarEvento = new EstruturaAuxiliarEvento();
            gson = new Gson();

            repositorioEventos = new RepositorioEventos(this);

            if (getIntent().hasExtra("estruturaAuxiliarEvento") &&
                    getIntent().hasExtra("classeCadastrarEventoDTO")) {

                estruturaAuxiliarEvento = (EstruturaAuxiliarEvento) getIntent()
                        .getSerializableExtra("estruturaAuxiliarEvento");

                classeCadastrarEventoDTO = (ClasseCadastrarEventoDTO) getIntent()
                        .getSerializableExtra("classeCadastrarEventoDTO");
            }

            // Layout and adapter are set up only after the extras are read, because the adapter
            // takes its question list from estruturaAuxiliarEvento.
            configurarLayout();
            configurarAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registration lasts from onStart to onStop, which is the window in which
            // retornoCadastrarEvento can be reached through the bus.
            BusProvider.registrar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Child screens report their outcome through resultCode, not requestCode. A new-event
            // result is passed on with its historicoEventoCriado extra, and result 1 is passed on
            // unchanged. Both branches finish, so the chain of screens closes back to the caller.
            if (resultCode == PrincipalEventosActivity.requestCodeNovoEvento) {
                Intent intentRetorno = new Intent();

                // Without data, the result is still returned, just without historicoEventoCriado.
                if (data != null) {
                    intentRetorno.putExtra("historicoEventoCriado",
                            data.getSerializableExtra("historicoEventoCriado"));
                }

                setResult(PrincipalEventosActivity.requestCodeNovoEvento, intentRetorno);
                finish();
            } else if (resultCode == 1) {
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView textoTitulo = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);
            textoTitulo.setText("Evento");

            // The toolbar container, toolbar and root all take corPrimaria, so the header blends
            // with the screen background set on the status bar.
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            binding.getRoot().setBackgroundColor(corPrimaria);
            binding.botaoSimChecklist.setTextColor(corPrimaria);

            binding.botaoSimChecklist.setOnClickListener(this);
            binding.botaoNaoChecklist.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarAdapter() {
        try {
            // Overriding canScrollHorizontally blocks swiping. As a result, only scrollToPosition
            // in configurarRespostaRecebida moves between questions.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                /*
                    Necessário para não permitir que o usuário navegue entre as perguntas
                    através de um scroll horizontal
                */
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };

            AdapterPerguntasCheckListEvento adapter = new AdapterPerguntasCheckListEvento(
                    this, estruturaAuxiliarEvento.getListaPerguntasChecklist()
            );

            binding.recyclerChecklistEvento.setHasFixedSize(true);
            binding.recyclerChecklistEvento.setNestedScrollingEnabled(false);
            // Disabled together with nested scrolling so the list only shows the current question
            // and never takes input itself.
            binding.recyclerChecklistEvento.setEnabled(false);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);

            binding.recyclerChecklistEvento.setTag("recyclerChecklistEvento");
            binding.recyclerChecklistEvento.addItemDecoration(_itemDecoration);
            binding.recyclerChecklistEvento.setLayoutManager(layoutManager);
            binding.recyclerChecklistEvento.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarRespostaRecebida(String resposta) {
        try {
            // If indexAtual has run past the end, it is pulled back to the last question so get()
            // stays in range. For example, with 5 questions and indexAtual 5, it becomes 4. On an
            // empty list nothing is clamped, get(0) throws, and the catch below only prints it.
            int totalPerguntas = estruturaAuxiliarEvento.getListaPerguntasChecklist().size();
            if (indexAtual > 0 && indexAtual >= totalPerguntas) {
                indexAtual = totalPerguntas - 1;
            }

            EstruturaEventoCheckList pergunta = estruturaAuxiliarEvento.getListaPerguntasChecklist()
                    .get(indexAtual);

            // The index is advanced before the checks below, so at that point it equals the number
            // of questions answered.
            indexAtual++;

            // SIM is stored as Y and NAO as N; any other string leaves the question's previous
            // answer in place.
            if (resposta.equals("SIM")) {
                pergunta.setResposta("Y");
            } else if (resposta.equals("NAO")) {
                pergunta.setResposta("N");
            }

            // The question id, not its position, selects the DTO field. Ids 1, 2 and 5 go to the
            // event, 3 and 4 go to the event item, and any other id is recorded only on the
            // question.
            switch (pergunta.getId()) {
                case 1:
                    classeCadastrarEventoDTO.getEvento().setLocal_sinalizado(pergunta.getResposta()); break;
                case 2:
                    classeCadastrarEventoDTO.getEvento().setVitima(pergunta.getResposta()); break;
                case 3:
                    classeCadastrarEventoDTO.getEventoItem().setVeiculo_condicao_locomover(pergunta.getResposta()); break;
                case 4:
                    classeCadastrarEventoDTO.getEventoItem().setVeiculo_rebocado(pergunta.getResposta()); break;
                case 5:
                    classeCadastrarEventoDTO.getEvento().setSolicitou_carro_reserva(pergunta.getResposta()); break;
            }

            // With 5 questions, answering the third gives indexAtual 3, so the list scrolls to
            // position 3. Answering the fifth gives 5, which takes the finishing branch.
            if (indexAtual < estruturaAuxiliarEvento.getListaPerguntasChecklist().size()) {
                binding.recyclerChecklistEvento.scrollToPosition(indexAtual);
            } else {
                // When the motive requires boletim data, the boletim screen receives both objects
                // instead of this screen registering the event; its result comes back through
                // onActivityResult.
                if (estruturaAuxiliarEvento.getDetalhesMotivoEvento().
                        getTornar_obrigatorio_dados_bo().equals("Y")) {
                    abrirTelaInformacoesBoletim();
                } else {
                    cadastrarEvento();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirTelaInformacoesBoletim() {
        try {
            Intent intent = new Intent(
                    this, InformacoesBoletimOcorenciaEventoActivity.class);

            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
            intent.putExtra("classeCadastrarEventoDTO", classeCadastrarEventoDTO);

            // Request code 1 is not checked on return; onActivityResult acts only on the child's
            // result code.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cadastrarEvento() {
        try {
            // The same date and time are written to both the registration fields and the
            // communication fields.
            String dataAtual = UtilsMobile.obterDataAtualFormatada("yyyy-MM-dd");
            String horaAtual = UtilsMobile.obterHoraAtualFormatada("HH:mm:ss");

            classeCadastrarEventoDTO.getEvento().setData_cadastro(dataAtual);
            classeCadastrarEventoDTO.getEvento().setData_comunicado_evento(dataAtual);
            classeCadastrarEventoDTO.getEvento().setHora_cadastro(horaAtual);
            classeCadastrarEventoDTO.getEvento().setHora_comunicado_evento(horaAtual);
            // The boletim description and complement are sent empty, since this path runs only
            // when boletim data is not required.
            classeCadastrarEventoDTO.getEvento().setDescricao_bo("");
            classeCadastrarEventoDTO.getEvento().setComplemento("");
            classeCadastrarEventoDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            classeCadastrarEventoDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            // The progress view is shown before the asynchronous call. It is hidden either in
            // retornoCadastrarEvento or in the catch below if building the request fails.
            mostrarProgress(R.id.progressViewPadrao);
            
            // The whole DTO goes out as JSON; the outcome comes back later as a CadastrarEvento
            // event handled by retornoCadastrarEvento.
            repositorioEventos.cadastrarEvento(gson.toJson(classeCadastrarEventoDTO));
        } catch (Exception e) {
            esconderProgress(R.id.progressViewPadrao);
            e.printStackTrace();
        }
    }

    /**
     * Bus handler for the registration reply. The progress view is hidden first so every outcome
     * clears it. A non-null mensagemErro, Sucesso false, or any parsing exception each end in an
     * alert.
     */
    @Retorno
    public void retornoCadastrarEvento(CadastrarEvento event) {
        esconderProgress(R.id.progressViewPadrao);

        try {
            if (event.mensagemErro == null) {
                // On success, the RetornoCadastro element is parsed into ClasseRetornoCadastro,
                // and its id and protocol are kept on estruturaAuxiliarEvento for the later
                // screens.
                if (event.retornoCadastro.get("Sucesso").getAsBoolean()) {
                    ClasseRetornoCadastro retornoCadastro = gson.fromJson(
                            event.retornoCadastro.get("RetornoCadastro"), ClasseRetornoCadastro.class);

                    estruturaAuxiliarEvento.setIdEventoAtual(retornoCadastro.getId());

                    // The protocol is the year part followed directly by the number, with no
                    // separator. For example, year part 24 and number 153 give 24153.
                    String protocolo = String.format("%s%s",
                            retornoCadastro.getProtocolo_ano(), retornoCadastro.getProtocolo_numero()
                    );

                    estruturaAuxiliarEvento.setNumeroProtocoloAtual(protocolo);

                    exibirModalSucessoEvento(protocolo);
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oops..",
                            event.retornoCadastro.get("RetornoErro").getAsString(), null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oops..", event.mensagemErro, null,
                        this);
            }
        } catch (Exception e) {
            // Catches, among others, a missing Sucesso, RetornoCadastro or RetornoErro key in the
            // reply.
            UtilsMobile.mostrarAlertaComBotao("Oops..",
                    "Não foi possível cadastrar o evento", null, this);
            e.printStackTrace();
        }
    }

    private void exibirModalSucessoEvento(String protocolo) {
        try {
            String titulo = String.format("Seu protocolo é %s", protocolo);
            String descricao;

            // A style resource is passed to the dialog as its background argument.
            int backgroundCor = R.style.AlertAcessoGpsLocalizacao;
            String botaoAction = "Continuar";

            // The message tells the user whether documents still need to be attached, matching the
            // branch taken later in abrirProximaEtapa.
            if (estruturaAuxiliarEvento.getListaDocumentos().isEmpty()) {
                descricao = getResources().getString(
                        R.string.descricao_evento_registrado_sem_documentos_disponiveis);
            } else {
                descricao = getResources().getString(
                        R.string.descricao_evento_registrado_com_documentos_disponiveis);
            }

            AlertDialogPadraoEvento alert = new AlertDialogPadraoEvento(
                    this, backgroundCor, titulo, descricao, botaoAction, this
            );
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirProximaEtapa() {
        try {
            Intent intent;

            // With no documents the flow ends here, and result 1 makes the caller close as well.
            // Otherwise the attach screen is opened and only receives estruturaAuxiliarEvento,
            // which already holds the event id and protocol.
            if (estruturaAuxiliarEvento.getListaDocumentos().isEmpty()) {
                setResult(1, new Intent());
                finish();
                return;
            } else {
                intent = new Intent(this, OpcoesAnexarImagemDocumentoEventoActivity.class);
            }

            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);

            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int idView = v.getId();

            // Buttons are told apart by view id; clicks from any other view are ignored.
            if (idView == binding.botaoSimChecklist.getId()) {
                configurarRespostaRecebida("SIM");
            } else if (idView == binding.botaoNaoChecklist.getId()) {
                configurarRespostaRecebida("NAO");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void botaoContinuarPressionado() {
        try {
            abrirProximaEtapa();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
