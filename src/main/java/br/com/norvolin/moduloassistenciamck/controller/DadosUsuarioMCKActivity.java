/*
 * Collects the name and mobile phone of the person responsible for an assistance request, before
 * the location step. onCreate reads the logged-in user's record from globals and the
 * DadosAtendimentoMCK passed in the intent. configurarLayout then tints the views with
 * corPrimaria, pre-fills both fields and attaches watchers that turn the check icons green or
 * grey. The next button runs isCamposValidos, copies the typed values into the same
 * DadosAtendimentoMCK and starts LocalizacaoMCKActivity for a result. A result code of 1 coming
 * back closes this screen and passes 1 on to its own caller.
 */
package br.com.norvolin.moduloassistenciamck.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityDadosUsuarioMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;

public class DadosUsuarioMCKActivity extends BaseActivity {

    /**
     * Request data received through the "dadosAtendimentoMCK" extra; it stays null when the intent
     * lacks that extra.
     */
    private DadosAtendimentoMCK dadosAtendimentoMCK;
    private ActivityDadosUsuarioMckBinding binding;
    /**
     * The user's record; configurarLayout writes "00" into its missing DDD fields, so that object
     * itself is changed.
     */
    private ClasseAssociado dadosAssociado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityDadosUsuarioMckBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            // The returned service is not kept.
            this.getSystemService(Context.INPUT_METHOD_SERVICE);

            dadosAssociado = globals.consultarDadosUsuario();

            if (getIntent().hasExtra("dadosAtendimentoMCK")) {
                dadosAtendimentoMCK = (DadosAtendimentoMCK) getIntent().getSerializableExtra("dadosAtendimentoMCK");
            }

            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Any launched screen returning code 1 triggers this, since requestCode is not
            // checked; this screen then finishes with the same code 1.
            if (resultCode == 1) {
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método responsavel pelas configuracoes e exibicao do layout e elementos visuais
     **/
    private void configurarLayout() {
        try {
            AppCompatTextView titulo = this.findViewById(R.id.text_title_activity_modal);
            Toolbar toolbar = this.findViewById(R.id.toolbar_modal);

            // Falls back to the string resource when the request carries no module title.
            titulo.setText(dadosAtendimentoMCK.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) : dadosAtendimentoMCK.getTituloModulo());
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            this.findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);


            // mutate() gives each view its own drawable state, so the tint does not spread to
            // other views using the same resource.
            binding.imageViewOQueAconteceuMCK.getDrawable().mutate().setTint(corPrimaria);
            binding.imageViewNomeMCK.getDrawable().mutate().setTint(corPrimaria);
            binding.imageViewTelefoneMCK.getDrawable().mutate().setTint(corPrimaria);
            binding.imageViewPrecisaDeAjudaMCK.getDrawable().mutate().setTint(corPrimaria);
            binding.textViewPrecisaDeAjudaMCK.setTextColor(corPrimaria);
            binding.textViewOQueAconteceuMCK.setTextColor(corPrimaria);
            binding.botaoProximoInformacaoContatoMCK.getBackground().mutate().setTint(corPrimaria);

            binding.editTextNomeMCK.setText(dadosAssociado.getNome());
            // The name check starts green even if the name is empty; only later edits recolor it
            // through the watcher below.
            binding.imageViewCheckNomeMCK.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));

            // If either DDD is null, each null one becomes "00". Only the mobile DDD is used
            // below, e.g. a null mobile DDD with "98765-4321" yields "0098765432" plus "1".
            if (dadosAssociado.getDdd() == null || dadosAssociado.getDdd_celular() == null) {
                dadosAssociado.setDdd(dadosAssociado.getDdd() == null ? "00" : dadosAssociado.getDdd());
                dadosAssociado.setDdd_celular(dadosAssociado.getDdd_celular() == null ? "00" : dadosAssociado.getDdd_celular());
            }
            String telefone_celular = dadosAssociado.getTelefone_celular();
            String dddCelular = dadosAssociado.getDdd_celular();
            String telefoneFormatado;

            if (telefone_celular == null || telefone_celular.isEmpty()) {
                telefone_celular = "";
            }

            if (dddCelular == null || dddCelular.isEmpty()) {
                dddCelular = "";
            }

            // Hyphens are removed before joining, e.g. "11" + "98765-4321" gives "11987654321",
            // which mascaraTelefoneBR then formats.
            telefoneFormatado = dddCelular + telefone_celular.replace("-", "");
            telefoneFormatado = UtilsMobile.mascaraTelefoneBR(telefoneFormatado);

            // Attached before setText, so the mask watcher also sees the pre-filled number.
            binding.editTextTelefoneMCK.addTextChangedListener(UtilsMobile.formatarMascara(binding.editTextTelefoneMCK, "(##)#####-####"));
            // An empty result leaves the field blank and the phone check uncolored here.
            if (!telefoneFormatado.isEmpty()) {
                binding.editTextTelefoneMCK.setText(telefoneFormatado);
                binding.imageViewCheckTelefoneMCK.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
            }

            binding.editTextNomeMCK.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        binding.imageViewCheckNomeMCK.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                    } else {
                        binding.imageViewCheckNomeMCK.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Added after setText, so the initial phone color comes from the pre-fill step, not
            // from this watcher.
            binding.editTextTelefoneMCK.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Green only above 12 characters. A full mask "(11)98765-4321" has 14
                    // characters and "(11)8765-4321" has 13.
                    if (binding.editTextTelefoneMCK.getText() == null || binding.editTextTelefoneMCK.getText().length() <= 12) {
                        binding.imageViewCheckTelefoneMCK.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                    } else {
                        binding.imageViewCheckTelefoneMCK.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            binding.constraintPrecisaDeAjudaMCK.setOnClickListener(view ->
                    UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(this)
            );

            binding.botaoProximoInformacaoContatoMCK.setOnClickListener(view -> abrirTelaLocalizacao());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método responsável por abrir a tela de localizacao.
     **/
    private void abrirTelaLocalizacao() {
        try {
            if (isCamposValidos()) {

                final Intent intent = new Intent(this, LocalizacaoMCKActivity.class);

                // Writes into the same object that arrived in the intent, so the extra below
                // carries everything from earlier steps plus name and phone.
                dadosAtendimentoMCK.setNomeResponsavel(binding.editTextNomeMCK.getText() != null
                        ? binding.editTextNomeMCK.getText().toString() :
                        "");

                dadosAtendimentoMCK.setTelefoneAssistencia(binding.editTextTelefoneMCK.getText() != null
                        ? binding.editTextTelefoneMCK.getText().toString() :
                        "");

                intent.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
                // Request code 1; the answer is handled in onActivityResult.
                startActivityForResult(intent, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The toast text includes the exception's toString.
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Erro" + e, this);
        }
    }

    /**
     * Checks are applied in order, and the first failure shows its own toast and returns false.
     * The name must be non-empty, and the masked phone must have at least 12 characters. Any
     * exception also yields false, with a generic toast.
     */
    private boolean isCamposValidos() {
        try {

            if (binding.editTextNomeMCK.getText() == null || binding.editTextNomeMCK.getText().length() == 0) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Campo nome inválido", this);
                return false;
            }

            if (!(binding.editTextTelefoneMCK.getText() != null && binding.editTextTelefoneMCK.getText().length() >= 12)) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Campo telefone inválido", this);
                return false;
            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Campos inválidos", this);
            return false;
        }
    }
}
