/*
 * An Android screen that lists the logged-in user's vehicles and lets the user start a new 24-hour
 * assistance request or view past requests for a chosen vehicle. onCreate parses the module
 * configuration from the intent's "ConfiguracaoModulo" JSON extra into dadosAtendimentoMCK. Each
 * later step changes that object and passes it on to the next screen. A new request fills in
 * vehicle and device-token fields and opens DadosUsuarioMCKActivity. A history request asks
 * RepositorioMCK for the list, and the answer is handled in retornoListaAtendimento while the
 * activity is registered on the bus between onStart and onStop.
 */
package br.com.norvolin.moduloassistenciamck.controller;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.adapter.AdapterVeiculosMCK;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityPrincipalMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.ClasseHistoricoMCKDTO;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.eventos.EventoListaAtendimento;
import br.com.norvolin.moduloassistenciamck.repositorio.RepositorioMCK;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.Arrays;
import java.util.List;

public class PrincipalMCKActivity extends BaseActivity {

    private ActivityPrincipalMckBinding binding;
    /**
     * Read from the stored user data at creation; carregarAdapterVeiculos reads its size with no
     * null check, so a null list ends in that method's catch and no adapter is attached.
     */
    private List<ClasseVeiculo> listaVeiculos;
    private RepositorioMCK repositorioMCK;
    /**
     * Shared state: parsed in onCreate, then overwritten with the selected vehicle's data on each
     * selection and sent as an extra to the next activity.
     */
    private DadosAtendimentoMCK dadosAtendimentoMCK;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityPrincipalMckBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            this.getWindow().setStatusBarColor(corPrimaria);
            gson = new Gson();
            listaVeiculos = globals.consultarDadosUsuario().getListaVeiculos();
            // Without extras both dadosAtendimentoMCK and repositorioMCK stay null, so
            // configurarLayout fails at the title line and skips the toolbar, colors and vehicle
            // list.
            if (getIntent().getExtras() != null) {
                dadosAtendimentoMCK = gson.fromJson(getIntent().getStringExtra("ConfiguracaoModulo"), DadosAtendimentoMCK.class);
                repositorioMCK = new RepositorioMCK(this, dadosAtendimentoMCK.getLinkAssistencia24Horas());
            }
            // The logger is initialised before gravarAcesso records the access to this screen.
            ControladorLogs.Companion.inicializar(this);
            ControladorLogs.Companion.gravarAcesso(UrlSessao.AssistenciaMCK);
            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
        } catch (Exception e) {
            Toast.makeText(this, "Erro na configuração: " + e, Toast.LENGTH_SHORT).show();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView tituloTela = findViewById(R.id.text_title_activity_modal);
            // Falls back to the string resource when the configuration carries no title.
            tituloTela.setText(dadosAtendimentoMCK.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) : dadosAtendimentoMCK.getTituloModulo());
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // The toolbar's back arrow runs the same path as the system back button.
            toolbar.setNavigationOnClickListener(view -> {
                onBackPressed();
            });

            toolbar.setBackgroundColor(corPrimaria);
            binding.includeToolbarMCK.setBackgroundColor(corPrimaria);
            binding.textoSubTituloMCK.setTextColor(corPrimaria);
            binding.imagemAssistencia24h.setColorFilter(corPrimaria);
            binding.textViewPrecisaDeAjuda.setTextColor(corPrimaria);
            binding.iconePrecisaDeAjudaMCK.setColorFilter(corPrimaria);
            // Tapping the help area opens the default assistance phone list.
            binding.constraintIncludePrecisaDeAjudaMCK.setOnClickListener(view -> {
                UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(this);
            });
            carregarAdapterVeiculos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarAdapterVeiculos() {
        try {
            // An empty list shows a short alert instead of attaching an adapter, leaving the
            // RecyclerView blank.
            if (listaVeiculos.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                AdapterVeiculosMCK adapter = new AdapterVeiculosMCK(this, listaVeiculos);
                binding.recyclerViewListaVeiculosMCK.setLayoutManager(layoutManager);
                binding.recyclerViewListaVeiculosMCK.setAdapter(adapter);
            } else {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Usuário sem veículo cadastrado.", this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the chosen vehicle's plate, chassis, model and id, plus the device token, into the
     * shared dadosAtendimentoMCK, then starts the next screen for a result with request code 1.
     */
    public void veiculoSelecionadoNovaAssistencia(ClasseVeiculo veiculo) {
        try {
            Intent intent = new Intent(this, DadosUsuarioMCKActivity.class);
            dadosAtendimentoMCK.setTokenDevice(globals.consultarDeviceToken());
            dadosAtendimentoMCK.setPlaca(veiculo.getPlaca());
            dadosAtendimentoMCK.setChassiVeiculo(veiculo.getChassi());
            dadosAtendimentoMCK.setModelo(veiculo.getModelo());
            dadosAtendimentoMCK.setIdVeiculo(veiculo.getId_Veiculo());
            dadosAtendimentoMCK.setLinkAssistencia24Horas(dadosAtendimentoMCK.getLinkAssistencia24Horas());
            intent.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
            startActivityForResult(intent, 1);
        } catch (Exception erro) {
            Toast.makeText(this, "Erro no configuracao" + erro, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress indicator, stores plate and model, and asks the repository for the
     * vehicle's past requests using the assistance token, the association CNPJ and the chassis;
     * nothing is returned here, and the answer is handled by retornoListaAtendimento.
     */
    public void veiculoSelecionadoHistoricoAssistencia(ClasseVeiculo veiculo) {
        try {
            mostrarProgress(R.id.progressVeiculosMCK);
            dadosAtendimentoMCK.setPlaca(veiculo.getPlaca());
            dadosAtendimentoMCK.setModelo(veiculo.getModelo());
            repositorioMCK.listarAtendimento(dadosAtendimentoMCK.getTokenAssistencia(), dadosAtendimentoMCK.getCnpjAssociacao(), veiculo.getChassi());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoListaAtendimento(EventoListaAtendimento eventoListaAtendimento) {
        // Hiding the progress first clears it on every outcome, including the catch branch.
        esconderProgress(R.id.progressVeiculosMCK);
        try {
            // A non-null mensagemErro means the request itself failed, and that text is shown as
            // is; otherwise the JSON body is read.
            if (eventoListaAtendimento.mensagemErro == null) {

                String mensagemErro = eventoListaAtendimento.retornoListaAtendimento.get("erroMensagem").getAsString();

                // The list opens only when "erro" is false and "erroMensagem" is empty. For
                // example, erro=false with a message, or erro=true, both lead to "Nenhum
                // atendimento encontrado." A missing key makes get return null, and the catch
                // shows the generic failure alert.
                if (!eventoListaAtendimento.retornoListaAtendimento.get("erro").getAsBoolean() && mensagemErro.equals("")) {

                    JsonArray listaAtendimentos = eventoListaAtendimento.retornoListaAtendimento.get("atendimentos").getAsJsonArray();

                    // The "atendimentos" array is deserialised into ClasseHistoricoMCKDTO objects
                    // and wrapped as a fixed-size list.
                    dadosAtendimentoMCK.setListaHistorico(Arrays.asList(
                            new Gson().fromJson(listaAtendimentos, ClasseHistoricoMCKDTO[].class)));

                    abrirTelaDetalhesHistorico();
                } else {
                    UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Nenhum atendimento encontrado.", this);
                }
            } else {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, eventoListaAtendimento.mensagemErro, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Uma falha foi detectada no aplicativo. Favor notificar a nossa equipe de desenvolvimento!", this);
        }
    }

    private void abrirTelaDetalhesHistorico() {
        try {
            // An empty "atendimentos" array from the server gets its own message instead of
            // opening an empty details screen.
            if (dadosAtendimentoMCK.getListaHistorico().size() > 0) {
                Intent intent = new Intent(this, DetalhesHistoricoMCKActivity.class);
                intent.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
                startActivity(intent);
            } else {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Nenhum histórico encontrado.", this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registering here and unregistering in onStop limits event delivery to the visible
            // period; the progress is also hidden in case it was left showing when the user
            // returns.
            BusProvider.registrar(this);
            esconderProgress(R.id.progressVeiculosMCK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
