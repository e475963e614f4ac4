/*
 * Final step of an event registration: the user must tick the terms checkbox before the finish
 * button is enabled, and finishing uploads the pending documents one at a time through
 * RepositorioEventos. Replies arrive in the @Retorno methods while the activity is registered with
 * BusProvider between onStart and onStop. Each successful upload removes the head of
 * listaDocumentosEventos and sends the next one. After the last upload, the vehicle's event
 * history is queried, the entry whose id matches the current event is stored in
 * historicoEventoCriado, and that entry is returned to the caller through setResult before the
 * screen closes.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.databinding.ActivityTermosEventoBinding;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseCadastrarDocumento;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseListarHistoricoDTO;
import br.com.norvolin.moduloeventos.objetodominio.ClasseDocumentoEventos;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoHistorico;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;
import br.com.norvolin.moduloeventos.repositorio.RepositorioEventos;
import br.com.norvolin.moduloeventos.repositorio.eventos.CadastrarDocumento;
import br.com.norvolin.moduloeventos.repositorio.eventos.ListarEventos;
import br.com.norvolin.moduloeventos.util.GlobalsEvento;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TermosEventoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTermosEventoBinding binding;

    private RepositorioEventos _repositorioEventos;

    /**
     * Starts as an empty instance and is replaced by the "estruturaAuxiliarEvento" intent extra
     * when one is present, so the later getters run on default data if the extra is missing.
     */
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;

    private Gson gson;

    /**
     * Upload queue: cadastrarDocumento always sends element 0, and retornoCadastrarDocumento
     * removes it only after a successful reply.
     */
    private List<ClasseDocumentoEventos> listaDocumentosEventos = new ArrayList<>();

    /**
     * Stays null unless the history reply holds an event whose id equals the current event id;
     * voltarTelaPrincipal adds the extra only when it is set.
     */
    private ClasseEventoHistorico historicoEventoCriado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any setup exception is only printed, so the screen can stay open with some views
        // unconfigured.
        try {
            binding = ActivityTermosEventoBinding.inflate(getLayoutInflater());

            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);

            estruturaAuxiliarEvento = new EstruturaAuxiliarEvento();
            gson = new Gson();
            GlobalsEvento globalsEvento = new GlobalsEvento(this);

            _repositorioEventos = new RepositorioEventos(this);

            // Dados veiculo selecionado
            if (this.getIntent().hasExtra("estruturaAuxiliarEvento"))
                estruturaAuxiliarEvento = (EstruturaAuxiliarEvento) this.getIntent().getSerializableExtra("estruturaAuxiliarEvento");

            globalsEvento.consultarListaDocumentos();

            listaDocumentosEventos = globalsEvento.consultarListaDocumentos();

            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            BusProvider.registrar(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();

            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Any result with request code 1 is passed on as result code 1 with an empty intent,
            // and this screen closes too.
            if (requestCode == 1) {
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView textTitle = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);

            textTitle.setText("Termos");
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            binding.imagemIconeCalendarioAnexoImagemEvento.getDrawable().mutate().setTint(corPrimaria);
            binding.textoSubtituloImagemAnexoEvento.setTextColor(corPrimaria);
            binding.imageViewTermos.getDrawable().mutate().setTint(corPrimaria);
            binding.textoVisualizar.setTextColor(corPrimaria);

            binding.constraintVisualizarTermos.setOnClickListener(this);
            binding.botaoFinalizarEvento.setOnClickListener(this);

            // The checkbox state drives the button directly, so unticking it disables the button
            // again.
            binding.checkBoxTermosEvento.setOnCheckedChangeListener((buttonView, isChecked) -> mudarEstadoBotaoFinalizar(isChecked));

            // The button starts grey and disabled until the terms are accepted.
            mudarEstadoBotaoFinalizar(false);

            // For a protocol number of 123 the text reads "Seu PROTOCOLO é 123".
            binding.textViewProtocoloEvento.setText(String.format("Seu PROTOCOLO é %s", estruturaAuxiliarEvento.getNumeroProtocoloAtual()));

            binding.textViewNomeDocumento.setText(globals.consultarDadosAssociacao().getDocumentoTermoDeUso().getDescricao());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirRegulamentoTermosDeUso() {
        try {
            Intent intent = new Intent(TermosEventoActivity.this, WebViewTermoRegulamento.class);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            mostrarAlertaTemporario(binding.getRoot(), "Não foi possível acessar o Termo de Uso e Regulamentos.");
        }
    }

    /**
     * Both the tint and the enabled flag change together, so the button's look always matches
     * whether it can be pressed.
     */
    private void mudarEstadoBotaoFinalizar(boolean ativo) {
        try {
            // mutate() gives this button its own drawable state, so the tint does not change other
            // views that use the same background resource.
            binding.botaoFinalizarEvento.getBackground().mutate().setTint(ativo ? corPrimaria : getColor(R.color.cor_cinza_baixo));
            binding.botaoFinalizarEvento.setEnabled(ativo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends only the head of the queue; the next document is sent from the reply handler, so
     * uploads never overlap. An empty queue makes get(0) throw, and the catch hides the progress
     * view without sending anything.
     */
    private void cadastrarDocumento() {
        try {
            mostrarProgress(R.id.progressViewPadrao);

            ClasseCadastrarDocumento classeDocumento = new ClasseCadastrarDocumento();

            classeDocumento.setDocumento(listaDocumentosEventos.get(0));
            classeDocumento.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            classeDocumento.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());

            _repositorioEventos.cadastrarDocumento(this.gson.toJson(classeDocumento));
        } catch (Exception ex) {
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    /**
     * Handles one upload reply. The progress view is hidden first, so it is always cleared,
     * whatever branch follows.
     */
    @Retorno
    public void retornoCadastrarDocumento(CadastrarDocumento eventoRetorno) {
        esconderProgress(R.id.progressViewPadrao);

        try {
            if (eventoRetorno.mensagemErro == null) {
                if (eventoRetorno.retornoCadastro.get("Sucesso").getAsBoolean()) {
                    // On every success, the first entry of the auxiliary structure's document list
                    // is set to zero, whichever queued document was sent.
                    estruturaAuxiliarEvento.getListaDocumentos().get(0).setQuantidadeDocumentos(0);

                    // With three queued documents this branch runs three times: two chained
                    // uploads, then the success dialog after the third. A failure stops the chain
                    // and leaves the failed document at the head, so pressing finish again resends
                    // from that document.
                    listaDocumentosEventos.remove(0);

                    if (!listaDocumentosEventos.isEmpty()) {
                        cadastrarDocumento();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                        builder.setTitle("Sucesso");
                        builder.setMessage("Documentos Enviados com Sucesso!");
                        builder.setPositiveButton("Ok", (dialog, which) -> {
                            try {
                                consultarHistoricoVeiculo();
                            } catch (Exception exx) {
                                exx.printStackTrace();
                            }
                        });
                        // The dialog cannot be dismissed without pressing Ok, which is the only
                        // path from here to the history query.
                        builder.setCancelable(false);
                        builder.show();
                    }
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oops..", eventoRetorno.retornoCadastro.get("RetornoErro").getAsString(), null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oops..", eventoRetorno.mensagemErro, null, this);
            }
        } catch (Exception ex) {
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível cadastrar os documentos", null, this);
            ex.printStackTrace();
        }
    }

    /**
     * Builds the history request from the logged-in association code, the session and the selected
     * vehicle's id.
     */
    public void consultarHistoricoVeiculo() {
        try {
            ClasseListarHistoricoDTO classeListarHistoricoDTO = new ClasseListarHistoricoDTO();

            classeListarHistoricoDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            // The vehicle id is held as a string and parsed here. A non-numeric value throws, the
            // catch hides the progress view, and the screen stays open.
            classeListarHistoricoDTO.setId_Veiculo(Integer.parseInt(estruturaAuxiliarEvento.getVeiculoSelecionado().getId_Veiculo()));
            classeListarHistoricoDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            // The progress view is shown only after the request object has been built, so a parse
            // failure never leaves it showing.
            mostrarProgress(R.id.progressViewPadrao);
            _repositorioEventos.consultarListaEventoPorIdVeiculo(gson.toJson(classeListarHistoricoDTO));

        } catch (Exception ex) {
            ex.printStackTrace();
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    /**
     * Every branch ends in voltarTelaPrincipal, either directly on success or through the alert's
     * button on an error, so the screen always closes once the reply arrives.
     */
    @Retorno
    public void retornoListarEventosVeiculo(ListarEventos eventoRetorno) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (eventoRetorno.mensagemErro == null) {
                if (eventoRetorno.retornoListaEventos.get("Sucesso").getAsBoolean()) {
                    // "RetornoLista" is read as a JSON array of ClasseEventoHistorico and wrapped
                    // by Arrays.asList as a fixed-size list, which is only read afterwards.
                    List<ClasseEventoHistorico> listaEventosAnteriores = Arrays.asList(this.gson.fromJson(eventoRetorno.retornoListaEventos.get("RetornoLista"), ClasseEventoHistorico[].class));

                    buscarHistoricoProtocoloAberto(listaEventosAnteriores);

                    // Runs whether or not a matching event was found; without a match, the result
                    // simply carries no history extra.
                    voltarTelaPrincipal();
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oops..", eventoRetorno.retornoListaEventos.get("RetornoErro").getAsString(), (dialog, id) -> voltarTelaPrincipal(), this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oops..", eventoRetorno.mensagemErro, (dialog, id) -> voltarTelaPrincipal(), this);
            }
        } catch (Exception ex) {
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível obter o histórico de eventos", (dialog, id) -> voltarTelaPrincipal(), this);
            ex.printStackTrace();
        }
    }

    /**
     * The result code is PrincipalEventosActivity.requestCodeNovoEvento, so the caller can tell a
     * newly created event apart from other results.
     */
    private void voltarTelaPrincipal() {
        try {
            Intent intent = new Intent();

            if (historicoEventoCriado != null) intent.putExtra("historicoEventoCriado", historicoEventoCriado);

            setResult(PrincipalEventosActivity.requestCodeNovoEvento, intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Linear scan where the first event with a matching id wins. An event with a null id throws on
     * equals; the catch ends the scan, keeping any earlier match or leaving the field null.
     */
    private void buscarHistoricoProtocoloAberto(List<ClasseEventoHistorico> listaEventosAnteriores) {
        try {
            for (ClasseEventoHistorico evento : listaEventosAnteriores) {
                if (evento.getId().equals(estruturaAuxiliarEvento.getIdEventoAtual())) {
                    historicoEventoCriado = evento;
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Dispatches by view id between the two registered views: the terms area opens the regulations
     * page and the finish button starts the upload chain.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();

            // Ids are read from the binding, so this stays correct if the layout's id names change
            // along with the generated binding.
            if (id == binding.constraintVisualizarTermos.getId()) {
                abrirRegulamentoTermosDeUso();
            } else if (id == binding.botaoFinalizarEvento.getId()) {
                cadastrarDocumento();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
