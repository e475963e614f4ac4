/*
 * Runs a question-by-question checklist over the filtered question list in the assistance DTO that
 * arrives by intent, then passes that DTO, now holding the recorded answers, on to the
 * confirmation screen. A closed question is answered by picking and confirming an option in a
 * bottom sheet, and a descriptive question by typing into a text field. A confirmed closed answer
 * may carry nested sub-questions. These are pushed as a queue onto a stack, and the stack is
 * emptied before the next main question is shown. Each press of the next button saves one answer,
 * resets the screen and advances, unless the confirmed answer blocks the request, in which case a
 * dialog appears instead. A result code of 1 from the confirmation screen is passed back up to the
 * caller.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.adapter.AdapterRespostasWebAssist;
import br.com.norvolin.modulowebassist.adapter.InterfaceRespostaChecklistSelecionada;
import br.com.norvolin.modulowebassist.databinding.ActivityAssistencia24hWebassistChecklistBinding;
import br.com.norvolin.modulowebassist.databinding.DialogImpedeAcionamentoWebassistBinding;
import br.com.norvolin.modulowebassist.databinding.DialogSelecionarRespostaWebassistBinding;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClassePerguntaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseRespostaCheckListEntradaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseRespostaCheckListRetornoWebAssistDTO;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class CheckListWebAssistActivity extends BaseActivity implements View.OnClickListener, InterfaceRespostaChecklistSelecionada {

    private ActivityAssistencia24hWebassistChecklistBinding binding;
    private ClasseAssistenciaWebAssistDTO classeAssistenciaWebAssistDTO;
    private BottomSheetDialog dialogSelecionarResposta;
    /**
     * Option tapped in the bottom sheet but not yet accepted. onClick replaces it with a new empty
     * DTO each time the sheet opens, and the adapter callback respostaSelecionada overwrites it.
     */
    private ClasseRespostaCheckListRetornoWebAssistDTO respostaSelecionadaModal;
    /**
     * Accepted option for the current closed question. The next button reads it to decide whether
     * to block, salvarRespostaAssociado saves its id, and mostrarProximaPerguntaCheckList reads
     * its sub-questions. It is replaced with an empty DTO after every advance.
     */
    private ClasseRespostaCheckListRetornoWebAssistDTO respostaSelecionadaConfirmada;
    private List<ClasseRespostaCheckListRetornoWebAssistDTO> respostasAtuais;
    private ClassePerguntaWebAssistDTO perguntaAtual;
    /**
     * Position in the filtered main question list. Sub-questions never move it.
     */
    private int indicePerguntaAtual;
    /**
     * Index of the top queue in listaDeListasDeSubPerguntas, with -1 when the stack is empty. Each
     * push and pop changes the list and this index together, so it stays equal to size minus one.
     */
    private int indiceListaSubPerguntaAtual = -1;
    private int totalPergunta;
    private AdapterRespostasWebAssist adapterRespostasWebAssist;
    /**
     * Answer entries appended in the order the user answered, sub-questions included. They are set
     * on the DTO only after the last question.
     */
    private List<ClasseRespostaCheckListEntradaWebAssistDTO> listaChecklistRespondido;
    /**
     * Stack of sub-question queues. The last queue is drained first, so a sub-question's own
     * sub-questions are asked before its remaining siblings.
     */
    private List<List<ClassePerguntaWebAssistDTO>> listaDeListasDeSubPerguntas;

    /**
     * Shown when the user tries to advance past an answer flagged as blocking the request.
     */
    private AlertDialog dialogImpedeAcionamento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The layout is built through view binding, but the toolbar views are still looked up
            // by id in configurarLayout.
            binding = ActivityAssistencia24hWebassistChecklistBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);

            // Later setup reads this DTO directly, so this screen expects the extra to be present.
            if (getIntent().hasExtra("assistenciaDTO"))
                classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");

            // Starts as an empty DTO, so code that reads the confirmed answer before any
            // confirmation gets an object rather than null.
            respostaSelecionadaConfirmada = new ClasseRespostaCheckListRetornoWebAssistDTO();
            listaChecklistRespondido = new ArrayList<>();
            listaDeListasDeSubPerguntas = new ArrayList<>();

            // Layout runs first so that the views and button listeners exist before the first
            // question is shown.
            configurarLayout();

            configurarCheckList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers with the shared event bus only while the activity is visible. onStop
        // unregisters it.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // The confirmation screen is started with request code 1, but only the result code is
            // checked here. A result of 1 closes this screen as well.
            if (resultCode == 1) {
                voltarParaTelaInicial();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void voltarParaTelaInicial() {
        try {
            // Result code 1 carries the same close-everything signal back to whoever started this
            // activity.
            setResult(1, new Intent());
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            AppCompatTextView textTitleActivityModal = findViewById(R.id.text_title_activity_modal);

            Toolbar toolbarModal = findViewById(R.id.toolbar_modal);
            setSupportActionBar(toolbarModal);

            toolbarModal.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            // The minimize icon goes back the same way the system back button does.
            toolbarModal.setNavigationOnClickListener(view -> onBackPressed());

            // Falls back to the default assistance title when the DTO carries no module title.
            textTitleActivityModal.setText(classeAssistenciaWebAssistDTO.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) : classeAssistenciaWebAssistDTO.getTituloModulo());

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbarModal.setBackgroundColor(corPrimaria);

            binding.constraintSelecionarRespostaFechadaChecklistWebAssist.setOnClickListener(this);

            // The button stays disabled until an option is confirmed or non-blank text is typed.
            binding.botaoProximaPerguntaChecklistWebAssist.setEnabled(false);
            binding.botaoProximaPerguntaChecklistWebAssist.setOnClickListener(this);

            // Makes a long instruction text scrollable inside its fixed area.
            binding.textoInstrucaoChecklistWebAssist.setMovementMethod(new ScrollingMovementMethod());

            configurarDialogImpedeAcionamento();

            binding.editCampoRespostaDescritiva.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        // Text is trimmed before the check, so input of only spaces, such as "
                        // ", becomes "" and keeps the button disabled.
                        configurarBotaoProximaPergunta(!TextUtils.isEmpty(charSequence.toString().trim()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarDialogImpedeAcionamento() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, br.com.norvolin.genericos.R.style.CustomAlertDialog);
            DialogImpedeAcionamentoWebassistBinding dialogImpedeAcionamentoWebassistBinding = DialogImpedeAcionamentoWebassistBinding.inflate(getLayoutInflater());

            // mutate() gives this view its own drawable state, so tinting it does not recolor
            // other views that share the same background resource.
            dialogImpedeAcionamentoWebassistBinding.botaoRevisarRespostaWebAssist.getBackground().mutate().setTint(corPrimaria);
            dialogImpedeAcionamentoWebassistBinding.botaoCancelarSolicitacaoWebAssist.setTextColor(corPrimaria);
            dialogImpedeAcionamentoWebassistBinding.constraintBotaoCancelarSolicitacaoWebAssist.getBackground().mutate().setTint(corPrimaria);

            dialogImpedeAcionamentoWebassistBinding.botaoRevisarRespostaWebAssist.setOnClickListener(v -> {
                // Review closes the dialog and stays on the same question with its answer unsaved,
                // so the user can pick another option.
                dialogImpedeAcionamento.dismiss();
            });

            dialogImpedeAcionamentoWebassistBinding.botaoCancelarSolicitacaoWebAssist.setOnClickListener(v -> {
                // Cancel leaves with result 1, the same signal a finished confirmation sends, so
                // the caller closes too.
                voltarParaTelaInicial();
            });

            builder.setView(dialogImpedeAcionamentoWebassistBinding.getRoot());
            dialogImpedeAcionamento = builder.create();
            // Not cancelable, so only the two buttons can close it.
            dialogImpedeAcionamento.setCancelable(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarCheckList() {
        try {
            indicePerguntaAtual = 0;
            // Counts only the main questions. Sub-questions are queued later and are not included
            // in this total.
            totalPergunta = classeAssistenciaWebAssistDTO.getListaCheckListPerguntasFiltradas().size();

            if (totalPergunta > 0) {
                mostrarProximaPerguntaPrincipal();
                // Runs after the first question is shown, because the adapter is created here from
                // respostasAtuais, which mostrarProximaPerguntaPrincipal has just set. Until this
                // call the adapter field is still null.
                configurarDialogSelecionarResposta();

            } else {
                // With no questions there is nothing to answer, so the user is told and the screen
                // closes.
                Toast.makeText(this, "Não foi possível carregar as perguntas. Tente novamente!", Toast.LENGTH_LONG).show();
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the next question after an answer has been saved. Example: the answer to main question
     * Q1 carries sub-questions [A, B]. They are pushed with the index set to 0, A is shown, and
     * the queue becomes [B]. After A is answered without sub-questions, B is shown, its queue
     * empties and is popped, and the index returns to -1. The next advance shows Q2. If A's answer
     * had carried [C], C would be pushed at index 1 and shown before B.
     */
    private void mostrarProximaPerguntaCheckList() {
        try {

            //SE NÃO FOI UMA PERGUNTA DESCRITIVA, E SE CONTIVER SUB-PERGUNTAS, ACICIONAR NA LISTA "listaDeListasDeSubPerguntas" COMO UMA SUB-FILA DE PERGUNTAS
            if (!perguntaAtual.isRespostaDescritiva() && !respostaSelecionadaConfirmada.getPerguntas().isEmpty()) {
                // The index is incremented before the add, so it points at the queue that is about
                // to be added.
                indiceListaSubPerguntaAtual += 1;
                listaDeListasDeSubPerguntas.add(respostaSelecionadaConfirmada.getPerguntas());
            }

            //VERIFICA SE EXISTEM SUB-PERGUNTAS NA LISTA
            if (!listaDeListasDeSubPerguntas.isEmpty()) {
                //SE EXISTE, MONTA A SUB-PERGUNTA NA TELA
                mostrarProximaSubPergunta(listaDeListasDeSubPerguntas.get(indiceListaSubPerguntaAtual).get(0));
                //E EXCLUI A SUB-PERGUNTA MONTADA DA LISTA
                listaDeListasDeSubPerguntas.get(indiceListaSubPerguntaAtual).remove(0);
                //VERIFICA SE AINDA EXISTE SUB-PERGUNTAS NA SUB-FILA DE PERGUNTAS DA VEZ
                if (listaDeListasDeSubPerguntas.get(indiceListaSubPerguntaAtual).isEmpty()) {
                    //SE NÃO, APAGA ESSA LISTA DE SUB-PERGUNTAS DA LISTA DE SUB-FILAS
                    listaDeListasDeSubPerguntas.remove(indiceListaSubPerguntaAtual);
                    //E DECREMENTA O INDICE ATUAL DA SUB-LISTA EM EXECUÇÃO, VOLTANDO PARA A SUB-FILA ANTERIOR
                    indiceListaSubPerguntaAtual -= 1;
                }

            } else {
                //SE NÃO EXISTEM SUB-PERGUNTAS, AVANÇA PARA A PROXIMA PERGUNTA
                if (indicePerguntaAtual < (totalPergunta - 1)) {
                    // The earlier check keeps the index below totalPergunta, so the get in
                    // mostrarProximaPerguntaPrincipal stays in range.
                    indicePerguntaAtual += 1;
                    mostrarProximaPerguntaPrincipal();
                    // The stack is empty on this branch, so resetting to -1 keeps the index
                    // consistent with it.
                    indiceListaSubPerguntaAtual = -1;

                    //SE FOR A ÚLTIMA PERGUNTA, FINALIZA O CHECK LIST E AVANÇA PARA "CONFIRMAÇÃO"
                } else {
                    // Answers are attached only once, after the last main question and all pending
                    // sub-queues have been answered.
                    classeAssistenciaWebAssistDTO.setChecklists(listaChecklistRespondido);
                    mostrarAlertaCheckListWebAssistRespondido();
                }
            }

            // Clears the accepted option so the next closed question starts with none, and the
            // next button is enabled again only after a new confirmation.
            respostaSelecionadaConfirmada = new ClasseRespostaCheckListRetornoWebAssistDTO();

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while advancing leaves the screen where it is and asks the user to try
            // again.
            Toast.makeText(this, "Falha ao gravar resposta. Favor tentar novamente e se o problema persistir, contate a Associação.", Toast.LENGTH_SHORT).show();
        }
    }

    private void mostrarProximaPerguntaPrincipal() {
        try {
            perguntaAtual = classeAssistenciaWebAssistDTO.getListaCheckListPerguntasFiltradas().get(indicePerguntaAtual);

            respostasAtuais = perguntaAtual.getRespostas();

            binding.textoPerguntaChecklistWebAssist.setText(perguntaAtual.getDescricao());

            configurarRespostaFechadaOuDescritiva();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like mostrarProximaPerguntaPrincipal, but the question comes from a sub-queue and
     * indicePerguntaAtual is left unchanged.
     */
    private void mostrarProximaSubPergunta(ClassePerguntaWebAssistDTO classePerguntaWebAssistDTO) {
        try {
            perguntaAtual = classePerguntaWebAssistDTO;

            respostasAtuais = perguntaAtual.getRespostas();

            binding.textoPerguntaChecklistWebAssist.setText(perguntaAtual.getDescricao());

            configurarRespostaFechadaOuDescritiva();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarRespostaFechadaOuDescritiva() {
        try {
            if (perguntaAtual.isRespostaDescritiva()) {
                binding.constraintSelecionarRespostaFechadaChecklistWebAssist.setVisibility(View.GONE);
                binding.editCampoRespostaDescritiva.setVisibility(View.VISIBLE);

                // A descriptive question has no option to pick, so an empty accepted answer keeps
                // a previous blocking option from triggering the blocking dialog.
                respostaSelecionadaConfirmada = new ClasseRespostaCheckListRetornoWebAssistDTO();

            } else {
                binding.constraintSelecionarRespostaFechadaChecklistWebAssist.setVisibility(View.VISIBLE);
                binding.editCampoRespostaDescritiva.setVisibility(View.GONE);

                // Swaps the bottom sheet's options for the current question's options.
                adapterRespostasWebAssist.atualizarRespostas(respostasAtuais);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one entry: pergunta holds the question id, and resposta holds either the typed text
     * or the accepted option's id as a string, so id 7 becomes "7". The text must be read here,
     * before reconfigurarTelaParaPadrao clears the field.
     */
    private void salvarRespostaAssociado() {
        try {

            ClasseRespostaCheckListEntradaWebAssistDTO itemChecklist = new ClasseRespostaCheckListEntradaWebAssistDTO();

            itemChecklist.respostaDescritiva = perguntaAtual.isRespostaDescritiva();

            itemChecklist.pergunta = perguntaAtual.getId();

            if (perguntaAtual.isRespostaDescritiva()) {
                itemChecklist.resposta = binding.editCampoRespostaDescritiva.getText() != null ? binding.editCampoRespostaDescritiva.getText().toString() : "";
            } else {
                itemChecklist.resposta = String.valueOf(respostaSelecionadaConfirmada.getId());
            }

            listaChecklistRespondido.add(itemChecklist);

            // Resetting also advances, so each save moves forward by exactly one question.
            reconfigurarTelaParaPadrao();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reconfigurarTelaParaPadrao() {
        try {

            // Clearing the text also fires the TextWatcher, which disables the next button as
            // well.
            binding.editCampoRespostaDescritiva.setText("");
            binding.textoRespostaSelecionadaChecklistWebAssist.setText(getResources().getString(R.string.selecione_uma_resposta));
            binding.imagemCheckChecklistWebAssist.setColorFilter(getColor(R.color.cor_cinza_baixo));

            configurarBotaoProximaPergunta(false);

            // Hides the instruction panel so an instruction from the previous answer does not
            // carry over.
            binding.constraintEspacoInstrucaoCheckListWebAssist.setVisibility(View.GONE);
            binding.textoInstrucaoChecklistWebAssist.setText("");

            mostrarProximaPerguntaCheckList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarDialogSelecionarResposta() {
        try {
            dialogSelecionarResposta = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);

            DialogSelecionarRespostaWebassistBinding dialogSelecionarRespostaWebassistBinding = DialogSelecionarRespostaWebassistBinding.inflate(getLayoutInflater());

            dialogSelecionarRespostaWebassistBinding.botaoFecharDialogWebAssist.setOnClickListener(v -> {
                // Closing discards only the tentative pick held by the adapter. The previously
                // accepted option stays in place.
                adapterRespostasWebAssist.ultimaRespostaSelecionada = null;
                dialogSelecionarResposta.dismiss();
            });

            dialogSelecionarRespostaWebassistBinding.botaoConfirmarModal.setTextColor(corPrimaria);
            dialogSelecionarRespostaWebassistBinding.botaoConfirmarModal.setOnClickListener(v -> {
                try {
                    // An option with no description is treated as no selection: the sheet closes
                    // and the accepted answer is left unchanged.
                    if (TextUtils.isEmpty(respostaSelecionadaModal.getDescricao())) {
                        adapterRespostasWebAssist.ultimaRespostaSelecionada = null;
                        dialogSelecionarResposta.dismiss();
                        return;
                    }

                    // The tentative pick becomes the accepted answer that the next button will
                    // use.
                    respostaSelecionadaConfirmada = respostaSelecionadaModal;

                    // Tells the adapter which option is now accepted and clears its tentative
                    // pick.
                    adapterRespostasWebAssist.atualizarUltimaRespostaConfirmada(respostaSelecionadaConfirmada);
                    adapterRespostasWebAssist.ultimaRespostaSelecionada = null;

                    if (!TextUtils.isEmpty(respostaSelecionadaConfirmada.getDescricao())) {
                        binding.textoRespostaSelecionadaChecklistWebAssist.setTextColor(AppCompatResources.getColorStateList(this, R.color.cor_escuro_medio));
                        binding.textoRespostaSelecionadaChecklistWebAssist.setText(respostaSelecionadaConfirmada.getDescricao());
                        binding.imagemCheckChecklistWebAssist.setColorFilter(getColor(R.color.cor_sucesso_baixo));

                        // A confirmed option enables the next button, just as non-blank text does
                        // for descriptive questions.
                        configurarBotaoProximaPergunta(true);

                        // The instruction panel is shown only when the accepted option has
                        // instruction text; otherwise it is hidden.
                        if (!TextUtils.isEmpty(respostaSelecionadaConfirmada.getInstrucao()))
                            configurarInstrucao();
                        else
                            binding.constraintEspacoInstrucaoCheckListWebAssist.setVisibility(View.GONE);
                    }

                    dialogSelecionarResposta.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Built with the first question's options. Later questions replace them through
            // atualizarRespostas.
            adapterRespostasWebAssist = new AdapterRespostasWebAssist(respostasAtuais, this);

            dialogSelecionarRespostaWebassistBinding.recyclerRespostasWebAssist.setLayoutManager(new LinearLayoutManager(this));
            dialogSelecionarRespostaWebassistBinding.recyclerRespostasWebAssist.setAdapter(adapterRespostasWebAssist);

            dialogSelecionarResposta.setContentView(dialogSelecionarRespostaWebassistBinding.getRoot());
            // Not cancelable, so only the close and confirm buttons dismiss the sheet.
            dialogSelecionarResposta.setCancelable(false);

            if (dialogSelecionarResposta.getWindow() != null) {
                // Removes the dimming behind the sheet, so the question remains fully visible.
                dialogSelecionarResposta.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarBotaoProximaPergunta(boolean usuarioPreencheuRespostaOuSelecionou) {
        try {
            if (usuarioPreencheuRespostaOuSelecionou) {
                binding.botaoProximaPerguntaChecklistWebAssist.setEnabled(true);
                // The enabled state tints the current background with the primary color. The
                // disabled branch sets a new drawable, which drops that tint.
                binding.botaoProximaPerguntaChecklistWebAssist.getBackground().setColorFilter(corPrimaria, PorterDuff.Mode.SRC_ATOP);

            } else {
                binding.botaoProximaPerguntaChecklistWebAssist.setEnabled(false);
                binding.botaoProximaPerguntaChecklistWebAssist.setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_padrao_primario_desativado));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarInstrucao() {
        try {
            binding.textoInstrucaoChecklistWebAssist.setText(respostaSelecionadaConfirmada.getInstrucao());
            // Uses the error color when the option blocks the request, and the warning color
            // otherwise.
            binding.imagemAlertaInstrucaoChecklistWebAssist.setColorFilter(respostaSelecionadaConfirmada.isImpedeAcionamento() ? getColor(R.color.cor_erro_baixo) : getColor(R.color.cor_aviso_baixo));
            binding.constraintEspacoInstrucaoCheckListWebAssist.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarAlertaCheckListWebAssistRespondido() {
        try {

            // Not cancelable, so the only way to continue is Ok, which opens the confirmation
            // step.
            new AlertDialog.Builder(this, br.com.norvolin.genericos.R.style.CustomAlertDialog)
                    .setTitle("Pronto!")
                    .setMessage("Checklist respondido com sucesso!")
                    .setPositiveButton("Ok", ((dialogInterface, i) -> abrirEtapaConfirmacao()))
                    .setCancelable(false)
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirEtapaConfirmacao() {
        try {
            Intent it = new Intent(this, ConfirmacaoWebAssistActivity.class);
            it.putExtra("assistenciaDTO", classeAssistenciaWebAssistDTO);
            // Request code 1. onActivityResult handles the outcome and closes this screen when the
            // result is 1.
            startActivityForResult(it, 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {

            if (v.getId() == binding.constraintSelecionarRespostaFechadaChecklistWebAssist.getId()) {

                // Refreshes the option list before the sheet opens, so its selection state is
                // redrawn.
                adapterRespostasWebAssist.notifyDataSetChanged();

                // A fresh tentative pick means a tap from an earlier opening of the sheet cannot
                // be confirmed by mistake.
                respostaSelecionadaModal = new ClasseRespostaCheckListRetornoWebAssistDTO();
                dialogSelecionarResposta.show();

            } else if (v.getId() == binding.botaoProximaPerguntaChecklistWebAssist.getId()) {
                // A blocking option saves nothing and shows the dialog, so the question stays on
                // screen. Descriptive questions hold an empty accepted answer and go straight to
                // saving.
                if (respostaSelecionadaConfirmada != null && respostaSelecionadaConfirmada.isImpedeAcionamento())
                    dialogImpedeAcionamento.show();
                else
                    salvarRespostaAssociado();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter callback for a tapped option. It only stores the tentative pick, and confirmation
     * happens in the sheet's confirm button.
     */
    @Override
    public void respostaSelecionada(ClasseRespostaCheckListRetornoWebAssistDTO resposta) {
        try {
            respostaSelecionadaModal = resposta;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
