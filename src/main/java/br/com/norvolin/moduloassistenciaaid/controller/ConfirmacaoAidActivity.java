/*
 * Shows a read-only summary of an assistance request passed in the launching Intent, asks the user
 * to confirm it, and sends it as JSON through AidRepositorio. onCreate reads the
 * ClasseAssistenciaAidDTO extra, builds the repository from the DTO's link and fills the summary
 * views. The confirm button opens a dialog, and its "Sim" button builds the request payload and
 * calls the repository. The reply is handled in retornoNovoAtendimento, which takes a
 * NovoAtendimentoEvento; the activity registers with BusProvider in onResume and unregisters in
 * onStop. On success it logs the request, records a history entry, shows the protocol and finishes
 * with result code 1, the same code every finish in this class uses.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.dto.ClasseHistoricoAssistenciaDTO;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlConsumo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityConfirmacaoAidBinding;
import br.com.norvolin.moduloassistenciaaid.eventos.NovoAtendimentoEvento;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseAssistenciaAidDTO;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseNovoAtendimentoAidDTO;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseRespostaCheckListDTO;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseSalvarAtendimentoDTO;
import br.com.norvolin.moduloassistenciaaid.repositorio.AidRepositorio;

import com.google.gson.Gson;

import java.util.HashMap;

public class ConfirmacaoAidActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One Gson instance serializes the outgoing request and also builds the JSON strings for the
     * consumption log and the history record.
     */
    private Gson _gson;
    /**
     * Created only when the DTO extra is present, using the DTO's service link;
     * confirmarSolicitacaoAtendimento sends the request through it.
     */
    private AidRepositorio _repositorioAid;

    /**
     * Request data collected by earlier screens; nearly every method here reads it, so it must be
     * set before configurarLayout runs.
     */
    private ClasseAssistenciaAidDTO classeAssistenciaAidDTO;
    private ActivityConfirmacaoAidBinding binding;
    /**
     * Filled when the user confirms; gravarHistoricoAssistencia later reads id_objeto from
     * novoAtendimento, so history can only be built after a confirmation.
     */
    private ClasseNovoAtendimentoAidDTO novoAtendimento;
    /**
     * Kept as a field because retornoNovoAtendimento later clears its password and logs it as
     * JSON.
     */
    private ClasseSalvarAtendimentoDTO salvarAtendimento;
    /**
     * Created empty in onCreate and filled only when the DTO carries a returned checklist, so the
     * payload always includes a checklist object, even when no checklist applies.
     */
    private ClasseRespostaCheckListDTO respostaCheckList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityConfirmacaoAidBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            _gson = new Gson();
            respostaCheckList = new ClasseRespostaCheckListDTO();

            // The extra is read only if the key is present; without it the DTO and the repository
            // both stay null.
            if (getIntent().hasExtra("classeAssistenciaAidDTO")) {
                classeAssistenciaAidDTO = (ClasseAssistenciaAidDTO) getIntent().getSerializableExtra("classeAssistenciaAidDTO");
            }
            if (classeAssistenciaAidDTO != null) {
                _repositorioAid = new AidRepositorio(this, classeAssistenciaAidDTO.getLinkAssistencia24Horas());
            }

            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity with BusProvider while it is in the foreground; desRegistrar in
        // onStop undoes it.
        BusProvider.registrar(this);
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Result code 1 from a screen started here makes this screen also finish with code 1,
            // so the close passes back through the chain of screens to the caller.
            if (resultCode == 1) {
                voltarParaTelaPrincipal();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView titulo = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));

            // Falls back to the default assistance title string when the DTO carries no module
            // title.
            titulo.setText(classeAssistenciaAidDTO.getTituloModulo() == null ? getString(R.string.titulo_activity_assistencia24h) : classeAssistenciaAidDTO.getTituloModulo());
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            // The toolbar arrow goes through onBackPressed, so it gets the same checklist
            // confirmation as the back button.
            toolbar.setNavigationOnClickListener(view -> onBackPressed());

            toolbar.setBackgroundColor(corPrimaria);
            binding.imagemIconeReviseSolicitacao.setColorFilter(corPrimaria);
            binding.imagemIconeSolicitante.setColorFilter(corPrimaria);
            binding.imagemIconeVeiculoEnvolvido.setColorFilter(corPrimaria);
            binding.imagemIconeEventoOcorrido.setColorFilter(corPrimaria);
            binding.imagemIconeServicoEspecializado.setColorFilter(corPrimaria);
            binding.imagemIconeOrigemDestino.setColorFilter(corPrimaria);
            binding.textoReviseSolicitacao.setTextColor(corPrimaria);
            // mutate() gives each button its own drawable state, so tinting one does not change
            // other views that share the same background resource.
            binding.botaoConfirmarSolicitacaoAid.getBackground().mutate().setTint(corPrimaria);
            binding.botaoVoltarAid.getBackground().mutate().setTint(corSecundaria);
            // Requester name and phone number are joined by " / ", e.g. name X and number
            // 987654321 give "X / 987654321"; the vehicle line does the same with plate and model.
            binding.txtDadosSolicitanteAid.setText(String.format("%s / %s", classeAssistenciaAidDTO.getNomeSolicitante(), classeAssistenciaAidDTO.getNumero()));
            binding.txtDadosVeiculoEnvolvidoAid.setText(String.format("%s / %s", classeAssistenciaAidDTO.getVeiculoSelecionado().getPlaca(), classeAssistenciaAidDTO.getVeiculoSelecionado().getModelo()));
            binding.txtDadosEventoOcorridoAid.setText(classeAssistenciaAidDTO.getDescricaoProduto());
            binding.txtDadosServicoEspecializadoAid.setText(classeAssistenciaAidDTO.getDescricaoServico());
            binding.txtDadosOrigemAid.setText(classeAssistenciaAidDTO.getEnderecoOrigemFormatado());
            binding.txtDadosDestinoAid.setText(classeAssistenciaAidDTO.getEnderecoDestinoFormatado());

            binding.botaoConfirmarSolicitacaoAid.setOnClickListener(this);
            binding.botaoVoltarAid.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarAlertaConfirmacao() {
        try {
            // Uses the CustomAlertDialog style, like the other two dialogs in this class.
            AlertDialog.Builder alerta = new AlertDialog.Builder(ConfirmacaoAidActivity.this, R.style.CustomAlertDialog);
            alerta.setTitle("Atendimento");
            alerta.setMessage("Deseja confirmar a solicitação?");
            // Only "Sim" sends the request, and "Não" just closes the dialog; setCancelable(false)
            // stops back presses or outside taps from dismissing it without a choice.
            alerta.setPositiveButton("Sim", (dialog, which) -> confirmarSolicitacaoAtendimento());
            alerta.setNegativeButton("Não", (dialog, which) -> {
            });
            alerta.setCancelable(false);
            alerta.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void confirmarSolicitacaoAtendimento() {
        try {
            // Progress is shown first and is hidden either in the catch below or when
            // retornoNovoAtendimento runs.
            mostrarProgress(R.id.progressViewPadrao);
            novoAtendimento = new ClasseNovoAtendimentoAidDTO();
            // The interveniente id is a string on the DTO but is sent as an int here; a
            // non-numeric value throws NumberFormatException, and the catch turns it into an error
            // toast and hides the progress.
            novoAtendimento.setId_interveniente(Integer.parseInt(classeAssistenciaAidDTO.getIdInterveniente()));
            // Every request from this screen is sent with attendance type "NORMAL".
            novoAtendimento.setTipo_atendimento("NORMAL");
            novoAtendimento.setId_associado(classeAssistenciaAidDTO.getVeiculoSelecionado().getId_associado());
            novoAtendimento.setNumero(classeAssistenciaAidDTO.getNumero());
            novoAtendimento.setDdd(classeAssistenciaAidDTO.getDdd());
            novoAtendimento.setId_produto(classeAssistenciaAidDTO.getId_produto());
            novoAtendimento.setId_servico(classeAssistenciaAidDTO.getId_servico());
            novoAtendimento.setId_motivo(classeAssistenciaAidDTO.getId_motivo());
            novoAtendimento.setId_veiculo(classeAssistenciaAidDTO.getVeiculoSelecionado().getId_veiculo());
            novoAtendimento.setTipo_restricao(classeAssistenciaAidDTO.getTipo_restricao());
            novoAtendimento.setEndereco_origem(classeAssistenciaAidDTO.getEndereco_origem());
            novoAtendimento.setEndereco_destino(classeAssistenciaAidDTO.getEndereco_destino());

            // id_objeto repeats whichever id the restriction type points to, e.g. type "SERVICO"
            // with id_servico 42 sets id_objeto to "42"; any other type leaves id_objeto unset.
            switch (classeAssistenciaAidDTO.getTipo_restricao()) {
                case "PRODUTO":
                    novoAtendimento.setId_objeto(String.valueOf(classeAssistenciaAidDTO.getId_produto()));
                    break;
                case "SERVICO":
                    novoAtendimento.setId_objeto(String.valueOf(classeAssistenciaAidDTO.getId_servico()));
                    break;
                case "MOTIVO":
                    novoAtendimento.setId_objeto(String.valueOf(classeAssistenciaAidDTO.getId_motivo()));
                    break;
            }
            // Checklist answers are copied only when the DTO holds a returned checklist; otherwise
            // the empty respostaCheckList from onCreate is sent.
            if (classeAssistenciaAidDTO.getChecklistRetornado() != null) {
                respostaCheckList.setId_checklist(classeAssistenciaAidDTO.getChecklistRetornado().getId_checklist());
                respostaCheckList.setPerguntaResposta(classeAssistenciaAidDTO.getChecklistRespondido().getPerguntaResposta());
            }
            // The outer envelope carries the credentials, the function name from resources, the
            // attendance and the checklist, and it is serialized into a single JSON string for the
            // repository.
            salvarAtendimento = new ClasseSalvarAtendimentoDTO();
            salvarAtendimento.setId_interveniente(classeAssistenciaAidDTO.getIdInterveniente());
            salvarAtendimento.setSenha(classeAssistenciaAidDTO.getSenhaAssociacao());
            salvarAtendimento.setFuncao(getString(R.string.funcao_salvar_atendimento));
            salvarAtendimento.setAtendimento(novoAtendimento);
            salvarAtendimento.setChecklist(respostaCheckList);
            _repositorioAid.novoAtendimento(_gson.toJson(salvarAtendimento));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao processar a solicitação " + e, Toast.LENGTH_SHORT).show();
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    @Retorno
    public void retornoNovoAtendimento(NovoAtendimentoEvento eventoRetorno) {
        // Progress is hidden first, before any branch is taken.
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A non-null mensagemErro goes to the error branch; otherwise the JSON reply decides,
            // where "success" gives the outcome and "msg" holds either the protocol or the
            // server's error text.
            if (eventoRetorno.mensagemErro == null) {
                if (eventoRetorno.retornoNovoAtendimento.get("success").getAsBoolean()) {
                    String protocolo = eventoRetorno.retornoNovoAtendimento.get("msg").getAsString();
                    ControladorLogs.Companion.inicializar(this);
                    HashMap<String, String> mapLogs = new HashMap<>();
                    mapLogs.put("protocolo", protocolo);
                    // The password is cleared before logging, so the logged request JSON does not
                    // contain it; the log entry is the request JSON followed directly by a JSON
                    // object holding the protocol.
                    salvarAtendimento.setSenha(null);
                    ControladorLogs.Companion.gravarConsumo(UrlConsumo.AssistenciaAID, String.format("%s%s", _gson.toJson(salvarAtendimento), _gson.toJson(mapLogs)));
                    // History is recorded before the protocol dialog appears, and that dialog's Ok
                    // button finishes the screen.
                    gravarHistoricoAssistencia(protocolo);
                    mostrarAlertaFinalizacao(protocolo);
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Atenção", eventoRetorno.retornoNovoAtendimento.get("msg").getAsString(), (dialog, which) -> {
                    }, ConfirmacaoAidActivity.this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Atenção", eventoRetorno.mensagemErro, (dialog, which) -> {
                }, ConfirmacaoAidActivity.this);
                Toast.makeText(this, eventoRetorno.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Gson's get returns null for a missing key, so a reply without "success" or "msg", or
            // with values of the wrong type, throws and ends in this generic alert.
            UtilsMobile.mostrarAlertaComBotao("Atenção", "Não foi possível enviar a solicitação. Favor contactar a Associação!", (dialog, which) -> {
            }, ConfirmacaoAidActivity.this);
            Toast.makeText(this, eventoRetorno.mensagemErro, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a history record from the DTO, the logged-in user's data in globals and the protocol,
     * then passes it as JSON to ControladorLogs; any failure is only printed, so the success
     * dialog still appears.
     */
    private void gravarHistoricoAssistencia(String protocolo) {
        try {
            ClasseHistoricoAssistenciaDTO historico = new ClasseHistoricoAssistenciaDTO();
            historico.setNomeSolicitante(classeAssistenciaAidDTO.getNomeSolicitante());
            historico.setNomeAssociado(globals.consultarDadosUsuario().getNome());
            historico.setChassi(classeAssistenciaAidDTO.getVeiculoSelecionado().getChassi());
            historico.setServico(classeAssistenciaAidDTO.getDescricaoServico());
            historico.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            historico.setEmail(globals.consultarDadosUsuario().getEmail());
            historico.setCpfAssociado(globals.consultarDadosUsuario().getCpf());
            // Checklist questions and answers are stored only when a checklist was answered;
            // otherwise the answer field is an empty string and the question field is left unset.
            if (classeAssistenciaAidDTO.getChecklistRespondido() != null) {
                historico.setChecklistPergunta(_gson.toJson(classeAssistenciaAidDTO.getChecklistRetornado()));
                historico.setChecklistResposta(_gson.toJson(respostaCheckList));
            } else {
                historico.setChecklistResposta("");
            }
            historico.setIdAssociacaoModulo(classeAssistenciaAidDTO.getIdModuloAssociacao());
            historico.setIdServico(classeAssistenciaAidDTO.getId_servico());
            historico.setIdMotivo(classeAssistenciaAidDTO.getId_motivo());
            historico.setMotivo(classeAssistenciaAidDTO.getDescricaoMotivo());
            historico.setIdAssociado(Integer.parseInt(globals.consultarDadosUsuario().getId_associado()));
            historico.setProtocolo(protocolo);
            // Phone numbers are the DDD and the number joined with no separator, e.g. "11" and
            // "987654321" give "11987654321"; the associate's phone below follows the same rule.
            historico.setTelefoneSolicitante(String.format("%s%s", classeAssistenciaAidDTO.getDdd(), classeAssistenciaAidDTO.getNumero()));
            historico.setTelefoneAssociado(globals.consultarDadosUsuario().getDdd_celular() + globals.consultarDadosUsuario().getTelefone_celular());
            historico.setPlaca(classeAssistenciaAidDTO.getVeiculoSelecionado().getPlaca());
            historico.setIdVeiculo(classeAssistenciaAidDTO.getVeiculoSelecionado().getId_veiculo());
            historico.setObs("");

            // Origin and destination are copied field by field into the history's address type,
            // with complement and reference always empty and coordinates turned into strings.
            ClasseHistoricoAssistenciaDTO.OrigemDestino origemDadosHistorico = new ClasseHistoricoAssistenciaDTO.OrigemDestino();
            origemDadosHistorico.setRua(classeAssistenciaAidDTO.getEndereco_origem().getLogradouro_origem());
            origemDadosHistorico.setBairro(classeAssistenciaAidDTO.getEndereco_origem().getBairro_origem());
            origemDadosHistorico.setNumero(classeAssistenciaAidDTO.getEndereco_origem().getNumero_origem());
            origemDadosHistorico.setEstado(classeAssistenciaAidDTO.getEndereco_origem().getEstado_origem());
            origemDadosHistorico.setCidade(classeAssistenciaAidDTO.getEndereco_origem().getCidade_origem());
            origemDadosHistorico.setCEP(classeAssistenciaAidDTO.getEndereco_origem().getCEP_origem());
            origemDadosHistorico.setComplemento("");
            origemDadosHistorico.setLongitude(String.valueOf(classeAssistenciaAidDTO.getEndereco_origem().getLongitude()));
            origemDadosHistorico.setLatitude(String.valueOf(classeAssistenciaAidDTO.getEndereco_origem().getLatitude()));
            origemDadosHistorico.setReferencia("");
            historico.setOrigem(origemDadosHistorico);

            ClasseHistoricoAssistenciaDTO.OrigemDestino destinoDadosHistorico = new ClasseHistoricoAssistenciaDTO.OrigemDestino();
            destinoDadosHistorico.setRua(classeAssistenciaAidDTO.getEndereco_destino().getLogradouro_destino());
            destinoDadosHistorico.setBairro(classeAssistenciaAidDTO.getEndereco_destino().getBairro_destino());
            destinoDadosHistorico.setNumero(classeAssistenciaAidDTO.getEndereco_destino().getNumero_destino());
            destinoDadosHistorico.setEstado(classeAssistenciaAidDTO.getEndereco_destino().getEstado_destino());
            destinoDadosHistorico.setCidade(classeAssistenciaAidDTO.getEndereco_destino().getCidade_destino());
            destinoDadosHistorico.setCEP(classeAssistenciaAidDTO.getEndereco_destino().getCEP_destino());
            destinoDadosHistorico.setComplemento("");
            destinoDadosHistorico.setLongitude(String.valueOf(classeAssistenciaAidDTO.getEndereco_destino().getLongitude()));
            destinoDadosHistorico.setLatitude(String.valueOf(classeAssistenciaAidDTO.getEndereco_destino().getLatitude()));
            destinoDadosHistorico.setReferencia("");
            historico.setDestino(destinoDadosHistorico);

            // Extra parameters are stored as a JSON object of four strings; String.valueOf turns a
            // null value into the text "null" instead of failing.
            HashMap<String, String> map = new HashMap<>();
            map.put("id_produto", String.valueOf(classeAssistenciaAidDTO.getId_produto()));
            map.put("descricao_produto", String.valueOf(classeAssistenciaAidDTO.getDescricaoProduto()));
            // Reads id_objeto from the attendance built in confirmarSolicitacaoAtendimento, which
            // is why this runs only after a confirmed request.
            map.put("id_objeto", String.valueOf(novoAtendimento.getId_objeto()));
            map.put("descricao_id_objeto", String.valueOf(classeAssistenciaAidDTO.getTipo_restricao()));

            historico.setParametros(_gson.toJson(map));

            historico.setObs("");
            historico.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            ControladorLogs.Companion.gravarHistoricoAssistencia(_gson.toJson(historico));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarAlertaFinalizacao(String protocolo) {
        try {
            AlertDialog.Builder alertaFinalizacao = new AlertDialog.Builder(ConfirmacaoAidActivity.this, R.style.CustomAlertDialog);
            alertaFinalizacao.setTitle("Protocolo de Atendimento");
            alertaFinalizacao.setMessage(String.format("Protocolo: %s", protocolo));
            // The dialog cannot be cancelled, so Ok is the only way out, and it closes this screen
            // with result 1.
            alertaFinalizacao.setPositiveButton("Ok", (dialog, which) -> voltarParaTelaPrincipal());
            alertaFinalizacao.setCancelable(false);
            alertaFinalizacao.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void voltarParaTelaPrincipal() {
        try {
            // Result code 1 is what onActivityResult checks for, so callers that follow the same
            // convention close in turn.
            setResult(1, new Intent());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks before leaving when a checklist was returned, because going back restarts the opening
     * process; unlike the other dialogs, this one can be dismissed without a choice.
     */
    private void mostrarAlertaConfirmarSeDesejaRefazerChecklist() {
        try {
            AlertDialog.Builder alerta = new AlertDialog.Builder(ConfirmacaoAidActivity.this, R.style.CustomAlertDialog);
            alerta.setTitle("Atenção");
            alerta.setMessage("Deseja reiniciar o processo de abertura?");
            alerta.setPositiveButton("Sim", (dialog, which) -> voltarParaTelaPrincipal());
            alerta.setNegativeButton("Não", (dialog, which) -> {
            });
            alerta.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Both branches end in voltarParaTelaPrincipal, so leaving always reports result 1;
            // the checklist case only adds a confirmation first.
            if (classeAssistenciaAidDTO.getChecklistRetornado() != null) {
                mostrarAlertaConfirmarSeDesejaRefazerChecklist();
            } else {
                voltarParaTelaPrincipal();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // Ids are compared with the bound buttons because this activity is the click listener
            // for both of them.
            if (id == binding.botaoConfirmarSolicitacaoAid.getId()) {
                mostrarAlertaConfirmacao();
            } else if (id == binding.botaoVoltarAid.getId()) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
