/*
 * Lists the event history of the vehicle held in the auxiliary structure from the intent, using
 * AdapterHistoricoEventos in a RecyclerView that does not scroll on its own. Choosing an entry
 * calls historicoSelecionado, which stamps the structure with that entry's protocol and id and
 * opens DetalhesHistoricoEventoActivity for result. Leaving by back, the toolbar icon or the back
 * button, or receiving result 1 from a child screen, finishes this screen with result 1.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.adapters.AdapterHistoricoEventos;
import br.com.norvolin.moduloeventos.adapters.ListenerHistoricoSelecionado;
import br.com.norvolin.moduloeventos.databinding.ActivityHistoricoEventosBinding;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoHistorico;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;

public class HistoricoEventosActivity extends BaseActivity implements View.OnClickListener, ListenerHistoricoSelecionado {

    private ActivityHistoricoEventosBinding binding;
    /**
     * Null if the intent lacks the extra; configurarLayout then throws on first use and the
     * exception is only printed.
     */
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityHistoricoEventosBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);

            if (getIntent().hasExtra("estruturaAuxiliarEvento")) {
                estruturaAuxiliarEvento = (EstruturaAuxiliarEvento) getIntent().getSerializableExtra("estruturaAuxiliarEvento");
            }

            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // A child that finishes with result 1 closes this screen with the same result, passing
            // it on up the chain.
            if (resultCode == 1) {
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Back always finishes with result 1 instead of the default result, the same code sent on when
     * a child screen returns 1.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Configura o layout da tela.
     */
    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView titleActivity = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);

            titleActivity.setText("Meus Eventos");

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));

            // The toolbar icon goes through the overridden onBackPressed, so it also returns
            // result 1.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            binding.imagemIconeRelogioHistoricoEventos.getDrawable().mutate().setTint(corPrimaria);

            binding.textoHistoricoEventos.setTextColor(corPrimaria);

            binding.botaoVoltarHistoricoEventos.getBackground().mutate().setTint(corSecundaria);
            binding.botaoVoltarHistoricoEventos.setOnClickListener(this);

            configurarRecyclerView();

            SpannableStringBuilder stringBuilderPlaca = new SpannableStringBuilder("Placa: " + estruturaAuxiliarEvento.getVeiculoSelecionado().getPlaca());
            // The span covers indexes 0 to 6, the six characters of "Placa:", so only the label is
            // black; in "Placa: ABC1D23" the plate keeps the view's own colour.
            stringBuilderPlaca.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.cor_preta)), 0, 6, 0);

            SpannableStringBuilder stringBuilderVeiculo = new SpannableStringBuilder("Veículo: " + estruturaAuxiliarEvento.getVeiculoSelecionado().getModelo());
            // Indexes 0 to 8 cover the eight characters of "Veículo:", so only the label is
            // coloured.
            stringBuilderVeiculo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.cor_preta)), 0, 8, 0);

            binding.textoPlacaHistoricoEventos.setText(stringBuilderPlaca);
            binding.textoModeloVeiculoHistoricoEventos.setText(stringBuilderVeiculo);

            // The scroll view itself takes focus before its children, so focus starts on the
            // scroll view rather than on a child such as the list.
            binding.nestedScrollViewHistoricoEventos.setFocusableInTouchMode(true);
            binding.nestedScrollViewHistoricoEventos.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Configura a RecyclerView para a listagem do histórico de eventos de um veículo.
     */
    private void configurarRecyclerView() {
        try {
            binding.recyclerAtendimentos.setHasFixedSize(true);

            // Vertical scrolling is turned off in the layout manager, so the list lays out its
            // rows and the surrounding scroll view does the scrolling.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            binding.recyclerAtendimentos.setLayoutManager(layoutManager);

            // The activity is handed to the adapter as well, and as ListenerHistoricoSelecionado
            // it is where historicoSelecionado is called.
            AdapterHistoricoEventos adapterHistoricoEventos = new AdapterHistoricoEventos(estruturaAuxiliarEvento.getListaHistorico(), this, this);
            binding.recyclerAtendimentos.setAdapter(adapterHistoricoEventos);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Redireciona para a tela para visualização detalhada de um evento específico.
     */
    @Override
    public void historicoSelecionado(ClasseEventoHistorico classeEventoHistorico) {
        try {
            // The same structure object is changed in place before it is sent, so it also keeps
            // the last chosen protocol and id here.
            estruturaAuxiliarEvento.setNumeroProtocoloAtual(classeEventoHistorico.getProtocolo());
            estruturaAuxiliarEvento.setIdEventoAtual(classeEventoHistorico.getId());

            Intent intent = new Intent(this, DetalhesHistoricoEventoActivity.class);
            intent.putExtra("historicoVeiculo", classeEventoHistorico);
            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
            // Request code 1; DetalhesHistoricoEventoActivity returns result 1 when a screen
            // further down finishes with 1, and that closes this screen too.
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Controla os cliques nos elementos da tela.
     */
    @Override
    public void onClick(View v) {
        try {
            int idView = v.getId();

            if (idView == binding.botaoVoltarHistoricoEventos.getId()) {
                onBackPressed();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
