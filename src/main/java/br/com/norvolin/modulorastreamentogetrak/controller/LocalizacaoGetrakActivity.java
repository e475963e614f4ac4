/*
 * Shows one vehicle's current position on a Google map. onCreate reads the configuration, access
 * token and plate from the Intent, builds the repository, asks for the map and requests the
 * vehicle list. The answers come back to the two @Retorno methods: retornoIdVeiculo finds the id
 * whose plate matches and requests the position, and retornoPosicaoVeiculo finds that id's
 * coordinates and hands them to localizarVeiculo. localizarVeiculo moves the camera, writes the
 * reverse-geocoded address and places a single marker. The activity registers with BusProvider in
 * onResume and unregisters in onStop, and most failures close the screen with a Toast.
 */
package br.com.norvolin.modulorastreamentogetrak.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulorastreamentogetrak.R;
import br.com.norvolin.modulorastreamentogetrak.dto.ClasseVeiculoGetrak;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoVeiculoGetrak;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoVeiculoId;
import br.com.norvolin.modulorastreamentogetrak.objetodominio.ConfiguracaoGetrak;
import br.com.norvolin.modulorastreamentogetrak.repositorio.RepositorioGetrak;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocalizacaoGetrakActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs. localizarVeiculo uses it without a check, so a position that
     * arrives before the map is ready throws into that method's catch, which closes the screen.
     */
    private GoogleMap mGoogleMap;

    private ProgressDialog progressDialog;

    private Toolbar toolbar_modal;
    private LinearLayoutCompat linearToolbar;
    private AppCompatTextView textActivityTitulo;
    private AppCompatTextView textoEnderecoGetrak;
    private AppCompatButton botaoAtualizarPosicao;

    private ConfiguracaoGetrak configuracaoGetrak;
    private RepositorioGetrak repositorioGetrak;

    /**
     * Token and plate come from the Intent extras. id_veiculo is set by retornoIdVeiculo and stays
     * null if no returned plate matches.
     */
    private String _tokenRetorno;
    private String placaSelecionada;
    private String id_veiculo;

    /**
     * Holds the parsed id list first and is then replaced by the parsed position list.
     * localizarVeiculo reads element 0 of whichever list is current for the marker text.
     */
    private List<ClasseVeiculoGetrak> listVeiculos;

    /**
     * Keep their previous values (0.0 at first) when no entry in the position list matches
     * id_veiculo.
     */
    private double _latitude;
    private double _longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. configurarToolbar tints the button that configurarComponentesTela
        // looks up, and buscarIdVeiculo needs the repository built there.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_localizacao_getrak);
            getWindow().setStatusBarColor(corPrimaria);

            configurarComponentesTela();
            configurarToolbar();
            configurarMapa();
            buscarIdVeiculo();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            this.botaoAtualizarPosicao = findViewById(R.id.botaoAtualizarPosicao);
            this.progressDialog = new ProgressDialog(LocalizacaoGetrakActivity.this,
                    ProgressDialog.STYLE_SPINNER);

            Intent intent = getIntent();
            if (intent != null) {
                // If this extra is missing, the repository stays null and buscarIdVeiculo's call
                // throws into its own catch, so no request is ever made.
                this.configuracaoGetrak = (ConfiguracaoGetrak) intent.getSerializableExtra("configuracao");
                if (this.configuracaoGetrak != null) {
                    this.repositorioGetrak = new RepositorioGetrak(LocalizacaoGetrakActivity.this,
                            this.configuracaoGetrak.getUrl(), this.configuracaoGetrak.getSistema());
                    this._tokenRetorno = intent.getStringExtra("retornoToken");
                    this.placaSelecionada = intent.getStringExtra("placaSelecionada");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarToolbar() {
        try {
            this.toolbar_modal = findViewById(R.id.toolbar_modal);
            this.textActivityTitulo = findViewById(R.id.text_title_activity_modal);
            this.textoEnderecoGetrak = findViewById(R.id.textoEnderecoGetrak);
            this.linearToolbar = findViewById(R.id.linearToolbarModal);

            this.toolbar_modal.setBackgroundColor(corPrimaria);
            this.linearToolbar.setBackgroundColor(corPrimaria);
            // mutate() gives this button its own drawable state, so the tint does not spill onto
            // other views that share the same background drawable.
            this.botaoAtualizarPosicao.getBackground().mutate().setTint(corPrimaria);

            this.textActivityTitulo.setText("Posição Veículo");

            setSupportActionBar(this.toolbar_modal);
            this.toolbar_modal.setNavigationIcon(AppCompatResources.getDrawable(LocalizacaoGetrakActivity.this, R.drawable.icone_minimizar));
            this.toolbar_modal.setNavigationOnClickListener(view -> onBackPressed());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests the position again with the id already resolved; the plate-to-id lookup is not
     * repeated.
     */
    public void botaoAtualizarPressionado(View view) {
        buscarPosicaoNoMapa();
    }

    private void configurarMapa() {
        try {
            SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapaRastreamento);
            // getMapAsync calls onMapReady later. Without the fragment, mGoogleMap never gets set.
            if (supportMapFragment != null)
                supportMapFragment.getMapAsync(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            this.mGoogleMap = googleMap;
            this.mGoogleMap.setOnMapClickListener(latLng -> {

            });
            // Returning true consumes the click, so the map's default handling does not run and
            // only the info window is shown.
            this.mGoogleMap.setOnMarkerClickListener((Marker marker) -> {
                marker.showInfoWindow();
                return true;
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void buscarIdVeiculo() {
        try {
            this.repositorioGetrak.obterIdVeiculo(_tokenRetorno, placaSelecionada, configuracaoGetrak.getSistema());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoIdVeiculo(EventoVeiculoId eventoVeiculosId) {
        try {
            // A null mensagemErro marks success. Any error text closes the screen with a generic
            // message.
            if (eventoVeiculosId.mensagemErro == null) {
                JsonArray jsonVeiculos = eventoVeiculosId.retornoVeiculoID;
                if(jsonVeiculos.size() != 0){
                    listVeiculos = Arrays.asList(new Gson().fromJson(jsonVeiculos, ClasseVeiculoGetrak[].class));
                    // The first entry whose plate equals placaSelecionada exactly (case-sensitive)
                    // wins. The position request is still sent even if none matches.
                    for(int i = 0; listVeiculos.size() > i; i++) {
                        if(listVeiculos.get(i).getPlaca().equals(placaSelecionada)) {
                            this.id_veiculo = listVeiculos.get(i).getId_veiculo();
                            break;
                        }
                    }
                    buscarPosicaoNoMapa();
                } else {
                    onBackPressed();
                    Toast.makeText(LocalizacaoGetrakActivity.this,
                            "Não foi possível buscar a posição do veiculo. Tente novamente.", Toast.LENGTH_SHORT).show();
                }
            } else {
                onBackPressed();
                Toast.makeText(LocalizacaoGetrakActivity.this,
                        "Falha ao buscar a posição do veiculo. Tente novamente. ", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void buscarPosicaoNoMapa() {
        try {
            // The dialog shown here is dismissed by retornoPosicaoVeiculo.
            progressDialog.setMessage("Obtendo localização...");
            progressDialog.show();
            this.repositorioGetrak.obterPosicaoVeiculo(_tokenRetorno, id_veiculo, configuracaoGetrak.getSistema());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoPosicaoVeiculo(EventoVeiculoGetrak eventoVeiculoGetrak) {
        try {
            // Dismissed before any branch, so the spinner closes on success, failure and exception
            // alike.
            progressDialog.dismiss();
            if (eventoVeiculoGetrak.mensagemErro == null) {
                // The response must be an object with a "veiculos" array. getAsJsonArray yields
                // null when that member is absent, which leads to the else branch.
                JsonArray veiculos = eventoVeiculoGetrak.retornoPosicaoMapa.getAsJsonArray("veiculos");
                if(veiculos != null) {
                    listVeiculos = Arrays.asList(new Gson().fromJson(veiculos, ClasseVeiculoGetrak[].class));
                    for(int i = 0; listVeiculos.size() > i; i++) {
                        if(listVeiculos.get(i).getId_veiculo().equals(id_veiculo)) {
                            // Latitude and longitude arrive as strings. A non-numeric value throws
                            // NumberFormatException, and the catch below closes the screen.
                            this._latitude = Double.parseDouble(listVeiculos.get(i).getLat());
                            this._longitude = Double.parseDouble(listVeiculos.get(i).getLon());
                            break;
                        }
                    }
                    localizarVeiculo(_latitude, _longitude);
                } else {
                    onBackPressed();
                    Toast.makeText(LocalizacaoGetrakActivity.this, eventoVeiculoGetrak.mensagemErro, Toast.LENGTH_LONG).show();
                }
            } else {
                onBackPressed();
                Toast.makeText(LocalizacaoGetrakActivity.this, eventoVeiculoGetrak.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            // Any parsing or lookup exception leaves the screen with a fixed message.
            onBackPressed();
            Toast.makeText(LocalizacaoGetrakActivity.this,
                    "Falha ao buscar a posição do veiculo. Tente novamente.", Toast.LENGTH_LONG).show();
        }
    }

    private void localizarVeiculo(double latitude, double longitude) {
        try {
            LatLng localizacaoAtual = new LatLng(latitude, longitude);
            // Zoom level 15 frames the point at street level.
            CameraUpdate atualizacaoCamera = CameraUpdateFactory.newLatLngZoom(localizacaoAtual, 15);
            this.mGoogleMap.animateCamera(atualizacaoCamera);
            this.mGoogleMap.moveCamera(atualizacaoCamera);

            Geocoder geocoder = new Geocoder(LocalizacaoGetrakActivity.this, Locale.getDefault());
            // Asks for at most one address. Geocoder can throw IOException when its service is
            // unavailable, which lands in the catch and closes the screen.
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);

            if (addressList != null && !addressList.isEmpty()) {
                // Joins five address parts. With "Rua A", "100", "Sub", "SP" and "Centro" the text
                // is "Rua A, 100 - , Sub - SP - Centro". A null part prints as "null".
                this.textoEnderecoGetrak.setText(String.format("%s, %s - , %s - %s - %s",
                        addressList.get(0).getThoroughfare(),
                        addressList.get(0).getFeatureName(),
                        addressList.get(0).getSubAdminArea(),
                        addressList.get(0).getAdminArea(),
                        addressList.get(0).getSubLocality()));
            }

            // Clearing first removes the marker from an earlier refresh, so only the current
            // position is shown.
            this.mGoogleMap.clear();
            // The snippet and title are taken from element 0 of listVeiculos.
            this.mGoogleMap.addMarker(new MarkerOptions()
                    .position(localizacaoAtual)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icone_placemarker))
                    .snippet("Modelo: " + listVeiculos.get(0).getModelo())
                    .title("Velocidade: " + listVeiculos.get(0).getVelocidade()));

        } catch (Exception ex) {
            onBackPressed();
            Toast.makeText(LocalizacaoGetrakActivity.this, "Não foi possível obter a localização do veículo.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume lets the @Retorno handlers receive results while the screen is
        // visible.
        BusProvider.registrar(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        // finish() after super makes sure the activity is destroyed, even when it is called from
        // the error paths.
        super.onBackPressed();
        finish();
    }
}
