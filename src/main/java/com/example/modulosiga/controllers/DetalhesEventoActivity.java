/*
 * Shows the history of one event, using the JSON text that the caller passed in the "evento"
 * extra. onCreate looks up the views first, because configurarComponentesTela then sets up the
 * toolbar, parses the extra with Gson and hands it to carregarListaDetalhes. That method takes the
 * "data" array, turns it into ClasseHistorico items with montarListaHistorico, and attaches them
 * to the RecyclerView through AdapterHistorico. Along the way, montarListaHistorico also fills the
 * associate, plate and vehicle header fields.
 */
package com.example.modulosiga.controllers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;

import com.example.modulosiga.R;
import com.example.modulosiga.adapter.AdapterHistorico;
import com.example.modulosiga.objectodominio.ClasseHistorico;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DetalhesEventoActivity extends BaseActivity implements View.OnClickListener{

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;

    private AppCompatTextView txtAssociado;
    private AppCompatTextView txtPlaca;
    private AppCompatTextView txtVeiculo;
    private AppCompatTextView txtErrorMsg;
    /**
     * The parsed copy of the "evento" extra, kept after setup.
     */
    private JsonObject _jsonObject;
    private RecyclerView _recyclerListaHistorico;

    private LinearLayoutManager _linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_evento);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria, getTheme()));
        // Must run first: configurarComponentesTela uses the toolbar, title and list views that
        // this call looks up.
        this.capturarComponentesTela();
        this.configurarComponentesTela();
    }

    private void capturarComponentesTela(){

        try{

            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            txtAssociado = findViewById(R.id.txtAssociado);
            txtPlaca = findViewById(R.id.txtPlaca);
            txtVeiculo = findViewById(R.id.txtVeiculo);
            txtErrorMsg = findViewById(R.id.txtErrorMsg);

            _recyclerListaHistorico = findViewById(R.id.recyclerListaHistorico);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private  void configurarComponentesTela(){

        try{

            setSupportActionBar(toolbar);
            txtTituloActivity.setText("Detalhes Evento");
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(DetalhesEventoActivity.this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            _linearLayoutManager = new LinearLayoutManager(this);

            String detalhes = getIntent().getStringExtra("evento");
            // The payload is expected to be a JSON object with a "data" array. A missing extra or
            // malformed JSON is caught below, leaving the list empty.
            _jsonObject = new Gson().fromJson(getIntent().getStringExtra("evento"), JsonObject.class);

            carregarListaDetalhes(_jsonObject);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void carregarListaDetalhes(JsonObject jsonObject){

        try{
            // Fails if "data" is absent or is not an array. The exception is caught here, so no
            // adapter is attached.
            JsonArray data = jsonObject.get("data").getAsJsonArray();

            List<ClasseHistorico> listaHistorico = montarListaHistorico(data);

            _recyclerListaHistorico.setHasFixedSize(true);
            _recyclerListaHistorico.setNestedScrollingEnabled(true);

            // The layout manager is created in configurarComponentesTela before this method is
            // called, so it is set up here rather than created anew.
            _linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            _recyclerListaHistorico.setLayoutManager(_linearLayoutManager);

            AdapterHistorico adapterHistorico = new AdapterHistorico(listaHistorico);
            _recyclerListaHistorico.setAdapter(adapterHistorico);
            _recyclerListaHistorico.requestLayout();
            _recyclerListaHistorico.invalidate();
            adapterHistorico.notifyDataSetChanged();

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Builds one ClasseHistorico per element of the array, in array order, and passes the index i
     * as the first constructor argument. It returns null instead of a partial list if any element
     * lacks one of the seven keys, because JsonObject.get then yields null and getAsString throws.
     */
    public List<ClasseHistorico> montarListaHistorico(JsonArray jsonArray) {
        try{


            List<ClasseHistorico> listaHistorico = new ArrayList<>();

            for (int i = 0; i < jsonArray.size(); i++){

                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();

                String associado = jsonObject.get("associado").getAsString();
                String placa = jsonObject.get("placa").getAsString();
                String veiculo = jsonObject.get("veiculo").getAsString();
                String eh_resumo = jsonObject.get("eh_resumo").getAsString();
                String executado_por = jsonObject.get("executado_por").getAsString();
                String finalizado = jsonObject.get("finalizado").getAsString();
                String tarefa = jsonObject.get("tarefa").getAsString();

                // These header views are overwritten on every pass, so with entries A, B, C the
                // header ends up showing C's associate, plate and vehicle.
                txtAssociado.setText(associado);
                txtPlaca.setText(placa);
                txtVeiculo.setText(veiculo);

                listaHistorico.add(new ClasseHistorico(i, associado,placa, veiculo, eh_resumo,executado_por,finalizado, tarefa));
            }
            return listaHistorico;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;

    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }

    }


    @Override
    public void onBackPressed() {
        // finish() is called after the default back handling so the activity is ended explicitly.
        super.onBackPressed();
        finish();

    }



}
