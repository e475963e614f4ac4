/*
 * Lists the user's vehicles whose situation is "ATIVO" so one can be picked to start a theft or
 * robbery request, and offers a history button and a help footer. onCreate reads the vehicle list
 * from globals before configurarLayout, which filters it and builds the RecyclerView. onClick
 * dispatches on the view id: the history icon opens DetalhesHistoricoFurtoRouboActivity, and the
 * footer shows the standard phone modal through UtilsMobile. Bus registration is paired with
 * onResume and onStop, and a result code of 1 makes this screen go back too.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.adapter.AdapterPlacasVeiculosFurtoRoubo;
import br.com.norvolin.modulofurtoroubo.databinding.ActivitySelecaoPlacaFurtoRouboBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

public class SelecaoPlacaFurtoRouboActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySelecaoPlacaFurtoRouboBinding binding;
    /**
     * Unfiltered list from the user's data; configurarLayout checks its size and copies only
     * active vehicles into the adapter's list.
     */
    private List<ClasseVeiculo> _listaDeVeiculo;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    private AppCompatImageView botaoHistorico;
    private AppCompatTextView textoTituloFurtoRoubo;
    private LinearLayoutManager linearLayoutManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivitySelecaoPlacaFurtoRouboBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            // Must run before configurarLayout, which reads the list. If anything here throws,
            // configurarLayout is skipped and only the toast appears, with the exception's text
            // appended.
            _listaDeVeiculo = globals.consultarDadosUsuario().getListaVeiculos();
            configurarLayout();
        } catch (Exception e) {
            Toast.makeText(this,"O aplicativo apresentou erro de " + e,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only the result code is checked, so any returning screen that sets 1 closes this one
            // as well, whatever the request code.
            if (resultCode == 1) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Registered here and removed in onStop, so bus events reach this screen only between
            // those two calls.
            BusProvider.registrar(this);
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

    private void configurarLayout() {
        try {
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            botaoHistorico = findViewById(R.id.botaoCustom);
            textoTituloFurtoRoubo = findViewById(R.id.textoTituloFurtoRoubo);
            collapsingToolbarLayout.setBackgroundColor(corPrimaria);
            setSupportActionBar(toolbar);
            // The resource string is the fallback. If reading the module description throws, the
            // finally block still sets this default as the collapsing title, and the instruction
            // text keeps whatever the layout shows.
            String tituloModulo = getString(R.string.titulo_activity_furto_roubo);
            try {
                tituloModulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_FURTO_ROUBO().getDescricaoApp();
                String texto = String.format("Selecione um veículo para iniciar a abertura da solicitação de %s.",tituloModulo);
                textoTituloFurtoRoubo.setText(texto);
            } catch (Exception ex){
                ex.printStackTrace();
            } finally {
                collapsingToolbarLayout.setTitle(tituloModulo);
            }
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this,R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener((view) -> onBackPressed());

            botaoHistorico.setVisibility(View.VISIBLE);
            botaoHistorico.setImageDrawable(AppCompatResources.getDrawable(this,R.drawable.icone_historico));
            botaoHistorico.setOnClickListener(this);
            toolbar.setBackgroundColor(corPrimaria);
            binding.linearRodapePrecisaDeAjudaFurtoRoubo.linearLayoutRodape.setBackgroundColor(corPrimaria);
            // An empty list shows only a toast and attaches no adapter. A non-empty list with no
            // active vehicles still attaches an adapter, with zero items.
            if (_listaDeVeiculo.size() > 0) {
                // Apenas veículos ativos são listados
                ArrayList<ClasseVeiculo> listaVeiculosAtivos = new ArrayList<>();
                for (ClasseVeiculo veiculo: _listaDeVeiculo) {
                    // The match is exact and case-sensitive. A null situation would throw here and
                    // end configurarLayout early, so the footer listener below would not be set.
                    if (veiculo.getSituacao().equals("ATIVO")) {
                        listaVeiculosAtivos.add(veiculo);
                    }
                }
                linearLayoutManager = new LinearLayoutManager(this);
                AdapterPlacasVeiculosFurtoRoubo adapterPlacas = new AdapterPlacasVeiculosFurtoRoubo(this, listaVeiculosAtivos);
                binding.recyclerVeiculosFurtoRoubo.setLayoutManager(linearLayoutManager);
                binding.recyclerVeiculosFurtoRoubo.setAdapter(adapterPlacas);
            } else {
                Toast.makeText(this,"Nenhum veículo encontrado.",Toast.LENGTH_SHORT).show();
            }

            // Set last, so it is skipped if any earlier step in this method throws.
            binding.linearRodapePrecisaDeAjudaFurtoRoubo.linearLayoutRodape.setOnClickListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirEtapaHistorico() {
        try {
            Intent it = new Intent(this,
                    DetalhesHistoricoFurtoRouboActivity.class);
            startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();

            // Both targets are compared by id; a click on any other view does nothing.
            if (id == botaoHistorico.getId()) {
                abrirEtapaHistorico();
            } else if (id == binding.linearRodapePrecisaDeAjudaFurtoRoubo.linearLayoutRodape.getId()) {
                UtilsMobile.apresentarModalTelefonesFurtoRouboPadrao(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
