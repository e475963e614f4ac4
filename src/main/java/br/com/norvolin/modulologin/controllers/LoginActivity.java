/*
 * Runs the associate login screen. It validates a CPF or CNPJ login and password, sends them
 * through LoginRepositorio, and handles the answers in its @Retorno methods over BusProvider,
 * which is registered from onStart to onStop. A successful answer either opens pending audits or
 * stores the associate in globals, registers the push token and loads the default modules before
 * opening PrincipalActivity. A failed answer may retry each configured base in turn, and the error
 * text decides between an alert, a toast and the app-update dialog. When the password equals the
 * login, the association can require a six-digit code sent by SMS or e-mail before the
 * password-change screen.
 */
package br.com.norvolin.modulologin.controllers;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.dto.ClasseLoginDTO;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.objetodominio.ClasseAutenticacaoExtra;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.objetodominio.ModulosApp;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociacao.dto.ModulosPadroesDto;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.moduloassociacao.repositorio.evento.ModulosPadroesEvento;
import br.com.norvolin.moduloassociado.controllers.AlterarSenhaActivity;
import br.com.norvolin.moduloassociado.controllers.RecuperarSenhaActivity;
import br.com.norvolin.moduloassociado.dto.ClasseEnviarSenhaEmailDTO;
import br.com.norvolin.moduloassociado.dto.ClasseEnviarSenhaSmsDTO;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarSenhaEmailEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarSenhaSMSEvento;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.adapter.InterfaceSelecaoDeBase;
import br.com.norvolin.modulologin.databinding.ActivityLoginBinding;
import br.com.norvolin.modulologin.databinding.DialogAtualizacaoAplicativoBinding;
import br.com.norvolin.modulologin.repositorio.LoginRepositorio;
import br.com.norvolin.modulologin.repositorio.evento.LoginEvento;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import br.com.norvolin.modulopushnotification.dto.ClasseEntradaTokenPush;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Registers itself as the click listener for every tappable view in configurarLayout, and receives
 * base choices through selecionarBase from InterfaceSelecaoDeBase.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, InterfaceSelecaoDeBase {

    /**
     * onActivityResult tells the audit and base-selection results apart by these request codes.
     * The password-change and password-recovery screens are both started with request code 1
     * instead.
     */
    private static final int REQUEST_CODE_AUDITORIA = 45;
    private static final int REQUEST_CODE_SELECAO_BASE = 50;
    private LoginRepositorio loginRepositorio;
    private RepositorioAssociado repositorioAssociado;
    private RepositorioAssociacao repositorioAssociacao;
    private Gson gson;
    private Localizacao localizacao;
    private ActivityLoginBinding binding;
    /**
     * login and senha hold the values last read by validarCampos or from globals. The request DTOs
     * and gravarDadosAssociado read them, and abrirModuloPrincipal clears them once the data is
     * stored.
     */
    private String login = "";
    private String senha = "";
    /**
     * The value -1 means no base is chosen yet. validarCampos rejects any value of zero or below,
     * so a request is never sent until globals or a base selection supplies a positive code.
     */
    private int codigoAssociacao = -1;
    private boolean senhaVisivel = false;
    private boolean selecaoDeBase;
    /**
     * When this resource flag is set, a failed login is retried against the next entry of
     * CODIGO_ASSOCIACAO before the error is shown.
     */
    private boolean tentativaLoginAutomatica;
    /**
     * Comes from the association data. Only the values 2 and 4 switch the screen to the coloured
     * variant in configurarLayoutPorIdTelaLogin.
     */
    private int idLayoutLogin;
    /**
     * Filled by gravarDadosAssociado from the server's "Associado" object. The SMS/e-mail modal
     * reads its phones and e-mail from it.
     */
    private ClasseAssociado _dadosAssociado;
    /**
     * Counts consecutive failed answers. It serves as the index into CODIGO_ASSOCIACAO for the
     * next automatic retry and is reset to 0 once the retries run out.
     */
    private int tentativaLogin = 0;
    /**
     * Loaded only when base selection is enabled. onActivityResult uses its first entry as the
     * fallback code.
     */
    private int[] arrayCodigoDaBase;
    /**
     * Kept in a field so that the SMS and e-mail senders can remove the option modal before their
     * requests go out.
     */
    private View modalAlertaSelecaoOpcao;
    private View modalAlertaValidacaoCodigoRecebido;
    /**
     * Stored as a field because the anonymous CountDownTimer updates it on every tick.
     */
    private AppCompatButton botaoEnviarCodigoNovamente;
    /**
     * Set when the server reports an outdated version. From then on the login button opens the
     * update dialog instead of submitting, for as long as this activity instance lives.
     */
    private boolean atualizarAplicativo = false;
    /**
     * TELEFONE and EMAIL are the channel values passed to
     * mostrarAlertaAlteracaoSenhaCodigoRecebido. They decide the message text and which sender a
     * resend calls.
     */
    private static final int TELEFONE = 1;
    private static final int EMAIL = 2;
    /**
     * Holds the six-digit code last generated. validarNumeroSMSEmail compares the digits the user
     * types against it.
     */
    private int valorRandomicoSMSEmail;
    /**
     * Last two digits of the main and auxiliary phones. They are shown after a fixed mask on the
     * SMS buttons.
     */
    private String finalCelular = "";
    private String finalCelularAux = "";
    /**
     * Masked e-mail built for the option button. It is reused as the destination shown in the code
     * modal after an e-mail is sent.
     */
    private String emailMascarado = "";
    /**
     * Set when an SMS button is tapped. retornoRedefinirSenhaPorSMS passes it on to the code
     * modal.
     */
    private String telefoneCelularComMascara;
    /**
     * The unmasked phone the user picked. A resend sends the new code to this same number.
     */
    private String telefoneCelularEscolhido = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            // Read before the layout is built, because configurarLayoutPorIdTelaLogin branches on
            // it near the end of the setup chain.
            idLayoutLogin = globals.consultarDadosAssociacao().getIdLayoutLogin();
            binding = ActivityLoginBinding.inflate(getLayoutInflater());
            View view = binding.getRoot();
            setContentView(view);
            gson = new Gson();
            // The repositories get this activity, and their answers come back to the @Retorno
            // methods below.
            loginRepositorio = new LoginRepositorio(this);
            repositorioAssociado = new RepositorioAssociado(this);
            repositorioAssociacao = new RepositorioAssociacao(this);
            localizacao = new Localizacao(this);
            // Starts a chain: each configuration step calls the next from the end of its own try
            // block. An exception in one step is logged there and skips every later step,
            // including the automatic login in verificarUsuarioLogado.
            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registering here and unregistering in onStop limits event delivery to the @Retorno
            // methods to the time the activity is started.
            BusProvider.registrar(this);

            // Location updates are requested only when permission is granted and GPS is on.
            // Otherwise the helper asks for permission and no updates start.
            if (isPermissoesValidasEGpsAtivo()) {
                localizacao.solicitarLocalizacao();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Undoes onStart in the same order: it stops location updates and then drops the bus
            // registration.
            localizacao.pararSolicitacaoLocalizacao();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            // Pre-fills the fields with the credentials kept in globals. verificarUsuarioLogado
            // later reads them back through validarCampos.
            binding.editTextLogin.setText(globals.consultarLogin());
            binding.editTextSenha.setText(globals.consultarSenha());
            // Starts from the association's default code. Base selection, the automatic retry or a
            // logged-in user's stored code can replace it later.
            codigoAssociacao = globals.consultarCodigoAssociacaoPadrao();
            selecaoDeBase = getResources().getBoolean(R.bool.LOGIN_SELECAO_DE_BASES);
            tentativaLoginAutomatica = getResources().getBoolean(R.bool.TENTATIVA_LOGIN_AUTOMATICO);

            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views that share the same background resource.
            binding.botaoLogarAplicativo.getBackground().mutate().setTint(corPrimaria);
            binding.textViewRecuperarSenha.setTextColor(corPrimaria);
            binding.textViewPrecisaDeAjuda.setTextColor(corPrimaria);
            binding.iconePrecisaDeAjudaLogin.setColorFilter(corPrimaria);
            binding.iconeAlterarVisibilidadeSenhaLogin.getDrawable().mutate().setTint(corSecundaria);

            // All of these route to onClick, which tells them apart by view id.
            binding.constraintSelecaoDeBase.setOnClickListener(this);
            binding.botaoVoltarLogin.setOnClickListener(this);
            binding.botaoLogarAplicativo.setOnClickListener(this);
            binding.textViewRecuperarSenha.setOnClickListener(this);
            binding.iconeAlterarVisibilidadeSenhaLogin.setOnClickListener(this);
            configurarSelecaoDeBase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarSelecaoDeBase() {
        try {
            if (selecaoDeBase) {
                // CODIGO_DESCRICAO and CODIGO_ASSOCIACAO are parallel arrays. The label shows the
                // first description, while codigoAssociacao keeps the default from globals until a
                // base is picked.
                String[] arrayDescricaoDaBase = getResources().getStringArray(R.array.CODIGO_DESCRICAO);
                arrayCodigoDaBase = getResources().getIntArray(R.array.CODIGO_ASSOCIACAO);
                binding.constraintSelecaoDeBase.setVisibility(View.VISIBLE);
                binding.textViewDescricaoBaseSelecionada.setText(arrayDescricaoDaBase[0]);
            } else {
                binding.constraintSelecaoDeBase.setVisibility(View.GONE);
            }

            // Continues the setup chain with the help area.
            configurarConstraintPrecisaDeAjuda();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarConstraintPrecisaDeAjuda() {
        try {
            String telefone = globals.consultarDadosAssociacao().getTelefoneAssociacao();

            if (!TextUtils.isEmpty(telefone)) {
                String textoTotal = "Precisa de ajuda? " + telefone;
                Spannable spanText = new SpannableStringBuilder(textoTotal);

                // The range 0–18 covers exactly "Precisa de ajuda? " including its trailing space,
                // so only the prefix is bold and the phone number stays normal.
                spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                binding.textViewPrecisaDeAjuda.setText(spanText);
                binding.constraintPrecisaDeAjudaLogin.setOnClickListener(this);
            } else {
                // INVISIBLE rather than GONE keeps the area's space, so the surrounding layout
                // does not shift when the association has no phone.
                binding.constraintPrecisaDeAjudaLogin.setVisibility(View.INVISIBLE);
            }

            configurarCamposDeTexto();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarCamposDeTexto() {
        try {
            binding.editTextSenha.setImeOptions(EditorInfo.IME_ACTION_GO);

            // Lets Enter on the password field submit, the same as the login button. The keyboard
            // is hidden first, and the request is sent only if validation passes.
            binding.editTextSenha.setOnKeyListener((view, keyCode, event) -> {
                try {
                    // Key events arrive once for ACTION_DOWN and once for ACTION_UP. Reacting to
                    // ACTION_UP alone keeps a single press from sending two requests.
                    if (event != null && event.getAction() == KeyEvent.ACTION_UP) {

                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            InputMethodManager inputManager = (InputMethodManager) getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                            if (validarCampos()) {
                                consultarDadosAssociado();
                            }

                            // Returning true consumes Enter. Every other key returns false so
                            // normal typing goes on.
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            });

            configurarLayoutPorIdTelaLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayoutPorIdTelaLogin() {
        try {
            // Layouts 2 and 4 get a tinted background, the negative logo and white texts. Every
            // other id gets a white status bar with the light-status-bar flag, so the status icons
            // are drawn dark.
            if (idLayoutLogin != 2 && idLayoutLogin != 4) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.cor_branca, getTheme()));
                binding.imageViewLogoAssociacao.setImageBitmap(globals.consultarImagemLogo());
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {

                ((ViewGroup.MarginLayoutParams) binding.botaoVoltarLogin.getLayoutParams()).setMargins(0, 70, 0, 0);

                // Lets the layout extend under the system bars, and the 70-pixel top margin above
                // keeps the back button clear of the status bar.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                binding.constraintLayoutLogin.getBackground().mutate().setTint(corPrimaria);
                binding.botaoLogarAplicativo.getBackground().mutate().setTint(corSecundaria);

                binding.textViewRecuperarSenha.setTextColor(getColor(R.color.cor_branca));
                binding.textoBaseSelecionada.setTextColor(getColor(R.color.cor_branca));
                binding.textViewDescricaoBaseSelecionada.setTextColor(getColor(R.color.cor_branca));
                binding.textoTrocarBase.setTextColor(getColor(R.color.cor_branca));
                binding.imageViewLogoAssociacao.setImageBitmap(globals.consultarImagemLogoNegativo());
                // The darker translucent strip behind the logo appears only when the base selector
                // is visible; otherwise the strip is transparent.
                int cor = selecaoDeBase ? getColor(R.color.cor_preta_alpha_10) : getColor(R.color.cor_transparente);
                binding.constraintLayoutSuperiorLogoSelecaoBase.getBackground().mutate().setTint(cor);
            }

            verificarUsuarioLogado();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void verificarUsuarioLogado() {
        try {
            // A user already marked as logged in is submitted again at once, with the stored
            // login, password and the association code saved at the last successful login.
            if (globals.isUsuarioLogado()) {

                login = globals.consultarLogin();
                senha = globals.consultarSenha();
                codigoAssociacao = globals.consultarCodigoAssociacaoLoginUsuario();

                // validarCampos re-reads login and senha from the text fields. configurarLayout
                // filled those fields from the same globals, so the values match unless the fields
                // were changed.
                if (validarCampos()) {
                    consultarDadosAssociado();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean validarCampos() {
        try {
            // Refreshes the shared login and senha fields, so whatever is typed when validation
            // passes is exactly what consultarDadosAssociado sends.
            login = Objects.requireNonNull(binding.editTextLogin.getText()).toString();
            senha = Objects.requireNonNull(binding.editTextSenha.getText()).toString();

            // Checks run in a fixed order and stop at the first failure, showing one temporary
            // alert per attempt: base code, then empty login, then empty password, then the
            // document check.
            if (codigoAssociacao <= 0) {
                mostrarAlertaTemporario(binding.constraintLayoutLogin, "Favor selecionar o Tipo de Veículo!");
                return false;
            }

            if (TextUtils.isEmpty(login)) {
                mostrarAlertaTemporario(binding.constraintLayoutLogin, "Favor informar seu Login de Associado!");
                return false;
            }

            if (TextUtils.isEmpty(senha)) {
                mostrarAlertaTemporario(binding.constraintLayoutLogin, "Favor informar sua Senha!!");
                return false;
            }

            // The login length picks the document check: 11 characters or fewer must pass
            // cpfValido, exactly 14 must pass cnpjValido, and lengths 12, 13 or above 14 pass with
            // no document check.
            if (login.length() <= 11) {
                if (!UtilsMobile.cpfValido(login)) {
                    mostrarAlertaTemporario(binding.constraintLayoutLogin, "Favor informar um CPF válido!");
                    return false;
                }
            } else if (login.length() == 14) {
                if (!UtilsMobile.cnpjValido(login)) {
                    mostrarAlertaTemporario(binding.constraintLayoutLogin, "Favor informar um CNPJ válido!");
                    return false;
                }
            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void onClickBtnAlternarSenha() {
        try {
            // Flips the flag first, so the branch below applies the new state and swaps in the
            // icon that matches it.
            senhaVisivel = !senhaVisivel;

            if (senhaVisivel) {
                // A null transformation method shows the password as plain text.
                // PasswordTransformationMethod masks it again in the else branch.
                binding.editTextSenha.setTransformationMethod(null);

                Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_visivel);
                binding.iconeAlterarVisibilidadeSenhaLogin.setImageDrawable(drawable);
                // The freshly loaded drawable is untinted, so the tint is applied again after
                // every swap.
                binding.iconeAlterarVisibilidadeSenhaLogin.getDrawable().mutate().setTint(corSecundaria);

            } else {
                binding.editTextSenha.setTransformationMethod(PasswordTransformationMethod.getInstance());

                Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_invisivel);
                binding.iconeAlterarVisibilidadeSenhaLogin.setImageDrawable(drawable);
                binding.iconeAlterarVisibilidadeSenhaLogin.getDrawable().mutate().setTint(corSecundaria);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao alternar visibilidade do campo senha.", Toast.LENGTH_LONG).show();
        }
    }

    public void consultarDadosAssociado() {
        try {
            // The application session record from globals gets the current login and base code,
            // and it travels inside the DTO as the session data.
            ClasseEntradaSessaoAplicativo entrada = globals.consultarEntradaSessaoAplicativo();
            entrada.setLogin(login);
            entrada.setCodigoAssociacao(codigoAssociacao);

            ClasseLoginDTO dto = new ClasseLoginDTO();
            dto.setCodigoAssociacao(codigoAssociacao);
            dto.setLogin(login);
            dto.setSenha(senha);
            // dadosCompletos asks for the full associate payload. retornoConsultarDadosAssociado
            // reads the associate, vehicles, audits and extra authentication from it.
            dto.setDadosCompletos(true);
            dto.setSessaoAplicativo(entrada);

            String json = gson.toJson(dto);
            // The progress view stays up until retornoConsultarDadosAssociado hides it, or until
            // the retry path sends the next request.
            mostrarProgress(R.id.progressViewPadrao);
            loginRepositorio.consultarAssociado(json);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("login", "Erro : " + e.getMessage());
            // Any failure while building or sending the request goes to validarErroLogin. Its text
            // decides whether an alert, the update dialog or a toast appears.
            validarErroLogin(e.getMessage());
        }
    }

    @Retorno
    public void retornoConsultarDadosAssociado(LoginEvento evento) {
        // Hidden before the try block, so every path through this callback, exceptions included,
        // removes the progress view.
        esconderProgress(R.id.progressViewPadrao);

        try {
            if (evento.mensagemErro == null) {

                // The server marks the outcome with "Sucesso". False starts the retry and error
                // path below; true is followed by the audit check.
                if (evento.retornoLogin.get("Sucesso").getAsBoolean()) {

                    // With no pending audits, the login goes straight on to storing the
                    // associate's data. Otherwise the first audit decides whether the audit screen
                    // can open.
                    if (evento.retornoLogin.get("ListaAuditoriasPendentes").getAsJsonArray().size() == 0) {
                        gravarDadosAssociado(evento.retornoLogin);
                    } else {
                        // E-mail, CPF and name are copied out of the "Associado" object, because
                        // the audit screen receives them as extras instead of the full payload.
                        String email = Objects.requireNonNull(evento.retornoLogin.get("Associado").getAsJsonObject().get("Email")).getAsString();
                        String cpf = Objects.requireNonNull(evento.retornoLogin.get("Associado").getAsJsonObject().get("Cpf")).getAsString();
                        String nome = Objects.requireNonNull(evento.retornoLogin.get("Associado").getAsJsonObject().get("Nome")).getAsString();
                        String auditoriasTemporarias = Objects.requireNonNull(evento.retornoLogin.get("ListaAuditoriasPendentes").getAsJsonArray()).toString();
                        ClasseAuditoria auditoria;
                        // Only the first pending audit is checked. Its document URL must start
                        // with "http" (which also covers "https") before AuditoriaActivity opens.
                        List<ClasseAuditoria> auditorias = Arrays.asList(gson.fromJson(auditoriasTemporarias, ClasseAuditoria[].class));
                        auditoria = auditorias.get(0);

                        if (auditoria.getUrlDocumentoSGA().startsWith("http")) {
                            Intent intent = new Intent(this, AuditoriaActivity.class);
                            intent.putExtra("emailTemporario", email);
                            intent.putExtra("cpfTemporario", cpf);
                            intent.putExtra("nomeTemporario", nome);
                            intent.putExtra("listaAuditoria", auditoriasTemporarias);
                            // The raw JSON list goes along as well. onActivityResult resends the
                            // whole login when the audit screen hands back a "listaAuditoria"
                            // extra.
                            startActivityForResult(intent, REQUEST_CODE_AUDITORIA);
                        } else {
                            UtilsMobile.mostrarAlertaComBotao(null, "Não foi possível obter o documento de auditoria. Favor entrar em contato com a associação.", null, this);
                        }
                    }
                } else {
                    // Example with CODIGO_ASSOCIACAO of length 3: the first failure makes
                    // tentativaLogin 1 and retries with entry 1, the second retries with entry 2,
                    // and the third reaches 3, which is not below 3, so the error is shown.
                    int quantidadeBases = getBaseContext().getResources().getIntArray(R.array.CODIGO_ASSOCIACAO).length;
                    int proximaTentativa = tentativaLogin + 1;
                    tentativaLogin = proximaTentativa;

                    if (tentativaLoginAutomatica && proximaTentativa < quantidadeBases) {
                        codigoAssociacao = getResources().getIntArray(R.array.CODIGO_ASSOCIACAO)[tentativaLogin];
                        consultarDadosAssociado();
                    } else {
                        // JsonElement.toString keeps the JSON quotes around a string value, so the
                        // text passed on is quoted. A missing-but-null value gives "null".
                        validarErroLogin(evento.retornoLogin.get("RetornoErro").toString());
                        tentativaLogin = 0;

                        if (tentativaLoginAutomatica) {
                            // After the retries run out, the code goes back to the association
                            // default, so the next manual attempt starts from the first base
                            // again.
                            codigoAssociacao = globals.consultarCodigoAssociacaoPadrao();
                        }

                        // Clears the logged-in state in globals, so a failed login is not taken up
                        // again by verificarUsuarioLogado.
                        globals.efetuarLogoff();
                    }
                }
            } else {
                // A transport-level error text, as opposed to a server-side refusal, is shown only
                // as a toast, with no retry or logoff.
                Toast.makeText(this, String.format("Ocorreu uma falha ao efetuar Login: %s", evento.mensagemErro), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // A payload without the expected keys throws here and ends up in validarErroLogin. The
            // user is also logged off, as on a refused login.
            e.printStackTrace();
            validarErroLogin(e.getMessage());
            globals.efetuarLogoff();
        }
    }

    private void mostrarAlertaAlteracaoSenhaSelecionarOpcao() {
        try {
            // Inflated with attachToRoot false so the modal gets the root's layout params; it is
            // attached by addView at the end, once every button is wired.
            modalAlertaSelecaoOpcao = getLayoutInflater().inflate(R.layout.modal_alerta_alteracao_senha_selecao_opcao, binding.constraintLayoutLogin, false);
            AppCompatButton botaoSms = modalAlertaSelecaoOpcao.findViewById(R.id.botao_alterarsenha_sms);
            AppCompatButton botaoSmsDois = modalAlertaSelecaoOpcao.findViewById(R.id.botao_alterarsenha_sms_dois);
            AppCompatButton botaoEmail = modalAlertaSelecaoOpcao.findViewById(R.id.botao_alterarsenha_email);
            AppCompatTextView txtCancelar = modalAlertaSelecaoOpcao.findViewById(R.id.txtCancelarPopUp);
            AppCompatTextView txtDadosIncompletos = modalAlertaSelecaoOpcao.findViewById(R.id.txtDadosIncompletos);
            LinearLayoutCompat linearModal = modalAlertaSelecaoOpcao.findViewById(R.id.linearModalAlteracaoSenha);
            linearModal.setBackgroundColor(corPrimaria);
            txtCancelar.setTextColor(corPrimaria);
            // A fresh code is generated each time the modal opens, before any channel is chosen.
            // The SMS and e-mail buttons send this same value.
            gerarCodigoRandomico();
            // String.format turns a null field into the text "null". With both DDD and number
            // null, "nullnull" has 8 characters, fails the length check below and hides that SMS
            // button.
            String dddCelular = String.format("%s", _dadosAssociado.getDdd_celular());
            String telefoneCelular = String.format("%s", _dadosAssociado.getTelefone_celular());
            String dddCelularAux = String.format("%s", _dadosAssociado.getDdd_celular_aux());
            String telefoneCelularAux = String.format("%s", _dadosAssociado.getTelefone_celular_aux());
            String celularCompleto = String.format("%s%s", dddCelular, telefoneCelular);
            String auxCelular = String.format("%s%s", dddCelularAux, telefoneCelularAux);
            String usuarioEmail = "";
            String[] dominioEmail;

            // Only numbers longer than 10 characters get a button. For example "11" plus
            // "987654321" gives 11 characters, finalCelular "21" and the label "(**)*******21".
            if (!celularCompleto.isEmpty() && celularCompleto.length() > 10) {
                finalCelular = celularCompleto.substring((celularCompleto.length() - 2), (celularCompleto.length()));
                botaoSms.setText(String.format("(**)*******%s", finalCelular));
            } else {
                botaoSms.setVisibility(View.GONE);
            }

            if (!auxCelular.isEmpty() && auxCelular.length() > 10) {
                finalCelularAux = auxCelular.substring((auxCelular.length() - 2), (auxCelular.length()));
                botaoSmsDois.setText(String.format("(**)*******%s", finalCelularAux));
            } else {
                botaoSmsDois.setVisibility(View.GONE);
            }

            if (_dadosAssociado.getEmail() == null || _dadosAssociado.getEmail().isEmpty() || !_dadosAssociado.getEmail().contains("@")) {
                botaoEmail.setVisibility(View.GONE);
            } else {
                // Uma falha ao mascarar o e-mail não impede a exibição do modal
                try {
                    usuarioEmail = _dadosAssociado.getEmail().split("@")[0];
                    // A split limit of 1 returns the whole domain as the only element. The later
                    // split with limit 2 cuts it at the first dot, so only the first label is
                    // masked.
                    dominioEmail = _dadosAssociado.getEmail().split("@")[1].split("\\.", 1);
                    String usuarioEmailMascara = usuarioEmail.substring(0, 3);
                    StringBuilder usuarioEmailSB = new StringBuilder(usuarioEmailMascara);

                    for (int i = 0; i < (usuarioEmail.length() - 3); i++) {
                        usuarioEmailSB.append("*");
                    }

                    String dominioEmailMascara = dominioEmail[0].substring(0, 1);
                    StringBuilder dominioEmailSB = new StringBuilder(dominioEmailMascara);

                    for (int i = 0; i < (dominioEmail[0].split("\\.", 2)[0].length() - 1); i++) {
                        dominioEmailSB.append("*");
                    }

                    dominioEmailSB.append(".");
                    dominioEmailSB.append(dominioEmail[0].split("\\.", 2)[1]);
                    emailMascarado = String.format("%s@%s", usuarioEmailSB, dominioEmailSB);
                    botaoEmail.setText(String.format("%s@%s", usuarioEmailSB, dominioEmailSB));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The warning is shown when any clause holds. The last clause alone sets it whenever
            // the e-mail is null or lacks "@", even if one of the phones is usable.
            if (celularCompleto.isEmpty() || (celularCompleto.length() < 10 && auxCelular.isEmpty()) || (auxCelular.length() < 10 && TextUtils.isEmpty(_dadosAssociado.getEmail())) || (_dadosAssociado.getEmail() == null || !_dadosAssociado.getEmail().contains("@"))) {
                txtDadosIncompletos.setText("Dados incompletos, favor entrar em contato com a Associação.");
            }

            // Besides sending, each SMS button records the masked label and the raw number, for
            // the code modal text and for a later resend.
            botaoSms.setOnClickListener(item -> {
                redefinirSenhaPorSMS(String.valueOf(valorRandomicoSMSEmail), celularCompleto);
                telefoneCelularComMascara = String.format("(**)*******%s", finalCelular);
                telefoneCelularEscolhido = celularCompleto;
            });

            botaoSmsDois.setOnClickListener(item -> {
                redefinirSenhaPorSMS(String.valueOf(valorRandomicoSMSEmail), auxCelular);
                telefoneCelularComMascara = String.format("(**)*******%s", finalCelularAux);
                telefoneCelularEscolhido = auxCelular;
            });

            botaoEmail.setOnClickListener(item -> {
                redefinirSenhaPorEmail(String.valueOf(valorRandomicoSMSEmail));
            });

            // Cancelling removes the modal and logs off. The associate data was already stored by
            // gravarDadosAssociado, and nothing else undoes it here.
            txtCancelar.setOnClickListener(item -> {
                binding.constraintLayoutLogin.removeView(modalAlertaSelecaoOpcao);
                globals.efetuarLogoff();
            });

            // Added to the login root as an overlay, not as a dialog, so removeView is the only
            // way this code closes it.
            binding.constraintLayoutLogin.addView(modalAlertaSelecaoOpcao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarAlertaAlteracaoSenhaCodigoRecebido(int opcao, String destinatarioFinal) {
        try {
            // Built again after every successful send. A resend removes the previous instance
            // before asking for a new code.
            modalAlertaValidacaoCodigoRecebido = getLayoutInflater().inflate(R.layout.modal_alerta_alteracao_senha_codigo_recebido, binding.constraintLayoutLogin, false);
            AppCompatButton botaoConfirmar = modalAlertaValidacaoCodigoRecebido.findViewById(R.id.botao_confirmar_codigo);
            botaoEnviarCodigoNovamente = modalAlertaValidacaoCodigoRecebido.findViewById(R.id.botao_enviar_novamente);
            AppCompatEditText txtCodigo1 = modalAlertaValidacaoCodigoRecebido.findViewById(R.id.txtCodigo1);
            AppCompatEditText txtCodigo2 = modalAlertaValidacaoCodigoRecebido.findViewById(R.id.txtCodigo2);
            AppCompatEditText txtCodigo3 = modalAlertaValidacaoCodigoRecebido.findViewById(R.id.txtCodigo3);
            AppCompatEditText txtCodigo4 = modalAlertaValidacaoCodigoRecebido.findViewById(R.id.txtCodigo4);
            AppCompatEditText txtCodigo5 = modalAlertaValidacaoCodigoRecebido.findViewById(R.id.txtCodigo5);
            AppCompatEditText txtCodigo6 = modalAlertaValidacaoCodigoRecebido.findViewById(R.id.txtCodigo6);
            AppCompatTextView TextoMensagem = modalAlertaValidacaoCodigoRecebido.findViewById(R.id.textoMensagemSeguranca);
            AppCompatTextView txtCancelar = modalAlertaValidacaoCodigoRecebido.findViewById(R.id.txtCancelarPopUpCodigoRecebido);
            // The confirm button starts disabled and grey. Each digit watcher below enables it and
            // applies the primary colour only while all six fields hold six characters in total.
            botaoConfirmar.setClickable(false);
            botaoConfirmar.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
            txtCancelar.setTextColor(corPrimaria);
            modalAlertaValidacaoCodigoRecebido.setEnabled(false);

            // Counts down 60 seconds in 1-second ticks, with resend disabled. For example 45000 ms
            // left shows "Reenviar (45)". onFinish re-enables the button and restyles it.
            CountDownTimer timer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    botaoEnviarCodigoNovamente.setClickable(false);
                    botaoEnviarCodigoNovamente.setText(String.format("Reenviar (%d)", millisUntilFinished / 1000));
                    botaoEnviarCodigoNovamente.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.simple_border, null));
                    botaoEnviarCodigoNovamente.setTextColor(getResources().getColor(R.color.cor_cinza_baixo, null));
                }

                public void onFinish() {
                    botaoEnviarCodigoNovamente.setClickable(true);
                    botaoEnviarCodigoNovamente.setText("Reenviar");
                    botaoEnviarCodigoNovamente.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.botao_arredondado_secundario, null));
                    botaoEnviarCodigoNovamente.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));
                }

            };

            // Used by the first field's watcher to spread a copied six-character code across the
            // remaining fields.
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            // The SMS text runs the already masked label through mascararTelefoneSMS. The e-mail
            // text shows emailMascarado as it is.
            if (opcao == TELEFONE) {
                TextoMensagem.setText(String.format("%s número %s", "Uma mensagem de segurança foi enviada para o", mascararTelefoneSMS(destinatarioFinal)));
            } else if (opcao == EMAIL) {
                TextoMensagem.setText(String.format("%s email %s", "Uma mensagem de segurança foi enviada para o", destinatarioFinal));
            }

            // The first field's watcher also handles pasting. Every later field's watcher only
            // moves the focus and re-checks the total length.
            txtCodigo1.addTextChangedListener(new TextWatcher() {
                String clipboardText = "";

                public void afterTextChanged(Editable s) {
                    String campo1 = txtCodigo1.getText().toString();
                    String campo2 = txtCodigo2.getText().toString();
                    String campo3 = txtCodigo3.getText().toString();
                    String campo4 = txtCodigo4.getText().toString();
                    String campo5 = txtCodigo5.getText().toString();
                    String campo6 = txtCodigo6.getText().toString();
                    String totalNumeros = campo1 + campo2 + campo3 + campo4 + campo5 + campo6;

                    // The concatenated text of the six fields must be exactly 6 characters long.
                    // Any other total keeps the confirm button disabled and grey.
                    if (totalNumeros.length() == 6) {
                        botaoConfirmar.setClickable(true);
                        botaoConfirmar.getBackground().setColorFilter(corPrimaria, PorterDuff.Mode.SRC);
                    } else {
                        botaoConfirmar.setClickable(false);
                        botaoConfirmar.getBackground().setColorFilter(ContextCompat.getColor(LoginActivity.this, R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The clipboard is read on every change to the first field. The last
                    // plain-text clip is kept in clipboardText even when the clipboard later
                    // changes type.
                    if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        ClipData clipData = clipboard.getPrimaryClip();
                        ClipData.Item item = clipData.getItemAt(0);
                        this.clipboardText = item.getText().toString();
                    }

                    // count is the number of characters just inserted. One typed character moves
                    // focus to the next field.
                    if (count == 1) {
                        txtCodigo2.requestFocus();
                    }

                    // A six-character clip fills fields 2 to 6 with its characters at positions 1
                    // to 5, and field 1 is not set here. This applies to any six-character text,
                    // not only digits.
                    if (this.clipboardText.length() == 6) {
                        txtCodigo2.setText(this.clipboardText.subSequence(1, 2));
                        txtCodigo2.setSelection(1);
                        txtCodigo3.setText(this.clipboardText.subSequence(2, 3));
                        txtCodigo3.setSelection(1);
                        txtCodigo4.setText(this.clipboardText.subSequence(3, 4));
                        txtCodigo4.setSelection(1);
                        txtCodigo5.setText(this.clipboardText.subSequence(4, 5));
                        txtCodigo5.setSelection(1);
                        txtCodigo6.setText(this.clipboardText.subSequence(5, 6));
                        txtCodigo6.setSelection(1);
                        // Replacing the clip with an empty one makes the next change read "" into
                        // clipboardText, so the same code is not spread across the fields again.
                        ClipData clip = ClipData.newPlainText("", "");
                        clipboard.setPrimaryClip(clip);
                    }
                }
            });

            txtCodigo2.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    String campo1 = txtCodigo1.getText().toString();
                    String campo2 = txtCodigo2.getText().toString();
                    String campo3 = txtCodigo3.getText().toString();
                    String campo4 = txtCodigo4.getText().toString();
                    String campo5 = txtCodigo5.getText().toString();
                    String campo6 = txtCodigo6.getText().toString();
                    String totalNumeros = campo1 + campo2 + campo3 + campo4 + campo5 + campo6;

                    if (totalNumeros.length() == 6) {
                        botaoConfirmar.setClickable(true);
                        botaoConfirmar.getBackground().setColorFilter(corPrimaria, PorterDuff.Mode.SRC);
                    } else {
                        botaoConfirmar.setClickable(false);
                        botaoConfirmar.getBackground().setColorFilter(ContextCompat.getColor(LoginActivity.this, R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // A deletion (count 0) moves focus back one field and a typed character moves it
                // forward, so the six boxes behave like one input.
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count == 0) {
                        txtCodigo1.requestFocus();
                    } else if (count == 1) {
                        txtCodigo3.requestFocus();
                    }
                }
            });

            txtCodigo3.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    String campo1 = txtCodigo1.getText().toString();
                    String campo2 = txtCodigo2.getText().toString();
                    String campo3 = txtCodigo3.getText().toString();
                    String campo4 = txtCodigo4.getText().toString();
                    String campo5 = txtCodigo5.getText().toString();
                    String campo6 = txtCodigo6.getText().toString();
                    String totalNumeros = campo1 + campo2 + campo3 + campo4 + campo5 + campo6;

                    if (totalNumeros.length() == 6) {
                        botaoConfirmar.setClickable(true);
                        botaoConfirmar.getBackground().setColorFilter(corPrimaria, PorterDuff.Mode.SRC);
                    } else {
                        botaoConfirmar.setClickable(false);
                        botaoConfirmar.getBackground().setColorFilter(ContextCompat.getColor(LoginActivity.this, R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count == 0) {
                        txtCodigo2.requestFocus();
                    } else if (count == 1) {
                        txtCodigo4.requestFocus();
                    }
                }
            });

            txtCodigo4.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    String campo1 = txtCodigo1.getText().toString();
                    String campo2 = txtCodigo2.getText().toString();
                    String campo3 = txtCodigo3.getText().toString();
                    String campo4 = txtCodigo4.getText().toString();
                    String campo5 = txtCodigo5.getText().toString();
                    String campo6 = txtCodigo6.getText().toString();
                    String totalNumeros = campo1 + campo2 + campo3 + campo4 + campo5 + campo6;

                    if (totalNumeros.length() == 6) {
                        botaoConfirmar.setClickable(true);
                        botaoConfirmar.getBackground().setColorFilter(corPrimaria, PorterDuff.Mode.SRC);
                    } else {
                        botaoConfirmar.setClickable(false);
                        botaoConfirmar.getBackground().setColorFilter(ContextCompat.getColor(LoginActivity.this, R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count == 0) {
                        txtCodigo3.requestFocus();
                    } else if (count == 1) {
                        txtCodigo5.requestFocus();
                    }
                }
            });

            txtCodigo5.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    String campo1 = txtCodigo1.getText().toString();
                    String campo2 = txtCodigo2.getText().toString();
                    String campo3 = txtCodigo3.getText().toString();
                    String campo4 = txtCodigo4.getText().toString();
                    String campo5 = txtCodigo5.getText().toString();
                    String campo6 = txtCodigo6.getText().toString();
                    String totalNumeros = campo1 + campo2 + campo3 + campo4 + campo5 + campo6;

                    if (totalNumeros.length() == 6) {
                        botaoConfirmar.setClickable(true);
                        botaoConfirmar.getBackground().setColorFilter(corPrimaria, PorterDuff.Mode.SRC);
                    } else {
                        botaoConfirmar.setClickable(false);
                        botaoConfirmar.getBackground().setColorFilter(ContextCompat.getColor(LoginActivity.this, R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count == 0) {
                        txtCodigo4.requestFocus();
                    } else if (count == 1) {
                        txtCodigo6.requestFocus();
                    }
                }
            });

            txtCodigo6.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                    String campo1 = txtCodigo1.getText().toString();
                    String campo2 = txtCodigo2.getText().toString();
                    String campo3 = txtCodigo3.getText().toString();
                    String campo4 = txtCodigo4.getText().toString();
                    String campo5 = txtCodigo5.getText().toString();
                    String campo6 = txtCodigo6.getText().toString();
                    String totalNumeros = campo1 + campo2 + campo3 + campo4 + campo5 + campo6;

                    if (totalNumeros.length() == 6) {
                        botaoConfirmar.setClickable(true);
                        botaoConfirmar.getBackground().setColorFilter(corPrimaria, PorterDuff.Mode.SRC);
                    } else {
                        botaoConfirmar.setClickable(false);
                        botaoConfirmar.getBackground().setColorFilter(ContextCompat.getColor(LoginActivity.this, R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // The last field only moves back on deletion, since there is no next field.
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count == 0) {
                        txtCodigo5.requestFocus();
                    }
                }
            });

            // The six fields are joined in order and compared with the generated code. A mismatch
            // only shows a toast and leaves the modal and timer running.
            botaoConfirmar.setOnClickListener(item -> {
                String mensagemFinal = txtCodigo1.getText().toString()
                        + txtCodigo2.getText().toString()
                        + txtCodigo3.getText().toString()
                        + txtCodigo4.getText().toString()
                        + txtCodigo5.getText().toString()
                        + txtCodigo6.getText().toString();

                if (validarNumeroSMSEmail(mensagemFinal)) {
                    binding.constraintLayoutLogin.removeView(modalAlertaValidacaoCodigoRecebido);
                    Intent intent = new Intent(getApplicationContext(), AlterarSenhaActivity.class);
                    intent.putExtra("ValidacaoSMS", 0);
                    // The password-change screen uses request code 1. onActivityResult opens the
                    // main module whenever a result code of 1 comes back.
                    startActivityForResult(intent, 1);
                    timer.cancel();
                }
            });

            // A resend makes a new code, so the previous one no longer validates. The modal is
            // removed and rebuilt by the send's callback, with a new timer.
            botaoEnviarCodigoNovamente.setOnClickListener(item -> {
                gerarCodigoRandomico();
                timer.cancel();
                binding.constraintLayoutLogin.removeView(modalAlertaValidacaoCodigoRecebido);

                if (opcao == TELEFONE) {
                    redefinirSenhaPorSMS(String.valueOf(valorRandomicoSMSEmail), telefoneCelularEscolhido);
                } else if (opcao == EMAIL) {
                    redefinirSenhaPorEmail(String.valueOf(valorRandomicoSMSEmail));
                } else {
                    Toast.makeText(this, "Não foi possível reenviar o código, tente mais tarde!", Toast.LENGTH_SHORT).show();
                }
            });

            // Cancelling stops the timer before the modal goes, so onTick stops updating the
            // button of a detached view.
            txtCancelar.setOnClickListener(item -> {
                timer.cancel();
                binding.constraintLayoutLogin.removeView(modalAlertaValidacaoCodigoRecebido);
            });

            // The timer starts before the modal is attached, so its first tick may already have
            // updated the resend button.
            timer.start();
            binding.constraintLayoutLogin.addView(modalAlertaValidacaoCodigoRecebido);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exact text comparison: for a code of 123456 only the string "123456" passes. A wrong entry
     * shows a toast and returns false.
     */
    public boolean validarNumeroSMSEmail(String mensagemUsuario) {
        boolean retorno = true;

        if (!mensagemUsuario.equals(String.valueOf(valorRandomicoSMSEmail))) {
            retorno = false;
            Toast.makeText(this, "Código de verificação incorreto!", Toast.LENGTH_SHORT).show();
        }

        return retorno;
    }

    /**
     * Removes the option modal and shows progress. retornoRedefinirSenhaPorSMS hides the progress
     * and opens the code modal on success.
     */
    private void redefinirSenhaPorSMS(String mensagemAleatoria, String celularCompleto) {
        try {
            binding.constraintLayoutLogin.removeView(modalAlertaSelecaoOpcao);
            mostrarProgress(R.id.progressViewPadrao);

            ClasseEnviarSenhaSmsDTO dto = new ClasseEnviarSenhaSmsDTO();
            dto.setCodigoAssociacao(codigoAssociacao);
            // The destination is the chosen phone with "55" prepended. The message body is the
            // six-digit code as text.
            dto.setDestinatario("55" + celularCompleto);
            dto.setMensagem(mensagemAleatoria);
            dto.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            repositorioAssociado.enviarSmsParaTrocaSenha(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A server refusal shows its "RetornoErro" text. If the payload cannot be read, the catch
     * shows the event's mensagemErro instead.
     */
    @Retorno
    public void retornoRedefinirSenhaPorSMS(AlterarSenhaSMSEvento evento) {
        try {
            esconderProgress(R.id.progressViewPadrao);

            // retornoSms is read without checking mensagemErro first, so a transport failure
            // reaches the catch block through the exception.
            if (evento.retornoSms.get("Sucesso").getAsBoolean()) {
                mostrarAlertaAlteracaoSenhaCodigoRecebido(TELEFONE, telefoneCelularComMascara);
            } else {
                Toast.makeText(this, evento.retornoSms.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * The e-mail goes to the address of the user stored in globals, which gravarDadosAssociado set
     * from the same associate whose e-mail was masked in the modal.
     */
    private void redefinirSenhaPorEmail(String mensagemAleatoria) {
        try {
            binding.constraintLayoutLogin.removeView(modalAlertaSelecaoOpcao);
            mostrarProgress(R.id.progressViewPadrao);
            ClasseEnviarSenhaEmailDTO dto = new ClasseEnviarSenhaEmailDTO();
            dto.setCodigoAssociacao(codigoAssociacao);
            dto.setDestinatario(globals.consultarDadosUsuario().getEmail());
            dto.setMensagem(mensagemAleatoria);
            dto.setNomeDestinatario(globals.consultarDadosUsuario().getNome());
            dto.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            repositorioAssociado.enviarEmailParaTrocaSenha(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same outcomes as the SMS callback, except that a transport error text is checked before the
     * payload is read.
     */
    @Retorno
    public void retornoRedefinirSenhaPorEmail(AlterarSenhaEmailEvento evento) {
        esconderProgress(R.id.progressViewPadrao);

        try {
            if (evento.mensagemErro == null) {
                if (evento.retornoEmail.get("Sucesso").getAsBoolean()) {
                    mostrarAlertaAlteracaoSenhaCodigoRecebido(EMAIL, emailMascarado);
                } else {
                    Toast.makeText(this, evento.retornoEmail.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Stores everything the later screens need from the successful login answer. It then registers
     * the push token and asks for the default modules, which continue the flow in
     * retornoConsultaModulosPadroes.
     */
    private void gravarDadosAssociado(JsonObject retorno) {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            // The extra authentication block is stored before the associate, exactly as the server
            // returned it.
            ClasseAutenticacaoExtra autenticacaoExtra = gson.fromJson(retorno.get("Autenticacao_extra"), ClasseAutenticacaoExtra.class);
            globals.gravarAutenticacaoExtra(autenticacaoExtra);
            _dadosAssociado = gson.fromJson(retorno.get("Associado"), ClasseAssociado.class);
            // The base code the server confirmed is saved. verificarUsuarioLogado and
            // atualizarTokenPushServer read it back later.
            globals.gravarCodigoAssociacaoLoginUsuario(retorno.get("CodigoAssociacao").getAsInt());
            _dadosAssociado.setLogin(login);
            _dadosAssociado.setSenha(senha);
            globals.gravarLogin(login);
            globals.gravarSenha(senha);

            // A JSON null for "ListaVeiculos" becomes a null list rather than an empty one.
            if (retorno.get("ListaVeiculos").isJsonNull()) {
                _dadosAssociado.setListaVeiculos(null);
            } else {
                List<ClasseVeiculo> listaVeiculos = Arrays.asList(gson.fromJson(retorno.get("ListaVeiculos"), ClasseVeiculo[].class));
                _dadosAssociado.setListaVeiculos(listaVeiculos);
            }

            globals.gravarDadosUsuario(_dadosAssociado);
            // The token registration is sent without waiting: no @Retorno callback is shown for
            // it, and its failure does not stop the login.
            atualizarTokenPushServer();
            esconderProgress(R.id.progressViewPadrao);
            // Progress is hidden first and then shown again by consultarModulosPadroes while the
            // module request is pending.
            consultarModulosPadroes();
        } catch (Exception e) {
            esconderProgress(R.id.progressViewPadrao);
            e.printStackTrace();
        }
    }

    /**
     * Called last in the login flow. A password equal to the login leads to the SMS/e-mail code
     * modal when the association requires validation, to a warning dialog otherwise, and any other
     * password goes straight to the main screen.
     */
    private void validarSenhaAntesDeLogar() {
        try {
            if (globals.consultarDadosAssociacao().isValidarSenhaAppAssociado() && senha.equals(login)) {
                mostrarAlertaAlteracaoSenhaSelecionarOpcao();
            } else if (senha.equals(login)) {
                abrirAlertaInformarTrocaSenhaParaCPFeSenhaIguais();
            } else {
                abrirModuloPrincipal();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this device's push token for the user who just logged in, tagged with the app
     * version, device name and operating system held in globals.
     */
    public void atualizarTokenPushServer() {
        try {
            ClasseEntradaTokenPush dto = new ClasseEntradaTokenPush();
            dto.setUsuario(globals.consultarLogin());
            dto.setToken(globals.consultarDeviceToken());
            // Uses the code saved at login, not the default code that consultarModulosPadroes
            // sends.
            dto.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            dto.setVersaoApp(globals.consultarVersaoApp());
            dto.setNomeDispositivo(globals.consultarNomeDispositivo());
            dto.setSistemaOperacional(globals.consultarSistemaOperacional());

            String json = gson.toJson(dto);
            repositorioAssociacao.cadastrarTokenPushServer(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the modules enabled for the user's classification under the association's default
     * code, using the data just stored by gravarDadosAssociado.
     */
    private void consultarModulosPadroes() {
        try {
            ModulosPadroesDto entradaModulos = new ModulosPadroesDto();
            entradaModulos.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            entradaModulos.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            entradaModulos.setClassificacao(globals.consultarDadosUsuario().getClassificacao());

            mostrarProgress(R.id.progressViewPadrao);
            repositorioAssociacao.consultarModulosPadroes(gson.toJson(entradaModulos));
        } catch (Exception e) {
            e.printStackTrace();
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    /**
     * Whether the request succeeds or fails, the flow continues to validarSenhaAntesDeLogar.
     * Errors only add a toast, and an unreadable payload stores null modules.
     */
    @Retorno
    public void retornoConsultaModulosPadroes(ModulosPadroesEvento evento) {
        esconderProgress(R.id.progressViewPadrao);

        try {
            if (evento.mensagemErro == null) {
                // A refusal is reported, but the payload is still parsed into ModulosApp below.
                if (!evento.retornoApi.get("Sucesso").getAsBoolean()) {
                    Toast.makeText(this, evento.retornoApi.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }

            // If retornoApi is missing or malformed, parsing throws and the catch stores null
            // before continuing.
            ModulosApp modulosApp;
            modulosApp = gson.fromJson(evento.retornoApi, ModulosApp.class);
            globals.gravarModulosApp(modulosApp);
            validarSenhaAntesDeLogar();
        } catch (Exception e) {
            e.printStackTrace();
            esconderProgress(R.id.progressViewPadrao);
            globals.gravarModulosApp(null);
            validarSenhaAntesDeLogar();
        }
    }

    /**
     * Final step of a successful login, reached directly or from the warning dialog and the
     * password-change result.
     */
    private void abrirModuloPrincipal() {
        try {
            esconderProgress(R.id.progressViewPadrao);
            // The credentials were already saved in globals. Clearing the fields drops the copies
            // held by the screen.
            login = "";
            senha = "";
            Intent intent = new Intent(this, PrincipalActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the reaction by substring of the error text: a timeout alert, the server's own text,
     * the update prompt, a generic alert for empty text, or an upper-cased toast. A null message
     * throws inside and is only logged.
     */
    public void validarErroLogin(String mensagem) {
        try {
            // Checked first, so a message containing both "timed out" and another keyword is
            // treated as a timeout.
            if ((mensagem.contains("timed out"))) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", "Tempo limite esgotado. Tente novamente!", (dialogInterface, i) -> {
                }, this);
                // Re-runs the whole setup chain. If globals still reports a logged-in user,
                // verificarUsuarioLogado sends the login again.
                configurarLayout();
            } else if ((mensagem.contains("verifique")) || (mensagem.contains("encontrado"))) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", mensagem, (dialogInterface, i) -> {
                }, this);
            } else if ((mensagem.contains("desatualizada"))) {
                // Opens the dialog now and arms the flag, so later taps on the relabelled login
                // button reopen the dialog instead of logging in.
                atualizarAplicativo();
                atualizarAplicativo = true;
                binding.botaoLogarAplicativo.setText("Atualizar versão");
            } else if (mensagem.isEmpty()) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", "Falha ao consultar informações do Associado. Favor notificar nossa equipe!", (dialogInterface, i) -> {
                }, this);
            } else {
                // Any other text is shown in upper case as a long toast.
                Toast.makeText(this, mensagem.toUpperCase(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The recovery screen shares request code 1, so it can also lead to the main module through
     * onActivityResult.
     */
    private void abrirModuloRecuperarSenha() {
        try {
            Intent intent = new Intent(this, RecuperarSenhaActivity.class);
            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A result code of 1 from any child opens the main module before the request code is checked.
     * Otherwise the audit and base-selection results are handled by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (resultCode == 1) {
                abrirModuloPrincipal();
            } else if (requestCode == REQUEST_CODE_AUDITORIA) {
                // A null data intent, as on a plain back press, throws here and is only logged.
                if (data.hasExtra("listaAuditoria")) {
                    consultarDadosAssociado();
                }
            } else if (requestCode == REQUEST_CODE_SELECAO_BASE) {
                // getIntExtra's default is used only if the extra holds no int. hasExtra has
                // already confirmed the key is present.
                if (data.hasExtra("codigoAssociacao")) {
                    codigoAssociacao = data.getIntExtra("codigoAssociacao", arrayCodigoDaBase[0]);
                    String descricaoBase = data.getStringExtra("baseSelecionada");
                    binding.textViewDescricaoBaseSelecionada.setText(descricaoBase);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Shown when the password equals the login and the association does not require code
     * validation. It cannot be dismissed, and its only button continues to the main module.
     */
    public void abrirAlertaInformarTrocaSenhaParaCPFeSenhaIguais() {
        try {
            AlertDialog.Builder builderAlerta = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            builderAlerta.setTitle("Atenção");
            builderAlerta.setMessage("Para sua segurança aconselhamos que realize a alteração da sua senha.");
            builderAlerta.setCancelable(false);

            builderAlerta.setPositiveButton("Ok", (dialog, which) -> {
                abrirModuloPrincipal();
            });

            builderAlerta.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the update dialog from the association's store URLs. A Play Store URL shows only the
     * Play option; without one, the direct, Amazon and Galaxy options each appear when their own
     * URL is set.
     */
    private void atualizarAplicativo() {
        try {
            final AlertDialog.Builder builderAlerta = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            DialogAtualizacaoAplicativoBinding bindingDialog = DialogAtualizacaoAplicativoBinding.inflate(getLayoutInflater());
            builderAlerta.setView(bindingDialog.getRoot());
            final AlertDialog alerta = builderAlerta.create();

            // The configured Play URL is only checked for presence. The link opened is built from
            // this app's package name.
            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getUrlAPPSgaAssociadoAndroid())) {
                bindingDialog.constraintItemGooglePlay.setVisibility(View.VISIBLE);

                bindingDialog.constraintItemGooglePlay.setOnClickListener(view -> {
                    try {
                        String appPackageName = getPackageName();

                        try {
                            // Tries the market: scheme first. ActivityNotFoundException means no
                            // store app handles it, so the web page for the same package is opened
                            // instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }

                        alerta.dismiss();
                    } catch (Exception erro) {
                        erro.printStackTrace();
                    }
                });
            } else {
                // The direct-download link is opened only when some activity can handle it. The
                // dialog is dismissed either way.
                if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getUrlAppSgaAssociadoDireto())) {
                    bindingDialog.constraintItemLinkDireto.setVisibility(View.VISIBLE);

                    bindingDialog.constraintItemLinkDireto.setOnClickListener(view -> {

                        try {
                            Uri uri = Uri.parse(globals.consultarDadosAssociacao().getUrlAppSgaAssociadoDireto());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                            // resolveActivity returning null means no app can view the URI, so
                            // startActivity is skipped instead of throwing.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }

                            alerta.dismiss();
                        } catch (Exception erro) {
                            erro.printStackTrace();
                        }
                    });
                }

                // Tries the amzn: scheme for this package first, then falls back to the configured
                // Amazon URL when no app handles that scheme.
                if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getUrlAppSgaAssociadoAmazon())) {
                    bindingDialog.constraintItemAmazonAppStore.setVisibility(View.VISIBLE);

                    bindingDialog.constraintItemAmazonAppStore.setOnClickListener(view -> {
                        try {
                            Uri amazonUri = Uri.parse(String.format("amzn://apps/android?p=%s", getPackageName()));

                            Intent amazonIntent = new Intent(Intent.ACTION_VIEW, amazonUri);

                            try {
                                startActivity(amazonIntent);
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(globals.consultarDadosAssociacao().getUrlAppSgaAssociadoAmazon())));
                            }

                            alerta.dismiss();
                        } catch (Exception erro) {
                            erro.printStackTrace();
                        }
                    });
                }

                // This option only closes the dialog and opens no link.
                if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getUrlAppSgaAssociadoSamsung())) {
                    bindingDialog.constraintItemGalaxyStore.setVisibility(View.VISIBLE);

                    bindingDialog.constraintItemGalaxyStore.setOnClickListener(view -> {
                        try {
                            alerta.dismiss();
                        } catch (Exception erro) {
                            erro.printStackTrace();
                        }
                    });
                }

            }

            // The keyboard is closed before the dialog appears, so it does not cover the store
            // options.
            fecharTeclado();
            alerta.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the first 8 non-whitespace characters with '*', leaving whitespace and the rest as
     * they are. For example "(**)*******21" becomes "***********21". A failure returns the input
     * unchanged.
     */
    public static String mascararTelefoneSMS(String telefone) {
        String telefoneMascarado = telefone;
        try {
            char[] chars = telefoneMascarado.toCharArray();

            // Two counters: i walks every character, while count only grows on masked ones, so
            // spaces do not use up the 8 masks.
            for (int i = 0, count = 0; i < chars.length && count < 8; i++) {
                if (!Character.isWhitespace(chars[i])) {
                    chars[i] = '*';
                    count++;
                }
            }

            telefoneMascarado = new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return telefoneMascarado;
    }

    /**
     * Stores a new verification code in valorRandomicoSMSEmail, replacing the previous one, so
     * only the latest code validates.
     */
    public void gerarCodigoRandomico() {
        try {
            Random random = new SecureRandom();
            int min = 100000;
            int max = 999998;
            // nextInt(899999) yields 0–899998. Adding 100000 gives 100000–999998, so the code
            // always has six digits, matching the six input fields.
            int numero = random.nextInt((max - min) + 1) + min;
            valorRandomicoSMSEmail = numero;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current code so the selection screen can mark it. The choice comes back under
     * REQUEST_CODE_SELECAO_BASE.
     */
    private void abrirTelaSelecaoDeBase() {
        try {
            Intent intent = new Intent(this, SelecaoBaseLoginActivity.class);
            intent.putExtra("codigoBaseSelecionada", codigoAssociacao);
            startActivityForResult(intent, REQUEST_CODE_SELECAO_BASE);
            this.overridePendingTransition(R.anim.slide_rigth, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two separate if-chains: the first handles the password toggle, recovery, help call and base
     * selection, and the second handles back and login. Each id matches at most one branch.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();

            if (id == binding.iconeAlterarVisibilidadeSenhaLogin.getId()) {
                onClickBtnAlternarSenha();
            } else if (id == binding.textViewRecuperarSenha.getId()) {
                abrirModuloRecuperarSenha();
            } else if (id == binding.constraintPrecisaDeAjudaLogin.getId()) {
                UtilsMobile.mostrarAlertaFazerLigacao(globals.consultarDadosAssociacao().getTelefoneAssociacao(), this);
            } else if (id == binding.constraintSelecaoDeBase.getId()) {
                abrirTelaSelecaoDeBase();
            }

            if (id == binding.botaoVoltarLogin.getId()) {
                onBackPressed();
            } else if (id == binding.botaoLogarAplicativo.getId()) {
                // Once an outdated version is reported, the login button only reopens the update
                // dialog, and validation and the request are skipped.
                if (!atualizarAplicativo) {
                    if (validarCampos()) {
                        consultarDadosAssociado();
                    }
                } else {
                    atualizarAplicativo();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when permission is granted and GPS is on. In any other case it asks for
     * permission, even when only GPS is off, and returns false.
     */
    private boolean isPermissoesValidasEGpsAtivo() {
        try {
            if (localizacao.isPermissaoDeLocalizacaoConcedida(LoginActivity.this) && localizacao.verificarGpsAtivo()) {
                return true;
            }

            localizacao.obterPermissaoDeLocalizacaoFinal(LoginActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Applies a base chosen through InterfaceSelecaoDeBase directly, updating the code and label
     * the same way as the selection result in onActivityResult.
     */
    @Override
    public void selecionarBase(String baseDescricao, int codigoBase) {
        try {
            codigoAssociacao = codigoBase;
            binding.textViewDescricaoBaseSelecionada.setText(baseDescricao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
