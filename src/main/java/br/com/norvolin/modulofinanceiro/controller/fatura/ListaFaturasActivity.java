/*
 * Full-screen list of the bills passed in the "faturas" extra, with a toolbar filter button.
 * Before opening FiltroFaturaActivity, the button stores the list in globals. When that screen
 * returns, the activity reads a count and an order from the result, takes the list that globals
 * now holds, sorts it by due date and shows at most that many bills.
 */
package br.com.norvolin.modulofinanceiro.controller.fatura;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterListaFaturas;
import br.com.norvolin.modulofinanceiro.adapters.iListenerBoleto;
import br.com.norvolin.modulofinanceiro.controller.filtro.FiltroFaturaActivity;
import br.com.norvolin.modulofinanceiro.databinding.ActivityListaFaturasBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListaFaturasActivity extends BaseActivity implements iListenerBoleto, View.OnClickListener {
    private ActivityListaFaturasBinding binding;
    private AdapterListaFaturas adapterFaturas;
    private ArrayList<ClasseBoleto> faturas;
    private AppCompatImageView botaoFiltroToolbar;
    /**
     * Upper bound on the bills shown after filtering; the filter result can replace it.
     */
    private int quantidadeFaturas = 100;
    /**
     * True means ascending due date; the filter result's TipoDeFiltro can replace it.
     */
    private boolean isCrescente = true;
    private final static int FILTRO_BOLETOS = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityListaFaturasBinding.inflate(getLayoutInflater());
            View view = binding.getRoot();
            setContentView(view);

            // Without the extra, faturas stays null and the adapter receives null.
            if (getIntent().hasExtra("faturas")) {
                faturas = (ArrayList<ClasseBoleto>) getIntent().getSerializableExtra("faturas");
            }

            Toolbar toolbar = findViewById(R.id.toolbar);

            AppCompatTextView textoTitle = findViewById(R.id.text_title_activity);
            textoTitle.setText("Mensalidades");

            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            // corPrimaria comes from BaseActivity, which must have set it by the time
            // super.onCreate returns.
            toolbar.setBackgroundColor(corPrimaria);

            botaoFiltroToolbar = findViewById(R.id.botaoCustomizavelToolbarSimples);
            botaoFiltroToolbar.setVisibility(View.VISIBLE);
            botaoFiltroToolbar.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icone_filtro));
            botaoFiltroToolbar.setOnClickListener(this);

            binding.recyclerViewFaturas.setHasFixedSize(true);
            binding.recyclerViewFaturas.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapterFaturas = new AdapterListaFaturas(this, faturas, this, quantidadeFaturas);
            binding.recyclerViewFaturas.setAdapter(adapterFaturas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // The list is re-filtered whenever the filter screen returns, even with no data. In
            // that case the previous count and order are reused.
            if (requestCode == FILTRO_BOLETOS) {
                if (data != null) {
                    if (data.hasExtra("TotalBoletos") && data.hasExtra("TipoDeFiltro")) {
                        quantidadeFaturas = (Integer) data.getSerializableExtra("TotalBoletos");
                        isCrescente = (Boolean) data.getSerializableExtra("TipoDeFiltro");
                    }
                }
                filtrarFaturas();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void filtrarFaturas() {
        try {
            // Reads the list kept in globals rather than the faturas field, so the result reflects
            // whatever the filter screen left there.
            List<ClasseBoleto> listaBoletos = globals.consultarListaFaturasFiltradas();

            if (isCrescente) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Collections.sort(listaBoletos, Comparator.comparing(boleto -> String.valueOf(boleto.getData_vencimento())));
                } else {
                    Collections.sort(listaBoletos, (boleto1, boleto2) -> String.valueOf(boleto1.getData_vencimento()).compareTo(String.valueOf(boleto2.getData_vencimento())));
                }
            } else {
                Collections.sort(listaBoletos, (boleto1, boleto2) -> String.valueOf(boleto2.getData_vencimento()).compareTo(String.valueOf(boleto1.getData_vencimento())));
            }
            // The sublist keeps the first quantidadeFaturas bills after sorting. For example, a
            // count of 5 with 30 bills shows 5, and a count of 100 with 7 bills shows all 7.
            adapterFaturas.atualizarItens(listaBoletos.subList(0, Math.min(quantidadeFaturas, listaBoletos.size())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirTelaFiltroFinanceiro() {
        try {
            // Stores the full list in globals, so the filter screen can work on it.
            globals.gravarListaFaturas(faturas);
            Intent it = new Intent(this, FiltroFaturaActivity.class);
            startActivityForResult(it, FILTRO_BOLETOS);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void itemClickedBoleto(ClasseBoleto fatura) {
        try {
            Intent intent = new Intent(this, DetalhesFaturaActivity.class);
            intent.putExtra("fatura", fatura);
            // Started without a result code, so returning from details does not refresh this list.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == botaoFiltroToolbar.getId()) {
                abrirTelaFiltroFinanceiro();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
