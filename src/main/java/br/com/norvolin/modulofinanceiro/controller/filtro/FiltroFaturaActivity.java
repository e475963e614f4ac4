/*
 * Filter screen for the invoice list, where the user toggles vehicle plates, picks ascending or
 * descending order and sets a count with a seek bar. Plate taps come back from AdapterFiltroPlacas
 * through placaSelecionada and toggle entries in _listaPlacasSelecionadas. When the user taps the
 * filter button, filtrarBoletos keeps the invoices from globals.consultarListaFaturas whose
 * getPlacas equals a selected plate and stores them with globals.gravarListaFaturasFiltradas. It
 * then finishes with RESULT_OK and the order flag and count as extras. isCrescente and the styling
 * of the two order buttons are kept in step by the two configurar methods and limparFiltroFaturas.
 */
package br.com.norvolin.modulofinanceiro.controller.filtro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterFiltroPlacas;
import br.com.norvolin.modulofinanceiro.adapters.InterfacePlacaSelecionada;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FiltroFaturaActivity extends BaseActivity implements View.OnClickListener, InterfacePlacaSelecionada<String> {

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private AppCompatButton botaoFiltrar;
    private AppCompatButton botaoLimparFiltro;
    private AppCompatButton botaoDecrescenteFiltro;
    private AppCompatButton botaoCrescenteFiltro;
    private AppCompatTextView valorSelecionadoSeekBar;
    private AppCompatSeekBar seekBarQuantidade;
    private RecyclerView recyclerPlacasFiltro;

    private List<ClasseBoleto> _listaFaturas;
    /**
     * false means descending, matching the descending button that configurarElementosTela
     * highlights at start.
     */
    private boolean isCrescente = false;
    /**
     * Returned as TotalBoletos when the seek bar is never moved.
     */
    private int quantidadeFaturas = 36;
    /**
     * Each plate appears at most once, because filtrarListaPlacas toggles rather than appends.
     */
    private ArrayList<String> _listaPlacasSelecionadas;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_filtro_fatura);

            getWindow().setStatusBarColor(corPrimaria);

            // Created before configurarElementosTela attaches the adapter, whose callbacks modify
            // this list.
            _listaPlacasSelecionadas = new ArrayList<>();
            // Taken once at creation; filtrarBoletos filters this reference.
            _listaFaturas = globals.consultarListaFaturas();
            capturarElementosTela();
            configurarElementosTela();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarElementosTela() {
        try {
            toolbar = findViewById(R.id.toolbar);
            txtTituloActivity = findViewById(R.id.text_title_activity);
            recyclerPlacasFiltro = findViewById(R.id.recyclerPlacasFiltro);
            botaoFiltrar = findViewById(R.id.botaoFiltrar);
            botaoDecrescenteFiltro = findViewById(R.id.botaoDescrecenteFiltro);
            botaoCrescenteFiltro = findViewById(R.id.botaoCrescenteFiltro);
            seekBarQuantidade = findViewById(R.id.seekBarQuantidade);
            valorSelecionadoSeekBar = findViewById(R.id.valorSelecionadoSeekBar);
            botaoLimparFiltro = findViewById(R.id.botaoLimparFiltro);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarElementosTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText("Filtros");

            toolbar.setNavigationIcon(R.drawable.icone_minimizar);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            // mutate() gives each button its own drawable, so the tint does not spread to other
            // views that share the same background resource.
            botaoFiltrar.getBackground().mutate().setTint(corPrimaria);
            botaoLimparFiltro.getBackground().mutate().setTint(corSecundaria);

            // The adapter gets the user's vehicle list and this activity as the
            // InterfacePlacaSelecionada listener.
            AdapterFiltroPlacas adapterFiltroPlacas = new AdapterFiltroPlacas(this, globals.consultarDadosUsuario().getListaVeiculos(), this);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            // WRAP lets the plate chips flow onto new lines instead of staying on one row.
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            recyclerPlacasFiltro.setLayoutManager(flexboxLayoutManager);
            recyclerPlacasFiltro.setHasFixedSize(true);
            recyclerPlacasFiltro.setAdapter(adapterFiltroPlacas);

            // Initial state highlights descending, in step with isCrescente = false.
            botaoDecrescenteFiltro.setBackground(AppCompatResources.getDrawable(this, R.drawable.borda_colorida_card_veiculo_primaria));
            botaoDecrescenteFiltro.getBackground().mutate().setTint(corPrimaria);
            botaoDecrescenteFiltro.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));

            seekBarQuantidade.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Text and count take the raw value first, for example 4. The setProgress(10)
                    // below fires this listener again with 10, which overwrites both with 10.
                    valorSelecionadoSeekBar.setText(String.format("%d", progress));
                    quantidadeFaturas = progress;

                    // quantidade mínima de faturas é 10
                    if (progress < 10) {
                        seekBar.setProgress(10);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            botaoDecrescenteFiltro.setOnClickListener(this);
            botaoCrescenteFiltro.setOnClickListener(this);
            botaoFiltrar.setOnClickListener(this);
            botaoLimparFiltro.setOnClickListener(this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void limparFiltroFaturas() {
        try {
            // Resets the order to descending and the count to 10; the selected plates are left as
            // they are.
            isCrescente = false;

            botaoDecrescenteFiltro.setBackground(AppCompatResources.getDrawable(this, R.drawable.borda_colorida_card_veiculo_primaria));
            botaoDecrescenteFiltro.getBackground().mutate().setTint(corPrimaria);
            botaoDecrescenteFiltro.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));

            botaoCrescenteFiltro.setBackground(AppCompatResources.getDrawable(this, R.drawable.borda_colorida_card_veiculo_cinza));
            botaoCrescenteFiltro.setTextColor(getResources().getColor(R.color.cor_escuro_medio, getTheme()));

            // If the bar is not already at 10, this fires onProgressChanged, which updates
            // quantidadeFaturas and the label.
            seekBarQuantidade.setProgress(10);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Dispatches by view ID, because this one listener serves all four buttons.
            int idView = v.getId();
            if (idView == botaoFiltrar.getId()) {
                filtrarBoletos();

            } else if (idView == botaoLimparFiltro.getId()) {
                limparFiltroFaturas();

            } else if (idView == botaoDecrescenteFiltro.getId()) {
                configurarBotaoDecrescenteFiltro();

            } else if (idView == botaoCrescenteFiltro.getId()) {
                configurarBotaoCrescenteFiltro();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Highlights ascending (tinted primary background, white text), greys out descending and sets
     * isCrescente = true.
     */
    private void configurarBotaoCrescenteFiltro() {
        try {
            botaoCrescenteFiltro.setBackground(AppCompatResources.getDrawable(getBaseContext(), R.drawable.borda_colorida_card_veiculo_primaria));
            botaoCrescenteFiltro.getBackground().mutate().setTint(corPrimaria);
            botaoCrescenteFiltro.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));

            botaoDecrescenteFiltro.setBackground(AppCompatResources.getDrawable(getBaseContext(), R.drawable.borda_colorida_card_veiculo_cinza));
            botaoDecrescenteFiltro.setTextColor(getResources().getColor(R.color.cor_escuro_medio, getTheme()));
            isCrescente = true;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Mirror of configurarBotaoCrescenteFiltro: highlights descending and sets isCrescente =
     * false.
     */
    private void configurarBotaoDecrescenteFiltro() {
        try {
            botaoDecrescenteFiltro.setBackground(AppCompatResources.getDrawable(getBaseContext(), R.drawable.borda_colorida_card_veiculo_primaria));
            botaoDecrescenteFiltro.getBackground().mutate().setTint(corPrimaria);
            botaoDecrescenteFiltro.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));

            botaoCrescenteFiltro.setBackground(AppCompatResources.getDrawable(getBaseContext(), R.drawable.borda_colorida_card_veiculo_cinza));
            botaoCrescenteFiltro.setTextColor(getResources().getColor(R.color.cor_escuro_medio, getTheme()));
            isCrescente = false;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void filtrarBoletos() {
        try {
            List<ClasseBoleto> _boletosFiltrados = new ArrayList<>();

            // With no plate selected, the result is empty. Because selected plates are distinct, a
            // boleto is added at most once. For example, with the selection ["ABC","XYZ"] a boleto
            // with getPlacas() "XYZ" is added once, and one with null plates is skipped.
            for (ClasseBoleto _boleto : _listaFaturas) {
                if (_listaPlacasSelecionadas.size() > 0) {
                    for (String placa : _listaPlacasSelecionadas) {
                        if (_boleto.getPlacas() != null && _boleto.getPlacas().equals(placa)) {
                            _boletosFiltrados.add(_boleto);
                        }
                    }
                }
            }

            // The filtered list goes back through globals rather than the intent; the intent
            // carries only the order flag and the count.
            globals.gravarListaFaturasFiltradas(_boletosFiltrados);
            Intent intentRetorno = new Intent();
            intentRetorno.putExtra("TipoDeFiltro", isCrescente);
            intentRetorno.putExtra("TotalBoletos", quantidadeFaturas);
            // The result is set before finish(), so the calling activity receives it.
            setResult(RESULT_OK, intentRetorno);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            this.finish();
            // Exit animation: the screen slides down while the one underneath stays still.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void placaSelecionada(String placaSelecionada) {
        try {
            filtrarListaPlacas(placaSelecionada);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void filtrarListaPlacas(String placaSelecionada) {
        try {
            // Toggles membership, so tapping "ABC" twice first adds it and then removes it;
            // contains and remove compare with equals.
            if (_listaPlacasSelecionadas.contains(placaSelecionada)) {
                _listaPlacasSelecionadas.remove(placaSelecionada);

            } else _listaPlacasSelecionadas.add(placaSelecionada);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
