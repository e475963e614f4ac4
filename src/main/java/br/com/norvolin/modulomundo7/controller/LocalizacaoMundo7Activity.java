/*
 * Shows one vehicle's last reported position on a map and the street address for it. onCreate
 * reads the serialized configuration and the selected plate from the launching Intent, builds the
 * repository, and asks for the map asynchronously. When onMapReady stores the map, it sends the
 * first position request, and each later tap on the refresh button sends another. The reply comes
 * later through the @Retorno handler, which runs while the activity is registered with BusProvider
 * between onResume and onStop. A successful reply is parsed, logged, and passed to
 * localizarVeiculo, which moves the camera, redraws the single marker and reverse-geocodes the
 * address text.
 */
package br.com.norvolin.modulomundo7.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlConsumo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulomundo7.R;
import br.com.norvolin.modulomundo7.dto.ConfiguracaoMundo7DTO;
import br.com.norvolin.modulomundo7.evento.EventoVeiculoMundo7;
import br.com.norvolin.modulomundo7.objetodominio.ClasseVeiculoMundo7;
import br.com.norvolin.modulomundo7.repositorio.RepositorioMundo7;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

public class LocalizacaoMundo7Activity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {
    private AppCompatTextView textoEndereco, text_title_activity_modal;
    private AppCompatButton botaoAtualizarPosicao;
    private ProgressDialog progressDialog;
    private RepositorioMundo7 repositorioMundo7;
    private ConfiguracaoMundo7DTO configuracaoMundo7DTO;
    private String placaSelecionada;
    private GoogleMap mGoogleMap;
    private Toolbar toolbar;
    /**
     * Last coordinates received. Each successful reply overwrites them, and they stay 0.0 until
     * the first one arrives.
     */
    private double _latitude;
    private double _longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views must be found before the toolbar styles them, and
        // configurarItensTela must build the dialog and repository before configurarMapa, because
        // onMapReady immediately calls atualizarPosicao. An exception stops the later steps and is
        // only printed.
        try {
            setContentView(R.layout.layout_localizacao_mundo7);
            getWindow().setStatusBarColor(corPrimaria);
            capturarComponentesTela();
            configurarItensTela();
            carregarToolbar();
            configurarMapa();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            textoEndereco = findViewById(R.id.textoEndereco);
            botaoAtualizarPosicao = findViewById(R.id.botaoAtualizarPosicao);
            toolbar = findViewById(R.id.toolbar_modal);
            text_title_activity_modal = findViewById(R.id.text_title_activity_modal);

            // The activity is its own listener, and onClick dispatches by view id.
            botaoAtualizarPosicao.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarItensTela() {
        try {
            progressDialog = new ProgressDialog(this, R.style.alertDialog);
            Intent myIntent = getIntent();
            // The configuration, repository and plate are set only when the Intent has extras.
            // Without extras, repositorioMundo7 stays null and the request in atualizarPosicao
            // throws inside its try, where the exception is only printed.
            if (myIntent.getExtras() != null) {
                configuracaoMundo7DTO = (ConfiguracaoMundo7DTO) myIntent.getSerializableExtra("configuracoes");
                repositorioMundo7 = new RepositorioMundo7(this, configuracaoMundo7DTO.getUrl());
                placaSelecionada = myIntent.getStringExtra("placaSelecionada");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarToolbar() {
        try {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            text_title_activity_modal.setText("Localização Veículo");
            toolbar.setNavigationOnClickListener(v -> {
                onBackPressed();
            });

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setBackgroundColor(corPrimaria);
            // mutate() gives this button its own drawable state, so the tint does not spread to
            // other views that share the same background resource.
            botaoAtualizarPosicao.getBackground().mutate().setTint(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void atualizarPosicao() {
        try {
            progressDialog.setMessage("Atualizando posição....");
            progressDialog.show();
            // The request is asynchronous. The dialog shown above stays open until
            // retornoPosicaoVeiculo dismisses it.
            repositorioMundo7.obterPosicaoVeiculo(
                    configuracaoMundo7DTO.getUsuario(),
                    configuracaoMundo7DTO.getSenha(),
                    placaSelecionada
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método para receber o resultado da requisição assíncrona de posição do veículo e jogar em um objeto na tela de localização
     *
     * @param eventoVeiculoMundo7 Retorno positivo ou negativo da requisição de posição do veículo escolhido do Mundo7
     */
    @Retorno
    public void retornoPosicaoVeiculo(EventoVeiculoMundo7 eventoVeiculoMundo7) {
        try {
            // The dialog is dismissed before any check, so it closes even when the status is not a
            // success or parsing throws.
            progressDialog.dismiss();
            // Only the status text "Sucess" is processed. Any other status only closes the dialog
            // and shows nothing.
            if (eventoVeiculoMundo7.retornoVeiculo.get("status").getAsString().equals("Sucess")) {
                // msg is read as a JSON array, and only its first element is mapped to the
                // vehicle.
                ClasseVeiculoMundo7 dadosVeiculo = new Gson().fromJson(eventoVeiculoMundo7.retornoVeiculo.get("msg").getAsJsonArray().get(0).getAsJsonObject(), ClasseVeiculoMundo7.class);
                // Coordinates arrive as strings. A value that does not parse throws
                // NumberFormatException, which skips logging and the map update.
                _latitude = Double.parseDouble(dadosVeiculo.getLatitude());
                _longitude = Double.parseDouble(dadosVeiculo.getLongitude());
                /**
                 * Registra o recebimento de dados no caso de sucesso
                 */
                ControladorLogs.Companion.inicializar(this);
                ControladorLogs.Companion.gravarConsumo(UrlConsumo.RastreamentoMundo7, dadosVeiculo.toString());

                /**
                 * Método para mostrar no mapa a latitude e longitude do veículo obtido no retorno
                 */
                localizarVeiculo(_latitude, _longitude, dadosVeiculo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void localizarVeiculo(double lat, double longi, ClasseVeiculoMundo7 dadosVeiculo) {
        try {
            LatLng posicaoVeiculo = new LatLng(lat, longi);

            CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(posicaoVeiculo, 15f);
            mGoogleMap.animateCamera(camera);
            mGoogleMap.moveCamera(camera);
            // clear() removes the previous marker so that only the newest position is drawn, which
            // is why it runs before addMarker.
            mGoogleMap.clear();

            // The title holds the speed and the snippet holds the date. They appear in the info
            // window that the marker-click listener in onMapReady opens.
            mGoogleMap.addMarker(
                    new MarkerOptions()
                            .position(posicaoVeiculo)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.iconscar))
                            .snippet("Data: " + dadosVeiculo.getData())
                            .title("Velocidade: " + dadosVeiculo.getVelocidade()
                            ));

            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // At most one result is requested. The marker is already drawn, so if this call throws
            // or returns an empty list, get(0) fails and only the address text is left unchanged.
            List<Address> addresses = geocoder.getFromLocation(lat, longi, 1);

            // Any address part that is null is written as the text "null" by string concatenation.
            textoEndereco.setText(addresses.get(0).getThoroughfare() + " , " + addresses.get(0).getFeatureName() + " , " + addresses.get(0).getSubAdminArea() + " - " + addresses.get(0).getAdminArea() + " - " + addresses.get(0).getSubLocality());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configurar o mapa que exibirá a posição do veículo
     */
    private void configurarMapa() {
        // This method has no try of its own. If the fragment is missing, the NullPointerException
        // is caught by onCreate's try.
        SupportMapFragment mapFragment = (SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.mapaRastreamentoM7);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // localizarVeiculo needs mGoogleMap, which is null until this point. The first position
        // request is sent only after it is set.
        mGoogleMap = googleMap;
        mGoogleMap.setOnMapClickListener(point -> {
        });
        // Returning true consumes the click, so the map's default marker handling is skipped and
        // the info window is opened explicitly instead.
        mGoogleMap.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            return true;
        });
        atualizarPosicao();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == botaoAtualizarPosicao.getId()) {
            progressDialog.setMessage("Atualizando posição....");
            progressDialog.show();
            atualizarPosicao();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens in onResume and is removed in onStop. A reply that arrives while
        // the activity is stopped does not reach retornoPosicaoVeiculo.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }
}
