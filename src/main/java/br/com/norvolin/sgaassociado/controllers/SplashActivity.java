/*
 * Startup screen that makes sure association data is current before moving on to the login flow.
 * onCreate records the app version, creates FCMService, and then either opens the next screen or
 * requests fresh association data through RepositorioAssociacao. The reply is handled by
 * retornoDadosAssociacao. It either saves the data after the images are checked or shows a retry
 * sheet that cannot be dismissed. The activity registers with BusProvider in onStart and
 * unregisters in onStop.
 */
package br.com.norvolin.sgaassociado.controllers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.moduloassociacao.dto.AssociacaoDTO;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.moduloassociacao.repositorio.evento.AssociacaoEvento;
import br.com.norvolin.modulologin.controllers.BoasVindasActivity;
import br.com.norvolin.modulologin.controllers.SplashLoginActivity;
import br.com.norvolin.modulopushnotification.FCMService;
import br.com.norvolin.sgaassociado.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * Used both to serialise the request and to parse the reply; it is created in onCreate before
     * either use.
     */
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            // Lets the splash layout draw beyond the system bar insets.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            setContentView(R.layout.activity_splash);
            gson = new Gson();
            globals.gravarVersaoApp(this);
            new FCMService(this);
            // Runs last so the layout and gson exist before any request or navigation starts.
            validarDadosAssociacao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            BusProvider.registrar(this);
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

    /**
     * When the stored data is already current, the network round trip is skipped entirely.
     */
    private void validarDadosAssociacao() {
        try {
            if (this.globals.isDadosAssociacaoAtualizados()) {
                abrirTelaDeLogin();
            } else {
                atualizarAssociacao();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the association code and app session serialised as JSON; the retry button calls this
     * again.
     */
    private void atualizarAssociacao() {
        try {
            final AssociacaoDTO associacaoDTO = new AssociacaoDTO();
            associacaoDTO.setCodigoAssociacao(this.globals.consultarCodigoAssociacaoPadrao());
            associacaoDTO.setSessaoAplicativo(this.globals.consultarEntradaSessaoAplicativo());
            RepositorioAssociacao repositorio = new RepositorioAssociacao(this);
            repositorio.consultarDadosAssociacao(gson.toJson(associacaoDTO));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An error message means the call failed; otherwise the JSON's Sucesso flag chooses between
     * parsing Associacao and showing RetornoErro. A missing key or wrong type throws and lands in
     * the catch below.
     */
    @Retorno
    public void retornoDadosAssociacao(AssociacaoEvento associacaoEvento) {
        try {
            if (associacaoEvento.mensagemErro == null) {
                if (associacaoEvento.retornoAssociacao.get("Sucesso").getAsBoolean()) {
                    salvarDadosAssociacao(gson.fromJson(associacaoEvento.retornoAssociacao.get("Associacao"), ClasseAssociacao.class));
                } else {
                    mostrarDialogDadosIndisponiveis(associacaoEvento.retornoAssociacao.get("RetornoErro").getAsString());
                }
            } else {
                mostrarDialogDadosIndisponiveis(associacaoEvento.mensagemErro);
            }
        } catch (Exception e) {
            // An empty message keeps the layout's default guidance text, since the dialog replaces
            // it only with non-empty messages.
            mostrarDialogDadosIndisponiveis("");
            e.printStackTrace();
        }
    }

    /**
     * Non-cancelable and fully expanded, so the only way out is the retry button, which repeats
     * the request until a reply succeeds.
     */
    private void mostrarDialogDadosIndisponiveis(String mensagemErro) {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(SplashActivity.this, R.style.BottomSheetDialogTheme);
            final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View dialogView = inflater.inflate(R.layout.dialog_dados_associacao_indisponiveis, null);

            final AppCompatButton botaoTentarNovamente = dialogView.findViewById(R.id.botaoTentarNovamente);
            final AppCompatTextView textoOrientacao = dialogView.findViewById(R.id.textoOrientacao);

            if (!mensagemErro.isEmpty()) {
                textoOrientacao.setText(mensagemErro);
            }

            // mutate gives this button its own drawable state, so tinting it with corPrimaria does
            // not change other views sharing the same background.
            botaoTentarNovamente.getBackground().mutate().setTint(corPrimaria);

            botaoTentarNovamente.setOnClickListener(v -> {
                try {
                    dialog.dismiss();
                    atualizarAssociacao();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            dialog.setContentView(dialogView);
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three image URLs are checked first, so the data is stored and login opened only from
     * validarImagens's completion callback.
     */
    private void salvarDadosAssociacao(final ClasseAssociacao associacao) {
        try {
            final List<String> urls = new ArrayList<>();
            urls.add(associacao.getUrlImagemLogin());
            urls.add(associacao.getUrlLogomarca());
            urls.add(associacao.getUrlLogomarcaNegativo());
            new UtilsMobileKotlin().validarImagens(urls, this, () -> {
                try {
                    // Posts saving and navigation to the main thread whatever thread the callback
                    // runs on, which also keeps the Handler in abrirTelaDeLogin on the main
                    // looper.
                    runOnUiThread(() -> {
                        try {
                            this.globals.gravarDadosAssociacao(associacao);
                            abrirTelaDeLogin();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The callback's interface requires a return value; nothing meaningful is
                // returned.
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirTelaDeLogin() {
        try {
            // Both callers run on the main thread, so this posts back to it. After 3000 ms it
            // opens the welcome screen on a first access and the login splash otherwise.
            new Handler().postDelayed(() -> {
                try {
                    final Intent intent;
                    if (this.globals.isPrimeiroAcesso()) {
                        intent = new Intent(SplashActivity.this, BoasVindasActivity.class);
                    } else {
                        intent = new Intent(SplashActivity.this, SplashLoginActivity.class);
                    }
                    // CLEAR_TASK with NEW_TASK empties the task, so Back from the next screen
                    // cannot return to the splash.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
