/*
 * Shows the user's vehicles in a vertical list, with two buttons that open either the displacement
 * history or the position history screen for a selected plate. onCreate reads the authentication
 * and configuration objects from the launching intent, finds the views and tints them with the
 * base activity's colors. It then fills the configuration with the vehicle list and device token
 * from globals and builds the adapter. placaSelecionada starts empty and changes only through
 * veiculoSelecionado, and both open methods refuse to navigate while it is empty.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.adapter.AdapterPowerVeiculosPower;
import br.com.norvolin.modulopowerv2.dto.AutenticacaoLoginPower;
import br.com.norvolin.modulopowerv2.objetodominio.ConfiguracaoPower;

public class HistoricoPowerActivity extends BaseActivity implements View.OnClickListener {
    private ConfiguracaoPower configuracaoPower;
    private RecyclerView recyclerVeiculos;
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private AppCompatButton botaoHistoricoDeslocamento, botaoHistoricoPosicao;
    /**
     * Empty means no plate chosen yet, and both open methods test it with isEmpty.
     */
    private String placaSelecionada = "";
    private AdapterPowerVeiculosPower adapterListaVeiculos;
    private AutenticacaoLoginPower autenticacaoLoginPower;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_historico_power);

            getWindow().setStatusBarColor(corPrimaria);

            // A missing extra leaves its field null, and configuracaoPower is dereferenced later.
            // For example, a null configuration makes configurarDadosPower throw, its catch only
            // prints the error, and the list stays unfilled.
            Intent intent = getIntent();
            if (intent != null) {
                autenticacaoLoginPower = (AutenticacaoLoginPower) intent.getSerializableExtra("autenticacaoLoginPower");
                configuracaoPower = (ConfiguracaoPower) intent.getSerializableExtra("configuracaoPower");
            } else {
                Toast.makeText(HistoricoPowerActivity.this, "Falha ao carregar a lista de veículos", Toast.LENGTH_LONG).show();
            }
            // The order matters because configuration uses the views found by the capture step,
            // and the adapter step needs recyclerVeiculos already assigned.
            capturarComponentesTela();
            configurarComponentesTela();
            configurarDadosPower();
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            botaoHistoricoDeslocamento = findViewById(R.id.botaoHistoricoDeslocamento);
            botaoHistoricoPosicao = findViewById(R.id.botaoHistoricoPosicao);
            recyclerVeiculos = findViewById(R.id.recyclerVeiculosPower);
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(HistoricoPowerActivity.this, R.drawable.icone_voltar));
            txtTituloActivity.setText("Relatórios");

            (findViewById(R.id.linearToolbarModal)).setBackgroundColor(corPrimaria);
            // The navigation arrow closes this screen and returns to the one that launched it.
            toolbar.setNavigationOnClickListener(view -> finish());

            toolbar.setBackgroundColor(corPrimaria);
            // mutate gives this button its own drawable state, so the tint does not spread to
            // other views that share the same background resource.
            botaoHistoricoDeslocamento.getBackground().mutate().setTint(corPrimaria);
            botaoHistoricoPosicao.getBackground().mutate().setTint(corSecundaria);

            botaoHistoricoDeslocamento.setOnClickListener(this);
            botaoHistoricoPosicao.setOnClickListener(this);
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    private void configurarDadosPower() {

        try {
            // Vehicles and token are taken from globals and overwrite whatever the intent's
            // configuration carried, so the next screens receive these values.
            configuracaoPower.setListaVeiculos(globals.consultarDadosUsuario().getListaVeiculos());
            configuracaoPower.setTokenDevice(globals.consultarDeviceToken());
            carregarAdapterVeiculo();
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    private void carregarAdapterVeiculo() {
        // On an empty list, a toast is shown and no layout manager or adapter is set, leaving the
        // recycler blank. A null list throws here and is caught by configurarDadosPower.
        if (configuracaoPower.getListaVeiculos().size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerVeiculos.setLayoutManager(layoutManager);
            // The adapter receives this activity as well as the vehicle list.
            adapterListaVeiculos = new AdapterPowerVeiculosPower(HistoricoPowerActivity.this,
                    configuracaoPower.getListaVeiculos());
            recyclerVeiculos.setAdapter(adapterListaVeiculos);
        } else {
            Toast.makeText(this, "Falha ao carregar a lista de veículos.", Toast.LENGTH_SHORT).show();
        }
    }

    public void abrirHistoricoDelocamento() {
        try {
            if (!placaSelecionada.isEmpty()) {
                // The displacement screen gets only the plate and the configuration, and no
                // authentication object.
                Intent activityHistoricoDeslocamento = new Intent(HistoricoPowerActivity.this, HistoricoDeslocamentoPowerActivity.class);
                activityHistoricoDeslocamento.putExtra("placaSelecionada", placaSelecionada);
                activityHistoricoDeslocamento.putExtra("configuracaoPower", configuracaoPower);
                startActivity(activityHistoricoDeslocamento);
            } else {
                Toast.makeText(HistoricoPowerActivity.this, "Favor selecionar uma placa", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    public void abrirHistoricoPosicao() {
        try {
            if (!placaSelecionada.isEmpty()) {
                // Unlike the displacement screen, this screen also receives the authentication
                // object read in onCreate.
                Intent activityHistoricoPosicao = new Intent(HistoricoPowerActivity.this, HistoricoPosicoesPowerActivity.class);
                activityHistoricoPosicao.putExtra("configuracaoPower", configuracaoPower);
                activityHistoricoPosicao.putExtra("autenticacaoLoginPower", autenticacaoLoginPower);
                activityHistoricoPosicao.putExtra("placaSelecionada", placaSelecionada);
                startActivity(activityHistoricoPosicao);
            } else {
                Toast.makeText(HistoricoPowerActivity.this, "Favor selecionar uma placa", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    /**
     * This is the only place that sets the plate. Any non-empty value enables both buttons'
     * navigation, and the latest call wins.
     */
    public void veiculoSelecionado(String placa) {
        placaSelecionada = placa;
    }

    @Override
    public void onClick(View evento) {
        // Both buttons share this listener, so the view id decides the target. Any other view's
        // click does nothing.
        int id = evento.getId();
        if (id == (botaoHistoricoDeslocamento.getId())) {
            abrirHistoricoDelocamento();
        } else if (id == botaoHistoricoPosicao.getId()) {
            abrirHistoricoPosicao();
        }
    }

}
