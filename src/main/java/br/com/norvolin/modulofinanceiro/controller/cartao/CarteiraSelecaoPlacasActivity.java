/*
 * Lets the user pick one or more vehicle plates before registering a card. The adapter, built from
 * the user's vehicle list, reports taps through itemClicked, which toggles the plate in
 * listaPlacasSelecionadas and enables the next button only while the selection is non-empty. The
 * next button opens CadastrarCartaoActivity with the selected plates under "placasVinculadas" and
 * waits for a result. When that screen returns RESULT_CODE_CADASTRAR_CARTAO, this screen closes as
 * well.
 */
package br.com.norvolin.modulofinanceiro.controller.cartao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterPlacasCarteira;
import br.com.norvolin.modulofinanceiro.adapters.iListenerFinanceiro;
import br.com.norvolin.modulofinanceiro.databinding.ActivityCarteiraSelecaoPlacasBinding;
import br.com.norvolin.modulofinanceiro.util.UtilsLib;

import java.util.ArrayList;

public class CarteiraSelecaoPlacasActivity extends BaseActivity implements View.OnClickListener, iListenerFinanceiro<String> {

    private ActivityCarteiraSelecaoPlacasBinding binding;
    /**
     * Holds plates in tap order; no duplicates, because tapping a selected plate removes it.
     */
    private final ArrayList<String> listaPlacasSelecionadas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            binding = ActivityCarteiraSelecaoPlacasBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            // Only resultCode is checked, not requestCode.
            super.onActivityResult(requestCode, resultCode, data);
            // Resultado 10 vindo do cadastro do cartão encerra também esta tela
            if (resultCode == UtilsLib.RESULT_CODE_CADASTRAR_CARTAO)
                finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            AppCompatTextView textView = findViewById(R.id.text_title_activity);
            // The title is fixed text here, unlike the module descriptions used in the main
            // financial screen.
            textView.setText("Financeiro");
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            binding.botaoProximoSeleciaoPlacasCarteira.setOnClickListener(this);

            // The adapter receives the user's vehicles, the primary color for its styling, and
            // this activity as the tap listener.
            AdapterPlacasCarteira adapterPlacasCarteira = new AdapterPlacasCarteira(globals.consultarDadosUsuario().getListaVeiculos(), corPrimaria, this);
            binding.recyclerViewPlacas.setAdapter(adapterPlacasCarteira);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == binding.botaoProximoSeleciaoPlacasCarteira.getId()) {
                Intent intent = new Intent(this, CadastrarCartaoActivity.class);
                intent.putStringArrayListExtra("placasVinculadas", listaPlacasSelecionadas);
                // Request code 10 is the one sent; the list is passed as an ArrayList extra.
                startActivityForResult(intent, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void itemClicked(String placa) {
        try {
            // Toggle example: tapping "ABC1234" adds it, and tapping it again removes it, leaving
            // the list empty and the button disabled.
            if (listaPlacasSelecionadas.contains(placa))
                listaPlacasSelecionadas.remove(placa);
            else
                listaPlacasSelecionadas.add(placa);

            // An empty selection greys out and disables the button; otherwise it is enabled,
            // tinted with corPrimaria and given white text.
            if (listaPlacasSelecionadas.isEmpty()) {
                binding.botaoProximoSeleciaoPlacasCarteira.setEnabled(false);
                binding.botaoProximoSeleciaoPlacasCarteira.setTextColor(getColor(R.color.cor_cinza_forte));
                binding.botaoProximoSeleciaoPlacasCarteira.getBackground().mutate().setTint(getColor(R.color.cor_cinza_alto));
            } else {
                binding.botaoProximoSeleciaoPlacasCarteira.setEnabled(true);
                binding.botaoProximoSeleciaoPlacasCarteira.getBackground().mutate().setTint(corPrimaria);
                binding.botaoProximoSeleciaoPlacasCarteira.setTextColor(getColor(R.color.cor_branca));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
