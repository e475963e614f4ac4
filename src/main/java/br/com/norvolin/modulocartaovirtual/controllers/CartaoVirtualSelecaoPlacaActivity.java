/*
 * Lets the member pick which vehicle the virtual card is shown for. onCreate reads the vehicle
 * list of the logged-in user from globals, then configurarComponentesTela colors the toolbar, sets
 * the title and description from the module settings, and fills a RecyclerView through
 * AdapterPlacasVeiculos with only the vehicles whose situacao is "ATIVO". The activity registers
 * with BusProvider in onResume and unregisters in onStop. It finishes itself when an activity
 * result arrives with request code 0.
 */
package br.com.norvolin.modulocartaovirtual.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulocartaovirtual.R;
import br.com.norvolin.modulocartaovirtual.adapter.AdapterPlacasVeiculos;
import br.com.norvolin.modulocartaovirtual.databinding.ActivityCartaoVirtualSelecaoPlacaBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CartaoVirtualSelecaoPlacaActivity extends BaseActivity {
    private ActivityCartaoVirtualSelecaoPlacaBinding binding;
    /**
     * Refers to the user's full vehicle list, and the adapter gets a filtered copy instead of this
     * list.
     */
    private List<ClasseVeiculo> _listaDeVeiculo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            binding = ActivityCartaoVirtualSelecaoPlacaBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(this.corPrimaria);
            // If this list is null, the size check in configurarComponentesTela throws and is
            // caught there, leaving the screen with neither a list nor a toast.
            this._listaDeVeiculo = globals.consultarDadosUsuario().getListaVeiculos();

            configurarComponentesTela();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            Toolbar toolbar = findViewById(R.id.collapse_toolbar);
            AppCompatTextView textoCartaoVirtual = findViewById(R.id.textoCartaoVirtual);
            toolbar.setBackgroundColor(this.corPrimaria);
            toolbar.setBackgroundColor(this.corPrimaria);
            CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
            collapsingToolbar.setBackgroundColor(this.corPrimaria);

            setSupportActionBar(toolbar);
            collapsingToolbar.setBackgroundColor(this.corPrimaria);
            // Both texts start with defaults, so a failed module lookup still leaves a usable
            // title and description.
            String nomeModulo = getString(R.string.titulo_activity_cartao_virtual);
            String descricaoModulo = "Selecione um veículo para utilizar seu cartão virtual e aproveite as vantagens e benefícios disponíveis!";
            try {
                nomeModulo = Objects.requireNonNull(this.globals.consultarModulosApp().getModulosPadroes().getMODULO_CARTAO_VIRTUAL()).getDescricaoApp();
                // For example, a module description of "Cartão X" gives "Selecione um veículo para
                // utilizar seu Cartão X e aproveite as vantagens e benefícios disponíveis!".
                descricaoModulo = String.format("Selecione um veículo para utilizar seu %s e aproveite as vantagens e benefícios disponíveis!", nomeModulo);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // The finally block applies whichever values were reached, since a throw from
                // requireNonNull skips both replacements.
                collapsingToolbar.setTitle(nomeModulo);
                textoCartaoVirtual.setText(descricaoModulo);
            }


            collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);


            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> {
                onBackPressed();
            });

            // The toast appears only when the user has no vehicles at all, and a user whose
            // vehicles are all inactive gets an empty list with no message.
            if (this._listaDeVeiculo.size() > 0) {
                List<ClasseVeiculo> lista = new ArrayList<>();
                for (ClasseVeiculo veiculos : this._listaDeVeiculo) {
                    // The match is exact and case-sensitive, and a vehicle whose situacao is null
                    // throws here, which aborts the rest of the setup through the outer catch.
                    if (veiculos.getSituacao().equals("ATIVO")) {
                        lista.add(veiculos);
                    }
                }

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                AdapterPlacasVeiculos adapterVeiculos = new AdapterPlacasVeiculos(this, lista);


                binding.recyclerCartaoVirtual.setLayoutManager(layoutManager);
                binding.recyclerCartaoVirtual.setAdapter(adapterVeiculos);

            } else {
                Toast.makeText(this, "Usuário sem veículo cadastrado.", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens on every resume and is undone in onStop, so the activity is
        // registered only while it is resumed or paused.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Request code 0 finishes this screen whatever the result code is, and every other
            // request code is ignored.
            switch (requestCode) {
                case 0:
                    finish();
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
