/*
 * Runs the password change screen: it checks the old password, the new password typed twice and an
 * optional extra identity datum, then sends a ClasseNovaSenhaDTO through RepositorioAssociado.
 * configurarLayout reads the extra-authentication mode from globals and shapes the extra field. A
 * click on the confirm button goes through validarCampos and isAutenticacaoExtraValidada before
 * the DTO is built. The answer arrives as a NovaSenhaEvento in the @Retorno handler, which is
 * reachable only between the bus registration in onResume and the deregistration in onStop. On
 * success the new password is stored in globals and the screen closes.
 */
package br.com.norvolin.moduloassociado.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAutenticacaoExtra;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.moduloassociado.R;
import br.com.norvolin.moduloassociado.databinding.ActivityTrocarSenhaBinding;
import br.com.norvolin.moduloassociado.dto.ClasseNovaSenhaDTO;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.NovaSenhaEvento;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class AlterarSenhaActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTrocarSenhaBinding binding;
    private RepositorioAssociado repositorioAssociado;
    /**
     * Set when the launching Intent carries the "ValidacaoSMS" extra; it hides the old password
     * field and makes a successful change return result code 1 to the caller.
     */
    private boolean validacaoSMS = false;
    /**
     * Holds the extra-authentication text as sent to the server. isAutenticacaoExtraValidada fills
     * it, reformatting dates to yyyy-MM-dd. botaoConfirmarAlteracaoSenha reads it only after that
     * validation has run.
     */
    private String dadoAutenticacaoExtraValidado = "";
    /**
     * Read from globals in configurarLayout and read again before each submission; its
     * getExtra_id() string drives both the field layout and the validation switch.
     */
    private ClasseAutenticacaoExtra _autenticacaoExtra;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityTrocarSenhaBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            repositorioAssociado = new RepositorioAssociado(this);

            // In SMS-validation mode the stored password is prefilled into the hidden old-password
            // field, so the "old password" checks in validarCampos pass without user input.
            if (getIntent().hasExtra("ValidacaoSMS")) {
                validacaoSMS = true;
                binding.editSenhaAntiga.setText(globals.consultarSenha());
                binding.frameLayoutSenhaAntiga.setVisibility(View.GONE);
            }

            // Must run before validarEmailAssociadoAutenticacaoExtra, because configurarLayout is
            // what assigns _autenticacaoExtra, which that method dereferences.
            configurarLayout();
            validarEmailAssociadoAutenticacaoExtra();

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The @Retorno result handler can only be reached while this registration is active; it is
        // undone in onStop.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    private void configurarLayout() {
        try {
            Toolbar _toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView _textTitleActivity = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(_toolbar);
            _textTitleActivity.setText(R.string.titulo_activity_alterar_senha);
            _toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            // Both the navigation icon and the system back key go through the overridden
            // onBackPressed, so they share its slide-down exit animation and keyboard closing.
            _toolbar.setNavigationOnClickListener(v -> onBackPressed());
            _toolbar.setBackgroundColor(corPrimaria);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            // mutate() gives this button its own drawable copy, so tinting it does not alter other
            // views that share the same background resource.
            binding.botaoAlterarSenha.getBackground().mutate().setTint(corPrimaria);
            binding.linearLayoutRodapeAlterarSenha.setBackgroundColor(corPrimaria);
            binding.imageViewOlhoSenhaAntiga.setColorFilter(corSecundaria);
            binding.imageViewOlhoSenhaNova.setColorFilter(corSecundaria);
            binding.imageViewOlhoRepetirSenha.setColorFilter(corSecundaria);

            binding.botaoAlterarSenha.setOnClickListener(this);
            binding.imageViewOlhoSenhaAntiga.setOnClickListener(this);
            binding.imageViewOlhoSenhaNova.setOnClickListener(this);
            binding.imageViewOlhoRepetirSenha.setOnClickListener(this);

            _autenticacaoExtra = globals.consultarAutenticacaoExtra();

            // The extra_id codes are compared as strings. "1" means no extra datum, so the field
            // is hidden. Codes 2–9 set a fixed hint and input type, and the date and CEP codes add
            // an input mask. Any other code uses the server-supplied description as the hint.
            if (_autenticacaoExtra != null) {
                switch (_autenticacaoExtra.getExtra_id()) {
                    case "1":
                        binding.textInputLayouAutenticacaoExtra.setVisibility(View.GONE);
                        break;
                    case "2":
                        binding.textInputLayouAutenticacaoExtra.setHint("Data de nascimento (dd/mm/aaaa)");
                        binding.editAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_DATETIME);
                        // The mask inserts the separators while typing, for example 30062002
                        // becomes 30/06/2002, which is the dd/MM/yyyy pattern
                        // isAutenticacaoExtraValidada parses.
                        binding.editAutenticacaoExtra.addTextChangedListener(UtilsMobile.formatarMascara(binding.editAutenticacaoExtra, "##/##/####"));
                        break;
                    case "3":
                        binding.textInputLayouAutenticacaoExtra.setHint("CEP");
                        binding.editAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_NUMBER);
                        binding.editAutenticacaoExtra.addTextChangedListener(UtilsMobile.formatarMascara(binding.editAutenticacaoExtra, "#####-###"));
                        break;
                    case "4":
                        binding.textInputLayouAutenticacaoExtra.setHint("E-mail");
                        binding.editAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
                        break;
                    case "5":
                        binding.textInputLayouAutenticacaoExtra.setHint("Nome da mãe");
                        binding.editAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                        break;
                    case "6":
                        binding.textInputLayouAutenticacaoExtra.setHint("Placa do veículo");
                        binding.editAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case "7":
                        binding.textInputLayouAutenticacaoExtra.setHint("Chassi do veículo");
                        binding.editAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                        break;
                    case "8":
                        binding.textInputLayouAutenticacaoExtra.setHint("Data de nascimento do beneficiário (dd/mm/aaaa)");
                        binding.editAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
                        binding.editAutenticacaoExtra.addTextChangedListener(UtilsMobile.formatarMascara(binding.editAutenticacaoExtra, "##/##/####"));
                        break;
                    case "9":
                        binding.textInputLayouAutenticacaoExtra.setHint("Matrícula");
                        binding.editAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                        break;
                    default:
                        binding.textInputLayouAutenticacaoExtra.setHint(_autenticacaoExtra.getExtra_descricao());
                        binding.textInputLayouAutenticacaoExtra.setHintAnimationEnabled(true);
                        break;
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Dispatches by view id because one listener instance, this activity, serves the
            // confirm button and all three eye icons.
            if (v.getId() == binding.botaoAlterarSenha.getId()) {
                botaoConfirmarAlteracaoSenha();

            } else if (v.getId() == binding.imageViewOlhoSenhaAntiga.getId()) {
                alterarVisibilidadeCampoSenha(binding.imageViewOlhoSenhaAntiga, binding.editSenhaAntiga);

            } else if (v.getId() == binding.imageViewOlhoSenhaNova.getId()) {
                alterarVisibilidadeCampoSenha(binding.imageViewOlhoSenhaNova, binding.editNovaSenha);

            } else if (v.getId() == binding.imageViewOlhoRepetirSenha.getId()) {
                alterarVisibilidadeCampoSenha(binding.imageViewOlhoRepetirSenha, binding.editRepetirSenha);

            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Toggles one password field between masked and plain text and swaps its eye icon to match.
     */
    private void alterarVisibilidadeCampoSenha(AppCompatImageView imageView, EditText editText) {
        try {
            // Identity comparison with the shared PasswordTransformationMethod instance; any other
            // transformation, including none, is treated as the visible state, so the next tap
            // masks the field.
            if (editText.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icone_senha_visivel));

            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icone_senha_invisivel));

            }
            // Reapplies the secondary-colour tint to the newly set drawable so the icon keeps the
            // theme colour after the swap.
            imageView.setColorFilter(corSecundaria);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Erro ao alternar visibilidade do campo senha.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Submits only when validarCampos returns true; validation failures have already shown their
     * own alert, so nothing more is done here.
     */
    public void botaoConfirmarAlteracaoSenha() {
        try {
            if (validarCampos()) {
                mostrarProgress(br.com.norvolin.moduloassociacao.R.id.progressViewPadrao);

                // Re-reads the authentication mode from globals instead of trusting the copy
                // loaded at layout time. Mode "1" sends empty extra fields, and any other mode
                // sends the id with the value validated and reformatted just before.
                _autenticacaoExtra = globals.consultarAutenticacaoExtra();
                ClasseNovaSenhaDTO _novaSenhaDTO = new ClasseNovaSenhaDTO();

                if (!_autenticacaoExtra.getExtra_id().equals("1")) {
                    _novaSenhaDTO.setExtraId(_autenticacaoExtra.getExtra_id());
                    _novaSenhaDTO.setExtraDado(dadoAutenticacaoExtraValidado);
                } else {
                    _novaSenhaDTO.setExtraId("");
                    _novaSenhaDTO.setExtraDado("");
                }

                _novaSenhaDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
                _novaSenhaDTO.setLogin(globals.consultarLogin());
                // The current password comes from globals, not from the field, so in SMS mode the
                // hidden prefilled value and the stored one are the same source.
                _novaSenhaDTO.setSenha(globals.consultarSenha());
                // The repeat field is used as the new password; validarCampos has already required
                // it to equal the first entry.
                _novaSenhaDTO.setNovaSenha(Objects.requireNonNull(binding.editRepetirSenha.getText()).toString());
                _novaSenhaDTO.setCpf(globals.consultarDadosUsuario().getCpf());
                _novaSenhaDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

                repositorioAssociado.trocarSenhaAssociado(_novaSenhaDTO);

            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Receives the NovaSenhaEvento through the bus this activity registers with in onResume. A
     * non-null mensagemErro means the request itself failed. Otherwise the JSON field "Sucesso"
     * decides between success and showing the server's "RetornoErro" text.
     */
    @Retorno
    public void retornoBotaoConfirmarAlteracaoSenha(NovaSenhaEvento novaSenhaEvento) {
        // The progress view is hidden first, so it disappears whichever branch follows, including
        // the exception path.
        esconderProgress(R.id.progressViewPadrao);

        try {
            if (novaSenhaEvento.mensagemErro == null) {
                if (novaSenhaEvento.retornoNovaSenha.get("Sucesso").getAsBoolean()) {
                    if (validacaoSMS) {
                        // In SMS mode the caller gets result code 1. The new password is still
                        // saved to globals after finish() is requested, because finish() does not
                        // stop this method from running to its end.
                        setResult(1, new Intent());
                        finish();
                        globals.gravarSenha(Objects.requireNonNull(binding.editRepetirSenha.getText()).toString());

                        Toast.makeText(this, "Senha alterada com sucesso", Toast.LENGTH_LONG).show();
                    } else {
                        // Keeps the soft keyboard hidden while the modal screen slides down after
                        // a normal change.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        Toast.makeText(this, "Senha alterada com sucesso", Toast.LENGTH_LONG).show();
                        globals.gravarSenha(Objects.requireNonNull(binding.editRepetirSenha.getText()).toString());
                        finish();
                        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
                    }

                } else {
                    Toast.makeText(this, novaSenhaEvento.retornoNovaSenha.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, novaSenhaEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Não foi possível realizar a troca de senha. Tente novamente!", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * When the mode is e-mail ("4") but the user has no e-mail on record, the user cannot pass
     * validation. A single-button alert is shown instead, and its button leaves the screen through
     * onBackPressed.
     */
    private void validarEmailAssociadoAutenticacaoExtra() {
        if (globals.consultarDadosUsuario().getEmail().isEmpty() && _autenticacaoExtra.getExtra_id().equals("4")) {
            new UtilsMobileKotlin.Companion.ModalAlertaPadrao(this).mostrarModalAlertaComUmBotao("Você não possui e-mail cadastrado.", "Atualize seu cadastro ou entre em contato com a associação.", "Voltar", this::onBackPressed, false);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which sets the alert text and
     * focuses the offending field. For example, old password correct and new "abc12" (5
     * characters) gives "pelo menos 6 caracteres". Only when every basic check passes is the extra
     * datum validated, and that method shows its own alert, so one tap shows at most one alert.
     */
    private boolean validarCampos() {
        boolean valido;
        try {
            String _senhaAntiga = Objects.requireNonNull(binding.editSenhaAntiga.getText()).toString();
            String _novaSenha = Objects.requireNonNull(binding.editNovaSenha.getText()).toString();
            String _repetirSenha = Objects.requireNonNull(binding.editRepetirSenha.getText()).toString();
            String mensagemAlerta = "";

            if (TextUtils.isEmpty(_senhaAntiga)) {
                mensagemAlerta = "Informe sua senha antiga.";
                binding.editSenhaAntiga.requestFocus();
            } else if (!_senhaAntiga.equals(globals.consultarSenha())) {
                mensagemAlerta = "Senha antiga incorreta.";
                binding.editSenhaAntiga.requestFocus();
            } else if (TextUtils.isEmpty(_novaSenha)) {
                mensagemAlerta = "Informe sua nova senha.";
                binding.editNovaSenha.requestFocus();
            } else if (_novaSenha.length() < 6) {
                mensagemAlerta = "Sua senha deve conter pelo menos 6 caracteres.";
                binding.editNovaSenha.requestFocus();
            } else if (TextUtils.isEmpty(_repetirSenha)) {
                mensagemAlerta = "Repita a nova senha.";
                binding.editRepetirSenha.requestFocus();
            } else if (!_novaSenha.equals(_repetirSenha)) {
                mensagemAlerta = "As senhas digitadas não são iguais.";
                binding.editRepetirSenha.requestFocus();
            } else if (_repetirSenha.equals(globals.consultarDadosUsuario().getCpf())) {
                mensagemAlerta = "Favor informar uma senha diferente do CPF.";
                binding.editRepetirSenha.requestFocus();
            } else {
                if (!isAutenticacaoExtraValidada()) {
                    return false;
                } else
                    return true;
            }

            // Reached only from one of the failure branches above, since the success branch
            // returns directly; mensagemAlerta is therefore always non-empty here.
            valido = false;

            if (!valido) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", mensagemAlerta, (dialog, which) -> {}, this);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        return valido;
    }

    /**
     * Validates the extra datum for the current mode and stores the value to send in
     * dadoAutenticacaoExtraValidado. It returns false and shows an alert with mensagemValidacao
     * when the value is rejected; an exception returns false without an alert.
     */
    private boolean isAutenticacaoExtraValidada() {
        boolean valido;
        String mensagemValidacao = "";

        try {
            // Always overwrites the previous attempt's value, so a retry never submits stale or
            // already-reformatted text.
            dadoAutenticacaoExtraValidado = Objects.requireNonNull(binding.editAutenticacaoExtra.getText()).toString();

            switch (_autenticacaoExtra.getExtra_id()) {

                // Sem Autenticação Extra
                case "1":
                    return true;

                // Data de Nascimento
                case "2":
                    valido = true;

                    // Converts the typed dd/MM/yyyy to yyyy-MM-dd before comparing, for example
                    // "30/06/2002" becomes "2002-06-30". A parse failure only sets a message and
                    // leaves the raw text and valido = true, so the outcome then rests on the
                    // emptiness check and the comparison with getData_nascimento() below.
                    try {
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
                        Date date = targetFormat.parse(dadoAutenticacaoExtraValidado);
                        if (date != null) {
                            dadoAutenticacaoExtraValidado = originalFormat.format(date);
                        }
                    } catch (Exception e) {
                        mensagemValidacao = "Informe a data de nascimento corretamente - Ex: 30/06/2002";
                    }

                    // Empty input wins over a parse message. A non-empty value must equal the
                    // stored birth date string exactly.
                    if (dadoAutenticacaoExtraValidado.isEmpty()) {
                        mensagemValidacao = "Informe a data de nascimento.";
                        valido = false;
                    } else if (!globals.consultarDadosUsuario().getData_nascimento().equals(dadoAutenticacaoExtraValidado)) {
                        mensagemValidacao = "Data de nascimento diferente do cadastro.";
                        valido = false;
                    }

                    break;

                // CEP
                case "3":
                    // The field text, as shaped by the "#####-###" mask listener, is compared to
                    // the stored CEP by exact string equality.
                    String _cep = globals.consultarDadosUsuario().getCep();

                    if (dadoAutenticacaoExtraValidado.isEmpty()) {
                        mensagemValidacao = "Informe seu CEP.";
                        valido = false;
                    } else if (!_cep.equals(dadoAutenticacaoExtraValidado)) {
                        mensagemValidacao = "CEP informado diferente do cadastro.";
                        valido = false;
                    } else {
                        valido = true;
                    }

                    break;

                // E-mail
                case "4":
                    // Checks in order: empty input, no e-mail on record, then exact
                    // (case-sensitive) equality with the stored e-mail.
                    if (dadoAutenticacaoExtraValidado.isEmpty()) {
                        mensagemValidacao = "Informe seu e-mail.";
                        valido = false;
                    } else if (TextUtils.isEmpty(globals.consultarDadosUsuario().getEmail())) {
                        mensagemValidacao = "Você não possuí e-mail cadastrado, favor entrar em contato com a associação.";
                        valido = false;
                    } else if (!globals.consultarDadosUsuario().getEmail().equals(dadoAutenticacaoExtraValidado)) {
                        mensagemValidacao = "E-mail informado diferente do cadastro.";
                        valido = false;
                    } else {
                        valido = true;
                    }
                    break;

                // Nome da Mãe
                case "5":
                    // Only presence is checked here; the mother's name is not compared with stored
                    // data on this screen.
                    valido = !dadoAutenticacaoExtraValidado.isEmpty();
                    if (!valido) {
                        mensagemValidacao = "Informe o nome da sua mãe.";
                    }

                    break;

                // Placa do Veículo
                case "6":
                    if (dadoAutenticacaoExtraValidado.isEmpty()) {
                        mensagemValidacao = "Informe a placa do seu veículo.";
                        valido = false;
                    } else if (globals.consultarDadosUsuario().getListaVeiculos() != null &&
                            !globals.consultarDadosUsuario().getListaVeiculos().isEmpty()) {
                        if (UtilsMobileKotlin.Companion.isPlacaNaLista(dadoAutenticacaoExtraValidado, globals.consultarDadosUsuario().getListaVeiculos())) {
                            mensagemValidacao = "";
                            valido = true;
                        } else {
                            mensagemValidacao = "Verifique a placa informada.";
                            valido = false;
                        }
                    } else {
                        mensagemValidacao = "Você não possuí veículo cadastrado, favor entrar em contato com a associação.";
                        valido = false;
                    }
                    break;

                // Chassi do Veículo
                case "7":
                    if (dadoAutenticacaoExtraValidado.isEmpty()) {
                        mensagemValidacao = "Informe o chassi do seu veículo.";
                        valido = false;
                    } else if (globals.consultarDadosUsuario().getListaVeiculos() != null &&
                            !globals.consultarDadosUsuario().getListaVeiculos().isEmpty()) {
                        if ((new UtilsMobileKotlin()).isChassiNaLista(dadoAutenticacaoExtraValidado, globals.consultarDadosUsuario().getListaVeiculos())) {
                            mensagemValidacao = "";
                            valido = true;
                        } else {
                            mensagemValidacao = "Verifique o chassi informado.";
                            valido = false;
                        }
                    } else {
                        mensagemValidacao = "Você não possuí veículo cadastrado, favor entrar em contato com a associação.";
                        valido = false;
                    }
                    break;

                // Data de Nascimento do Beneficiário
                case "8":

                    // Reformats the beneficiary's date the same way as case "2". Here the result
                    // depends only on whether the text is empty, and no comparison with stored
                    // data is made.
                    try {
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
                        Date date = targetFormat.parse(dadoAutenticacaoExtraValidado);
                        if (date != null) {
                            dadoAutenticacaoExtraValidado = originalFormat.format(date);
                        }
                    } catch (Exception e) {
                        mensagemValidacao = "Informe a data de nascimento corretamente - Ex: 30/06/2002";
                    }

                    valido = !dadoAutenticacaoExtraValidado.isEmpty();
                    if (!valido) {
                        mensagemValidacao = "Informe a data de nascimento.";
                    }

                    break;

                // Matrícula
                case "9":
                    valido = !dadoAutenticacaoExtraValidado.isEmpty();
                    if (!valido) {
                        mensagemValidacao = "Informe o número da matrícula.";
                    }

                    break;

                default:
                    // For unknown modes any non-empty text is accepted and sent as typed.
                    valido = !dadoAutenticacaoExtraValidado.isEmpty();
                    if (!valido) {
                        mensagemValidacao = "Dado de autenticação informado inválido.";
                    }

                    break;
            }

            // One alert per call, carrying the message of whichever branch rejected the value.
            if (!valido) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", mensagemValidacao, (dialog, which) -> {}, this);
            }

            return valido;

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // finish() and the transition after the superclass call give the slide-down exit
            // animation. fecharTeclado() then hides the soft keyboard.
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
            fecharTeclado();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
