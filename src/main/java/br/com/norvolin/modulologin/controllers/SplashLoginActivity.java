/*
 * Serves as the app's entry screen and automatic login for a user whose session is already stored.
 * configurarLayout themes the screen, then asks for notification permission; the chain then runs
 * validarLoginAutomatico, consultarDadosAssociado, retornoConsultarDadosAssociado,
 * gravarDadosAssociado, consultarModulosPadroes, retornoConsultaModulosPadroes and
 * validarSenhaAntesDeLogar. Requests go through the two repositories, and their results come back
 * to the @Retorno methods. The activity is registered on BusProvider in onStart and removed in
 * onStop, so these results are handled only while it is started. The credential, association-code
 * and retry-counter fields carry state from each request to its response.
 */
package br.com.norvolin.modulologin.controllers;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.AdesaoOnlineActivity;
import br.com.norvolin.genericos.dto.ClasseLoginDTO;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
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
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.databinding.ActivitySplashLoginBinding;
import br.com.norvolin.modulologin.databinding.DialogAtualizacaoAplicativoBinding;
import br.com.norvolin.modulologin.repositorio.LoginRepositorio;
import br.com.norvolin.modulologin.repositorio.evento.LoginEvento;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import br.com.norvolin.modulopushnotification.dto.ClasseEntradaTokenPush;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;

public class SplashLoginActivity extends BaseActivity implements View.OnClickListener {
    private Gson gson;
    private LoginRepositorio loginRepositorio;
    private RepositorioAssociacao repositorioAssociacao;
    private Localizacao localizacao;
    /**
     * Loaded from globals in validarLoginAutomatico, then reused to build the request, to fill the
     * stored associate and to compare with the password in validarSenhaAntesDeLogar.
     */
    private String loginUsuario;
    private String senhaUsuario;
    /**
     * Counts failed automatic attempts and indexes the CODIGO_ASSOCIACAO resource array for the
     * next try. It is reset to zero only after every code has been tried.
     */
    private int tentativaLogin = 0;
    /**
     * Association code sent in the login request. It starts as the stored login code, moves
     * through the resource array on retries and returns to the default code after the last
     * failure.
     */
    private int codigoAssociacaoLoginUsuario;
    private ActivitySplashLoginBinding binding;


    //android 13: verificar permissão de notificação
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    (concedida) -> {
                        // Runs with the result of the system permission dialog. The launcher is
                        // created as a field initializer, which satisfies the rule that
                        // registerForActivityResult is called before the activity is started.
                        if (concedida) {
                            validarLoginAutomatico();
                        } else {
                            // Denied path: "Entendi" continues with the automatic login. "Desejo
                            // permitir" only opens the system notification settings for this
                            // package and does not call validarLoginAutomatico.
                            UtilsMobile.mostrarAlertaComDoisBotoes("Atenção", "O aplicativo não enviará notificações push devido a permissão não concedida", "Entendi", "Desejo permitir", (dialogInterface, i) -> validarLoginAutomatico(), (dialogInterface, i) -> {
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                                        startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }, this);
                        }
                    });


    /**
     * Decides how to reach validarLoginAutomatico. On API 33 and above, a granted permission
     * continues at once. When a rationale is due, a custom dialog is shown whose negative button
     * continues and whose positive button launches the system request. Otherwise the system
     * request is launched directly. Below API 33 notifications need no runtime permission, so the
     * login goes on directly.
     */
    private void validarPermissaoNotificacaoPush() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                validarLoginAutomatico();
            } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                UtilsMobile.mostrarAlertaComDoisBotoes("Permissão para envio de notificações", "Permita que o aplicativo envie notificações push para ficar atento às últimas novidades da associação", "Não, obrigado", "Permitir", (dialog, yes) -> validarLoginAutomatico(), (dialog, yes) -> requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS), SplashLoginActivity.this);
            } else {
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            }
        } else {
            validarLoginAutomatico();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Every step is wrapped in one try, so a failure here leaves the later fields null and
            // skips configurarLayout. The exception is only printed.
            binding = ActivitySplashLoginBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // FLAG_LAYOUT_NO_LIMITS lets the layout draw under the system bars. The status-bar
            // icon colour is then chosen in configurarLayout.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            gson = new Gson();
            localizacao = new Localizacao(this);
            loginRepositorio = new LoginRepositorio(this);
            repositorioAssociacao = new RepositorioAssociacao(this);
            // Called last because it can start the login request, which needs gson and both
            // repositories created.
            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            BusProvider.registrar(this);
            // Location updates are requested only when permission and GPS are both fine. Otherwise
            // the helper has already asked for permission and returns false.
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
            // Updates are stopped before unregistering, mirroring the order used in onStart.
            localizacao.pararSolicitacaoLocalizacao();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a stored logged-in session nothing happens, and the screen waits for a button click
     * in onClick.
     */
    private void validarLoginAutomatico() {
        try {
            if (globals.isUsuarioLogado()) {
                loginUsuario = globals.consultarLogin();
                senhaUsuario = globals.consultarSenha();
                codigoAssociacaoLoginUsuario = globals.consultarCodigoAssociacaoLoginUsuario();
                consultarDadosAssociado();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void configurarLayout() {
        try {
            // Picks the visual variant from the association data. Any id other than 2, 3 or 4 uses
            // the default branch, because a switch matches case labels regardless of where default
            // is written.
            int idLayout = globals.consultarDadosAssociacao().getIdLayoutLogin();
            boolean isStatusBarClara = true;
            switch (idLayout) {
                default:
                    binding.textoAdesaoOnline.setTextColor(this.corPrimaria);
                    binding.botaoEntrarSplashLogin.getBackground().setColorFilter(this.corPrimaria, PorterDuff.Mode.SRC);
                    binding.imageViewLogoPrincipalSplashLogin.setImageBitmap(globals.consultarImagemLogo());
                    // mutate() gives this view its own drawable state, so the tint does not spread
                    // to other views sharing the same drawable resource.
                    binding.constraintBotaoAcessoSemLogin.getBackground().mutate().setTint(this.corPrimaria);
                    binding.botaoAcessoSemLogin.getBackground().mutate().setTint(getResources().getColor(R.color.cor_branca, getTheme()));
                    binding.botaoAcessoSemLogin.setTextColor(this.corPrimaria);
                    break;
                case 2:
                    binding.imageViewFundoSplashLogin.setBackgroundColor(corPrimaria);
                    binding.botaoEntrarSplashLogin.getBackground().setColorFilter(corSecundaria, PorterDuff.Mode.SRC);
                    binding.textoAdesaoOnline.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));
                    binding.botaoAcessoSemLogin.getBackground().mutate().setTint(corPrimaria);
                    binding.botaoAcessoSemLogin.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));
                    binding.constraintBotaoAcessoSemLogin.getBackground().mutate().setTint(getResources().getColor(R.color.cor_branca, getTheme()));
                    binding.imageViewLogoPrincipalSplashLogin.setImageBitmap(globals.consultarImagemLogoNegativo());
                    // Variant 2 fills the background with the primary colour and uses the negative
                    // logo, so the status bar is switched to light icons below.
                    isStatusBarClara = false;
                    break;
                case 3:
                    binding.botaoEntrarSplashLogin.getBackground().mutate().setTint(corPrimaria);
                    binding.textoAdesaoOnline.setTextColor(corPrimaria);
                    binding.imageViewFundoSplashLogin.setImageBitmap(globals.consultarImagemBackgroundLogin());
                    binding.botaoAcessoSemLogin.getBackground().mutate().setTint(getResources().getColor(R.color.cor_branca, getTheme()));
                    binding.botaoAcessoSemLogin.setTextColor(corPrimaria);
                    binding.constraintBotaoAcessoSemLogin.getBackground().mutate().setTint(getResources().getColor(R.color.cor_branca, getTheme()));
                    break;
                case 4:
                    binding.imageViewLogoPrincipalSplashLogin.setVisibility(View.GONE);
                    binding.botaoEntrarSplashLogin.getBackground().mutate().setTint(this.corSecundaria);
                    binding.textoAdesaoOnline.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));
                    binding.imageViewFundoSplashLogin.setImageBitmap(globals.consultarImagemBackgroundLogin());
                    binding.botaoAcessoSemLogin.getBackground().mutate().setTint(getResources().getColor(R.color.cor_branca, getTheme()));
                    binding.botaoAcessoSemLogin.setTextColor(corSecundaria);
                    binding.constraintBotaoAcessoSemLogin.getBackground().mutate().setTint(getResources().getColor(R.color.cor_branca, getTheme()));
                    break;
            }
            // setSystemUiVisibility replaces every flag. LIGHT_STATUS_BAR draws dark icons for
            // light backgrounds, and 0 clears it back to light icons.
            View decorView = getWindow().getDecorView();
            if (isStatusBarClara) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(0);
            }

            // With no adhesion URL the link is hidden. Its listener is still attached at the next
            // lines, but a GONE view cannot be clicked.
            if (TextUtils.isEmpty(globals.consultarDadosAssociacao().getLinkAdesaoOnline())) {
                binding.textoAdesaoOnline.setVisibility(View.GONE);
            }
            binding.botaoEntrarSplashLogin.setOnClickListener(this);
            binding.textoAdesaoOnline.setOnClickListener(this);
            // The access-without-login button is wired and shown only when this build resource
            // flag is true.
            if (getResources().getBoolean(R.bool.UTILIZA_ACESSO_SEM_LOGIN)) {
                binding.botaoAcessoSemLogin.setOnClickListener(this);
                binding.constraintBotaoAcessoSemLogin.setVisibility(View.VISIBLE);
            }
            // Run at the end of layout setup, so any automatic login starts only after the screen
            // is themed.
            validarPermissaoNotificacaoPush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when location permission is granted and GPS is on. In every other case,
     * including an exception, it returns false, and outside the exception path it first asks for
     * fine location permission.
     */
    private boolean isPermissoesValidasEGpsAtivo() {
        try {
            boolean permissoesValidadas = false;
            if (verificarPermissaoParaLocalizacao() && localizacao.verificarGpsAtivo()) {
                permissoesValidadas = true;
            }
            if (!permissoesValidadas) {
                localizacao.obterPermissaoDeLocalizacaoFinal(this);
                return false;
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean verificarPermissaoParaLocalizacao() {
        return localizacao.isPermissaoDeLocalizacaoConcedida(this);
    }

    private void abrirTelaDeLogin() {
        try {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the stored credentials with setDadosCompletos(true) so the response carries the
     * associate, vehicles and extra authentication data. The session entry from globals is updated
     * with the login before it is serialized. The progress view shown here is hidden in
     * retornoConsultarDadosAssociado.
     */
    private void consultarDadosAssociado() {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            ClasseEntradaSessaoAplicativo sessaoAplicativo = globals.consultarEntradaSessaoAplicativo();
            sessaoAplicativo.setLogin(loginUsuario);
            ClasseLoginDTO entrada = new ClasseLoginDTO();
            entrada.setCodigoAssociacao(this.codigoAssociacaoLoginUsuario);
            entrada.setLogin(this.loginUsuario);
            entrada.setSenha(this.senhaUsuario);
            entrada.setDadosCompletos(true);
            entrada.setSessaoAplicativo(sessaoAplicativo);
            String json = gson.toJson(entrada);
            this.loginRepositorio.consultarAssociado(json);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("login", "Erro : " + e.getMessage());
        }
    }

    /**
     * Handles the associate lookup. When Sucesso is true, an empty ListaAuditoriasPendentes stores
     * the data and goes on; pending audits open the manual login screen. When Sucesso is false and
     * automatic retry is enabled, the next association code is tried. For example, with three
     * codes, the first failure sets the counter to 1 and retries with code[1]. The second sets it
     * to 2 and retries with code[2]. The third reaches 3, which is not below 3, so the error is
     * shown and the user is logged off.
     */
    @Retorno
    public void retornoConsultarDadosAssociado(LoginEvento evento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (evento.mensagemErro == null) {
                if (evento.retornoLogin.get("Sucesso").getAsBoolean()) {
                    if (evento.retornoLogin.get("ListaAuditoriasPendentes").getAsJsonArray().size() == 0) {
                        gravarDadosAssociado(evento.retornoLogin);
                    } else {
                        abrirTelaDeLogin();
                    }
                } else {
                    int quantidadeAssociacao = getBaseContext().getResources().getIntArray(R.array.CODIGO_ASSOCIACAO).length;
                    tentativaLogin++;
                    if (getResources().getBoolean(R.bool.TENTATIVA_LOGIN_AUTOMATICO) && tentativaLogin < quantidadeAssociacao) {
                        // The first attempt uses the stored login code, not code[0], so index 0 is
                        // never tried as a retry.
                        codigoAssociacaoLoginUsuario = getBaseContext().getResources().getIntArray(R.array.CODIGO_ASSOCIACAO)[tentativaLogin];
                        consultarDadosAssociado();
                    } else {
                        validarErroLogin(evento.retornoLogin.get("RetornoErro").toString());
                        tentativaLogin = 0;
                        if (getResources().getBoolean(R.bool.TENTATIVA_LOGIN_AUTOMATICO)) {
                            // After all retries fail, the code reverts to the default so a later
                            // attempt does not keep the last array entry.
                            codigoAssociacaoLoginUsuario = globals.consultarCodigoAssociacaoPadrao();
                        }
                        globals.efetuarLogoff();
                    }
                }
            } else {
                // A transport error only shows a toast. Unlike the failure branch, it does not log
                // off, so the stored session survives.
                Toast.makeText(this, String.format("Ocorreu uma falha ao efetuar Login: %s", evento.mensagemErro), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any parsing failure, such as a missing key, logs the user off.
            e.printStackTrace();
            globals.efetuarLogoff();
        }
    }

    /**
     * Persists the login response into globals. The extra authentication data, the association
     * code actually used, the associate with the credentials copied in, and the vehicle list are
     * stored. A JSON null list becomes a null list, and otherwise the array is wrapped with
     * Arrays.asList. The progress view shown here is hidden by the module response or by the catch
     * below.
     */
    private void gravarDadosAssociado(JsonObject jsonObject) {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            ClasseAutenticacaoExtra autenticacaoExtra = gson.fromJson(jsonObject.get("Autenticacao_extra"), ClasseAutenticacaoExtra.class);
            globals.gravarAutenticacaoExtra(autenticacaoExtra);

            ClasseAssociado associadoTemp = gson.fromJson(jsonObject.get("Associado"), ClasseAssociado.class);
            this.globals.gravarCodigoAssociacaoLoginUsuario(jsonObject.get("CodigoAssociacao").getAsInt());
            associadoTemp.setLogin(loginUsuario);
            associadoTemp.setSenha(senhaUsuario);
            this.globals.gravarLogin(loginUsuario);
            this.globals.gravarSenha(senhaUsuario);
            if (jsonObject.get("ListaVeiculos").isJsonNull()) {
                associadoTemp.setListaVeiculos(null);
            } else {
                associadoTemp.setListaVeiculos(Arrays.asList(gson.fromJson(jsonObject.get("ListaVeiculos"), ClasseVeiculo[].class)));
            }
            this.globals.gravarDadosUsuario(associadoTemp);
            // Runs after the login and association code are written, because it reads both back
            // from globals.
            atualizarTokenPushServer();
            // Needs gravarDadosUsuario to have run, since the request uses the stored user's
            // classification.
            consultarModulosPadroes();
        } catch (Exception e) {
            esconderProgress(R.id.progressViewPadrao);
            e.printStackTrace();
        }
    }

    /**
     * When the password equals the login and the association requires password validation, the
     * manual login screen opens. When they are equal but validation is off, a warning is shown
     * before the main module. Otherwise the main module opens directly.
     */
    private void validarSenhaAntesDeLogar() {
        try {
            if (globals.consultarDadosAssociacao().isValidarSenhaAppAssociado() && senhaUsuario.equals(loginUsuario)) {
                abrirTelaDeLogin();
            } else {
                if (senhaUsuario.equals(loginUsuario)) {
                    abrirAlertaInformarTrocaSenhaParaCPFeSenhaIguais();
                } else {
                    abrirModuloPrincipal();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the default association code rather than the login code, together with the
     * classification of the user just stored.
     */
    private void consultarModulosPadroes() {
        try {
            ModulosPadroesDto entrada = new ModulosPadroesDto();
            entrada.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            entrada.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            entrada.setClassificacao(globals.consultarDadosUsuario().getClassificacao());
            this.mostrarProgress(R.id.progressViewPadrao);
            repositorioAssociacao.consultarModulosPadroes(gson.toJson(entrada));
        } catch (Exception e) {
            e.printStackTrace();
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    /**
     * Every outcome, including an exception, ends in validarSenhaAntesDeLogar, so a failed module
     * lookup still lets the user in. In that case the stored modules are set to null.
     */
    @Retorno
    public void retornoConsultaModulosPadroes(ModulosPadroesEvento evento) {
        try {
            this.esconderProgress(R.id.progressViewPadrao);
            if (evento.mensagemErro == null) {
                if (evento.retornoApi.get("Sucesso").getAsBoolean()) {
                    ModulosApp modulosApp = gson.fromJson(evento.retornoApi, ModulosApp.class);
                    globals.gravarModulosApp(modulosApp);
                } else {
                    Toast.makeText(this, evento.retornoApi.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                    globals.gravarModulosApp(null);
                }
            } else {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
                globals.gravarModulosApp(null);
            }
            validarSenhaAntesDeLogar();
        } catch (Exception e) {
            e.printStackTrace();
            esconderProgress(R.id.progressViewPadrao);
            globals.gravarModulosApp(null);
            validarSenhaAntesDeLogar();
        }
    }

    /**
     * Lowercases the message, then checks keywords in order, and the first match wins. For
     * example, "Versão desatualizada, verifique" matches "verifique" first, so it only shows a
     * toast and the update dialog is not opened. Matched messages are shown in upper case.
     */
    private void validarErroLogin(String mensagemErro) {
        try {
            mensagemErro = mensagemErro.toLowerCase();
            if (mensagemErro.contains("timed out")) {
                Toast.makeText(this, "Tempo limite esgotado. Tente novamente!", Toast.LENGTH_LONG).show();
            } else if (mensagemErro.contains("verifique")) {
                Toast.makeText(this, mensagemErro.toUpperCase(), Toast.LENGTH_LONG).show();
            } else if (mensagemErro.contains("desatualizada")) {
                Toast.makeText(this, mensagemErro.toUpperCase(), Toast.LENGTH_LONG).show();
                // Only an outdated-version message opens the update dialog.
                atualizarAplicativo();
            } else if (mensagemErro.contains("encontrado")) {
                Toast.makeText(this, mensagemErro.toUpperCase(), Toast.LENGTH_LONG).show();
            } else if (mensagemErro.isEmpty()) {
                Toast.makeText(this, "Falha ao consultar informações do Associado. Favor notificar nossa equipe!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, mensagemErro.toUpperCase(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the update dialog from the association's store URLs. If a Google Play URL is set,
     * only that item is shown. Otherwise the direct link, Amazon and Galaxy items are each shown
     * when their URL is not empty. Each visible item dismisses the dialog when tapped.
     */
    private void atualizarAplicativo() {
        try {
            final AlertDialog.Builder alerta = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            DialogAtualizacaoAplicativoBinding bindingDialog = DialogAtualizacaoAplicativoBinding.inflate(getLayoutInflater());
            alerta.setView(bindingDialog.getRoot());
            final AlertDialog alertDialog = alerta.create();
            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getUrlAPPSgaAssociadoAndroid())) {
                bindingDialog.constraintItemGooglePlay.setVisibility(View.VISIBLE);
                bindingDialog.constraintItemGooglePlay.setOnClickListener(v -> {
                    try {
                        final String appPackageName = getPackageName();
                        try {
                            // The market scheme opens the Play Store app. If no app handles it,
                            // ActivityNotFoundException falls back to the Play Store web page for
                            // the same package.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        alertDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getUrlAppSgaAssociadoDireto())) {
                    bindingDialog.constraintItemLinkDireto.setVisibility(View.VISIBLE);
                    bindingDialog.constraintItemLinkDireto.setOnClickListener(v -> {
                        try {
                            Uri uri = Uri.parse(globals.consultarDadosAssociacao().getUrlAppSgaAssociadoDireto());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // If nothing can open the URL, no activity starts, but the dialog is
                            // still dismissed.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                            alertDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
                if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getUrlAppSgaAssociadoAmazon())) {
                    bindingDialog.constraintItemAmazonAppStore.setVisibility(View.VISIBLE);
                    bindingDialog.constraintItemAmazonAppStore.setOnClickListener(v -> {
                        try {
                            // The amzn scheme targets the Amazon store app. Without it, the
                            // configured Amazon URL is opened instead.
                            Uri uri = Uri.parse(String.format("amzn://apps/android?p=%s", getPackageName()));
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(globals.consultarDadosAssociacao().getUrlAppSgaAssociadoAmazon())));
                            }
                            alertDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
                if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getUrlAppSgaAssociadoSamsung())) {
                    bindingDialog.constraintItemGalaxyStore.setVisibility(View.VISIBLE);
                    bindingDialog.constraintItemGalaxyStore.setOnClickListener(v -> {
                        try {
                            alertDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
            // Hides the keyboard before the dialog is shown.
            fecharTeclado();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not cancelable, so only the Ok button closes it, and that button always continues to the
     * main module.
     */
    private void abrirAlertaInformarTrocaSenhaParaCPFeSenhaIguais() {
        try {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            alertDialog.setTitle("Atenção");
            alertDialog.setMessage("Para sua segurança aconselhamos que realize a alteração da sua senha.");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("Ok", (dialog, which) -> abrirModuloPrincipal());
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this device's push token with the server, using the login and association code
     * just stored in globals. Errors are only printed, so the login flow continues either way.
     */
    private void atualizarTokenPushServer() {
        try {
            ClasseEntradaTokenPush entrada = new ClasseEntradaTokenPush();
            entrada.setUsuario(globals.consultarLogin());
            entrada.setToken(globals.consultarDeviceToken());
            entrada.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            entrada.setVersaoApp(globals.consultarVersaoApp());
            entrada.setNomeDispositivo(globals.consultarNomeDispositivo());
            entrada.setSistemaOperacional(globals.consultarSistemaOperacional());
            repositorioAssociacao.cadastrarTokenPushServer(gson.toJson(entrada));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the online adhesion web view. This activity is not finished, so Back returns to the
     * splash.
     */
    private void abrirTelaAindaNaoSouAssociado() {
        try {
            Intent intent = new Intent(this, AdesaoOnlineActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * End of the automatic-login chain. The splash stays in the back stack because finish is never
     * called.
     */
    private void abrirModuloPrincipal() {
        try {
            Intent intent = new Intent(this, PrincipalActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached only when UTILIZA_ACESSO_SEM_LOGIN attached this button's listener.
     */
    private void abrirTelaAcessoSemLogin() {
        try {
            Intent intent = new Intent(this, AcessoSemLoginActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches by view id to one of the three screens. Clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        int controleId = v.getId();
        try {
            if (controleId == binding.botaoEntrarSplashLogin.getId()) {
                abrirTelaDeLogin();
            } else if (controleId == binding.textoAdesaoOnline.getId()) {
                abrirTelaAindaNaoSouAssociado();
            } else if (controleId == binding.botaoAcessoSemLogin.getId()) {
                abrirTelaAcessoSemLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
