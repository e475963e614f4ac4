/*
 * Lists the logged-in user's vehicles and starts tracking for the one that is tapped. onCreate
 * reads the configuration from a namespaced Intent extra, builds the repository, logs the access
 * and sets up the toolbar and list. The list is a copy of the user data held in globals, and it is
 * rebuilt on every onResume. Tapping an active vehicle stores its plate and requests a token.
 * retornoTokenEvento takes access_token, logs the consumption and opens LocalizacaoGetrakActivity
 * with the token, the plate and the configuration. BusProvider registration runs from onResume to
 * onStop.
 */
package br.com.norvolin.modulorastreamentogetrak.controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlConsumo;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentogetrak.R;
import br.com.norvolin.modulorastreamentogetrak.adapter.AdapterVeiculosRastreamento;
import br.com.norvolin.modulorastreamentogetrak.adapter.ListenerListaVeiculos;
import br.com.norvolin.modulorastreamentogetrak.databinding.ActivityPrincipalGetrakBinding;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoToken;
import br.com.norvolin.modulorastreamentogetrak.objetodominio.ConfiguracaoGetrak;
import br.com.norvolin.modulorastreamentogetrak.repositorio.RepositorioGetrak;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class PrincipalGetrakActivity extends BaseActivity implements ListenerListaVeiculos {

    private ActivityPrincipalGetrakBinding binding;
    private ConfiguracaoGetrak configuracaoGetrak;

    private ProgressDialog progressDialog;

    private RepositorioGetrak repositorioGetrak;

    private String _tokenRetorno;
    /**
     * Starts as "" so the isEmpty check in veiculoSelecionado has a defined value before any
     * selection.
     */
    private String placaSelecionada = "";

    private List<ClasseVeiculo> listaVeiculos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.binding = ActivityPrincipalGetrakBinding.inflate(getLayoutInflater());
            setContentView(this.binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            Intent intent = getIntent();
            // Without this extra, configuracaoGetrak stays null and configurarLayout throws at
            // getTituloModulo into its catch, leaving the list unset.
            if (intent.hasExtra("br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO")) {
                this.configuracaoGetrak = (ConfiguracaoGetrak) intent.getSerializableExtra("br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO");
                this.repositorioGetrak = new RepositorioGetrak(this, this.configuracaoGetrak.getUrl(),
                        this.configuracaoGetrak.getSistema());
            }

            // inicializar runs before gravarAcesso. retornoTokenEvento repeats the same pair
            // before gravarConsumo.
            ControladorLogs.Companion.inicializar(PrincipalGetrakActivity.this);
            ControladorLogs.Companion.gravarAcesso(UrlSessao.RastreamentoGetrak);

            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar_modal = findViewById(R.id.toolbar_modal);
            AppCompatTextView text_title_activity_modal = findViewById(R.id.text_title_activity_modal);

            // A null module title falls back to "Rastreamento".
            text_title_activity_modal.setText(this.configuracaoGetrak.getTituloModulo() == null ? "Rastreamento" :
                    this.configuracaoGetrak.getTituloModulo());
            setSupportActionBar(toolbar_modal);
            toolbar_modal.setNavigationIcon(AppCompatResources.getDrawable(PrincipalGetrakActivity.this, R.drawable.icone_minimizar));
            toolbar_modal.setNavigationOnClickListener(view -> onBackPressed());

            LinearLayoutCompat linearToolbar_modal = findViewById(R.id.linearToolbarModal);

            linearToolbar_modal.setBackgroundColor(corPrimaria);
            toolbar_modal.setBackgroundColor(corPrimaria);

            this.progressDialog = new ProgressDialog(PrincipalGetrakActivity.this,
                    ProgressDialog.STYLE_SPINNER);

            // A null list shows a dialog that cannot be dismissed, where Ok leaves the screen. An
            // empty but non-null list is handled in carregarAdapterVeiculos instead.
            if(globals.consultarDadosUsuario().getListaVeiculos() == null) {
                new AlertDialog.Builder(PrincipalGetrakActivity.this, R.style.CustomAlertDialog)
                        .setTitle("Ops...").setMessage("Você não possui nenhum veículo ativo")
                        .setNegativeButton("Ajuda", (dialogInterface, i) -> {
                            UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(getApplicationContext());
                        }).setPositiveButton("Ok", (dialogInterface, i) -> {
                            onBackPressed();
                        }).setCancelable(false).show();
            } else {
                // Copies the element references into a new list, so the adapter does not hold the
                // list stored in globals.
                this.listaVeiculos = new ArrayList<>(globals.consultarDadosUsuario().getListaVeiculos());
                carregarAdapterVeiculos();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs from configurarLayout and again from every onResume. On first launch it therefore
     * builds the adapter twice, and an empty list raises its alert each time. When listaVeiculos
     * is null, the isEmpty check throws into the catch.
     */
    private void carregarAdapterVeiculos() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PrincipalGetrakActivity.this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            this.binding.recyclerListaVeiculosGetrak.setLayoutManager(linearLayoutManager);

            AdapterVeiculosRastreamento adapterVeiculosRastreamento = new AdapterVeiculosRastreamento(PrincipalGetrakActivity.this, listaVeiculos, PrincipalGetrakActivity.this);
            this.binding.recyclerListaVeiculosGetrak.setAdapter(adapterVeiculosRastreamento);

            if (listaVeiculos.isEmpty()) {
                UtilsMobile.mostrarAlertaComDoisBotoes("Ops...", "Você não possui nenhum veículo.", "Ajuda", "Ok",
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(PrincipalGetrakActivity.this);
                        }, (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            onBackPressed();
                        }, PrincipalGetrakActivity.this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The spinner shown here is dismissed in retornoTokenEvento, and the token request uses the
     * configured key.
     */
    private void obterTokenCliente() {
        try {
            this.progressDialog.setMessage("Obtendo localização...");
            this.progressDialog.show();
            this.repositorioGetrak.obterToken(this.configuracaoGetrak.getChave());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoTokenEvento(EventoToken eventoToken) {
        // Dismissed outside the try, so it closes on every path, including exceptions.
        this.progressDialog.dismiss();
        try {
            if (eventoToken.mensagemErro == null) {
                // A success response without an access_token member gives null and shows the short
                // Toast instead of opening the map.
                JsonElement retornoToken = eventoToken.retornoToken.get("access_token");
                if (retornoToken != null) {
                    this._tokenRetorno = retornoToken.getAsString();
                    ControladorLogs.Companion.inicializar(PrincipalGetrakActivity.this);
                    ControladorLogs.Companion.gravarConsumo(UrlConsumo.RastreamentoGetrak, this._tokenRetorno);

                    abrirTelaMapa();
                } else {
                    Toast.makeText(PrincipalGetrakActivity.this, "Não foi possível obter dados do Rastreamento.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(PrincipalGetrakActivity.this, "Não foi possível dados do Rastreamento." + eventoToken.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirTelaMapa() {
        try {
            // The extra keys must match those LocalizacaoGetrakActivity.configurarComponentesTela
            // reads: "retornoToken", "placaSelecionada" and "configuracao". The configuration
            // travels as a Serializable extra.
            Intent rastreamentoGetrak = new Intent(PrincipalGetrakActivity.this, LocalizacaoGetrakActivity.class);
            rastreamentoGetrak.putExtra("retornoToken", this._tokenRetorno);
            rastreamentoGetrak.putExtra("placaSelecionada", this.placaSelecionada);
            rastreamentoGetrak.putExtra("configuracao", this.configuracaoGetrak);
            this.startActivity(rastreamentoGetrak);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            // Replaces the exit animation of the finishing activity with the slide-left
            // transition.
            this.overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
            this.finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            BusProvider.registrar(this);
            // Rebuilds the list each time the screen returns, picking up the current contents of
            // listaVeiculos.
            this.carregarAdapterVeiculos();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void veiculoSelecionado(ClasseVeiculo classeVeiculo) {
        try {
            placaSelecionada = classeVeiculo.getPlaca();
            // Only the exact strings "INATIVO" and "INADIMPLENTE" block tracking. placaSelecionada
            // is assigned before this check, so a blocked vehicle still updates it, and a null
            // situation throws into the catch.
            if(classeVeiculo.getSituacao().equals("INATIVO") || classeVeiculo.getSituacao().equals("INADIMPLENTE")){
                UtilsMobile.mostrarAlertaComDoisBotoes("Ops...", "Não é possível solicitar rastreamento para este veículo",
                        "Ajuda", "Ok", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(PrincipalGetrakActivity.this);
                        }, (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        }, PrincipalGetrakActivity.this);
            }else {
                // A vehicle with an empty plate gets a prompt instead of a token request.
                if (placaSelecionada.isEmpty()) {
                    Toast.makeText(PrincipalGetrakActivity.this, "Selecione um veículo.", Toast.LENGTH_SHORT).show();
                } else {
                    obterTokenCliente();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
