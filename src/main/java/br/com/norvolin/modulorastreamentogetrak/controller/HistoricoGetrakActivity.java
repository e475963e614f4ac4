/*
 * Shows a vertical list of the user's vehicles on a screen titled for position history. On create,
 * the layout is inflated, the status bar and toolbar are tinted with the base activity's primary
 * color, and the vehicle list is copied from the stored user data when the launching intent
 * carries the communication extra. Picking a vehicle through the adapter's callback shows a
 * progress view, and going back closes the screen with a slide-left exit animation.
 */
package br.com.norvolin.modulorastreamentogetrak.controller;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulorastreamentogetrak.R;
import br.com.norvolin.modulorastreamentogetrak.adapter.AdapterVeiculosRastreamento;
import br.com.norvolin.modulorastreamentogetrak.objetodominio.ConfiguracaoGetrak;

import java.util.ArrayList;
import java.util.List;

public class HistoricoGetrakActivity extends BaseActivity {
    //region variaveis
    private ConfiguracaoGetrak configuracaoGetrak;

    private AdapterVeiculosRastreamento adapterListaVeiculos;
    private List<ClasseVeiculo> lista;
    //endregion

    //region objetos tela
    private RecyclerView recicleHistoricoGetrak;
    private Toolbar toolbar_modal;
    private AppCompatTextView text_title_activity_modal;
    //endregion

    //region ciclo de vida
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_historico_getrak);
        getWindow().setStatusBarColor(this.corPrimaria);

        // Must run before configuraComponentesTela, because it creates the globals helper that the
        // vehicle lookup reads.
        capturarComponentesTela();

        configuraComponentesTela();

        configurarToolbar();

        // Runs last so that lista has already been filled; if the intent lacked the extra, lista
        // is still null when it reaches the adapter.
        carregarAdapterVeiculos();
    }

    private void capturarComponentesTela() {
        recicleHistoricoGetrak = findViewById(R.id.recicleHistoricoGetrak);

        globals = new Globals(this);
    }

    private void configuraComponentesTela() {
        Intent intent = getIntent();
        if (intent.hasExtra("br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO")) {
            configuracaoGetrak = (ConfiguracaoGetrak) intent.getSerializableExtra("br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO");

            // Copying into a new ArrayList gives the adapter its own list object rather than the
            // one held by the stored user data.
            lista = new ArrayList<>(globals.consultarDadosUsuario().getListaVeiculos());
        }
    }

    private void configurarToolbar(){
        // Any failure while finding or styling the toolbar views is printed and swallowed, so the
        // screen still opens without a configured toolbar.
        try {
            this.toolbar_modal = findViewById(R.id.toolbar_modal);
            this.toolbar_modal.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));

            LinearLayoutCompat linearToolbarModal = findViewById(R.id.linearToolbarModal);
            linearToolbarModal.setBackgroundColor(corPrimaria);

            this.text_title_activity_modal = findViewById(R.id.text_title_activity_modal);

            text_title_activity_modal.setText("Histórico Posições");
            setSupportActionBar(toolbar_modal);

            // Sends the toolbar's back arrow through onBackPressed so it gets the same exit
            // animation as the system back action.
            toolbar_modal.setNavigationOnClickListener(v -> onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarAdapterVeiculos() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recicleHistoricoGetrak.setLayoutManager(layoutManager);
        // The method reference hands veiculoSelecionado to the adapter as its selection callback.
        adapterListaVeiculos = new AdapterVeiculosRastreamento(this, lista, this::veiculoSelecionado);
        recicleHistoricoGetrak.setAdapter(adapterListaVeiculos);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Replaces the default transition for this close, keeping the screen underneath still
        // while this one slides out.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
        finish();
    }
    //endregion

    //region metodos auxiliares
    public void veiculoSelecionado(ClasseVeiculo veiculo) {
        // Shows the default progress view and nothing more.
        mostrarProgress(R.id.progressViewPadrao);
    }
    //endregion
}
