/*
 * Shows a summary of an assistance request received as the "dadosAtendimentoMCK" extra and asks
 * the user to confirm it before sending. On confirmation, the request data is copied into a DTO,
 * serialized with Gson and passed to RepositorioMCK. The replies come back as bus events to the
 * @Retorno methods, which only receive them while the screen is registered between onResume and
 * onStop. A successful send logs the payload and writes a history record, then shows a dialog
 * whose Ok lists past requests and opens DetalhesHistoricoMCKActivity. Result code 1 from that
 * screen, or from confirming a restart on back, is passed up to the caller and closes this screen.
 */
package br.com.norvolin.moduloassistenciamck.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityConfirmacaoMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.ClasseAtualizaAtendimentoMCKDTO;
import br.com.norvolin.moduloassistenciamck.dto.ClasseHistoricoMCKDTO;
import br.com.norvolin.moduloassistenciamck.dto.ClasseRetornoNovoAtendimentoMCKDTO;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.eventos.EventoEnviaAtendimento;
import br.com.norvolin.moduloassistenciamck.eventos.EventoListaAtendimento;
import br.com.norvolin.moduloassistenciamck.repositorio.RepositorioMCK;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ConfirmacaoMCKActivity extends BaseActivity {
    private ActivityConfirmacaoMckBinding binding;
    /**
     * Created only when the extra is present, bound to the link carried in that data; it stays
     * null otherwise.
     */
    private RepositorioMCK repositorioMCK;
    /**
     * Read once from the launching Intent, shown on screen, used for the request and the history
     * record, and later handed to the details screen with the history list added.
     */
    private DadosAtendimentoMCK dadosAtendimentoMCK;
    /**
     * Kept as a field so retornoAtualizarAtendimento can log exactly the payload that
     * confirmarEnviaAtendimento sent.
     */
    private ClasseAtualizaAtendimentoMCKDTO atualizaAtendimentoMCK;
    /**
     * Shared instance used for logs and the history record; the request body and response parsing
     * use fresh Gson instances instead.
     */
    private Gson _gson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            binding = ActivityConfirmacaoMckBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            _gson = new Gson();

            // The key must match the one abrirTelaDetalhesHistorico uses when passing this same
            // object on.
            if (getIntent().hasExtra("dadosAtendimentoMCK")) {
                dadosAtendimentoMCK = (DadosAtendimentoMCK) getIntent().getSerializableExtra("dadosAtendimentoMCK");
            }

            if (dadosAtendimentoMCK != null) {
                repositorioMCK = new RepositorioMCK(this, dadosAtendimentoMCK.getLinkAssistencia24Horas());
            }

            // configurarLayout dereferences dadosAtendimentoMCK throughout, so it runs only after
            // the extra has been read.
            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();

            // Registering here is what lets retornoAtualizarAtendimento and
            // retornoListaAtendimento receive the repository's events.
            BusProvider.registrar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();

            // Pairs with the registration in onResume, so events are handled only while the screen
            // is between those two callbacks.
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            // The toolbar views are looked up by id rather than through the binding.
            final AppCompatTextView textViewTituloRoute = findViewById(R.id.text_title_activity_modal);
            final Toolbar toolbarRoute = findViewById(R.id.toolbar_modal);

            textViewTituloRoute.setText("Confirmação");
            toolbarRoute.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbarRoute.setNavigationOnClickListener(v -> onBackPressed());

            toolbarRoute.setBackgroundColor(corPrimaria);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            binding.textoReviseSolicitacao.setTextColor(corPrimaria);
            // mutate() gives each drawable its own state, so setTint colors this instance and not
            // every other user of the same resource.
            binding.imageViewReviseSolicitacaoMCK.getDrawable().mutate().setTint(corPrimaria);
            binding.imageViewSolicitanteMCK.getDrawable().mutate().setTint(corPrimaria);
            binding.imageViewVeiculoEnvolvidoMCK.getDrawable().mutate().setTint(corPrimaria);
            binding.imageViewEventoOcorridoMCK.getDrawable().mutate().setTint(corPrimaria);
            binding.imageViewOrigemDestinoMCK.getDrawable().mutate().setTint(corPrimaria);
            binding.botaoConfirmarSolicitacaoMCK.getBackground().mutate().setTint(corPrimaria);
            binding.botaoVoltarMCK.getBackground().mutate().setTint(corSecundaria);

            //Atualiza dados do solicitante
            binding.textViewDadosSolicitanteMCK.setText(String.format("%s / %s", dadosAtendimentoMCK.getNomeResponsavel(), dadosAtendimentoMCK.getTelefoneAssistencia()));

            //Atualiza dados do veiculo envolvido
            binding.textViewDadosVeiculoEnvolvidoMCK.setText(String.format("%s / %s", dadosAtendimentoMCK.getPlaca(), dadosAtendimentoMCK.getModelo()));

            //Atualiza dados da causa
            binding.textViewDadosCausaMCK.setText(dadosAtendimentoMCK.getCausaInformada());

            //Atualiza dados do local da causa
            String enderecoOrigem = dadosAtendimentoMCK.getEnderecoLocal().getEndereco() + " " +
                    dadosAtendimentoMCK.getEnderecoLocal().getNumero() + " " +
                    dadosAtendimentoMCK.getEnderecoLocal().getBairro() + " " +
                    dadosAtendimentoMCK.getEnderecoLocal().getCidade() + " " +
                    dadosAtendimentoMCK.getEnderecoLocal().getEstado();

            String enderecoDestino = dadosAtendimentoMCK.getEnderecoDestino().getEndereco() + " " +
                    dadosAtendimentoMCK.getEnderecoDestino().getNumero() + " " +
                    dadosAtendimentoMCK.getEnderecoDestino().getBairro() + " " +
                    dadosAtendimentoMCK.getEnderecoDestino().getCidade() + " " +
                    dadosAtendimentoMCK.getEnderecoDestino().getEstado();

            binding.textViewDadosOrigemMCK.setText(enderecoOrigem);
            //Atualiza dados do destino da causa
            binding.textViewDadosDestinoMCK.setText(enderecoDestino);

            // The button only opens the confirmation dialog; the send happens in that dialog's
            // "Sim" handler.
            binding.botaoConfirmarSolicitacaoMCK.setOnClickListener(v -> abrirAlertaConfirmacao());

            binding.botaoVoltarMCK.setOnClickListener(v -> onBackPressed());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void confirmarEnviaAtendimento() {
        // The progress is shown before the try block and is hidden only in
        // retornoAtualizarAtendimento.
        mostrarProgress(R.id.progressViewPadrao);
        try {
            // A new DTO is built on each confirmation and stored in the field, replacing any
            // earlier payload.
            atualizaAtendimentoMCK = new ClasseAtualizaAtendimentoMCKDTO();

            atualizaAtendimentoMCK.setToken(dadosAtendimentoMCK.getTokenAssistencia());
            atualizaAtendimentoMCK.setResponsavel(dadosAtendimentoMCK.getCnpjAssociacao());
            atualizaAtendimentoMCK.setItem(dadosAtendimentoMCK.getChassiVeiculo());
            atualizaAtendimentoMCK.setTelefoneToken(dadosAtendimentoMCK.getTokenDevice());
            atualizaAtendimentoMCK.setProtocolo(dadosAtendimentoMCK.getProtocolo());
            atualizaAtendimentoMCK.setCausaId(dadosAtendimentoMCK.getCausaId());
            atualizaAtendimentoMCK.setQuantidadePessoaNoVeiculo(dadosAtendimentoMCK.getQuantidadePessoaNoVeiculo());
            atualizaAtendimentoMCK.setRespostas(dadosAtendimentoMCK.getRespostasChecklist());
            atualizaAtendimentoMCK.setLocal(dadosAtendimentoMCK.getEnderecoLocal());
            atualizaAtendimentoMCK.setDestino(dadosAtendimentoMCK.getEnderecoDestino());
            atualizaAtendimentoMCK.setPessoaEspecialLocal(dadosAtendimentoMCK.isPessoaEspecialNoLocal());

            // The result is handled in retornoAtualizarAtendimento, which receives it as an
            // EventoEnviaAtendimento through the bus.
            repositorioMCK.atualizarAtendimento(new Gson().toJson(atualizaAtendimentoMCK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoAtualizarAtendimento(EventoEnviaAtendimento eventoEnviaAtendimento) {
        // The progress is hidden first, whatever the outcome.
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A non-null mensagemErro is shown as is, and the response body is not read.
            if (eventoEnviaAtendimento.mensagemErro != null) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, eventoEnviaAtendimento.mensagemErro, this);
            } else {
                // The body must contain both "erroMensagem" and "erro". A missing key makes Gson's
                // get return null, and the dereference falls through to the catch with the generic
                // error toast.
                String erroMensagemReprovacao = eventoEnviaAtendimento.retornoAtendimento.get("erroMensagem").getAsString();

                // Success requires erro false and an empty erroMensagem. For example, erro false
                // with erroMensagem "abc" still takes the else branch, and the server's text is
                // not shown.
                if (!eventoEnviaAtendimento.retornoAtendimento.get("erro").getAsBoolean() && erroMensagemReprovacao.equals("")) {

                    ClasseRetornoNovoAtendimentoMCKDTO retornoNovoAtendimento = new Gson().fromJson(eventoEnviaAtendimento.retornoAtendimento, ClasseRetornoNovoAtendimentoMCKDTO.class);
                    // An empty or null retornoMensagem falls back to the fixed success text.
                    String message = (!TextUtils.isEmpty(retornoNovoAtendimento.getRetornoMensagem())) ? retornoNovoAtendimento.getRetornoMensagem() : "Solicitação enviada. Aguarde o contato da Assistência!";

                    // The log controller is initialized here, before both gravarConsumo and
                    // gravarHistoricoAssistencia use it.
                    ControladorLogs.Companion.inicializar(this);

                    ControladorLogs.Companion.gravarConsumo(UrlConsumo.AssistenciaMCK,
                            _gson.toJson(atualizaAtendimentoMCK));

                    // The history record is written before the dialog appears, so it does not
                    // depend on the user pressing Ok.
                    gravarHistoricoAssistencia();

                    new AlertDialog.Builder(this, R.style.CustomAlertDialog)
                            .setTitle("Sucesso!")
                            .setMessage(message)
                            .setPositiveButton("Ok", (dialog, which) -> {
                                // The dialog is not cancelable, so Ok is the only way to dismiss
                                // it, and Ok always starts the history query.
                                consultarHistorico();
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Erro ao enviar solicitação.", this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Erro ao enviar solicitação.", this);
        }
    }

    /**
     * Builds a history record that combines the request data with the logged-in user's data from
     * globals, then hands it to ControladorLogs as JSON.
     */
    private void gravarHistoricoAssistencia() {
        try {
            ClasseHistoricoAssistenciaDTO historicoAssistenciaDTO = new ClasseHistoricoAssistenciaDTO();

            historicoAssistenciaDTO.setNomeSolicitante(dadosAtendimentoMCK.getNomeResponsavel());
            historicoAssistenciaDTO.setNomeAssociado(globals.consultarDadosUsuario().getNome());
            historicoAssistenciaDTO.setCpfAssociado(globals.consultarDadosUsuario().getCpf());
            historicoAssistenciaDTO.setChassi(dadosAtendimentoMCK.getChassiVeiculo());
            historicoAssistenciaDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            historicoAssistenciaDTO.setEmail(globals.consultarDadosUsuario().getEmail());
            // Only the answers are null-checked. When they are null, both the question and answer
            // fields become empty strings, even if questions exist.
            if (dadosAtendimentoMCK.getRespostasChecklist() != null) {
                historicoAssistenciaDTO.setChecklistPergunta(_gson.toJson(dadosAtendimentoMCK.getPerguntasChecklist()));
                historicoAssistenciaDTO.setChecklistResposta(_gson.toJson(dadosAtendimentoMCK.getRespostasChecklist()));
            } else {
                historicoAssistenciaDTO.setChecklistPergunta("");
                historicoAssistenciaDTO.setChecklistResposta("");
            }
            historicoAssistenciaDTO.setIdAssociacaoModulo(dadosAtendimentoMCK.getIdModuloAssociacao());
            // This flow carries no service, so the service id is fixed at 0 and the name at empty.
            historicoAssistenciaDTO.setIdServico(0);
            historicoAssistenciaDTO.setServico("");
            // This parseInt and the ones for the associate id and vehicle id throw on non-numeric
            // text. The catch below then skips the whole history record.
            historicoAssistenciaDTO.setIdMotivo(Integer.parseInt(dadosAtendimentoMCK.getCausaId()));
            historicoAssistenciaDTO.setMotivo(dadosAtendimentoMCK.getCausaInformada());
            historicoAssistenciaDTO.setIdAssociado(Integer.parseInt(globals.consultarDadosUsuario().getId_associado()));
            historicoAssistenciaDTO.setProtocolo(dadosAtendimentoMCK.getProtocolo());
            historicoAssistenciaDTO.setTelefoneSolicitante(dadosAtendimentoMCK.getTelefoneAssistencia());
            // The area code and number are concatenated with no separator, e.g. "11" + "912345678"
            // gives "11912345678".
            historicoAssistenciaDTO.setTelefoneAssociado(globals.consultarDadosUsuario().getDdd_celular() + globals.consultarDadosUsuario().getTelefone_celular());
            historicoAssistenciaDTO.setPlaca(dadosAtendimentoMCK.getPlaca());
            historicoAssistenciaDTO.setIdVeiculo(Integer.parseInt(dadosAtendimentoMCK.getIdVeiculo()));

            ClasseHistoricoAssistenciaDTO.OrigemDestino origem = new ClasseHistoricoAssistenciaDTO.OrigemDestino();
            origem.setRua(dadosAtendimentoMCK.getEnderecoLocal().getEndereco());
            origem.setBairro(dadosAtendimentoMCK.getEnderecoLocal().getBairro());
            origem.setNumero(dadosAtendimentoMCK.getEnderecoLocal().getNumero());
            origem.setEstado(dadosAtendimentoMCK.getEnderecoLocal().getEstado());
            origem.setCidade(dadosAtendimentoMCK.getEnderecoLocal().getCidade());
            // CEP and referencia are always empty for both the origin and the destination.
            origem.setCEP("");
            origem.setComplemento(dadosAtendimentoMCK.getEnderecoLocal().getComplemento());
            origem.setLongitude(dadosAtendimentoMCK.getEnderecoLocal().getLongitude());
            origem.setLatitude(dadosAtendimentoMCK.getEnderecoLocal().getLatitude());
            origem.setReferencia("");
            historicoAssistenciaDTO.setOrigem(origem);

            ClasseHistoricoAssistenciaDTO.OrigemDestino destino = new ClasseHistoricoAssistenciaDTO.OrigemDestino();
            destino.setRua(dadosAtendimentoMCK.getEnderecoDestino().getEndereco());
            destino.setBairro(dadosAtendimentoMCK.getEnderecoDestino().getBairro());
            destino.setNumero(dadosAtendimentoMCK.getEnderecoDestino().getNumero());
            destino.setEstado(dadosAtendimentoMCK.getEnderecoDestino().getEstado());
            destino.setCidade(dadosAtendimentoMCK.getEnderecoDestino().getCidade());
            destino.setCEP("");
            destino.setComplemento(dadosAtendimentoMCK.getEnderecoDestino().getComplemento());
            destino.setLongitude(dadosAtendimentoMCK.getEnderecoDestino().getLongitude());
            destino.setLatitude(dadosAtendimentoMCK.getEnderecoDestino().getLatitude());
            destino.setReferencia("");

            // Extra request fields travel as a JSON map. pessoaEspecialLocal is stored as the
            // string "true" or "false", while the person count keeps its own type.
            Map<String, Object> paramsHistorico = new HashMap<>();
            paramsHistorico.put("quantidadePessoaNoVeiculo", dadosAtendimentoMCK.getQuantidadePessoaNoVeiculo());
            paramsHistorico.put("pessoaEspecialLocal", String.valueOf(dadosAtendimentoMCK.isPessoaEspecialNoLocal()));
            historicoAssistenciaDTO.setDestino(destino);
            historicoAssistenciaDTO.setParametros(_gson.toJson(paramsHistorico));
            historicoAssistenciaDTO.setObs("");
            historicoAssistenciaDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            // The log controller was initialized in retornoAtualizarAtendimento, which is the only
            // caller of this method.
            ControladorLogs.Companion.gravarHistoricoAssistencia(_gson.toJson(historicoAssistenciaDTO));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries past requests by the same token, CNPJ and chassis; the reply arrives at
     * retornoListaAtendimento.
     */
    public void consultarHistorico() {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            repositorioMCK.listarAtendimento(
                    dadosAtendimentoMCK.getTokenAssistencia(),
                    dadosAtendimentoMCK.getCnpjAssociacao(),
                    dadosAtendimentoMCK.getChassiVeiculo()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoListaAtendimento(EventoListaAtendimento eventoListaAtendimento) {
        // The progress shown in consultarHistorico is hidden before the response is inspected.
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (eventoListaAtendimento.mensagemErro != null) {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, eventoListaAtendimento.mensagemErro, this);
            } else {
                // The same success rule as the send reply applies: both keys must be present, erro
                // must be false and erroMensagem must be empty.
                String erroMensagemReprovacao = eventoListaAtendimento.retornoListaAtendimento.get("erroMensagem").getAsString();

                if (!eventoListaAtendimento.retornoListaAtendimento.get("erro").getAsBoolean() && erroMensagemReprovacao.equals("")) {

                    // The "atendimentos" array is mapped to DTOs, and Arrays.asList wraps them in
                    // a fixed-size list.
                    JsonArray listaHistorico = eventoListaAtendimento.retornoListaAtendimento.get("atendimentos").getAsJsonArray();

                    ClasseHistoricoMCKDTO[] classeHistoricoMCKDTO = new Gson().fromJson(listaHistorico, ClasseHistoricoMCKDTO[].class);

                    // The list is stored on the same object that is then sent to the details
                    // screen.
                    dadosAtendimentoMCK.setListaHistorico(Arrays.asList(classeHistoricoMCKDTO));

                    abrirTelaDetalhesHistorico();
                } else {
                    // Any server-side rejection is reported as no requests found, whatever its
                    // cause.
                    UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Nenhum atendimento encontrado.", this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This catch also covers missing keys and JSON that does not match
            // ClasseHistoricoMCKDTO.
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Uma falha foi detectada no aplicativo. Favor notificar a nossa equipe de desenvolvimento!", this);
        }
    }

    private void abrirTelaDetalhesHistorico() {
        try {
            Intent intentDetalhesHistorico = new Intent(this, DetalhesHistoricoMCKActivity.class);
            intentDetalhesHistorico.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
            // Request code 1 is not checked in onActivityResult; only the result code matters
            // there.
            startActivityForResult(intentDetalhesHistorico, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirAlertaConfirmacao() {
        try {
            // Only the "Sim" handler does work; the "Não" handler is null.
            UtilsMobile.mostrarAlertaComDoisBotoes("Atenção", "Deseja confirmar a solicitação?", "Não", "Sim",
                    null, (dialogInterface, i) -> {
                        confirmarEnviaAtendimento();
                    }, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Result code 1 from the details screen is passed on to this screen's caller, and then
            // this screen closes.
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
            // The toolbar arrow, the back button and the system back all lead here. "Cancelar"
            // does nothing, while "Sim" returns result code 1 to the caller, the same signal
            // onActivityResult passes up.
            UtilsMobile.mostrarAlertaComDoisBotoes("Atenção", "Deseja iniciar a abertura do começo?", "Cancelar", "Sim", (dialog, which) -> {

            }, (dialog, which) -> {
                setResult(1, new Intent());
                finish();
            }, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
