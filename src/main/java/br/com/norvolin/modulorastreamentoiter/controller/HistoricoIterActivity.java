/*
 * Shows the vehicles passed in the intent, and when one is chosen, looks up its UIN on the server,
 * requests that vehicle's positions for the current day and opens InformacoesHistoricoActivity
 * with the result. The flow is veiculoSelecionado, obterUidVeiculo, retornoDadosUidVeiculo,
 * obterHistoricoPosicoes, retornoHistorico, then abrirEtapaInformacoesHistorico. Each step reads
 * and writes the shared classeRastreamentoIterDTO. The two @Retorno handlers take event objects
 * that match the two repository requests. BusProvider registration is held from onResume until
 * onStop.
 */
package br.com.norvolin.modulorastreamentoiter.controller;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentoiter.R;
import br.com.norvolin.modulorastreamentoiter.adapter.AdapterVeiculosIter;
import br.com.norvolin.modulorastreamentoiter.databinding.ActivityHistoricoIterBinding;
import br.com.norvolin.modulorastreamentoiter.dto.ClasseHistorico;
import br.com.norvolin.modulorastreamentoiter.dto.ClasseRastreamentoIterDTO;
import br.com.norvolin.modulorastreamentoiter.dto.ConfiguracaoIter;
import br.com.norvolin.modulorastreamentoiter.dto.Vehicle;
import br.com.norvolin.modulorastreamentoiter.evento.EventoHistoricoIter;
import br.com.norvolin.modulorastreamentoiter.evento.EventoUinIter;
import br.com.norvolin.modulorastreamentoiter.repositorio.RepositorioIter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoricoIterActivity extends BaseActivity {

    private ActivityHistoricoIterBinding binding;
    private RepositorioIter repositorioiter;
    /**
     * Vehicles shown in the list. This starts as an empty list and is replaced by the intent's
     * listaPlacas only when a ConfiguracaoIter extra is present.
     */
    private List<Vehicle> listaVeiculosIter;
    /**
     * State carried through the whole flow: token, selected plate, user id, date window, UIN and
     * finally the history list, which is passed on whole to the details screen.
     */
    private ClasseRastreamentoIterDTO classeRastreamentoIterDTO;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityHistoricoIterBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            listaVeiculosIter = new ArrayList<>();
            if (getIntent().getExtras() != null) {
                ConfiguracaoIter configuracaoIter = (ConfiguracaoIter) getIntent().getSerializableExtra("Configuracoes");
                if (configuracaoIter != null) {
                    // The repository, the vehicle list and the DTO are read only when the intent
                    // carries a ConfiguracaoIter. The DTO uses the same extra key that
                    // abrirEtapaInformacoesHistorico later writes it under.
                    repositorioiter = new RepositorioIter(this, configuracaoIter.getUrlConexao());
                    listaVeiculosIter = (List<Vehicle>) getIntent().getSerializableExtra("listaPlacas");
                    classeRastreamentoIterDTO = (ClasseRastreamentoIterDTO) getIntent().getSerializableExtra("classeRastreamentoIterDTO");
                }
            }
            // The date window is written into the DTO before the vehicle list appears, so it is in
            // place before any selection can lead to obterHistoricoPosicoes sending it.
            configurarLayout();
            configurarDataHora();
            carregarAdapterVeiculo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handlers below are registered only while the screen is between onResume and onStop.
        // Hiding the progress view clears any spinner still showing when the screen returns to the
        // front.
        BusProvider.registrar(this);
        this.esconderProgress(R.id.progressViewPadrao);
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
            tituloToolbar.setText("Histórico");
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the query window to the current local day as "yyyy-MM-dd HH:mm:ss" style strings. The
     * end is 23:59:00, so positions in the last minute fall outside the window.
     */
    private void configurarDataHora() {
        try {
            SimpleDateFormat formatadorData = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            this.classeRastreamentoIterDTO.setDataInicial(formatadorData.format(date) +" 00:00:00");
            this.classeRastreamentoIterDTO.setDataFinal(formatadorData.format(date) +" 23:59:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void obterUidVeiculo() {
        try {
            repositorioiter.obterUidVeiculo(this.classeRastreamentoIterDTO.getToken(), this.classeRastreamentoIterDTO.getIdUsuario());
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null retornoIdVeiculo counts as failure, and its mensagemErro is shown. Otherwise every
     * element of "data" must hold a "vehicle" object and a "uin". The first element whose vehicle
     * plate is non-empty and equal to the selected plate supplies the UIN.
     */
    @Retorno
    public void retornoDadosUidVeiculo(EventoUinIter eventoUinIter){
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (eventoUinIter.retornoIdVeiculo != null) {
                JsonArray data = eventoUinIter.retornoIdVeiculo.get("data").getAsJsonArray();
                // Cleared first so that a UIN from an earlier selection cannot survive when no
                // entry matches this plate.
                this.classeRastreamentoIterDTO.setUinInformacao(null);

                // Example: data holds entries with plates A and B, and the selected plate is B.
                // The first pass fails the plate test, and the second stores its uin and breaks,
                // so a later entry with the same plate is never used.
                for (int contadorLista = 0; data.size() > contadorLista; contadorLista++) {
                    JsonObject vehicle = data.get(contadorLista).getAsJsonObject().get("vehicle").getAsJsonObject();

                    if (!vehicle.entrySet().isEmpty()
                            && !vehicle.get("plate").getAsString().isEmpty()
                            && vehicle.get("plate").getAsString().equals(classeRastreamentoIterDTO.getPlacaSelecionada())
                    ) {
                        this.classeRastreamentoIterDTO.setUinInformacao(data.get(contadorLista)
                                .getAsJsonObject().get("uin").getAsString());
                        break;
                    }
                }

                // Only a matched UIN moves on to the history request. Otherwise the user sees an
                // alert and the flow stops here.
                if (this.classeRastreamentoIterDTO.getUinInformacao() != null) {
                    this.obterHistoricoPosicoes();
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Atenção", "Não há informações de rastreamento para o veículo", null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Atenção", eventoUinIter.mensagemErro, null, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second round trip: sends uin, begin_at and end_at from the DTO, so configurarDataHora and
     * the UIN match must both have run first.
     */
    private void obterHistoricoPosicoes() {
        try {
            this.mostrarProgress(R.id.progressViewPadrao);
            Map<String, String> dados = new HashMap<>();
            dados.put("uin", this.classeRastreamentoIterDTO.getUinInformacao());
            dados.put("begin_at", this.classeRastreamentoIterDTO.getDataInicial());
            dados.put("end_at", this.classeRastreamentoIterDTO.getDataFinal());
            this.repositorioiter.obterHistoricoPosicoes(this.classeRastreamentoIterDTO.getToken(), dados);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success is decided by mensagemErro alone. Gson maps the returned array into ClasseHistorico
     * items, which Arrays.asList wraps in a fixed-size list. An empty array still opens the
     * details screen, where an empty list produces a toast instead of the pager.
     */
    @Retorno
    public void retornoHistorico(EventoHistoricoIter eventoHistoricoIter) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (eventoHistoricoIter.mensagemErro == null) {
                JsonArray jsonArrayHistorico = eventoHistoricoIter.retornoHistorico.getAsJsonArray();
                if (jsonArrayHistorico != null) {
                    this.classeRastreamentoIterDTO.setListaHistoricoPosicoes(Arrays.asList(new Gson().fromJson(jsonArrayHistorico, ClasseHistorico[].class)));
                    this.abrirEtapaInformacoesHistorico();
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
     * The whole DTO, including the selected plate and the history list, travels under the same
     * extra key this screen read it from.
     */
    private void abrirEtapaInformacoesHistorico() {
        try {
            Intent intentInformacoesHistorico = new Intent(this, InformacoesHistoricoActivity.class);
            intentInformacoesHistorico.putExtra("classeRastreamentoIterDTO", classeRastreamentoIterDTO);
            startActivity(intentInformacoesHistorico);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vertical list of the vehicles. The adapter receives this activity, which exposes
     * veiculoSelecionado as the public entry point for a choice.
     */
    private void carregarAdapterVeiculo() {
        try {
            this.esconderProgress(R.id.progressViewPadrao);
            LinearLayoutManager layoutVertical = new LinearLayoutManager(this);
            layoutVertical.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerVeiculosIter.setLayoutManager(layoutVertical);
            AdapterVeiculosIter adapter = new AdapterVeiculosIter(this, this.listaVeiculosIter);
            binding.recyclerVeiculosIter.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for a picked vehicle: stores its plate and user id in the DTO, overwriting any
     * earlier selection, then starts the UIN lookup that leads to the history request.
     */
    public void veiculoSelecionado(Vehicle vehicle) {
        try {
            this.classeRastreamentoIterDTO.setPlacaSelecionada(vehicle.getPlate());
            this.classeRastreamentoIterDTO.setIdUsuario(vehicle.getUser_id());
            this.obterUidVeiculo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
