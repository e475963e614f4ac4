/*
 * Lets the user set where the vehicle is and where it should go, then asks the platform to open
 * the attendance. onCreate reads DadosAtendimentoMCK from the intent and builds RepositorioMCK
 * from it. When the map is ready, the origin is filled from GPS; after that, the search panel
 * fills the origin or the destination through preencherEndereco, chosen by isEnderecoOrigem. Both
 * addresses are stored in dadosAtendimentoMCK, but the text views decide whether each one counts
 * as chosen. Bus registration is paired between onStart and onStop, and retornoNovoAtendimento
 * takes the reply event.
 */
package br.com.norvolin.moduloassistenciamck.controller;

import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.repositorio.RepositorioGeocoder;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.adapter.AdapterListaEnderecosMCK;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityLocalizacaoMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.ClasseAtualizaAtendimentoMCKDTO;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.eventos.EventoNovoAtendimento;
import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseCausaAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseEnderecoMCK;
import br.com.norvolin.moduloassistenciamck.repositorio.RepositorioMCK;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Origin and destination of the MCK attendance (GPS, geocoder search, "same address"); "Próximo" opens the
 * attendance on the platform (verificaAtendimento), keeps its protocol and causes and opens the checklist.
 */
public class LocalizacaoMCKActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener, RepositorioGeocoder.InterfaceLocalizacaoGenerico {

    private ActivityLocalizacaoMckBinding binding;
    /**
     * GPS helper: updates are requested in onStart and stopped in onStop, and
     * configurarEnderecoGPS reads its approximate address.
     */
    private Localizacao localizacao;
    /**
     * Null until onMapReady runs; configurarLocalizacaoNoMapa returns early while it is null, so
     * nothing is drawn before then.
     */
    private GoogleMap mGoogleMap;
    private RepositorioGeocoder repositorioGeocoder;
    private AdapterListaEnderecosMCK adapterListaEnderecosMCK;
    private RepositorioMCK repositorioMCK;
    /**
     * Shared state of the whole flow: it holds the origin (enderecoLocal), the destination, and
     * later the protocol and causes. It is passed whole to CheckListMCKActivity and is set only
     * when the intent carries the dadosAtendimentoMCK extra.
     */
    private DadosAtendimentoMCK dadosAtendimentoMCK;
    private Gson gson;
    /**
     * Zoom used when exactly one address is on the map.
     */
    private final int zoomCamera = 18;
    /**
     * Says which field the next picked search result fills: true means origin, false means
     * destination. onClick sets it before opening the search, and configurarEnderecoGPS sets it to
     * true.
     */
    private boolean isEnderecoOrigem = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityLocalizacaoMckBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            gson = new Gson();
            localizacao = new Localizacao(this);
            // Without this extra, dadosAtendimentoMCK and repositorioMCK both stay null.
            if (getIntent().hasExtra("dadosAtendimentoMCK")) {
                dadosAtendimentoMCK = (DadosAtendimentoMCK) getIntent().getSerializableExtra("dadosAtendimentoMCK");
                repositorioMCK = new RepositorioMCK(this, dadosAtendimentoMCK.getLinkAssistencia24Horas());
            }
            repositorioGeocoder = new RepositorioGeocoder(this);
            // Runs last because it starts getMapAsync, and that callback uses localizacao and
            // dadosAtendimentoMCK, which are set above.
            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            localizacao.solicitarLocalizacao();
            localizacao.getLocalizacao();
            // Paired with desRegistrar in onStop, just as the GPS requests here are paired with
            // stopGPS and pararSolicitacaoLocalizacao there.
            BusProvider.registrar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
            localizacao.stopGPS();
            localizacao.pararSolicitacaoLocalizacao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only resultCode is checked, and CheckListMCKActivity is the only screen started from
            // here. A result of 1 is passed up with an empty intent and this screen closes, so the
            // flow unwinds; any other result leaves the user here to change addresses.
            if (resultCode == 1) {
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // While the search panel is visible, back closes the panel instead of leaving the
            // screen. The toolbar's navigation icon also comes through here.
            if (binding.constraintPesquisarEnderecosMCK.getVisibility() == View.VISIBLE) {
                fecharPesquisaEndereco();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView titulo = findViewById(R.id.text_title_activity_modal);
            titulo.setText("Localização");
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            binding.imagemPinsMapa.setColorFilter(corPrimaria);
            binding.imageViewPontoAMCK.setColorFilter(corPrimaria);
            binding.imageViewPontoBMCK.setColorFilter(corPrimaria);
            binding.textoDigiteEndereco.setTextColor(corPrimaria);
            binding.linearProgressIndicator.setIndicatorColor(corPrimaria);
            binding.linearProgressIndicator.setTrackColor(getColor(R.color.cor_branca));
            // mutate() gives the button its own copy of the background drawable, so the tint does
            // not reach other views that share it.
            binding.botaoProximaTelaLocalizacaoMCK.getBackground().mutate().setTint(corPrimaria);

            binding.recyclerEnderecosMCK.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapterListaEnderecosMCK = new AdapterListaEnderecosMCK(this, new ArrayList<>());
            binding.recyclerEnderecosMCK.setAdapter(adapterListaEnderecosMCK);

            binding.constraintEnderecoOrigemMCK.setOnClickListener(this);
            binding.constraintEnderecoDestinoMCK.setOnClickListener(this);
            binding.imageViewApagarOrigemMCK.setOnClickListener(this);
            binding.imageViewApagarDestinoMCK.setOnClickListener(this);
            binding.botaoProximaTelaLocalizacaoMCK.setOnClickListener(this);

            // Checked hides the destination block; isCamposValidos then copies the origin into the
            // destination instead of asking for one.
            binding.checkBoxDuplicarEnderecoMCK.setOnCheckedChangeListener((botao, marcado) ->
                    binding.linearComponenteEnderecoDestinoMCK.setVisibility(marcado ? View.GONE : View.VISIBLE));

            binding.searchBuscarEnderecoMCK.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    repositorioGeocoder.buscarEnderecos(query);
                    return false;
                }

                // Each change clears the current results and starts a new geocoder search;
                // submitting searches again without clearing the list.
                @Override
                public boolean onQueryTextChange(String newText) {
                    adapterListaEnderecosMCK.atualizarItens(new ArrayList<>());
                    repositorioGeocoder.buscarEnderecos(newText);
                    return false;
                }
            });

            // getMapAsync calls onMapReady later, which is when mGoogleMap stops being null.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapa);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        try {
            mGoogleMap = googleMap;
            mGoogleMap.setBuildingsEnabled(true);
            // This is the first point where a marker can be drawn, so the GPS origin is tried
            // here.
            configurarEnderecoGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The origin from the GPS position, while the user has not chosen one. */
    private void configurarEnderecoGPS() {
        try {
            ClasseEndereco endereco = localizacao.buscarEnderecoAproximadoLatitudeLongitude();
            // The origin is filled only while its text view is empty, and && skips validation when
            // it is not, so an earlier choice is kept without a toast. An incomplete GPS address,
            // for example one with no number, shows "Informe o número do endereço" and leaves the
            // origin empty.
            if (TextUtils.isEmpty(binding.textViewEnderecoOrigemMCK.getText()) && validarCamposEndereco(endereco.getLogradouro(),
                    endereco.getNumero(), endereco.getBairro(), endereco.getCidade(), endereco.getEstado())) {
                isEnderecoOrigem = true;
                dadosAtendimentoMCK.setEnderecoLocal(montarEndereco(endereco.getLogradouro(), endereco.getNumero(), endereco.getBairro(),
                        endereco.getCidade(), endereco.getEstado(), endereco.getLatitude(), endereco.getLongitude()));
                // The displayed text adds the country, which montarEndereco does not store.
                binding.textViewEnderecoOrigemMCK.setText(String.format("%s, %s - %s, %s - %s, %s", endereco.getLogradouro(), endereco.getNumero(),
                        endereco.getBairro(), endereco.getCidade(), endereco.getEstado(), endereco.getPais()));
                configurarLocalizacaoNoMapa();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks street, number, neighbourhood, city and state in that order and stops at the first
     * empty part, showing that part's toast. It returns true only when all five are non-empty, so
     * an address with no house number is rejected.
     */
    private boolean validarCamposEndereco(String logradouro, String numero, String bairro, String cidade, String estado) {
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
        return true;
    }

    /**
     * The complement is always empty, and the coordinates are stored as decimal strings (-23.5
     * becomes "-23.5"); marcar parses them back.
     */
    private static ClasseEnderecoMCK montarEndereco(String logradouro, String numero, String bairro, String cidade, String estado,
                                                    double latitude, double longitude) {
        ClasseEnderecoMCK endereco = new ClasseEnderecoMCK();
        endereco.setEndereco(logradouro);
        endereco.setNumero(numero);
        endereco.setBairro(bairro);
        endereco.setCidade(cidade);
        endereco.setEstado(estado);
        endereco.setComplemento("");
        endereco.setLatitude(String.valueOf(latitude));
        endereco.setLongitude(String.valueOf(longitude));
        return endereco;
    }

    /** Called by AdapterListaEnderecosMCK with the address the user picked in the search. */
    public void preencherEndereco(String enderecoCompleto, Address endereco) {
        try {
            // Android Address parts map as follows: thoroughfare to street, subThoroughfare to
            // number, subLocality to neighbourhood, subAdminArea to city and adminArea to state.
            // If any part is missing, the toast shows and the search panel stays open.
            if (validarCamposEndereco(endereco.getThoroughfare(), endereco.getSubThoroughfare(), endereco.getSubLocality(),
                    endereco.getSubAdminArea(), endereco.getAdminArea())) {
                ClasseEnderecoMCK enderecoMCK = montarEndereco(endereco.getThoroughfare(), endereco.getSubThoroughfare(), endereco.getSubLocality(),
                        endereco.getSubAdminArea(), endereco.getAdminArea(), endereco.getLatitude(), endereco.getLongitude());
                if (isEnderecoOrigem) {
                    dadosAtendimentoMCK.setEnderecoLocal(enderecoMCK);
                    // The shown text is the full string from the result list, not one rebuilt from
                    // the parts.
                    binding.textViewEnderecoOrigemMCK.setText(enderecoCompleto);
                } else {
                    dadosAtendimentoMCK.setEnderecoDestino(enderecoMCK);
                    binding.textViewEnderecoDestinoMCK.setText(enderecoCompleto);
                }
                adapterListaEnderecosMCK.atualizarItens(new ArrayList<>());
                configurarLocalizacaoNoMapa();
                fecharPesquisaEndereco();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A marker on each address chosen; the camera on the one, or on both. */
    private void configurarLocalizacaoNoMapa() {
        try {
            if (mGoogleMap == null) {
                return;
            }
            // Removes every marker first, so each call redraws from the current state.
            mGoogleMap.clear();
            LatLngBounds.Builder limites = new LatLngBounds.Builder();
            List<LatLng> posicoes = new ArrayList<>();
            // An address counts only when its text view is non-empty and its object is set.
            // Clearing the text with an erase button removes the marker, while the stored object
            // in dadosAtendimentoMCK stays.
            if (!TextUtils.isEmpty(binding.textViewEnderecoOrigemMCK.getText()) && dadosAtendimentoMCK.getEnderecoLocal() != null) {
                posicoes.add(marcar(dadosAtendimentoMCK.getEnderecoLocal(), "Origem"));
            }
            if (!TextUtils.isEmpty(binding.textViewEnderecoDestinoMCK.getText()) && dadosAtendimentoMCK.getEnderecoDestino() != null) {
                posicoes.add(marcar(dadosAtendimentoMCK.getEnderecoDestino(), "Destino"));
            }
            for (LatLng posicao : posicoes) {
                limites.include(posicao);
            }
            // One point centres the camera on it at zoom 18, two points fit both with 150 px of
            // padding, and with none the camera stays where it was.
            if (posicoes.size() == 1) {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(posicoes.get(0), zoomCamera));
            } else if (posicoes.size() == 2) {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(limites.build(), 150));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LatLng marcar(ClasseEnderecoMCK endereco, String titulo) {
        // Parses the strings written by montarEndereco; a NumberFormatException here is caught in
        // configurarLocalizacaoNoMapa.
        LatLng posicao = new LatLng(Double.parseDouble(endereco.getLatitude()), Double.parseDouble(endereco.getLongitude()));
        mGoogleMap.addMarker(new MarkerOptions().position(posicao).title(titulo));
        return posicao;
    }

    /**
     * Empties the query, hides the address block (GONE) and the map (INVISIBLE, which keeps its
     * space), and expands the SearchView for typing.
     */
    private void abrirPesquisaEndereco(String dica) {
        binding.searchBuscarEnderecoMCK.setQuery("", false);
        binding.searchBuscarEnderecoMCK.setQueryHint(dica);
        binding.linearConfigurarEnderecosMCK.setVisibility(View.GONE);
        binding.constraintMapaMCK.setVisibility(View.INVISIBLE);
        binding.constraintPesquisarEnderecosMCK.setVisibility(View.VISIBLE);
        binding.searchBuscarEnderecoMCK.setIconified(false);
    }

    /**
     * Reverses abrirPesquisaEndereco; onBackPressed checks the panel's visibility to decide
     * whether to call this.
     */
    private void fecharPesquisaEndereco() {
        fecharTeclado();
        binding.constraintPesquisarEnderecosMCK.setVisibility(View.GONE);
        binding.linearConfigurarEnderecosMCK.setVisibility(View.VISIBLE);
        binding.constraintMapaMCK.setVisibility(View.VISIBLE);
    }

    /**
     * Besides validating, this changes state: with the same-address box checked, it copies the
     * origin object into the destination and overwrites any destination picked earlier. The origin
     * is checked first, so with both missing only the origin toast shows.
     */
    private boolean isCamposValidos() {
        if (TextUtils.isEmpty(binding.textViewEnderecoOrigemMCK.getText()) || dadosAtendimentoMCK.getEnderecoLocal() == null) {
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Informe o endereço de origem", this);
            return false;
        }
        if (binding.checkBoxDuplicarEnderecoMCK.isChecked()) {
            dadosAtendimentoMCK.setEnderecoDestino(dadosAtendimentoMCK.getEnderecoLocal());
        } else if (TextUtils.isEmpty(binding.textViewEnderecoDestinoMCK.getText()) || dadosAtendimentoMCK.getEnderecoDestino() == null) {
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Informe o endereço de destino", this);
            return false;
        }
        return true;
    }

    /** Opens the attendance on the platform for the vehicle, with where it is and where it goes. */
    private void verificarAtendimento() {
        try {
            ClasseAtualizaAtendimentoMCKDTO verificacao = new ClasseAtualizaAtendimentoMCKDTO();
            // Mapping: the assistance token goes to token, the association CNPJ to responsavel,
            // the chassis to item and the device token to telefoneToken.
            verificacao.setToken(dadosAtendimentoMCK.getTokenAssistencia());
            verificacao.setResponsavel(dadosAtendimentoMCK.getCnpjAssociacao());
            verificacao.setItem(dadosAtendimentoMCK.getChassiVeiculo());
            verificacao.setTelefoneToken(dadosAtendimentoMCK.getTokenDevice());
            verificacao.setLocal(dadosAtendimentoMCK.getEnderecoLocal());
            verificacao.setDestino(dadosAtendimentoMCK.getEnderecoDestino());
            // The progress shown here is hidden as the first step of retornoNovoAtendimento.
            mostrarProgress(R.id.progressViewPadrao);
            repositorioMCK.verificarAtendimento(gson.toJson(verificacao));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoNovoAtendimento(EventoNovoAtendimento eventoNovoAtendimento) {
        // Runs before the try, so the progress goes away on every reply, errors included.
        esconderProgress(R.id.progressViewPadrao);
        try {
            // An error set on the event is shown as is, and the reply body is not read.
            if (eventoNovoAtendimento.mensagemErro != null) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, eventoNovoAtendimento.mensagemErro, this);
                return;
            }
            // The reply must hold erroMensagem, erro, protocolo and causas. A missing key makes
            // get return null and the call throw, which ends in the catch and its generic message.
            String mensagemErro = eventoNovoAtendimento.retornoNovoAtendimento.get("erroMensagem").getAsString();
            // Success needs erro false and an empty erroMensagem. For example, erro false with
            // erroMensagem "x" takes the else branch and shows "x".
            if (!eventoNovoAtendimento.retornoNovoAtendimento.get("erro").getAsBoolean() && mensagemErro.equals("")) {
                dadosAtendimentoMCK.setProtocolo(eventoNovoAtendimento.retornoNovoAtendimento.get("protocolo").getAsString());
                // causas is parsed as an array of ClasseCausaAtendimentoMCK and wrapped in a
                // fixed-size list.
                dadosAtendimentoMCK.setListaCausas(Arrays.asList(gson.fromJson(
                        eventoNovoAtendimento.retornoNovoAtendimento.get("causas"), ClasseCausaAtendimentoMCK[].class)));
                Intent intent = new Intent(this, CheckListMCKActivity.class);
                intent.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
                // Request code 1 pairs with onActivityResult, which closes this screen when the
                // checklist returns result 1.
                startActivityForResult(intent, 1);
            } else {
                // erro true with an empty erroMensagem falls back to the default text.
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, mensagemErro.isEmpty() ? "Não foi possível abrir o atendimento." : mensagemErro, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Não foi possível completar a solicitação. Favor contactar a Associação!", this);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The erase buttons clear only the text, so the marker goes away but
            // dadosAtendimentoMCK keeps the old address object.
            if (view.getId() == binding.constraintEnderecoOrigemMCK.getId()) {
                isEnderecoOrigem = true;
                abrirPesquisaEndereco("Onde você está?");
            } else if (view.getId() == binding.constraintEnderecoDestinoMCK.getId()) {
                isEnderecoOrigem = false;
                abrirPesquisaEndereco("Qual será seu destino?");
            } else if (view.getId() == binding.imageViewApagarOrigemMCK.getId()) {
                binding.textViewEnderecoOrigemMCK.setText("");
                configurarLocalizacaoNoMapa();
            } else if (view.getId() == binding.imageViewApagarDestinoMCK.getId()) {
                binding.textViewEnderecoDestinoMCK.setText("");
                configurarLocalizacaoNoMapa();
            } else if (view.getId() == binding.botaoProximaTelaLocalizacaoMCK.getId() && isCamposValidos()) {
                verificarAtendimento();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEnderecosConsultados(List<? extends Address> lista) {
        try {
            // Hides the bar shown by mostrarLinearProgressIndicator and replaces the list with a
            // copy of the results.
            binding.linearProgressIndicator.setVisibility(View.INVISIBLE);
            adapterListaEnderecosMCK.atualizarItens(new ArrayList<>(lista));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void mostrarLinearProgressIndicator() {
        try {
            binding.linearProgressIndicator.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
