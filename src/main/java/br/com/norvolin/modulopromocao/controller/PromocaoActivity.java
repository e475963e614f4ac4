/*
 * Shows a promotion form prefilled with user data from globals, lets the user edit the e-mail and
 * type an answer, and sends the entry through PromocaoRepositorio as JSON. onCreate inflates the
 * binding, and configurarLayout tints views with corPrimaria, fills the fields and records the
 * address block's height. onClick either validates and then calls enviarPromocao, or toggles that
 * block with an animation. retornoRepositorio handles the PromocaoEvento reply, and the activity
 * registers with BusProvider in onResume and unregisters in onStop.
 */
package br.com.norvolin.modulopromocao.controller;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulopromocao.R;
import br.com.norvolin.modulopromocao.controller.dto.ClasseEntradaPromocaoDTO;
import br.com.norvolin.modulopromocao.controller.objetodominio.ClassePromocao;
import br.com.norvolin.modulopromocao.controller.repositorio.PromocaoRepositorio;
import br.com.norvolin.modulopromocao.controller.repositorio.evento.PromocaoEvento;
import br.com.norvolin.modulopromocao.databinding.ActivityPromocaoBinding;

import com.google.gson.Gson;

public class PromocaoActivity extends BaseActivity implements View.OnClickListener {


    private Gson _gson;
    private PromocaoRepositorio promocaoRepositorio;
    /**
     * Pixel height of constraintComponentesEndereco after its first layout. The expand/collapse
     * toggle compares against it and animates back to it, so it stays 0 until that first layout
     * pass.
     */
    private int tamanhoConstraintEnderecoOriginal;
    private ActivityPromocaoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // binding must exist before configurarLayout, which reads every view through it. Any
            // exception here is only printed, leaving the screen partly set up.
            binding = ActivityPromocaoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            _gson = new Gson();

            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        BusProvider.registrar(this);
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView textoTitulo = findViewById(R.id.text_title_activity_modal);
            toolbar.setBackgroundColor(corPrimaria);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            setSupportActionBar(toolbar);
            String tituloModulo = getResources().getString(R.string.TEXTO_TITULO_PROMOCAO);
            // The module configuration can override the resource title. If reading it throws, the
            // resource string stays, and finally still puts one of the two on screen.
            try {
                tituloModulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_PROMOCAO().getDescricaoApp();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                textoTitulo.setText(tituloModulo);
            }
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_minimizar, null));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());

            binding.iconeNomePromocao.setImageTintList(ColorStateList.valueOf(corPrimaria));
            binding.iconeEmailPromocao.setImageTintList(ColorStateList.valueOf(corPrimaria));
            binding.iconeLapisEditarEmail.setImageTintList(ColorStateList.valueOf(corPrimaria));
            binding.iconeCPFPromocao.setImageTintList(ColorStateList.valueOf(corPrimaria));
            binding.iconeTelefonePromocao.setImageTintList(ColorStateList.valueOf(corPrimaria));
            binding.iconeEnderecoPromocao.setImageTintList(ColorStateList.valueOf(corPrimaria));
            binding.iconeEnderecoSetaPromocao.setImageTintList(ColorStateList.valueOf(corPrimaria));
            // mutate gives this button its own drawable state, so tinting it does not change other
            // views sharing the same background drawable.
            binding.botaoParticiparDaPromocao.getBackground().mutate().setTint(corPrimaria);
            binding.textViewEnderecoPromocao.setTextColor(corPrimaria);
            binding.textViewPerguntaPromocao.setTextColor(corPrimaria);
            binding.textViewTituloPromocao.setTextColor(corPrimaria);

            // Created here, before any click can reach enviarPromocao, which uses it.
            promocaoRepositorio = new PromocaoRepositorio(this);

            // Name, street, complement, district and city go through capitalizarPalavras, so they
            // show, and are later sent, in title case with a trailing space. E-mail, CPF, phone,
            // number, postal code and state are shown as stored.
            binding.textViewNomePromocao.setText(capitalizarPalavras(globals.consultarDadosUsuario().getNome()));
            binding.editTextEmailPromocao.setText(globals.consultarDadosUsuario().getEmail());
            binding.textViewCPFPromocao.setText(globals.consultarDadosUsuario().getCpf());
            binding.textViewTelefonePromocao.setText(globals.consultarDadosUsuario().getTelefone());
            binding.textViewLogradouroPromocao.setText(capitalizarPalavras(globals.consultarDadosUsuario().getLogradouro()));
            binding.textViewNumeroLogradouroPromocao.setText(globals.consultarDadosUsuario().getNumero());
            binding.textViewComplementoLogradouroPromocao.setText(capitalizarPalavras(globals.consultarDadosUsuario().getComplemento()));
            binding.textViewBairroPromocao.setText(capitalizarPalavras(globals.consultarDadosUsuario().getBairro()));
            binding.textViewCepPromocao.setText(globals.consultarDadosUsuario().getCep());
            binding.textViewEstadoPromocao.setText(globals.consultarDadosUsuario().getEstado());
            binding.textViewCidadePromocao.setText(capitalizarPalavras(globals.consultarDadosUsuario().getCidade()));
            binding.textViewPerguntaPromocao.setText(getResources().getString(R.string.TEXTO_PERGUNTA_PROMOCAO));
            binding.textViewTituloPromocao.setText(getResources().getString(R.string.TEXTO_TITULO_PROMOCAO));

            binding.botaoParticiparDaPromocao.setOnClickListener(this);
            binding.iconeEnderecoSetaPromocao.setOnClickListener(this);

            // Height is unknown until layout, so a one-shot listener reads it once the view is
            // measured. It removes itself first, so later layouts during the animation don't
            // overwrite the saved value.
            binding.constraintComponentesEndereco.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    binding.constraintComponentesEndereco.getViewTreeObserver().removeOnGlobalLayoutListener(this);


                    tamanhoConstraintEnderecoOriginal = binding.constraintComponentesEndereco.getHeight();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Checks the e-mail first, then the answer, and reports only the first empty one; for example,
     * both empty gives just the e-mail toast. An empty e-mail also focuses the field and opens the
     * keyboard. Any exception yields false, so nothing is sent.
     */
    public boolean validarCampos() {
        try {
            boolean validado = true;

            if (TextUtils.isEmpty(binding.editTextEmailPromocao.getText())) {
                Toast.makeText(PromocaoActivity.this, "Favor informar o e-mail.", Toast.LENGTH_SHORT).show();
                binding.editTextEmailPromocao.requestFocus();
                UtilsMobile.KeyboardUtils.mostrarTeclado(this);
                validado = false;
            } else if (TextUtils.isEmpty(binding.textViewRespostaPromocao.getText())) {
                Toast.makeText(PromocaoActivity.this, "Favor informar campo resposta.", Toast.LENGTH_SHORT).show();
                validado = false;
            }

            return validado;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    private void enviarPromocao() {
        try {
            // Every value is read from the screen rather than from the user data, so the sent name
            // and address carry the capitalization and trailing spaces applied in
            // configurarLayout.
            ClassePromocao classePromocao = new ClassePromocao();
            classePromocao.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            classePromocao.setNomeAssociado(String.valueOf(binding.textViewNomePromocao.getText()));
            classePromocao.setEmailAssociado(String.valueOf(binding.editTextEmailPromocao.getText()));
            classePromocao.setTelefoneAssociado(String.valueOf(binding.textViewTelefonePromocao.getText()));
            classePromocao.setLogradouro(String.valueOf(binding.textViewLogradouroPromocao.getText()));
            classePromocao.setNumero(String.valueOf(binding.textViewNumeroLogradouroPromocao.getText()));
            classePromocao.setComplemento(String.valueOf(binding.textViewComplementoLogradouroPromocao.getText()));
            classePromocao.setBairro(String.valueOf(binding.textViewBairroPromocao.getText()));
            classePromocao.setCidade(String.valueOf(binding.textViewCidadePromocao.getText()));
            classePromocao.setEstado(String.valueOf(binding.textViewEstadoPromocao.getText()));
            classePromocao.setCep(String.valueOf(binding.textViewCepPromocao.getText()));
            classePromocao.setPergunta(String.valueOf(binding.textViewPerguntaPromocao.getText()));
            classePromocao.setTituloPromocao(String.valueOf(binding.textViewTituloPromocao.getText()));
            classePromocao.setResposta(String.valueOf(binding.textViewRespostaPromocao.getText()));

            // The association's main e-mail is always the single copy. The sender is the promotion
            // e-mail when that is non-empty, else the same main e-mail.
            String[] copias = new String[]{globals.consultarDadosAssociacao().getEmailPrincipal()};

            String remetente;

            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getEmailPromocao())) {
                remetente = globals.consultarDadosAssociacao().getEmailPromocao();
            } else {
                remetente = globals.consultarDadosAssociacao().getEmailPrincipal();
            }

            ClasseEntradaPromocaoDTO classeEntradaPromocaoDTO = new ClasseEntradaPromocaoDTO();
            classeEntradaPromocaoDTO.setPromocao(classePromocao);
            classeEntradaPromocaoDTO.setRemetente(remetente);
            classeEntradaPromocaoDTO.setCopias(copias);
            classeEntradaPromocaoDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            // Shown right before the request and hidden first thing in retornoRepositorio.
            mostrarProgress(R.id.progressViewPadrao);
            promocaoRepositorio.enviarPromocao(_gson.toJson(classeEntradaPromocaoDTO));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    @SuppressWarnings("unused")
    public void retornoRepositorio(PromocaoEvento promocaoEvento) {
        try {
            esconderProgress(R.id.progressViewPadrao);

            // A null mensagemErro means a reply arrived, and its Sucesso flag decides between
            // closing the screen and showing RetornoErro. A missing key makes get return null, and
            // the resulting exception lands in the catch below with the generic toast.
            if (promocaoEvento.mensagemErro == null) {
                if (promocaoEvento.retornoPromocao.get("Sucesso").getAsBoolean()) {


                    Toast.makeText(this, "Solicitaçao enviada com sucesso!", Toast.LENGTH_LONG).show();

                    PromocaoActivity.this.finish();
                } else {
                    Toast.makeText(this, promocaoEvento.retornoPromocao.get("RetornoErro").getAsString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, promocaoEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            // Unlike the other methods here, failures surface to the user instead of only being
            // printed.
            Toast.makeText(this, "Uma falha foi detectada no aplicativo. Favor notificar a nossa equipe de desenvolvimento!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();

            if (id == binding.botaoParticiparDaPromocao.getId()) {
                if (validarCampos()) {
                    enviarPromocao();
                }
            } else if (id == binding.iconeEnderecoSetaPromocao.getId()) {
                // A height equal to the saved one means expanded, so the block collapses to 0 and
                // the arrow turns 180 degrees. Any other height, including one mid-animation,
                // expands from 0 back to the saved value.
                if (binding.constraintComponentesEndereco.getHeight() == tamanhoConstraintEnderecoOriginal) {
                    animarConstraintComponentesEndereco(tamanhoConstraintEnderecoOriginal, 0);
                    binding.iconeEnderecoSetaPromocao.setRotation(180);
                } else {
                    animarConstraintComponentesEndereco(0, tamanhoConstraintEnderecoOriginal);
                    binding.iconeEnderecoSetaPromocao.setRotation(0);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Splits on single spaces and rebuilds each word as an upper-case first letter plus the
     * lower-cased rest, each followed by a space: "RUA DAS FLORES" gives "Rua Das Flores ". An
     * empty word, from a double space or an empty string, makes substring(0, 1) throw, and null
     * input throws too; both cases return the input unchanged.
     */
    private String capitalizarPalavras(String texto) {
        try {
            final String[] palavras = texto.split(" ");
            StringBuilder stringBuilder = new StringBuilder();

            for (String palavra : palavras) {
                stringBuilder.append(palavra.substring(0, 1).toUpperCase()).append(palavra.substring(1).toLowerCase()).append(" ");
            }

            return stringBuilder.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return texto;
    }

    /**
     * Animates the layout height from de to para over 500 ms, writing each value into the
     * LayoutParams and calling requestLayout so the change is applied per frame. The final height
     * is a fixed pixel value, not wrap_content.
     */
    private void animarConstraintComponentesEndereco(int de, int para) {
        try {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(de, para);
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(animacao -> {
                binding.constraintComponentesEndereco.getLayoutParams().height = (int) animacao.getAnimatedValue();
                binding.constraintComponentesEndereco.requestLayout();
            });
            valueAnimator.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Undoes the onResume registration; each later onResume registers again.
        BusProvider.desRegistrar();
    }
}
