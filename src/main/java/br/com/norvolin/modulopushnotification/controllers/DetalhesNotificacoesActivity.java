/*
 * Shows one push notification in full and lets the user jump to the screen that notification
 * names. onCreate reads the MensagemNotificacaoPush passed under the "mensagemNotificacaoPush"
 * extra, fills the layout from it, then marks the matching entry in the stored JSON list as
 * viewed. The "Ver mais" button routes the notification's telaDestino through a switch. Each case
 * either opens the single intent the Controlador builds for that module, or, for integrations that
 * can have several active providers, opens the only provider or asks the user to choose. The
 * listener callbacks receive the results of the LeCupon and generic-tracking logins, open the
 * matching screen and hide the shared progress view.
 */
package br.com.norvolin.modulopushnotification.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.databinding.DialogOpcoesModulosBinding;
import br.com.norvolin.genericos.dto.MensagemNotificacaoPush;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulolecuponbeneficios.controller.AutenticacaoLeCuponListener;
import br.com.norvolin.modulolecuponbeneficios.controller.WebViewLecuponActivity;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;
import br.com.norvolin.modulopushnotification.R;
import br.com.norvolin.modulopushnotification.databinding.ActivityDetalhesNotificacoesBinding;
import br.com.norvolin.modulorastreamentogenerico.controllers.login.AutenticacaoGenericoListener;
import br.com.norvolin.modulorastreamentogenerico.controllers.principal.PrincipalRastreamentoGenericoActivity;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseVeiculoRetornoRastreamentoGenericoNovo;

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class DetalhesNotificacoesActivity extends BaseActivity implements AutenticacaoLeCuponListener, AutenticacaoGenericoListener {
    private ActivityDetalhesNotificacoesBinding binding;
    /**
     * Set only from the launching intent; configurarLayout, configurarNotificacaoVisualizada and
     * the button handler all read it, so it must be assigned before they run.
     */
    private MensagemNotificacaoPush mensagemNotificacaoPushSelecionada;
    private Controlador controlador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityDetalhesNotificacoesBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);
            controlador = new Controlador(this);

            // The extra is read before configurarLayout because every text in the layout comes
            // from this object. Without the extra the field stays null, and the later calls fail
            // inside their own try blocks.
            if (getIntent().hasExtra("mensagemNotificacaoPush")) {
                mensagemNotificacaoPushSelecionada
                        = (MensagemNotificacaoPush) getIntent().getSerializableExtra("mensagemNotificacaoPush");
            }

            configurarLayout();
            // Runs after the layout is filled, so the screen shows the notification even if
            // updating the stored list throws.
            configurarNotificacaoVisualizada();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Configura layout da tela.
     */
    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView titleText = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(corPrimaria);
            titleText.setText("Detalhe da Notificação");
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(DetalhesNotificacoesActivity.this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            binding.textoTituloDetalheNotificacao.setText(mensagemNotificacaoPushSelecionada.getTitulo());
            binding.textoDescricaoDetalheNotificacao.setText(mensagemNotificacaoPushSelecionada.getMensagem());
            binding.textoDataHoraDetalheNotificacao.setText(
                    String.format("%s às %s", mensagemNotificacaoPushSelecionada.getData(), mensagemNotificacaoPushSelecionada.getHora()));

            // The "Ver mais" button is hidden when no user is logged in or the notification names
            // no destination, so the click handler below only runs with a non-empty telaDestino.
            if (!globals.isUsuarioLogado() || TextUtils.isEmpty(mensagemNotificacaoPushSelecionada.getTelaDestino())) {
                binding.botaoVerMaisNotificacao.setVisibility(View.GONE);
            }

            // mutate() gives this button its own copy of the background drawable, so the tint does
            // not spread to other views that share the same drawable resource.
            binding.botaoVerMaisNotificacao.getBackground().mutate().setTint(corPrimaria);
            binding.botaoVerMaisNotificacao.setOnClickListener(v -> {
                abrirModuloAcaoTelaDestinoPush(mensagemNotificacaoPushSelecionada.getTelaDestino());
            });

            // A null or whitespace-only URL hides the image at once. Otherwise Picasso loads it,
            // and the callbacks show or hide the view depending on whether the download succeeds.
            if (mensagemNotificacaoPushSelecionada.getUrlImagem() == null || TextUtils.isEmpty(mensagemNotificacaoPushSelecionada.getUrlImagem().trim())) {
                binding.imagemNotificacao.setVisibility(View.GONE);
            } else {
                // The builder listener only prints Picasso's load failure. Hiding the view on
                // failure is done by onError in the Callback below.
                new Picasso.Builder(this).listener((picasso, uri, exception) -> exception.printStackTrace()).build()
                        .load(mensagemNotificacaoPushSelecionada.getUrlImagem())
                        .into(binding.imagemNotificacao, new Callback() {
                            @Override
                            public void onSuccess() {
                                try {
                                    binding.imagemNotificacao.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                try {
                                    binding.imagemNotificacao.setVisibility(View.GONE);
                                } catch (Exception ex) {
                                    e.printStackTrace();
                                    ex.printStackTrace();
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configura a notificação como visualizada.
     */
    private void configurarNotificacaoVisualizada() {
        try {
            // Reads the whole stored notification list, flags the entry whose id equals the
            // selected one, and writes the whole list back as JSON. Arrays.asList wraps the parsed
            // array without copying it, so setting the flag on an element changes the object that
            // gson.toJson later serializes.
            Gson gson = new Gson();

            List<MensagemNotificacaoPush> listaNotificacoes;
            listaNotificacoes = Arrays.asList(gson.fromJson(globals.consultarNotificacoesPush(),
                    MensagemNotificacaoPush[].class));

            // Stops at the first id match. If no id matches, the list is written back unchanged.
            for (MensagemNotificacaoPush mensagemNotificacaoPush : listaNotificacoes) {
                if (mensagemNotificacaoPushSelecionada.getId().equals(mensagemNotificacaoPush.getId())) {
                    mensagemNotificacaoPush.setMensagemVisualizada(true);
                    break;
                }
            }

            // NotificacoesActivity reloads this same stored JSON in onRestart, so the viewed flag
            // written here shows up when the user returns to the list.
            globals.gravarNotificacaoPush(gson.toJson(listaNotificacoes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Abre a tela de acordo com a tela destino da notificação.
     *
     * @param tela Nome da tela que o usuario irá ser redirecionado.
     */
    private void abrirModuloAcaoTelaDestinoPush(String tela) {
        try {
            // The destination names are matched exactly, including accents and spaces. "Adesão"
            // and "Cotação" both use the adesão-online intent and differ only in the name shown if
            // that module is unavailable. Any unlisted name, such as "Perfil", reaches the default
            // branch and shows an alert with the text "Tela destino Perfil".
            switch (tela) {
                case "Adesão":
                    abrirModuloDestino(controlador.moduloAdesaoOnline(), "Adesão");
                    break;
                case "Cotação":
                    abrirModuloDestino(controlador.moduloAdesaoOnline(), "Cotação");
                    break;
                case "Assistência":
                    // Assistência, Rastreamento, Clube de Descontos and Chat are integrations with
                    // a list of active providers, so they take their own path through
                    // abrirIntentModulo instead of abrirModuloDestino.
                    abrirModuloAssistencia24h();
                    break;
                case "Benefícios":
                    abrirModuloDestino(controlador.moduloBeneficios(), "Benefícios");
                    break;
                case "Conheça Associação":
                    abrirModuloDestino(controlador.moduloSobreAssociacao(), "Conheça Associação");
                    break;
                case "Eventos":
                    abrirModuloDestino(controlador.moduloEvento(), "Eventos");
                    break;
                case "Financeiro":
                    abrirModuloDestino(controlador.moduloFinanceiro(), "Financeiro");
                    break;
                case "Indicação":
                    abrirModuloDestino(controlador.moduloConvideAmigo(), "Indicação");
                    break;
                case "Oficinas":
                    abrirModuloDestino(controlador.moduloOficinas(), "Oficinas");
                    break;
                case "OndeEstamos":
                    abrirModuloDestino(controlador.moduloOndeEstamos(), "OndeEstamos");
                    break;
                case "Promoção":
                    abrirModuloDestino(controlador.moduloPromocao(), "Promoção");
                    break;
                case "Rastreamento":
                    abrirModuloRastreamento();
                    break;
                case "Clube de Descontos":
                    abrirModuloClubeDeDesconto();
                    break;
                case "Chat":
                    abrirModuloChatOnline();
                    break;
                default:
                    UtilsMobile.apresentarAlertaNaoPossuiModulo(DetalhesNotificacoesActivity.this,
                            String.format("Tela destino %s", tela));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Abre o modulo de rastreamento.
     */
    private void abrirModuloRastreamento() {
        try {
            // The active tracking providers come from the app's module configuration held in
            // globals.
            List<Modulo> listaModulosRastreamento = globals.consultarModulosApp().getModulosIntegracoes()
                    .getRastreamentosAtivos();

            if (listaModulosRastreamento.isEmpty()) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(DetalhesNotificacoesActivity.this, "Rastreamento");
            }

            Modulo primeiroModulo = listaModulosRastreamento.get(0);

            // With one provider it opens directly. With two or three, the user picks from the
            // dialog. With more than three, only the first three are offered, because the third
            // slot is filled only when the size is exactly three and is null otherwise.
            if (listaModulosRastreamento.size() == 1) {
                abrirIntentModulo(primeiroModulo, "Rastreamento",
                        controlador.moduloServico(listaModulosRastreamento.get(0)));
            } else {
                mostrarAlertaOpcoesModulo("Rastreamento",
                        primeiroModulo,
                        listaModulosRastreamento.get(1),
                        listaModulosRastreamento.size() == 3 ? listaModulosRastreamento.get(2) : null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Abre o modulo clube de desconto.
     */
    private void abrirModuloClubeDeDesconto() {
        try {
            // Follows the same one-or-choose pattern as abrirModuloRastreamento, using the active
            // discount-club providers.
            List<Modulo> listaModulosClubeDeDesconto = globals.consultarModulosApp().getModulosIntegracoes().getClubeDeDescontosAtivos();

            if (listaModulosClubeDeDesconto.isEmpty()) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(DetalhesNotificacoesActivity.this, "Clube de Descontos");
            }

            Modulo primeiroModulo = listaModulosClubeDeDesconto.get(0);

            if (listaModulosClubeDeDesconto.size() == 1) {
                abrirIntentModulo(primeiroModulo, "Clube de Descontos",
                        controlador.moduloServico(listaModulosClubeDeDesconto.get(0)));
            } else {
                mostrarAlertaOpcoesModulo("Clube de Descontos",
                        primeiroModulo,
                        listaModulosClubeDeDesconto.get(1),
                        listaModulosClubeDeDesconto.size() == 3 ? listaModulosClubeDeDesconto.get(2) : null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Abre o modulo de chat online.
     */
    private void abrirModuloChatOnline() {
        try {
            // Follows the same one-or-choose pattern, using the active online-chat providers. Both
            // the unavailable alert and the dialog title use "Chat Online" as the name, which
            // differs from the "Chat" key matched in the switch.
            List<Modulo> listaModulosChat = globals.consultarModulosApp().getModulosIntegracoes().getChatsOnlineAtivos();

            if (listaModulosChat.isEmpty()) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(DetalhesNotificacoesActivity.this, "Chat Online");
            }

            Modulo primeiroModulo = listaModulosChat.get(0);

            if (listaModulosChat.size() == 1) {
                abrirIntentModulo(primeiroModulo, "Chat Online",
                        controlador.moduloServico(listaModulosChat.get(0)));
            } else {
                mostrarAlertaOpcoesModulo("Chat Online",
                        primeiroModulo,
                        listaModulosChat.get(1),
                        listaModulosChat.size() == 3 ? listaModulosChat.get(2) : null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Abre o modulo Assistencia 24h.
     */
    private void abrirModuloAssistencia24h() {
        try {
            // Unlike the other three provider lists, this method has no empty check before get(0).
            List<Modulo> listaModulosAssistencia = globals.consultarModulosApp().getModulosIntegracoes().getAssistenciasAtivas();
            Modulo primeiroModulo = listaModulosAssistencia.get(0);

            // The size rules are the same as for tracking: one provider opens directly, and two or
            // three are offered in the dialog.
            if (listaModulosAssistencia.size() == 1) {
                abrirIntentModulo(listaModulosAssistencia.get(0), "Assistência 24h",
                        controlador.moduloServico(listaModulosAssistencia.get(0)));
            } else {
                mostrarAlertaOpcoesModulo("Assistência 24h",
                        primeiroModulo,
                        listaModulosAssistencia.get(1),
                        listaModulosAssistencia.size() == 3 ? listaModulosAssistencia.get(2) : null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mostra o alerta com as opções referente ao modulo clicado.
     *
     * @param nomeModulo Nome do modulo.
     */
    private void mostrarAlertaOpcoesModulo(String nomeModulo, Modulo primeiroModulo, Modulo segundoModulo, Modulo terceiroModulo) {
        // Builds a custom dialog with one button per provider, each labelled with that provider's
        // getDescricaoApp(). Clicking a button opens that provider through abrirIntentModulo and
        // then dismisses the dialog. The first two buttons are always filled, so segundoModulo
        // must be non-null.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(DetalhesNotificacoesActivity.this,
                    R.style.CustomAlertDialog);
            final DialogOpcoesModulosBinding bind = DialogOpcoesModulosBinding.inflate(getLayoutInflater());
            builder.setView(bind.getRoot());

            final AlertDialog alertDialog = builder.create();
            bind.tituloModulo.setText(nomeModulo);
            bind.imagemBotaoFechar.setOnClickListener(v -> alertDialog.dismiss());

            bind.botaoPrimeiroModulo.setText(primeiroModulo.getDescricaoApp());
            bind.botaoPrimeiroModulo.setOnClickListener(v -> {
                abrirIntentModulo(primeiroModulo, nomeModulo, controlador.moduloServico(primeiroModulo));
                alertDialog.dismiss();
            });

            bind.botaoSegundoModulo.setText(segundoModulo.getDescricaoApp());
            bind.botaoSegundoModulo.setOnClickListener(v -> {
                abrirIntentModulo(segundoModulo, nomeModulo, controlador.moduloServico(segundoModulo));
                alertDialog.dismiss();
            });

            bind.botaoPrimeiroModulo.getBackground().mutate().setTint(corPrimaria);
            bind.botaoSegundoModulo.getBackground().mutate().setTint(corPrimaria);

            // The third button is made visible only when a third provider is passed. Otherwise it
            // keeps the visibility set in the dialog layout.
            if (terceiroModulo != null) {
                bind.botaoTerceiroModulo.setText(terceiroModulo.getDescricaoApp());
                bind.botaoTerceiroModulo.setOnClickListener(v -> {
                    abrirIntentModulo(terceiroModulo, nomeModulo, controlador.moduloServico(terceiroModulo));
                    alertDialog.dismiss();
                });

                bind.botaoTerceiroModulo.getBackground().mutate().setTint(corPrimaria);
                bind.botaoTerceiroModulo.setVisibility(View.VISIBLE);
            }

            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Abrir o modulo de destino através de Intent.
     *
     * @param modulo     modulo de destino.
     * @param nomeModulo nome do modulo.
     * @param intent     intent para abrir o modulo de destino.
     */
    private void abrirIntentModulo(Modulo modulo, String nomeModulo, Intent intent) {
        try {
            String nomeExibicaoModulo;
            // The intent's action decides what happens. A null action means an in-app screen,
            // which starts at once. ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE marks the module as
            // unavailable and shows an alert. VIEW or MAIN ask the user to confirm first. Any
            // other action starts the intent with a slide-up transition.
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                try {
                    // The provider's own description is preferred for the alert. If reading it
                    // throws, the generic module name passed by the caller is used instead.
                    nomeExibicaoModulo = modulo.getDescricaoApp();
                } catch (Exception e) {
                    e.printStackTrace();
                    nomeExibicaoModulo = nomeModulo;
                }
                UtilsMobile.apresentarAlertaNaoPossuiModulo(DetalhesNotificacoesActivity.this, nomeExibicaoModulo);

            } else if (intent.getAction().equals(Intent.ACTION_VIEW) || intent.getAction().equals(Intent.ACTION_MAIN)) {
                nomeExibicaoModulo = "de " + nomeModulo;
                AlertDialog.Builder builder = new AlertDialog.Builder(DetalhesNotificacoesActivity.this, R.style.CustomAlertDialog);
                // The question combines the intent's "tipo" extra with "de" plus the module name.
                // With nomeModulo "Chat Online", it reads "Deseja abrir o <tipo> de Chat Online?".
                builder.setMessage(String.format("Deseja abrir o %s %s?", intent.getStringExtra("tipo"), nomeExibicaoModulo));
                builder.setPositiveButton("Abrir", (dialog, which) -> {
                    try {
                        // Starting the intent can fail, for example when no activity on the device
                        // handles the link. The failure is reported in a dialog instead of being
                        // only logged.
                        startActivity(intent);
                    } catch (Exception e) {
                        UtilsMobile.mostrarAlertaComBotao("Oops..", "O link não está disponível ou não existe. " +
                                "Por favor, entre em contato com a associação.", null, DetalhesNotificacoesActivity.this);
                        e.printStackTrace();
                    }
                });
                // The Fechar button has an empty handler because the dialog dismisses itself when
                // either button is pressed.
                builder.setNegativeButton("Fechar", (dialog, which) -> {
                });
                builder.show();
            } else {
                startActivity(intent);
                // This transition pairs the slide_up enter animation with no_animation for the
                // screen left behind, and applies to the activity just started.
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Abrir o modulo de destino através de Intent.
     *
     * @param intentModulo intent para abrir o modulo de destino.
     * @param nomeModulo   nome do modulo.
     */
    private void abrirModuloDestino(Intent intentModulo, String nomeModulo) {
        try {
            // Only two cases are handled here: a null action starts the intent, and the
            // unavailable marker shows an alert. An intent with any other action does nothing in
            // this method, unlike abrirIntentModulo.
            if (intentModulo.getAction() == null) {
                startActivity(intentModulo);
            } else if (intentModulo.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(DetalhesNotificacoesActivity.this, nomeModulo);
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    //region Metodos LeCupon
    @Override
    public void onAutenticacaoLeCuponSucesso(ConfiguracaoLeCuponDTO configuracaoLeCupon) {
        try {
            Intent intent = new Intent(DetalhesNotificacoesActivity.this, WebViewLecuponActivity.class);
            intent.putExtra("configuracaoLeCupon", configuracaoLeCupon);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block hides the shared progress view whether or not the web view starts.
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    @Override
    public void onAutenticacaoErro(String mensagem) {
        try {
            // Login errors from LeCupon are shown as a short toast, while generic-tracking errors
            // below use a dialog.
            Toast.makeText(DetalhesNotificacoesActivity.this, mensagem, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            esconderProgress(R.id.progressViewPadrao);
        }
    }
    //endregion

    //region Metodos Rastreamento Generico
    @Override
    public void onAutenticacaoGenericoSucesso(List<ClasseVeiculoRetornoRastreamentoGenericoNovo> classeVeiculoRetornoRastreamentoGenericoNovoList,
                                              Integer codigoIntegracao) {
        try {
            Intent intent = new Intent(DetalhesNotificacoesActivity.this, PrincipalRastreamentoGenericoActivity.class);
            // The cast picks the Serializable overload of putExtra, because a List has no putExtra
            // overload of its own.
            intent.putExtra("dadosRastreamento", (Serializable) classeVeiculoRetornoRastreamentoGenericoNovoList);
            // codigoIntegracao is passed under the key "idAssociacaoModulo", and
            // PrincipalRastreamentoGenericoActivity reads it by that key.
            intent.putExtra("idAssociacaoModulo", codigoIntegracao);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    @Override
    public void onAutenticacaoGenericoErro(String mensagem) {
        try {
            UtilsMobile.mostrarAlertaComBotao("Oops..", mensagem, (dialog, which) -> {
            }, DetalhesNotificacoesActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            esconderProgress(R.id.progressViewPadrao);
        }
    }
    //endregion
}
