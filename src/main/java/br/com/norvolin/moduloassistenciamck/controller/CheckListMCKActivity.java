/*
 * Guides the user from choosing an assistance cause through that cause's checklist, then hands
 * everything gathered to ConfirmacaoMCKActivity. The cause spinner is filled from the causes in
 * the DadosAtendimentoMCK extra. Choosing a cause with no questions reveals a button that goes
 * straight to confirmation; a cause with questions opens a dialog that cannot be cancelled. That
 * dialog reuses one label, one text field and one answer spinner for every step, and tipoChecklist
 * picks the step: number of people, special person yes or no, then each question in order.
 * carregarPerguntas sets visibility, carregarSpinnerPerguntas sets input type and options, and
 * mostrarProximaPergunta validates and advances.
 */
package br.com.norvolin.moduloassistenciamck.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityChecklistMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.ClassePerguntasMCKDTO;
import br.com.norvolin.moduloassistenciamck.dto.ClasseRespostaCheckListMCKDTO;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseCausaAtendimentoMCK;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the step state shared by the cause spinner listener, the dialog widgets and the
 * confirmation hand-off. Each named method wraps its body in a try/catch that prints the stack
 * trace, so a failure ends the rest of that method without closing the screen.
 */
public class CheckListMCKActivity extends BaseActivity {
    private ActivityChecklistMckBinding binding;
    /**
     * Comes from the launching Intent. abrirTelaConfirmacaoMCK fills it and forwards it under the
     * same extra key.
     */
    private DadosAtendimentoMCK dadosAtendimentoMCK;
    /**
     * Starts as the empty list from onCreate until configurarLayout replaces it with the causes
     * from dadosAtendimentoMCK; indiceCausaSelecionada indexes into it.
     */
    private List<ClasseCausaAtendimentoMCK> listaCausaAtendimento;
    /**
     * Cause names in the same order as listaCausaAtendimento. The spinner shows them after a
     * placeholder, so a spinner position is one more than the list index.
     */
    private List<String> causaAtendimentos;
    /**
     * Recreated every time the dialog opens, so closing and reopening starts the answers over. It
     * gets one entry per answered checklist question; the people-count and special-person answers
     * are kept in their own fields instead.
     */
    private List<ClasseRespostaCheckListMCKDTO> listaChecklistRespondido;
    private List<ClassePerguntasMCKDTO> listaPerguntas;
    /**
     * The dialog and its widgets are looked up in carregarTelaCheckList and stay null until a
     * cause with questions has been chosen.
     */
    private AlertDialog alertaLayout;
    private View dialogView;
    private AppCompatTextView txtPergunta;
    private AppCompatEditText editRespostaDescritiva;
    private AppCompatButton botaoProximaPergunta;
    private Spinner spinnerRespostaBoleana;
    private LinearLayoutCompat linearSpinnerResposta;
    private TextInputLayout textInputLayoutCheckList;
    /**
     * Filled as the user goes through the steps and copied into dadosAtendimentoMCK by
     * abrirTelaConfirmacaoMCK.
     */
    private String causaInformada, quantidadePessoasLocal;
    private boolean isPessoaEspecialNoLocal;
    private String idCausa;
    /**
     * Index of the chosen cause in listaCausaAtendimento. Later steps read its questions through
     * this index.
     */
    private int indiceCausaSelecionada;

    /**
     * The steps in the order mostrarProximaPergunta walks them. CAUSA is only the state before any
     * cause is chosen; QUANTIDADE_PESSOAS through CHECKLIST_PADRAO are dialog steps.
     */
    public enum TipoChecklist {
        CAUSA, QUANTIDADE_PESSOAS, PESSOA_ESPECIAL, CHECKLIST_PADRAO
    }

    private TipoChecklist tipoChecklist;
    /**
     * Position in the cause's question list of the question on screen, reset to 0 when the dialog
     * opens. _totalPergunta is that list's size at the same moment, so with 3 questions the last
     * index answered is 2.
     */
    private int _indicePerguntaAtual;
    private int _totalPergunta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityChecklistMckBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            listaCausaAtendimento = new ArrayList<>();
            causaAtendimentos = new ArrayList<>();
            // The extra is optional here.
            if (getIntent().hasExtra("dadosAtendimentoMCK")) {
                dadosAtendimentoMCK = (DadosAtendimentoMCK) getIntent().getSerializableExtra("dadosAtendimentoMCK");
            }
            // configurarLayout has to run before carregarSpinnerCausa, because it fills
            // causaAtendimentos, which the spinner adapter copies.
            configurarLayout();
            carregarSpinnerCausa();
            tipoChecklist = TipoChecklist.CAUSA;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Result 1 from the confirmation screen (request code 1 in abrirTelaConfirmacaoMCK)
            // closes this screen as well and passes 1 back to its caller. Any other result keeps
            // the user here to pick again.
            if(resultCode == 1){
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            AppCompatTextView txtTitulo = findViewById(R.id.text_title_activity_modal);
            // Uses the string resource when the module gives no title.
            txtTitulo.setText(dadosAtendimentoMCK.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) : dadosAtendimentoMCK.getTituloModulo());

            Toolbar toolbarModal = findViewById(R.id.toolbar_modal);
            toolbarModal.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbarModal.setNavigationOnClickListener(view -> onBackPressed());

            toolbarModal.setBackgroundColor(corPrimaria);
            View linearLayoutCompat = findViewById(R.id.linearToolbarModal);
            linearLayoutCompat.setBackgroundColor(corPrimaria);

            if (dadosAtendimentoMCK != null) {
                // Replaces the empty list from onCreate. Without the extra, the loop below adds
                // nothing and only the placeholder shows.
                listaCausaAtendimento = dadosAtendimentoMCK.getListaCausas();//carregando causa
            }
            //listando as causas
            for (int i = 0; listaCausaAtendimento.size() > i; i++) {
                causaAtendimentos.add(listaCausaAtendimento.get(i).getCausa());
            }
            binding.spinnerCausasMCK.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the "Selecione..." placeholder. Resetting the spinner to it
                    // after a close or a finished checklist therefore triggers nothing.
                    if (position > 0) {
                        causaInformada = binding.spinnerCausasMCK.getSelectedItem().toString();//essa variável salva a causa informada pelo assitenciado.
                        binding.editTextParametroCausaMCK.setText(binding.spinnerCausasMCK.getSelectedItem().toString());
                        // The chosen name is copied into the text field and read back, and the
                        // first cause with that exact name is used. If two causes share a name,
                        // the later one can never be picked.
                        for (int i = 0; listaCausaAtendimento.size() > i; i++) {
                            if (binding.editTextParametroCausaMCK.getText() != null && binding.editTextParametroCausaMCK.getText().toString().equals(listaCausaAtendimento.get(i).getCausa())) {
                                indiceCausaSelecionada = i;
                                // Set before verificarCheckList so the dialog it opens shows the
                                // people-count question first.
                                tipoChecklist = TipoChecklist.QUANTIDADE_PESSOAS;//setando para quantidade de pessoas
                                listaPerguntas = listaCausaAtendimento.get(i).getPerguntas();//a lista de pergunta está sendo salvo aqui
                                verificarCheckList(listaCausaAtendimento.get(i));
                                idCausa = listaCausaAtendimento.get(i).getId();//CausaId
                                // Runs after the dialog exists and makes the text field numeric
                                // for the people count.
                                carregarSpinnerPerguntas();//carregando label para pegar a quantidade de pessoas
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Stays hidden until verificarCheckList finds a cause without questions. In that case
            // it leads straight to confirmation without the dialog steps.
            binding.botaoProximaTelaChecklistMCK.setEnabled(false);
            binding.botaoProximaTelaChecklistMCK.setVisibility(View.GONE);
            binding.botaoProximaTelaChecklistMCK.setOnClickListener(view -> {
                abrirTelaConfirmacaoMCK();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the cause spinner: a "Selecione..." placeholder followed by the names gathered in
     * configurarLayout.
     */
    private void carregarSpinnerCausa() {
        try {
            List<String> opcoesSpinner = new ArrayList<>();
            opcoesSpinner.add("Selecione...");
            opcoesSpinner.addAll(causaAtendimentos);//add a lista de causas para o spinner
            binding.spinnerCausasMCK.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, opcoesSpinner));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides between the dialog and the direct button by the number of questions in the chosen
     * cause.
     */
    private void verificarCheckList(ClasseCausaAtendimentoMCK causaSelecionada) {
        try {
            if (causaSelecionada.getPerguntas().size() > 0) {
                carregarTelaCheckList(causaSelecionada);
            } else {
                binding.botaoProximaTelaChecklistMCK.setEnabled(true);
                binding.botaoProximaTelaChecklistMCK.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the dialog and stores its widgets in fields, so the step methods can reuse the same
     * views for every question. It also resets the question index, total and answer list.
     * builder.setCancelable(false) means the dialog can only be left through the close button or
     * by finishing.
     */
    private void carregarTelaCheckList(ClasseCausaAtendimentoMCK causaSelecionada) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(CheckListMCKActivity.this, R.style.CustomAlertDialog);
            dialogView = getLayoutInflater().inflate(R.layout.layout_checklist_mck, null);
            builder.setView(dialogView);
            builder.setCancelable(false);
            _indicePerguntaAtual = 0;
            _totalPergunta = listaPerguntas.size();
            txtPergunta = dialogView.findViewById(R.id.txtPergunta);
            linearSpinnerResposta = dialogView.findViewById(R.id.linearSpinnerResposta);
            spinnerRespostaBoleana = dialogView.findViewById(R.id.spinnerRespostaBoleana);
            editRespostaDescritiva = dialogView.findViewById(R.id.editRespostaDescritiva);
            botaoProximaPergunta = dialogView.findViewById(R.id.botaoProximaPergunta);
            textInputLayoutCheckList = dialogView.findViewById(R.id.textInputLayoutCheckList);

            AppCompatButton botaofechar = dialogView.findViewById(R.id.botaofechar);
            // mutate() gives this button its own drawable state, so tinting it does not change
            // other views that share the same background resource.
            botaoProximaPergunta.getBackground().mutate().setTint(corPrimaria);
            //set O CheckList na tela*************
            carregarPerguntas(causaSelecionada);

            botaoProximaPergunta.setOnClickListener(view -> mostrarProximaPergunta());

            listaChecklistRespondido = new ArrayList<>();

            // Closing resets the cause spinner to the placeholder. To open the dialog again the
            // user has to choose a cause again, which starts over from the people count.
            botaofechar.setOnClickListener(view -> {
                binding.spinnerCausasMCK.setSelection(0);
                alertaLayout.dismiss();
            });

            alertaLayout = builder.show();
            // Clearing these flags lets the dialog's text field take focus and input-method input.
            // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks for the keyboard to be shown when the dialog
            // appears.
            if(alertaLayout.getWindow() != null){
                alertaLayout.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                alertaLayout.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the question text and which input (text field or answer spinner) is visible for the
     * current step. Spinner options and the numeric input type are left to
     * carregarSpinnerPerguntas, which each caller runs right after this.
     */
    private void carregarPerguntas(ClasseCausaAtendimentoMCK _causaSelecionada) {
        try {
            switch (tipoChecklist) {
                case QUANTIDADE_PESSOAS:
                    txtPergunta.setText("Quantidade de pessoas no local?");
                    textInputLayoutCheckList.setVisibility(View.VISIBLE);
                    botaoProximaPergunta.setVisibility(View.VISIBLE);
                    linearSpinnerResposta.setVisibility(View.GONE);
                    break;
                case PESSOA_ESPECIAL:
                    txtPergunta.setText("Tem pessoa especial no local?");
                    textInputLayoutCheckList.setVisibility(View.GONE);
                    linearSpinnerResposta.setVisibility(View.VISIBLE);
                    spinnerRespostaBoleana.setVisibility(View.VISIBLE);
                    break;
                case CHECKLIST_PADRAO:
                    // Nothing is drawn once the index has passed the last question.
                    // mostrarProximaPergunta stops advancing at the last index, so this stays
                    // positive while the dialog is in use.
                    int perguntasRestantes = _causaSelecionada.getPerguntas().size() - _indicePerguntaAtual;
                    if (perguntasRestantes > 0) {
                        txtPergunta.setText(_causaSelecionada.getPerguntas().get(_indicePerguntaAtual).getPergunta());
                        // "ABERTA" and "NUMERICA" are answered in the text field, as multi-line
                        // text or digits only. The field is cleared so the previous answer does
                        // not carry over.
                        if (_causaSelecionada.getPerguntas().get(_indicePerguntaAtual).getTipoResposta().equals("ABERTA")) {
                            editRespostaDescritiva.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            textInputLayoutCheckList.setVisibility(View.VISIBLE);
                            linearSpinnerResposta.setVisibility(View.GONE);
                            spinnerRespostaBoleana.setVisibility(View.GONE);
                            botaoProximaPergunta.setClickable(true);
                            botaoProximaPergunta.getBackground().mutate().setTint(corPrimaria);
                            botaoProximaPergunta.setVisibility(View.VISIBLE);
                            editRespostaDescritiva.setText("");
                        } else if (_causaSelecionada.getPerguntas().get(_indicePerguntaAtual).getTipoResposta().equals("NUMERICA")) {
                            editRespostaDescritiva.setInputType(InputType.TYPE_CLASS_NUMBER);
                            textInputLayoutCheckList.setVisibility(View.VISIBLE);
                            linearSpinnerResposta.setVisibility(View.GONE);
                            spinnerRespostaBoleana.setVisibility(View.GONE);
                            botaoProximaPergunta.setClickable(true);
                            botaoProximaPergunta.getBackground().mutate().setTint(corPrimaria);
                            botaoProximaPergunta.setVisibility(View.VISIBLE);
                            editRespostaDescritiva.setText("");
                        } else {
                            textInputLayoutCheckList.setVisibility(View.GONE);
                            linearSpinnerResposta.setVisibility(View.VISIBLE);
                            botaoProximaPergunta.setVisibility(View.VISIBLE);
                            botaoProximaPergunta.setClickable(false);
                            botaoProximaPergunta.setBackground(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.botao_arredondado_cinza));
                            spinnerRespostaBoleana.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares the input for the current step: numeric text for the people count, a SIM/NÃO
     * spinner for the special-person step, or options built from the question's tipoResposta for
     * checklist questions.
     */
    private void carregarSpinnerPerguntas() {
        try {
            switch (tipoChecklist) {
                case QUANTIDADE_PESSOAS:
                    botaoProximaPergunta.setVisibility(View.VISIBLE);
                    linearSpinnerResposta.setVisibility(View.GONE);
                    botaoProximaPergunta.setClickable(true);
                    botaoProximaPergunta.getBackground().mutate().setTint(corPrimaria);
                    editRespostaDescritiva.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case PESSOA_ESPECIAL:
                    botaoProximaPergunta.setVisibility(View.VISIBLE);
                    linearSpinnerResposta.setVisibility(View.VISIBLE);
                    List<String> opcoesSpinner = new ArrayList<>();
                    opcoesSpinner.add("Selecione...");
                    opcoesSpinner.add("SIM");
                    opcoesSpinner.add("NÃO");

                    spinnerRespostaBoleana.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, opcoesSpinner));
                    spinnerRespostaBoleana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Setting the adapter selects position 0, so the button stays
                            // unclickable until SIM or NÃO is chosen.
                            if (position == 0) {
                                botaoProximaPergunta.setClickable(false);
                                botaoProximaPergunta.setBackground(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.botao_arredondado_cinza));
                            } else {
                                botaoProximaPergunta.setClickable(true);
                                botaoProximaPergunta.getBackground().mutate().setTint(corPrimaria);
                                // Only the exact text "SIM" counts as true. The value is taken on
                                // selection, not when the button is pressed.
                                isPessoaEspecialNoLocal = spinnerRespostaBoleana.getSelectedItem().toString().equals("SIM");
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    break;
                case CHECKLIST_PADRAO:
                    // The options come from splitting tipoResposta on "/", so "SIM/NÃO/TALVEZ"
                    // gives Selecione..., SIM, NÃO, TALVEZ. For ABERTA or NUMERICA this fills the
                    // spinner that carregarPerguntas keeps hidden.
                    String[] opcoes = listaPerguntas.get(_indicePerguntaAtual).getTipoResposta().split("/");
                    List<String> temporario = new ArrayList<>();
                    temporario.add("Selecione...");
                    temporario.addAll(Arrays.asList(opcoes));
                    spinnerRespostaBoleana.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, temporario));
                    spinnerRespostaBoleana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position == 0) {
                                botaoProximaPergunta.setClickable(false);
                                botaoProximaPergunta.setBackground(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.botao_arredondado_cinza));
                            } else {
                                botaoProximaPergunta.setClickable(true);
                                botaoProximaPergunta.getBackground().mutate().setTint(corPrimaria);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the button in the dialog. It checks the answer for the current step, stores it, then
     * either moves tipoChecklist or the question index forward and redraws the dialog, or, after
     * the last question, ends the checklist.
     */
    private void mostrarProximaPergunta() {
        try {
            fecharTeclado();
            switch (tipoChecklist) {
                case QUANTIDADE_PESSOAS:
                    // Only an empty field is rejected here. Any digits are accepted and kept as
                    // text.
                    if (editRespostaDescritiva.getText() != null && editRespostaDescritiva.getVisibility() == View.VISIBLE && editRespostaDescritiva.getText().toString().equals("")) {
                        UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Favor preencher corretamente a resposta!", CheckListMCKActivity.this);
                    } else {
                        tipoChecklist = TipoChecklist.PESSOA_ESPECIAL;
                        quantidadePessoasLocal = editRespostaDescritiva.getText().toString();
                        carregarPerguntas(listaCausaAtendimento.get(indiceCausaSelecionada));
                        carregarSpinnerPerguntas();
                    }
                    break;
                // No check is needed here, because the spinner listener leaves the button
                // unclickable until SIM or NÃO is chosen. Moving to CHECKLIST_PADRAO shows the
                // question at index 0.
                case PESSOA_ESPECIAL:
                    tipoChecklist = TipoChecklist.CHECKLIST_PADRAO;
                    carregarPerguntas(listaCausaAtendimento.get(indiceCausaSelecionada));
                    carregarSpinnerPerguntas();
                    break;
                case CHECKLIST_PADRAO:
                    // The visible text layout tells text questions from option questions, because
                    // carregarPerguntas shows it only for ABERTA and NUMERICA.
                    if (textInputLayoutCheckList.getVisibility() == View.VISIBLE) {
                        // The minimum length applies only to ABERTA: "abc" is rejected and "abcd"
                        // is accepted. A NUMERICA answer goes through even when empty.
                        if (((editRespostaDescritiva.getText() != null && editRespostaDescritiva.getVisibility() == View.VISIBLE && editRespostaDescritiva.getText().toString().equals("")) || editRespostaDescritiva.getText().toString().length() < 4) && listaCausaAtendimento.get(indiceCausaSelecionada).getPerguntas().get(_indicePerguntaAtual).getTipoResposta().equals("ABERTA")) {
                            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Favor preencher corretamente a resposta, a resposta descritiva deve conter no mínimo 4 caracteres!", CheckListMCKActivity.this);
                        } else {
                            ClasseRespostaCheckListMCKDTO classeRespostaCheckListMCKDTO = new ClasseRespostaCheckListMCKDTO();
                            // The question id is held as text and parsed here. A non-numeric id
                            // throws before the answer is added, and the catch below leaves the
                            // dialog on the same question.
                            classeRespostaCheckListMCKDTO.perguntaId = Integer.parseInt(listaCausaAtendimento.get(indiceCausaSelecionada).getPerguntas().get(_indicePerguntaAtual).getId());
                            classeRespostaCheckListMCKDTO.resposta = editRespostaDescritiva.getText().toString();
                            listaChecklistRespondido.add(classeRespostaCheckListMCKDTO);

                            // With _totalPergunta 3, answers at index 0 and 1 move on to the next
                            // question, and the answer at index 2 ends the checklist.
                            if (_indicePerguntaAtual < (_totalPergunta - 1)) {
                                _indicePerguntaAtual = _indicePerguntaAtual + 1;
                                carregarPerguntas(listaCausaAtendimento.get(indiceCausaSelecionada));
                                carregarSpinnerPerguntas();
                            } else {
                                Toast.makeText(this, "Checklist finalizado!", Toast.LENGTH_SHORT).show();
                                Intent checkListeRespondido = new Intent();

                                Gson gson = new Gson();
                                checkListeRespondido.putExtra("CheckList_Respondido", gson.toJson(listaChecklistRespondido));//pergunta e resposta
                                // Stores the answers as a JSON result with code 2. If the
                                // confirmation screen later returns 1, onActivityResult replaces
                                // this with result 1.
                                setResult(2, checkListeRespondido);
                                alertaLayout.dismiss();
                               abrirTelaConfirmacaoMCK();
                                // Resetting to the placeholder does nothing in the cause listener,
                                // so the screen waits for a new choice when the user comes back.
                                binding.spinnerCausasMCK.setSelection(0);
                            }
                        }
                    } else {
                        ClasseRespostaCheckListMCKDTO classeRespostaCheckListMCKDTO = new ClasseRespostaCheckListMCKDTO();
                        // The selected option text is the answer. The placeholder cannot be
                        // submitted because the button is unclickable while it is selected.
                        classeRespostaCheckListMCKDTO.resposta = spinnerRespostaBoleana.getSelectedItem().toString();
                        classeRespostaCheckListMCKDTO.perguntaId = Integer.parseInt(listaCausaAtendimento.get(indiceCausaSelecionada).getPerguntas().get(_indicePerguntaAtual).getId());
                        listaChecklistRespondido.add(classeRespostaCheckListMCKDTO);
                        if (_indicePerguntaAtual < (_totalPergunta - 1)) {
                            _indicePerguntaAtual = _indicePerguntaAtual + 1;
                            carregarPerguntas(listaCausaAtendimento.get(indiceCausaSelecionada));
                            carregarSpinnerPerguntas();
                        } else {
                            Toast.makeText(this, "Checklist finalizado!", Toast.LENGTH_SHORT).show();
                            Intent checkListeRespondido = new Intent();

                            Gson gson = new Gson();
                            checkListeRespondido.putExtra("CheckList_Respondido", gson.toJson(listaChecklistRespondido));//pergunta e resposta
                            setResult(2, checkListeRespondido);
                            alertaLayout.dismiss();
                            abrirTelaConfirmacaoMCK();
                            binding.spinnerCausasMCK.setSelection(0);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the cause, its questions, the step answers and the collected checklist into
     * dadosAtendimentoMCK and sends it to the confirmation screen. This runs from the direct
     * button for causes without questions and after the last checklist answer.
     */
    public void abrirTelaConfirmacaoMCK() {
        try {
            Intent intent = new Intent(this, ConfirmacaoMCKActivity.class);
            dadosAtendimentoMCK.setCausaId(idCausa);
            dadosAtendimentoMCK.setPerguntasChecklist(listaPerguntas);
            dadosAtendimentoMCK.setCausaInformada(causaInformada);
            // The people count typed in the first dialog step is saved as the number of people in
            // the vehicle.
            dadosAtendimentoMCK.setQuantidadePessoaNoVeiculo(quantidadePessoasLocal);
            dadosAtendimentoMCK.setPessoaEspecialNoLocal(isPessoaEspecialNoLocal);
            dadosAtendimentoMCK.setRespostasChecklist(listaChecklistRespondido);
            intent.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
            // Request code 1 is what onActivityResult reacts to when this screen should close
            // after confirmation.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
