/*
 * Runs a password-recovery screen: the user enters a CPF or CNPJ, picks email or SMS delivery, and
 * submits a ClasseLembrarSenhaDTO through RepositorioAssociado. The outcome is handled in
 * retornoRecuperarSenha, which receives a LembrarSenhaEvento. BusProvider registration is done in
 * onResume and undone in onPause. codigoAssociacao is state shared by several steps: it starts
 * from the default, may be replaced by the base spinner or by the automatic retry loop, and is
 * sent with every request. Each method catches its own exceptions and prints them instead of
 * propagating.
 */
package br.com.norvolin.moduloassociado.controllers;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociado.R;
import br.com.norvolin.moduloassociado.dto.ClasseLembrarSenhaDTO;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.LembrarSenhaEvento;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public class RecuperarSenhaActivity extends BaseActivity implements View.OnClickListener {
    private TextInputLayout textInputLayoutValidacaoExtra;
    private TextInputEditText textoValidacaoExtra;
    private TextInputEditText textInputCpfAssociado;
    /**
     * Phone mask watcher, attached to textoValidacaoExtra only while SMS is checked and detached
     * for email so typed addresses are not reshaped.
     */
    private TextWatcher formatacaoTelefone;
    private RadioGroup radioGroup;
    private AppCompatButton botaoRecuperarSenha;

    private AppCompatRadioButton botaoRadioEmail;
    private AppCompatRadioButton botaoRadioSMS;

    /*Navegação Toolbar*/
    private LinearLayoutCompat linearToolbar;
    private LinearLayoutCompat linearSelecaoDeBase;
    private AppCompatSpinner spinnerSelecaoDeBase;
    /**
     * Parallel to arrayCodigoDaBase: spinner position i shows arrayNomeDaBase[i] and selects
     * arrayCodigoDaBase[i], so both resources need the same length and order.
     */
    private String[] arrayNomeDaBase;
    private int[] arrayCodigoDaBase;
    private boolean selecaoDeBase;

    /**
     * Count of failed server answers, also used as the index of the next base code in the
     * automatic retry; it is never reset while the activity lives.
     */
    private int tentativaLogin = 0;
    /**
     * -1 marks "no base chosen"; validarCampos rejects any value of zero or less.
     */
    private int codigoAssociacao = -1;

    private AppCompatTextView textViewTituloActivity;
    private Toolbar toolbar;

    private RepositorioAssociado repositorio;

    private LinearLayoutCompat toolbarRecuperarSenha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_recuperar_senha);
            getWindow().setStatusBarColor(corPrimaria);

            repositorio = new RepositorioAssociado(RecuperarSenhaActivity.this);

            // Capture must run before configuration, because configurarComponentesTela
            // dereferences every field found here.
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            BusProvider.registrar(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            textInputCpfAssociado = findViewById(R.id.textoCpfCadastrado);
            textoValidacaoExtra = findViewById(R.id.textoValidacaoExtra);
            textViewTituloActivity = findViewById(R.id.text_title_activity_modal);
            botaoRecuperarSenha = findViewById(R.id.botaoRecuperarSenha);

            botaoRadioEmail = findViewById(R.id.botaoRadioEmail);
            botaoRadioSMS = findViewById(R.id.botaoRadioSMS);

            radioGroup = findViewById(R.id.radioGroup);

            toolbar = findViewById(R.id.toolbar_modal);
            linearToolbar = findViewById(R.id.linearToolbarModal);
            linearSelecaoDeBase = findViewById(R.id.linearSelecaoDeBase);
            spinnerSelecaoDeBase = findViewById(R.id.spinnerSelecaoDeBase);

            textInputLayoutValidacaoExtra = findViewById(R.id.textInputLayoutValidacaoExtra);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);

            textViewTituloActivity.setText(getResources().getString(R.string.titulo_activity_recuperarsenha));
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            linearToolbar.setBackgroundColor(corPrimaria);
            ColorStateList colorStateList = ColorStateList.valueOf(corPrimaria);
            botaoRadioSMS.setButtonTintList(colorStateList);
            botaoRadioEmail.setButtonTintList(colorStateList);

            botaoRadioSMS.setTextColor(corPrimaria);
            botaoRadioEmail.setTextColor(corPrimaria);

            toolbar.setBackgroundColor(corPrimaria);

            // mutate() gives this button its own drawable state, so the tint does not spread to
            // other views sharing the same background resource.
            botaoRecuperarSenha.getBackground().mutate().setTint(corPrimaria);

            // Default base code; when base selection is enabled, the spinner listener below
            // overwrites it.
            codigoAssociacao = globals.consultarCodigoAssociacaoPadrao();

            selecaoDeBase = getResources().getBoolean(R.bool.LOGIN_SELECAO_DE_BASES);
            if (selecaoDeBase) {
                linearSelecaoDeBase.setVisibility(View.VISIBLE);

                arrayNomeDaBase = getResources().getStringArray(R.array.CODIGO_DESCRICAO);
                arrayCodigoDaBase = getResources().getIntArray(R.array.CODIGO_ASSOCIACAO);

                ArrayAdapter<String> arrayAdapterBases = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arrayNomeDaBase);
                arrayAdapterBases.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spinnerSelecaoDeBase.setAdapter(arrayAdapterBases);

                spinnerSelecaoDeBase.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int posicao, long l) {
                        // Example: picking the third entry sets codigoAssociacao to
                        // arrayCodigoDaBase[2].
                        codigoAssociacao = arrayCodigoDaBase[posicao];
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        // Falls back to the first base code when the spinner loses its selection.
                        codigoAssociacao = arrayCodigoDaBase[0];
                    }
                });
            } else
                linearSelecaoDeBase.setVisibility(View.GONE);

            botaoRecuperarSenha.setOnClickListener(this);

            // A full number fills the mask to 14 characters, e.g. "(11)98765-4321", which is the
            // minimum length validarCampos accepts for SMS.
            formatacaoTelefone = UtilsMobile.formatarMascara(textoValidacaoExtra, "(##)#####-####");

            radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                try {
                    // Clearing on each switch stops a value typed for one channel from being
                    // validated as the other.
                    textoValidacaoExtra.setText("");

                    if (checkedId == botaoRadioEmail.getId()) {
                        // Email selecionado
                        textInputLayoutValidacaoExtra.setHint("Informe o E-mail cadastrado");
                        textoValidacaoExtra.removeTextChangedListener(formatacaoTelefone);
                        textoValidacaoExtra.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else {
                        // SMS selecionado
                        textInputLayoutValidacaoExtra.setHint("Informe o telefone cadastrado");
                        textoValidacaoExtra.addTextChangedListener(formatacaoTelefone);
                        textoValidacaoExtra.setInputType(InputType.TYPE_CLASS_PHONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

            // Checked after the listener is set so the listener runs once and applies the email
            // hint and input type on first display.
            botaoRadioEmail.setChecked(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void recuperarSenha() {
        try {
            if (validarCampos()) {
                // Email is sent as typed, while the phone goes through removerCaracteresEspeciais
                // so the mask characters are not sent as typed.
                String emailCelular = botaoRadioEmail.isChecked() ? textoValidacaoExtra.getText().toString() :
                        UtilsMobile.removerCaracteresEspeciais(textoValidacaoExtra.getText().toString());

                // The progress view stays visible until retornoRecuperarSenha hides it, or the
                // catch below hides it if building or sending the request throws.
                mostrarProgress(R.id.progressViewPadrao);

                ClasseLembrarSenhaDTO dto = new ClasseLembrarSenhaDTO();
                dto.setCodigoAssociacao(codigoAssociacao);
                dto.setLogin(textInputCpfAssociado.getText().toString());
                dto.setEmailCelular(emailCelular);
                dto.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

                // Nothing is read back here; the result is handled in retornoRecuperarSenha.
                repositorio.lembrarSenha(dto);
            }
        } catch (Exception ex) {
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoRecuperarSenha(LembrarSenhaEvento evento) {
        try {
            esconderProgress(R.id.progressViewPadrao);
            // A non-null mensagemErro is shown as-is; otherwise the JSON body is read for a
            // boolean "Sucesso" and, on failure, a "RetornoErro" text. A missing key makes get
            // return null, which throws and ends in the generic toast of the catch.
            if (evento.mensagemErro == null) {
                if (evento.retornoLembrarSenha.get("Sucesso").getAsBoolean()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(RecuperarSenhaActivity.this, R.style.CustomAlertDialog);

                    alertDialog.setMessage(botaoRadioEmail.isChecked() ? "Uma nova senha foi enviada para seu E-mail.\nVerifique a caixa de SPAM." : "Uma nova senha foi enviada para seu telefone por SMS.");

                    // Acknowledging the dialog closes the keyboard and finishes the activity,
                    // returning to the previous screen.
                    alertDialog.setPositiveButton("Entendi", (dialogInterface, i) -> {
                        try {
                            fecharTeclado();
                            finish();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });

                    alertDialog.show();
                } else {
                    // The number of configured base codes caps the automatic retries.
                    int quantidadeTentativas = getResources().getIntArray(R.array.CODIGO_ASSOCIACAO).length;
                    tentativaLogin++;

                    /*Tenta novamente automaticamente, percorrendo o array das bases*/
                    if (getResources().getBoolean(R.bool.TENTATIVA_LOGIN_AUTOMATICO)) {
                        // Trace with three codes: first failure makes tentativaLogin 1 and retries
                        // with code[1]; second makes it 2 and retries with code[2]; third makes it
                        // 3, which is not below 3, so the server error is shown. The first attempt
                        // used whatever codigoAssociacao held, not necessarily code[0].
                        if (tentativaLogin < quantidadeTentativas) {
                            codigoAssociacao = getResources().getIntArray(R.array.CODIGO_ASSOCIACAO)[tentativaLogin];
                            // Re-runs validation and resubmits with the new code; if validation
                            // now fails, no request goes out and the progress view has already
                            // been hidden above.
                            recuperarSenha();
                        } else {
                            Toast.makeText(RecuperarSenhaActivity.this, evento.retornoLembrarSenha.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(RecuperarSenhaActivity.this, evento.retornoLembrarSenha.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(RecuperarSenhaActivity.this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }

            // Runs after every handled outcome, including when a retry was just started.
            fecharTeclado();
        } catch (Exception ex) {
            // Hides the progress view again in case the exception came before the first line of
            // the try finished.
            esconderProgress(R.id.progressViewPadrao);
            Toast.makeText(RecuperarSenhaActivity.this, "Não foi possível redefinir sua senha.", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a toast for it; the
     * result decides whether recuperarSenha sends anything. Any exception counts as invalid.
     */
    private boolean validarCampos() {
        try {
            String cpf = "";
            String validacaoExtra = "";
            if (textInputCpfAssociado.getText() != null)
                cpf = textInputCpfAssociado.getText().toString();

            if (textoValidacaoExtra.getText() != null)
                validacaoExtra = textoValidacaoExtra.getText().toString();

            final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(".+@.+\\..+");

            // Catches the -1 default when no base code was set.
            if (codigoAssociacao <= 0) {
                Toast.makeText(RecuperarSenhaActivity.this, "Favor selecionar o Tipo de Veículo!", Toast.LENGTH_LONG).show();
                return false;
            } else if ((cpf.length() == 11) && (!UtilsMobile.cpfValido(cpf))) {
                Toast.makeText(RecuperarSenhaActivity.this, "CPF inválido ou sem permissão!", Toast.LENGTH_LONG).show();
                return false;
            } else if ((cpf.length() == 14) && (!UtilsMobile.cnpjValido(cpf))) {
                Toast.makeText(RecuperarSenhaActivity.this, "Favor informar um CNPJ Válido", Toast.LENGTH_LONG).show();
                return false;
            } else if (!UtilsMobile.cpfValido(cpf) && !UtilsMobile.cnpjValido(cpf)) {
                Toast.makeText(RecuperarSenhaActivity.this, "Favor informar um CPF/CNPJ Válido", Toast.LENGTH_LONG).show();
                return false;
            } else if (TextUtils.isEmpty(cpf)) {
                Toast.makeText(RecuperarSenhaActivity.this, "Favor informar o CPF/CNPJ cadastrado!", Toast.LENGTH_LONG).show();
                return false;
            } else if (botaoRadioEmail.isChecked()) {
                if (validacaoExtra.isEmpty()) {
                    Toast.makeText(RecuperarSenhaActivity.this, "Favor informar o e-mail!", Toast.LENGTH_LONG).show();
                    return false;
                } else if (!EMAIL_ADDRESS_PATTERN.matcher(validacaoExtra).matches()) {
                    Toast.makeText(RecuperarSenhaActivity.this, "Favor informar um e-mail válido!", Toast.LENGTH_LONG).show();
                    return false;
                }
            } else if (botaoRadioSMS.isChecked()) {
                if (validacaoExtra.isEmpty()) {
                    Toast.makeText(RecuperarSenhaActivity.this, "Favor informar o telefone!", Toast.LENGTH_LONG).show();
                    return false;
                } else if (validacaoExtra.length() < 14) {
                    Toast.makeText(RecuperarSenhaActivity.this, "Favor informar um telefone válido!", Toast.LENGTH_LONG).show();
                    return false;
                }
            }

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the recovery button is bound to this listener; clicks from any other view are
            // ignored.
            if (v.getId() == R.id.botaoRecuperarSenha) {
                recuperarSenha();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
