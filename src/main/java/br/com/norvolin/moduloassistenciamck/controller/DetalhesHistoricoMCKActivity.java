/*
 * Shows the assistance history of one vehicle. onCreate reads DadosAtendimentoMCK from the intent.
 * configurarLayout prints its plate and model and hands getListaHistorico to AdapterHistoricoMCK
 * in a vertical RecyclerView. The toolbar arrow and the back button both call onBackPressed, which
 * finishes with result code 1.
 */
package br.com.norvolin.moduloassistenciamck.controller;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.adapter.AdapterHistoricoMCK;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityDetalhesHistoricoMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;

public class DetalhesHistoricoMCKActivity extends BaseActivity {

    private ActivityDetalhesHistoricoMckBinding binding;
    private DadosAtendimentoMCK dadosAtendimentoMCK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityDetalhesHistoricoMckBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            // The extra is read only when the intent has extras; a missing key leaves the field
            // null.
            if (getIntent().getExtras() != null) {
                dadosAtendimentoMCK = (DadosAtendimentoMCK) getIntent().getSerializableExtra("dadosAtendimentoMCK");
            }

            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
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
            AppCompatTextView titulo = this.findViewById(R.id.text_title_activity_modal);
            Toolbar toolbar = this.findViewById(R.id.toolbar_modal);

            titulo.setText("Histórico");
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            this.findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            binding.imageViewIconeRelogioMCK.getDrawable().mutate().setTint(corPrimaria);
            binding.textoMeusAtendimentosMCK.setTextColor(corPrimaria);
            // The back button uses corSecundaria, unlike the other elements, which use
            // corPrimaria.
            binding.botaoVoltarMCK.getBackground().mutate().setTint(corSecundaria);
            binding.botaoVoltarMCK.setOnClickListener(view -> onBackPressed());

            // With %s, a null plate or model is shown as the text "null".
            binding.textViewPlacaMCK.setText(String.format("Placa: %s", dadosAtendimentoMCK.getPlaca()));
            binding.textViewVeiculoMCK.setText(String.format("Modelo: %s", dadosAtendimentoMCK.getModelo()));


            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // The history list is passed to the adapter as received, without copying or sorting
            // here.
            final AdapterHistoricoMCK adapterHistoricoMCK = new AdapterHistoricoMCK(this, dadosAtendimentoMCK.getListaHistorico());
            binding.recyclerAtendimentosMCK.setLayoutManager(linearLayoutManager);
            binding.recyclerAtendimentosMCK.setAdapter(adapterHistoricoMCK);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
