/*
 * Runs the screen where the user picks an origin and a destination address for an assistance
 * request, marks them on a Google map and then asks the server for a checklist before moving on.
 * The ClasseAssistenciaAidDTO read from the intent is the shared state: GPS prefill, address
 * search choices and the "same address" checkbox all write address objects and formatted strings
 * into it, and the next screen receives it. The map arrives asynchronously through onMapReady, and
 * the GPS prefill runs from there and from onResume once the map exists. The isEnderecoOrigem
 * flag, set by tapping the origin or destination row, decides which half of the DTO and which
 * marker a chosen search result fills. Pressing next validates, sends the checklist query and
 * waits for the reply event on the bus, registered between onStart and onStop, which opens either
 * the checklist or the confirmation screen; result code 1 from either closes this screen too.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.repositorio.RepositorioGeocoder;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciaaid.adapter.AdapterEnderecosAid;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityLocalizacaoAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseChecklistAid;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseEnderecoDto;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaCheckListEvento;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseAssistenciaAidDTO;
import br.com.norvolin.moduloassistenciaaid.objetodominio.ClasseConsultaChecklistDTO;
import br.com.norvolin.moduloassistenciaaid.repositorio.AidRepositorio;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LocalizacaoAidActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener, RepositorioGeocoder.InterfaceLocalizacaoGenerico {

    /**
     * View binding inflated in onCreate; every view is reached through it except the toolbar and
     * its title, which are looked up by id.
     */
    private ActivityLocalizacaoAidBinding binding;
    /**
     * GPS helper started in onStart and stopped in onStop; the same instance is handed to the
     * address adapter and queried for the approximate address used by the prefill.
     */
    private Localizacao localizacao;
    /**
     * Null until onMapReady; the paths that check it skip all map work until the map has loaded.
     */
    private GoogleMap mGoogleMap;
    private RepositorioGeocoder repositorioGeocoder;
    private AdapterEnderecosAid adapterEnderecosAid;
    /**
     * Built only when the DTO extra is present, using the DTO's 24-hour assistance link; it sends
     * the checklist query.
     */
    private AidRepositorio _repositorioAid;
    private Gson _gson;
    private ClasseAssistenciaAidDTO classeAssistenciaAidDTO;
    /**
     * listaEndereco is the initial list given to the adapter; listaDeEnderecos is replaced with a
     * new empty list whenever the search results must be cleared.
     */
    private List<Address> listaEndereco, listaDeEnderecos;
    /**
     * Zoom level used when only one marker is shown; with two visible markers the camera frames
     * both instead.
     */
    private final int zoomCamera = 18;
    /**
     * True means the next address written (by GPS prefill or by a search result) fills the origin;
     * false means the destination. It also decides which marker configurarLocalizacaoNoMapa adds
     * first.
     */
    private boolean isEnderecoOrigem = false;
    /**
     * Latest markers added for each side; their position and visible flag are read to redraw the
     * other side after the map is cleared, and the clear icons hide them.
     */
    private Marker markerOrigem, markerDestino;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole setup sits in one try, so a failure at any step stops the remaining steps,
        // including configurarLayout and the map load.
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityLocalizacaoAidBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);
            listaEndereco = new ArrayList<>();
            _gson = new Gson();
            // Created before configurarLayout because the adapter is built there with this
            // instance.
            localizacao = new Localizacao(this);
            // The DTO stays null when the extra is missing, and every later write to origin or
            // destination depends on it.
            if (getIntent().hasExtra("classeAssistenciaAidDTO")) {
                classeAssistenciaAidDTO = (ClasseAssistenciaAidDTO) getIntent().getSerializableExtra("classeAssistenciaAidDTO");
            }
            if (classeAssistenciaAidDTO != null){
                // The repository is only created alongside a DTO, so without the extra there is no
                // way to send the checklist query.
                _repositorioAid = new AidRepositorio(this, classeAssistenciaAidDTO.getLinkAssistencia24Horas());
            }
            repositorioGeocoder = new RepositorioGeocoder(this);
            configurarLayout();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Starts location requests each time the screen becomes visible, so the approximate
            // address can be ready when onMapReady or onResume runs the prefill.
            localizacao.solicitarLocalizacao();
            localizacao.getLocalizacao();
            // Registration lets retornoConsultaChecklist receive the checklist reply; while
            // stopped the screen receives no events.
            BusProvider.registrar(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Unregisters before stopping GPS, mirroring onStart in reverse order.
            BusProvider.desRegistrar();
            localizacao.stopGPS();
            localizacao.pararSolicitacaoLocalizacao();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Keeps the destination row hidden while the checkbox is checked when the screen
            // returns to the foreground.
            if (binding.checkBoxDuplicarEnderecoAid.isChecked()){
                binding.linearComponenteEnderecoDestino.setVisibility(View.GONE);
            }

            // Retries the GPS prefill on every resume once the map exists; the prefill itself does
            // nothing while the origin text is already filled.
            if (mGoogleMap != null) {
                configurarEnderecoGPS();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Both child screens are started with request code 1, but only the result code is
            // checked: 1 from either one is passed on to this screen's caller and this screen
            // closes, so the flow unwinds; any other result keeps the user here.
            if (resultCode == 1) {
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // While the search panel is open, back closes it and restores the address panel
            // instead of leaving the screen.
            if (binding.constraintPesquisarEnderecosAid.getVisibility() == View.VISIBLE){
                animarFechamentoLinearEndereco();
            } else {
                super.onBackPressed();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            // The toolbar and title come from an included layout and are found by id rather than
            // through the binding; corPrimaria is the theme color used throughout the screen.
            Toolbar toolbar = findViewById(R.id.toolbar);
            AppCompatTextView title = findViewById(R.id.text_title_activity);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            title.setText("Localização");
            // The navigation icon routes through onBackPressed so it also closes the search panel
            // first when it is open.
            toolbar.setNavigationOnClickListener(view -> {
                onBackPressed();
            });
            toolbar.setBackgroundColor(corPrimaria);

            binding.imagemPinsMapa.setColorFilter(corPrimaria);
            binding.textoDigiteEndereco.setTextColor(corPrimaria);
            binding.linearProgressIndicator.setIndicatorColor(corPrimaria);
            binding.linearProgressIndicator.setTrackColor(getColor(R.color.cor_branca));

            binding.recyclerEnderecosAid.setHasFixedSize(true);
            // Vertical list of geocoder results shown inside the search panel; its items are
            // replaced through atualizarItens.
            binding.recyclerEnderecosAid.setLayoutManager(new LinearLayoutManager(getBaseContext(),RecyclerView.VERTICAL,false));
            adapterEnderecosAid = new AdapterEnderecosAid(this, listaEndereco, localizacao);
            binding.recyclerEnderecosAid.setAdapter(adapterEnderecosAid);

            // All five views share onClick, which tells them apart by view id.
            binding.constraintEnderecoOrigemAid.setOnClickListener(this);
            binding.constraintEnderecoDestinoAid.setOnClickListener(this);
            binding.botaoProximo.setOnClickListener(this);
            binding.iconeApagarOrigem.setOnClickListener(this);
            binding.iconeApagarDestino.setOnClickListener(this);

            binding.iconePontoAAid.setColorFilter(corPrimaria);

            // When checked, three cases: a destination already exists, so the user is asked before
            // it is overwritten; only the origin exists, so it is reused as destination at once;
            // nothing is filled, so only the destination row is hidden. Unchecking always shows
            // the destination row again.
            binding.checkBoxDuplicarEnderecoAid.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){
                    if (!binding.txtEnderecoDestinoAid.getText().toString().isEmpty()){
                        AlertDialog.Builder dialogDuplicarEndereco = new AlertDialog.Builder(LocalizacaoAidActivity.this);
                        dialogDuplicarEndereco.setTitle("Atenção");
                        dialogDuplicarEndereco.setMessage("Deseja utilizar o mesmo endereço de origem no destino?");
                        dialogDuplicarEndereco.setPositiveButton("Sim", (dialog, which) -> {
                            binding.linearComponenteEnderecoDestino.setVisibility(View.GONE);

                            // Each origin field falls back to "" when it is null or empty, because
                            // TextUtils.isEmpty treats both as empty; the origin address object
                            // must already have been set by the GPS prefill or a search choice.
                            String logradouroOrigem = !TextUtils.isEmpty(classeAssistenciaAidDTO.getEndereco_origem().getLogradouro_origem())?
                                    classeAssistenciaAidDTO.getEndereco_origem().getLogradouro_origem():"";
                            String numeroRua_localizacao = !TextUtils.isEmpty(classeAssistenciaAidDTO.getEndereco_origem().getNumero_origem())?
                                    classeAssistenciaAidDTO.getEndereco_origem().getNumero_origem():"";
                            String nomeBairro_localizacao = !TextUtils.isEmpty(classeAssistenciaAidDTO.getEndereco_origem().getBairro_origem())?
                                    classeAssistenciaAidDTO.getEndereco_origem().getBairro_origem():"";
                            String cidade_localizacao = !TextUtils.isEmpty(classeAssistenciaAidDTO.getEndereco_origem().getCidade_origem())?
                                    classeAssistenciaAidDTO.getEndereco_origem().getCidade_origem():"";
                            String estado_localizacao = !TextUtils.isEmpty(classeAssistenciaAidDTO.getEndereco_origem().getEstado_origem())?
                                    classeAssistenciaAidDTO.getEndereco_origem().getEstado_origem():"";
                            String cep_localizacao = !TextUtils.isEmpty(classeAssistenciaAidDTO.getEndereco_origem().getCEP_origem())?
                                    classeAssistenciaAidDTO.getEndereco_origem().getCEP_origem():"";

                            // A separate destination object is built with the destination setters,
                            // copying the origin values field by field; coordinates are not copied
                            // in this path.
                            ClasseEnderecoDto classeEnderecoDto = new ClasseEnderecoDto();
                            classeEnderecoDto.setLogradouro_destino(logradouroOrigem);
                            classeEnderecoDto.setNumero_destino(numeroRua_localizacao);
                            classeEnderecoDto.setBairro_destino(nomeBairro_localizacao);
                            classeEnderecoDto.setCidade_destino(cidade_localizacao);
                            classeEnderecoDto.setEstado_destino(estado_localizacao);
                            classeEnderecoDto.setCEP_destino(UtilsMobile.converterTextoParaFormatoEscrita(cep_localizacao));
                            classeEnderecoDto.setComplemento_destino("");
                            classeAssistenciaAidDTO.setEndereco_destino(classeEnderecoDto);
                            // The formatted destination string is taken from the origin's
                            // formatted string, and the visible destination text from the visible
                            // origin text.
                            classeAssistenciaAidDTO.setEnderecoDestinoFormatado(classeAssistenciaAidDTO.getEnderecoOrigemFormatado());

                            binding.txtEnderecoDestinoAid.setText(binding.txtEnderecoOrigemAid.getText().toString());
                        });
                        dialogDuplicarEndereco.setNegativeButton("Não", (dialog, which) -> {
                            // Unchecking fires this listener again with false, which makes the
                            // destination row visible.
                            binding.checkBoxDuplicarEnderecoAid.setChecked(false);
                        });
                        dialogDuplicarEndereco.show();
                    } else if (!binding.txtEnderecoOrigemAid.getText().toString().isEmpty()) {
                        binding.linearComponenteEnderecoDestino.setVisibility(View.GONE);
                        // With an origin and no destination, the screen can proceed, so next is
                        // enabled immediately.
                        mudarEstadoBotaoProximo(true);
                        binding.iconePontoBAid.setColorFilter(corPrimaria, PorterDuff.Mode.SRC_ATOP);

                        // The origin address object, filled through the origin setters, is
                        // assigned as the destination, whereas the dialog path builds a
                        // destination object filled through the destination setters.
                        classeAssistenciaAidDTO.setEndereco_destino(classeAssistenciaAidDTO.getEndereco_origem());
                        classeAssistenciaAidDTO.setEnderecoDestinoFormatado(classeAssistenciaAidDTO.getEnderecoOrigemFormatado());
                        binding.txtEnderecoDestinoAid.setText(binding.txtEnderecoOrigemAid.getText().toString());
                    } else {
                        binding.linearComponenteEnderecoDestino.setVisibility(View.GONE);
                    }
                } else {
                    binding.linearComponenteEnderecoDestino.setVisibility(View.VISIBLE);
                }
            });

            // Both a submitted query and every text change start a geocoder search; results come
            // back through onEnderecosConsultados and progress through
            // mostrarLinearProgressIndicator.
            binding.searchBuscarEnderecoAid.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    repositorioGeocoder.buscarEnderecos(query);

                    // Returning false leaves the SearchView's default handling in place.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Old results are cleared before each new search so stale addresses don't stay
                    // listed while the new query runs.
                    adapterEnderecosAid.atualizarItens(new ArrayList<>());
                    repositorioGeocoder.buscarEnderecos(newText);

                    return false;
                }
            });

            // Map loading starts last, once the views and listeners it may touch through
            // onMapReady are set up.
            configurarMapa();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void configurarMapa() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapa);
            // Without the map fragment, onMapReady never runs and mGoogleMap stays null, so the
            // map steps are skipped everywhere.
            if (mapFragment == null) {
                return;
            }
            // The map is delivered later to onMapReady on this activity.
            mapFragment.getMapAsync(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        try {
            this.mGoogleMap = googleMap;
            mGoogleMap.setBuildingsEnabled(true);
            mGoogleMap.setIndoorEnabled(true);
            // Returning true consumes the click, so only the info window opens and the default
            // camera move on marker click is skipped.
            mGoogleMap.setOnMarkerClickListener(marker -> {
                marker.showInfoWindow();
                return true;
            });
            // First prefill attempt, made as soon as the map can show the marker.
            configurarEnderecoGPS();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void configurarEnderecoGPS() {
        try {
            // Prefill only when no origin text exists and all six parts of the GPS approximate
            // address are present; validarCamposEndereco shows a toast for the first missing part,
            // so an incomplete GPS address still produces a message. The approximate address is
            // requested anew for each field read.
            if (TextUtils.isEmpty(binding.txtEnderecoOrigemAid.getText()) && validarCamposEndereco(localizacao.buscarEnderecoAproximadoLatitudeLongitude().getLogradouro(),
                    localizacao.buscarEnderecoAproximadoLatitudeLongitude().getNumero(),
                    localizacao.buscarEnderecoAproximadoLatitudeLongitude().getBairro(),
                    localizacao.buscarEnderecoAproximadoLatitudeLongitude().getCidade(),
                    localizacao.buscarEnderecoAproximadoLatitudeLongitude().getEstado(),
                    localizacao.buscarEnderecoAproximadoLatitudeLongitude().getCep())) {

                // The GPS address always fills the origin, so the flag is forced before the marker
                // is placed.
                isEnderecoOrigem = true;
                // For example street "Rua das Flores", number "120", neighborhood "Centro", city
                // "Curitiba", state "Paraná", country "Brasil" yields "Rua das Flores, 120 -
                // Centro, Curitiba - Paraná, Brasil"; the text keeps the full state name while the
                // DTO below stores "PR".
                String enderecoTexto = String.format("%s, %s - %s, %s - %s, %s",
                        localizacao.buscarEnderecoAproximadoLatitudeLongitude().getLogradouro(),
                        localizacao.buscarEnderecoAproximadoLatitudeLongitude().getNumero(),
                        localizacao.buscarEnderecoAproximadoLatitudeLongitude().getBairro(),
                        localizacao.buscarEnderecoAproximadoLatitudeLongitude().getCidade(),
                        localizacao.buscarEnderecoAproximadoLatitudeLongitude().getEstado(),
                        localizacao.buscarEnderecoAproximadoLatitudeLongitude().getPais());
                // Requires the DTO from the intent; when it is absent this line throws and the
                // catch below ends the prefill before any view changes.
                classeAssistenciaAidDTO.setEnderecoOrigemFormatado(enderecoTexto);

                ClasseEnderecoDto classeEnderecoDto = new ClasseEnderecoDto();
                classeEnderecoDto.setLogradouro_origem(localizacao.buscarEnderecoAproximadoLatitudeLongitude().getLogradouro());
                classeEnderecoDto.setNumero_origem(localizacao.buscarEnderecoAproximadoLatitudeLongitude().getNumero());
                classeEnderecoDto.setBairro_origem(localizacao.buscarEnderecoAproximadoLatitudeLongitude().getBairro());
                classeEnderecoDto.setCidade_origem(localizacao.buscarEnderecoAproximadoLatitudeLongitude().getCidade());
                classeEnderecoDto.setLatitude(localizacao.buscarEnderecoAproximadoLatitudeLongitude().getLatitude());
                classeEnderecoDto.setLongitude(localizacao.buscarEnderecoAproximadoLatitudeLongitude().getLongitude());
                // The state is stored as its two-letter code; a name passarEstadoParaSigla does
                // not know is stored as received.
                classeEnderecoDto.setEstado_origem(passarEstadoParaSigla(localizacao.buscarEnderecoAproximadoLatitudeLongitude().getEstado()));
                classeEnderecoDto.setCEP_origem(UtilsMobile.converterTextoParaFormatoEscrita(localizacao.buscarEnderecoAproximadoLatitudeLongitude().getCep()));
                classeEnderecoDto.setComplemento_origem("");
                classeAssistenciaAidDTO.setEndereco_origem(classeEnderecoDto);

                binding.txtEnderecoOrigemAid.setText(enderecoTexto);
                binding.iconePontoBAid.setColorFilter(corPrimaria, PorterDuff.Mode.SRC_ATOP);
                // The marker is centered on the current GPS fix from localizacao rather than on
                // the coordinates stored in the DTO.
                configurarLocalizacaoNoMapa(localizacao.getLatitude(), localizacao.getLongitude());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Checks street, number, neighborhood, city, state and CEP in that order and stops at the
     * first null or empty one with a long toast naming it. Returns true when all are present, and
     * also when an exception interrupts the checks.
     */
    private boolean validarCamposEndereco(String logradouro, String numero, String bairro, String cidade, String estado, String cep) {
        try {
            if (TextUtils.isEmpty(logradouro)) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Informe a rua do endereço", this);
                return false;
            }
            if (TextUtils.isEmpty(numero)) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Informe o número do endereço", this);
                return false;
            }
            if (TextUtils.isEmpty(bairro)) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Informe o bairro do endereço", this);
                return false;
            }
            if (TextUtils.isEmpty(cidade)) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Informe a cidade do endereço", this);
                return false;
            }
            if (TextUtils.isEmpty(estado)) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Informe a estado do endereço", this);
                return false;
            }
            if (TextUtils.isEmpty(cep)) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Informe o CEP do endereço", this);
                return false;
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return true;
    }

    private void animarAberturaLinearEndereco(){
        try {
            // Full display height minus the map container height gives how far the address panel
            // slides up; with a display of 2000 px and a map container of 1400 px the panel moves
            // by -600.
            float deslocamentoY = Resources.getSystem().getDisplayMetrics().heightPixels;
            deslocamentoY = deslocamentoY - binding.constraintMapaAid.getHeight();

            ObjectAnimator animacaoAbrir = ObjectAnimator.ofFloat(binding.linearConfigurarEnderecosAid, "translationY", (deslocamentoY * -1));
            animacaoAbrir.setDuration(500);

            animacaoAbrir.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The map is hidden as soon as the slide starts; INVISIBLE keeps its space in
                    // the layout.
                    binding.constraintMapaAid.setVisibility(View.INVISIBLE);
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // At the end the address panel is swapped for the search panel, which is the
                    // state onBackPressed checks to decide whether to close it.
                    binding.linearConfigurarEnderecosAid.setVisibility(View.INVISIBLE);
                    binding.constraintPesquisarEnderecosAid.setVisibility(View.VISIBLE);
                    // Expands the SearchView so its text field opens ready for typing.
                    binding.searchBuscarEnderecoAid.setIconified(false);
                    
                    // Next is greyed and hidden while searching; mudarEstadoBotaoProximo(true)
                    // later tints this background again when the panel closes with valid
                    // addresses.
                    binding.botaoProximo.setBackground(AppCompatResources.getDrawable(LocalizacaoAidActivity.this, R.drawable.botao_arredondado_cinza));
                    binding.botaoProximo.setVisibility(View.INVISIBLE);
                }
            });
            animacaoAbrir.start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void animarFechamentoLinearEndereco(){
        try {
            // Visibility is restored before the slide back starts, so the panel slides in with its
            // rows already visible.
            binding.constraintPesquisarEnderecosAid.setVisibility(View.GONE);
            binding.linearComponenteEnderecoOrigem.setVisibility(View.VISIBLE);
            binding.linearConfigurarEnderecosAid.setVisibility(View.VISIBLE);
            binding.linearSubtituloEndereco.setVisibility(View.VISIBLE);
            binding.checkBoxDuplicarEnderecoAid.setVisibility(View.VISIBLE);
            binding.botaoProximo.setVisibility(View.VISIBLE);

            // The destination row stays hidden while the checkbox is checked, since the origin
            // then stands for both.
            if (!binding.checkBoxDuplicarEnderecoAid.isChecked()){
                binding.linearComponenteEnderecoDestino.setVisibility(View.VISIBLE);
            }

            // Slides the address panel back to its resting position over 500 ms.
            ObjectAnimator animacaoFechar = ObjectAnimator.ofFloat(binding.linearConfigurarEnderecosAid, "translationY", 0);
            animacaoFechar.setDuration(500);

            animacaoFechar.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    // Next is enabled when both texts are filled, or when the destination is empty
                    // but the checkbox is checked; for example origin filled and destination empty
                    // with the box unchecked disables it.
                    if ((!binding.txtEnderecoDestinoAid.getText().toString().isEmpty() && !binding.txtEnderecoOrigemAid.getText().toString().isEmpty()) || (binding.txtEnderecoDestinoAid.getText().toString().isEmpty() && binding.checkBoxDuplicarEnderecoAid.isChecked())){
                        mudarEstadoBotaoProximo(true);
                    } else {
                        mudarEstadoBotaoProximo(false);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The map reappears only after the slide finishes.
                    binding.constraintMapaAid.setVisibility(View.VISIBLE);
                }
            });
            animacaoFechar.start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void preencherEndereco(String enderecoCompleto, Address addressCompleto) {
        try {
            // Geocoder fields map as thoroughfare to street, subThoroughfare to number,
            // subLocality to neighborhood, subAdminArea to city, adminArea to state and postalCode
            // to CEP; if any is missing a toast is shown and nothing changes, so the search panel
            // stays open.
            if (validarCamposEndereco(addressCompleto.getThoroughfare(),
                    addressCompleto.getSubThoroughfare(),
                    addressCompleto.getSubLocality(),
                    addressCompleto.getSubAdminArea(),
                    addressCompleto.getAdminArea(),
                    addressCompleto.getPostalCode())) {
                // A new empty list replaces the search results once an address is chosen.
                listaDeEnderecos = new ArrayList<>();

                ClasseEnderecoDto classeEnderecoDto = new ClasseEnderecoDto();
                // The flag set when the origin or destination row was tapped decides which half of
                // the DTO and which text view the chosen address fills.
                if (isEnderecoOrigem) {
                    classeEnderecoDto.setLogradouro_origem(addressCompleto.getThoroughfare());
                    classeEnderecoDto.setNumero_origem(addressCompleto.getSubThoroughfare());
                    classeEnderecoDto.setBairro_origem(addressCompleto.getSubLocality());
                    classeEnderecoDto.setCidade_origem(addressCompleto.getSubAdminArea());
                    classeEnderecoDto.setEstado_origem(passarEstadoParaSigla(addressCompleto.getAdminArea()));
                    // CEP text is passed through converterTextoParaFormatoEscrita before it is
                    // stored, as everywhere a CEP is written.
                    classeEnderecoDto.setCEP_origem(UtilsMobile.converterTextoParaFormatoEscrita(addressCompleto.getPostalCode()));
                    classeEnderecoDto.setLatitude(addressCompleto.getLatitude());
                    classeEnderecoDto.setLongitude(addressCompleto.getLongitude());
                    classeEnderecoDto.setComplemento_origem("");
                    classeAssistenciaAidDTO.setEnderecoOrigemFormatado(enderecoCompleto);
                    classeAssistenciaAidDTO.setEndereco_origem(classeEnderecoDto);

                    binding.txtEnderecoOrigemAid.setText(enderecoCompleto);
                    binding.iconePontoBAid.setColorFilter(corPrimaria, PorterDuff.Mode.SRC_ATOP);
                } else {
                    classeEnderecoDto.setLogradouro_destino(addressCompleto.getThoroughfare());
                    classeEnderecoDto.setNumero_destino(addressCompleto.getSubThoroughfare());
                    classeEnderecoDto.setBairro_destino(addressCompleto.getSubLocality());
                    classeEnderecoDto.setCidade_destino(addressCompleto.getSubAdminArea());
                    classeEnderecoDto.setEstado_destino(passarEstadoParaSigla(addressCompleto.getAdminArea()));
                    classeEnderecoDto.setCEP_destino(UtilsMobile.converterTextoParaFormatoEscrita(addressCompleto.getPostalCode()));
                    classeEnderecoDto.setLatitude(addressCompleto.getLatitude());
                    classeEnderecoDto.setLongitude(addressCompleto.getLongitude());
                    classeEnderecoDto.setComplemento_destino("");
                    classeAssistenciaAidDTO.setEnderecoDestinoFormatado(enderecoCompleto);
                    classeAssistenciaAidDTO.setEndereco_destino(classeEnderecoDto);

                    binding.txtEnderecoDestinoAid.setText(enderecoCompleto);
                }

                adapterEnderecosAid.atualizarItens(listaDeEnderecos);
                // Runs while the flag still matches the branch above, so the marker is added for
                // the side just filled.
                configurarLocalizacaoNoMapa(addressCompleto.getLatitude(), addressCompleto.getLongitude());
                // Closing the panel also recomputes whether next is enabled from the updated
                // texts.
                animarFechamentoLinearEndereco();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void configurarLocalizacaoNoMapa(double latitude, double longitude){
        try {
            // Without the map nothing is drawn; the addresses are still stored in the DTO.
            if (mGoogleMap != null) {
                // Clearing removes every marker, so the other side's marker is drawn again below
                // from its previous position instead of being kept.
                mGoogleMap.clear();
                LatLng latLng = new LatLng(latitude, longitude);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                // The flag picks which side the new coordinates belong to.
                if (isEnderecoOrigem) {
                    markerOrigem = mGoogleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title("Origem"));
                    // The LatLng(0, 0) fallback is only used when addMarker returns null.
                    builder.include(markerOrigem != null ? markerOrigem.getPosition() : new LatLng(0, 0));

                    // Verifica se o marcador de destino está visível
                    if (markerDestino != null && markerDestino.isVisible()) {
                        markerDestino = mGoogleMap.addMarker(new MarkerOptions()
                                .position(markerDestino.getPosition())
                                .title("Destino"));
                        builder.include(markerDestino != null ? markerDestino.getPosition() : new LatLng(0, 0));

                        // With two markers the camera frames both, using padding from
                        // getMapPadding.
                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), getMapPadding()));
                    } else {
                        // With only one marker the camera centers on it at zoom 18.
                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerOrigem.getPosition(),zoomCamera));
                    }

                } else {
                    markerDestino = mGoogleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title("Destino"));
                    builder.include(markerDestino != null ? markerDestino.getPosition() : new LatLng(0, 0));

                    // Verifica se o marcador de origem está visível
                    if (markerOrigem != null && markerOrigem.isVisible()) {
                        markerOrigem = mGoogleMap.addMarker(new MarkerOptions()
                                .position(markerOrigem.getPosition())
                                .title("Origem"));
                        builder.include(markerOrigem != null ? markerOrigem.getPosition() : new LatLng(0, 0));

                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), getMapPadding()));
                    } else {
                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerDestino.getPosition(),zoomCamera));
                    }
                }

                // When neither fine nor coarse location permission is granted, the method returns
                // here; markers and camera have already been set above.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mGoogleMap.setBuildingsEnabled(true);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private int getMapPadding() {
        try {
            // Obter as dimensões da tela
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int screenHeight = getResources().getDisplayMetrics().heightPixels;

            // Definir um valor proporcional ao tamanho da tela
            return (int) (Math.min(screenWidth, screenHeight) * 0.4);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Fixed padding used only when reading the display metrics throws.
        return 100;
    }

    /**
     * Decides whether next may proceed, and as a side step copies the origin into the destination
     * when the checkbox is checked. An empty origin text always fails; any exception also returns
     * false.
     */
    private boolean isCamposValidos(){
        try {
            if (TextUtils.isEmpty(binding.txtEnderecoOrigemAid.getText().toString())){
                return false;
            }
            if (binding.checkBoxDuplicarEnderecoAid.isChecked()){
                // Only a complete origin is copied; validarCamposEndereco shows a toast for the
                // first missing part. Unlike the checkbox listener, this copy includes latitude
                // and longitude.
                if (validarCamposEndereco(classeAssistenciaAidDTO.getEndereco_origem().getLogradouro_origem(),
                        classeAssistenciaAidDTO.getEndereco_origem().getNumero_origem(),
                        classeAssistenciaAidDTO.getEndereco_origem().getBairro_origem(),
                        classeAssistenciaAidDTO.getEndereco_origem().getCidade_origem(),
                        classeAssistenciaAidDTO.getEndereco_origem().getEstado_origem(),
                        classeAssistenciaAidDTO.getEndereco_origem().getCEP_origem())){
                    ClasseEnderecoDto classeEnderecoDto = new ClasseEnderecoDto();
                    classeEnderecoDto.setLogradouro_destino(classeAssistenciaAidDTO.getEndereco_origem().getLogradouro_origem());
                    classeEnderecoDto.setNumero_destino(classeAssistenciaAidDTO.getEndereco_origem().getNumero_origem());
                    classeEnderecoDto.setBairro_destino(classeAssistenciaAidDTO.getEndereco_origem().getBairro_origem());
                    classeEnderecoDto.setCidade_destino(classeAssistenciaAidDTO.getEndereco_origem().getCidade_origem());
                    classeEnderecoDto.setEstado_destino(classeAssistenciaAidDTO.getEndereco_origem().getEstado_origem());
                    classeEnderecoDto.setLatitude(classeAssistenciaAidDTO.getEndereco_origem().getLatitude());
                    classeEnderecoDto.setLongitude(classeAssistenciaAidDTO.getEndereco_origem().getLongitude());
                    classeEnderecoDto.setCEP_destino(UtilsMobile.converterTextoParaFormatoEscrita(classeAssistenciaAidDTO.getEndereco_origem().getCEP_origem()));
                    classeEnderecoDto.setComplemento_destino("");
                    classeAssistenciaAidDTO.setEndereco_destino(classeEnderecoDto);
                    classeAssistenciaAidDTO.setEnderecoDestinoFormatado(classeAssistenciaAidDTO.getEnderecoOrigemFormatado());

                    binding.txtEnderecoDestinoAid.setText(binding.txtEnderecoOrigemAid.getText().toString());
                }
            }
            // An empty destination is accepted only when the checkbox is checked; for example a
            // checked box with an incomplete origin address object shows a toast, skips the copy
            // and still returns true here.
            if (TextUtils.isEmpty(binding.txtEnderecoDestinoAid.getText().toString())){
                return binding.checkBoxDuplicarEnderecoAid.isChecked();
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    private void consultarCheckList() {
        try {
            // Builds the checklist query from the DTO: intervening party id, association password,
            // selected vehicle type and reason id, plus the server function name from a string
            // resource.
            ClasseConsultaChecklistDTO classeConsultaChecklistDTO = new ClasseConsultaChecklistDTO();
            classeConsultaChecklistDTO.setId_interveniente(
                    classeAssistenciaAidDTO.getIdInterveniente()
            );
            classeConsultaChecklistDTO.setSenha(
                    classeAssistenciaAidDTO.getSenhaAssociacao()
            );
            classeConsultaChecklistDTO.setFuncao(
                    getResources().getString(R.string.funcao_retornar_checklist)
            );

            classeConsultaChecklistDTO.setId_tipo_veiculo(
                    classeAssistenciaAidDTO.getVeiculoSelecionado().getId_tipo_veiculo()
            );

            classeConsultaChecklistDTO.setId_motivo_atendimento(
                    classeAssistenciaAidDTO.getId_motivo()
            );
            // The progress view shown here is hidden first thing in retornoConsultaChecklist.
            mostrarProgress(R.id.progressViewPadrao);
            // The reply does not come back from this call; it arrives as a ConsultaCheckListEvento
            // on the bus while the screen is registered.
            _repositorioAid.consultarCheckList(classeConsultaChecklistDTO);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Retorno
    public void retornoConsultaChecklist(ConsultaCheckListEvento eventoCheckList) {
        // Progress is hidden before any branch, so it disappears on error as well as success.
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A non-null error message is shown as a toast and the user stays on this screen.
            if (eventoCheckList.mensagemErro == null) {
                // The reply is expected as an object with a boolean "success" and a "msg" array
                // whose first element holds the checklist; a missing key or an empty array throws
                // and ends in the generic toast below.
                if (eventoCheckList.retornoConsultaChecklist.get("success").getAsBoolean()) {
                    JsonObject objetoPerguntas = eventoCheckList.retornoConsultaChecklist.get("msg").getAsJsonArray().get(0).getAsJsonObject();

                    ClasseChecklistAid classeChecklistAid = new ClasseChecklistAid();
                    // Gson's result replaces the instance created on the line above.
                    classeChecklistAid = _gson.fromJson(objetoPerguntas, ClasseChecklistAid.class);

                    // A checklist with questions goes to the checklist screen; an empty one, or a
                    // reply with success false, skips straight to confirmation.
                    if (classeChecklistAid.getPerguntas().size() > 0) {
                        classeAssistenciaAidDTO.setChecklistRetornado(classeChecklistAid);
                        chamarTelaCheckList();

                    } else {
                        proximaEtapaConfirmacao();
                    }
                } else {
                    proximaEtapaConfirmacao();
                }
            } else {
                Toast.makeText(this, eventoCheckList.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(this, "Não foi possível completar a solicitação. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    private void proximaEtapaConfirmacao(){
        try {
            Intent intent = new Intent(LocalizacaoAidActivity.this, ConfirmacaoAidActivity.class);
            // The whole DTO, with both addresses, travels to the next screen under the same extra
            // key this screen reads.
            intent.putExtra("classeAssistenciaAidDTO", classeAssistenciaAidDTO);
            // Request code 1; the result is handled in onActivityResult.
            startActivityForResult(intent, 1);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void chamarTelaCheckList() {
        try {
            Intent intent = new Intent(LocalizacaoAidActivity.this, CheckListAidActivity.class);
            // Same extra key and request code as the confirmation screen, so onActivityResult
            // treats both screens alike.
            intent.putExtra("classeAssistenciaAidDTO", classeAssistenciaAidDTO);
            startActivityForResult(intent, 1);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private static String passarEstadoParaSigla(String nomeEstado) {
        try {
            // Maps each full Brazilian state name to its two-letter code by exact string match, so
            // case and accents must match: "São Paulo" becomes "SP", while "Sao Paulo" is returned
            // unchanged. A null name makes the switch throw, which is caught, and null is
            // returned.
            switch (nomeEstado) {
                case "Acre":
                    nomeEstado = "AC";
                    break;
                case "Alagoas":
                    nomeEstado = "AL";
                    break;
                case "Amapá":
                    nomeEstado = "AP";
                    break;
                case "Amazonas":
                    nomeEstado = "AM";
                    break;
                case "Bahia":
                    nomeEstado = "BA";
                    break;
                case "Ceará":
                    nomeEstado = "CE";
                    break;
                case "Distrito Federal":
                    nomeEstado = "DF";
                    break;
                case "Espírito Santo":
                    nomeEstado = "ES";
                    break;
                case "Goiás":
                    nomeEstado = "GO";
                    break;
                case "Maranhão":
                    nomeEstado = "MA";
                    break;
                case "Mato Grosso":
                    nomeEstado = "MT";
                    break;
                case "Mato Grosso do Sul":
                    nomeEstado = "MS";
                    break;
                case "Minas Gerais":
                    nomeEstado = "MG";
                    break;
                case "Pará":
                    nomeEstado = "PA";
                    break;
                case "Paraíba":
                    nomeEstado = "PB";
                    break;
                case "Paraná":
                    nomeEstado = "PR";
                    break;
                case "Pernambuco":
                    nomeEstado = "PE";
                    break;
                case "Piauí":
                    nomeEstado = "PI";
                    break;
                case "Rio de Janeiro":
                    nomeEstado = "RJ";
                    break;
                case "Rio Grande do Norte":
                    nomeEstado = "RN";
                    break;
                case "Rio Grande do Sul":
                    nomeEstado = "RS";
                    break;
                case "Rondônia":
                    nomeEstado = "RO";
                    break;
                case "Roraima":
                    nomeEstado = "RR";
                    break;
                case "Santa Catarina":
                    nomeEstado = "SC";
                    break;
                case "São Paulo":
                    nomeEstado = "SP";
                    break;
                case "Sergipe":
                    nomeEstado = "SE";
                    break;
                case "Tocantins":
                    nomeEstado = "TO";
                    break;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Names without a matching case fall through and are returned as received.
        return nomeEstado;
    }

    private void mudarEstadoBotaoProximo(boolean permitirClicar){
        try {
            if (permitirClicar){
                // mutate gives this button its own copy of the drawable state, so the tint does
                // not spread to other views using the same drawable.
                binding.botaoProximo.getBackground().mutate().setTint(corPrimaria);
                binding.botaoProximo.setEnabled(true);
            } else {
                // Disabling swaps in the grey drawable instead of tinting, and makes the button
                // unclickable.
                binding.botaoProximo.setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_arredondado_cinza));
                binding.botaoProximo.setEnabled(false);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Tapping the origin row sets the flag for the origin, clears the query without
            // submitting, hides the other rows and opens the search panel.
            if (view.getId() == binding.constraintEnderecoOrigemAid.getId()){
                isEnderecoOrigem = true;
                binding.searchBuscarEnderecoAid.setQuery("", false);
                binding.searchBuscarEnderecoAid.setQueryHint("Onde você está?");
                binding.linearSubtituloEndereco.setVisibility(View.GONE);
                binding.checkBoxDuplicarEnderecoAid.setVisibility(View.GONE);
                binding.linearComponenteEnderecoDestino.setVisibility(View.GONE);
                animarAberturaLinearEndereco();
            } else if (view.getId() == binding.constraintEnderecoDestinoAid.getId()){
                // Same as for the origin, but for the destination, and the origin row is hidden
                // instead.
                isEnderecoOrigem = false;
                binding.searchBuscarEnderecoAid.setQuery("", false);
                binding.searchBuscarEnderecoAid.setQueryHint("Qual será seu destino?");
                binding.linearSubtituloEndereco.setVisibility(View.GONE);
                binding.checkBoxDuplicarEnderecoAid.setVisibility(View.GONE);
                binding.linearComponenteEnderecoOrigem.setVisibility(View.GONE);
                animarAberturaLinearEndereco();
            } else if (view.getId() == binding.botaoProximo.getId()){
                // Valid addresses start the checklist query; otherwise results are cleared and the
                // panel closes, which also recomputes the next button.
                if (isCamposValidos()){
                    consultarCheckList();
                } else {
                    listaDeEnderecos = new ArrayList<>();
                    if (adapterEnderecosAid != null) {
                        adapterEnderecosAid.atualizarItens(listaDeEnderecos);
                    }
                    animarFechamentoLinearEndereco();
                }
            } else if (view.getId() == binding.iconeApagarOrigem.getId()){
                // Clearing the origin hides its marker and empties the text, while the origin data
                // already stored in the DTO is left as it was.
                if (markerOrigem != null){
                    markerOrigem.setVisible(false);
                }
                if (markerDestino != null && markerDestino.isVisible()){
                    // The map is used without a null check here because markers exist only after
                    // configurarLocalizacaoNoMapa ran with a map.
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerDestino.getPosition(), zoomCamera));
                }
                binding.txtEnderecoOrigemAid.setText("");
                mudarEstadoBotaoProximo(false);
            } else if (view.getId() == binding.iconeApagarDestino.getId()){
                // Mirror of the origin clear: hides the destination marker, refocuses on a visible
                // origin and disables next.
                if (markerDestino != null){
                    markerDestino.setVisible(false);
                }
                if (markerOrigem != null && markerOrigem.isVisible()) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerOrigem.getPosition(), zoomCamera));
                }
                binding.txtEnderecoDestinoAid.setText("");
                mudarEstadoBotaoProximo(false);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onEnderecosConsultados(List<? extends Address> lista) {
        try {
            binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
            // The wildcard list is cast unchecked to the adapter's element type.
            adapterEnderecosAid.atualizarItens((List<Address>) lista);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void mostrarLinearProgressIndicator() {
        try {
            binding.linearProgressIndicator.setVisibility(View.VISIBLE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
