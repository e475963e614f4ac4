/*
 * Shows one vehicle's latest tracked position on a Google map and its readings in a bottom sheet.
 * Plate, model, configuration and login data come in through the launching Intent, and a
 * RepositorioPower built from the configured URL first resolves the plate to a vehicle id and then
 * fetches that vehicle's position. Responses come back to the @Retorno handlers as event objects
 * while the activity is registered on BusProvider, from onResume until onStop. The chain runs id
 * request, id response, position request, position response; the last moves the camera, draws a
 * single marker and opens the sheet. An expired-token reply inserts a fresh login and restarts the
 * chain at the id request.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.dto.AutenticacaoLoginPower;
import br.com.norvolin.modulopowerv2.dto.DadosPower;
import br.com.norvolin.modulopowerv2.dto.DadosVeiculoPower;
import br.com.norvolin.modulopowerv2.eventos.EventoIdVeiculo;
import br.com.norvolin.modulopowerv2.eventos.EventoLoginRegister;
import br.com.norvolin.modulopowerv2.eventos.EventoPosicaoVeiculo;
import br.com.norvolin.modulopowerv2.objetodominio.ConfiguracaoPower;
import br.com.norvolin.modulopowerv2.repositorio.RepositorioPower;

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
import com.google.gson.JsonObject;

/**
 * Implements OnMapReadyCallback to receive the map asynchronously, and View.OnClickListener so the
 * info button and the map-type cards all go through one onClick.
 */
public class LocalizacaoPowerActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {

    private ProgressDialog progressDialog;

    /**
     * Read from the Intent; supplies the service URL and the user and password for a new login,
     * and carries the device token set in configurarDadosPower.
     */
    private ConfiguracaoPower configuracaoPower;
    /**
     * Its token is sent with every id and position request; a successful new login replaces the
     * whole object.
     */
    private AutenticacaoLoginPower autenticacaoLoginPower;
    private DadosVeiculoPower classeVeiculoPower;

    private RepositorioPower repositorioPower;

    private Gson gson;

    private Toolbar toolbar_modal;

    private CardView cardViewRelevo;
    private CardView cardViewMapaPadrao;
    private CardView cardViewMapaGps;
    private CardView cardViewMapa3d;

    private ConstraintLayout layoutRelevo;
    private ConstraintLayout constraintCardMapaPadrao;
    private ConstraintLayout constraintCardMapa3D;
    private ConstraintLayout constraintCardMapaGps;

    private AppCompatTextView text_title_activity_modal;

    private AppCompatButton botaoInformacoes;

    private AppCompatImageView imagemMapaPower;

    /**
     * Null until onMapReady runs; the map-type methods and localizarVeiculo depend on it, and
     * calling them earlier throws into the surrounding catch.
     */
    private GoogleMap mGoogleMap;

    private AppCompatButton botaoAtualizarPosicaoPower;

    /**
     * Starts as an empty DadosPower and is replaced by each successful position response;
     * localizarVeiculo reads address, heading and speed from it.
     */
    private DadosPower veiculoMapa;

    private String idVeiculo;
    private String token;
    private String placaSelecionada;
    private String modeloVeiculo;

    private BottomSheetDialog bottomSheetDialog;

    private AppCompatTextView textoPlacaVeiculo;
    private AppCompatTextView textoModeloVeiculo;
    private AppCompatTextView textoDataComunicacao;
    private AppCompatTextView textoDataGps;
    private AppCompatTextView textoVelocidade;
    private AppCompatTextView textoHorimetro;
    private AppCompatTextView textoOdometro;
    private AppCompatTextView textoBateria;
    private AppCompatTextView textoDireção;
    private AppCompatTextView textoLatitude;
    private AppCompatTextView textoLongitude;
    private AppCompatTextView textoEnderecoLocalizacao;
    private AppCompatTextView textoEquipamento;

    /**
     * Parsed with Double.parseDouble from the response's string coordinates; a non-numeric value
     * throws before any text or the map is updated.
     */
    private double _latitude;
    private double _longitude;

    /**
     * Result of the inflation in capturarComponentesTelaInformacoes; it becomes the bottom sheet's
     * content each time the sheet is shown.
     */
    private View viewSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa_power);
        getWindow().setStatusBarColor(corPrimaria);
        // Order matters: the views must be looked up before they are tinted, and
        // configurarDadosPower sends the first request, which needs progressDialog and the Intent
        // data already in place.
        capturarComponentesTela();
        configurarComponentesTela();
        configurarDadosPower();
    }


    private void capturarComponentesTela() {
        try {
            gson = new Gson();
            veiculoMapa = new DadosPower();

            bottomSheetDialog = new BottomSheetDialog(this);

            progressDialog = new ProgressDialog(this, 0);
            progressDialog.setMessage("Aguarde\nCarregando dados...");

            layoutRelevo = findViewById(R.id.layoutRelevo);
            botaoAtualizarPosicaoPower = findViewById(R.id.botaoAtualizarPosicaoPower);
            cardViewRelevo = findViewById(R.id.cardViewRelevo);
            cardViewMapaPadrao = findViewById(R.id.cardMapaPadrao);
            cardViewMapaGps = findViewById(R.id.cardMapaGps);
            cardViewMapa3d = findViewById(R.id.cardMapa3d);

            imagemMapaPower = findViewById(R.id.imagemMapaPower);

            text_title_activity_modal = findViewById(R.id.text_title_activity_modal);
            toolbar_modal = findViewById(R.id.toolbar_modal);
            botaoInformacoes = findViewById(R.id.botaoInformacoes);

            constraintCardMapaPadrao = findViewById(R.id.constraintCardMapaPadrao);
            constraintCardMapa3D = findViewById(R.id.constraintCardMapa3D);
            constraintCardMapaGps = findViewById(R.id.constraintCardMapaGps);

            Intent intent = getIntent();
            if (getIntent() != null) {
                // A missing extra leaves the field null, so configurarDadosPower throws inside its
                // catch and repositorioPower is never created.
                configuracaoPower = (ConfiguracaoPower) getIntent().getSerializableExtra("configuracaoPower");
                autenticacaoLoginPower = (AutenticacaoLoginPower) intent.getSerializableExtra("autenticacaoLoginPower");
                placaSelecionada = intent.getStringExtra("placaSelecionada");
                modeloVeiculo = intent.getStringExtra("modeloVeiculo");
            }

            botaoInformacoes.setOnClickListener(this);
            botaoInformacoes.setOnClickListener(this);
            cardViewRelevo.setOnClickListener(this);
            cardViewMapaPadrao.setOnClickListener(this);
            cardViewMapaGps.setOnClickListener(this);
            cardViewMapa3d.setOnClickListener(this);

            // Runs last and looks up the sheet's views, which also reassigns
            // botaoAtualizarPosicaoPower found above.
            capturarComponentesTelaInformacoes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarDadosPower() {
        try {
            // The device token is stored in the configuration so that obterNovoToken can send it
            // with the user and password.
            configuracaoPower.setTokenDevice(globals.consultarDeviceToken());
            repositorioPower = new RepositorioPower(this, configuracaoPower.getUrlPower());
            obterIdVeiculo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            text_title_activity_modal.setText("Localização Veículo");
            setSupportActionBar(toolbar_modal);

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            toolbar_modal.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar_modal.setNavigationOnClickListener(view -> onBackPressed());
            toolbar_modal.setBackgroundColor(corPrimaria);

            // mutate() gives each background its own drawable state, so the tint does not spread
            // to other views that share the same drawable resource.
            constraintCardMapaPadrao.getBackground().mutate().setTint(corPrimaria);
            constraintCardMapa3D.getBackground().mutate().setTint(corPrimaria);
            constraintCardMapaGps.getBackground().mutate().setTint(corPrimaria);
            botaoInformacoes.getBackground().mutate().setTint(corPrimaria);

            cardViewRelevo.setCardBackgroundColor(corPrimaria);
            cardViewMapa3d.setCardBackgroundColor(corPrimaria);
            cardViewMapaGps.setCardBackgroundColor(corPrimaria);
            cardViewMapaPadrao.setCardBackgroundColor(corPrimaria);

            imagemMapaPower.setColorFilter(corPrimaria);

            // The map arrives later through onMapReady, not during this call.
            configurarMapa();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarMapa() {
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapaRastreamentoPower);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.setBuildingsEnabled(true);
        mGoogleMap.setIndoorEnabled(true);
        // An empty listener makes taps on the map do nothing.
        mGoogleMap.setOnMapClickListener(latLng -> {
        });
        // Returning true consumes the click, so the Maps default handling is replaced by just
        // showing the marker's info window.
        mGoogleMap.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            return true;
        });
    }

    private void capturarComponentesTelaInformacoes() {
        try {
            // With a non-null root, inflate attaches the layout to containerDados and returns that
            // root, so the lookups below search inside it.
            viewSheet = LayoutInflater.from(this).inflate(R.layout.item_informacoes_veiculo, findViewById(R.id.containerDados));

            // Overwrites the reference taken from the activity layout; the refresh listener set in
            // carregarInformacoesAdicionais goes on this one.
            botaoAtualizarPosicaoPower = viewSheet.findViewById(R.id.botaoAtualizarPosicaoPower);
            textoPlacaVeiculo = viewSheet.findViewById(R.id.textoPlacaVeiculo);
            textoModeloVeiculo = viewSheet.findViewById(R.id.textoModeloVeiculo);
            textoDataComunicacao = viewSheet.findViewById(R.id.textoDataComunicacao);
            textoDataGps = viewSheet.findViewById(R.id.textoDataGps);
            textoVelocidade = viewSheet.findViewById(R.id.textoVelocidade);
            textoHorimetro = viewSheet.findViewById(R.id.textoHorimetro);
            textoOdometro = viewSheet.findViewById(R.id.textoOdometro);
            textoBateria = viewSheet.findViewById(R.id.textoBateria);
            textoDireção = viewSheet.findViewById(R.id.textoDireção);
            textoLongitude = viewSheet.findViewById(R.id.textoLng);
            textoLatitude = viewSheet.findViewById(R.id.textoLat);
            textoEquipamento = viewSheet.findViewById(R.id.textoEquipamento);
            textoEnderecoLocalizacao = viewSheet.findViewById(R.id.textoEnderecoLocalizacao);

            botaoAtualizarPosicaoPower.getBackground().mutate().setTint(corPrimaria);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Toggles the panel that holds the map-type cards: GONE becomes VISIBLE, and any other state
     * becomes GONE.
     */
    private void botaoAbrirModuloVisualizacao() {
        if (layoutRelevo.getVisibility() == View.GONE) {
            layoutRelevo.setVisibility(View.VISIBLE);
        } else {
            layoutRelevo.setVisibility(View.GONE);
        }
    }

    /**
     * Each map-type method applies its type and then closes the panel.
     */
    private void exibirMapaSatelite() {
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        layoutRelevo.setVisibility(View.GONE);
    }

    private void exibirMapaPadrao() {
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        layoutRelevo.setVisibility(View.GONE);
    }

    private void exibirMapaRelevo() {
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        layoutRelevo.setVisibility(View.GONE);
    }

    /**
     * Start of the request chain, called from configurarDadosPower, from onResume and after a new
     * login; it sends the current token with the selected plate.
     */
    private void obterIdVeiculo() {
        try {
            progressDialog.show();
            repositorioPower.obterIdVeiculoSelecionado(autenticacaoLoginPower.getToken(), placaSelecionada);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoIdVeiculo(EventoIdVeiculo eventoIdVeiculo) {
        progressDialog.dismiss();
        try {
            // The reply is a JSON object with success, aData and msg; a missing key makes get
            // return null and the next call throws into the catch.
            if (eventoIdVeiculo.retornoIdVeiculo.get("success").getAsBoolean()) {
                JsonArray vetor = eventoIdVeiculo.retornoIdVeiculo.get("aData").getAsJsonArray();
                //caso não existe dados para consulta.
                if (vetor.size() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                    builder.setTitle("Atenção");
                    builder.setMessage("Nenhuma informação encontrada para este veículo.");
                    builder.setPositiveButton("Entendi", (dialog, which) -> {
                        finish();
                    });
                    builder.setCancelable(false);
                    builder.show();
                } else {
                    // Only the first match is used; its id drives the position request.
                    JsonObject objeto = vetor.get(0).getAsJsonObject();
                    classeVeiculoPower = gson.fromJson(objeto, DadosVeiculoPower.class);
                    this.idVeiculo = classeVeiculoPower.getId();
                    obterPosicaoVeiculo();
                }
            } else {
                String mensagem = eventoIdVeiculo.retornoIdVeiculo.get("msg").getAsString();
                // Any failure message containing "expirado" triggers a new login instead of a
                // toast.
                if (mensagem.contains("expirado")) {
                    obterNovoToken();
                } else {
                    Toast.makeText(this, mensagem, Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Logs in again with the stored credentials and device token; the reply arrives at
     * retornoNovoToken.
     */
    private void obterNovoToken() {
        try {
            repositorioPower.loginRegister(configuracaoPower.getUsuario(),
                    configuracaoPower.getSenha(), configuracaoPower.getTokenDevice());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoNovoToken(EventoLoginRegister loginRegister) {
        progressDialog.dismiss();
        try {
            if (loginRegister.retornoLoginRegister.get("success").getAsBoolean()) {
                // The whole reply is mapped onto AutenticacaoLoginPower, so the token inside it is
                // what later requests send.
                autenticacaoLoginPower = gson.fromJson(loginRegister.retornoLoginRegister,
                        AutenticacaoLoginPower.class);
                token = loginRegister.retornoLoginRegister.get("token").getAsString();
                // Restarts the chain from the id lookup; a failed login only shows a toast and the
                // chain stops.
                obterIdVeiculo();
            } else
                Toast.makeText(this, "Falha na autenticação do usuário.", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void obterPosicaoVeiculo() {
        try {
            // The new message stays on the shared dialog for later shows as well.
            progressDialog.setMessage("Obtendo informações do veículo...");
            progressDialog.show();
            repositorioPower.obterPosicaoVeiculo(autenticacaoLoginPower.getToken(), idVeiculo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoPosicaoVeiculo(EventoPosicaoVeiculo posicaoVeiculo) {
        progressDialog.dismiss();
        try {
            if (posicaoVeiculo.retornoPosicoes.get("success").getAsBoolean()) {
                //Capturar dados do veículo para localização.
                JsonArray array = posicaoVeiculo.retornoPosicoes.get("aData").getAsJsonArray();
                // Only the first position is used; an empty array throws here and nothing on
                // screen changes.
                JsonObject objetoMapa = array.get(0).getAsJsonObject();
                veiculoMapa = gson.fromJson(objetoMapa, DadosPower.class);

                // Records the consumed position, in its string form, under RastreamentoPower.
                ControladorLogs.Companion.inicializar(this);
                ControladorLogs.Companion.gravarConsumo(UrlConsumo.RastreamentoPower, veiculoMapa.toString());

                _latitude = Double.parseDouble(veiculoMapa.getLatitude());
                _longitude = Double.parseDouble(veiculoMapa.getLongitude());
                textoPlacaVeiculo.setText("Placa: " + placaSelecionada);
                textoModeloVeiculo.setText("Modelo: " + modeloVeiculo);
                // Each timestamp is split at spaces: piece 0 goes through UtilsMobile.formataData
                // and piece 1 is appended after a space; a value without a space makes index 1
                // throw, leaving the remaining fields and the map unchanged.
                String[] splitComunicacao = veiculoMapa.getDh_comunicacao().split(" ");
                textoDataComunicacao.setText(UtilsMobile.formataData(splitComunicacao[0]) + " " + splitComunicacao[1]);
                String[] splitGps = veiculoMapa.getDh_gps().split(" ");
                textoDataGps.setText(UtilsMobile.formataData(splitGps[0]) + " " + splitGps[1]);
                textoVelocidade.setText(veiculoMapa.getVelocidade());
                textoHorimetro.setText(veiculoMapa.getHorimetro());
                textoDireção.setText(veiculoMapa.getSentido());
                textoOdometro.setText(veiculoMapa.getOdometro());
                textoBateria.setText(veiculoMapa.getBattery_charging());
                textoLatitude.setText(veiculoMapa.getLatitude());
                textoLongitude.setText(veiculoMapa.getLongitude());
                textoEquipamento.setText(veiculoMapa.getEqpt_serial());
                textoEnderecoLocalizacao.setText(veiculoMapa.getEndereco_proximo());

                // The map is updated first, then the sheet opens with the filled texts.
                localizarVeiculo(_latitude, _longitude);
                carregarInformacoesAdicionais();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void localizarVeiculo(double lat, double lng) {
        try {
            LatLng coordenadas = new LatLng(lat, lng);
            // Zoom level 15 around the vehicle; moveCamera right after animateCamera puts the
            // camera at the target at once.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(coordenadas, 15f);
            mGoogleMap.animateCamera(update);
            mGoogleMap.moveCamera(update);
            // Replaces the endereco_proximo text set by retornoPosicaoVeiculo with
            // endereco_aproximado.
            textoEnderecoLocalizacao.setText(veiculoMapa.getEndereco_aproximado());
            // Clearing first keeps exactly one marker on the map after each refresh.
            mGoogleMap.clear();
            // The marker's title shows speed and its snippet shows heading, both from veiculoMapa.
            mGoogleMap.addMarker(new MarkerOptions().position(coordenadas).
                    snippet("Sentido: " + veiculoMapa.getSentido()).
                    title("Velocidade: " + veiculoMapa.getVelocidade()));
            progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carregarInformacoesAdicionais() {
        try {
            // The refresh button requests a new position and closes the sheet; the sheet opens
            // again when that response succeeds.
            botaoAtualizarPosicaoPower.setOnClickListener(view -> {
                try {
                    obterPosicaoVeiculo();
                    bottomSheetDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            // The same viewSheet is set as content on every call, so its texts hold the latest
            // values.
            bottomSheetDialog.setContentView(viewSheet);
            bottomSheetDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After onStop no responses are delivered; onResume registers again and starts a new id
        // request, so returning to the screen refreshes the data.
        BusProvider.desRegistrar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.registrar(this);
        obterIdVeiculo();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() follows the default back handling.
        finish();
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Routes by comparing the tapped view's id with each known view's id.
            if (id == botaoAtualizarPosicaoPower.getId()) {
                obterPosicaoVeiculo();
                bottomSheetDialog.dismiss();
            } else if (id == botaoInformacoes.getId()) {
                bottomSheetDialog.dismiss();
                carregarInformacoesAdicionais();
            } else if (id == cardViewRelevo.getId()) {
                botaoAbrirModuloVisualizacao();
            } else if (id == cardViewMapaPadrao.getId()) {
                exibirMapaPadrao();
            } else if (id == cardViewMapaGps.getId()) {
                // The card held in cardViewMapaGps selects the terrain type and the one in
                // cardViewMapa3d selects satellite.
                exibirMapaRelevo();
            } else if (id == cardViewMapa3d.getId()) {
                exibirMapaSatelite();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
