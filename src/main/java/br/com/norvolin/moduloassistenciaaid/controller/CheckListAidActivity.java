/*
 * Walks the user through the checklist in the ClasseAssistenciaAidDTO received in the intent, one
 * question at a time. For each question the spinner lists its answers after a "Selecione..."
 * placeholder. Picking an answer stores it and shows a text field when that answer allows an
 * observation. The next button checks the input, then records the question id, answer id and
 * observation in a map keyed by question number. It then loads the next question or, after the
 * last one, attaches the answers to the DTO and opens ConfirmacaoAidActivity.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloassistenciaaid.adapter.AdapterListaRespostasCheckList;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityCheckListAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClassePerguntaResposta;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseAssistenciaAidDTO;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClassePerguntaDTO;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseRespostaCheckListDTO;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseRespostaDTO;
import br.com.norvolin.moduloassistenciaaid.objetodominio.ClassePergunta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckListAidActivity extends BaseActivity {

	private ActivityCheckListAidBinding binding;
	private ClasseAssistenciaAidDTO classeAssistenciaAidDTO;
	private List<ClasseRespostaDTO> _respostasAtuais;
	private ClasseRespostaDTO _respostaSelecionada;
	private ClassePergunta _perguntaAtual;
	private int _indicePerguntaAtual;
	private int _totalPergunta;
	/**
	 * Keyed by question number, so two questions with the same number keep only the later answer.
	 */
	private HashMap<String, ClassePerguntaResposta> hashMapChecklistRespondido;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			binding = ActivityCheckListAidBinding.inflate(getLayoutInflater());
			setContentView(binding.getRoot());

			getWindow().setStatusBarColor(corPrimaria);

			// Without this extra the DTO stays null, and configurarComponentesTela throws on its
			// first use of it. The exception is caught there, leaving the screen unconfigured.
			if (getIntent().hasExtra("classeAssistenciaAidDTO")) {
				classeAssistenciaAidDTO = (ClasseAssistenciaAidDTO) getIntent().getSerializableExtra("classeAssistenciaAidDTO");
			}
			hashMapChecklistRespondido = new HashMap<>();
			// A blank placeholder until configurarPerguntaAtual loads the first real question.
			_perguntaAtual = new ClassePergunta();
			configurarComponentesTela();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// Result code 1 is also what this screen sets, so a confirmation returning 1 closes
			// the whole chain back to the caller with the same code.
			if (resultCode == 1) {
				setResult(1, new Intent());
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void configurarComponentesTela() {
		try {
			Toolbar toolbar = findViewById(R.id.toolbar_modal);
			AppCompatTextView textoTitulo = findViewById(R.id.text_title_activity_modal);

			setSupportActionBar(toolbar);
			toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
			textoTitulo.setText(classeAssistenciaAidDTO.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) : classeAssistenciaAidDTO.getTituloModulo());
			findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
			toolbar.setNavigationOnClickListener(view -> onBackPressed());

			toolbar.setBackgroundColor(corPrimaria);

			binding.botaoProximaPergunta.getBackground().mutate().setTint(corPrimaria);

			binding.spinnerRespostaBoleana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int posicao, long l) {
					// Position 0 is the "Selecione..." placeholder, so position p maps to answer p
					// - 1; position 2 selects _respostasAtuais.get(1). Clearing the text keeps an
					// observation typed for one answer from carrying over to another.
					if (posicao > 0) {
						binding.imagemCheckChecklist.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));

						_respostaSelecionada = _respostasAtuais.get(posicao - 1);
						binding.editRespostaDescritiva.setText("");
						// "Y" shows the observation field, which the next button then requires to
						// be filled. "N" hides it. Any other value leaves its visibility
						// unchanged.
						if (_respostaSelecionada.getPermitir_observacao().equals("Y")) {
							binding.editRespostaDescritiva.setVisibility(View.VISIBLE);
							binding.spinnerRespostaBoleana.setVisibility(View.VISIBLE);
						} else if (_respostaSelecionada.getPermitir_observacao().equals("N")) {
							binding.editRespostaDescritiva.setVisibility(View.GONE);
							binding.spinnerRespostaBoleana.setVisibility(View.VISIBLE);
						}
					} else {
						binding.imagemCheckChecklist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {
				}
			});

			_indicePerguntaAtual = 0;
			// With zero questions only a toast is shown, but the next button below still gets its
			// listener.
			_totalPergunta = classeAssistenciaAidDTO.getChecklistRetornado().getPerguntas().size();
			if (_totalPergunta > 0) {
				configurarPerguntaAtual();
			} else {
				Toast.makeText(this, "Falha ao carregar perguntas. Tente novamente!", Toast.LENGTH_LONG).show();
			}

			binding.botaoProximaPergunta.setOnClickListener(view -> {
				// Input is rejected when the observation field is visible but blank, or when the
				// spinner still shows the placeholder. The placeholder is matched by comparing the
				// selected item with the same literal string.
				if ((binding.editRespostaDescritiva.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.editRespostaDescritiva.getText()))
						|| (binding.spinnerRespostaBoleana.getVisibility() == View.VISIBLE && binding.spinnerRespostaBoleana.getSelectedItem().equals("Selecione..."))) {

					Toast.makeText(getApplicationContext(), "Favor preencher corretamente a resposta!", Toast.LENGTH_LONG).show();

				} else {

					ClassePerguntaDTO perguntaDTO = new ClassePerguntaDTO();
					ClasseRespostaDTO respostaDTO = new ClasseRespostaDTO();

					perguntaDTO.setId(_perguntaAtual.getId());
					// _respostaSelecionada is set only by the spinner listener, so it is the last
					// real answer picked there.
					respostaDTO.setId(_respostaSelecionada.getId());

					if (_respostaSelecionada.getPermitir_observacao().equals("Y")) {
						respostaDTO.setObservacao(binding.editRespostaDescritiva.getText() != null ? binding.editRespostaDescritiva.getText().toString() : "");
					} else if (_respostaSelecionada.getPermitir_observacao().equals("N")) {
						respostaDTO.setObservacao("");
					}

					ClassePerguntaResposta classePerguntaResposta = new ClassePerguntaResposta();

					classePerguntaResposta.setPergunta(perguntaDTO);
					classePerguntaResposta.setResposta(respostaDTO);

					hashMapChecklistRespondido.put(_perguntaAtual.getNumero_pergunta(), classePerguntaResposta);

					// With 3 questions, indices 0 and 1 move on to the next question. At index 2,
					// which equals _totalPergunta - 1, the checklist is finished.
					if (_indicePerguntaAtual < _totalPergunta - 1) {
						_indicePerguntaAtual++;
						configurarPerguntaAtual();
					} else {
						ClasseRespostaCheckListDTO checkListDTO = new ClasseRespostaCheckListDTO();
						checkListDTO.setPerguntaResposta(hashMapChecklistRespondido);

						Toast.makeText(getApplicationContext(), "Checklist finalizado!", Toast.LENGTH_SHORT).show();

						Intent intentConfirmacaoAtendimento = new Intent(getApplicationContext(), ConfirmacaoAidActivity.class);
						classeAssistenciaAidDTO.setChecklistRespondido(checkListDTO);
						intentConfirmacaoAtendimento.putExtra("classeAssistenciaAidDTO", classeAssistenciaAidDTO);
						// Request code 1. onActivityResult checks only the result code, not this
						// request code.
						startActivityForResult(intentConfirmacaoAtendimento, 1);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void configurarPerguntaAtual() {
		try {
			// The field is hidden for each new question and shown again only when a picked answer
			// allows an observation.
			binding.editRespostaDescritiva.setVisibility(View.GONE);

			_perguntaAtual = classeAssistenciaAidDTO.getChecklistRetornado().getPerguntas().get(_indicePerguntaAtual);
			_respostasAtuais = _perguntaAtual.getRespostas();

			binding.textoPergunta.setText(_perguntaAtual.getDescricao());

			// A question with no answers gets a spinner holding only the placeholder, so no answer
			// can be chosen for it.
			if (_perguntaAtual.getRespostas().size() > 0) {
				List<String> listaRespostas = new ArrayList<>();
				listaRespostas.add("Selecione...");
				for (int i = 0; i < _respostasAtuais.size(); i++) {
					listaRespostas.add(_respostasAtuais.get(i).getDescricao());
				}

				AdapterListaRespostasCheckList adapterLista = new AdapterListaRespostasCheckList(CheckListAidActivity.this, listaRespostas);
				binding.spinnerRespostaBoleana.setAdapter(adapterLista);
				// The keyboard is closed only on this path, where the question has answers.
				fecharTecladoAoConfigurarProximaPergunta();
			} else {
				List<String> listaRespostas = new ArrayList<>();
				listaRespostas.add("Selecione...");
				binding.spinnerRespostaBoleana.setAdapter(new AdapterListaRespostasCheckList(CheckListAidActivity.this, listaRespostas));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void fecharTecladoAoConfigurarProximaPergunta() {
		try {
			// Hides the soft keyboard using the window token of the observation field.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(binding.editRespostaDescritiva.getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
