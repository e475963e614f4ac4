/*
 * Lets the user narrow a stored benefit list by state, then city, then category, and saves the
 * matches for the calling screen. The full list is read as JSON from globals when the screen is
 * created. Choosing a state rebuilds the city choices, choosing a city rebuilds the category
 * choices, and categories toggle in and out of a multi-select set. The selection lists are shared
 * fields that each step clears and refills in that order, so each later choice depends on the
 * earlier ones. Filtering writes the result to globals as JSON, sets result code 2 and finishes;
 * cancel or back writes an empty value instead.
 */
package br.com.norvolin.modulobeneficios.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEstado;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.adapters.AdapterFiltroCategoriasBeneficios;
import br.com.norvolin.modulobeneficios.adapters.AdapterFiltroCidadesBeneficios;
import br.com.norvolin.modulobeneficios.adapters.AdapterFiltroEstadosBeneficios;
import br.com.norvolin.modulobeneficios.adapters.InterfaceSelecaoCategoria;
import br.com.norvolin.modulobeneficios.adapters.InterfaceSelecaoCidade;
import br.com.norvolin.modulobeneficios.adapters.InterfaceSelecaoEstado;
import br.com.norvolin.modulobeneficios.databinding.ActivityFiltroBeneficiosBinding;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the click listener for the three buttons and as the selection callback for the state,
 * city and category adapters, which call back with the tapped item's text.
 */
public class FiltroBeneficiosActivity extends BaseActivity implements View.OnClickListener, InterfaceSelecaoCategoria<String>, InterfaceSelecaoEstado<String>, InterfaceSelecaoCidade<String> {

    private ActivityFiltroBeneficiosBinding binding;
    private Gson gson;
    /**
     * Every benefit parsed from globals. It is fixed-size because it comes from Arrays.asList, so
     * it is only read here.
     */
    private List<ClasseBeneficio> listaBeneficios;
    /**
     * A copy of listaBeneficios that configurarListaEstadosDisponiveis refills; the city, category
     * and final filter loops all walk this list.
     */
    private List<ClasseBeneficio> listaBeneficiosFiltrados;
    private ArrayList<String> listaEstados;
    /**
     * Holds at most one state, the last one tapped. Empty means no state is chosen, and then
     * filtrarBeneficios saves every benefit.
     */
    private ArrayList<String> listaEstadosFiltrados;
    /**
     * Distinct non-empty cities of the chosen state's benefits; they stand in for a city choice
     * when none is made.
     */
    private ArrayList<String> listaCidadesDisponiveis;
    /**
     * Holds at most one city, the last one tapped; it is cleared whenever the state changes.
     */
    private ArrayList<String> listaCidadesFiltradas;
    /**
     * Categories toggled on by the user; empty means every available category counts.
     */
    private ArrayList<String> listaCategoriasFiltradas;
    /**
     * Distinct non-empty categories for the chosen state and city, passed to the category adapter
     * as its item list.
     */
    private ArrayList<String> listaCategoriasDisponiveis;
    /**
     * Distinct non-empty UFs found in the benefits, in first-seen order; this is what the state
     * adapter is given to show.
     */
    private ArrayList<String> listaEstadosDisponiveis;
    private AdapterFiltroCategoriasBeneficios adapterFiltroCategoriasBeneficios;
    private AdapterFiltroEstadosBeneficios adapterFiltroEstadosBeneficios;
    private AdapterFiltroCidadesBeneficios adapterFiltroCidadesBeneficios;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityFiltroBeneficiosBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            gson = new Gson();
            String jsonListaBeneficios = globals.consultarListaBeneficios();
            listaBeneficios = Arrays.asList(gson.fromJson(jsonListaBeneficios, ClasseBeneficio[].class));
            // configurarLayout must run first, because it creates the lists and adapters that
            // configurarListaEstadosDisponiveis fills.
            configurarLayout();
            configurarListaEstadosDisponiveis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            AppCompatTextView tituloToolbar = findViewById(R.id.text_title_activity);
            setSupportActionBar(toolbar);
            tituloToolbar.setText("Filtros");
            toolbar.setNavigationIcon(R.drawable.icone_voltar);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            LinearLayoutManager gerenciadorVariaveisVeiculo = new LinearLayoutManager(this);
            gerenciadorVariaveisVeiculo.setOrientation(LinearLayoutManager.VERTICAL);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // All selection lists are created here, before the adapters that are handed some of
            // them.
            listaCategoriasFiltradas = new ArrayList<>();
            listaEstados = new ArrayList<>();
            listaEstadosFiltrados = new ArrayList<>();
            listaEstadosDisponiveis = new ArrayList<>();
            ArrayList<String> listaCidades = new ArrayList<>();
            listaCidadesFiltradas = new ArrayList<>();
            listaCidadesDisponiveis = new ArrayList<>();
            listaCategoriasDisponiveis = new ArrayList<>();
            listaBeneficiosFiltrados = new ArrayList<>();
            // The category adapter is handed listaCategoriasDisponiveis itself, with the activity
            // as its selection callback.
            adapterFiltroCategoriasBeneficios = new AdapterFiltroCategoriasBeneficios(this, listaCategoriasDisponiveis, this);
            LinearLayoutManager gerenciadorVariaveisCarroceria = new LinearLayoutManager(this);
            gerenciadorVariaveisCarroceria.setOrientation(LinearLayoutManager.HORIZONTAL);
            FlexboxLayoutManager layoutManagerCategorias = new FlexboxLayoutManager(this);
            layoutManagerCategorias.setFlexWrap(FlexWrap.WRAP);
            binding.recyclerCategoriasFiltroBeneficios.setLayoutManager(layoutManagerCategorias);
            binding.recyclerCategoriasFiltroBeneficios.setAdapter(adapterFiltroCategoriasBeneficios);
            // The state adapter starts on listaEstados and is then given listaEstadosDisponiveis
            // through atualizarItens in configurarListaEstadosDisponiveis.
            adapterFiltroEstadosBeneficios = new AdapterFiltroEstadosBeneficios(this, listaEstados, this);
            FlexboxLayoutManager layoutManagerEstados = new FlexboxLayoutManager(this);
            layoutManagerEstados.setFlexWrap(FlexWrap.WRAP);
            binding.recyclerEstadosFiltroBeneficios.setLayoutManager(layoutManagerEstados);
            binding.recyclerEstadosFiltroBeneficios.setAdapter(adapterFiltroEstadosBeneficios);
            // The city adapter starts on a local empty list; cities reach it only through
            // atualizarItens after a state is chosen.
            adapterFiltroCidadesBeneficios = new AdapterFiltroCidadesBeneficios(this, listaCidades, this);
            FlexboxLayoutManager layoutManagerCidades = new FlexboxLayoutManager(this);
            layoutManagerCidades.setFlexWrap(FlexWrap.WRAP);
            binding.recyclerCidadesFiltroBeneficios.setLayoutManager(layoutManagerCidades);
            binding.recyclerCidadesFiltroBeneficios.setAdapter(adapterFiltroCidadesBeneficios);
            binding.botaoCancelarFiltroBeneficios.setOnClickListener(this);
            binding.botaoFiltrarBeneficios.setOnClickListener(this);
            binding.botaoLimparFiltrosBeneficios.setOnClickListener(this);
            binding.botaoCancelarFiltroBeneficios.setTextColor(corPrimaria);
            // mutate gives this button its own background drawable, so the tint does not spread to
            // other views that share the drawable resource.
            binding.botaoFiltrarBeneficios.getBackground().mutate().setTint(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the screen to its no-filter state and is also used by the clear button. It empties
     * the city and category adapters, restores listaBeneficiosFiltrados to every benefit, clears
     * the chosen state and offers the UFs found in the data. Example: four benefits with UFs SP,
     * RJ, SP and empty give SP, RJ.
     */
    private void configurarListaEstadosDisponiveis() {
        try {
            ClasseEstado classeEstado = new ClasseEstado();
            adapterFiltroCidadesBeneficios.atualizarItens(new ArrayList<>());
            adapterFiltroCategoriasBeneficios.atualizarItens(new ArrayList<>());
            listaBeneficiosFiltrados.clear();
            listaEstadosFiltrados.clear();
            listaEstados.addAll(classeEstado.getLISTA_ESTADOS().values());
            for (ClasseBeneficio beneficio : listaBeneficios) {
                // Benefits with no UF are never offered as a state.
                if (!TextUtils.isEmpty(beneficio.getUf())) {
                    if (!listaEstadosDisponiveis.contains(beneficio.getUf())) {
                        listaEstadosDisponiveis.add(beneficio.getUf());
                    }
                }
            }
            // This must follow the clear above so the list holds each benefit once.
            listaBeneficiosFiltrados.addAll(listaBeneficios);
            adapterFiltroEstadosBeneficios.atualizarItens(listaEstadosDisponiveis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The state adapter calls this with the tapped state's text.
     */
    @Override
    public void estadoSelecionado(String item) {
        try {
            filtrarListaEstadosDisponiveis(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The city adapter calls this with the tapped city's text.
     */
    @Override
    public void cidadeSelecionada(String item) {
        try {
            filtrarListaCidadesDisponiveis(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The category adapter calls this with the tapped category's text.
     */
    @Override
    public void categoriaSelecionada(String item) {
        try {
            filtrarListaCategorias(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one state can be chosen, so the new one replaces any earlier one. Category picks are
     * dropped before cities and categories are rebuilt for the new state.
     */
    private void filtrarListaEstadosDisponiveis(String estado) {
        try {
            listaEstadosFiltrados.clear();
            listaEstadosFiltrados.add(estado);
            listaCategoriasFiltradas.clear();
            filtrarCidadesDisponivesPorEstado();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping a picked category removes it and tapping any other adds it, so the list holds no
     * duplicates. Only the selection changes; the shown lists are not rebuilt.
     */
    private void filtrarListaCategorias(String categoria) {
        try {
            if (listaCategoriasFiltradas.contains(categoria)) {
                listaCategoriasFiltradas.remove(categoria);
            } else {
                listaCategoriasFiltradas.add(categoria);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one city can be chosen, so it replaces the earlier one; the categories are then rebuilt
     * for just that city.
     */
    private void filtrarListaCidadesDisponiveis(String cidade) {
        try {
            listaCidadesFiltradas.clear();
            listaCidadesFiltradas.add(cidade);
            filtrarCategoriasDisponiveisPorCidade();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the distinct non-empty cities of benefits whose UF equals the chosen state, shows
     * them, and clears any city pick so the categories are rebuilt from every city of the state.
     * Example: with SP chosen, SP/Campinas, SP/Santos, SP/Campinas and RJ/Niterói give Campinas,
     * Santos.
     */
    private void filtrarCidadesDisponivesPorEstado() {
        try {
            listaCidadesDisponiveis.clear();
            listaCidadesFiltradas.clear();
            for (ClasseBeneficio beneficio : listaBeneficiosFiltrados) {
                for (String estado : listaEstadosFiltrados) {
                    if (TextUtils.equals(beneficio.getUf(), estado)) {
                        if (!TextUtils.isEmpty(beneficio.getCidade())) {
                            if (!listaCidadesDisponiveis.contains(beneficio.getCidade())) {
                                listaCidadesDisponiveis.add(beneficio.getCidade());
                            }
                        }
                    }
                }
            }
            // The cities recycler is made visible only once a state has been chosen.
            binding.recyclerCidadesFiltroBeneficios.setVisibility(View.VISIBLE);
            adapterFiltroCidadesBeneficios.atualizarItens(listaCidadesDisponiveis);
            filtrarCategoriasDisponiveisPorCidade();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the categories from benefits of the chosen state whose city is the picked city, or
     * any available city when none is picked. Benefits with an empty city contribute nothing,
     * since empty cities are kept out of listaCidadesDisponiveis. Example: with SP and Campinas
     * picked, SP/Campinas/Saúde and SP/Santos/Lazer give only Saúde.
     */
    private void filtrarCategoriasDisponiveisPorCidade() {
        try {
            listaCategoriasDisponiveis.clear();
            for (ClasseBeneficio beneficio : listaBeneficiosFiltrados) {
                for (String estado : listaEstadosFiltrados) {
                    if (TextUtils.equals(beneficio.getUf(), estado)) {
                        // With no city picked, every available city of the state counts.
                        if (!listaCidadesFiltradas.isEmpty()) {
                            for (String cidade : listaCidadesFiltradas) {
                                if (!TextUtils.isEmpty(beneficio.getDescricaoCategoria())) {
                                    if (TextUtils.equals(beneficio.getCidade(), cidade)) {
                                        if (!listaCategoriasDisponiveis.contains(beneficio.getDescricaoCategoria())) {
                                            listaCategoriasDisponiveis.add(beneficio.getDescricaoCategoria());
                                        }
                                    }
                                }
                            }
                        } else {
                            for (String cidade : listaCidadesDisponiveis) {
                                if (!TextUtils.isEmpty(beneficio.getDescricaoCategoria())) {
                                    if (TextUtils.equals(beneficio.getCidade(), cidade)) {
                                        if (!listaCategoriasDisponiveis.contains(beneficio.getDescricaoCategoria())) {
                                            listaCategoriasDisponiveis.add(beneficio.getDescricaoCategoria());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            binding.recyclerCategoriasFiltroBeneficios.setVisibility(View.VISIBLE);
            adapterFiltroCategoriasBeneficios.atualizarItens(listaCategoriasDisponiveis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the result and closes the screen. With no state chosen it saves every benefit.
     * Otherwise a benefit is kept when its UF is the chosen state, its city is the picked one or
     * any available one, and its category is a picked one or any available one. The state list has
     * one entry and every other list walked has no duplicates, so a benefit is added at most once.
     * Example: SP chosen, no city, Saúde picked keeps SP/Santos/Saúde but not SP/Santos/Lazer or
     * RJ/Niterói/Saúde.
     */
    private void filtrarBeneficios() {
        try {
            List<ClasseBeneficio> listaBeneficiosSelecionado = new ArrayList<>();
            if (listaEstadosFiltrados.isEmpty()) {
                globals.gravarListaBeneficiosFiltrados(gson.toJson(listaBeneficiosFiltrados));
                // The Intent is empty; the list itself goes through globals, with result code 2 in
                // both branches.
                setResult(2, new Intent());
            } else {
                for (ClasseBeneficio beneficio : listaBeneficiosFiltrados) {
                    for (String estado : listaEstadosFiltrados) {
                        if (TextUtils.equals(beneficio.getUf(), estado)) {
                            if (!listaCidadesFiltradas.isEmpty()) {
                                for (String cidade : listaCidadesFiltradas) {
                                    if (TextUtils.equals(beneficio.getCidade(), cidade)) {
                                        if (!listaCategoriasFiltradas.isEmpty()) {
                                            for (String categoria : listaCategoriasFiltradas) {
                                                if (TextUtils.equals(beneficio.getDescricaoCategoria(), categoria)) {
                                                    listaBeneficiosSelecionado.add(beneficio);
                                                }
                                            }
                                        } else {
                                            for (String categoria : listaCategoriasDisponiveis) {
                                                if (TextUtils.equals(beneficio.getDescricaoCategoria(), categoria)) {
                                                    listaBeneficiosSelecionado.add(beneficio);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                for (String cidade : listaCidadesDisponiveis) {
                                    if (TextUtils.equals(beneficio.getCidade(), cidade)) {
                                        if (!listaCategoriasFiltradas.isEmpty()) {
                                            for (String categoria : listaCategoriasFiltradas) {
                                                if (TextUtils.equals(beneficio.getDescricaoCategoria(), categoria)) {
                                                    listaBeneficiosSelecionado.add(beneficio);
                                                }
                                            }
                                        } else {
                                            for (String categoria : listaCategoriasDisponiveis) {
                                                if (TextUtils.equals(beneficio.getDescricaoCategoria(), categoria)) {
                                                    listaBeneficiosSelecionado.add(beneficio);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                globals.gravarListaBeneficiosFiltrados(gson.toJson(listaBeneficiosSelecionado));
                setResult(2, new Intent());
            }
            // finish is inside the try, so an exception while serializing leaves the screen open.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the category picks and rebuilds the state-level lists. That rebuild clears the chosen
     * state, so a later filter saves every benefit even though the old city lists are left as they
     * were.
     */
    private void limparFiltrosBeneficios() {
        try {
            listaCategoriasFiltradas.clear();
            configurarListaEstadosDisponiveis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the normal back handling, then writes an empty value in place of the filtered list.
     * Cancel and toolbar back both end here, while filtrarBeneficios calls finish directly and
     * keeps its own result.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            globals.gravarListaBeneficiosFiltrados("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the three buttons by view id. Cancel goes through onBackPressed, so it also
     * overwrites the stored filter result.
     */
    @Override
    public void onClick(View v) {
        try {
            int idView = v.getId();
            if (idView == binding.botaoFiltrarBeneficios.getId()) {
                filtrarBeneficios();
            } else if (idView == binding.botaoCancelarFiltroBeneficios.getId()) {
                onBackPressed();
            } else if (idView == binding.botaoLimparFiltrosBeneficios.getId()) {
                limparFiltrosBeneficios();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
