/*
 * Shows the LeCupon benefits site in a WebView, starting from the link in the session stored by
 * GlobalsLeCupon. The inner WebViewClient keeps club URLs in the WebView and hands other URLs to
 * external apps. It also toggles the toolbar by the current page URL and starts a new login after
 * a page finishes once the stored session is three hours old. The activity is its own login
 * listener: success reloads the stored link, and failure shows the message and closes the screen.
 */
package br.com.norvolin.modulolecuponbeneficios.controller;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlConsumo;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.modulolecuponbeneficios.R;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;
import br.com.norvolin.modulolecuponbeneficios.objetodominio.ClasseRetornoLecuponWebView;

public class WebViewLecuponActivity extends BaseActivity implements AutenticacaoLeCuponListener {

    private WebView webViewLecupon;
    private GlobalsLeCupon globalsLeCupon;
    private Toolbar toolbar;
    /**
     * Read from the launching intent and used only to build the login controller on
     * reauthentication; it stays null when the intent has no extras.
     */
    private ConfiguracaoLeCuponDTO configuracaoLeCuponDTO;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_web_view_lecupon);
            getWindow().setStatusBarColor(corPrimaria);

            ControladorLogs.Companion.inicializar(WebViewLecuponActivity.this);
            ControladorLogs.Companion.gravarAcesso(UrlSessao.ClubeDescontoLeCupon);

            // Order matters: views must be found before they are configured, and
            // configurarComponentesTela creates globalsLeCupon, which abrirSessaoLecupon needs.
            // Each step swallows its own failure, so a null field surfaces later inside
            // abrirSessaoLecupon's catch.
            capturarComponentesTela();
            configurarComponentesTela();
            abrirSessaoLecupon();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {

        try {
            toolbar = findViewById(R.id.toolbar);
            webViewLecupon = findViewById(R.id.webViewLecupon);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {

        try {
            if (getIntent().getExtras() != null) {
                configuracaoLeCuponDTO = (ConfiguracaoLeCuponDTO) getIntent().getSerializableExtra("configuracaoLeCupon");
            }
            toolbar.setBackgroundColor(corPrimaria);

            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.icone_voltar);
            // Back navigation goes through onBackPressed so it gets the same finish and slide-down
            // exit.
            toolbar.setNavigationOnClickListener(v -> {
                onBackPressed();
            });

            globalsLeCupon = new GlobalsLeCupon(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void abrirSessaoLecupon() {
        try {
            ClasseRetornoLecuponWebView classeRetornoLecuponWebView = globalsLeCupon.consultarSessaoLecupon();
            String linkAcesso = classeRetornoLecuponWebView.getWeb_smart_link();
            // An empty link closes the screen with a message; a null session or null link throws
            // instead and only shows the error toast, leaving the screen open.
            if (!linkAcesso.isEmpty()) {
                abrirPaginaUrleCupon(linkAcesso);
            } else {
                Toast.makeText(WebViewLecuponActivity.this, "Não foi possível carregar URL inválida!", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(WebViewLecuponActivity.this, "Erro ao abrir link externo.", Toast.LENGTH_SHORT).show();
        }
    }

    private void abrirPaginaUrleCupon(String urlAcesso) {
        try {

            // The settings and client are set before loadUrl so the first page already runs with
            // JavaScript, DOM storage and the URL routing below.
            webViewLecupon.getSettings().setJavaScriptEnabled(true);
            webViewLecupon.setWebViewClient(new LecuponWebViewClient());
            webViewLecupon.getSettings().setDomStorageEnabled(true);

            webViewLecupon.loadUrl(urlAcesso);

            webViewLecupon.forceLayout();
            // The indicator stays up until onPageFinished or one of the error callbacks hides it.
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class LecuponWebViewClient extends WebViewClient {

        /**
         * Both branches return true, which stops the WebView's default loading. Club URLs are
         * loaded explicitly, and any other URL is logged as a consumption and opened by whichever
         * app handles ACTION_VIEW.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL counts as internal only when it starts with the url_clube_lecupon string
            // resource.
            if (url.startsWith(getString(R.string.url_clube_lecupon))) {
                view.loadUrl(url);
            } else {
                ControladorLogs.Companion.inicializar(getApplicationContext());
                ControladorLogs.Companion.gravarConsumo(UrlConsumo.ClubeDescontoLeCupon, url);

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    Toast.makeText(WebViewLecuponActivity.this, "Erro ao abrir link externo.", Toast.LENGTH_SHORT).show();
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                // This check runs on every finished page, so each page load starts a login while
                // the stored timestamp is three hours old or more.
                if (globalsLeCupon.isSessaoExpirada()) {
                    // sessão expirada: reautenticar dados de login
                    reautenticarUsuarioLecupon();
                }
                esconderProgress(R.id.progressViewPadrao);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            try {
                super.onLoadResource(view, url);
                // Uses the page URL, not the resource URL passed in, so the toolbar follows the
                // page being shown while its resources load.
                String urlAtual = view.getUrl();
                if (urlAtual != null) {
                    // For example, a current URL containing "/home" or "token" shows the toolbar,
                    // and one with neither hides it.
                    if (!urlAtual.contains("token") && !urlAtual.contains("/home")) {
                        toolbar.setVisibility(View.GONE);
                    } else {
                        toolbar.setVisibility(View.VISIBLE);
                    }
                    if (urlAtual.contains("onboarding")) {
                        finish();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError erro) {
            super.onReceivedError(view, request, erro);
            // Hides the progress so the indicator does not stay up after a failed load.
            Toast.makeText(WebViewLecuponActivity.this, erro.toString(), Toast.LENGTH_SHORT).show();
            esconderProgress(R.id.progressViewPadrao);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest
                request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
            // Called right after finish so the exit uses the slide-down animation.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void reautenticarUsuarioLecupon() {
        try {
            // The activity is passed as both context and listener, so the outcome arrives in
            // onAutenticacaoLeCuponSucesso or onAutenticacaoErro.
            ControleLoginLeCupon controleLoginLeCupon = new ControleLoginLeCupon(this, configuracaoLeCuponDTO, this);
            controleLoginLeCupon.autenticarUsuarioLecupon();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onAutenticacaoLeCuponSucesso(ConfiguracaoLeCuponDTO configuracaoLeCuponDTO) {
        try {
            // The DTO argument is not used; the link is read again from preferences and reflects
            // whatever session is stored when login succeeds.
            ClasseRetornoLecuponWebView classeRetornoLecuponWebView = globalsLeCupon.consultarSessaoLecupon();
            String linkAcesso = classeRetornoLecuponWebView.getWeb_smart_link();
            abrirPaginaUrleCupon(linkAcesso);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // This runs after abrirPaginaUrleCupon has shown the progress, so the indicator is
            // hidden right away rather than when the new page finishes.
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    @Override
    public void onAutenticacaoErro(String mensagemErro) {

        try {
            Toast.makeText(this, mensagemErro, Toast.LENGTH_SHORT).show();
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            esconderProgress(R.id.progressViewPadrao);
        }
    }
}
