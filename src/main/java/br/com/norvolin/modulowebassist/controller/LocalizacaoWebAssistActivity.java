/*
 * Lets the user choose an origin and a destination address for an assistance request, shows them
 * as markers on a Google map, and then moves on to the checklist or confirmation step. The address
 * panel slides up to open a SearchView whose text goes to RepositorioGeocoder; results come back
 * through onEnderecosConsultados into the adapter, and a chosen Address returns through
 * preencherEndereco. The isEnderecoOrigem flag, set before each search, decides whether that
 * address fills the origin or the destination in the shared ClasseAssistenciaWebAssistDTO. On
 * "Próximo", the addresses are packed into the DTO and the checklist is requested from
 * RepositorioWebAssist. The reply arrives as a bus event in retornoConsultaListaCheckList, which
 * filters the questions and starts the next activity with the same DTO.
 */
package br.com.norvolin.modulowebassist.controller;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.repositorio.RepositorioGeocoder;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.adapter.AdapterListaEnderecosWebAssist;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseEnderecoWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClassePerguntaWebAssistDTO;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.CheckListEventoWebAssist;
import br.com.norvolin.modulowebassist.utils.WebAssistUtils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the map-ready callback, the click listener for the address rows, the delete icons and
 * the dynamic button, and the receiver of geocoder results and progress signals.
 */
public class LocalizacaoWebAssistActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener, RepositorioGeocoder.InterfaceLocalizacaoGenerico {

    private Toolbar toolbar;
    private AppCompatTextView txtTituloToolbar;
    /**
     * Gives the approximate device position and address used to prefill the origin, and is handed
     * to the address adapter.
     */
    private Localizacao localizacao;
    private RepositorioGeocoder repositorioGeocoder;
    private RepositorioWebAssist _repositorioWebAssist;
    private Gson _gson;
    private WebAssistUtils _webAssistUtils;
    //Demais
    private ClasseAssistenciaWebAssistDTO classeAssistenciaWebAssistDTO;
    /**
     * Zoom level used whenever the camera centres on a single marker rather than fitting both.
     */
    private int zoomCamera = 15;
    /**
     * Stays null until onMapReady, so marker and GPS code checks it before use.
     */
    private GoogleMap mGoogleMap;
    /**
     * Kept so that, after the map is cleared, the other point can be re-added and included in the
     * camera bounds.
     */
    private Marker marcadorOrigem, marcadorDestino;
    /**
     * True while the origin is being edited and false for the destination; preencherEndereco and
     * configurarLocalizacaoNoMapa both branch on it.
     */
    private boolean isEnderecoOrigem = false;
    private String localizacaoOrigem;
    //Componentes Tela
    private ConstraintLayout constraintEnderecoOrigem, constraintEnderecoDestino, constraintPesquisarEnderecos, constraintMapa;
    private LinearLayoutCompat linearConfigurarEnderecos, linearComponenteEnderecoOrigem, linearComponenteEnderecoDestino, linearSubtituloEndereco;
    private AppCompatTextView textoEnderecoOrigem, textoEnderecoDestino, textoDigiteEndereco;
    private AppCompatImageView iconePontoAOrigem, iconePontoBDestino, iconeApagarOrigem, iconeApagarDestino, imagemPinsMapa;
    private AppCompatCheckBox checkBoxDuplicarEndereco;
    private SearchView searchBuscarEndereco;
    private AppCompatButton botaoDinamicoFecharProximo;
    private RecyclerView recyclerEnderecos;
    private AdapterListaEnderecosWebAssist adapterListaEnderecos;
    private LinearProgressIndicator linearProgressIndicator;
    /**
     * Replaced with a new empty list whenever the search results must be cleared from the adapter.
     */
    private List<Address> listaDeEnderecos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_assistencia24h_webassist_localizacao);
            // corPrimaria comes from BaseActivity and is also used below to tint the toolbar,
            // icons, progress bar and primary button.
            getWindow().setStatusBarColor(corPrimaria);
            // Views must be looked up before configurarComponentesTela, which dereferences every
            // one of them.
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A child step that finishes with RESULT_FIRST_USER makes this screen pass the same
            // code back and close, so the whole flow unwinds in one step.
            if (resultCode == RESULT_FIRST_USER) {
                setResult(RESULT_FIRST_USER, new Intent());
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search panel and returns to the address panel; only a second
        // back leaves the screen.
        if (constraintPesquisarEnderecos.getVisibility() == View.VISIBLE) {
            animarFechamentoLinearEndereco();
        } else {
            // Uses the same result code that onActivityResult treats as the signal to close, so
            // the caller sees the same outcome as from a child step.
            setResult(RESULT_FIRST_USER, new Intent());
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Reapplies the duplicate-address choice, since the destination row should stay hidden
            // while the checkbox is checked.
            if (checkBoxDuplicarEndereco.isChecked()) {
                linearComponenteEnderecoDestino.setVisibility(View.GONE);
            }

            // On the first resume the map is usually not ready yet; onMapReady then performs the
            // GPS prefill instead.
            if (mGoogleMap != null) {
                configurarEnderecoGPS();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers this activity for bus events such as the checklist reply handled in
        // retornoConsultaListaCheckList; paired with the unregister in onStop.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    private void capturarComponentesTela() {
        try {
            //Toolbar
            txtTituloToolbar = findViewById(R.id.text_title_activity);
            toolbar = findViewById(R.id.toolbar);

            //Layouts dos Enderecos
            linearConfigurarEnderecos = findViewById(R.id.linearConfigurarEnderecos);
            constraintEnderecoOrigem = findViewById(R.id.constraintEnderecoOrigem);
            constraintEnderecoDestino = findViewById(R.id.constraintEnderecoDestino);
            constraintPesquisarEnderecos = findViewById(R.id.constraintPesquisarEnderecos);
            linearSubtituloEndereco = findViewById(R.id.linearSubtituloEndereco);
            linearComponenteEnderecoOrigem = findViewById(R.id.linearComponenteEnderecoOrigem);
            linearComponenteEnderecoDestino = findViewById(R.id.linearComponenteEnderecoDestino);

            //Textos
            textoEnderecoOrigem = findViewById(R.id.txtEnderecoOrigem);
            textoEnderecoDestino = findViewById(R.id.txtEnderecoDestino);

            //Componentes
            iconePontoAOrigem = findViewById(R.id.iconePontoAOrigem);
            iconeApagarOrigem = findViewById(R.id.iconeApagarOrigem);
            iconeApagarDestino = findViewById(R.id.iconeApagarDestino);
            iconePontoBDestino = findViewById(R.id.iconePontoBDestino);
            checkBoxDuplicarEndereco = findViewById(R.id.checkBoxDuplicarEndereco);
            searchBuscarEndereco = findViewById(R.id.searchBuscarEndereco);
            recyclerEnderecos = findViewById(R.id.recyclerEnderecos);
            botaoDinamicoFecharProximo = findViewById(R.id.botaoFechar);
            constraintMapa = findViewById(R.id.constraintMapaWebAssist);
            imagemPinsMapa = findViewById(R.id.imagemPinsMapa);
            textoDigiteEndereco = findViewById(R.id.textoDigiteEndereco);
            linearProgressIndicator = findViewById(R.id.linearProgressIndicator);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {

            //>Classes
            localizacao = new Localizacao(this);
            repositorioGeocoder = new RepositorioGeocoder(this);
            _gson = new Gson();
            _webAssistUtils = new WebAssistUtils(this);

            //>Recebe as informacoes passadas sobre o servicos, cliente, veiculo...
            if (getIntent().hasExtra("assistenciaDTO")) {
                // The DTO is required by everything below, starting with the repository that uses
                // its assistance link.
                classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
            }

            //...Inicializar
            _repositorioWebAssist = new RepositorioWebAssist(this, classeAssistenciaWebAssistDTO.getLinkAssistencia24Horas());

            //>Configuracoes Iniciais da Toolbar
            txtTituloToolbar.setText("Localização");
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            //>Cores padroes nos componentes
            toolbar.setBackgroundColor(corPrimaria);
            imagemPinsMapa.setColorFilter(corPrimaria, PorterDuff.Mode.SRC_ATOP);
            linearProgressIndicator.setIndicatorColor(corPrimaria);
            linearProgressIndicator.setTrackColor(this.getColor(R.color.cor_branca));
            textoDigiteEndereco.setTextColor(corPrimaria);
            iconePontoAOrigem.setColorFilter(corPrimaria, PorterDuff.Mode.SRC_ATOP);

            //>Configurar RecyclerView
            recyclerEnderecos.setHasFixedSize(true);
            // Search results are shown as a vertical, non-reversed list.
            recyclerEnderecos.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
            // The adapter gets this activity, the Localizacao helper and the SearchView; at this
            // point listaDeEnderecos has not yet been assigned.
            adapterListaEnderecos = new AdapterListaEnderecosWebAssist(this, listaDeEnderecos, localizacao, searchBuscarEndereco);
            recyclerEnderecos.setAdapter(adapterListaEnderecos);

            //ClickListeners
            constraintEnderecoOrigem.setOnClickListener(this);
            constraintEnderecoDestino.setOnClickListener(this);
            botaoDinamicoFecharProximo.setOnClickListener(this);
            iconeApagarOrigem.setOnClickListener(this);
            iconeApagarDestino.setOnClickListener(this);

            //>Listener ao Clicar no CheckBox
            checkBoxDuplicarEndereco.setOnCheckedChangeListener((botao, marcado) -> {
                if (marcado) { //Apenas quando marcada
                    // A destination is already filled in, so the user is asked before it is
                    // overwritten with the origin.
                    if (!textoEnderecoDestino.getText().toString().isEmpty()) { //Quando ja tiver um endereco destino preenchido

                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                        builder.setTitle("Atenção");
                        builder.setMessage("Deseja utilizar o mesmo endereço de Origem no Destino?");
                        builder.setPositiveButton("Sim", (dialog, which) -> {
                            linearComponenteEnderecoDestino.setVisibility(View.GONE);
                            classeAssistenciaWebAssistDTO.setEnderecoDestino(classeAssistenciaWebAssistDTO.getEnderecoOrigem());
                            classeAssistenciaWebAssistDTO.setEnderecoDestinoFormatado(classeAssistenciaWebAssistDTO.getEnderecoOrigemFormatado());
                            textoEnderecoDestino.setText(textoEnderecoOrigem.getText().toString());
                        });
                        builder.setNegativeButton("Não", (dialog, which) -> {
                            // Unchecking here fires this listener again with false, which shows
                            // the destination row again.
                            checkBoxDuplicarEndereco.setChecked(false);
                        });
                        builder.show();
                    } else { //Quando nao tiver endereco destino
                        //Garantir que tenha endereco de origem antes de prosseguir
                        if (!textoEnderecoOrigem.getText().toString().isEmpty()) {
                            linearComponenteEnderecoDestino.setVisibility(View.GONE);
                            botaoDinamicoFecharProximo.setText("Próximo");
                            botaoDinamicoFecharProximo.setTag(1010);
                            botaoDinamicoFecharProximo.setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_arredondado_primario));
                            botaoDinamicoFecharProximo.getBackground().mutate().setTint(corPrimaria);
                            botaoDinamicoFecharProximo.setEnabled(true);
                            iconePontoBDestino.setColorFilter(corPrimaria, PorterDuff.Mode.SRC_ATOP);
                            classeAssistenciaWebAssistDTO.setEnderecoDestino(classeAssistenciaWebAssistDTO.getEnderecoOrigem());
                            classeAssistenciaWebAssistDTO.setEnderecoDestinoFormatado(classeAssistenciaWebAssistDTO.getEnderecoOrigemFormatado());
                            textoEnderecoDestino.setText(textoEnderecoOrigem.getText().toString());
                        } else {
                            // With neither address filled in, only the row is hidden;
                            // isCamposValidos copies the origin later, once it is set.
                            linearComponenteEnderecoDestino.setVisibility(View.GONE);
                        }
                    }
                } else {
                    linearComponenteEnderecoDestino.setVisibility(View.VISIBLE);
                }
            });

            //>Inicializar a busca de enderecos pelo SearchView
            searchBuscarEndereco.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String newText) {
                    // Returning false in both callbacks leaves the SearchView's default handling
                    // in place.
                    repositorioGeocoder.buscarEnderecos(newText);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Clears the old results on every keystroke before the new lookup, so stale
                    // addresses are not shown while it runs.
                    adapterListaEnderecos.atualizarItens(new ArrayList<>());
                    repositorioGeocoder.buscarEnderecos(newText);
                    return false;
                }
            });
            //Configurar Mapa
            configurarMapa();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarMapa() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapa);
            if (mapFragment != null) {
                // onMapReady is invoked asynchronously once the map is available, and it does the
                // first GPS prefill.
                mapFragment.getMapAsync(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mGoogleMap = googleMap;
            mGoogleMap.setBuildingsEnabled(true);
            mGoogleMap.setIndoorEnabled(true);
            mGoogleMap.setOnMapClickListener(latLng -> {

            });
            // Consumes the marker click after showing its title ("Origem" or "Destino") in the
            // info window.
            mGoogleMap.setOnMarkerClickListener(marker -> {
                marker.showInfoWindow();
                return true;
            });
            configurarEnderecoGPS();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarEnderecoGPS() {
        try {
            // Only prefills when the origin text is empty, so an address the user already chose is
            // not replaced on resume.
            if (TextUtils.isEmpty(textoEnderecoOrigem.getText())) {
                // Set before the map call so configurarLocalizacaoNoMapa places the point as the
                // origin marker.
                isEnderecoOrigem = true;

                ClasseEndereco meuEndereco = localizacao.buscarEnderecoAproximadoLatitudeLongitude();

                // Builds text such as "Rua A, 10 - Centro, Cidade - UF, País" from the six address
                // parts in this order.
                String enderecoFormatado = String.format("%s, %s - %s, %s - %s, %s",
                        meuEndereco.getLogradouro(), meuEndereco.getNumero(),
                        meuEndereco.getBairro(), meuEndereco.getCidade(),
                        meuEndereco.getEstado(), meuEndereco.getPais());
                classeAssistenciaWebAssistDTO.setEnderecoOrigemFormatado(enderecoFormatado);

                ClasseEnderecoWebAssistDTO classeEnderecoWebAssistDTO = new ClasseEnderecoWebAssistDTO();
                classeEnderecoWebAssistDTO.setLogradouro(meuEndereco.getLogradouro());
                classeEnderecoWebAssistDTO.setNumero(meuEndereco.getNumero());
                classeEnderecoWebAssistDTO.setReferencia("");
                classeEnderecoWebAssistDTO.setBairro(meuEndereco.getBairro());
                classeEnderecoWebAssistDTO.setCidade(meuEndereco.getCidade());
                classeEnderecoWebAssistDTO.setUf(meuEndereco.getEstado());
                // Coordinates are taken from the Localizacao object itself, not from the looked-up
                // address, and stored as strings.
                classeEnderecoWebAssistDTO.setLat(String.valueOf(localizacao.getLatitude()));
                classeEnderecoWebAssistDTO.setLng(String.valueOf(localizacao.getLongitude()));
                classeAssistenciaWebAssistDTO.setEnderecoOrigem(classeEnderecoWebAssistDTO);

                textoEnderecoOrigem.setText(enderecoFormatado);
                //Alterar icone
                iconePontoBDestino.setColorFilter(corPrimaria, PorterDuff.Mode.SRC_ATOP);
                configurarLocalizacaoNoMapa(localizacao.getLatitude(), localizacao.getLongitude());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void animarAberturaLinearEndereco() {
        try {
            // Slides the panel up by the screen height minus the map height; for example, a 2340
            // px screen with a 1500 px map gives a shift of -840 px.
            float pixelsDeslocarVertical = Resources.getSystem().getDisplayMetrics().heightPixels - constraintMapa.getHeight();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearConfigurarEnderecos, "translationY", -1 * pixelsDeslocarVertical);

            objectAnimator.setDuration(500);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // The map is hidden as soon as the slide starts so the panel moves over empty
                    // space.
                    constraintMapa.setVisibility(View.INVISIBLE);
                    super.onAnimationStart(animator);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    linearConfigurarEnderecos.setVisibility(View.INVISIBLE);
                    constraintPesquisarEnderecos.setVisibility(View.VISIBLE);
                    // Expands the SearchView once the search panel is visible, so the user can
                    // type at once.
                    searchBuscarEndereco.setIconified(false);
                    botaoDinamicoFecharProximo.setBackground(AppCompatResources.getDrawable(LocalizacaoWebAssistActivity.this, R.drawable.botao_arredondado_cinza));
                    botaoDinamicoFecharProximo.setText("Fechar");
                    botaoDinamicoFecharProximo.setEnabled(true);
                    // Tag 1020 marks the button as "Fechar"; onClick treats any tag other than
                    // 1010 as a request to close the search panel. The button is also hidden here.
                    botaoDinamicoFecharProximo.setTag(1020);
                    botaoDinamicoFecharProximo.setVisibility(View.INVISIBLE);
                }
            });
            objectAnimator.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void animarFechamentoLinearEndereco() {
        try {
            // Views are restored before the animation so the panel slides back with its rows in
            // place; the destination row stays hidden while the checkbox is checked.
            constraintPesquisarEnderecos.setVisibility(View.GONE);
            linearComponenteEnderecoOrigem.setVisibility(View.VISIBLE);
            linearConfigurarEnderecos.setVisibility(View.VISIBLE);
            linearSubtituloEndereco.setVisibility(View.VISIBLE);
            checkBoxDuplicarEndereco.setVisibility(View.VISIBLE);
            botaoDinamicoFecharProximo.setVisibility(View.VISIBLE);
            if (!checkBoxDuplicarEndereco.isChecked()) {
                linearComponenteEnderecoDestino.setVisibility(View.VISIBLE);
            }
            // Animating translationY back to 0 undoes the offset applied in
            // animarAberturaLinearEndereco.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearConfigurarEnderecos, "translationY", 0);
            objectAnimator.setDuration(500);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    botaoDinamicoFecharProximo.setText("Próximo");
                    botaoDinamicoFecharProximo.setTag(1010);

                    // Próximo is enabled when both addresses are filled, or when the destination
                    // is empty but will be copied from the origin; otherwise it is grey and
                    // disabled.
                    if ((!textoEnderecoDestino.getText().toString().isEmpty() && !textoEnderecoOrigem.getText().toString().isEmpty()) ||
                            (textoEnderecoDestino.getText().toString().isEmpty() && checkBoxDuplicarEndereco.isChecked())) {
                        botaoDinamicoFecharProximo.setBackground(AppCompatResources.getDrawable(LocalizacaoWebAssistActivity.this, R.drawable.botao_arredondado_primario));
                        botaoDinamicoFecharProximo.getBackground().mutate().setTint(corPrimaria);
                        botaoDinamicoFecharProximo.setEnabled(true);
                    } else {
                        botaoDinamicoFecharProximo.setBackground(AppCompatResources.getDrawable(LocalizacaoWebAssistActivity.this, R.drawable.botao_arredondado_cinza));
                        botaoDinamicoFecharProximo.setEnabled(false);
                    }

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The map is shown only after the panel has settled back.
                    constraintMapa.setVisibility(View.VISIBLE);
                }
            });
            objectAnimator.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Receives the chosen geocoder Address with its display text, stores it as origin or
     * destination according to isEnderecoOrigem, moves the map there and closes the search panel.
     */
    public void preencherEndereco(String enderecoFormatado, Address address) {
        try {
            listaDeEnderecos = new ArrayList<>();

            //Criar classe para envio ao webassist
            ClasseEnderecoWebAssistDTO classeEnderecoWebAssistDTO = new ClasseEnderecoWebAssistDTO();
            // Address fields are mapped as thoroughfare to logradouro, subThoroughfare to numero,
            // subLocality to bairro, subAdminArea to cidade and adminArea to uf; any of them may
            // be null.
            classeEnderecoWebAssistDTO.setLogradouro(address.getThoroughfare());
            classeEnderecoWebAssistDTO.setNumero(address.getSubThoroughfare());
            classeEnderecoWebAssistDTO.setBairro(address.getSubLocality());
            classeEnderecoWebAssistDTO.setCidade(address.getSubAdminArea());
            classeEnderecoWebAssistDTO.setUf(address.getAdminArea());
            classeEnderecoWebAssistDTO.setLat(String.valueOf(address.getLatitude()));
            classeEnderecoWebAssistDTO.setLng(String.valueOf(address.getLongitude()));
            classeEnderecoWebAssistDTO.setReferencia("");

            //Limpar a lista do Adapter
            adapterListaEnderecos.atualizarItens(listaDeEnderecos);

            configurarLocalizacaoNoMapa(address.getLatitude(), address.getLongitude());

            if (isEnderecoOrigem) {
                classeAssistenciaWebAssistDTO.setEnderecoOrigemFormatado(enderecoFormatado);
                classeAssistenciaWebAssistDTO.setEnderecoOrigem(classeEnderecoWebAssistDTO);
                textoEnderecoOrigem.setText(enderecoFormatado);
                //Alterar icone
                iconePontoBDestino.setColorFilter(corPrimaria, PorterDuff.Mode.SRC_ATOP);
            } else {
                classeAssistenciaWebAssistDTO.setEnderecoDestinoFormatado(enderecoFormatado);
                classeAssistenciaWebAssistDTO.setEnderecoDestino(classeEnderecoWebAssistDTO);
                textoEnderecoDestino.setText(enderecoFormatado);
            }
            // Closing the panel also re-evaluates whether Próximo can be enabled with the new
            // text.
            animarFechamentoLinearEndereco();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLocalizacaoNoMapa(double lat, double lng) {
        try {
            if (mGoogleMap != null) {
                // clear() removes every marker, so the other point is re-added below if it is
                // still meant to be shown.
                mGoogleMap.clear();

                LatLng latLng = new LatLng(lat, lng);

                CameraUpdate cameraUpdate;
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                // The point just set gets a new marker; if the other marker exists and is not
                // hidden, it is re-created at its old position and the camera fits both points.
                // Otherwise the camera zooms to the single marker.
                if (isEnderecoOrigem) {
                    marcadorOrigem = mGoogleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title("Origem"));
                    builder.include(marcadorOrigem != null ? marcadorOrigem.getPosition() : new LatLng(0, 0));
                    if (marcadorDestino != null && marcadorDestino.isVisible()) {
                        marcadorDestino = mGoogleMap.addMarker(new MarkerOptions()
                                .position(marcadorDestino.getPosition())
                                .title("Destino"));
                        builder.include(marcadorDestino != null ? marcadorDestino.getPosition() : new LatLng(0, 0));
                        // The padding from getMapPadding keeps both markers well inside the
                        // visible map.
                        cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), getMapPadding());
                    } else {
                        cameraUpdate = CameraUpdateFactory.newLatLngZoom(marcadorOrigem.getPosition(), zoomCamera);
                    }
                    mGoogleMap.animateCamera(cameraUpdate);
                } else {
                    marcadorDestino = mGoogleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title("Destino"));
                    builder.include(marcadorDestino != null ? marcadorDestino.getPosition() : new LatLng(0, 0));
                    if (marcadorOrigem != null && marcadorOrigem.isVisible()) {
                        marcadorOrigem = mGoogleMap.addMarker(new MarkerOptions()
                                .position(marcadorOrigem.getPosition())
                                .title("Origem"));
                        builder.include(marcadorOrigem != null ? marcadorOrigem.getPosition() : new LatLng(0, 0));
                        cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), getMapPadding());
                    } else {
                        cameraUpdate = CameraUpdateFactory.newLatLngZoom(marcadorDestino.getPosition(), zoomCamera);
                    }
                    mGoogleMap.animateCamera(cameraUpdate);
                }
                // The setBuildingsEnabled call below runs only when at least one location
                // permission has been granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mGoogleMap.setBuildingsEnabled(true);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns 40% of the smaller screen side in pixels, for example 1080 x 2340 gives min 1080 and
     * 432 px; if reading the metrics fails it returns 100.
     */
    private int getMapPadding() {
        int paddingPixels = 100; // Padrão, caso algo dê errado

        try {
            // Obter largura e altura da tela em pixels
            int larguraTela = getResources().getDisplayMetrics().widthPixels;
            int alturaTela = getResources().getDisplayMetrics().heightPixels;

            // Calcular 40% da menor dimensão
            int dimensaoMenor = Math.min(larguraTela, alturaTela);
            paddingPixels = (int) (dimensaoMenor * 0.40); // 40% de padding

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return paddingPixels;
    }


    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == constraintEnderecoOrigem.getId()) {
                // Opening the search for the origin sets the flag that preencherEndereco reads,
                // clears the previous query and hides the destination row while searching.
                isEnderecoOrigem = true;
                searchBuscarEndereco.setQuery("", false);
                searchBuscarEndereco.setQueryHint("Onde você está?");
                linearSubtituloEndereco.setVisibility(View.GONE);
                checkBoxDuplicarEndereco.setVisibility(View.GONE);
                linearComponenteEnderecoDestino.setVisibility(View.GONE);
                animarAberturaLinearEndereco();
            } else if (id == constraintEnderecoDestino.getId()) {
                // Same as the origin branch, but targets the destination and hides the origin row.
                isEnderecoOrigem = false;
                searchBuscarEndereco.setQuery("", false);
                searchBuscarEndereco.setQueryHint("Qual será seu destino?");
                linearSubtituloEndereco.setVisibility(View.GONE);
                checkBoxDuplicarEndereco.setVisibility(View.GONE);
                linearComponenteEnderecoOrigem.setVisibility(View.GONE);
                animarAberturaLinearEndereco();
            } else if (id == botaoDinamicoFecharProximo.getId()) {
                // Tag 1010 means the button shows "Próximo": the addresses are validated, stored
                // under "origem" and "destino" in the DTO, and the checklist is requested. Any
                // other tag means "Fechar".
                if (botaoDinamicoFecharProximo.getTag().equals(1010)) {
                    if (isCamposValidos()) {
                        HashMap<String, ClasseEnderecoWebAssistDTO> endereco = new HashMap<>();
                        endereco.put("origem", classeAssistenciaWebAssistDTO.getEnderecoOrigem());
                        endereco.put("destino", classeAssistenciaWebAssistDTO.getEnderecoDestino());
                        classeAssistenciaWebAssistDTO.setEnderecos(endereco);
                        ConsultarListaChecklist();
                    }

                } else {
                    listaDeEnderecos = new ArrayList<>();
                    if (adapterListaEnderecos != null) {
                        adapterListaEnderecos.atualizarItens(listaDeEnderecos);
                    }
                    animarFechamentoLinearEndereco();
                }
            } else if (id == iconeApagarOrigem.getId()) {
                // Only the marker and the text are cleared; the DTO keeps the previous origin,
                // while validation and the button state are based on the text.
                marcadorOrigem.setVisible(false);
                if (marcadorDestino != null && marcadorDestino.isVisible()) {
                    // Recentres on the remaining destination, if there is one and it is visible.
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marcadorDestino.getPosition(), zoomCamera));
                }
                textoEnderecoOrigem.setText("");
            } else if (id == iconeApagarDestino.getId()) {
                marcadorDestino.setVisible(false);
                if (marcadorOrigem != null && marcadorOrigem.isVisible()) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marcadorOrigem.getPosition(), zoomCamera));
                }
                textoEnderecoDestino.setText("");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private boolean isCamposValidos() {
        try {
            // An empty origin stops the step with a short toast before the destination is checked.
            if (TextUtils.isEmpty(textoEnderecoOrigem.getText().toString())) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Favor preencher o campo endereço de Origem.", this);
                return false;
            } else {
                // When the checkbox is checked, the current origin is copied into the destination
                // right before submission, so later origin changes are included.
                if (checkBoxDuplicarEndereco.isChecked()) {
                    classeAssistenciaWebAssistDTO.setEnderecoDestino(classeAssistenciaWebAssistDTO.getEnderecoOrigem());
                    classeAssistenciaWebAssistDTO.setEnderecoDestinoFormatado(classeAssistenciaWebAssistDTO.getEnderecoOrigemFormatado());
                    textoEnderecoDestino.setText(textoEnderecoOrigem.getText().toString());
                }
            }

            // An empty destination is accepted only when the checkbox is checked.
            if (TextUtils.isEmpty(textoEnderecoDestino.getText().toString()) && !checkBoxDuplicarEndereco.isChecked()) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Favor preencher o campo endereço de Destino.", this);
                return false;
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Any exception during validation counts as invalid, so the step does not continue.
        return false;
    }

    /**
     * Shows the default progress view and asks the repository for the checklist with the DTO's
     * credentials; the answer arrives later through the bus into retornoConsultaListaCheckList,
     * which hides the progress.
     */
    private void ConsultarListaChecklist() {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            _repositorioWebAssist.listarChecklist(classeAssistenciaWebAssistDTO.getLoginWebAssist(), classeAssistenciaWebAssistDTO.getSenhaWebAssist());
        } catch (Exception e) {
            esconderProgress(R.id.progressViewPadrao);
            e.printStackTrace();
        }
    }

    /**
     * Bus handler for the checklist reply; the progress view is hidden first so it is removed on
     * every outcome.
     */
    @Retorno
    public void retornoConsultaListaCheckList(CheckListEventoWebAssist event) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A non-null mensagemErro on the event is shown as a long toast; otherwise the JSON
            // body is inspected.
            if (event.mensagemErro == null) {
                String mensagemErro = event.retornoChecklist.get("mensagemErro").getAsString();
                int codRetorno = event.retornoChecklist.get("codRetorno").getAsInt();
                // Success requires codRetorno 1 together with an empty mensagemErro; any other
                // combination shows that message in an alert.
                if (codRetorno == 1 && mensagemErro.equals("")) {

                    // Questions are read from result.perguntas; if a field is missing or has the
                    // wrong type, the exception leads to the generic alert below.
                    JsonArray result = event.retornoChecklist.get("result").getAsJsonObject().get("perguntas").getAsJsonArray();

                    // The full question list is stored in the DTO before filtering, because
                    // filtrarPerguntasCheckList reads it from there.
                    classeAssistenciaWebAssistDTO.setListaCheckListTodasPerguntas(Arrays.asList(_gson.fromJson(result, ClassePerguntaWebAssistDTO[].class)));

                    // Grava as perguntas do checklist
                    _webAssistUtils.gravarCheckList(result);

                    // Apos gravar tudo, filtra as perguntas
                    filtrarPerguntasCheckList();

                    // When no question applies to this vehicle and service, the checklist screen
                    // is skipped and the flow goes straight to confirmation.
                    if (!classeAssistenciaWebAssistDTO.getListaCheckListPerguntasFiltradas().isEmpty()) {
                        abrirEtapaCheckList();
                    } else {
                        abrirEtapaConfirmacao();
                    }

                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oopss..", mensagemErro, (dialog, which) -> {
                    }, this);
                }
            } else {
                Toast.makeText(this, event.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            UtilsMobile.mostrarAlertaComBotao("Oopss..", "Não foi possível consultar o Checklist. Favor contactar a Associação!", (dialog, which) -> {
            }, this);
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the filtered list from all questions. A question is kept when one of its
     * tiposVeiculo equals the DTO's vehicle type id as text, and it is added once for each of its
     * servicos equal to the service id. For example, tiposVeiculo ["1","3"], servicos ["7"],
     * vehicle 3 and service "7" adds it once, and duplicate matching service entries add it more
     * than once.
     */
    private void filtrarPerguntasCheckList() {
        try {
            classeAssistenciaWebAssistDTO.setListaCheckListPerguntasFiltradas(new ArrayList<>());
            for (ClassePerguntaWebAssistDTO classePerguntaWebAssistDTO : classeAssistenciaWebAssistDTO.getListaCheckListTodasPerguntas()) {
                for (String tipoVeiculo : classePerguntaWebAssistDTO.getTiposVeiculo()) {
                    if (tipoVeiculo.equals(String.valueOf(classeAssistenciaWebAssistDTO.getId_Tipo_Veiculo()))) {
                        for (String servico : classePerguntaWebAssistDTO.getServicos()) {
                            if (servico.equals(classeAssistenciaWebAssistDTO.getServico().getId())) {
                                classeAssistenciaWebAssistDTO.getListaCheckListPerguntasFiltradas().add(classePerguntaWebAssistDTO);
                            }
                        }
                        // Stops after the first matching vehicle type, so a repeated type in the
                        // list does not add the question again.
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirEtapaConfirmacao() {
        try {
            Intent it = new Intent(this, ConfirmacaoWebAssistActivity.class);
            it.putExtra("assistenciaDTO", classeAssistenciaWebAssistDTO);
            // Request code 1; onActivityResult closes this screen when the child returns
            // RESULT_FIRST_USER. The checklist branch below uses the same code.
            startActivityForResult(it, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirEtapaCheckList() {
        try {
            Intent it = new Intent(this, CheckListWebAssistActivity.class);
            it.putExtra("assistenciaDTO", classeAssistenciaWebAssistDTO);
            startActivityForResult(it, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onEnderecosConsultados(List<? extends Address> enderecos) {
        try {
            // Hides the bar shown by mostrarLinearProgressIndicator before the new results replace
            // the list.
            linearProgressIndicator.setVisibility(View.INVISIBLE);
            // The wildcard list is cast to the adapter's List<Address> type.
            adapterListaEnderecos.atualizarItens((List<Address>) enderecos);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void mostrarLinearProgressIndicator() {
        try {
            linearProgressIndicator.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
