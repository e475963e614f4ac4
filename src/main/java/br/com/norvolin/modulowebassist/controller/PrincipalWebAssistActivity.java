/*
 * Lists the user's vehicles and, for a chosen one, either starts a new assistance or opens its
 * history. A new assistance queries the vehicle type and then opens
 * InformacaoContatoServicoWebAssistActivity. History queries the past attendances and then opens
 * HistoricoWebAssistActivity. The shared classeAssistenciaWebAssistDTO is built in
 * configurarLayout from the configuration extra, filled in step by step with the vehicle data,
 * type id or history list, and passed on as "assistenciaDTO". Requests go through
 * RepositorioWebAssist, and their replies come back as events to the @Retorno methods. The
 * activity registers with BusProvider in onStart and unregisters in onStop.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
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
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.adapter.AdapterVeiculosWebAssist;
import br.com.norvolin.modulowebassist.databinding.ActivityAssistencia24hWebassistBinding;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClasseConfiguracaoWebAssist;
import br.com.norvolin.modulowebassist.objetodominio.ClasseHistoricoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.AtendimentoAssociadoEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.IdTipoVeiculoEventoWebAssist;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PrincipalWebAssistActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in configurarLayout and null before it runs; the vehicle selection methods and both
     * reply handlers write into it.
     */
    private ClasseAssistenciaWebAssistDTO classeAssistenciaWebAssistDTO;
    private ClasseConfiguracaoWebAssist configuracaoWebAssist;
    /**
     * Set only when the user's vehicle list is non-null and non-empty; otherwise it stays null and
     * the adapter receives null.
     */
    private List<ClasseVeiculo> listaVeiculos;
    private RepositorioWebAssist repositorioWebAssist;
    private ActivityAssistencia24hWebassistBinding binding;
    private Gson _gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityAssistencia24hWebassistBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            // The configuration extra supplies the repository link and the title, and every DTO
            // field copied in configurarLayout.
            if(getIntent().hasExtra("ConfiguracaoWebAssist")) {
                configuracaoWebAssist = (ClasseConfiguracaoWebAssist) getIntent().getSerializableExtra("ConfiguracaoWebAssist");
            }

            _gson = new Gson();
            repositorioWebAssist = new RepositorioWebAssist(getBaseContext(), configuracaoWebAssist.getLinkAssistencia24Horas());

            // Logging is initialised before the access is recorded under
            // UrlSessao.AssistenciaWebAssist.
            ControladorLogs.Companion.inicializar(this);
            ControladorLogs.Companion.gravarAcesso(UrlSessao.AssistenciaWebAssist);
            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            BusProvider.registrar(this);
            // Hides the default progress view each time the screen starts. A spinner shown by a
            // request made before another activity opened is therefore not still visible on
            // return.
            esconderProgress(R.id.progressViewPadrao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);
            String tituloModulo = configuracaoWebAssist.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) : configuracaoWebAssist.getTituloModulo();
            txtTituloActivity.setText(tituloModulo);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            // mutate() keeps the tint on this image's drawable from reaching other users of the
            // same drawable.
            binding.imagemCalendario.getDrawable().mutate().setTint(corPrimaria);
            binding.textoTituloHistorico.setTextColor(corPrimaria);
            binding.constraintLayoutPrecisaAjuda.setBackgroundColor(corPrimaria);

            // A fresh DTO is filled from five configuration fields. The vehicle fields are added
            // later by the selection methods.
            classeAssistenciaWebAssistDTO = new ClasseAssistenciaWebAssistDTO();
            classeAssistenciaWebAssistDTO.setTituloModulo(this.configuracaoWebAssist.getTituloModulo());
            classeAssistenciaWebAssistDTO.setLinkAssistencia24Horas(this.configuracaoWebAssist.getLinkAssistencia24Horas());
            classeAssistenciaWebAssistDTO.setLoginWebAssist(this.configuracaoWebAssist.getLoginWebAssist());
            classeAssistenciaWebAssistDTO.setSenhaWebAssist(this.configuracaoWebAssist.getSenhaWebAssist());
            classeAssistenciaWebAssistDTO.setIdModuloAssociacao(this.configuracaoWebAssist.getIdModuloAssociacao());

            if (globals.consultarDadosUsuario().getListaVeiculos() != null && !globals.consultarDadosUsuario().getListaVeiculos().isEmpty())
                listaVeiculos = new ArrayList<>(globals.consultarDadosUsuario().getListaVeiculos());

            LinearLayoutManager layoutManagerVeiculos = new LinearLayoutManager(this);
            layoutManagerVeiculos.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerVeiculosHistoricoWebAssist.setLayoutManager(layoutManagerVeiculos);
            binding.recyclerVeiculosHistoricoWebAssist.setAdapter(new AdapterVeiculosWebAssist(this, listaVeiculos));

            binding.constraintLayoutPrecisaAjuda.setOnClickListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirEtapaInformacaoContatoServico() {
        try {
            Intent intent = new Intent(this, InformacaoContatoServicoWebAssistActivity.class);
            intent.putExtra("assistenciaDTO", this.classeAssistenciaWebAssistDTO);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the DTO with the chosen vehicle and asks the API for its type id. The id string goes
     * through Integer.valueOf, so a non-numeric value throws NumberFormatException. In that case
     * the catch hides the progress, because no reply will come to hide it.
     */
    public void veiculoSelecionadoNovaAssistencia(ClasseVeiculo veiculo) {
        try {
            this.classeAssistenciaWebAssistDTO.setChassi(veiculo.getChassi());
            this.classeAssistenciaWebAssistDTO.setModelo(veiculo.getModelo());
            this.classeAssistenciaWebAssistDTO.setPlaca(veiculo.getPlaca());
            this.classeAssistenciaWebAssistDTO.setIdVeiculo(Integer.valueOf(veiculo.getId_Veiculo()));
            HashMap<String, String> mapa = new HashMap<>();
            mapa.put("login", this.classeAssistenciaWebAssistDTO.getLoginWebAssist());
            mapa.put("senha", this.classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            mapa.put("chassi", veiculo.getChassi());
            mapa.put("documento", globals.consultarDadosUsuario().getCpf());
            // Shown before the request and hidden in retornoIdTipoVeiculo.
            mostrarProgress(R.id.progressViewPadrao);
            repositorioWebAssist.consultarIdTipoVeiculo(mapa);
        } catch (Exception ex) {
            ex.printStackTrace();
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    /**
     * The progress is hidden first and outside the try, so every outcome removes it. A non-null
     * mensagemErro on the event is shown as is.
     */
    @Retorno
    public void retornoIdTipoVeiculo(IdTipoVeiculoEventoWebAssist idTipoVeiculoEventoWebAssist) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (idTipoVeiculoEventoWebAssist.mensagemErro == null) {
                String mensagemErro = idTipoVeiculoEventoWebAssist.retornoApi.get("mensagemErro").getAsString();
                int codigoRetorno = idTipoVeiculoEventoWebAssist.retornoApi.get("codRetorno").getAsInt();

                if (codigoRetorno == 1 && mensagemErro.isEmpty()) {
                    // A missing or non-object "result" or "veiculo" falls back to an empty
                    // JsonObject, so idTipoVeiculo becomes "" and the "identificar o veículo"
                    // alert is shown instead of an exception. For example,
                    // {"result":{"veiculo":{"idTipoVeiculo":3}}} gives "3", which is stored before
                    // the next screen opens.
                    JsonObject result = idTipoVeiculoEventoWebAssist.retornoApi.get("result") instanceof JsonObject ? idTipoVeiculoEventoWebAssist.retornoApi.get("result").getAsJsonObject() : new JsonObject();
                    JsonObject veiculo = result.get("veiculo") instanceof JsonObject ? result.get("veiculo").getAsJsonObject() : new JsonObject();
                    String idTipoVeiculo = veiculo.get("idTipoVeiculo") != null ? veiculo.get("idTipoVeiculo").getAsString() : "";

                    // The next screen opens only after the type id is stored, because the DTO
                    // travels with the intent.
                    if (!TextUtils.isEmpty(idTipoVeiculo)) {
                        this.classeAssistenciaWebAssistDTO.setId_Tipo_Veiculo(idTipoVeiculo);
                        abrirEtapaInformacaoContatoServico();
                    } else
                        UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível identificar o veículo!", null, this);
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oops..", mensagemErro, null, this);
                }
            } else
                UtilsMobile.mostrarAlertaComBotao("Oops..", idTipoVeiculoEventoWebAssist.mensagemErro, null, this);
        } catch (Exception ex) {
            // Reached when, for example, "codRetorno" or "mensagemErro" is absent; a generic alert
            // is shown.
            ex.printStackTrace();
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível identificar o veículo informado!", null, this);
        }
    }

    /**
     * The history path sets only chassi, modelo and placa; idVeiculo and the type id are not set
     * here.
     */
    public void veiculoSelecionadoHistoricoAssistencia(ClasseVeiculo veiculo) {
        try {
            this.classeAssistenciaWebAssistDTO.setChassi(veiculo.getChassi());
            this.classeAssistenciaWebAssistDTO.setModelo(veiculo.getModelo());
            this.classeAssistenciaWebAssistDTO.setPlaca(veiculo.getPlaca());
            consultarHistorico();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void consultarHistorico() {
        try {
            HashMap<String, String> mapa = new HashMap<>();
            mapa.put("login", this.classeAssistenciaWebAssistDTO.getLoginWebAssist());
            mapa.put("senha", this.classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            mapa.put("chassi", this.classeAssistenciaWebAssistDTO.getChassi());
            mapa.put("documento", globals.consultarDadosUsuario().getCpf());

            // The request is sent before the progress is shown. If building or sending it throws,
            // the progress is never shown, and the catch leaves the screen as it was.
            this.repositorioWebAssist.consultarAtendimentoAssociadoComLogin(mapa);
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same checks as retornoIdTipoVeiculo. On success, "result.atendimentos" is read into
     * ClasseHistoricoWebAssist[], and the history screen opens.
     */
    @Retorno
    public void retornoAtendimentoAssociado(AtendimentoAssociadoEventoWebAssist atendimentoAssociadoEventoWebAssist) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (atendimentoAssociadoEventoWebAssist.mensagemErro == null) {
                String mensagemErro = atendimentoAssociadoEventoWebAssist.retornoAtendimentoAssociado.get("mensagemErro").getAsString();
                int codigoRetorno = atendimentoAssociadoEventoWebAssist.retornoAtendimentoAssociado.get("codRetorno").getAsInt();
                if (codigoRetorno == 1 && mensagemErro.isEmpty()) {
                    JsonObject result = atendimentoAssociadoEventoWebAssist.retornoAtendimentoAssociado.get("result").getAsJsonObject();
                    // An empty JSON array gives an empty list and still opens the history. A
                    // missing "atendimentos" makes Gson return null, Arrays.asList then throws,
                    // and the catch shows the "historico" alert.
                    ClasseHistoricoWebAssist[] array = _gson.fromJson(result.get("atendimentos"), ClasseHistoricoWebAssist[].class);
                    // Arrays.asList returns a fixed-size list backed by the array, so code that
                    // receives it cannot add or remove items.
                    this.classeAssistenciaWebAssistDTO.setListaHistoricoAtendimento(Arrays.asList(array));
                    abrirEtapaHistorico();
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oops..", mensagemErro, null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oops..", atendimentoAssociadoEventoWebAssist.mensagemErro, null, this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possivel identificar um historico para este veiculo!", null, this);
        }
    }

    private void abrirEtapaHistorico() {
        try {
            Intent intent = new Intent(this, HistoricoWebAssistActivity.class);
            intent.putExtra("assistenciaDTO", this.classeAssistenciaWebAssistDTO);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the help area is registered with this listener; its click opens the default
            // assistance phone modal.
            if (view.getId() == binding.constraintLayoutPrecisaAjuda.getId()) {
                UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
