/*
 * Lets the user pick one of their vehicle plates, fetches the SIGA protocol events for it, and
 * opens the details of a tapped event. onCreate loads the user and association data, looks up the
 * views, and fills the plate spinner. The search button calls consultarProtolocosPorPlacaSGA, and
 * the response is handled by retornoConsultarProtocolos, which stores the supplier token and shows
 * the events through AdapterProtocolos. Tapping a row calls carregarDetalhesSinistro, whose
 * response, handled by retornoSinistrosPlaca, is forwarded as JSON to DetalhesEventoActivity. The
 * two @Retorno handlers take the event objects for these requests. The activity registers with
 * BusProvider in onResume and unregisters in onStop.
 */
package com.example.modulosiga.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;

import com.example.modulosiga.R;
import com.example.modulosiga.adapter.AdapterProtocolos;
import com.example.modulosiga.dto.DetalhesEventosDTO;
import com.example.modulosiga.dto.EntradaConsultarProtocoloDTO;
import com.example.modulosiga.objectodominio.ClasseEventos;
import com.example.modulosiga.repositorio.RepositorioSIGA;
import com.example.modulosiga.repositorio.evento.DetalhesSinistroEvento;
import com.example.modulosiga.repositorio.evento.ProtocolosSgaEvento;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SigaActivity extends BaseActivity implements View.OnClickListener{


    private EntradaConsultarProtocoloDTO _entradaConsultarProtocolo;

    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppCompatTextView text_title_activity_modal;
    private AppCompatTextView textoSelecionePlaca;

    private LinearLayoutCompat linear_spinner;
    private AppCompatButton botaoBuscarEventos;
    private AppCompatSpinner spinnerSelecaoPlacas;

    /**
     * The spinner is filled from this list in the same order, so a spinner position is also an
     * index into it.
     */
    private List<ClasseVeiculo> _listaVeiculos;
    /**
     * Starts as an empty ArrayList. A successful search replaces it with a fixed-size list backed
     * by the parsed array.
     */
    private List<ClasseEventos> listaeventosProtocolo;
    private ClasseAssociado _associado;
    private ClasseVeiculo _veiculoSelecionado;
    private ClasseAssociacao _associacao;

    /**
     * Stays null until the spinner reports a selection, and onClick refuses to search while it is
     * null.
     */
    private String placaSelecionada;
    /**
     * Set only by a successful protocol search. The details request reuses it, so details can only
     * be fetched after such a search.
     */
    private String tokenFornecedor;

    private RecyclerView _recyclerListaProtocolos;
    private LinearLayoutManager _linearLayoutManager;
    private AdapterProtocolos _adapterListaProtocolos;

    private RepositorioSIGA _repositorioSIGA;
    private Gson _gson;

    private DetalhesEventosDTO _detalhesEventosDTO;
    private JsonArray _jsonArray;
    private JsonObject _jsonObject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siga);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria, getTheme()));
        this.capturarComponentesTela();
        this.configurarComponentesTela();
        // Runs after capturarComponentesTela, because it reads _listaVeiculos and
        // spinnerSelecaoPlacas, which that method sets.
        this.configurarSpinnerPlacas();
    }



    private void capturarComponentesTela(){

        try{

            _gson = new Gson();
            _entradaConsultarProtocolo = new EntradaConsultarProtocoloDTO();
            _detalhesEventosDTO = new DetalhesEventosDTO();

            _repositorioSIGA = new RepositorioSIGA(this);

            _linearLayoutManager = new LinearLayoutManager(this);
            // The user data must come before the vehicle list is read from it. A missing user
            // makes the next line throw, and the rest of the view lookups in this try block are
            // then skipped.
            _associado = globals.consultarDadosUsuario();
            _associacao = globals.consultarDadosAssociacao();
            _listaVeiculos = _associado.getListaVeiculos();
            listaeventosProtocolo = new ArrayList<>();

            toolbar = findViewById(R.id.toolbar_modal);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            text_title_activity_modal = findViewById(R.id.text_title_activity_modal);
            textoSelecionePlaca = findViewById(R.id.textoSelecionePlaca);
            botaoBuscarEventos = findViewById(R.id.botaoBuscarEventos);
            spinnerSelecaoPlacas = findViewById(R.id.spinnerSelecaoPlacas);

            _recyclerListaProtocolos = findViewById(R.id.recyclerListaProtocolos);
            linear_spinner = findViewById(R.id.linear_spinner);

            botaoBuscarEventos.setOnClickListener(this);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private  void configurarComponentesTela(){

        try{

            setSupportActionBar(toolbar);
            text_title_activity_modal.setText(getResources().getString(R.string.titulo_activity_siga));
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(SigaActivity.this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    protected void configurarSpinnerPlacas(){
        try {
            // With vehicles whose plates are "ABC1D23" and "XYZ9K87", the list becomes those two
            // strings at positions 0 and 1.
            List<String> listaPlacas = new ArrayList<>();

            for (ClasseVeiculo classeVeiculo : _listaVeiculos) {
                listaPlacas.add(classeVeiculo.getPlaca());
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, listaPlacas);
            spinnerArrayAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSelecaoPlacas.setAdapter(spinnerArrayAdapter);

            spinnerSelecaoPlacas
                    .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Uses the shared index to map the chosen position straight back to
                            // its ClasseVeiculo.
                            _veiculoSelecionado = _listaVeiculos.get(position);
                            placaSelecionada = _veiculoSelecionado.getPlaca();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void consultarProtolocosPorPlacaSGA(){

        try{

            // The progress view is hidden again in retornoConsultarProtocolos, when the response
            // arrives.
            mostrarProgress(R.id.progressViewPadrao);

            // The DTO is a single instance reused for every search, so each field is overwritten
            // before every request.
            _entradaConsultarProtocolo.setCodigoAssociacao(String.valueOf(globals.consultarCodigoAssociacaoPadrao()));
            _entradaConsultarProtocolo.setCpfAssociado(globals.consultarDadosUsuario().getCpf());
            _entradaConsultarProtocolo.setPlaca(this.placaSelecionada);
            _entradaConsultarProtocolo.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            _repositorioSIGA.consultarProtocolosPorPlacaSGA(_entradaConsultarProtocolo);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Retorno
    public void retornoConsultarProtocolos(ProtocolosSgaEvento protocolosSgaEvento){
        try{

            esconderProgress(R.id.progressViewPadrao);

            // A transport-level error message takes priority. Only when it is null is the JSON
            // body read for its "Sucesso" flag.
            if (protocolosSgaEvento.mensagemErro == null) {

                boolean success = protocolosSgaEvento.retornoProtocolos.get("Sucesso").getAsBoolean();
                if (success) {
                    JsonObject jsonObject = protocolosSgaEvento.retornoProtocolos;

                    // Stored for carregarDetalhesSinistro, which sends it with each details
                    // request.
                    tokenFornecedor = jsonObject.get("token_fornecedor").getAsString();

                    JsonElement eventos = protocolosSgaEvento.retornoProtocolos.get("eventos");


                    // The "eventos" array is mapped directly onto ClasseEventos by Gson field
                    // names.
                    ClasseEventos[] arrayEventos = new Gson().fromJson(eventos, ClasseEventos[].class);

                    listaeventosProtocolo = Arrays.asList(arrayEventos);

                    carregarListaProtocolos();

                } else {
                    // On a failed search the server's "RetornoErro" text is shown, and the
                    // previous list and token stay as they were.
                    Toast.makeText(this, protocolosSgaEvento.retornoProtocolos.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, protocolosSgaEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void carregarListaProtocolos(){


        try{


            int tamanhoLista = listaeventosProtocolo.size();

            // An empty result changes nothing on screen, so the plate selector stays visible.
            if(tamanhoLista > 0){

                // Hides the plate selector once events are shown. Pressing the button, now
                // labelled "Atualizar Eventos", repeats the search for the same placaSelecionada.
                linear_spinner.setVisibility(View.GONE);
                _recyclerListaProtocolos.setVisibility(View.VISIBLE);
                botaoBuscarEventos.setText("Atualizar Eventos");
                textoSelecionePlaca.setText("Selecione um protocolo");


                _linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                _recyclerListaProtocolos.setLayoutManager(_linearLayoutManager);

                // A new adapter is created on each search result rather than updating the existing
                // one.
                _adapterListaProtocolos = new AdapterProtocolos(SigaActivity.this, listaeventosProtocolo);
                _recyclerListaProtocolos.setAdapter(_adapterListaProtocolos);
                _recyclerListaProtocolos.requestLayout();
                _recyclerListaProtocolos.invalidate();

                _adapterListaProtocolos.notifyDataSetChanged();
                _recyclerListaProtocolos.setHasFixedSize(true);
                _recyclerListaProtocolos.setNestedScrollingEnabled(true);

            }

        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Called from AdapterProtocolos when a row is tapped. It sends the event's protocol together
     * with the plate and supplier token kept from the last successful search.
     */
    public void carregarDetalhesSinistro(ClasseEventos classeEventos){

        try{

            mostrarProgress(R.id.progressViewPadrao);


            _detalhesEventosDTO.setProtocolo(classeEventos.getProtocolo());
            _detalhesEventosDTO.setPlaca(placaSelecionada);
            _detalhesEventosDTO.setToken(tokenFornecedor);

            _repositorioSIGA.listarDetalhesEvento(_detalhesEventosDTO);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoSinistrosPlaca(DetalhesSinistroEvento detalhesSinistroEvento){
        try{

            esconderProgress(R.id.progressViewPadrao);

            if (detalhesSinistroEvento.mensagemErro == null) {

                // The success key is read as "sucess", and failures show the server's "msg" text.
                // A missing key makes get return null, and the resulting exception is caught
                // below.
                if(detalhesSinistroEvento.retornoDetalhesSinistro.get("sucess").getAsBoolean()){

                    _jsonObject = detalhesSinistroEvento.retornoDetalhesSinistro;
                    mostrarDetalhesSinistro(_jsonObject);
                }else{

                    Toast.makeText(this, detalhesSinistroEvento.retornoDetalhesSinistro.get("msg").getAsString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, detalhesSinistroEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * The whole response object is serialized into the "evento" extra. DetalhesEventoActivity
     * parses it back and reads its "data" array.
     */
    private void mostrarDetalhesSinistro(JsonObject jsonObject){

        Intent intent = new Intent(this, DetalhesEventoActivity.class);
        intent.putExtra("evento", _gson.toJson(jsonObject));
        startActivity(intent);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onStop means the @Retorno handlers are only
        // registered while the activity is between onResume and onStop.
        BusProvider.registrar(this);
    }

    @Override
    public void onClick(View view) {
        // Only the search button is registered with this listener, and only in
        // capturarComponentesTela.
        if(view.getId() == botaoBuscarEventos.getId()){
            if(placaSelecionada == null){
                Toast.makeText(this, "Favor selecionar uma placa.", Toast.LENGTH_SHORT).show();
            }else{
                consultarProtolocosPorPlacaSGA();
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        // finish() is called after the default back handling so the activity is ended explicitly.
        super.onBackPressed();
        finish();
    }


}
