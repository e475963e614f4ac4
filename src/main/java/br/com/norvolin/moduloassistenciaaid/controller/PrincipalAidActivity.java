/*
 * Android screen that starts the 24-hour assistance flow for the logged-in member. On creation it
 * reads the configuration passed in the intent, fills a shared DTO, and sends two server queries
 * through the repository: the validation type and the member's vehicles. Replies arrive later as
 * bus events handled by the @Retorno methods, which hide the progress view and then either store
 * the result in the DTO or show a toast. The public veiculoSelecionado takes a vehicle and an
 * action code, then opens the member data screen or fetches that plate's service history and opens
 * the history screen. The DTO is the state carried through every step and is passed to each next
 * screen, and the activity is registered on the bus only from onResume to onPause.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciaaid.adapter.AdapterVeiculosAid;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityPrincipalAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConfiguracaoAid;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConsultaAtendimentoPorPlaca;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConsultaPadrao;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseVeiculoDTO;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaAtendimentoEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.ConsultaPlacaEvento;
import br.com.norvolin.moduloassistenciaaid.eventos.TipoValidacaoEvento;
import br.com.norvolin.moduloassistenciaaid.model.AtendimentoVeiculo;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseAssistenciaAidDTO;
import br.com.norvolin.moduloassistenciaaid.objetodominio.ClasseConsultaPlaca;
import br.com.norvolin.moduloassistenciaaid.objetodominio.ClasseTipoValidacao;
import br.com.norvolin.moduloassistenciaaid.repositorio.AidRepositorio;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

public class PrincipalAidActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Action codes compared in veiculoSelecionado's switch; they only need to differ from each
     * other.
     */
    public static final int NOVA_ASSISTENCIA = 271;
    public static final int HISTORICO_ASSISTENCIA = 571;
    private ActivityPrincipalAidBinding binding;
    /**
     * Replaced by the intent extra when present, otherwise stays an empty instance whose getters
     * may return null, which is why the title falls back to a string resource.
     */
    private ClasseConfiguracaoAid classeConfiguracaoAid;
    /**
     * Accumulates the member's document, module id, restriction type, credentials, vehicles,
     * selected vehicle and appointments, and is handed whole to the next screens as an intent
     * extra.
     */
    private ClasseAssistenciaAidDTO classeAssistenciaAidDTO;
    private AidRepositorio _repositorioAid;
    private Gson _gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityPrincipalAidBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            // Defaults are built before the intent is read so every later step has non-null
            // objects even without the extra.
            classeConfiguracaoAid = new ClasseConfiguracaoAid();
            classeAssistenciaAidDTO = new ClasseAssistenciaAidDTO();
            _gson = new Gson();


            if (getIntent().hasExtra("ConfiguracaoAssistencia")) {
                classeConfiguracaoAid = (ClasseConfiguracaoAid) getIntent().getSerializableExtra("ConfiguracaoAssistencia");
            }

            // Created only after the configuration is read, so the repository gets the link from
            // the intent rather than from the empty default.
            _repositorioAid = new AidRepositorio(PrincipalAidActivity.this,
                    classeConfiguracaoAid.getLinkAssistencia24Horas());
            // The CPF stored here is read back by consultarAssociadoAid as the query's cpf, so
            // this must run before that call.
            classeAssistenciaAidDTO.setDocumentoAssociado(globals.consultarDadosUsuario().getCpf());
            classeAssistenciaAidDTO.setIdModuloAssociacao(classeConfiguracaoAid.getIdModuloAssociacao());

            ControladorLogs.Companion.inicializar(PrincipalAidActivity.this);
            ControladorLogs.Companion.gravarAcesso(UrlSessao.AssistenciaAID);

            // Both queries are only sent here; their results are applied later in the bus
            // handlers. configurarDadosConfiguracaoAid copies the credentials that
            // consultarAtendimentosPorPlaca later reads from the DTO, and that query only runs
            // after a user selection.
            configurarLayout();
            consultarTipoValidacao();
            consultarAssociadoAid();
            configurarDadosConfiguracaoAid();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Registration lets the @Retorno handlers receive the repository's reply events while
            // the screen is in front.
            BusProvider.registrar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView tituloToolbar = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            // Uses the configured module title when there is one, otherwise the default assistance
            // title.
            tituloToolbar.setText(classeConfiguracaoAid.getTituloModulo() == null
                    ? getString(R.string.titulo_activity_assistencia24h) : classeConfiguracaoAid.getTituloModulo());

            toolbar.setBackgroundColor(corPrimaria);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            binding.imagemAssistencia24h.setColorFilter(corPrimaria);
            binding.textoTituloHistoricoAID.setTextColor(corPrimaria);
            // mutate gives this view its own copy of the background drawable, so the tint does not
            // spread to other views that share the same drawable resource.
            binding.constraintLayoutPrecisaAjudaAID.getBackground().mutate().setTint(corPrimaria);

            // This panel is the only view wired to onClick.
            binding.constraintLayoutPrecisaAjudaAID.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void consultarTipoValidacao() {
        try {
            ClasseConsultaPadrao classeConsultaPadrao = new ClasseConsultaPadrao();
            classeConsultaPadrao.setId_interveniente(classeConfiguracaoAid.getIdInterveniente());
            classeConsultaPadrao.setSenha(classeConfiguracaoAid.getSenhaAssociacao());
            classeConsultaPadrao.setFuncao(getResources().getString(R.string.funcao_tipo_validacao));
            // The same progress view is shown by both queries started in onCreate, and each reply
            // handler hides it.
            mostrarProgress(R.id.progressViewPadrao);
            // The request object is serialized to a JSON string before being handed to the
            // repository.
            _repositorioAid.consultaTipoValidacao(new Gson().toJson(classeConsultaPadrao));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoTipoValidacao(TipoValidacaoEvento evento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A null mensagemErro means a reply arrived; it must hold a boolean success and a msg
            // that is an object on success and plain text on failure.
            if (evento.mensagemErro == null) {
                boolean success = evento.retornoTipovalidacao.get("success").getAsBoolean();
                JsonElement jsonElementMsg = evento.retornoTipovalidacao.get("msg");
                if (success) {
                    // On success msg is mapped to ClasseTipoValidacao, and only its restriction
                    // type is kept, in the DTO, for the next screens.
                    ClasseTipoValidacao classeTipoValidacao = _gson.fromJson(jsonElementMsg,
                            ClasseTipoValidacao.class);
                    classeAssistenciaAidDTO.setTipo_restricao(classeTipoValidacao.getTipo_restricao());
                } else {
                    Toast.makeText(PrincipalAidActivity.this, jsonElementMsg.getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                // A non-null mensagemErro gets a fixed connection message instead of the error
                // text itself.
                Toast.makeText(PrincipalAidActivity.this, "Não foi possível buscar o tipo de atendimento," +
                        " verifique sua conexão com a internet e tente novamente!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // A reply without success or with an unexpected msg shape throws while parsing and
            // ends up here.
            Toast.makeText(PrincipalAidActivity.this, "Não foi possível buscar o tipo de atendimento." +
                    " Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    private void consultarAssociadoAid() {
        try {
            ClasseConsultaPlaca classeConsultaPlaca = new ClasseConsultaPlaca();
            classeConsultaPlaca.setId_interveniente(classeConfiguracaoAid.getIdInterveniente());
            classeConsultaPlaca.setSenha(classeConfiguracaoAid.getSenhaAssociacao());
            classeConsultaPlaca.setFuncao(getResources().getString(R.string.funcao_consultar_placa));
            // The document set from the user data in onCreate identifies whose vehicles are
            // queried.
            classeConsultaPlaca.setCpf(classeAssistenciaAidDTO.getDocumentoAssociado());
            mostrarProgress(R.id.progressViewPadrao);
            _repositorioAid.consultaPlaca(new Gson().toJson(classeConsultaPlaca));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoConsultaPlaca(ConsultaPlacaEvento evento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (evento.mensagemErro == null) {
                boolean success = evento.retornoConsultaPlaca.get("success").getAsBoolean();
                if (success) {
                    // Expects a reply shaped like {"success":true,"msg":{"veiculos":[...]}}; each
                    // array item becomes a ClasseVeiculoDTO.
                    JsonArray jsonArrayVeiculos = evento.retornoConsultaPlaca.get("msg").getAsJsonObject()
                            .get("veiculos").getAsJsonArray();
                    // Arrays.asList returns a fixed-size list backed by the parsed array, so later
                    // code cannot add or remove vehicles from it.
                    classeAssistenciaAidDTO.setListaTodosVeiculos(Arrays.asList(new Gson().fromJson(jsonArrayVeiculos,
                            ClasseVeiculoDTO[].class)));
                    carregarListaVeiculos();
                } else {
                    Toast.makeText(PrincipalAidActivity.this,
                            evento.retornoConsultaPlaca.get("msg").getAsString(),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(PrincipalAidActivity.this, "Não foi possível obter os veiculos," +
                        " verifique sua conexão com a internet e tente novamente!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(PrincipalAidActivity.this, "Não foi possível obter os veículos." +
                    " Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads credentials from the DTO rather than the configuration, and needs veiculoSelecionado
     * set first, otherwise getPlaca fails and the exception is only printed.
     */
    private void consultarAtendimentosPorPlaca() {
        try {

            ClasseConsultaAtendimentoPorPlaca classeConsultaAtendimentoPorPlaca =
                    new ClasseConsultaAtendimentoPorPlaca();
            classeConsultaAtendimentoPorPlaca.setId_interveniente(classeAssistenciaAidDTO.getIdInterveniente());
            classeConsultaAtendimentoPorPlaca.setSenha(classeAssistenciaAidDTO.getSenhaAssociacao());
            classeConsultaAtendimentoPorPlaca.setFuncao("fConsultarAtendimentoPlaca");
            classeConsultaAtendimentoPorPlaca.setPlaca(classeAssistenciaAidDTO.getVeiculoSelecionado().getPlaca());

            mostrarProgress(R.id.progressViewPadrao);
            // Unlike the other two queries, the request object is passed as is rather than as a
            // JSON string.
            _repositorioAid.consultaAtendimentosPorPlaca(classeConsultaAtendimentoPorPlaca);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoConsultaAtendimentoPorPlaca(ConsultaAtendimentoEvento evento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (evento.mensagemErro == null) {
                boolean success = evento.retornoConsultaAtendimento.get("success").getAsBoolean();
                if (success) {
                    // msg is an object keyed by plate, so for a selected plate ABC1D23 the
                    // appointments are read from msg.ABC1D23 and mapped to AtendimentoVeiculo.
                    JsonObject jsonElementMsg = evento.retornoConsultaAtendimento.get("msg").getAsJsonObject();
                    classeAssistenciaAidDTO.setListaDeAtendimentos(Arrays.asList(_gson.fromJson(jsonElementMsg
                                    .get(classeAssistenciaAidDTO.getVeiculoSelecionado().getPlaca()),
                            AtendimentoVeiculo[].class)));
                    // An empty history only shows an alert and keeps the user on this screen; the
                    // history screen opens only when there is at least one appointment.
                    if (classeAssistenciaAidDTO.getListaDeAtendimentos().isEmpty()) {
                        UtilsMobile.mostrarAlertaComBotao(null, "Nenhum atendimento para esta placa.",
                                null, PrincipalAidActivity.this);
                    } else {
                        abrirTelaDetalhesHistorico();
                    }
                } else {
                    Toast.makeText(PrincipalAidActivity.this,
                            evento.retornoConsultaAtendimento.get("msg").getAsString(),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                // Here the transport error text is shown directly, unlike the fixed messages in
                // the other handlers.
                Toast.makeText(PrincipalAidActivity.this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(PrincipalAidActivity.this, "Não foi possível buscar os atendimentos." +
                    " Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    private void abrirTelaDetalhesHistorico() {
        try {
            Intent intent = new Intent(PrincipalAidActivity.this, HistoricoAidActivity.class);
            // The history screen receives the whole DTO, including the selected vehicle and its
            // appointments.
            intent.putExtra("classeAssistenciaAidDTO", classeAssistenciaAidDTO);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarListaVeiculos() {
        try {
            // With no vehicles the list gets no adapter and stays empty, with no message shown.
            if (!classeAssistenciaAidDTO.getListaTodosVeiculos().isEmpty()) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recyclerVeiculosHistoricoWebAssist.setLayoutManager(layoutManager);
                // The adapter gets this activity so it can reach the activity's public methods.
                binding.recyclerVeiculosHistoricoWebAssist.setAdapter(new AdapterVeiculosAid(this,
                        classeAssistenciaAidDTO.getListaTodosVeiculos()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The selected vehicle is stored before the switch because both branches read it from the DTO;
     * any other code stores the vehicle and does nothing more.
     */
    public void veiculoSelecionado(ClasseVeiculoDTO classeVeiculoDTO, int tipoAssistencia) {
        try {
            classeAssistenciaAidDTO.setVeiculoSelecionado(classeVeiculoDTO);
            switch (tipoAssistencia) {
                case NOVA_ASSISTENCIA:
                    abrirTelaDadosAssociadoAID();
                    break;
                case HISTORICO_ASSISTENCIA:
                    consultarAtendimentosPorPlaca();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Pré configurando os dados necessarios para utilização na activity response
    private void configurarDadosConfiguracaoAid() {
        try {
            classeAssistenciaAidDTO.setTituloModulo(classeConfiguracaoAid.getTituloModulo());
            classeAssistenciaAidDTO.setSenhaAssociacao(classeConfiguracaoAid.getSenhaAssociacao());
            classeAssistenciaAidDTO.setLinkAssistencia24Horas(classeConfiguracaoAid.getLinkAssistencia24Horas());
            classeAssistenciaAidDTO.setIdInterveniente(classeConfiguracaoAid.getIdInterveniente());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Apresentar a proxima tela com todos os dados necessarios para apresentar e permitir o preenchimento do
    //associado
    private void abrirTelaDadosAssociadoAID() {
        try {
            Intent intent = new Intent(PrincipalAidActivity.this, DadosAssociadoAidActivity.class);
            intent.putExtra("classeAssistenciaAidDTO", classeAssistenciaAidDTO);
            // Started with request code 1 and the DTO carrying the selected vehicle and
            // restriction type.
            startActivityForResult(intent, 1);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Compares view ids so that only the help panel opens the assistance phone modal.
            if (view.getId() == binding.constraintLayoutPrecisaAjudaAID.getId()) {
                UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
