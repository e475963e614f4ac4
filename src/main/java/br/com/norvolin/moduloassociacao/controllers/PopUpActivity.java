/*
 * Shows one pop-up, received as a serialized ClassePopUp in the "popUp" intent extra, with its
 * button text, its image and up to three choices. Each choice sets a flag and sends a
 * CadastrarPopUpDTO, serialized with Gson, through RepositorioAssociacao. The activity then waits
 * with a progress view until a PopUpEvento arrives on the bus, which it listens to between onStart
 * and onStop. retornoPopUps reads the flag. Only an accepted pop-up with a non-empty destination
 * returns that destination to the caller as a result. Every outcome ends by finishing the
 * activity.
 */
package br.com.norvolin.moduloassociacao.controllers;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.moduloassociacao.R;
import br.com.norvolin.moduloassociacao.databinding.ActivityPopUpBinding;
import br.com.norvolin.moduloassociacao.dto.CadastrarPopUpDTO;
import br.com.norvolin.moduloassociacao.objetodominio.ClassePopUp;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.moduloassociacao.repositorio.evento.PopUpEvento;

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class PopUpActivity extends BaseActivity {
    private ActivityPopUpBinding binding;
    /**
     * Result code set only when an accepted pop-up has a destination, so the calling screen can
     * tell that case apart from a plain close.
     */
    private final int RESULT_POPUP = 25;
    private RepositorioAssociacao repositorioAssociacao;
    /**
     * Stays null when the "popUp" extra is missing. configurarLayout then throws at its first use,
     * the exception is printed, and no click listener is attached.
     */
    private ClassePopUp popUpRetornado;
    /**
     * False for the accept button and true for the close icon and the don't-show-again text.
     * retornoPopUps uses it so that only an accept can forward to telaDestino.
     */
    private boolean isBotaoFecharOuNaoMostrarNovamenteClicado = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityPopUpBinding.inflate(getLayoutInflater());
            View view = binding.getRoot();
            setContentView(view);
            getWindow().setStatusBarColor(corPrimaria);
            // Answers to this repository's calls come back through the bus, so retornoPopUps only
            // receives them while the registration from onStart is active.
            repositorioAssociacao = new RepositorioAssociacao(this);
            if (getIntent().hasExtra("popUp"))
                popUpRetornado = (ClassePopUp) getIntent().getSerializableExtra("popUp");
            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            // mutate() gives this button its own drawable state, so tinting it with corPrimaria
            // does not recolour other views that share the same background resource.
            Drawable background = binding.botaoAceitarPopUp.getBackground().mutate();
            binding.botaoAceitarPopUp.setText(popUpRetornado.getTextoBotao());
            background.setTint(corPrimaria);
            if (popUpRetornado.getTipoImpressoes() == 0) /*Esconde a opcao de nao mostrar novamente*/ {
                binding.textViewNaoMostrarNovamentePopUp.setVisibility(View.GONE);
            }
            // Accept sends aceito=true and negado=false.
            binding.botaoAceitarPopUp.setOnClickListener(v -> {
                try {
                    isBotaoFecharOuNaoMostrarNovamenteClicado = false;
                    cadastrarAceitePopUp(true, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Close sends aceito=false and negado=false, recording only that the pop-up was seen.
            binding.imageFecharModal.setOnClickListener(v -> {
                try {
                    isBotaoFecharOuNaoMostrarNovamenteClicado = true;
                    cadastrarAceitePopUp(false, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Don't-show-again sends aceito=false and negado=true.
            binding.textViewNaoMostrarNovamentePopUp.setOnClickListener(v -> {
                try {
                    isBotaoFecharOuNaoMostrarNovamenteClicado = true;
                    cadastrarAceitePopUp(false, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            carregarImagem();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a Picasso instance whose listener prints load failures. The image view is made
     * visible only when the load succeeds and is hidden when it fails, so the pop-up still works
     * without its image.
     */
    private void carregarImagem() {
        try {
            Picasso.Builder builder = new Picasso.Builder(this);
            Picasso picasso = builder.listener((picassoInstancia, uri, exception) -> {
                exception.printStackTrace();
            }).build();
            picasso.load(popUpRetornado.getUrlImagem()).into(binding.imagemPopUp, new Callback() {
                @Override
                public void onSuccess() {
                    try {
                        binding.imagemPopUp.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    try {
                        binding.imagemPopUp.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        e.printStackTrace();
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress view, which retornoPopUps hides, and fills the DTO from the three choices
     * plus the association code, login and session entry held in globals. visualizado is always
     * true because the pop-up was on screen. The DTO goes to the repository as a Gson JSON string.
     */
    private void cadastrarAceitePopUp(Boolean aceito, Boolean negouPopUp) {
        try {
            this.mostrarProgress(R.id.progressViewPadrao);
            CadastrarPopUpDTO cadastrarPopUpDTO = new CadastrarPopUpDTO();
            cadastrarPopUpDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            cadastrarPopUpDTO.setAceito(aceito);
            cadastrarPopUpDTO.setId_PopUp(popUpRetornado.getId());
            cadastrarPopUpDTO.setCpfAssociado(globals.consultarLogin());
            cadastrarPopUpDTO.setNegado(negouPopUp);
            cadastrarPopUpDTO.setVisualizado(true);
            cadastrarPopUpDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            repositorioAssociacao.cadastrarAcessosPopUp(new Gson().toJson(cadastrarPopUpDTO));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the repository's answer and always ends the activity. A transport error shows a
     * toast. "Sucesso" false shows RetornoErro, printed through JsonElement.toString(), so a
     * string value appears with its JSON quotes. On success, a result is set only when the flag is
     * false and telaDestino is non-empty. An exception also finishes the activity.
     */
    @Retorno
    public void retornoPopUps(PopUpEvento popUpEvento) {
        try {
            this.esconderProgress(R.id.progressViewPadrao);
            if (popUpEvento.mensagemErro == null) {
                if (popUpEvento.retornoPopUp.get("Sucesso").getAsBoolean()) {
                    if(isBotaoFecharOuNaoMostrarNovamenteClicado == false) {
                        // For example, an accepted pop-up with telaDestino "" finishes with no
                        // result, while a non-empty value is parsed as a Uri and returned with
                        // code 25.
                        if (!popUpRetornado.getTelaDestino().isEmpty()) {
                            Intent it = new Intent();
                            it.setData(Uri.parse(popUpRetornado.getTelaDestino()));
                            this.setResult(RESULT_POPUP, it);
                            this.finish();
                        } else this.finish();
                    } else this.finish();
                } else {
                    Toast.makeText(this, "Não foi possível aceitar o popUp :" + popUpEvento.retornoPopUp.get("RetornoErro").toString(), Toast.LENGTH_SHORT).show();
                    this.finish();
                }
            } else {
                Toast.makeText(this, "Erro ao buscar os popUps.", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.finish();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registration starts here, so events posted while the activity is stopped are not
            // handled by retornoPopUps.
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

}
