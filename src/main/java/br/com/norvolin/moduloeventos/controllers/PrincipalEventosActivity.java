/*
 * Entry screen of the event module. It fetches event parameters for the user's association and
 * lists the user's vehicles, offering a new event and, when the parameters allow, a history for
 * each one. onCreate sends the parameter request, and retornoSincronismoDeDados fills the shared
 * EstruturaAuxiliarEvento with reasons, causers and checklist documents before building the
 * vehicle list with two flags from the response. Choosing a new event records the vehicle and
 * opens InformacoesGeraisEventoActivity. Choosing history requests that vehicle's events, and
 * retornoListarEventosVeiculo opens HistoricoEventosActivity with them. When a flow ends with
 * result code 10 and a created history, its details are opened.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.adapters.AdapterVeiculosEventos;
import br.com.norvolin.moduloeventos.adapters.ListenerBotaoHistoricoSelecionado;
import br.com.norvolin.moduloeventos.adapters.ListenerNovoEventoSelecionado;
import br.com.norvolin.moduloeventos.databinding.ActivityPrincipalEventosBinding;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseCadastrarEventoDTO;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseListarHistoricoDTO;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEvento;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoCausador;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoChecklist;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoHistorico;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoItem;
import br.com.norvolin.moduloeventos.objetodominio.ClasseMotivoEvento;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaDadosRequisicaoSincronismoEventos;
import br.com.norvolin.moduloeventos.repositorio.RepositorioEventos;
import br.com.norvolin.moduloeventos.repositorio.eventos.ListarEventos;
import br.com.norvolin.moduloeventos.repositorio.eventos.SincronizacaoEvento;
import br.com.norvolin.moduloeventos.util.GlobalsEvento;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class PrincipalEventosActivity extends BaseActivity implements ListenerNovoEventoSelecionado, ListenerBotaoHistoricoSelecionado {
    /**
     * Serves as the request code for the new event flow and also as the result code that later
     * screens return when an event was created. onActivityResult here and in
     * OpcoesAnexarImagemDocumentoEventoActivity compares it with resultCode.
     */
    static int requestCodeNovoEvento = 10;
    /**
     * Carries the parameters, the selected vehicle and the history list to each screen opened from
     * here.
     */
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;
    private RepositorioEventos repositorioEventos;
    private Gson gson;
    private GlobalsEvento globalsEvento;
    /**
     * Created once. novoEventoSelecionado overwrites the vehicle id on this same object before
     * each launch of the new event flow.
     */
    private ClasseCadastrarEventoDTO classeCadastrarEventoDTO;
    private ActivityPrincipalEventosBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityPrincipalEventosBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            estruturaAuxiliarEvento = new EstruturaAuxiliarEvento();
            // Event and item start empty so later screens receive non-null parts to fill.
            classeCadastrarEventoDTO = new ClasseCadastrarEventoDTO();
            classeCadastrarEventoDTO.setEvento(new ClasseEvento());
            classeCadastrarEventoDTO.setEventoItem(new ClasseEventoItem());
            repositorioEventos = new RepositorioEventos(this);
            gson = new Gson();
            globalsEvento = new GlobalsEvento(this);
            ControladorLogs.Companion.inicializar(this);
            ControladorLogs.Companion.gravarAcesso(UrlSessao.EventoPadrao);
            configurarLayout();
            // Parameters are requested after the layout is set up; the vehicle list is built only
            // when the response arrives.
            sincronizarParametrosEvento();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            BusProvider.registrar(this);
            // Clears what GlobalsEvento keeps in shared preferences every time this screen starts,
            // including on return from the screens it opens.
            globalsEvento.limparSharedPreferences();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Tested against the result code, not the request code, because the event flow answers
            // with 10 to say an event was created. Without a history in the data, nothing opens.
            if (resultCode == requestCodeNovoEvento && data != null) {
                ClasseEventoHistorico eventoHistorico = (ClasseEventoHistorico) data.getSerializableExtra("historicoEventoCriado");
                if (eventoHistorico != null) {
                    globalsEvento.limparSharedPreferences();
                    Intent intent = new Intent(this, DetalhesHistoricoEventoActivity.class);
                    intent.putExtra("historicoVeiculo", eventoHistorico);
                    intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
                    startActivityForResult(intent, 2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the handling, and also when it throws, because the catch only logs.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void configurarLayout() {
        try {
            Toolbar mToolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView text_title_activity_modal = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(mToolbar);
            String titulo = "Evento";
            // Defaults to "Evento". The finally block sets whichever title is current, so a failed
            // module lookup still shows the default.
            try {
                titulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_EVENTO().getDescricaoApp();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                text_title_activity_modal.setText(titulo);
            }
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            mToolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.icone_voltar, null));
            mToolbar.setNavigationOnClickListener(view -> onBackPressed());
            mToolbar.setBackgroundColor(corPrimaria);
            binding.textoEvento.setTextColor(corPrimaria);
            binding.imagemCalendarioEvento.setColorFilter(corPrimaria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarRecyclerView(boolean permiteCadastrarEventos, boolean exibirHistorico) {
        try {
            List<ClasseVeiculo> listaVeiculos = globals.consultarDadosUsuario().getListaVeiculos();
            // With no vehicles the list is not built, and the alert's button runs onBackPressed to
            // leave the screen.
            if (!listaVeiculos.isEmpty()) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                // Flags from the parameter response tell the adapter whether to offer new events
                // and history. This activity is passed as context and as both listeners.
                AdapterVeiculosEventos adapterVeiculosEventos = new AdapterVeiculosEventos(this, listaVeiculos,
                        this, this, permiteCadastrarEventos, exibirHistorico);
                binding.recyclerVeiculosEvento.setLayoutManager(layoutManager);
                binding.recyclerVeiculosEvento.setAdapter(adapterVeiculosEventos);
            } else {
                UtilsMobile.mostrarAlertaComBotao("Atenção", "Usuário sem veículo cadastrado.", (dialog, which) -> onBackPressed(), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sincronizarParametrosEvento() {
        try {
            // The progress view stays until retornoSincronismoDeDados hides it. It is hidden here
            // only when building or sending the request throws, since no reply is then expected.
            mostrarProgress(R.id.progressViewPadrao);
            EstruturaDadosRequisicaoSincronismoEventos estruturaDadosRequisicaoSincronismoEventos =
                    new EstruturaDadosRequisicaoSincronismoEventos();
            estruturaDadosRequisicaoSincronismoEventos.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            estruturaDadosRequisicaoSincronismoEventos.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            repositorioEventos.sincronizarParametrosEvento(gson.toJson(estruturaDadosRequisicaoSincronismoEventos));
        } catch (Exception e) {
            esconderProgress(R.id.progressViewPadrao);
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoSincronismoDeDados(SincronizacaoEvento evento) {
        // Hidden before anything else so it goes away whatever the outcome.
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A set mensagemErro means the call itself failed. Otherwise the JSON "Sucesso" flag
            // separates success from a server-side refusal, whose "RetornoErro" text is shown.
            if (evento.mensagemErro == null) {
                if (evento.retornoSincronizacao.get("Sucesso").getAsBoolean()) {
                    // Each JSON array is parsed into an array and wrapped with Arrays.asList,
                    // which gives fixed-size lists. A missing key or wrong type throws and ends in
                    // the generic alert in the catch.
                    estruturaAuxiliarEvento.setListaMotivosEvento(Arrays.asList(gson.fromJson(evento.retornoSincronizacao.get("ListaMotivosEvento"), ClasseMotivoEvento[].class)));
                    estruturaAuxiliarEvento.setListaEventoCausador(Arrays.asList(gson.fromJson(evento.retornoSincronizacao.get("ListaEventoCausador"), ClasseEventoCausador[].class)));
                    List<ClasseEventoChecklist> listaDocumento = Arrays.asList(gson.fromJson(
                            evento.retornoSincronizacao.get("ListaEventoChecklistDocumentos"), ClasseEventoChecklist[].class));
                    estruturaAuxiliarEvento.setListaDocumentos(listaDocumento);
                    // Both flags come from the "ParametrosEvento" object. For example,
                    // PermiteCadastroEventosAPP true and ExibeHistoricoAssociado false give a list
                    // that offers new events but no history.
                    configurarRecyclerView(evento.retornoSincronizacao.get("ParametrosEvento").getAsJsonObject().get("PermiteCadastroEventosAPP").getAsBoolean(),
                            evento.retornoSincronizacao.get("ParametrosEvento").getAsJsonObject().get("ExibeHistoricoAssociado").getAsBoolean());
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oops..", evento.retornoSincronizacao.get("RetornoErro").getAsString(), null, this);
                }
            } else {
                // On a transport error only a toast is shown, and the vehicle list is not built.
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível obter os parâmetros do evento", null, this);
            e.printStackTrace();
        }
    }

    private void abrirTelaInformacoesGerais() {
        try {
            Intent intent = new Intent(this, InformacoesGeraisEventoActivity.class);
            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
            intent.putExtra("classeCadastrarEventoDTO", classeCadastrarEventoDTO);
            startActivityForResult(intent, requestCodeNovoEvento);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirTelaHistorico() {
        try {
            Intent intent = new Intent(this, HistoricoEventosActivity.class);
            intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
            // Started without requesting a result, so the history screen sends nothing back to
            // onActivityResult.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void botaoHistoricoSelecionado(ClasseVeiculo veiculo) {
        try {
            estruturaAuxiliarEvento.setVeiculoSelecionado(veiculo);
            ClasseListarHistoricoDTO classeListarHistoricoDTO = new ClasseListarHistoricoDTO();
            classeListarHistoricoDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            // The vehicle id is held as a string and parsed here. A non-numeric id throws before
            // the progress is shown, and the catch hides it anyway.
            classeListarHistoricoDTO.setId_Veiculo(Integer.parseInt(estruturaAuxiliarEvento.getVeiculoSelecionado().getId_Veiculo()));
            classeListarHistoricoDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            mostrarProgress(R.id.progressViewPadrao);
            // The reply reaches retornoListarEventosVeiculo, which hides the progress.
            repositorioEventos.consultarListaEventoPorIdVeiculo(gson.toJson(classeListarHistoricoDTO));
        } catch (Exception e) {
            e.printStackTrace();
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    @Retorno
    public void retornoListarEventosVeiculo(ListarEventos evento) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (evento.mensagemErro == null) {
                // Same checks as the parameter reply. On success the parsed list is stored in the
                // shared structure before the history screen opens, because that screen receives
                // it only through the structure.
                if (evento.retornoListaEventos.get("Sucesso").getAsBoolean()) {
                    List<ClasseEventoHistorico> listaHistoricoEvento = Arrays.asList(gson.fromJson(evento.retornoListaEventos.get("RetornoLista"), ClasseEventoHistorico[].class));
                    estruturaAuxiliarEvento.setListaHistorico(listaHistoricoEvento);
                    abrirTelaHistorico();
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Oops..", evento.retornoListaEventos.get("RetornoErro").getAsString(), null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Oops..", evento.mensagemErro, null, this);
            }
        } catch (Exception e) {
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível obter o histórico de eventos", null, this);
            e.printStackTrace();
        }
    }

    @Override
    public void novoEventoSelecionado(ClasseVeiculo veiculo) {
        try {
            estruturaAuxiliarEvento.setVeiculoSelecionado(veiculo);
            // Parsed from the vehicle's string id. A NumberFormatException is caught and logged,
            // and the new event screen is then not opened.
            classeCadastrarEventoDTO.getEvento().setId_veiculo(Integer.parseInt(veiculo.getId_Veiculo()));
            abrirTelaInformacoesGerais();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
