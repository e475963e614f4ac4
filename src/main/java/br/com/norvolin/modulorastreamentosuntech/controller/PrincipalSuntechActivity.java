/*
 * Login screen for the vehicle tracking module. onCreate reads the module configuration from the
 * intent, builds the repository from its URL and key, and tries an automatic login when a user and
 * password are stored. A manual login validates the two fields and calls obterVeiculos with the
 * MD5 of the password. The result comes back in retornoFazerLogin while the activity is registered
 * with BusProvider (onResume to onStop). On success it may save the credentials and then opens
 * SelecaoPlacaSuntechActivity with the vehicle list serialized as JSON.
 */
package br.com.norvolin.modulorastreamentosuntech.controller;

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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.dto.ConfiguracaoSuntechDTO;
import br.com.norvolin.modulorastreamentosuntech.eventos.EventoLoginSuntech;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.ClasseConfiguracaoSuntech;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;
import br.com.norvolin.modulorastreamentosuntech.repositorio.RepositorioSuntech;
import br.com.norvolin.modulorastreamentosuntech.utils.GlobalsSuntech;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

public class PrincipalSuntechActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built in inicializarVariaveis from configuracaoSuntech's URL and key, so it exists only when
     * the launching intent carried that extra.
     */
    private RepositorioSuntech repositorioSuntech;

    private Toolbar toolbar;
    private AppCompatTextView textoTituloActivity;

    private TextInputEditText textoLoginSuntech, textoSenhaSuntech;
    private AppCompatImageView iconeOlhoSenhaSuntech;

    private AppCompatButton botaoAcessarSuntech;

    private SwitchCompat switchLembrarSenhaSuntech;

    private Gson gson;
    private GlobalsSuntech globalsSuntech;

    private Drawable iconeOlho;

    /**
     * Comes from the "ClasseConfiguracaoSuntech" intent extra and is passed on unchanged to the
     * plate selection screen.
     */
    private ClasseConfiguracaoSuntech configuracaoSuntech;
    /**
     * Filled only after a successful login, then sent to the next screen as JSON rather than as a
     * Serializable.
     */
    private ConfiguracaoSuntechDTO configuracaoSuntechDTO;

    /**
     * Starts false to match a masked field. Each tap on the eye icon flips it, and the
     * transformation and icon follow its new value.
     */
    private boolean senhaVisivel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_principal_suntech);
            getWindow().setStatusBarColor(corPrimaria);

            // Must come before configurarComponentesTela, because the repository and the toolbar
            // title both read configuracaoSuntech.
            if (getIntent().hasExtra("ClasseConfiguracaoSuntech"))
                configuracaoSuntech = (ClasseConfiguracaoSuntech) getIntent().getSerializableExtra("ClasseConfiguracaoSuntech");

            ControladorLogs.Companion.inicializar(this);
            ControladorLogs.Companion.gravarAcesso(UrlSessao.RastreamentoSuntech);

            // The views have to be looked up first, since configurarComponentesTela and
            // verificarUsuarioLogado write to these fields.
            capturarComponentesTela();
            configurarComponentesTela();

            // Runs last because it needs globalsSuntech and the repository, which
            // configurarComponentesTela creates.
            verificarUsuarioLogado();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            textoLoginSuntech = findViewById(R.id.textoLoginSuntech);
            textoSenhaSuntech = findViewById(R.id.textoSenhaSuntech);
            textoTituloActivity = findViewById(R.id.text_title_activity_modal);
            switchLembrarSenhaSuntech = findViewById(R.id.switchLembrarSenhaSuntech);
            iconeOlhoSenhaSuntech = findViewById(R.id.iconeOlhoSenhaSuntech);
            botaoAcessarSuntech = findViewById(R.id.botaoAcessarSuntech);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // Runs before the listeners are set, so a click can never reach fazerLogin before the
            // repository exists.
            inicializarVariaveis();

            configurarToolbar();

            configurarOnClickListeners();

            //configurarCores
            toolbar.setBackgroundColor(corPrimaria);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views sharing the same resource.
            botaoAcessarSuntech.getBackground().mutate().setTint(corPrimaria);
            iconeOlhoSenhaSuntech.getDrawable().mutate().setTint(corSecundaria);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void inicializarVariaveis() {
        try {
            gson = new Gson();

            configuracaoSuntechDTO = new ConfiguracaoSuntechDTO();

            globalsSuntech = new GlobalsSuntech(this);
            // Depends on configuracaoSuntech from the intent extra. If that extra was absent, the
            // exception is caught here and the repository stays null.
            repositorioSuntech = new RepositorioSuntech(this, configuracaoSuntech.getUrl(), configuracaoSuntech.getKey());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarToolbar() {
        try {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));

            // A null module title falls back to "Rastreamento". An empty string is shown as it is.
            String tituloModulo = configuracaoSuntech.getTituloModulo() == null ? "Rastreamento" : configuracaoSuntech.getTituloModulo();
            textoTituloActivity.setText(tituloModulo);

            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarOnClickListeners() {
        try {
            botaoAcessarSuntech.setOnClickListener(this);
            iconeOlhoSenhaSuntech.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void verificarUsuarioLogado() {
        try {
            // Automatic login happens only when both stored values are non-null and non-empty.
            // Logging out from the plate screen writes "" to both, which stops this path.
            if (globalsSuntech.consultarUsuario() != null
                    && !globalsSuntech.consultarUsuario().equals("")
                    && globalsSuntech.consultarSenha() != null
                    && !globalsSuntech.consultarSenha().equals("")) {
                // The progress view is shown before fazerLogin because fazerLogin, or later
                // retornoFazerLogin, is the one that hides it.
                mostrarProgress(R.id.progressViewPadrao);
                textoSenhaSuntech.setText(globalsSuntech.consultarSenha());
                textoLoginSuntech.setText(globalsSuntech.consultarUsuario());
                // Checking the switch makes a successful automatic login save the same credentials
                // again instead of leaving them as they were.
                switchLembrarSenhaSuntech.setChecked(true);
                fazerLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void alterarVisibilidadeSenha() {
        try {
            senhaVisivel = !senhaVisivel;
            if (senhaVisivel) alterarParaVisivel();
            else alterarParaNaoVisivel();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao alternar visibilidade do campo senha.", Toast.LENGTH_LONG).show();
        }
    }

    private void alterarParaVisivel() {
        try {
            // A null transformation method shows the password as plain text.
            textoSenhaSuntech.setTransformationMethod(null);
            // The new drawable comes straight from resources with no tint, so it is tinted again
            // below to match the colour set in configurarComponentesTela.
            iconeOlho = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_visivel);
            iconeOlhoSenhaSuntech.setImageDrawable(iconeOlho);
            iconeOlhoSenhaSuntech.getDrawable().mutate().setTint(corSecundaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void alterarParaNaoVisivel() {
        try {
            // PasswordTransformationMethod masks the characters again without changing the text.
            textoSenhaSuntech.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iconeOlho = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_invisivel);
            iconeOlhoSenhaSuntech.setImageDrawable(iconeOlho);
            iconeOlhoSenhaSuntech.getDrawable().mutate().setTint(corSecundaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fazerLogin() {
        try {
            // Only the MD5 of the typed password goes to the repository. When validation fails,
            // the progress view is hidden here, because no result event will arrive.
            if (validarDadosLogin())
                repositorioSuntech.obterVeiculos(textoLoginSuntech.getText().toString(), UtilsMobile.md5(textoSenhaSuntech.getText().toString()));
            else
                esconderProgress(R.id.progressViewPadrao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler for the login result event, delivered only while registered with BusProvider. It
     * hides the progress view first, so every outcome clears it.
     */
    @Retorno
    public void retornoFazerLogin(EventoLoginSuntech eventoLoginSuntech) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            // Reads the boolean "success" from the response JSON. If that key is missing, the
            // exception is caught below and nothing else happens.
            boolean sucesso = eventoLoginSuntech.retornoLogin.get("success").getAsBoolean();

            if (sucesso) {
                // A successful response can still carry mensagemErro. For example, success=true
                // with a message shows that message and clears the saved credentials instead of
                // continuing.
                if (eventoLoginSuntech.mensagemErro == null) {
                    // Credentials are saved only when the switch is on and the login succeeded, so
                    // a failed attempt never overwrites stored values.
                    if (switchLembrarSenhaSuntech.isChecked()) salvarDadosDeAcesso();
                    preencherConfiguracaoSuntechDTO(eventoLoginSuntech);
                } else {
                    Toast.makeText(this, eventoLoginSuntech.mensagemErro, Toast.LENGTH_LONG).show();
                    globalsSuntech.limparRegistrosSalvos();
                }
            } else {
                // On failure the server's "msg" text is shown and the saved credentials are
                // cleared, so the next onCreate will not retry them automatically.
                Toast.makeText(this, eventoLoginSuntech.retornoLogin.get("msg").getAsString(), Toast.LENGTH_LONG).show();
                globalsSuntech.limparRegistrosSalvos();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void preencherConfiguracaoSuntechDTO(EventoLoginSuntech eventoLoginSuntech) {
        try {
            // The response's "data" array is turned into DadosVeiculoSuntech objects by Gson.
            // Their fields map by name from each JSON element.
            JsonArray dataArray = eventoLoginSuntech.retornoLogin.get("data").getAsJsonArray();
            DadosVeiculoSuntech[] listaDeVeiculosSuntech = gson.fromJson(dataArray, DadosVeiculoSuntech[].class);

            configuracaoSuntechDTO.setListaDeVeiculosSuntech(listaDeVeiculosSuntech);
            configuracaoSuntechDTO.setUsuario(textoLoginSuntech.getText().toString());
            // The DTO keeps the password as typed, not the MD5 value sent to the repository.
            configuracaoSuntechDTO.setSenha(textoSenhaSuntech.getText().toString());

            abrirTelaSelecaoDePlacas();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void salvarDadosDeAcesso() {
        try {
            globalsSuntech.gravarUsuario(textoLoginSuntech.getText().toString());
            globalsSuntech.gravarSenha(textoSenhaSuntech.getText().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirTelaSelecaoDePlacas() {
        try {
            Intent intent = new Intent(this, SelecaoPlacaSuntechActivity.class);
            // The DTO is sent as a JSON string, and the receiving screen parses it back with Gson.
            // The module configuration goes as a Serializable under the same key this activity
            // reads.
            intent.putExtra("configuracaoSuntechDTO", gson.toJson(configuracaoSuntechDTO));
            intent.putExtra("ClasseConfiguracaoSuntech", configuracaoSuntech);
            // Request code 1. onActivityResult does not check the request code, only the result
            // code.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean validarDadosLogin() {
        try {
            // The checks run in order, so an empty login is reported and focused before the
            // password is ever looked at.
            if (textoLoginSuntech.getText() == null || textoLoginSuntech.getText().toString().isEmpty()) {
                Toast.makeText(this, "Por favor inserir login!", Toast.LENGTH_LONG).show();
                textoLoginSuntech.requestFocus();
                return false;
            } else if (textoSenhaSuntech.getText() == null || textoSenhaSuntech.getText().toString().isEmpty()) {
                Toast.makeText(this, "Por favor inserir  senha!", Toast.LENGTH_LONG).show();
                textoSenhaSuntech.requestFocus();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The selection screen sets result 1 on every exit path, so leaving it also closes this
        // login screen.
        if (resultCode == 1) onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Registration is removed in onStop and added again in onResume, so login results are
            // not handled while the activity is not visible.
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int idView = view.getId();
            // The progress view is shown before fazerLogin, which hides it itself if validation
            // fails.
            if (botaoAcessarSuntech.getId() == idView) {
                mostrarProgress(R.id.progressViewPadrao);
                fazerLogin();
            }

            if (iconeOlhoSenhaSuntech.getId() == idView) alterarVisibilidadeSenha();


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
