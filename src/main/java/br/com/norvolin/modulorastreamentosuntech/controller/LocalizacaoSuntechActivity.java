/*
 * Shows one tracked vehicle's last reported position on a Google Map, shows its details in a
 * bottom sheet, and lets the user refresh that position from the tracking service. onCreate finds
 * the views, reads the configuration passed in the Intent, builds the repository and asks for the
 * map asynchronously. It then fills the detail texts and stores the coordinates that onMapReady
 * later uses to center the map. A refresh shows a progress dialog and calls the repository, and
 * retornoObterPosicaoVeiculo handles the EventoLoginSuntech that answers it through the bus
 * registered in onResume. Each step catches and prints its own exceptions, so one failing step
 * does not stop the steps after it.
 */
package br.com.norvolin.modulorastreamentosuntech.controller;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlConsumo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.dto.ConfiguracaoSuntechDTO;
import br.com.norvolin.modulorastreamentosuntech.eventos.EventoLoginSuntech;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.ClasseConfiguracaoSuntech;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;
import br.com.norvolin.modulorastreamentosuntech.repositorio.RepositorioSuntech;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

/**
 * Acts as its own map callback and click listener, so onMapReady receives the map and onClick
 * receives taps on the four map cards and the information button.
 */
public class LocalizacaoSuntechActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {

    private Toolbar toolbar;

    private ConstraintLayout layoutRelevo;
    private AppCompatImageView imagemMapaSuntech;

    private CardView cardViewRelevoSuntech;
    private CardView cardViewMapaPadraoSuntech;
    private CardView cardViewMapa3dSuntech;
    private CardView cardViewGpsSuntech;
    private ConstraintLayout constraintCardMapaGps;
    private ConstraintLayout constraintCardMapa3D;
    private ConstraintLayout constraintCardMapaPadrao;

    private AppCompatTextView textoTituloActivity;

    /**
     * Stays null until onMapReady runs; any method that touches it before then throws inside its
     * own try block and does nothing further.
     */
    private GoogleMap mGoogleMap;

    private AppCompatButton botaoInformacoesSuntech;
    private AppCompatButton botaoAtualizarPosicaoSuntech;

    private Gson gson;

    private ConfiguracaoSuntechDTO configuracaoSuntechDTO;
    private ClasseConfiguracaoSuntech configuracaoSuntech;

    /**
     * Parsed from the selected vehicle's text coordinates; if parsing fails they keep the field
     * default 0.0, which is what onMapReady then centers on.
     */
    private double _latitude;
    private double _longitude;

    private AppCompatTextView textoPlacaVeiculo;
    private AppCompatTextView textoDataComunicacao;
    private AppCompatTextView textoDataGps;
    private AppCompatTextView textoVelocidade;
    private AppCompatTextView textoHorimetro;
    private AppCompatTextView textoOdometro;
    private AppCompatTextView textoBateria;
    private AppCompatTextView textoLatitude;
    private AppCompatTextView textoLongitude;
    private AppCompatTextView textoEnderecoLocalizacao;

    private BottomSheetDialog bottomSheetDialog;
    private View viewSheet;

    private ProgressDialog progressDialog;

    private RepositorioSuntech repositorioSuntech;

    /**
     * The order matters: views must be found before texts are filled, and the extras must be read
     * before the repository is built and the DTO is displayed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_localizacao_suntech);
            getWindow().setStatusBarColor(corPrimaria);
            gson = new Gson();
            // Starts empty so later calls have an object to read even when the Intent extra is
            // missing.
            configuracaoSuntechDTO = new ConfiguracaoSuntechDTO();
            capturarComponentesTela();
            configurarComponentesTela();
            exibirDadosVeiculoSelecionado();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.registrar(this);
    }

    private void capturarComponentesTela() {
        try {
            layoutRelevo = findViewById(R.id.layoutRelevoSuntech);
            // Replaced at the end of this method by the button inside the detail layout; that
            // later reference is the one that gets tinted and given a listener.
            botaoAtualizarPosicaoSuntech = findViewById(R.id.botaoAtualizarPosicaoSuntech);
            textoTituloActivity = findViewById(R.id.text_title_activity_modal);
            toolbar = findViewById(R.id.toolbar_modal);
            botaoInformacoesSuntech = findViewById(R.id.botaoInformacoesSuntech);
            cardViewRelevoSuntech = findViewById(R.id.cardViewRelevoSuntech);
            cardViewMapaPadraoSuntech = findViewById(R.id.cardViewMapaPadraoSuntech);
            cardViewMapa3dSuntech = findViewById(R.id.cardViewMapa3dSuntech);
            cardViewGpsSuntech = findViewById(R.id.cardViewMapaGpsSuntech);
            imagemMapaSuntech = findViewById(R.id.imagemMapaSuntech);
            constraintCardMapaGps = findViewById(R.id.constraintCardMapaGps);
            constraintCardMapa3D = findViewById(R.id.constraintCardMapa3D);
            constraintCardMapaPadrao = findViewById(R.id.constraintCardMapaPadrao);
            capturarComponentesTelaInformacoes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // Must come before inicializarVariaveis, because the repository is built from the url
            // and key of the configuration read here.
            verificarIntentExtra();
            inicializarVariaveis();
            configurarToolbar();
            configurarOnClickListeners();
            configurarMapa();
            toolbar.setBackgroundColor(corPrimaria);
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views that share the same drawable resource.
            botaoInformacoesSuntech.getBackground().mutate().setTint(corPrimaria);
            imagemMapaSuntech.setColorFilter(corPrimaria);
            cardViewRelevoSuntech.setCardBackgroundColor(corPrimaria);
            cardViewMapaPadraoSuntech.setCardBackgroundColor(corPrimaria);
            cardViewMapa3dSuntech.setCardBackgroundColor(corPrimaria);
            cardViewGpsSuntech.setCardBackgroundColor(corPrimaria);
            constraintCardMapaGps.getBackground().mutate().setTint(corPrimaria);
            constraintCardMapa3D.getBackground().mutate().setTint(corPrimaria);
            constraintCardMapaPadrao.getBackground().mutate().setTint(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void inicializarVariaveis() {
        try {
            bottomSheetDialog = new BottomSheetDialog(this);
            progressDialog = new ProgressDialog(this);
            // If configuracaoSuntech was never set, getUrl() throws here, the exception is caught,
            // and repositorioSuntech stays null.
            repositorioSuntech = new RepositorioSuntech(this, configuracaoSuntech.getUrl(), configuracaoSuntech.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void verificarIntentExtra() {
        try {
            // Both extras are needed: the DTO arrives as a JSON string and the configuration as a
            // Serializable object.
            if (getIntent().hasExtra("configuracaoSuntechDTO") && getIntent().hasExtra("ClasseConfiguracaoSuntech")) {
                armazenarExtra();
            } else {
                // finish() does not interrupt onCreate; the remaining setup steps still run
                // against the empty DTO and fail inside their own try blocks.
                voltarParaTelaSelecaoPlaca();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void armazenarExtra() {
        try {
            configuracaoSuntechDTO = gson.fromJson(getIntent().getStringExtra("configuracaoSuntechDTO"), ConfiguracaoSuntechDTO.class);
            configuracaoSuntech = (ClasseConfiguracaoSuntech) getIntent().getSerializableExtra("ClasseConfiguracaoSuntech");
            System.out.println();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void voltarParaTelaSelecaoPlaca() {
        try {
            Toast.makeText(this, "Não foi possível carregar a localização do veículo", Toast.LENGTH_LONG).show();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarToolbar() {
        try {
            textoTituloActivity.setText("Localização Veículo");
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            // The back arrow behaves like the system back action.
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarOnClickListeners() {
        try {
            cardViewGpsSuntech.setOnClickListener(this);
            cardViewMapa3dSuntech.setOnClickListener(this);
            cardViewRelevoSuntech.setOnClickListener(this);
            cardViewMapaPadraoSuntech.setOnClickListener(this);
            botaoInformacoesSuntech.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarMapa() {
        try {
            SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapaRastreamentoSuntech);
            // The map arrives later in onMapReady; if the fragment is not found, the cast yields
            // null, the call throws, and the map is never set.
            supportMapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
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


            // Returning true consumes the tap, so the Maps SDK skips its default handling, which
            // would move the camera and open the window; only the info window is opened,
            // explicitly.
            mGoogleMap.setOnMarkerClickListener(marker -> {
                marker.showInfoWindow();
                return true;
            });

            // Uses the coordinates already stored by exibirDadosVeiculoSelecionado during
            // onCreate.
            localizarVeiculo(_latitude, _longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTelaInformacoes() {
        try {
            // With a non-null root, inflate attaches the layout to that container and returns the
            // container, so viewSheet is the container and the lookups below find the inflated
            // children inside it; if the container is absent, the inflated layout itself is
            // returned.
            viewSheet = LayoutInflater.from(this).inflate(R.layout.item_informacoes_veiculo_suntech, findViewById(R.id.containerDadosSuntech));

            botaoAtualizarPosicaoSuntech = viewSheet.findViewById(R.id.botaoAtualizarPosicaoSuntech);
            textoPlacaVeiculo = viewSheet.findViewById(R.id.textoPlacaVeiculoSuntech);
            textoDataComunicacao = viewSheet.findViewById(R.id.textoDataComunicacaoSuntech);
            textoDataGps = viewSheet.findViewById(R.id.textoDataGpsSuntech);
            textoVelocidade = viewSheet.findViewById(R.id.textoVelocidadeSuntech);
            textoHorimetro = viewSheet.findViewById(R.id.textoHorimetroSuntech);
            textoOdometro = viewSheet.findViewById(R.id.textoOdometroSuntech);
            textoBateria = viewSheet.findViewById(R.id.textoBateriaSuntech);
            textoLongitude = viewSheet.findViewById(R.id.textoLngSuntech);
            textoLatitude = viewSheet.findViewById(R.id.textoLatSuntech);
            textoEnderecoLocalizacao = viewSheet.findViewById(R.id.textoEnderecoLocalizacaoSuntech);

            botaoAtualizarPosicaoSuntech.getBackground().mutate().setTint(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void obterPosicaoVeiculo() {
        try {
            progressDialog.setMessage("Obtendo informações do veículo...");
            progressDialog.show();
            // The password is hashed with UtilsMobile.md5 before it reaches the repository; the
            // answer comes back later as an event, and the progress dialog stays up until that
            // handler closes it.
            repositorioSuntech.obterVeiculos(configuracaoSuntechDTO.getUsuario(), UtilsMobile.md5(configuracaoSuntechDTO.getSenha()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoObterPosicaoVeiculo(EventoLoginSuntech eventoLoginSuntech) {

        // Closed before anything else so the dialog disappears on every outcome, including when
        // reading the response throws.
        progressDialog.dismiss();

        try {
            // There are three outcomes: a false "success" shows the server's "msg"; success with a
            // mensagemErro shows that text; success without one logs the call, updates the vehicle
            // and reopens the sheet. A response without "success" throws here and is only printed.
            if (eventoLoginSuntech.retornoLogin.get("success").getAsBoolean()) {
                if (eventoLoginSuntech.mensagemErro == null) {
                    // The logger is initialised with this context before it records the
                    // consumption, with the selected vehicle serialised to JSON as the payload.
                    ControladorLogs.Companion.inicializar(this);
                    ControladorLogs.Companion.gravarConsumo(UrlConsumo.RastreamentoSuntech, gson.toJson(configuracaoSuntechDTO.getVeiculoSuntechSelecionado()));
                    armazenarDadosPlacaSelecionada(eventoLoginSuntech.retornoLogin.get("data").getAsJsonArray());
                    carregarInformacoesAdicionais();
                } else {
                    Toast.makeText(this, eventoLoginSuntech.mensagemErro, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, eventoLoginSuntech.retornoLogin.get("msg").getAsString(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the same fields as exibirDadosVeiculoSelecionado and also recenters the map, which is
     * ready by the time a refresh answer arrives.
     */
    private void mostrarInformacoesVeiculo() {
        try {
            _latitude = Double.parseDouble(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getLatitude());
            _longitude = Double.parseDouble(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getLongitude());
            textoPlacaVeiculo.setText("Placa: " + configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getPlate());
            // The shown time is the second space-separated token of the raw value; for "D
            // 08:30:00", split gives ["D", "08:30:00"], so " 08:30:00" is appended to the
            // formataData result. A value without a space throws here, and the fields below keep
            // their old text.
            textoDataComunicacao.setText(UtilsMobile.formataData(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getSystemDate()) + " " + configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getSystemDate().split(" ")[1]);
            textoDataGps.setText(UtilsMobile.formataData(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getDate()) + " " + configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getDate().split(" ")[1]);
            textoVelocidade.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getSpeed() + "");
            textoHorimetro.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getHorimeter());
            textoOdometro.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getOdometer());
            textoBateria.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getBatteryPercentual());
            textoLatitude.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getLatitude());
            textoLongitude.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getLongitude());
            textoEnderecoLocalizacao.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getAddress());
            localizarVeiculo(_latitude, _longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole stored list with the fresh array, then looks for the entry with the same
     * plate as the current selection.
     */
    private void armazenarDadosPlacaSelecionada(JsonArray dados) {

        try {
            configuracaoSuntechDTO.setListaDeVeiculosSuntech(gson.fromJson(dados, DadosVeiculoSuntech[].class));
            // dados.size() equals the array length, because both come from the same JSON; the
            // first plate match wins, and if nothing matches the previous selection, with its
            // older data, is kept.
            for (int i = 0; i < dados.size(); i++) {
                if (configuracaoSuntechDTO.getListaDeVeiculosSuntech()[i].getPlate().equals(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getPlate())) {
                    configuracaoSuntechDTO.setVeiculoSuntechSelecionado(configuracaoSuntechDTO.getListaDeVeiculosSuntech()[i]);
                    break;
                }
            }

            // Runs even when no plate matched, so the screen is redrawn from whichever selection
            // is current.
            mostrarInformacoesVeiculo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the texts only; the map is not touched here, and onMapReady reads the coordinates
     * stored on the first two lines.
     */
    private void exibirDadosVeiculoSelecionado() {
        try {
            _latitude = Double.parseDouble(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getLatitude());
            _longitude = Double.parseDouble(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getLongitude());
            textoPlacaVeiculo.setText("Placa: " + configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getPlate());
            textoDataComunicacao.setText(UtilsMobile.formataData(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getSystemDate()) + " " + configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getSystemDate().split(" ")[1]);
            textoDataGps.setText(UtilsMobile.formataData(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getDate()) + " " + configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getDate().split(" ")[1]);
            textoVelocidade.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getSpeed() + "");
            textoHorimetro.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getHorimeter());
            textoOdometro.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getOdometer());
            textoBateria.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getBatteryPercentual());
            textoLatitude.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getLatitude());
            textoLongitude.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getLongitude());
            textoEnderecoLocalizacao.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing first removes the previous marker, so the map only ever shows the current vehicle;
     * zoom 18 frames the street around it.
     */
    private void localizarVeiculo(double latitude, double longitude) {

        try {
            mGoogleMap.clear();
            LatLng latLng = new LatLng(latitude, longitude);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18.0f);
            mGoogleMap.animateCamera(cameraUpdate);
            mGoogleMap.moveCamera(cameraUpdate);
            // Writes the address again so the text agrees with the marker title built from the
            // same selection.
            textoEnderecoLocalizacao.setText(configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getAddress());
            mGoogleMap.addMarker(new MarkerOptions().position(latLng).title("Endereço: " + configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getAddress()));
            // Also closes the dialog opened by obterPosicaoVeiculo, since the refresh path ends
            // here through mostrarInformacoesVeiculo.
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the detail sheet. Each call replaces the refresh button's listener, so only one
     * listener is ever attached.
     */
    private void carregarInformacoesAdicionais() {
        try {
            botaoAtualizarPosicaoSuntech.setOnClickListener(view -> {
                // Starts the refresh and closes the sheet; a successful answer reopens it through
                // retornoObterPosicaoVeiculo.
                obterPosicaoVeiculo();
                bottomSheetDialog.dismiss();
            });

            // The same viewSheet is reused on every call, so its texts keep their last values
            // between openings.
            bottomSheetDialog.setContentView(viewSheet);
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            final int id = view.getId();

            // The relief card toggles the layer-picker panel, and each map-type card picks a type
            // and hides the panel again.
            if (cardViewRelevoSuntech.getId() == id) {
                if (layoutRelevo.getVisibility() == View.VISIBLE) {
                    layoutRelevo.setVisibility(View.GONE);
                } else {
                    layoutRelevo.setVisibility(View.VISIBLE);
                }
            } else if (cardViewMapa3dSuntech.getId() == id) {
                // The 3D card maps to the satellite type and the GPS card to the terrain type.
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                layoutRelevo.setVisibility(View.GONE);
            } else if (cardViewMapaPadraoSuntech.getId() == id) {
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                layoutRelevo.setVisibility(View.GONE);
            } else if (cardViewGpsSuntech.getId() == id) {
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                layoutRelevo.setVisibility(View.GONE);
            } else if (id == botaoAtualizarPosicaoSuntech.getId()) {

                obterPosicaoVeiculo();
                bottomSheetDialog.dismiss();
            } else if (id == botaoInformacoesSuntech.getId()) {
                // Closes the sheet and opens it again through carregarInformacoesAdicionais, which
                // rebinds the refresh listener before showing it.
                bottomSheetDialog.dismiss();
                carregarInformacoesAdicionais();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
