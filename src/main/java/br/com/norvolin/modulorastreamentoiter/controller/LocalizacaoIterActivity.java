/*
 * Shows a vehicle's position on a Google map with a reverse-geocoded address, ignition status and
 * speed, taken from the first entry of the DTO's history list. The DTO from the intent is expected
 * to already hold the UIN, token, date window and history. The first plot happens in onMapReady.
 * The refresh button sends the same history request again, and retornoHistorico replaces the list
 * and plots again. Results are received only between onResume and onStop, when BusProvider
 * registration is held.
 */
package br.com.norvolin.modulorastreamentoiter.controller;

import android.annotation.SuppressLint;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentoiter.R;
import br.com.norvolin.modulorastreamentoiter.databinding.ActivityLocalizacaoIterBinding;
import br.com.norvolin.modulorastreamentoiter.dto.ClasseHistorico;
import br.com.norvolin.modulorastreamentoiter.dto.ClasseRastreamentoIterDTO;
import br.com.norvolin.modulorastreamentoiter.dto.ConfiguracaoIter;
import br.com.norvolin.modulorastreamentoiter.evento.EventoHistoricoIter;
import br.com.norvolin.modulorastreamentoiter.repositorio.RepositorioIter;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocalizacaoIterActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {

    private ActivityLocalizacaoIterBinding binding;
    private ClasseRastreamentoIterDTO classeRastreamentoIterDTO;
    private RepositorioIter repositorioiter;
    private GoogleMap mGoogleMap;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocalizacaoIterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(corPrimaria);
        // A fresh DTO is used when there are no extras. With extras it is replaced by the intent's
        // DTO, which must carry the UIN, token, date window and a history list for the first plot.
        this.classeRastreamentoIterDTO = new ClasseRastreamentoIterDTO();
        if (getIntent().getExtras() != null) {
            ConfiguracaoIter configuracaoIter = (ConfiguracaoIter) getIntent().getSerializableExtra("Configuracoes");
            this.repositorioiter = new RepositorioIter(this, configuracaoIter.getUrlConexao());
            this.classeRastreamentoIterDTO = (ClasseRastreamentoIterDTO) getIntent().getSerializableExtra("classeRastreamentoIterDTO");
        }
        configurarLayout();
        configurarMapa();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bus registration lasts from onResume to onStop, so refresh results are handled only
        // while the screen is in front.
        BusProvider.registrar(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView tituloToolbar = findViewById(R.id.text_title_activity_modal);
            LinearLayoutCompat linearToolbarModal = findViewById(R.id.linearToolbarModal);
            linearToolbarModal.setBackgroundColor(corPrimaria);
            tituloToolbar.setText("Localização Veículo");
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            binding.botaoAtualizarPosicaoIter.setOnClickListener(this);
            toolbar.setBackgroundColor(corPrimaria);
            binding.imagemIconePonteiroIter.setColorFilter(corPrimaria);
            binding.textoLocalizacaoAtualIter.setTextColor(corPrimaria);
            // mutate() gives this button its own drawable state, so tinting it with corPrimaria
            // does not change other views that share the same background drawable.
            binding.botaoAtualizarPosicaoIter.getBackground().mutate().setTint(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refresh request that reuses the uin and date window carried in the DTO. The window is not
     * recalculated here, so a refresh covers the same day the previous screen set.
     */
    private void obterLocalizacaoVeiculo() {
        try {
            Map<String, String> dados = new HashMap<>();
            dados.put("uin", this.classeRastreamentoIterDTO.getUinInformacao());
            dados.put("begin_at", this.classeRastreamentoIterDTO.getDataInicial());
            dados.put("end_at", this.classeRastreamentoIterDTO.getDataFinal());
            this.repositorioiter.obterHistoricoPosicoes(this.classeRastreamentoIterDTO.getToken(), dados);
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the history screen, an empty array counts as no data and raises the alert, so after
     * this path get(0) in configurarInformacoes has an entry to read.
     */
    @Retorno
    public void retornoHistorico(EventoHistoricoIter eventoHistoricoIter) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (eventoHistoricoIter.mensagemErro == null) {
                JsonArray jsonArrayHistorico = eventoHistoricoIter.retornoHistorico.getAsJsonArray();
                if (jsonArrayHistorico != null && jsonArrayHistorico.size() > 0) {
                    this.classeRastreamentoIterDTO.setListaHistoricoPosicoes(Arrays.asList(new Gson().fromJson(jsonArrayHistorico, ClasseHistorico[].class)));
                    this.configurarInformacoes();
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Atenção", "Não há informações de rastreamento para o veículo", null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Atenção", eventoHistoricoIter.mensagemErro, null, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plots the first entry of the history list. It is called from onMapReady for the list
     * received in the intent and again after each refresh. Lat and lng are strings in
     * ClasseHistorico and are parsed here; a parse failure or missing entry is printed and nothing
     * is plotted.
     */
    private void configurarInformacoes() {
        try {
            this.atualizarPosicao(Double.parseDouble(this.classeRastreamentoIterDTO.getListaHistoricoPosicoes().get(0).getLat()), Double.parseDouble(this.classeRastreamentoIterDTO.getListaHistoricoPosicoes().get(0).getLng()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the camera to zoom level 18, then reverse-geocodes the point to at most one Address.
     * The address text and marker change only when the geocoder returns a result. With none, the
     * camera has still moved, a toast reports the error, and any earlier marker stays.
     */
    private void atualizarPosicao(double lat, double lng) {
        try {
            LatLng position = new LatLng(lat, lng);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 18);
            this.mGoogleMap.animateCamera(cameraUpdate);
            this.mGoogleMap.moveCamera(cameraUpdate);
            // Geocoder.getFromLocation runs on the calling thread and can throw IOException, which
            // the catch below absorbs.
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses.size() > 0) {
                // MessageFormat fills the five slots in order, so street, number, district, city
                // and state give "street , number-district , city-state". A missing part is
                // rendered as the text null.
                binding.textoEnderecoIter.setText(MessageFormat.format("{0} , {1}-{2} , {3}-{4}", addresses.get(0).getThoroughfare(), addresses.get(0).getSubThoroughfare(), addresses.get(0).getSubLocality(), addresses.get(0).getSubAdminArea(), addresses.get(0).getAdminArea()));
                MarkerOptions marker = new MarkerOptions();
                // Any ignition value other than the exact string "false", including "true", is
                // shown as Ligada. A null value throws into the catch.
                if (this.classeRastreamentoIterDTO.getListaHistoricoPosicoes().get(0).getIgnition().equals("false")) {
                    marker.title("Status: Desligada");
                } else {
                    marker.title("Status: Ligada");
                }
                marker.snippet("Velocidade: " + this.classeRastreamentoIterDTO.getListaHistoricoPosicoes().get(0).getSpeed());
                marker.position(position);
                // Clearing right before adding keeps exactly one marker on the map.
                this.mGoogleMap.clear();
                this.mGoogleMap.addMarker(marker);
            } else {
                Toast.makeText(this, "Erro na localização.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarMapa() {
        try {
            SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapaRastreamentoIter);
            supportMapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.mGoogleMap = googleMap;

            this.mGoogleMap.setOnMapClickListener(latLng -> { });
            this.mGoogleMap.setOnMarkerClickListener(marker -> {
                marker.showInfoWindow();
                return true;
            });

            // The first plot waits for this callback because atualizarPosicao needs mGoogleMap.
            this.configurarInformacoes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The refresh runs only for the update button, and only when a UIN is known, since the
            // request is keyed by it.
            if(view.getId() == binding.botaoAtualizarPosicaoIter.getId() && this.classeRastreamentoIterDTO.getUinInformacao() != null) {
                this.obterLocalizacaoVeiculo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
