/*
 * Shows the benefits of the user's association as a horizontal strip of highlighted cards above a
 * vertical list, and lets the user re-sort or filter them. consultarBeneficios sends the request
 * through RepositorioBeneficio, and the answer arrives on the event bus in retornoBeneficios,
 * which splits the items by isDestaque and hands both lists to the adapters. The three sort
 * buttons reorder copies of the stored lists. The more-options button opens
 * FiltroBeneficiosActivity, whose result is read back from the JSON stored in globals. onResume
 * runs a fresh query only while that stored filtered JSON is null or empty, so coming back from
 * the filter screen keeps the filtered view.
 */
package br.com.norvolin.modulobeneficios.controllers;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.adapters.AdapterListaBeneficios;
import br.com.norvolin.modulobeneficios.adapters.AdapterListaCardBeneficios;
import br.com.norvolin.modulobeneficios.databinding.ActivityBeneficiosBinding;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseEntradaBeneficios;
import br.com.norvolin.modulobeneficios.repositorio.RepositorioBeneficio;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficiosEvento;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class BeneficiosActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View binding inflated in onCreate; every view lookup in the class goes through it, apart
     * from the toolbar pair in configurarLayout.
     */
    private ActivityBeneficiosBinding binding;
    private Gson gson;
    private RepositorioBeneficio repositorioBeneficio;
    /**
     * Every item from the last successful response, including highlighted ones, as the fixed-size
     * list returned by Arrays.asList; it stays null until the first response arrives.
     */
    private List<ClasseBeneficio> listaBeneficios;
    /**
     * After a query this holds only the non-highlighted items; after the filter screen returns it
     * holds the whole filtered result. limparListaDeBeneficios clears this list in place instead
     * of replacing it.
     */
    private List<ClasseBeneficio> listaBeneficiosFiltrados;
    /**
     * Highlighted items from the last query; limparListaDeBeneficios replaces this list with a new
     * one, and a result with request code 2 empties it.
     */
    private List<ClasseBeneficio> listaBeneficiosDestaques;
    /**
     * Highlighted items taken from the filter screen's result; validarDestaques counts it
     * alongside listaBeneficiosDestaques.
     */
    private List<ClasseBeneficio> listaBeneficiosDestaquesFiltrados;
    /**
     * Category ids sent with each query; replaced by the "ListaCategorias" extra from a
     * request-code-1 result.
     */
    private List<Integer> listaCategoriasFiltradas;
    private AdapterListaBeneficios adapterListaBeneficios;
    private AdapterListaCardBeneficios adapterCardBeneficios;
    /**
     * Only the three sort buttons; verificarSelecaoBotoes repaints these, so the more-options
     * button's look is not changed there.
     */
    private ArrayList<AppCompatButton> botoes;
    private Localizacao localizacao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityBeneficiosBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // corPrimaria is inherited and also colours the toolbars, the highlight band and the
            // selected button shape.
            getWindow().setStatusBarColor(corPrimaria);
            gson = new Gson();
            botoes = new ArrayList<>();
            localizacao = new Localizacao(this);

            // Empties the stored filtered JSON so that the first onResume sees an empty value and
            // runs a full query.
            globals.gravarListaBeneficiosFiltrados("");

            // Permission is requested before any query; consultarBeneficios still sends
            // coordinates when permission is denied, using Localizacao's stored values.
            configurarLocalizao();
            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.collapse_toolbar);
            CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
            setSupportActionBar(toolbar);

            String tituloToolbar = getString(R.string.titulo_activity_clubebeneficio);
            // The module description replaces the default title when present; requireNonNull or
            // any other failure falls back to the string resource, and finally sets whichever
            // title is left.
            try {
                tituloToolbar = Objects.requireNonNull(globals.consultarModulosApp().getModulosPadroes().getMODULO_BENEFICIO()).getDescricaoApp();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                collapsingToolbar.setTitle(tituloToolbar);
            }

            collapsingToolbar.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
            collapsingToolbar.setBackgroundColor(corPrimaria);
            toolbar.setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            // The lists must exist before the adapters take them below and before
            // retornoBeneficios appends to them.
            listaCategoriasFiltradas = new ArrayList<>();
            listaBeneficiosDestaques = new ArrayList<>();
            listaBeneficiosFiltrados = new ArrayList<>();
            listaBeneficiosDestaquesFiltrados = new ArrayList<>();
            repositorioBeneficio = new RepositorioBeneficio(this);

            binding.recyclerViewBeneficios.setHasFixedSize(true);
            binding.recyclerCardBeneficios.setHasFixedSize(true);

            binding.recyclerViewBeneficios.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.recyclerCardBeneficios.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

            // The list adapter starts with the listaBeneficiosFiltrados instance and the card
            // adapter with listaBeneficiosDestaques; later changes go through
            // atualizarListaBeneficios.
            adapterListaBeneficios = new AdapterListaBeneficios(this, listaBeneficiosFiltrados);
            adapterCardBeneficios = new AdapterListaCardBeneficios(this, listaBeneficiosDestaques, this);

            binding.recyclerViewBeneficios.setAdapter(adapterListaBeneficios);
            binding.recyclerCardBeneficios.setAdapter(adapterCardBeneficios);

            botoes.add(binding.botaoFiltroAlfabetico);
            botoes.add(binding.botaoFiltroDistancia);
            botoes.add(binding.botaoFiltroAvaliacao);

            binding.botaoFiltroAlfabetico.setOnClickListener(this);
            binding.botaoFiltroDistancia.setOnClickListener(this);
            binding.botaoFiltroAvaliacao.setOnClickListener(this);
            binding.botaoFiltroMaisOpcoesBeneficios.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The distance sort is offered only while location permission is held; when it is held, a
     * location request is also started so distances can use a current fix.
     */
    private void configurarBotaoFiltroProximos() {
        try {
            if (verificarPermissaoParaLocalizacao()) {
                localizacao.solicitarLocalizacao();
                binding.botaoFiltroDistancia.setVisibility(View.VISIBLE);
            } else {
                binding.botaoFiltroDistancia.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for permission only when it is not yet granted, so reopening the screen does not ask
     * again.
     */
    private void configurarLocalizao() {
        try {
            if (!verificarPermissaoParaLocalizacao())
                localizacao.obterPermissaoDeLocalizacaoFinal(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the check throws, which hides the distance button and triggers a
     * permission request.
     */
    private boolean verificarPermissaoParaLocalizacao() {
        boolean permissaoLocalizacao = false;
        try {
            permissaoLocalizacao = localizacao.isPermissaoDeLocalizacaoConcedida(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return permissaoLocalizacao;
    }

    private void consultarBeneficios() {
        try {
            // Prefers the coordinates of the current Location fix and falls back to the latitude
            // and longitude stored in Localizacao when no fix exists yet.
            double latitude = localizacao.getLocalizacao() != null ? localizacao.getLocalizacao().getLatitude() : localizacao.getLatitude();
            double longitude = localizacao.getLocalizacao() != null ? localizacao.getLocalizacao().getLongitude() : localizacao.getLongitude();

            ClasseEntradaSessaoAplicativo entradaSessaoAplicativo = globals.consultarEntradaSessaoAplicativo();
            ClasseEntradaBeneficios classeEntradaDados = new ClasseEntradaBeneficios();
            classeEntradaDados.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            classeEntradaDados.setListaCategorias(listaCategoriasFiltradas);
            classeEntradaDados.setCpfAssociado(globals.consultarLogin());
            classeEntradaDados.setSessaoAplicativo(entradaSessaoAplicativo);
            classeEntradaDados.setLatitudeUsuario(String.valueOf(latitude));
            classeEntradaDados.setLongitudeUsuario(String.valueOf(longitude));

            // The request runs asynchronously; the spinner shown next is hidden again at the top
            // of retornoBeneficios.
            repositorioBeneficio.consultarBeneficios(classeEntradaDados, false);
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bus handler, reachable only between BusProvider.registrar in onResume and desRegistrar in
     * onPause. The JSON carries "Sucesso", then "RetornoLista" on success or "RetornoErro" on
     * failure. A missing key or bad JSON ends in the generic toast from the catch.
     */
    @Retorno
    public void retornoBeneficios(BeneficiosEvento beneficiosEvento) {
        // Hidden first so the spinner also goes away on every error path.
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (beneficiosEvento.mensagemErro == null) {
                if (beneficiosEvento.retornoBeneficios.get("Sucesso").getAsBoolean()) {
                    final JsonElement retornoListaBeneficios = beneficiosEvento.retornoBeneficios.get("RetornoLista");
                    listaBeneficios = Arrays.asList(gson.fromJson(retornoListaBeneficios, ClasseBeneficio[].class));

                    if (listaBeneficios.isEmpty()) {
                        // An empty result ends the screen: the dialog button calls onBackPressed,
                        // which finishes the activity.
                        UtilsMobile.mostrarAlertaComBotao("Ops...", "Não encontramos benefícios cadastrados na sua associação", (dialog, which) -> onBackPressed(), this);
                    } else {
                        globals.gravarListaBeneficios(gson.toJson(listaBeneficios));

                        // Appends without clearing, so onResume's limparListaDeBeneficios must run
                        // before each query. Example: three items with only the second highlighted
                        // give one card and two list rows.
                        for (ClasseBeneficio beneficio : listaBeneficios) {
                            if (beneficio.isDestaque()) {
                                listaBeneficiosDestaques.add(beneficio);
                            } else {
                                listaBeneficiosFiltrados.add(beneficio);
                            }
                        }

                        atualizarListaBeneficios(listaBeneficiosFiltrados, listaBeneficiosDestaques);
                        validarDestaques();
                    }
                } else {
                    Toast.makeText(this, beneficiosEvento.retornoBeneficios.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, beneficiosEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Não foi possivel buscar os benefícios, favor tentar novamente!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Request code 1 must also return RESULT_OK. Request code 2 comes from
     * abrirActivityFiltroBeneficios and is handled for any result code. This runs before onResume,
     * which then sees the stored filtered JSON and skips the fresh query.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1 && resultCode == RESULT_OK) {
                listaCategoriasFiltradas = data != null ? data.getIntegerArrayListExtra("ListaCategorias") : new ArrayList<>();
                // An empty or missing category list keeps the current display instead of querying
                // with no categories.
                if (listaCategoriasFiltradas != null && !listaCategoriasFiltradas.isEmpty()) {
                    consultarBeneficios();
                }
            } else if (requestCode == 2) {
                // Emptied so that validarDestaques decides only from the filtered highlights
                // computed below.
                listaBeneficiosDestaques.clear();

                String beneficiosFiltradosJson = globals.consultarListaBeneficiosFiltrados();
                List<ClasseBeneficio> beneficiosFiltrados = Arrays.asList(gson.fromJson(beneficiosFiltradosJson, ClasseBeneficio[].class));

                // Only the highlighted items are split off; beneficiosFiltrados keeps every
                // filtered item, so the vertical list also shows the highlighted ones.
                List<ClasseBeneficio> beneficiosDestaquesFiltrados = new ArrayList<>();
                for (ClasseBeneficio beneficio : beneficiosFiltrados) {
                    if (beneficio.isDestaque()) {
                        beneficiosDestaquesFiltrados.add(beneficio);
                    }
                }

                atualizarListaBeneficios(beneficiosFiltrados, beneficiosDestaquesFiltrados);

                // Copies into the member lists, replacing the fixed-size Arrays.asList result, so
                // the sort buttons work on the filtered set.
                listaBeneficiosFiltrados.clear();
                listaBeneficiosFiltrados.addAll(beneficiosFiltrados);

                listaBeneficiosDestaquesFiltrados.clear();
                listaBeneficiosDestaquesFiltrados.addAll(beneficiosDestaquesFiltrados);

                validarDestaques();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the highlight strip and its coloured band. With no highlights in either list,
     * the band turns white with height 0. Otherwise the band gets corPrimaria and a height of 106,
     * which LayoutParams reads as pixels. requestLayout is needed because setting the height field
     * alone does not re-measure the view.
     */
    public void validarDestaques() {
        try {
            if (listaBeneficiosDestaques.isEmpty() && listaBeneficiosDestaquesFiltrados.isEmpty()) {
                binding.recyclerCardBeneficios.setVisibility(View.GONE);
                binding.linearBackgroundPrimario.setBackgroundColor(getResources().getColor(R.color.cor_branca, getTheme()));
                binding.linearBackgroundPrimario.getLayoutParams().height = 0;
            } else {
                binding.recyclerCardBeneficios.setVisibility(View.VISIBLE);
                binding.linearBackgroundPrimario.setBackgroundColor(corPrimaria);
                binding.linearBackgroundPrimario.getLayoutParams().height = 106;
            }
            binding.linearBackgroundPrimario.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Registered here and released in onPause, so responses only reach the screen while it
            // is in the foreground.
            BusProvider.registrar(this);

            // Every return to the screen drops any sort selection, including the more-options
            // button set before the filter screen opened.
            binding.botaoFiltroDistancia.setSelected(false);
            binding.botaoFiltroAvaliacao.setSelected(false);
            binding.botaoFiltroAlfabetico.setSelected(false);
            binding.botaoFiltroMaisOpcoesBeneficios.setSelected(false);
            verificarSelecaoBotoes();

            // A non-empty stored filter means a filter result was just applied, so the lists are
            // kept. Otherwise the distance button is re-evaluated, the lists are emptied and a new
            // query is sent.
            if (globals.consultarListaBeneficiosFiltrados() == null
                    || globals.consultarListaBeneficiosFiltrados().isEmpty()) {
                configurarBotaoFiltroProximos();
                limparListaDeBeneficios();
                consultarBeneficios();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The filtered list is cleared in place, while the other three lists are replaced by new ones;
     * lists that are still null stay null.
     */
    private void limparListaDeBeneficios() {
        try {
            if (listaBeneficiosFiltrados != null) listaBeneficiosFiltrados.clear();
            if (listaBeneficiosDestaquesFiltrados != null)
                listaBeneficiosDestaquesFiltrados = new ArrayList<>();
            if (listaBeneficios != null) listaBeneficios = new ArrayList<>();
            if (listaBeneficiosDestaques != null) listaBeneficiosDestaques = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the given lists to both adapters; the sort methods pass fresh copies, so the member
     * lists keep their stored order.
     */
    private void atualizarListaBeneficios(List<ClasseBeneficio> lista, List<ClasseBeneficio> listaDestaques) {
        try {
            adapterListaBeneficios.atualizarItens(lista);
            adapterCardBeneficios.atualizarItens(listaDestaques);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends location updates once the screen is no longer visible; onPause has already stopped GPS,
     * which is repeated here.
     */
    @Override
    protected void onStop() {
        try {
            super.onStop();
            localizacao.pararSolicitacaoLocalizacao();
            localizacao.stopGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters from the bus so responses arriving while paused are not delivered to this
     * screen.
     */
    @Override
    protected void onPause() {
        try {
            super.onPause();
            BusProvider.desRegistrar();
            localizacao.stopGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each sort button sorts first, then marks itself as the only selected button. More-options
     * marks itself before opening the filter screen. verificarSelecaoBotoes then repaints the
     * buttons from their selected state.
     */
    @Override
    public void onClick(View view) {
        try {
            int idBotao = view.getId();

            if (idBotao == binding.botaoFiltroAlfabetico.getId()) {
                filtrarBeneficiosOrdemAlfabetica();

                binding.botaoFiltroAlfabetico.setSelected(true);
                binding.botaoFiltroDistancia.setSelected(false);
                binding.botaoFiltroAvaliacao.setSelected(false);
                binding.botaoFiltroMaisOpcoesBeneficios.setSelected(false);
            } else if (idBotao == binding.botaoFiltroDistancia.getId()) {
                filtrarLocalizacaoBeneficios();

                binding.botaoFiltroDistancia.setSelected(true);
                binding.botaoFiltroAlfabetico.setSelected(false);
                binding.botaoFiltroAvaliacao.setSelected(false);
                binding.botaoFiltroMaisOpcoesBeneficios.setSelected(false);
            } else if (idBotao == binding.botaoFiltroAvaliacao.getId()) {
                filtrarAvaliacaoBeneficios();

                binding.botaoFiltroAvaliacao.setSelected(true);
                binding.botaoFiltroDistancia.setSelected(false);
                binding.botaoFiltroAlfabetico.setSelected(false);
                binding.botaoFiltroMaisOpcoesBeneficios.setSelected(false);
            } else if (idBotao == binding.botaoFiltroMaisOpcoesBeneficios.getId()) {
                binding.botaoFiltroDistancia.setSelected(false);
                binding.botaoFiltroAlfabetico.setSelected(false);
                binding.botaoFiltroAvaliacao.setSelected(false);
                binding.botaoFiltroMaisOpcoesBeneficios.setSelected(true);

                abrirActivityFiltroBeneficios();
            }
            verificarSelecaoBotoes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The launch is posted 200 ms later on the current thread's looper, after onClick has finished
     * repainting. Request code 2 routes the result to the filter branch of onActivityResult.
     */
    public void abrirActivityFiltroBeneficios() {
        try {
            new Handler().postDelayed(() -> {
                try {
                    final Intent intentActivityFiltro =
                            new Intent(this, FiltroBeneficiosActivity.class);
                    startActivityForResult(intentActivityFiltro, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the ratings ascending and then reverses them, which gives a descending order. Example:
     * ratings 3.5, 4.8 and 4.0 become 4.8, 4.0, 3.5. The reverse also flips the order of tied
     * items.
     */
    public void filtrarAvaliacaoBeneficios() {
        try {
            List<ClasseBeneficio> tempListaBeneficios = new ArrayList<>();
            List<ClasseBeneficio> tempListaBeneficiosDestaques = new ArrayList<>();

            // The filtered lists take priority; when they are empty, the full lists are used, and
            // the full list also contains the highlighted items. If no response has arrived yet,
            // listaBeneficios is null and the catch leaves the display unchanged.
            if (!listaBeneficiosFiltrados.isEmpty()) {
                tempListaBeneficios.addAll(listaBeneficiosFiltrados);
            } else if (!listaBeneficios.isEmpty()) {
                tempListaBeneficios.addAll(listaBeneficios);
            }

            if (!listaBeneficiosDestaquesFiltrados.isEmpty()) {
                tempListaBeneficiosDestaques.addAll(listaBeneficiosDestaquesFiltrados);
            } else if (!listaBeneficiosDestaques.isEmpty()) {
                tempListaBeneficiosDestaques.addAll(listaBeneficiosDestaques);
            }

            Collections.sort(tempListaBeneficios, (beneficio1, beneficio2) ->
                    Float.valueOf(beneficio1.getAvaliacaoUsuario()).compareTo(Float.valueOf(beneficio2.getAvaliacaoUsuario())));
            Collections.sort(tempListaBeneficiosDestaques, (beneficio1, beneficio2) ->
                    Float.valueOf(beneficio1.getAvaliacaoUsuario()).compareTo(Float.valueOf(beneficio2.getAvaliacaoUsuario())));

            Collections.reverse(tempListaBeneficios);
            Collections.reverse(tempListaBeneficiosDestaques);

            atualizarListaBeneficios(tempListaBeneficios, tempListaBeneficiosDestaques);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders both lists by ascending distance using Double.compare; any failure only shows the
     * location toast and leaves the adapters as they were.
     */
    public void filtrarLocalizacaoBeneficios() {
        try {
            List<ClasseBeneficio> tempListaBeneficios = new ArrayList<>();
            List<ClasseBeneficio> tempListaBeneficiosDestaques = new ArrayList<>();

            // Uses the same source choice as filtrarAvaliacaoBeneficios: the filtered lists, or
            // else the full lists.
            if (!listaBeneficiosFiltrados.isEmpty()) {
                tempListaBeneficios.addAll(listaBeneficiosFiltrados);
            } else if (!listaBeneficios.isEmpty()) {
                tempListaBeneficios.addAll(listaBeneficios);
            }

            if (!listaBeneficiosDestaquesFiltrados.isEmpty()) {
                tempListaBeneficiosDestaques.addAll(listaBeneficiosDestaquesFiltrados);
            } else if (!listaBeneficiosDestaques.isEmpty()) {
                tempListaBeneficiosDestaques.addAll(listaBeneficiosDestaques);
            }

            Collections.sort(tempListaBeneficios, (beneficio1, beneficio2) ->
                    Double.compare(beneficio1.getDistancia(), beneficio2.getDistancia()));
            Collections.sort(tempListaBeneficiosDestaques, (beneficio1, beneficio2) ->
                    Double.compare(beneficio1.getDistancia(), beneficio2.getDistancia()));

            atualizarListaBeneficios(tempListaBeneficios, tempListaBeneficiosDestaques);
        } catch (Exception e) {
            Toast.makeText(this, "Nao foi possível obter a localização do dispositivo.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Orders both lists by the natural compareTo of getEmpresa; a null empresa throws and ends in
     * the error toast without touching the adapters.
     */
    public void filtrarBeneficiosOrdemAlfabetica() {
        try {
            List<ClasseBeneficio> tempListaBeneficios = new ArrayList<>();
            List<ClasseBeneficio> tempListaBeneficiosDestaques = new ArrayList<>();

            if (!listaBeneficiosFiltrados.isEmpty()) {
                tempListaBeneficios.addAll(listaBeneficiosFiltrados);
            } else if (!listaBeneficios.isEmpty()) {
                tempListaBeneficios.addAll(listaBeneficios);
            }

            if (!listaBeneficiosDestaquesFiltrados.isEmpty()) {
                tempListaBeneficiosDestaques.addAll(listaBeneficiosDestaquesFiltrados);
            } else if (!listaBeneficiosDestaques.isEmpty()) {
                tempListaBeneficiosDestaques.addAll(listaBeneficiosDestaques);
            }

            Collections.sort(tempListaBeneficios, (beneficio1, beneficio2) ->
                    beneficio1.getEmpresa().compareTo(beneficio2.getEmpresa()));
            Collections.sort(tempListaBeneficiosDestaques, (beneficio1, beneficio2) ->
                    beneficio1.getEmpresa().compareTo(beneficio2.getEmpresa()));

            atualizarListaBeneficios(tempListaBeneficios, tempListaBeneficiosDestaques);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao filtrar os beneficios", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the selected-state layer drawable and fills its shape layer with corPrimaria. That one
     * instance is set as the background of every selected button, with white text. Unselected
     * buttons get the deselected drawable and black text.
     */
    public void verificarSelecaoBotoes() {
        try {
            LayerDrawable botaoSelecionado = (LayerDrawable) AppCompatResources.getDrawable(this, R.drawable.botao_filtro_selecionado);
            GradientDrawable shapeDrawable = (GradientDrawable) botaoSelecionado.findDrawableByLayerId(R.id.itemBotaoFiltroSelecionado);
            shapeDrawable.setColor(corPrimaria);

            for (AppCompatButton botao : botoes) {
                if (botao.isSelected()) {
                    botao.setBackground(botaoSelecionado);
                    botao.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));
                } else {
                    botao.setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_filtro_deselecionado));
                    botao.setTextColor(getResources().getColor(R.color.cor_preta, getTheme()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
