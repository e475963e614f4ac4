/*
 * Login screen for the tracking module. The user types a login and password, or stored credentials
 * are filled in and sent at once when automatic login is on. autenticarUsuario turns the stored
 * user's vehicles and those values into a JSON request for the repository and shows a progress
 * view. retornoAutenticacao, registered with BusProvider from onStart to onStop, hides it and then
 * either saves the credentials and opens PrincipalRastreamentoGenericoActivity with the vehicle
 * list, or shows an alert. The module comes from the "ModuloSelecionado" extra, and its
 * association id is sent with both the request and the next screen.
 */
package br.com.norvolin.modulorastreamentogenerico.controllers.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentogenerico.R;
import br.com.norvolin.modulorastreamentogenerico.controllers.principal.PrincipalRastreamentoGenericoActivity;
import br.com.norvolin.modulorastreamentogenerico.databinding.ActivityLoginGenericoBinding;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseVeiculoRetornoRastreamentoGenericoNovo;
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseAutenticacaoRastreamentoGenericoDTO;
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseDadosVeiculoRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoAutenticacaoGenerico;
import br.com.norvolin.modulorastreamentogenerico.repositorio.RepositorioRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.utils.GlobalsRastreamentoGenerico;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class LoginGenericoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stays null when the extra is absent; autenticarUsuario and abrirEtapaSelecaoVeiculo then
     * throw inside their own try blocks.
     */
    private Modulo moduloSelecionado;
    private ActivityLoginGenericoBinding binding;
    /**
     * Flipped by alterarVisibilidadeSenha; true means the password field shows plain text.
     */
    private boolean senhaVisivel = false;
    private RepositorioRastreamentoGenerico repositorioGenerico;
    private GlobalsRastreamentoGenerico globalsRastreamentoGenerico;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityLoginGenericoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            globalsRastreamentoGenerico = new GlobalsRastreamentoGenerico(this);
            if (getIntent().hasExtra("ModuloSelecionado")) {
                moduloSelecionado = (Modulo) getIntent().getSerializableExtra("ModuloSelecionado");
            }
            // Created before verificarUsuarioLogado, which may send a request straight away.
            repositorioGenerico = new RepositorioRastreamentoGenerico(this);
            configurarLayout();
            ControladorLogs.Companion.inicializar(this);
            ControladorLogs.Companion.gravarAcesso(UrlSessao.RastreamentoGetrak);
            // Runs last so that the views, the module and the repository it relies on are already
            // set.
            verificarUsuarioLogado();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // The @Retorno handler depends on this registration, which is undone in onStop.
            BusProvider.registrar(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Result code 20 from any activity started here also closes this screen; the request
            // code is not checked.
            if (resultCode == 20) {
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            final Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView mTitle = findViewById(R.id.text_title_activity_modal);
            mTitle.setText(getString(R.string.titulo_login));
            setSupportActionBar(toolbar);
            // The navigation icon acts as the back button and so closes the screen through
            // onBackPressed.
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_minimizar, null));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            final LinearLayoutCompat linearLayoutCompat = findViewById(R.id.linearToolbarModal);
            linearLayoutCompat.setBackgroundColor(corPrimaria);
            binding.iconeOlhoSenhaGenerico.setColorFilter(corSecundaria);
            // mutate() gives the button its own drawable state, so the tint does not carry over to
            // other views sharing the same background resource.
            binding.botaoAcessoGenerico.getBackground().mutate().setTint(corPrimaria);
            binding.textoLembrarLogin.setTextColor(corPrimaria);
            // Both clickable views are routed to onClick, which tells them apart by id.
            binding.iconeOlhoSenhaGenerico.setOnClickListener(this);
            binding.botaoAcessoGenerico.setOnClickListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void verificarUsuarioLogado() {
        try {
            // With automatic login on, the saved credentials are shown in the fields and sent at
            // once, without the user pressing the button.
            if (globalsRastreamentoGenerico.isLoginAutomatico()) {
                String usuario = globalsRastreamentoGenerico.consultarLoginGenerico();
                String senha = globalsRastreamentoGenerico.consultarSenhaGenerico();
                // Checking the switch means a successful automatic login saves the same
                // credentials again.
                binding.switchLembrarSenha.setChecked(true);
                binding.textoLogin.setText(usuario);
                binding.textoSenha.setText(senha);
                autenticarUsuario(usuario, senha);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void autenticarUsuario(String usuario, String senha) {
        try {
            // Shown before the request; retornoAutenticacao or the catch below is what hides it
            // again.
            mostrarProgress(R.id.progressViewPadrao);
            List<ClasseVeiculo> listaVeiculos = globals.consultarDadosUsuario().getListaVeiculos();
            List<ClasseDadosVeiculoRastreamentoGenerico> listaVeiculoDTO = new ArrayList<>();
            // A null or empty vehicle list still sends the request, with an empty vehicle array.
            if (listaVeiculos != null && !listaVeiculos.isEmpty()) {
                for (ClasseVeiculo itemVeiculo : listaVeiculos) {
                    ClasseDadosVeiculoRastreamentoGenerico dadosVeiculo = new ClasseDadosVeiculoRastreamentoGenerico();
                    dadosVeiculo.setId(itemVeiculo.getId_Veiculo());
                    dadosVeiculo.setPlaca(itemVeiculo.getPlaca());
                    dadosVeiculo.setMarcaVeiculo(itemVeiculo.getMarca());
                    dadosVeiculo.setModeloVeiculo(itemVeiculo.getModelo());
                    dadosVeiculo.setChassi(itemVeiculo.getChassi());
                    dadosVeiculo.setSituacaoVeiculo(itemVeiculo.getSituacao());
                    listaVeiculoDTO.add(dadosVeiculo);
                }
            }
            ClasseAutenticacaoRastreamentoGenericoDTO entradaAutenticacao = new ClasseAutenticacaoRastreamentoGenericoDTO();
            entradaAutenticacao.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            entradaAutenticacao.setUsuario(usuario);
            entradaAutenticacao.setSenha(senha);
            // A null moduloSelecionado throws here, and the catch only hides the progress view.
            entradaAutenticacao.setIdAssociacaoModulo(moduloSelecionado.getIdAssociacaoModulo());
            entradaAutenticacao.setListaVeiculos(listaVeiculoDTO);
            entradaAutenticacao.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            // No result is read here; the response arrives as an EventoAutenticacaoGenerico in
            // retornoAutenticacao.
            repositorioGenerico.autenticarUsuarioGenerico(new Gson().toJson(entradaAutenticacao));
        } catch (Exception ex) {
            // Failures while building or sending only hide the progress and log the exception; the
            // user sees no message.
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoAutenticacao(EventoAutenticacaoGenerico eventoAutenticacaoGenerico) {
        // Runs before the try, so the progress view closes on every outcome, including exceptions
        // below.
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A non-null mensagem marks a failed call and is shown as is; otherwise retornoLogin
            // carries the result.
            if (eventoAutenticacaoGenerico.mensagem == null) {
                if (eventoAutenticacaoGenerico.retornoLogin.get("Sucesso").getAsBoolean()) {
                    JsonElement retornoLista = eventoAutenticacaoGenerico.retornoLogin.get("RetornoLista");
                    if (retornoLista != null && !retornoLista.isJsonNull()) {
                        // Credentials are saved only with the switch on; with it off, values saved
                        // earlier are left unchanged.
                        if (binding.switchLembrarSenha.isChecked()) {
                            globalsRastreamentoGenerico.gravarLoginGenerico(binding.textoLogin.getText().toString());
                            globalsRastreamentoGenerico.gravarSenhaGenerico(binding.textoSenha.getText().toString());
                        }
                        // The decoded array is copied into an ArrayList, the type
                        // abrirEtapaSelecaoVeiculo takes and sends as an Intent extra.
                        ArrayList<ClasseVeiculoRetornoRastreamentoGenericoNovo> listaRetorno = new ArrayList<>(Arrays.asList(new Gson().fromJson(retornoLista, ClasseVeiculoRetornoRastreamentoGenericoNovo[].class)));
                        abrirEtapaSelecaoVeiculo(listaRetorno);
                    } else {
                        // An absent or JSON-null list only shows a toast; no alert is shown and
                        // the screen stays open.
                        Toast.makeText(this, "Não foi possível carregar a lista de indicações.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A missing "RetornoErro" member throws here, and the catch shows the generic
                    // retry alert instead.
                    final String erro = eventoAutenticacaoGenerico.retornoLogin.get("RetornoErro").getAsString();
                    UtilsMobile.mostrarAlertaComBotao("Oops..", erro, null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oops..", eventoAutenticacaoGenerico.mensagem, null, this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível realizar login, tente novamente", null, this);
        }
    }

    private void alterarVisibilidadeSenha() {
        try {
            // The flag is flipped first, so the branch below applies the new state; for example,
            // false becomes true and the text is shown.
            senhaVisivel = !senhaVisivel;
            if (senhaVisivel) {
                // A null transformation shows the characters as typed, while
                // PasswordTransformationMethod masks them again in the other branch.
                binding.textoSenha.setTransformationMethod(null);
                Drawable icone = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_visivel);
                binding.iconeOlhoSenhaGenerico.setImageDrawable(icone);
                binding.iconeOlhoSenhaGenerico.setColorFilter(corSecundaria);
            } else {
                binding.textoSenha.setTransformationMethod(PasswordTransformationMethod.getInstance());
                Drawable icone = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_invisivel);
                binding.iconeOlhoSenhaGenerico.setImageDrawable(icone);
                binding.iconeOlhoSenhaGenerico.setColorFilter(corSecundaria);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            UtilsMobile.mostrarAlertaTemporario(0, "Não foi possível alternar a visibilidade do campo senha.", this);
        }
    }

    private boolean validarCampos() {
        try {
            // TextUtils.isEmpty is true for null or zero-length text, so a login of only spaces
            // passes; the login is checked before the password, so only one alert shows at a time.
            if (TextUtils.isEmpty(binding.textoLogin.getText())) {
                UtilsMobile.mostrarAlertaTemporario(0, "Favor preencher o campo usuário.", this);
                return false;
            }
            if (TextUtils.isEmpty(binding.textoSenha.getText())) {
                UtilsMobile.mostrarAlertaTemporario(0, "Favor preencher o campo senha.", this);
                return false;
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    private void abrirEtapaSelecaoVeiculo(ArrayList<ClasseVeiculoRetornoRastreamentoGenericoNovo> listaRetorno) {
        try {
            Intent intent = new Intent(this, PrincipalRastreamentoGenericoActivity.class);
            intent.putExtra("dadosRastreamento", listaRetorno);
            intent.putExtra("idAssociacaoModulo", moduloSelecionado.getIdAssociacaoModulo());
            // Request code 1; the child's result returns through onActivityResult, where code 20
            // also finishes this screen.
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int idView = view.getId();
            // The ids are compared with the binding's views, so only these two views trigger any
            // action.
            if (idView == binding.botaoAcessoGenerico.getId()) {
                if (validarCampos()) {
                    // validarCampos has already rejected null and empty text, so requireNonNull
                    // does not throw on this path.
                    autenticarUsuario(Objects.requireNonNull(binding.textoLogin.getText()).toString(), Objects.requireNonNull(binding.textoSenha.getText()).toString());
                }
            } else if (idView == binding.iconeOlhoSenhaGenerico.getId()) {
                alterarVisibilidadeSenha();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
