/*
 * Shows the vehicles passed in by the caller and, when one is picked, fetches that vehicle's
 * position history and opens the history screen with it. onCreate reads two intent extras: a JSON
 * DTO parsed with Gson and a serialized configuration. It then builds the repository from the
 * configuration's url and key and fills a vertical list from the DTO. A pick stores the vehicle in
 * the DTO and calls the repository after a short delay. The answer comes back as a bus event
 * handled in retornoObterInformacoesHistorico, which passes the DTO as JSON to
 * InformacoesHistoricoSuntechActivity.
 */
package br.com.norvolin.modulorastreamentosuntech.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.adapter.AdapterSuntechVeiculosSuntech;
import br.com.norvolin.modulorastreamentosuntech.dto.ConfiguracaoSuntechDTO;
import br.com.norvolin.modulorastreamentosuntech.eventos.EventoHistoricoVeiculoSuntech;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.ClasseConfiguracaoSuntech;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;
import br.com.norvolin.modulorastreamentosuntech.repositorio.RepositorioSuntech;

import com.google.gson.Gson;

public class HistoricoSuntechActivity extends BaseActivity {
    private RecyclerView recyclerVeiculosSuntech;

    private RepositorioSuntech repositorioSuntech;
    /**
     * Carries user, password, vehicle list and selected vehicle, and is the state passed on to the
     * next screen; armazenarExtra replaces this instance with the parsed extra.
     */
    private ConfiguracaoSuntechDTO configuracaoSuntechDTO;

    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    /**
     * Supplies url and key to the repository; stays null when the intent lacks the extras.
     */
    private ClasseConfiguracaoSuntech configuracaoSuntech;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_historico_suntech);
            getWindow().setStatusBarColor(
                    corPrimaria);

            // Both objects must exist before configurarComponentesTela, because armazenarExtra
            // parses with gson; the empty DTO remains only if parsing is never reached.
            configuracaoSuntechDTO = new ConfiguracaoSuntechDTO();
            gson = new Gson();

            capturarComponentesTela();
            configurarComponentesTela();

            carregarAdapterVeiculos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            recyclerVeiculosSuntech = findViewById(R.id.recyclerVeiculosSuntech);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // Extras must be read before inicializarVariaveis, which reads configuracaoSuntech. If
            // they are missing, finish() only schedules the close, so later steps still run; the
            // null configuracaoSuntech then makes the repository construction throw, which is
            // caught and leaves repositorioSuntech null.
            validarIntentExtra();
            inicializarVariaveis();
            configurarToolbar();
            toolbar.setBackgroundColor(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarToolbar() {
        try {
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            txtTituloActivity.setText("Histórico");
            toolbar.setNavigationOnClickListener(v -> finish());
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void inicializarVariaveis() {
        try {
            progressDialog = new ProgressDialog(this, 0);
            repositorioSuntech = new RepositorioSuntech(this, configuracaoSuntech.getUrl(), configuracaoSuntech.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void validarIntentExtra() {
        try {
            // Both extras are required; if either is absent the screen shows a toast and closes.
            if (getIntent().hasExtra("configuracaoSuntechDTO") &&
                    getIntent().hasExtra("ClasseConfiguracaoSuntech")) {
                armazenarExtra();
            } else voltarParaTelaSelecaoPlaca();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void voltarParaTelaSelecaoPlaca() {
        try {
            Toast.makeText(this, "Falha ao carregar o histórico",
                    Toast.LENGTH_LONG).show();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void armazenarExtra() {
        try {
            String configuracaoJson = getIntent().getStringExtra("configuracaoSuntechDTO");
            // Gson returns null for a null string, which carregarAdapterVeiculos checks before
            // use.
            configuracaoSuntechDTO = gson.fromJson(configuracaoJson,
                    ConfiguracaoSuntechDTO.class);
            configuracaoSuntech = (ClasseConfiguracaoSuntech) getIntent().getSerializableExtra("ClasseConfiguracaoSuntech");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarAdapterVeiculos() {
        try {
            // A null DTO or an empty array shows a toast instead of the list; a null array throws
            // inside the try and is only logged.
            if (configuracaoSuntechDTO != null &&
                    configuracaoSuntechDTO.getListaDeVeiculosSuntech().length > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerVeiculosSuntech.setLayoutManager(layoutManager);
                AdapterSuntechVeiculosSuntech adapterVeiculos =
                        new AdapterSuntechVeiculosSuntech(this,
                                configuracaoSuntechDTO.getListaDeVeiculosSuntech());
                recyclerVeiculosSuntech.setAdapter(adapterVeiculos);
            } else {
                Toast.makeText(this, "Falha ao carregar a lista de veículos.",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the chosen vehicle in the DTO, then runs obterInformacoesHistorico 500 ms later
     * through a Handler bound to the calling thread's looper.
     */
    public void veiculoSelecionado(DadosVeiculoSuntech dadosVeiculoSuntech) {
        try {
            configuracaoSuntechDTO.setVeiculoSuntechSelecionado(dadosVeiculoSuntech);
            new Handler().postDelayed(this::obterInformacoesHistorico, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void obterInformacoesHistorico() {
        try {
            // The dialog stays up until retornoObterInformacoesHistorico dismisses it, since the
            // repository reports back through an event rather than a return value.
            progressDialog.setMessage("Obtendo informações do veículo...");
            progressDialog.show();
            // The password is sent as its MD5 hash, and the plate comes from the vehicle set in
            // veiculoSelecionado.
            repositorioSuntech.obterHistoricoVeiculo(configuracaoSuntechDTO.getUsuario(),
                    UtilsMobile.md5(configuracaoSuntechDTO.getSenha()),
                    configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getPlate());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered through the bus registered in onResume. The dialog is dismissed before the try, so
     * it closes on every outcome. mensagemErro takes precedence. Otherwise a false "success" shows
     * the server's "msg", and a true one parses "data" and opens the next screen.
     */
    @Retorno
    public void retornoObterInformacoesHistorico(EventoHistoricoVeiculoSuntech eventoRetorno) {
        progressDialog.dismiss();
        try {
            if (eventoRetorno.mensagemErro == null) {
                if (eventoRetorno.retorno.get("success").getAsBoolean()) {
                    // The "data" array replaces the DTO's vehicle list, so the list field now
                    // holds history entries, which the next screen reads as positions.
                    configuracaoSuntechDTO.setListaDeVeiculosSuntech(gson.fromJson(eventoRetorno.retorno.get("data")
                            .getAsJsonArray(), DadosVeiculoSuntech[].class));
                    abrirTelaInformacoesHistorico();
                } else {
                    Toast.makeText(this, eventoRetorno.retorno.get("msg").getAsString(),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, eventoRetorno.mensagemErro,
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void abrirTelaInformacoesHistorico() {
        try {
            Intent intent = new Intent(this, InformacoesHistoricoSuntechActivity.class);
            // The whole DTO, including user and selected vehicle, travels as one JSON string under
            // the same key this screen reads.
            intent.putExtra("configuracaoSuntechDTO", gson.toJson(configuracaoSuntechDTO));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume so events reach retornoObterInformacoesHistorico while the
        // screen is visible.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Paired with the registration in onResume; a failure to unregister is only logged.
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
