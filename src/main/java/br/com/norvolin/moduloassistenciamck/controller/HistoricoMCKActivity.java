/*
 * Lets the user pick one of their vehicles and then fetches that vehicle's assistance history.
 * onCreate builds RepositorioMCK from the link in the received DadosAtendimentoMCK and lists the
 * user's vehicles through AdapterVeiculosMCK. veiculoSelecionadoHistoricoAssistencia stores the
 * chosen plate, chassis and model, shows the progress view and calls listarAtendimento. The answer
 * comes back as an EventoListaAtendimento to retornoListaAtendimento through BusProvider, which
 * this screen registers in onResume and unregisters in onStop. A successful, non-empty history is
 * stored in DadosAtendimentoMCK and passed to DetalhesHistoricoMCKActivity.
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
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.adapter.AdapterVeiculosMCK;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityHistoricoAtendimentoBinding;
import br.com.norvolin.moduloassistenciamck.dto.ClasseHistoricoMCKDTO;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.eventos.EventoListaAtendimento;
import br.com.norvolin.moduloassistenciamck.repositorio.RepositorioMCK;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.Arrays;
import java.util.List;

public class HistoricoMCKActivity extends BaseActivity {

    private RepositorioMCK repositorioMCK;
    private ActivityHistoricoAtendimentoBinding binding;
    private DadosAtendimentoMCK dadosAtendimentoMCK;
    private Gson gson;
    private List<ClasseVeiculo> listaVeiculos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityHistoricoAtendimentoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            gson = new Gson();

            // Repository and vehicle list are set only when extras exist; otherwise both stay
            // null.
            if (getIntent().getExtras() != null) {
                dadosAtendimentoMCK = (DadosAtendimentoMCK) getIntent().getSerializableExtra("dadosAtendimentoMCK");
                listaVeiculos = globals.consultarDadosUsuario().getListaVeiculos();
                // The repository is bound to the request's 24-hour assistance link.
                repositorioMCK = new RepositorioMCK(this, dadosAtendimentoMCK.getLinkAssistencia24Horas());
            }

            configurarLayout();
            // Runs after configurarLayout, so the toolbar is set up even if the vehicle list
            // fails.
            carregarAdapterVeiculos();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume pairs with onStop, so events reach retornoListaAtendimento only
        // while the screen is registered.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        try {
            setResult(1, new Intent());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método responsavel pelas configurações e exibição do layout e elementos visuais
     **/
    private void configurarLayout() {
        try {
            final Toolbar toolbar = this.findViewById(R.id.toolbar_modal);
            final AppCompatTextView text_title_activity_modal = this.findViewById(R.id.text_title_activity_modal);
            text_title_activity_modal.setText(dadosAtendimentoMCK.getTituloModulo() == null
                    ? getString(R.string.titulo_activity_assistencia24h) : dadosAtendimentoMCK.getTituloModulo());
            this.findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            // Uses the minimize icon, unlike the back arrow of the other screens.
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);


            binding.botaoVoltarHistoricoMCK.setOnClickListener(view -> onBackPressed());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void consultarAtendimentos() {
        try {
            // The progress view shown here is hidden at the start of retornoListaAtendimento.
            mostrarProgress(R.id.progressViewPadrao);
            // The query is identified by the assistance token, the association's CNPJ and the
            // selected chassis.
            repositorioMCK.listarAtendimento(dadosAtendimentoMCK.getTokenAssistencia(), dadosAtendimentoMCK.getCnpjAssociacao(), dadosAtendimentoMCK.getChassiVeiculo());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoListaAtendimento(EventoListaAtendimento eventoListaAtendimento) {
        // Hidden before the try block, so it disappears even if parsing throws.
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A null mensagemErro means a response body arrived; its own "erro" and "erroMensagem"
            // fields are checked next.
            if (eventoListaAtendimento.mensagemErro == null) {
                String mensagem = eventoListaAtendimento.retornoListaAtendimento.get("erroMensagem").getAsString();
                boolean erro = eventoListaAtendimento.retornoListaAtendimento.get("erro").getAsBoolean();

                // A true "erro" or any non-empty "erroMensagem" is reported as no service found,
                // and the server's text is not shown. Only {"erro":false,"erroMensagem":""} moves
                // on to parse the list.
                if (erro || !mensagem.equals("")) {
                    UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Nenhum atendimento encontrado.", this);
                } else {
                    JsonArray jsonArray = eventoListaAtendimento.retornoListaAtendimento.get("atendimentos").getAsJsonArray();
                    // Gson fills a ClasseHistoricoMCKDTO array, and Arrays.asList wraps it in a
                    // fixed-size list. A missing key throws and falls to the generic failure
                    // toast.
                    List<ClasseHistoricoMCKDTO> listaHistorico = Arrays.asList(new Gson().fromJson(jsonArray, ClasseHistoricoMCKDTO[].class));
                    dadosAtendimentoMCK.setListaHistorico(listaHistorico);
                    this.abrirTelaDetalhesHistorico();
                }
            } else {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, eventoListaAtendimento.mensagemErro, this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Uma falha foi detectada no aplicativo. Favor notificar a nossa equipe de desenvolvimento!", this);
        }
    }

    private void abrirTelaDetalhesHistorico() {
        esconderProgress(R.id.progressViewPadrao);

        try {
            // An empty history shows a toast instead of opening an empty details screen.
            if (dadosAtendimentoMCK.getListaHistorico().size() > 0) {
                final Intent intent = new Intent(this, DetalhesHistoricoMCKActivity.class);
                intent.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
                // Started without a result request, so this screen stays open beneath the details
                // screen.
                startActivity(intent);
            } else {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Nenhum histórico encontrado.", this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carregarAdapterVeiculos() {
        try {
            // A null list throws here and is caught, so neither the list nor the toast appears.
            if (listaVeiculos.size() > 0) {
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                final AdapterVeiculosMCK adapterVeiculosMCK = new AdapterVeiculosMCK(this, listaVeiculos);
                binding.recyclerVeiculosMCK.setLayoutManager(linearLayoutManager);
                binding.recyclerVeiculosMCK.setAdapter(adapterVeiculosMCK);
            } else {
                Toast.makeText(this, "Usuário sem veículo cadastrado.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Overwrites the previous selection in the shared request object, then starts the query; the
     * response handler opens the details screen with these values.
     */
    public void veiculoSelecionadoHistoricoAssistencia(String placa, String chassi, String modelo) {
        try {
            dadosAtendimentoMCK.setChassiVeiculo(chassi);
            dadosAtendimentoMCK.setPlaca(placa);
            dadosAtendimentoMCK.setModelo(modelo);
            this.consultarAtendimentos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
