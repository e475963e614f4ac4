/*
 * Shows the user's vehicle list, logs in to the power service, and opens the map or history screen
 * for the chosen vehicle. The configuracaoPower object comes in as an intent extra.
 * configurarDadosPower adds the vehicle list and device token from globals and builds the
 * RepositorioPower from its URL. loginRegister sends the request, and retornoLoginRegister, the
 * @Retorno method taking an EventoLoginRegister, stores the resulting authentication. Choosing a
 * vehicle records its plate and model, then after 500 ms either opens LocalizacaoPowerActivity or,
 * if no authentication is stored yet, repeats the login.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.adapter.AdapterPowerVeiculosPower;
import br.com.norvolin.modulopowerv2.dto.AutenticacaoLoginPower;
import br.com.norvolin.modulopowerv2.eventos.EventoLoginRegister;
import br.com.norvolin.modulopowerv2.objetodominio.ConfiguracaoPower;
import br.com.norvolin.modulopowerv2.repositorio.RepositorioPower;

import com.google.gson.Gson;

public class PrincipalPowerActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private AppCompatImageView botaoHistorico;
    /**
     * Both are set only by veiculoSelecionado and passed on as extras to the map screen.
     */
    private String placaSelecionada,modeloVeiculo;
    /**
     * Filled from the intent extra. If that extra is absent it stays null, and the setup steps
     * that use it throw into their catch blocks, which only print the trace.
     */
    private ConfiguracaoPower configuracaoPower;
    private AdapterPowerVeiculosPower adapterListaVeiculos;
    private RecyclerView recycleListaVeiculosPower;
    private RepositorioPower repositorioPower;
    /**
     * Stays null until a response with success true arrives. abrirMapa uses it to choose between
     * logging in again and navigating; abrirHistorico passes it on as it is.
     */
    private AutenticacaoLoginPower autenticacaoLoginPower;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal_power);
        getWindow().setStatusBarColor(corPrimaria);

        try {
            // The configuration must be read first, because the two configure steps below both
            // dereference it.
            if (getIntent().hasExtra("configuracaoPower")) {
                configuracaoPower = (ConfiguracaoPower) getIntent().getSerializableExtra("configuracaoPower");
            }
            ControladorLogs.Companion.inicializar(PrincipalPowerActivity.this);
            ControladorLogs.Companion.gravarAcesso(UrlSessao.RastreamentoPower);
            // Views are looked up before they are configured, since configurarComponentesTela uses
            // every field assigned there.
            capturarComponentesTela();
            configurarComponentesTela();
            configurarDadosPower();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            botaoHistorico = findViewById(R.id.botaoCustom);
            recycleListaVeiculosPower = findViewById(R.id.recycleListaVeiculosPower);
            gson = new Gson();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            // Falls back to a fixed title when the configuration carries none.
            String tituloModulo = configuracaoPower.getTituloModulo() == null ? "Rastreamento" : configuracaoPower.getTituloModulo();
            txtTituloActivity.setText(tituloModulo);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            botaoHistorico.setVisibility(View.VISIBLE);
            botaoHistorico.setImageDrawable(AppCompatResources.getDrawable(this,R.drawable.icone_historico));
            botaoHistorico.setOnClickListener(this);
            toolbar.setBackgroundColor(corPrimaria);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarDadosPower(){
        try {
            // The device token is stored before loginRegister runs, because that call reads it
            // back from the configuration.
            configuracaoPower.setListaVeiculos(globals.consultarDadosUsuario().getListaVeiculos());
            configuracaoPower.setTokenDevice(globals.consultarDeviceToken());
            repositorioPower = new RepositorioPower(this, configuracaoPower.getUrlPower());
            // The list is shown before login, so it appears whatever the authentication result.
            carregarAdapterVeiculo();
            loginRegister();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void carregarAdapterVeiculo() {
        // An empty list attaches no adapter and only shows a toast.
        if (configuracaoPower.getListaVeiculos().size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycleListaVeiculosPower.setLayoutManager(layoutManager);
            this.adapterListaVeiculos = new AdapterPowerVeiculosPower(this, configuracaoPower.getListaVeiculos());
            recycleListaVeiculosPower.setAdapter(adapterListaVeiculos);
        } else {
            Toast.makeText(this, "Erro ao carregar a lista de veículo",Toast.LENGTH_SHORT).show();
        }
    }

    private void loginRegister(){
        try{
            // The progress view stays visible until retornoLoginRegister hides it.
            mostrarProgress(R.id.progressViewPadrao);
            repositorioPower.loginRegister(configuracaoPower.getUsuario(),configuracaoPower.getSenha(),configuracaoPower.getTokenDevice());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoLoginRegister(EventoLoginRegister eventoLoginRegister) {
        try {
            esconderProgress(R.id.progressViewPadrao);
            if (eventoLoginRegister.retornoLoginRegister.get("success").getAsBoolean()){
                autenticacaoLoginPower = gson.fromJson(eventoLoginRegister.retornoLoginRegister,AutenticacaoLoginPower.class);
            }else {
                Toast.makeText(this, "Falha na autenticação do usuário.", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            Toast.makeText(this, eventoLoginRegister.mensagemErro, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void abrirMapa(){
        // While not authenticated, a selection triggers a new login and opens nothing. The user
        // has to select again once the login succeeds.
        if (autenticacaoLoginPower == null)
            loginRegister();
        else {
            Intent intent = new Intent(this,LocalizacaoPowerActivity.class);
            intent.putExtra("configuracaoPower", configuracaoPower);
            intent.putExtra("autenticacaoLoginPower", autenticacaoLoginPower);
            intent.putExtra("placaSelecionada", placaSelecionada);
            intent.putExtra("modeloVeiculo", modeloVeiculo);
            startActivity(intent);
        }

    }
    public void abrirHistorico(){
        try {
            Intent intent = new Intent(this, HistoricoPowerActivity.class);
            intent.putExtra("autenticacaoLoginPower",autenticacaoLoginPower);
            intent.putExtra("configuracaoPower", configuracaoPower);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onStop limits the login answer to the time the
        // activity is registered.
        BusProvider.registrar(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void veiculoSelecionado(ClasseVeiculo classeVeiculo) {
        try {
            placaSelecionada = classeVeiculo.getPlaca();
            modeloVeiculo = classeVeiculo.getModelo();
            // The Handler is bound to the calling thread's looper, so abrirMapa runs on that
            // thread 500 ms after the selection.
            new Handler().postDelayed(this::abrirMapa,500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // This activity registers itself only as the history button's listener, and the id check
        // routes that click to abrirHistorico.
        if(botaoHistorico.getId() == v.getId()){
            abrirHistorico();
        }
    }
}
