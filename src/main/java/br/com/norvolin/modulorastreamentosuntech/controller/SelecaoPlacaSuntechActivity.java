/*
 * Shows the vehicles returned by login, passed as a JSON-serialized ConfiguracaoSuntechDTO
 * together with the module configuration. After a vehicle is chosen, veiculoSelecionado stores it
 * in the DTO and opens LocalizacaoSuntechActivity after a 500 ms delay. The history icon opens
 * HistoricoSuntechActivity with the same two extras. Leaving the screen asks whether to clear the
 * stored credentials when some are saved. Every path that closes it sets result 1, which makes the
 * login screen close as well.
 */
package br.com.norvolin.modulorastreamentosuntech.controller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.adapter.AdapterSuntechVeiculosSuntech;
import br.com.norvolin.modulorastreamentosuntech.dto.ConfiguracaoSuntechDTO;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.ClasseConfiguracaoSuntech;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;
import br.com.norvolin.modulorastreamentosuntech.utils.GlobalsSuntech;

import com.google.gson.Gson;

public class SelecaoPlacaSuntechActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private AppCompatImageView botaoHistoricoSuntech;
    private AppCompatTextView textoTituloActivity;
    private RecyclerView recycleListaVeiculosSuntech;
    private Gson gson;

    /**
     * Replaced by the DTO parsed from the intent. The empty instance made in inicializarVariaveis
     * remains only when the extras are missing or fail to parse.
     */
    private ConfiguracaoSuntechDTO configuracaoSuntechDTO;
    /**
     * Set only by armazenarExtra. configurarToolbar reads it, so it must be filled before the
     * toolbar is configured.
     */
    private ClasseConfiguracaoSuntech configuracaoSuntech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_selecao_placa_suntech);
            getWindow().setStatusBarColor(corPrimaria);

            // Views are captured before configuration because configurarToolbar and
            // carregarAdapterVeiculo write to these fields.
            capturarComponentesTela();

            configurarComponentestela();

            carregarAdapterVeiculo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            textoTituloActivity = findViewById(R.id.text_title_activity_modal);
            // The generic custom button in the shared toolbar layout is reused here as the history
            // icon, and it is made visible in configurarToolbar.
            botaoHistoricoSuntech = findViewById(R.id.botaoCustom);
            recycleListaVeiculosSuntech = findViewById(R.id.recycleListaVeiculosSuntech);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentestela() {
        try {
            // Order matters here. gson must exist before armazenarExtra parses the DTO, and the
            // extras must be read before configurarToolbar uses configuracaoSuntech's title.
            inicializarVariaveis();
            validarIntentExtra();
            configurarToolbar();

            //CorToolBar
            toolbar.setBackgroundColor(corPrimaria);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarToolbar() {
        try {
            //configurarToolBar
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));

            String tituloModulo = configuracaoSuntech.getTituloModulo() == null ? "Rastreamento" : configuracaoSuntech.getTituloModulo();
            textoTituloActivity.setText(tituloModulo);

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());

            //Ícone Histórico
            botaoHistoricoSuntech.setVisibility(View.VISIBLE);
            botaoHistoricoSuntech.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icone_historico));

            //Eventos
            botaoHistoricoSuntech.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void inicializarVariaveis() {
        try {
            gson = new Gson();
            configuracaoSuntechDTO = new ConfiguracaoSuntechDTO();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void validarIntentExtra() {
        try {
            // Both extras are required. With either one missing, the user is sent to a new login
            // screen instead of seeing an empty list.
            if (getIntent().hasExtra("configuracaoSuntechDTO") && getIntent().hasExtra("ClasseConfiguracaoSuntech"))
                armazenarExtra();
            else
                voltarParaTelaLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void armazenarExtra() {
        try {
            String configuracaoSuntechDTOString = getIntent().getStringExtra("configuracaoSuntechDTO");
            // The DTO arrives as the JSON produced by the login screen, including the vehicle
            // array and the typed user and password.
            configuracaoSuntechDTO = gson.fromJson(configuracaoSuntechDTOString, ConfiguracaoSuntechDTO.class);
            configuracaoSuntech = (ClasseConfiguracaoSuntech) getIntent().getSerializableExtra("ClasseConfiguracaoSuntech");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void voltarParaTelaLogin() {
        try {
            Toast.makeText(this, "Não foi possível carregar a lista de veículos", Toast.LENGTH_LONG).show();
            // Starts a new login screen without extras and does not finish this one.
            Intent voltarParaLogin = new Intent(this, PrincipalSuntechActivity.class);
            startActivity(voltarParaLogin);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carregarAdapterVeiculo() {
        try {
            // A null or empty vehicle array leaves the RecyclerView without an adapter, so the
            // list shows nothing.
            if (configuracaoSuntechDTO.getListaDeVeiculosSuntech() != null && configuracaoSuntechDTO.getListaDeVeiculosSuntech().length > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycleListaVeiculosSuntech.setLayoutManager(linearLayoutManager);
                // The adapter receives this activity along with the vehicle array.
                AdapterSuntechVeiculosSuntech adapterSuntechVeiculosSuntech = new AdapterSuntechVeiculosSuntech(this, configuracaoSuntechDTO.getListaDeVeiculosSuntech());
                recycleListaVeiculosSuntech.setAdapter(adapterSuntechVeiculosSuntech);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void veiculoSelecionado(DadosVeiculoSuntech dadosVeiculoSuntech) {
        try {
            // The choice is stored in the DTO so that it travels with the JSON sent to the next
            // screen.
            configuracaoSuntechDTO.setVeiculoSuntechSelecionado(dadosVeiculoSuntech);
            // new Handler() posts to the looper of the calling thread. The location screen opens
            // 500 ms later, using whatever vehicle is selected at that moment.
            new Handler().postDelayed(this::abrirTelaLocalizacao, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirTelaLocalizacao() {
        try {
            Intent abrirLocalizacao = new Intent(this, LocalizacaoSuntechActivity.class);
            // The DTO is serialized again, so the receiving screen gets the vehicle list together
            // with the selected vehicle.
            abrirLocalizacao.putExtra("configuracaoSuntechDTO", gson.toJson(configuracaoSuntechDTO));
            abrirLocalizacao.putExtra("ClasseConfiguracaoSuntech", configuracaoSuntech);
            startActivity(abrirLocalizacao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirTelaHistorico() {
        try {
            Intent abrirHistorico = new Intent(this, HistoricoSuntechActivity.class);
            // Uses the same extras as the location screen. If no vehicle has been chosen yet, the
            // DTO carries no selected vehicle.
            abrirHistorico.putExtra("configuracaoSuntechDTO", gson.toJson(configuracaoSuntechDTO));
            abrirHistorico.putExtra("ClasseConfiguracaoSuntech", configuracaoSuntech);
            startActivity(abrirHistorico);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int idView = view.getId();
            if (botaoHistoricoSuntech.getId() == idView)
                abrirTelaHistorico();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            GlobalsSuntech globalsSuntech = new GlobalsSuntech(this);
            // The dialog appears only when both a user and a password are stored and non-empty.
            // Otherwise the screen closes at once.
            if (globalsSuntech.consultarUsuario() != null
                    && !globalsSuntech.consultarUsuario().equals("")
                    && globalsSuntech.consultarSenha() != null
                    && !globalsSuntech.consultarSenha().equals("")) {

                AlertDialog.Builder construtor = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                construtor.setTitle("Atenção!");
                construtor.setMessage("Deseja voltar para tela principal e fazer logout do rastreador?");

                // "Apenas sair" keeps the stored credentials, so the next login screen will log in
                // automatically again.
                construtor.setPositiveButton("Apenas sair", (dialogo, which) -> {
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                });

                construtor.setNegativeButton("Sair e fazer logout", (dialogo, which) -> {
                    // Writing empty strings counts as logged out, because the login screen skips
                    // automatic login when either value is empty.
                    globalsSuntech.gravarUsuario("");
                    globalsSuntech.gravarSenha("");
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                });
                construtor.show();

            } else {
                // No credentials are saved, so the screen closes with result 1 straight away,
                // which also closes the login screen.
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
