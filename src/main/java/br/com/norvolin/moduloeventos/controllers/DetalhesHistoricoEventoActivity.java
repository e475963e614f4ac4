/*
 * Shows the details of one history entry for the selected vehicle and offers two actions:
 * attaching documents and following the repair status. onCreate reads the history entry and the
 * auxiliary event structure from the intent, then configurarLayout fills the texts and wires the
 * click handlers. For repair status, onClick calls consultarListaHistoricoSituacaoReparo, which
 * shows a progress view and sends a JSON request through RepositorioEventos. The reply is handled
 * by retornoListaHistoricoSituacaoReparo, marked @Retorno, which hides the progress and either
 * opens the repair tracking screen or shows the error. The activity is registered with BusProvider
 * only between onStart and onStop.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.databinding.ActivityDetalhesHistoricoEventoBinding;
import br.com.norvolin.moduloeventos.estruturaDTO.ClasseListaSituacoesReparoDTO;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoHistorico;
import br.com.norvolin.moduloeventos.objetodominio.ClasseSituacaoReparo;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;
import br.com.norvolin.moduloeventos.repositorio.RepositorioEventos;
import br.com.norvolin.moduloeventos.repositorio.eventos.HistoricoSituacaoEvento;

import com.google.gson.Gson;

public class DetalhesHistoricoEventoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityDetalhesHistoricoEventoBinding binding;
    /**
     * Set in onCreate from the intent extras and also passed on to the next screens; stays null
     * when an extra is missing.
     */
    private EstruturaAuxiliarEvento estruturaAuxiliarEvento;
    private ClasseEventoHistorico historicoVeiculo;
    private Gson gson;
    private RepositorioEventos repositorioEventos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityDetalhesHistoricoEventoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);

            gson = new Gson();
            repositorioEventos = new RepositorioEventos(this);

            // Both extras must be present, otherwise neither field is set and configurarLayout
            // fails on the first null access; that exception is caught and printed, leaving the
            // screen unfilled.
            if (getIntent().hasExtra("historicoVeiculo") && getIntent().hasExtra("estruturaAuxiliarEvento")) {
                estruturaAuxiliarEvento = (EstruturaAuxiliarEvento) getIntent().getSerializableExtra("estruturaAuxiliarEvento");
                historicoVeiculo = (ClasseEventoHistorico) getIntent().getSerializableExtra("historicoVeiculo");
            }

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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Any child screen that finishes with result 1 makes this screen finish with result 1
            // too, whatever the request code, so the whole chain of screens closes back to its
            // caller.
            if (resultCode == 1) {
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Configura o layout da tela.
     */
    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView titleActivity = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);

            titleActivity.setText("Detalhes do Evento");

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));

            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other users of the same drawable resource.
            binding.iconeSolicitacaoReparoDetalhesHistoricoEvento.getDrawable().mutate().setTint(corPrimaria);
            binding.textoAcompanharReparoDetalhesHistoricoEvento.setTextColor(corPrimaria);
            binding.iconeAnexarDocumentosDetalhesHistoricoEvento.getDrawable().mutate().setTint(corPrimaria);
            binding.textoAnexarDocumentosDetalhesHistoricoEvento.setTextColor(corPrimaria);
            binding.botaoVoltarDetalhesHistoricoEvento.getBackground().mutate().setTint(corSecundaria);

            // Shows plate and model separated by a slash, for example "ABC1D23 / Gol".
            binding.textoDadosVeiculoEnvolvidoDetalhesHistoricoEvento.setText(String.format(
                    "%s / %s",
                    estruturaAuxiliarEvento.getVeiculoSelecionado().getPlaca(),
                    estruturaAuxiliarEvento.getVeiculoSelecionado().getModelo()
            ));

            binding.textoDadosDataEventoDetalhesHistoricoEvento.setText(historicoVeiculo.getData_evento());

            // TextUtils.isEmpty is true for both null and "", so a missing reason is shown as
            // "...".
            binding.textoDadosTipoEventoDetalhesHistoricoEvento.setText(TextUtils.isEmpty(historicoVeiculo.getMotivo())
                    ? "..." : historicoVeiculo.getMotivo());

            binding.textoDadosSituacaoReparoDetalhesHistoricoEvento.setText(historicoVeiculo.getSituacao());

            binding.textoProtocoloDetalhesHistoricoEvento.setText(String.format(
                    "Seu PROTOCOLO é %s",
                    historicoVeiculo.getProtocolo()
            ));

            binding.botaoVoltarDetalhesHistoricoEvento.setOnClickListener(this);

            // With no documents in the list the attach section is hidden and gets no click
            // listener, so onClick never sees its id.
            if (estruturaAuxiliarEvento.getListaDocumentos().isEmpty()) {
                binding.constraintLayoutAnexarDocumentosDetalhesHistoricoEvento.setVisibility(View.GONE);
            } else {
                binding.constraintLayoutAnexarDocumentosDetalhesHistoricoEvento.setOnClickListener(this);
            }

            binding.constraintLayoutAcompanharReparoDetalhesHistoricoEvento.setOnClickListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Consulta histórico de situações de reparo do evento.
     */
    private void consultarListaHistoricoSituacaoReparo() {
        try {
            mostrarProgress(R.id.progressViewPadrao);

            ClasseListaSituacoesReparoDTO entradaSituacoesReparo = new ClasseListaSituacoesReparoDTO();
            // The ids are held as strings and parsed here; a non-numeric or null id throws before
            // the request is sent, and the catch below handles it.
            entradaSituacoesReparo.setId_evento(Integer.parseInt(historicoVeiculo.getId()));
            entradaSituacoesReparo.setId_evento_item(Integer.parseInt(historicoVeiculo.getId_evento_item()));
            entradaSituacoesReparo.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            entradaSituacoesReparo.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

            // The request is sent as the JSON of the DTO; the answer does not come back from this
            // call but through retornoListaHistoricoSituacaoReparo.
            repositorioEventos.consultarHistoricoSituacaoReparo(gson.toJson(entradaSituacoesReparo));
        } catch (Exception ex) {
            // No reply will arrive after a failure here, so the progress view is hidden here
            // instead of in the reply handler.
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    /**
     * Redireciona para a tela para visualização de histórico de reparos do evento.
     */
    @Retorno
    public void retornoListaHistoricoSituacaoReparo(HistoricoSituacaoEvento historicoSituacaoEvento) {
        // Hidden before the try so the progress view goes away even when reading the reply throws.
        esconderProgress(R.id.progressViewPadrao);

        try {
            // A non-null mensagemErro marks a failed call; otherwise the JSON body's "Sucesso"
            // flag decides between "RetornoLista" and "RetornoErro".
            if (historicoSituacaoEvento.mensagemErro == null) {
                if (historicoSituacaoEvento.retornoListaSituacaoEvento.get("Sucesso").getAsBoolean()) {
                    // Gson turns the "RetornoLista" JSON array into a ClasseSituacaoReparo array,
                    // which is passed on with the structure and the history entry.
                    ClasseSituacaoReparo[] classeSituacaoReparoArray = gson.fromJson(
                            historicoSituacaoEvento.retornoListaSituacaoEvento.get("RetornoLista").getAsJsonArray(),
                            ClasseSituacaoReparo[].class
                    );

                    Intent intent = new Intent(this, AcompanharReparoEventosActivity.class);
                    intent.putExtra("listaSituacoesReparo", classeSituacaoReparoArray);
                    intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
                    intent.putExtra("historicoVeiculo", historicoVeiculo);
                    startActivity(intent);
                } else {
                    // The server's "RetornoErro" text is shown briefly; a missing key or a
                    // non-string value throws and falls to the alert below.
                    Toast.makeText(this, historicoSituacaoEvento.retornoListaSituacaoEvento.get("RetornoErro").getAsString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, historicoSituacaoEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            // Any failure while reading the reply, such as a missing "Sucesso" key, ends in this
            // generic alert.
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível obter os dados do evento", null, this);
            ex.printStackTrace();
        }
    }

    /**
     * Controla os cliques dos elementos da tela.
     */
    @Override
    public void onClick(View v) {
        try {
            int idView = v.getId();

            if (idView == binding.constraintLayoutAnexarDocumentosDetalhesHistoricoEvento.getId()) {
                // The structure is stamped with this entry's protocol and id so the attach screen
                // works on this event.
                estruturaAuxiliarEvento.setNumeroProtocoloAtual(historicoVeiculo.getProtocolo());
                estruturaAuxiliarEvento.setIdEventoAtual(historicoVeiculo.getId());

                Intent intent = new Intent(this, OpcoesAnexarImagemDocumentoEventoActivity.class);
                intent.putExtra("estruturaAuxiliarEvento", estruturaAuxiliarEvento);
                // Request code 1; if that screen returns result 1, onActivityResult finishes this
                // screen as well.
                startActivityForResult(intent, 1);
            } else if (idView == binding.constraintLayoutAcompanharReparoDetalhesHistoricoEvento.getId()) {
                consultarListaHistoricoSituacaoReparo();
            } else if (idView == binding.botaoVoltarDetalhesHistoricoEvento.getId()) {
                onBackPressed();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
