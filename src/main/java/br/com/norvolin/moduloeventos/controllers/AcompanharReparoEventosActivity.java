/*
 * Shows the repair status of one vehicle event: protocol, plate, model, reason and current
 * situation, plus a list of earlier repair situations. onCreate reads the situation array, the
 * auxiliary event structure and the event history from the launching Intent, then configurarLayout
 * styles the views with the inherited corPrimaria and corSecundaria and fills in the text. Three
 * buttons act as a single-choice selector whose state lives in each button's selected flag;
 * onClick moves that selection and switches between the vehicle card and an error message. Every
 * method prints and swallows its exceptions.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.adapters.AdapterHistoricoSituacao;
import br.com.norvolin.moduloeventos.databinding.ActivityAcompanharReparoEventosBinding;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoHistorico;
import br.com.norvolin.moduloeventos.objetodominio.ClasseSituacaoReparo;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;

/**
 * Covers the deprecated getSerializableExtra(String) and onBackPressed calls used below.
 */
@SuppressWarnings("deprecation")
public class AcompanharReparoEventosActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These three fields are filled from Intent extras in onCreate and only read afterwards;
     * configurarLayout dereferences all of them.
     */
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;
    private ClasseEventoHistorico historicoVeiculo;
    private ClasseSituacaoReparo[] listaSituacoesReparo;
    private ActivityAcompanharReparoEventosBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            binding = ActivityAcompanharReparoEventosBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);

            // All three extras are read only when listaSituacoesReparo is present; otherwise the
            // fields stay null, configurarLayout throws at its first dereference of them, and its
            // catch prints the error with the screen only partly set up.
            if (getIntent().hasExtra("listaSituacoesReparo")) {
                listaSituacoesReparo = (ClasseSituacaoReparo[]) getIntent().getSerializableExtra("listaSituacoesReparo");
                estruturaAuxiliarEvento = (EstruturaAuxiliarEvento) getIntent().getSerializableExtra("estruturaAuxiliarEvento");
                historicoVeiculo = (ClasseEventoHistorico) getIntent().getSerializableExtra("historicoVeiculo");
            }

            // Runs after setContentView, so both findViewById and the binding resolve to the
            // inflated views.
            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView textView = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(toolbar);
            textView.setText("Acompanhar Reparo");
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setBackgroundColor(corPrimaria);

            // mutate gives this view its own drawable state, so the tint does not recolour other
            // views that load the same drawable resource.
            binding.iconeVeiculoAcompanharReparo.getDrawable().mutate().setTint(corPrimaria);
            binding.textoAjudaAcompanharReparo.setTextColor(corPrimaria);
            binding.textoHistoricoSituacaoAcompanharReparo.setTextColor(corPrimaria);
            binding.botaoVoltarAcompanharReparo.getBackground().mutate().setTint(corSecundaria);

            // Together with FOCUS_BEFORE_DESCENDANTS this lets the scroll view itself take focus
            // before any child can, so no child receives initial focus.
            binding.nestedScrollViewAcompanharReparo.setFocusableInTouchMode(true);
            binding.nestedScrollViewAcompanharReparo.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

            // For a protocol value of 123 the text reads Seu PROTOCOLO é 123.
            binding.textoProtocoloAcompanharReparoEvento.setText(String.format("Seu PROTOCOLO é %s", historicoVeiculo.getProtocolo()));
            binding.textoPlacaAcompanharReparo.setText(estruturaAuxiliarEvento.getVeiculoSelecionado().getPlaca());
            binding.textoModeloAcompanharReparo.setText(estruturaAuxiliarEvento.getVeiculoSelecionado().getModelo());
            binding.textoMotivoEventoAcompanharReparo.setText(historicoVeiculo.getMotivo());
            binding.textoSituacaoReparoEvento.setText(historicoVeiculo.getSituacao());

            binding.botaoVoltarAcompanharReparo.setOnClickListener(this);
            binding.botaoMeuVeiculoAcompanharReparoEvento.setOnClickListener(this);
            binding.botaoVeiculoTerceiroAcompanharReparoEvento.setOnClickListener(this);
            binding.botaoPatrimonialAcompanharReparoEvento.setOnClickListener(this);
            binding.textoAjudaAcompanharReparo.setOnClickListener(this);

            // Sends the initial state through onClick: no option is selected yet, so neither
            // branch runs and it only activates Meu Veículo, leaving the panels as the layout
            // defines them.
            binding.botaoMeuVeiculoAcompanharReparoEvento.callOnClick();

            // An empty array shows the no-history text instead of the list; the recycler view is
            // only made visible inside configurarRecyclerView.
            if (listaSituacoesReparo.length > 0) configurarRecyclerView();
            else binding.textoNenhumHistoricoEncontrado.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarRecyclerView() {
        try {
            binding.recyclerViewHistoricoSituacaoAcompanharReparo.setVisibility(View.VISIBLE);
            // Tells RecyclerView its own size does not depend on adapter content, so item changes
            // need no relayout of the list view itself.
            binding.recyclerViewHistoricoSituacaoAcompanharReparo.setHasFixedSize(true);
            binding.recyclerViewHistoricoSituacaoAcompanharReparo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            AdapterHistoricoSituacao adapterHistoricoSituacao = new AdapterHistoricoSituacao(listaSituacoesReparo);
            binding.recyclerViewHistoricoSituacaoAcompanharReparo.setAdapter(adapterHistoricoSituacao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * true shows the vehicle card and situation history over cor_branca and hides the error text;
     * false hides both, shows the error text and switches the background to cor_cinza_alto.
     */
    private void configurarVisibilidadeInformacoesVeiculo(boolean veiculoCadastrado) {
        try{
            binding.cardVeiculoAcompanharReparo.setVisibility(veiculoCadastrado ? View.VISIBLE : View.GONE);
            binding.constraintHistoricoSituacao.setVisibility(veiculoCadastrado ? View.VISIBLE : View.GONE);
            binding.textoMensagemErroAcompanharReparo.setVisibility(veiculoCadastrado ? View.GONE : View.VISIBLE);
            binding.getRoot().setBackgroundColor(getColor(veiculoCadastrado ? R.color.cor_branca : R.color.cor_cinza_alto));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the selected flag that onClick reads to find the active option; the tint and text
     * colour only mirror that flag.
     */
    private void desativarBotao(AppCompatButton botao) {
        try{
            botao.setSelected(false);
            botao.getBackground().mutate().setTint(getColor(R.color.cor_branca));
            botao.setTextColor(getColor(R.color.cor_escuro_alto));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the selected flag that marks this button as the active option, with colours to match;
     * callers clear the previously active button first.
     */
    private void ativarBotao(AppCompatButton botao) {
        try{
            botao.setSelected(true);
            botao.getBackground().mutate().setTint(corPrimaria);
            botao.setTextColor(getColor(R.color.cor_branca));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try{
            // Each listener registered in configurarLayout is matched by id against the binding
            // views, so a tap lands in at most one branch.
            int idView = v.getId();

            if (idView == binding.botaoVoltarAcompanharReparo.getId()) {
                onBackPressed();
            } else if (idView == binding.textoAjudaAcompanharReparo.getId()) {
                UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(this);
            } else if (idView == binding.botaoMeuVeiculoAcompanharReparoEvento.getId() && !binding.botaoMeuVeiculoAcompanharReparoEvento.isSelected()) {
                // Panels are restored only when leaving another option; on the initial callOnClick
                // nothing is selected, so visibility is left untouched.
                if (binding.botaoVeiculoTerceiroAcompanharReparoEvento.isSelected()) {
                    desativarBotao(binding.botaoVeiculoTerceiroAcompanharReparoEvento);
                    configurarVisibilidadeInformacoesVeiculo(true);
                } else if (binding.botaoPatrimonialAcompanharReparoEvento.isSelected()) {
                    desativarBotao(binding.botaoPatrimonialAcompanharReparoEvento);
                    configurarVisibilidadeInformacoesVeiculo(true);
                }
                ativarBotao(binding.botaoMeuVeiculoAcompanharReparoEvento);
            } else if (idView == binding.botaoVeiculoTerceiroAcompanharReparoEvento.getId() && !binding.botaoVeiculoTerceiroAcompanharReparoEvento.isSelected()) {
                // From Meu Veículo this hides the card and shows this message; from Patrimonial
                // the panels are already hidden, so only the message and button states change.
                binding.textoMensagemErroAcompanharReparo.setText("Não há cadastro de veículo terceiro");
                if (binding.botaoMeuVeiculoAcompanharReparoEvento.isSelected()) {
                    desativarBotao(binding.botaoMeuVeiculoAcompanharReparoEvento);
                    configurarVisibilidadeInformacoesVeiculo(false);
                } else if (binding.botaoPatrimonialAcompanharReparoEvento.isSelected()) {
                    desativarBotao(binding.botaoPatrimonialAcompanharReparoEvento);
                }
                ativarBotao(binding.botaoVeiculoTerceiroAcompanharReparoEvento);
            } else if (idView == binding.botaoPatrimonialAcompanharReparoEvento.getId() && !binding.botaoPatrimonialAcompanharReparoEvento.isSelected()) {
                // Same switching as for Veículo Terceiro, with the message naming patrimonial
                // repair instead.
                binding.textoMensagemErroAcompanharReparo.setText("Não há cadastro para reparo patrimonial");
                if (binding.botaoMeuVeiculoAcompanharReparoEvento.isSelected()) {
                    desativarBotao(binding.botaoMeuVeiculoAcompanharReparoEvento);
                    configurarVisibilidadeInformacoesVeiculo(false);
                } else if (binding.botaoVeiculoTerceiroAcompanharReparoEvento.isSelected()) {
                    desativarBotao(binding.botaoVeiculoTerceiroAcompanharReparoEvento);
                }
                ativarBotao(binding.botaoPatrimonialAcompanharReparoEvento);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
