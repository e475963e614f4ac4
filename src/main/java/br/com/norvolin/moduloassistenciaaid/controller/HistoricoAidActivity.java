/*
 * Shows the assistance history for the vehicle in the Intent's ClasseAssistenciaAidDTO. onCreate
 * reads the DTO. configurarLayout then sets the themed toolbar and the plate and model labels, and
 * configurarAdapterAtendimento lists the DTO's attendances in a vertical RecyclerView through
 * AdapterListaAtendimentos. Both steps read the DTO, so they need the extra to be present; any
 * exception is only printed.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloassistenciaaid.adapter.AdapterListaAtendimentos;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityDetalhesHistoricoAidBinding;
import br.com.norvolin.moduloassistenciaaid.model.AtendimentoVeiculo;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseAssistenciaAidDTO;

import java.util.Collections;
import java.util.List;

public class HistoricoAidActivity extends BaseActivity {

    private ClasseAssistenciaAidDTO classeAssistenciaAidDTO;
    private ActivityDetalhesHistoricoAidBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityDetalhesHistoricoAidBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            // Non-null extras do not mean this key exists; if the key is missing,
            // getSerializableExtra returns null and the DTO stays null.
            if (getIntent().getExtras() != null) {
                classeAssistenciaAidDTO = (ClasseAssistenciaAidDTO) getIntent().getSerializableExtra("classeAssistenciaAidDTO");
            }

            configurarLayout();
            configurarAdapterAtendimento();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView titulo = findViewById(R.id.text_title_activity_modal);
            titulo.setText(classeAssistenciaAidDTO.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) : classeAssistenciaAidDTO.getTituloModulo());
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // The toolbar arrow and the back button both use the inherited back behaviour, since
            // this screen does not override onBackPressed.
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            binding.imagemIconeRelogioAid.setColorFilter(corPrimaria);
            binding.textoMeusAtendimentos.setTextColor(corPrimaria);
            binding.botaoVoltarAid.getBackground().mutate().setTint(corSecundaria);
            // Labels get a fixed prefix, e.g. plate ABC1D23 shows as "Placa: ABC1D23", and the
            // model line starts with "Veículo: ".
            binding.textoPlacaAid.setText(String.format("Placa: %s", classeAssistenciaAidDTO.getVeiculoSelecionado().getPlaca()));
            binding.textoVeiculoAid.setText(String.format("Veículo: %s", classeAssistenciaAidDTO.getVeiculoSelecionado().getModelo()));
            binding.botaoVoltarAid.setOnClickListener(view -> onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarAdapterAtendimento() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerAtendimentosAid.setLayoutManager(layoutManager);

            List<AtendimentoVeiculo> lista = classeAssistenciaAidDTO.getListaDeAtendimentos();
            // Reverses, in place, the list returned by the DTO, so the adapter shows the entries
            // in the opposite of their stored order.
            Collections.reverse(lista);
            AdapterListaAtendimentos adapterLista = new AdapterListaAtendimentos(HistoricoAidActivity.this, lista);
            binding.recyclerAtendimentosAid.setAdapter(adapterLista);
            binding.recyclerAtendimentosAid.setOnClickListener(view -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
