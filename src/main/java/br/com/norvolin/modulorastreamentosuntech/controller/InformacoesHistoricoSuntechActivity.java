/*
 * Shows a vehicle's recorded positions, received as a JSON DTO in the intent, in a horizontal list
 * beside a map. onCreate binds the views, creates gson and the DTO before parsing the extra, asks
 * for the map asynchronously and builds the list. onResume rebuilds the list each time the screen
 * returns. atualizaPosicao is the public entry that moves the map to a single coordinate pair
 * given as text. That needs onMapReady to have stored the map first.
 */
package br.com.norvolin.modulorastreamentosuntech.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.adapter.AdapterHistoricoSuntech;
import br.com.norvolin.modulorastreamentosuntech.dto.ConfiguracaoSuntechDTO;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.PagerIndicatorDecorationSuntech;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

public class InformacoesHistoricoSuntechActivity extends BaseActivity implements OnMapReadyCallback {
    private RecyclerView recicleHistoricoSuntech;
    /**
     * Created in inicializarVariaveis and attached to the list each time
     * configurarAdapterHistorico fills it.
     */
    private RecyclerView.ItemDecoration _itemDecoration;

    private ProgressDialog progressDialog;

    private ConfiguracaoSuntechDTO configuracaoSuntechDTO;
    /**
     * Set only in onMapReady; until then it is null and atualizaPosicaoMapa fails inside its try
     * with nothing drawn.
     */
    private GoogleMap mGoogleMap;
    private Gson gson;

    private Toolbar toolbar;
    private AppCompatTextView textoTituloActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_informacoes_historico_suntech);
            getWindow().setStatusBarColor(
                    corPrimaria);

            capturarComponentesTela();

            configurarComponentesTela();

            configurarMapaHistorico();

            configurarAdapterHistorico();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void capturarComponentesTela() {
        try {
            recicleHistoricoSuntech = findViewById(R.id.recicleHistoricoSuntech);
            toolbar = findViewById(R.id.toolbar_modal);
            textoTituloActivity = findViewById(R.id.text_title_activity_modal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            configurarToolbar();
            // inicializarVariaveis must run before verificarIntentExtra: it creates the gson used
            // by armazenarExtra and the empty DTO that remains if the extra is absent.
            inicializarVariaveis();
            verificarIntentExtra();
            toolbar.setBackgroundColor(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void verificarIntentExtra() {
        try {
            // Only the DTO extra is needed here; without it the screen continues with an empty
            // DTO.
            if (getIntent().hasExtra("configuracaoSuntechDTO"))
                armazenarExtra();
            else voltarParaTelaHistorico();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void voltarParaTelaHistorico() {
        try {
            Toast.makeText(this, "Não foi possível carregar o histórico do veículo selecionado",
                    Toast.LENGTH_LONG).show();
            // The started history screen receives no extras, so by its own check it shows a
            // failure toast and finishes; this screen is not finished here.
            startActivity(new Intent(this, HistoricoSuntechActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void armazenarExtra() {
        try {
            String configuracaoJson = getIntent().getStringExtra("configuracaoSuntechDTO");
            configuracaoSuntechDTO = gson.fromJson(configuracaoJson,
                    ConfiguracaoSuntechDTO.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void inicializarVariaveis() {
        try {
            configuracaoSuntechDTO = new ConfiguracaoSuntechDTO();
            gson = new Gson();

            _itemDecoration = new PagerIndicatorDecorationSuntech(this);

            // The dialog is never shown in this class, only dismissed in
            // configurarAdapterHistorico.
            progressDialog = new ProgressDialog(this,
                    0);
            progressDialog.setMessage("Carregando informações...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarToolbar() {
        try {
            textoTituloActivity.setText("Histórico Posições");
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this,
                    R.drawable.icone_voltar));
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarMapaHistorico() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment)
                    getSupportFragmentManager()
                            .findFragmentById(R.id.mapaHistoricoSuntech);
            // getMapAsync calls onMapReady later, so the map may not exist when the list is first
            // built.
            if (mapFragment != null) mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarAdapterHistorico() {
        try {
            // An empty array shows a toast and leaves the list as it was; a null array throws
            // inside the try and is only logged.
            if (!(configuracaoSuntechDTO.getListaDeVeiculosSuntech().length > 0)) {
                progressDialog.dismiss();
                Toast.makeText(this, "Nenhum histórico de posições encontrado.",
                        Toast.LENGTH_SHORT).show();
            } else {
                progressDialog.dismiss();
                // Entries scroll horizontally, and each call builds a new adapter over the DTO's
                // current array.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recicleHistoricoSuntech.setLayoutManager(layoutManager);
                AdapterHistoricoSuntech adapterHistorico = new AdapterHistoricoSuntech(this, configuracaoSuntechDTO.getListaDeVeiculosSuntech());
                recicleHistoricoSuntech.setAdapter(adapterHistorico);
                recicleHistoricoSuntech.addItemDecoration(_itemDecoration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * fragment do mapa google
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mGoogleMap = googleMap;

            mGoogleMap.setOnMapClickListener(point -> {

            });

            //Adiciona evento de click no marker
            mGoogleMap
                    .setOnMarkerClickListener(marker -> {
                        marker.showInfoWindow();
                        // Returning true marks the click as handled, so the map skips its default
                        // marker handling and only the info window opens.
                        return true;
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes coordinates as text. For example, "-23.55" and "-46.63" become a marker at (-23.55,
     * -46.63). Null or non-numeric text throws inside parsing, is caught, and leaves the map
     * unchanged.
     */
    public void atualizaPosicao(String latitude, String longitude) {
        try {
            atualizaPosicaoMapa(Double.parseDouble(latitude),
                    Double.parseDouble(longitude));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void atualizaPosicaoMapa(double lat, double lon) {
        try {
            // Clearing first removes earlier markers, so at most the one marker added below is
            // shown.
            mGoogleMap.clear();
            LatLng latLng = new LatLng(lat, lon);

            CameraUpdate cameraUpdate =
                    CameraUpdateFactory.newLatLngZoom(latLng, 15);

            // Both calls use the same update, so the view ends centred on the point at zoom level
            // 15.
            mGoogleMap.animateCamera(cameraUpdate);
            mGoogleMap.moveCamera(cameraUpdate);

            MarkerOptions options = new MarkerOptions();

            options.title("Posição registrada.");
            options.position(latLng);
            // The title is what the info window shows when the marker is clicked.
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icone_carro));

            mGoogleMap.addMarker(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // onResume also runs right after onCreate, so the list is built twice on first display
            // and again on every return to this screen.
            configurarAdapterHistorico();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
