/*
 * Login screen for the vehicle-tracking module. onCreate logs the module access, wires the views,
 * reads the configuration from the Intent (defaulting the URL to a string resource), sets up the
 * toolbar, and logs in automatically when GlobalsMundo7 holds a stored user and password. The
 * login request through RepositorioMundo7 is asynchronous, and its reply reaches
 * retornoLoginMundo7 while the activity is registered with BusProvider. On success, that handler
 * stores the vehicle list in the DTO, saves the credentials if the switch is on, and opens
 * PrincipalMundo7Activity with the DTO. The switch decides whether credentials persist: they are
 * saved on a successful login when it is on, cleared on toolbar back when it is off, and it is
 * turned off when the main screen returns result code 1.
 */
package br.com.norvolin.modulomundo7.controller;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulomundo7.R;
import br.com.norvolin.modulomundo7.dto.ConfiguracaoMundo7DTO;
import br.com.norvolin.modulomundo7.evento.EventoLoginMundo7;
import br.com.norvolin.modulomundo7.objetodominio.ClasseVeiculoMundo7;
import br.com.norvolin.modulomundo7.repositorio.RepositorioMundo7;
import br.com.norvolin.modulomundo7.utils.GlobalsMundo7;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class LoginMundo7Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Stored user and password. They are read by onResume and by the auto-login check, written
     * after a successful login, and blanked on toolbar back.
     */
    private GlobalsMundo7 globalsMundo7;
    private RepositorioMundo7 repositorioMundo7;
    private ConfiguracaoMundo7DTO configuracaoMundo7DTO;
    private TextInputEditText textoSenhaMundo7, textoLoginMundo7;
    private AppCompatButton botaoAcessarMundo7;
    private AppCompatTextView textoLembrarSenha, textoTituloActivity;
    private SwitchCompat switchLembrarSenha;
    private Toolbar toolbar;
    private LinearLayoutCompat linearToolbar;
    private Drawable iconeOlho;
    /**
     * Holds the password toggle state. The first toggle sets it to true and removes the masking.
     */
    private boolean senhaVisivel = false;
    private AppCompatImageView iconeOlhoSenha;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_login_mundo7);
            getWindow().setStatusBarColor(corPrimaria);
            /**
             * Registra o acesso do módulo
             */
            ControladorLogs.Companion.inicializar(this);
            ControladorLogs.Companion.gravarAcesso(UrlSessao.RastreamentoMundo7);

            // configurarItensTela must run before carregarToolbar and verificarUsuarioLogado,
            // because both dereference configuracaoMundo7DTO. Without Intent extras the DTO stays
            // null, and those steps throw NullPointerException, which is caught and printed.
            capturarComponentesTela();
            configurarItensTela();
            carregarToolbar();
            verificarUsuarioLogado();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método para capturar todos os componentes da Activity
     */
    private void capturarComponentesTela() {
        try {
            globalsMundo7 = new GlobalsMundo7(this);
            textoLembrarSenha = findViewById(R.id.textoLembrarSenha);
            botaoAcessarMundo7 = findViewById(R.id.botaoAcessarMundo7);
            textoSenhaMundo7 = findViewById(R.id.textoSenhaMundo7);
            textoLoginMundo7 = findViewById(R.id.textoLoginMundo7);
            switchLembrarSenha = findViewById(R.id.switchLembrarSenha);
            toolbar = findViewById(R.id.toolbar_modal);
            textoTituloActivity = findViewById(R.id.text_title_activity_modal);
            iconeOlhoSenha = findViewById(R.id.iconeOlhoSenhaMundo7);
            linearToolbar = findViewById(R.id.linearToolbarModal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarItensTela() {
        try {
            iconeOlhoSenha.setOnClickListener(this);
            textoLembrarSenha.setOnClickListener(this);
            Intent mIntent = getIntent();
            if (mIntent.getExtras() != null) {
                this.configuracaoMundo7DTO = (ConfiguracaoMundo7DTO) mIntent.getSerializableExtra("configuracoes");
                // A missing URL falls back to the string resource before the repository is built
                // with it.
                if (configuracaoMundo7DTO.getUrl() == null)
                    configuracaoMundo7DTO.setUrl(getString(R.string.url_rastreamento_mundo7));
                repositorioMundo7 = new RepositorioMundo7(this, configuracaoMundo7DTO.getUrl());
            }

            // Only this button path runs validarCampos. The automatic login in
            // verificarUsuarioLogado skips it.
            botaoAcessarMundo7.setOnClickListener(v -> {
                try {
                    if (!validarCampos()) {
                        return;
                    }
                    mostrarProgress(R.id.progressViewPadrao);
                    acessarMundo7();
                } catch (Exception e) {
                    // Here the exception is wrapped and rethrown instead of printed, so it leaves
                    // the click handler.
                    throw new RuntimeException(e);
                }
            });

            linearToolbar.setBackgroundColor(corPrimaria);
            toolbar.setBackgroundColor(corPrimaria);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            iconeOlhoSenha.setColorFilter(corSecundaria);
            botaoAcessarMundo7.getBackground().mutate().setTint(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método que verifica se existe e-mail e senha na sessão, se estiverem preenchidas o usuário irá logar
     * diretamente.
     */
    private void verificarUsuarioLogado() {
        try {
            // Both values must be non-null and non-empty. Toolbar back stores empty strings, so
            // after it this check fails and no auto-login happens.
            if (globalsMundo7.consultarSenha() != null && !globalsMundo7.consultarSenha().isEmpty()
                    && globalsMundo7.consultarUsuario() != null && !globalsMundo7.consultarUsuario().isEmpty()) {
                mostrarProgress(R.id.progressViewPadrao);
                // acessarMundo7 reads the input fields first and uses the stored values only when
                // a field is empty. The DTO values set here are not what gets sent.
                configuracaoMundo7DTO.setSenha(globalsMundo7.consultarSenha());
                configuracaoMundo7DTO.setUsuario(globalsMundo7.consultarUsuario());
                // Turning the switch on means a successful auto-login writes the credentials again
                // in retornoLoginMundo7.
                switchLembrarSenha.setChecked(true);
                /**
                 * Método de login na página do fornecedor
                 */
                acessarMundo7();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Função para montar e comportar a toolbar da página.
     */
    private void carregarToolbar() {
        try {

            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // The title falls back to "Rastreamento" when the configuration has none.
            String modulo = (configuracaoMundo7DTO.getTituloModulo() == null) ? "Rastreamento" : configuracaoMundo7DTO.getTituloModulo();
            textoTituloActivity.setText(modulo);
            toolbar.setNavigationOnClickListener(v -> {
                // With the switch off, the stored credentials are overwritten with empty strings
                // before the screen closes, which disables auto-login next time.
                if (!switchLembrarSenha.isChecked()) {
                    globalsMundo7.gravarUsuario("");
                    globalsMundo7.gravarSenha("");
                }
                onBackPressed();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método para efetuar o login com o e-mail e a senha digitados ou, se vazios, com os salvos na sessão
     */
    private void acessarMundo7() {
        try {
            String login = textoLoginMundo7.getText().toString();
            String senha = textoSenhaMundo7.getText().toString();
            // Example: an empty login field with a stored user "a" sends "a". If nothing is
            // stored, the consultarUsuario result is passed as it is.
            if (login.isEmpty()) {
                login = globalsMundo7.consultarUsuario();
            }
            if (senha.isEmpty()) {
                senha = globalsMundo7.consultarSenha();
            }

            repositorioMundo7.loginUsuarioRastreamento(
                    login,
                    senha
            );
        } catch (Exception e) {
            e.printStackTrace();
            // The progress view is hidden here only on failure. On a normal send it stays visible
            // until retornoLoginMundo7 hides it.
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    /**
     * Método para receber o resultado da requisição de login no Mundo7 e alterar a página para a tela Principal
     *
     * @param eventoLoginMundo7 Retorno positivo ou negativo da requisição de login do Mundo7
     */
    @Retorno
    public void retornoLoginMundo7(EventoLoginMundo7 eventoLoginMundo7) {
        try {
            // The progress view is hidden first, so every branch below closes it.
            esconderProgress(R.id.progressViewPadrao);
            // A non-null mensagemErro means the request itself failed. Otherwise retornoLogin
            // carries status and msg: on "Sucess", msg is an array of vehicles; otherwise msg is a
            // text shown to the user.
            if (eventoLoginMundo7.mensagemErro == null) {
                if (eventoLoginMundo7.retornoLogin.get("status").getAsString().equals("Sucess")) {
                    List<ClasseVeiculoMundo7> listaVeiculosTerceiro = Arrays.asList(new Gson().fromJson(eventoLoginMundo7.retornoLogin.get("msg"), ClasseVeiculoMundo7[].class));
                    // The user and password are taken from the input fields at reply time, not
                    // from the values that were sent.
                    configuracaoMundo7DTO.setUsuario(textoLoginMundo7.getText().toString());
                    configuracaoMundo7DTO.setSenha(textoSenhaMundo7.getText().toString());
                    configuracaoMundo7DTO.setListaVeiculos(listaVeiculosTerceiro);
                    if (switchLembrarSenha.isChecked()) {
                        globalsMundo7.gravarUsuario(configuracaoMundo7DTO.getUsuario());
                        globalsMundo7.gravarSenha(configuracaoMundo7DTO.getSenha());
                    }
                    /**
                     * Chama a página principal do Mundo7
                     */
                    abreTelaPrincipal();
                } else {
                    Toast.makeText(this, eventoLoginMundo7.retornoLogin.get("msg").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, eventoLoginMundo7.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abreTelaPrincipal() {
        try {
            Intent mIntent = new Intent(this, PrincipalMundo7Activity.class);
            mIntent.putExtra("configuracoes", configuracaoMundo7DTO);
            // Request code 1 is used, but onActivityResult checks only the result code.
            startActivityForResult(mIntent, 1);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirTelaRecuperarSenha() {
        try {
            Intent mIntent = new Intent(this, RecuperarSenhaMundo7Activity.class);
            startActivity(mIntent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método para gerenciar a exibição da senha
     */
    private void alterarVisibilidadeSenha() {

        try {
            senhaVisivel = !senhaVisivel;
            if (senhaVisivel) {
                // A null transformation shows the password as plain text.
                textoSenhaMundo7.setTransformationMethod(null);
                iconeOlho = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_visivel);
            } else {
                textoSenhaMundo7.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iconeOlho = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_invisivel);
            }
            iconeOlhoSenha.setImageDrawable(iconeOlho);
            // The color filter is applied again because a new drawable was just set.
            iconeOlhoSenha.setColorFilter(corSecundaria);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao alternar visibilidade do campo senha.", Toast.LENGTH_LONG).show();
        }
    }

    private boolean validarCampos() {
        try {
            // The login is checked before the password, so only the first missing field is
            // reported.
            if (textoLoginMundo7.getText().length() == 0) {
                Toast.makeText(this, "Favor informar o E-mail!", Toast.LENGTH_SHORT).show();
                return false;
            } else if (textoSenhaMundo7.getText().length() == 0) {
                Toast.makeText(this, "Favor informar a senha!", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the main screen turns the switch off, so the next toolbar back clears
        // the stored credentials.
        if (resultCode == 1) {
            switchLembrarSenha.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == iconeOlhoSenha.getId()) {
                alterarVisibilidadeSenha();
            } else if (v.getId() == textoLembrarSenha.getId()) {
                abrirTelaRecuperarSenha();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Registration lets login replies reach retornoLoginMundo7 until onStop unregisters.
            BusProvider.registrar(this);
            // The check is only for null, so stored empty strings also pass it and blank both
            // fields, replacing anything already typed.
            if (globalsMundo7.consultarSenha() != null && globalsMundo7.consultarUsuario() != null) {
                textoLoginMundo7.setText(globalsMundo7.consultarUsuario());
                textoSenhaMundo7.setText(globalsMundo7.consultarSenha());
            }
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
