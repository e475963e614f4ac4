/*
 * Shows the prestador's position as a single marker on a Google Map and lets the user refresh it.
 * onCreate reads the DTO, `_prestador` and the assistance code from intent extras, copies the
 * coordinates into fields, builds the repository and then wires the views. The map fragment loads
 * asynchronously, and onMapReady draws from those fields. The refresh button sends a query through
 * RepositorioWebAssist, and its reply comes back as a PosicaoPrestadorEventoWebAssist to
 * retornoPosicaoPrestador, which overwrites the fields and redraws. The activity registers with
 * BusProvider in onResume and unregisters in onStop.
 */
package br.com.norvolin.modulowebassist.controller;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClassePrestadorWebAssist;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.PosicaoPrestadorEventoWebAssist;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;

public class LocalizacaoPrestadorWebAssistActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Coordinates are kept as strings and parsed only when drawing. They are seeded from the
     * intent and overwritten by every reply that carries a "result", and onMapReady reads them.
     */
    private String latitudePrestador;
    private String longitudePrestador;

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private GoogleMap mGoogleMap;
    private ClasseAssistenciaWebAssistDTO _classeAssistenciaWebAssistDTO;
    private RepositorioWebAssist _repositorioWebAssist;
    private ClassePrestadorWebAssist _prestador;
    private AppCompatButton btnAtualizarPosicao;
    private String codAssistencia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_assistencia24h_webassist_localizacao_prestador);
            getWindow().setStatusBarColor(corPrimaria);
            // Each extra is read only when present. The keys must match what the caller puts, e.g.
            // "assistenciaDTO", as PrincipalWebAssistActivity does.
            if (getIntent().hasExtra("assistenciaDTO")) {
                _classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
            }
            if(getIntent().hasExtra("Prestador")) {
                _prestador = (ClassePrestadorWebAssist) getIntent().getSerializableExtra("Prestador");
            }

            if(getIntent().hasExtra("codAssistencia")) {
                codAssistencia = getIntent().getStringExtra("codAssistencia");
            }

            // The coordinates are copied before the map is requested, so they are already set when
            // onMapReady fires later.
            latitudePrestador = _prestador.getPosicao().getLat();
            longitudePrestador = _prestador.getPosicao().getLng();
            // Built from the DTO's link; atualizarPosicaoPrestador sends its queries through this
            // same instance.
            _repositorioWebAssist = new RepositorioWebAssist(this, _classeAssistenciaWebAssistDTO.getLinkAssistencia24Horas());
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only looks up views; configurarComponentesTela uses these fields, so it must run after this.
     */
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            btnAtualizarPosicao = findViewById(R.id.btnAtualizarPosicao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            String tituloModulo = _classeAssistenciaWebAssistDTO.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) : _classeAssistenciaWebAssistDTO.getTituloModulo();
            txtTituloActivity.setText(tituloModulo);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setBackgroundColor(corPrimaria);

            // mutate() gives this button its own drawable state, so the tint does not spread to
            // other views sharing the same background.
            btnAtualizarPosicao.getBackground().mutate().setTint(corPrimaria);
            btnAtualizarPosicao.setOnClickListener(view -> {
                // codAssistencia stays null when the extra was absent; then no request is sent and
                // only a toast is shown.
                if(codAssistencia != null) {
                    atualizarPosicaoPrestador(codAssistencia);
                } else {
                    Toast.makeText(this, "Não foi possível obter o codigo da assistencia", Toast.LENGTH_SHORT).show();
                }
            });

            configurarMapa();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * getMapAsync returns at once; onMapReady is called later, when the map can be used.
     */
    private void configurarMapa() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.mapaPrestador);
            mapFragment.getMapAsync(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mGoogleMap = googleMap;
            mGoogleMap.setOnMapClickListener(latLng -> {
            });

            // Returning true consumes the click, so the map's default marker handling is skipped
            // and only the info window with the title is shown.
            mGoogleMap.setOnMarkerClickListener(marker -> {
                marker.showInfoWindow();
                return true;
            });

            configuraMapaPosicaoPrestador(latitudePrestador, longitudePrestador);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parsing happens before clear(), so an unparsable string throws NumberFormatException into
     * the catch and leaves the previous marker in place. For example, "-23.5" and "-46.6" give a
     * marker at (-23.5, -46.6), and the camera is animated there at zoom 15.
     */
    public void configuraMapaPosicaoPrestador(String latitude, String longitude) {
        try {
            double latitudePosicao = Double.parseDouble(latitude);
            double longitudePosicao = Double.parseDouble(longitude);

            LatLng latLng = new LatLng(latitudePosicao, longitudePosicao);
            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newLatLngZoom(latLng, 15);

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.icone_prestador))
                    .title("Posição prestador");
            // clear() removes earlier markers, so after each refresh only the latest position is
            // shown.
            mGoogleMap.clear();
            mGoogleMap.addMarker(markerOptions);
            mGoogleMap.animateCamera(cameraUpdate);

            // Buildings are turned on only when either the fine or the coarse location permission
            // has been granted.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mGoogleMap.setBuildingsEnabled(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The request carries three keys: login and senha from the DTO, plus the code. Nothing is
     * returned here; the answer arrives later in retornoPosicaoPrestador.
     */
    private void atualizarPosicaoPrestador(String codigoAssistencia) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("login", this._classeAssistenciaWebAssistDTO.getLoginWebAssist());
            map.put("senha", this._classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            map.put("codAssistencia", codigoAssistencia);

            this._repositorioWebAssist.consultarPosicaoPrestador(map);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A non-null mensagemErro on the event means the request itself failed, and that text is
     * shown. Otherwise the body's "result" object is read as a ClassePrestadorWebAssist.
     */
    @Retorno
    public void retornoPosicaoPrestador(PosicaoPrestadorEventoWebAssist posicaoPrestadorEventoWebAssit) {
        try {
            // resultado is null when the event carries an error or when the body has no "result".
            // Both cases fall to the final alert.
            JsonElement resultado = posicaoPrestadorEventoWebAssit.mensagemErro == null ? posicaoPrestadorEventoWebAssit.retornoPosicaoPrestador.get("result") : null;
            if(resultado != null) {
                Gson gson = new Gson();
                // `_prestador` and the coordinate fields are replaced before codRetorno is
                // checked, so they change even on a reply that is not redrawn. For example,
                // codRetorno 1 with an empty mensagemErro redraws the map, while codRetorno 0
                // shows mensagemErro in an alert.
                _prestador = gson.fromJson(resultado, ClassePrestadorWebAssist.class);
                String mensagemErro = posicaoPrestadorEventoWebAssit.retornoPosicaoPrestador.get("mensagemErro").getAsString();
                int codigoRetorno = posicaoPrestadorEventoWebAssit.retornoPosicaoPrestador.get("codRetorno").getAsInt();

                this.latitudePrestador = _prestador.getPosicao().getLat();
                this.longitudePrestador = _prestador.getPosicao().getLng();

                if (codigoRetorno == 1 && mensagemErro.isEmpty()) {
                    configuraMapaPosicaoPrestador(this.latitudePrestador, this.longitudePrestador);
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oops..", mensagemErro, null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oops..", posicaoPrestadorEventoWebAssit.mensagemErro, null, this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Registration is undone in onStop.
            BusProvider.registrar(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
