/*
 * Lets the user narrow a list of workshops by state (UF) and then by city, and hands the chosen
 * subset back through `globals` as JSON. `onCreate` must run its steps in this order: `_gson`
 * exists before the stored list is parsed, the views are bound before they are styled, and the
 * lists are created in `configurarComponentesTela` before `configurarListaEstados` fills them.
 * Picking a state replaces the state filter, rebuilds the filtered workshops and refreshes the
 * city chips; picking a city toggles it and refilters within that state. The filter button stores
 * the result and finishes with result code 2, while back or cancel stores an empty string instead.
 */
package br.com.norvolin.modulooficina.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEstado;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.adapters.AdapterFiltroCidadesOficinas;
import br.com.norvolin.modulooficina.adapters.AdapterFiltroEstadosOficinas;
import br.com.norvolin.modulooficina.adapters.InterfaceSelecaoCidade;
import br.com.norvolin.modulooficina.adapters.InterfaceSelecaoEstado;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FiltroOficinaActivity extends BaseActivity implements View.OnClickListener,
        InterfaceSelecaoEstado<String>,
        InterfaceSelecaoCidade<String> {

    private RecyclerView recyclerViewEstados;
    private RecyclerView recyclerViewCidades;
    private Toolbar toolbar;
    private AppCompatTextView textoTituloActivity;
    private AppCompatButton botaoFiltrar;
    private AppCompatButton botaoCancelarFiltros;
    private LinearLayoutCompat botaoLimparFiltro;

    private InterfaceSelecaoEstado<String> interfaceSelecaoEstado;
    private InterfaceSelecaoCidade<String> interfaceSelecaoCidade;

    /**
     * All state names from `ClasseEstado`, appended on each `configurarListaEstados` call.
     */
    private ArrayList<String> _listaEstados;
    /**
     * Holds at most one UF, because `filtrarListaEstados` clears it before adding.
     */
    private ArrayList<String> _listaEstadosFiltrados;
    /**
     * Distinct UFs in the order they first occur among the workshops; these are the only states
     * shown as chips.
     */
    private ArrayList<String> _listaEstadosDisponiveis;
    private ArrayList<String> _listaCidades;
    /**
     * Cities the user has toggled on; toggling keeps it free of duplicates.
     */
    private ArrayList<String> _listaCidadesFiltradas;
    private ArrayList<String> _listaCidadesDisponiveis;
    private List<ClasseOficina> _listaOficinas;
    /**
     * Subset written back by `aplicarFiltros`; it stays empty until a state is chosen.
     */
    private List<ClasseOficina> _listaOficinasFiltradas;

    private Gson _gson;

    private AdapterFiltroEstadosOficinas adapterFiltroEstadosOficinas;
    private AdapterFiltroCidadesOficinas adapterFiltroCidadesOficinas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_filtro_oficina);
            getWindow().setStatusBarColor(corPrimaria);

            _gson = new Gson();

            configurarListaOficinas();
            capturarComponentesTela();
            configurarComponentesTela();
            configurarListaEstados();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();

            globals.gravarListaOficinasFiltradas("");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarListaOficinas() {
        try {

            // The stored JSON must be an array of workshops, since it is parsed as
            // `ClasseOficina[]`; a parse failure is only printed and leaves `_listaOficinas` null.
            _listaOficinas = Arrays.asList(
                    _gson.fromJson(globals.consultarListaOficinas(), ClasseOficina[].class)
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void capturarComponentesTela() {
        try {
            recyclerViewEstados = findViewById(R.id.recyclerFiltroEstadosOficina);
            recyclerViewCidades = findViewById(R.id.recyclerFiltroCidadesOficina);
            toolbar = findViewById(R.id.toolbar);
            textoTituloActivity = findViewById(R.id.text_title_activity);
            botaoFiltrar = findViewById(R.id.btnFiltrarOficinas);
            botaoCancelarFiltros = findViewById(R.id.btnCancelarFiltrosOficinas);
            botaoLimparFiltro = findViewById(R.id.linear_limpar_filtro_oficina);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);

            textoTituloActivity.setText("Filtros");

            toolbar.setNavigationIcon(R.drawable.icone_voltar);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            // `mutate()` gives this button its own drawable, so the tint is not shared with other
            // views using the same background.
            botaoFiltrar.getBackground().mutate().setTint(corPrimaria);
            botaoCancelarFiltros.setTextColor(corPrimaria);

            adapterFiltroEstadosOficinas = new AdapterFiltroEstadosOficinas(this, _listaEstados, this);
            FlexboxLayoutManager gerenciadorEstados = new FlexboxLayoutManager(this);
            gerenciadorEstados.setFlexWrap(FlexWrap.WRAP);
            recyclerViewEstados.setLayoutManager(gerenciadorEstados);
            recyclerViewEstados.setAdapter(adapterFiltroEstadosOficinas);

            FlexboxLayoutManager gerenciadorCidades = new FlexboxLayoutManager(this);
            gerenciadorCidades.setFlexWrap(FlexWrap.WRAP);
            adapterFiltroCidadesOficinas = new AdapterFiltroCidadesOficinas(this, _listaCidades, this);
            recyclerViewCidades.setLayoutManager(gerenciadorCidades);
            recyclerViewCidades.setAdapter(adapterFiltroCidadesOficinas);

            _listaEstados = new ArrayList<>();
            _listaEstadosFiltrados = new ArrayList<>();
            _listaEstadosDisponiveis = new ArrayList<>();
            _listaCidades = new ArrayList<>();
            _listaCidadesFiltradas = new ArrayList<>();
            _listaCidadesDisponiveis = new ArrayList<>();
            _listaOficinasFiltradas = new ArrayList<>();

            botaoFiltrar.setOnClickListener(this);
            botaoCancelarFiltros.setOnClickListener(this);
            botaoLimparFiltro.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarListaEstados() {
        try {

            // Resets the screen to its initial state: no cities shown and no state, city or
            // workshop selection. This is also the action of the clear button.
            adapterFiltroCidadesOficinas.atualizarItens(new ArrayList<>());
            _listaEstadosFiltrados.clear();
            _listaCidadesFiltradas.clear();
            _listaOficinasFiltradas.clear();

            ClasseEstado estado = new ClasseEstado();
            _listaEstados.addAll(
                estado.getLISTA_ESTADOS().values()
            );

            for (ClasseOficina oficina : _listaOficinas) {
                // The `contains` check skips UFs already collected. For example, workshops in PR,
                // SP and PR give the chips [PR, SP].
                if (!_listaEstadosDisponiveis.contains(oficina.getUf())) {
                    _listaEstadosDisponiveis.add(oficina.getUf());
                }
            }

            adapterFiltroEstadosOficinas.atualizarItens(_listaEstadosDisponiveis);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void estadoSelecionado(String dados) {
        try {
            // Shows the city list as soon as a state is tapped; `filtrarCidadesDisponiveis` sets
            // it visible again after filling it.
            recyclerViewCidades.setVisibility(View.VISIBLE);

            filtrarListaEstados(dados);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cidadeSelecionada(String dados) {
        try {

            filtrarListaCidades(dados);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void filtrarListaEstados(String estado) {
        try {

            // Clearing both lists makes a new state replace the previous one and drop any cities
            // chosen under it.
            _listaEstadosFiltrados.clear();
            _listaCidadesFiltradas.clear();

            _listaEstadosFiltrados.add(estado);
            filtrarOficinasDisponiveisPorEstado();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void filtrarListaCidades(String cidade) {
        try {

            // Selecting an already selected city deselects it
            if (_listaCidadesFiltradas.contains(cidade)) {
                _listaCidadesFiltradas.remove(cidade);
            } else {
                _listaCidadesFiltradas.add(cidade);
            }

            filtrarOficinasDisponiveisPorCidade();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void filtrarOficinasDisponiveisPorEstado() {
        try {

            // Keeps every workshop whose UF is the selected state, then derives that state's city
            // chips from the result.
            _listaOficinasFiltradas.clear();

            for (ClasseOficina oficina : _listaOficinas) {

                if (_listaEstadosFiltrados.contains(oficina.getUf())) {
                    _listaOficinasFiltradas.add(oficina);
                }
            }

            filtrarCidadesDisponiveis();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void filtrarOficinasDisponiveisPorCidade() {
        try {

            // Built in a local list so the shared filtered list is replaced only after the full
            // pass. With state PR and no city chosen, every PR workshop is kept; with Curitiba
            // chosen, only the PR workshops in Curitiba are kept. The city chips are not rebuilt
            // here.
            List<ClasseOficina> listaFiltrada = new ArrayList<>();

            for (ClasseOficina oficina : _listaOficinas) {
                for (String estado : _listaEstadosFiltrados) {
                    if (oficina.getUf().equals(estado)) {
                        // With no city selected the state alone decides, so deselecting the last
                        // city restores every workshop of the state.
                        if (_listaCidadesFiltradas.isEmpty()) {
                            listaFiltrada.add(oficina);
                        }
                        for (String cidade : _listaCidadesFiltradas) {
                            if (oficina.getCidade().equals(cidade)) {
                                listaFiltrada.add(oficina);
                            }
                        }
                    }
                }
            }

            _listaOficinasFiltradas.clear();
            _listaOficinasFiltradas.addAll(listaFiltrada);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void filtrarCidadesDisponiveis() {
        try {

            _listaCidadesDisponiveis.clear();
            // Selected cities are placed first, then each new city of the filtered workshops is
            // appended once. On the state-selection path the selection has just been cleared, so
            // the list comes only from the workshops.
            _listaCidadesDisponiveis.addAll(_listaCidadesFiltradas);

            for (ClasseOficina oficina : _listaOficinasFiltradas) {

                if (!_listaCidadesDisponiveis.contains(oficina.getCidade())) {
                    _listaCidadesDisponiveis.add(oficina.getCidade());
                }
            }

            recyclerViewCidades.setVisibility(View.VISIBLE);
            adapterFiltroCidadesOficinas.atualizarItens(_listaCidadesDisponiveis);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void aplicarFiltros() {
        try {

            // With no state chosen the filtered list is empty and an empty string is stored in
            // place of the JSON `[]`.
            globals.gravarListaOficinasFiltradas(
                    _listaOficinasFiltradas.isEmpty()
                            ? ""
                            : _gson.toJson(_listaOficinasFiltradas)
            );

            // Result code 2, with an empty intent, tells the calling screen that filters were
            // applied; the data itself travels through `globals`.
            setResult(2, new Intent());

            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void limparFiltrosOficinas() {
        try {

            configurarListaEstados();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {

            // Branches compare against the ids of the bound views, so any view without one of
            // these ids is ignored.
            final int ID_CLICADO = v.getId();

            if (ID_CLICADO == botaoFiltrar.getId()) {
                aplicarFiltros();
            } else if (ID_CLICADO == botaoCancelarFiltros.getId()) {
                // Cancel reuses the back path, so it also stores an empty string before the screen
                // closes.
                onBackPressed();
            } else if (ID_CLICADO == botaoLimparFiltro.getId()) {
                limparFiltrosOficinas();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
