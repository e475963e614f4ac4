/*
 * Lists the workshops of the user's association, split into a horizontal strip of highlighted
 * entries and a vertical list of the rest, with buttons that re-sort both lists. consultarOficinas
 * sends the association code, login and coordinates through OficinaRepositorio. The answer comes
 * back as an OficinasEvento in retornoOficinas, which decodes it with Gson and partitions it by
 * isDestaque. The filter screen is opened for result, and its filtered list is read back from
 * globals in onActivityResult. Four shared lists hold the loaded and filtered workshops, and
 * onResume reloads whenever no filtered result is held.
 */
package br.com.norvolin.modulooficina.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.adapters.AdapterListaCardOficinas;
import br.com.norvolin.modulooficina.adapters.AdapterListaOficinas;
import br.com.norvolin.modulooficina.dto.ClasseEntradaOficinasAssociacao;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;
import br.com.norvolin.modulooficina.repositorio.OficinaRepositorio;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinasEvento;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OficinasActivity extends BaseActivity implements View.OnClickListener {
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private RecyclerView recyclerOficinasFiltradas, recyclerOficinasDestaques;
    private AppBarLayout toolbarOficinas;
    private CoordinatorLayout coordinatorRootOficinas;
    private LinearLayoutCompat linearFundoAzul;
    private Toolbar toolbar;
    private LinearSnapHelper _linearSnapHelper;
    private DividerItemDecoration dividerItemDecoration;
    private AdapterListaOficinas _adapterOficinasFiltradas;
    private AdapterListaCardOficinas _adapterOficinasDestaques;
    /**
     * Full decoded result of the last query, including highlights; retornoOficinas fills it with
     * Arrays.asList, so that list has a fixed size until it is replaced by a new ArrayList.
     */
    private List<ClasseOficina> _listaOficinas;
    /**
     * Non-highlighted workshops from the last query, or the filter screen's full result after
     * request code 2; the sort methods prefer it over _listaOficinas whenever it is non-empty.
     */
    private List<ClasseOficina> _listaOficinasFiltradas;
    /**
     * Highlighted workshops split out of the last query result by retornoOficinas.
     */
    private List<ClasseOficina> _listaOficinasDestaque;
    /**
     * Highlighted workshops picked out of the filter screen's result; validarDestaques keeps the
     * strip visible if either this list or _listaOficinasDestaque has items.
     */
    private List<ClasseOficina> _listaOficinasDestaquesFiltrados;
    /**
     * Category ids returned under the "ListaOficinas" extra for request code 1; a non-empty list
     * triggers a new query.
     */
    private List<Integer> _listaCategoriasFiltro;
    private AppCompatButton _botaoFiltroAvaliacao, _botaoFiltroAlfabeticoOficinas,
            _botaoFiltroProximos;
    private AppCompatImageButton _botaoFiltroMaisOpcoes;
    private Gson _gson;
    /**
     * Only the three text sort buttons are added here, so verificarSelecaoBotoes never restyles
     * the more-options image button.
     */
    private ArrayList<AppCompatButton> botoes;
    private Localizacao localizacao;
    private Integer idEstado = 0;
    private ArrayList<String> listaEstadosDisponiveis = new ArrayList<>();
    private ArrayList<String> listaCidadesDisponiveis = new ArrayList<>();

    /**
     * Any exception during setup is only printed, so the screen can stay partly configured rather
     * than closing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_oficinas);
            getWindow().setStatusBarColor(corPrimaria);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            _gson = new Gson();
            botoes = new ArrayList<>();
            localizacao = new Localizacao(this);
            // Location permission is requested before the views are built; the nearest-first
            // button is shown or hidden later, in onResume.
            configurarLocalizao();
            // Views must be looked up first, because configurarComponentesTela dereferences every
            // one of these fields.
            capturarComponentesTela();
            configurarComponentesTela();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Método privado para realizar o findViewById de todos os componentes da tela
     */
    private void capturarComponentesTela() {
        try {
            coordinatorRootOficinas = findViewById(R.id.coordinatorRootOficinas);
            toolbarOficinas = findViewById(R.id.toolbarOficinas);
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            recyclerOficinasFiltradas = findViewById(R.id.recyclerViewOficinas);
            recyclerOficinasDestaques = findViewById(R.id.recyclerCardOficinas);
            linearFundoAzul = findViewById(R.id.fundo_azul);
            _botaoFiltroAvaliacao = findViewById(R.id.botaoFiltroAvaliacao);
            _botaoFiltroAlfabeticoOficinas = findViewById(R.id.botaoFiltroAlfabeticoOficina);
            _botaoFiltroProximos = findViewById(R.id.botaoFiltroProximos);
            _botaoFiltroMaisOpcoes = findViewById(R.id.botaoFiltroMaisOpcoesOficinas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método privado para realizar as configurações de comportamento entre componentes da tela
     */
    private void configurarComponentesTela() {
        try {
            // The lists are created here, before the adapters below are built, so each adapter
            // receives a non-null list and onResume can call isEmpty on them.
            _listaCategoriasFiltro = new ArrayList<>();
            _listaOficinasDestaque = new ArrayList<>();
            _listaOficinasFiltradas = new ArrayList<>();
            _listaOficinasDestaquesFiltrados = new ArrayList<>();


            setSupportActionBar(toolbar);
            String titulo = getString(R.string.titulo_activity_oficinas_credenciadas);
            // The resource string is the fallback; if the module lookup throws at any step, the
            // finally block still sets the fallback title.
            try {
                titulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_OFICINA().getDescricaoApp();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                collapsingToolbarLayout.setTitle(titulo);
            }
            collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar, getTheme()));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            toolbarOficinas.setBackgroundColor(corPrimaria);
            collapsingToolbarLayout.setBackgroundColor(corPrimaria);
            // mutate() gives this view its own drawable state, so the tint does not change other
            // views sharing the same background resource.
            linearFundoAzul.getBackground().mutate().setTint(corPrimaria);
            coordinatorRootOficinas.setBackgroundColor(corPrimaria);

            recyclerOficinasFiltradas.setHasFixedSize(true);
            recyclerOficinasDestaques.setHasFixedSize(true);
            // Regular workshops scroll vertically, while highlights scroll horizontally as cards.
            recyclerOficinasFiltradas.setLayoutManager(new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.VERTICAL, false));
            recyclerOficinasDestaques.setLayoutManager(new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.HORIZONTAL, false));

            _adapterOficinasFiltradas = new AdapterListaOficinas(this, _listaOficinasFiltradas, this);
            _adapterOficinasDestaques = new AdapterListaCardOficinas(this, _listaOficinasDestaque, this);
            recyclerOficinasFiltradas.setAdapter(_adapterOficinasFiltradas);
            recyclerOficinasDestaques.setAdapter(_adapterOficinasDestaques);

            // Buttons are added in a fixed order, but verificarSelecaoBotoes styles each one only
            // by its own selected flag, so the order has no effect.
            botoes.add(_botaoFiltroAvaliacao);
            botoes.add(_botaoFiltroAlfabeticoOficinas);
            botoes.add(_botaoFiltroProximos);
            _botaoFiltroAvaliacao.setOnClickListener(this);
            _botaoFiltroProximos.setOnClickListener(this);
            _botaoFiltroAlfabeticoOficinas.setOnClickListener(this);
            _botaoFiltroMaisOpcoes.setOnClickListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método para consultar oficinas na API
     */
    private void consultarOficinas() {
        try {

            double latitude = localizacao.getLocalizacao() != null ? localizacao.getLocalizacao().getLatitude() : localizacao.getLatitude();
            double longitude = localizacao.getLocalizacao() != null ? localizacao.getLocalizacao().getLongitude() : localizacao.getLongitude();
            ClasseEntradaSessaoAplicativo sessaoAplicativo = globals.consultarEntradaSessaoAplicativo();
            ClasseEntradaOficinasAssociacao classeEntradaOficinas = new ClasseEntradaOficinasAssociacao();
            classeEntradaOficinas.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            classeEntradaOficinas.setCpfAssociado(globals.consultarLogin());
            classeEntradaOficinas.setLatitudeUsuario(String.valueOf(latitude));
            classeEntradaOficinas.setLongitudeUsuario(String.valueOf(longitude));
            classeEntradaOficinas.setSessaoAplicativo(sessaoAplicativo);
            OficinaRepositorio oficinaRepositorio = new OficinaRepositorio(this);
            oficinaRepositorio.consultarOficinas(classeEntradaOficinas, false);

            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método do evento da consulta de oficinas
     *
     * @param evento
     */
    @Retorno
    public void retornoOficinas(OficinasEvento evento) {
        // Hidden before any branching, so the spinner also goes away when the event carries an
        // error or decoding throws.
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (evento.mensagemErro == null) {
                if (evento.retornoOficinas.get("Sucesso").getAsBoolean()) {
                    JsonElement listaOficinas = evento.retornoOficinas.get("RetornoLista");
                    _listaOficinas = Arrays.asList(_gson.fromJson(listaOficinas, ClasseOficina[].class));

                    if (_listaOficinas.isEmpty()) {
                        // With no workshops at all, the alert's button leaves the screen through
                        // onBackPressed.
                        UtilsMobile.mostrarAlertaComBotao("Ops...", "Não encontramos oficinas cadastradas na sua associação",
                                (dialogInterface, i) -> onBackPressed(), OficinasActivity.this);
                    } else {
                        // Entries are appended, so the lists must be emptied beforehand; onResume
                        // calls limparListaDeOficinas before querying. For example, five results
                        // with two highlighted give two cards and three list rows.
                        for (ClasseOficina oficina : _listaOficinas) {
                            if (oficina.isDestaque()) {
                                _listaOficinasDestaque.add(oficina);
                            } else {
                                _listaOficinasFiltradas.add(oficina);
                            }
                        }

                        _adapterOficinasDestaques.atualizarItens(_listaOficinasDestaque);
                        _adapterOficinasFiltradas.atualizarItens(_listaOficinasFiltradas);
                        // The full decoded list, highlights included, is stored as JSON through
                        // globals.
                        globals.gravarListaOficinas(_gson.toJson(_listaOficinas));
                        validarDestaques();
                    }
                } else {
                    Toast.makeText(this, evento.retornoOficinas.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método privado para validar se existem itens na lista de oficinas em destaques
     */
    private void validarDestaques() {
        try {
            if (_listaOficinasDestaque.isEmpty() && _listaOficinasDestaquesFiltrados.isEmpty()) {
                recyclerOficinasDestaques.setVisibility(View.GONE);
                linearFundoAzul.setBackgroundColor(getResources().getColor(R.color.cor_branca, getTheme()));
                linearFundoAzul.getLayoutParams().height = 0;
            } else {
                recyclerOficinasDestaques.setVisibility(View.VISIBLE);
                linearFundoAzul.setBackgroundColor(corPrimaria);
                linearFundoAzul.getLayoutParams().height = 60;
            }
            // Changing the height field on the existing LayoutParams does not re-measure the view
            // by itself, so a new layout pass is requested here.
            linearFundoAzul.requestLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método sobrescrito para capturar o retorno da activity de filtro de oficinas
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request code 1 needs RESULT_OK and a non-empty category list before it queries
            // again.
            if (requestCode == 1 && resultCode == RESULT_OK) {
                _listaCategoriasFiltro = data.getIntegerArrayListExtra("ListaOficinas");
                if (_listaCategoriasFiltro.size() > 0) {
                    consultarOficinas();
                }
            } else if (requestCode == 2) {
                _listaOficinasDestaque = new ArrayList<>();
                _listaOficinasFiltradas = new ArrayList<>();
                _listaOficinasDestaquesFiltrados = new ArrayList<>();

                String lista = globals.consultarListaOficinasFiltrados();
                // An empty or null stored string yields an empty list instead of a Gson call;
                // otherwise the decoded array is copied into a growable ArrayList.
                _listaOficinasFiltradas = TextUtils.isEmpty(lista) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(_gson.fromJson(lista, ClasseOficina[].class)));
                _listaOficinasDestaquesFiltrados = new ArrayList<>();

                // No filtered workshops means the full set is fetched again, so the full and
                // highlight lists are reset first to receive the new results.
                if (_listaOficinasFiltradas.isEmpty()) {
                    _listaOficinas = new ArrayList<>();
                    _listaOficinasDestaque = new ArrayList<>();
                    consultarOficinas();
                } else {
                    // Highlights inside the filtered result are shown in the strip, while the
                    // vertical list gets the whole filtered result, highlights included.
                    for (ClasseOficina oficina : _listaOficinasFiltradas) {
                        if (oficina.isDestaque()) {
                            _listaOficinasDestaquesFiltrados.add(oficina);
                        }
                    }

                    _adapterOficinasFiltradas.atualizarItens(_listaOficinasFiltradas);
                    _adapterOficinasDestaques.atualizarItens(_listaOficinasDestaquesFiltrados);
                    validarDestaques();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método privado para configurar localização
     */
    private void configurarLocalizao() {
        try {
            // Permission is requested only when it is not already granted; the answer is not
            // handled in this class.
            if (!localizacao.isPermissaoDeLocalizacaoConcedida(this)) {
                localizacao.obterPermissaoDeLocalizacaoFinal(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método privado para configurar botão de proximidade
     */
    private void configurarBotaoFiltroProximos() {
        // Location updates are started, and the nearest-first button is shown, only with
        // permission granted; without it the button is removed from the layout with GONE.
        try {
            if (localizacao.isPermissaoDeLocalizacaoConcedida(this)) {
                localizacao.solicitarLocalizacao();
                _botaoFiltroProximos.setVisibility(View.VISIBLE);
            } else {
                _botaoFiltroProximos.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método privado para limpar todas as listas de oficinas, filtradas ou não
     */
    private void limparListaDeOficinas() {
        try {
            if (_listaOficinasFiltradas != null) {
                _listaOficinasFiltradas.clear();
            }
            if (_listaOficinasDestaquesFiltrados != null) {
                _listaOficinasDestaquesFiltrados = new ArrayList<ClasseOficina>();
            }
            if (_listaOficinas != null) {
                _listaOficinas = new ArrayList<ClasseOficina>();
            }
            if (_listaOficinasDestaque != null) {
                _listaOficinasDestaque = new ArrayList<ClasseOficina>();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Registration comes first, so the response to the query issued below can reach
        // retornoOficinas.
        BusProvider.registrar(this);

        try {
            // Every sort selection is reset on each return to the screen, and the buttons are
            // repainted to match.
            _botaoFiltroMaisOpcoes.setSelected(false);
            _botaoFiltroAlfabeticoOficinas.setSelected(false);
            _botaoFiltroAvaliacao.setSelected(false);
            _botaoFiltroProximos.setSelected(false);
            verificarSelecaoBotoes();
            configurarBotaoFiltroProximos();

            // A query is made when globals holds no filtered list, or when the in-memory filtered
            // list is empty, as on first start. After the filter screen returns results, both
            // checks fail, so the filtered view from onActivityResult is kept.
            if (globals.consultarListaOficinasFiltrados() == null || globals.consultarListaOficinasFiltrados().isEmpty() || _listaOficinasFiltradas.isEmpty()) {
                limparListaDeOficinas();
                consultarOficinas();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Método onPause
     */
    @Override
    protected void onPause() {
        try {
            super.onPause();
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método onStop
     */
    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
            // Location updates and GPS are stopped once the screen is no longer visible;
            // configurarBotaoFiltroProximos restarts updates in onResume.
            localizacao.pararSolicitacaoLocalizacao();
            localizacao.stopGPS();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método onBackPressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After finishing, the default exit animation is replaced by a slide to the left.
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
    }

    @Override
    public void onClick(View view) {
        try {
            int codigoView = view.getId();
            if (codigoView == _botaoFiltroAvaliacao.getId()) {
                ordenarPorAvaliacao();
                _botaoFiltroAvaliacao.setSelected(true);
                _botaoFiltroProximos.setSelected(false);
                _botaoFiltroAlfabeticoOficinas.setSelected(false);
                _botaoFiltroMaisOpcoes.setSelected(false);
            } else if (codigoView == _botaoFiltroProximos.getId()) {
                ordenarPorDistancia();
                _botaoFiltroProximos.setSelected(true);
                _botaoFiltroAvaliacao.setSelected(false);
                _botaoFiltroAlfabeticoOficinas.setSelected(false);
                _botaoFiltroMaisOpcoes.setSelected(false);
            } else if (codigoView == _botaoFiltroAlfabeticoOficinas.getId()) {
                ordenarPorNome();
                _botaoFiltroAlfabeticoOficinas.setSelected(true);
                _botaoFiltroMaisOpcoes.setSelected(false);
                _botaoFiltroProximos.setSelected(false);
                _botaoFiltroAvaliacao.setSelected(false);
            } else if (codigoView == _botaoFiltroMaisOpcoes.getId()) {
                _botaoFiltroMaisOpcoes.setSelected(true);
                _botaoFiltroProximos.setSelected(false);
                _botaoFiltroAvaliacao.setSelected(false);
                _botaoFiltroAlfabeticoOficinas.setSelected(false);
                abrirActivityFiltroOficinas();
            }
            verificarSelecaoBotoes();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método que abre activity de filtros de oficinas
     */
    public void abrirActivityFiltroOficinas() {
        try {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                Intent intent = new Intent(this, FiltroOficinaActivity.class);
                startActivityForResult(intent, 2);
            }, 200);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método que filtra por proximidade de localização
     */
    public void ordenarPorDistancia() {
        try {
            List<ClasseOficina> lista = new ArrayList<>();
            List<ClasseOficina> listaDestaque = new ArrayList<>();

            if (_listaOficinasFiltradas.size() > 0) {
                lista.addAll(_listaOficinasFiltradas);
            } else if (_listaOficinas.size() > 0) {
                lista.addAll(_listaOficinas);
            }

            if (_listaOficinasDestaquesFiltrados.size() > 0) {
                listaDestaque.addAll(_listaOficinasDestaquesFiltrados);
            } else if (_listaOficinasDestaque.size() > 0) {
                listaDestaque.addAll(_listaOficinasDestaque);
            }

            Collections.sort(lista, (oficina1, oficina2) -> Double.compare(oficina1.getDistancia(), oficina2.getDistancia()));
            Collections.sort(listaDestaque, (oficina1, oficina2) -> Double.compare(oficina1.getDistancia(), oficina2.getDistancia()));

            _adapterOficinasFiltradas.atualizarItens(lista);
            _adapterOficinasDestaques.atualizarItens(listaDestaque);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método que filtra por avaliação as oficinas mais bem avaliadas
     */
    public void ordenarPorAvaliacao() {
        try {
            List<ClasseOficina> lista = new ArrayList<>();
            List<ClasseOficina> listaDestaque = new ArrayList<>();

            if (_listaOficinasFiltradas.size() > 0) {
                lista.addAll(_listaOficinasFiltradas);
            } else if (_listaOficinas.size() > 0) {
                lista.addAll(_listaOficinas);
            }

            if (_listaOficinasDestaquesFiltrados.size() > 0) {
                listaDestaque.addAll(_listaOficinasDestaquesFiltrados);
            } else if (_listaOficinasDestaque.size() > 0) {
                listaDestaque.addAll(_listaOficinasDestaque);
            }

            Collections.sort(lista, (oficina1, oficina2) -> Integer.valueOf(oficina1.getAvaliacaoUsuario()).compareTo(Integer.valueOf(oficina2.getAvaliacaoUsuario())));
            Collections.sort(listaDestaque, (oficina1, oficina2) -> Integer.valueOf(oficina1.getAvaliacaoUsuario()).compareTo(Integer.valueOf(oficina2.getAvaliacaoUsuario())));
            Collections.reverse(lista);
            Collections.reverse(listaDestaque);

            _adapterOficinasFiltradas.atualizarItens(lista);
            _adapterOficinasDestaques.atualizarItens(listaDestaque);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método para realizar filtros alfabéticos
     */
    public void ordenarPorNome() {
        try {
            List<ClasseOficina> lista = new ArrayList<>();
            List<ClasseOficina> listaDestaque = new ArrayList<>();

            if (_listaOficinasFiltradas.size() > 0) {
                lista.addAll(_listaOficinasFiltradas);
            } else if (_listaOficinas.size() > 0) {
                lista.addAll(_listaOficinas);
            }

            if (_listaOficinasDestaquesFiltrados.size() > 0) {
                listaDestaque.addAll(_listaOficinasDestaquesFiltrados);
            } else if (_listaOficinasDestaque.size() > 0) {
                listaDestaque.addAll(_listaOficinasDestaque);
            }

            Collections.sort(lista, (oficina1, oficina2) -> String.valueOf(oficina1.getNome()).compareTo(String.valueOf(oficina2.getNome())));
            Collections.sort(listaDestaque, (oficina1, oficina2) -> String.valueOf(oficina1.getNome()).compareTo(String.valueOf(oficina2.getNome())));

            _adapterOficinasFiltradas.atualizarItens(lista);
            _adapterOficinasDestaques.atualizarItens(listaDestaque);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método para filtrar oficinas por estado e cidade
     */
    public void filtrarPorEstadoCidade() {
        try {
            _adapterOficinasFiltradas.atualizarItens(_listaOficinas);
            _adapterOficinasDestaques.atualizarItens(_listaOficinasDestaque);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Método que verifica se o botão está selecionado e modifica estilo visual do mesmo
     */
    public void verificarSelecaoBotoes() {
        try {
            for (int i = 0; i < botoes.size(); i++) {
                if (botoes.get(i).isSelected()) {
                    botoes.get(i).setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_arredondado_primario));
                    botoes.get(i).getBackground().mutate().setTint(corPrimaria);
                    botoes.get(i).setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));
                } else {
                    botoes.get(i).setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_arredondado_telas));
                    botoes.get(i).setTextColor(getResources().getColor(R.color.cor_preta, getTheme()));
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
