/*
 * Shows the position history held in the received DTO as a horizontal RecyclerView with a
 * page-indicator decoration next to a Google map. The adapter gets the history list and the
 * selected plate. atualizarPosicao is the public entry for placing one point on the map. The map
 * arrives asynchronously in onMapReady, so drawing depends on that callback having run. The
 * adapter is rebuilt on each resume.
 */
package br.com.norvolin.modulorastreamentoiter.controller;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulorastreamentoiter.R;
import br.com.norvolin.modulorastreamentoiter.adapter.AdapterHistoricoIter;
import br.com.norvolin.modulorastreamentoiter.databinding.ActivityInformacoesHistoricoBinding;
import br.com.norvolin.modulorastreamentoiter.dto.ClasseRastreamentoIterDTO;
import br.com.norvolin.modulorastreamentoiter.objetodominio.PagerIndicatorDecorationIter;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class InformacoesHistoricoActivity extends BaseActivity implements OnMapReadyCallback {

    private ActivityInformacoesHistoricoBinding binding;
    private ClasseRastreamentoIterDTO classeRastreamentoIterDTO;
    private GoogleMap mGoogleMap;
    /**
     * A single decoration instance, created in onCreate and added each time the adapter is
     * configured.
     */
    private RecyclerView.ItemDecoration _itemDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInformacoesHistoricoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(corPrimaria);

        this._itemDecoration = new PagerIndicatorDecorationIter(this);

        if (getIntent().getExtras() != null) {
            this.classeRastreamentoIterDTO = (ClasseRastreamentoIterDTO) getIntent().getSerializableExtra("classeRastreamentoIterDTO");
        }

        configurarLayout();
        configurarMapaHistorico();
        configurarAdapterHistorico();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate, and rebuilds the adapter from the
        // DTO's history list and selected plate.
        configurarAdapterHistorico();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView tituloToolbar = findViewById(R.id.text_title_activity_modal);
            LinearLayoutCompat linearToolbarModal = findViewById(R.id.linearToolbarModal);
            linearToolbarModal.setBackgroundColor(corPrimaria);
            tituloToolbar.setText("Histórico Posições");
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarMapaHistorico() {
        try {
            // getMapAsync delivers the map later to onMapReady; until then mGoogleMap is null.
            // Without the fragment, no map callback ever happens.
            SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapaHistoricoIter);
            if (supportMapFragment != null) {
                supportMapFragment.getMapAsync(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty history list shows a toast and leaves the pager without an adapter. A non-empty one
     * gets a horizontal LinearLayoutManager, the adapter and the indicator decoration.
     */
    private void configurarAdapterHistorico() {
        try {
            if(this.classeRastreamentoIterDTO.getListaHistoricoPosicoes().size() > 0) {
                LinearLayoutManager layoutHorizontal = new LinearLayoutManager(getApplicationContext());
                layoutHorizontal.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.recyclerHistoricoIter.setLayoutManager(layoutHorizontal);
                AdapterHistoricoIter adapter = new AdapterHistoricoIter(this, this.classeRastreamentoIterDTO.getListaHistoricoPosicoes(), this.classeRastreamentoIterDTO.getPlacaSelecionada());
                binding.recyclerHistoricoIter.setAdapter(adapter);
                binding.recyclerHistoricoIter.addItemDecoration(_itemDecoration);
            } else {
                Toast.makeText(this, "Nenhum histórico de posições encontrado.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.mGoogleMap = googleMap;
            // The empty map click listener consumes taps without acting on them. The marker
            // listener shows the info window itself and returns true, which tells the map to skip
            // its default marker behaviour.
            this.mGoogleMap.setOnMapClickListener(latLng -> { });
            this.mGoogleMap.setOnMarkerClickListener(marker -> {
                marker.showInfoWindow();
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry that takes coordinates as text. For example "-23.5" and "-46.6" parse to
     * doubles and are passed on, while a null or non-numeric value throws, is printed, and leaves
     * the map unchanged.
     */
    public void atualizarPosicao(String lat, String lng) {
        try {
            this.atualizarPosicaoMapa(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps a single marker: the map is cleared, the camera goes to the point at zoom level 15,
     * and one titled marker is added. This needs onMapReady to have stored the map first;
     * otherwise the call ends in the catch block and nothing is drawn.
     */
    private void atualizarPosicaoMapa(double lat, double lng) {
        try {
            this.mGoogleMap.clear();
            LatLng position = new LatLng(lat, lng);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 15);
            this.mGoogleMap.animateCamera(cameraUpdate);
            this.mGoogleMap.moveCamera(cameraUpdate);
            MarkerOptions marker = new MarkerOptions();
            marker.title("Posição registrada.");
            marker.position(position);
            this.mGoogleMap.addMarker(marker);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
