package br.com.norvolin.genericos.controllers.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.controllers.BaseActivity;

public class WebViewGenericaActivity extends BaseActivity implements View.OnClickListener {

    private String url;
    private String tituloToolbarLinkExterno;
    private String tituloBarraDeNavegacao = "";
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private WebView webViewGenerica;
    private AppCompatImageView botaoCompartilharToolbar;
    /**
     * Defaults to true, matching the default used when the extra is read in
     * configurarComponentesTela.
     */
    private Boolean ativarBotaoCompartilhamento = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_web_view_generica);

            getWindow().setStatusBarColor(corPrimaria);

            capturarComponentesTela();
            configurarComponentesTela();
            verificarIntent();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar);
            txtTituloActivity = findViewById(R.id.text_title_activity);
            webViewGenerica = findViewById(R.id.webViewGenerica);
            botaoCompartilharToolbar = findViewById(R.id.botaoCustomizavelToolbarSimples);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            tituloToolbarLinkExterno = getIntent().getStringExtra("tituloToolbarLinkExterno");
            // When the extra is missing the value is true, so the share button shows unless the
            // caller passes false.
            ativarBotaoCompartilhamento = getIntent().getBooleanExtra("ativarBotaoCompartilhamento", true);

            toolbar.setBackgroundColor(corPrimaria);

            setSupportActionBar(toolbar);
            // verificarIntent runs after this method and replaces this text with the
            // tituloBarraDeNavegacao extra, so that extra is the title the user ends up seeing.
            txtTituloActivity.setText(tituloToolbarLinkExterno);

            toolbar.setNavigationIcon(R.drawable.icone_voltar);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            // The button is hidden first so that the check below is the only path that shows it
            // and attaches the listener. INVISIBLE keeps its space in the toolbar.
            botaoCompartilharToolbar.setVisibility(View.INVISIBLE);

            if (ativarBotaoCompartilhamento) {
                botaoCompartilharToolbar.setVisibility(View.VISIBLE);
                botaoCompartilharToolbar.setOnClickListener(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void verificarIntent() {
        try {
            url = getIntent().getStringExtra("url");
            tituloBarraDeNavegacao = getIntent().getStringExtra("tituloBarraDeNavegacao");
            txtTituloActivity.setText(tituloBarraDeNavegacao);
            setTitle(tituloBarraDeNavegacao);

            // With no url extra this call throws, and the catch shows the 'Erro ao abrir link
            // externo.' toast while the activity stays open. An empty string instead shows its own
            // toast and closes the activity.
            if (url.isEmpty()){
                Toast.makeText(this, "Não foi possível exibir o arquivo!", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                abrirDocumento(url);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Erro ao abrir link externo.", Toast.LENGTH_SHORT).show();
        }
    }

    private void abrirDocumento(String url) {
        try {
            webViewGenerica.setWebViewClient(new MyWebViewClient());
            webViewGenerica.getSettings().setDomStorageEnabled(true);
            webViewGenerica.getSettings().setJavaScriptEnabled(true);
            if (url.contains(".png") || url.contains("https://app.aplicativo.example/appconnect/PoliticaPrivacidade/Index?codigoSeguranca=")){
                webViewGenerica.loadUrl(url);
            } else {
                webViewGenerica.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
            }
            webViewGenerica.forceLayout();
            // The indicator is shown after the load is queued. onPageFinished or an error callback
            // hides it.
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void compartilharLinkExterno() {
        try {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Shares the url field set in verificarIntent, and the chooser asks the user for a
            // target each time.
            intent.putExtra(Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(intent, "Escolha um App para compartilhar o link:"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the share button is registered with this listener. Clicks from any other id do
            // nothing.
            if (v.getId() == botaoCompartilharToolbar.getId()) {
                compartilharLinkExterno();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            if (url.startsWith("whatsapp://")) {
                esconderProgress(R.id.progressViewPadrao);

                try {
                    // Extracts the text between the first '=' and the next '&': phone=123&text=hi
                    // gives 123. Without '=', ArrayIndexOutOfBoundsException is only printed, and
                    // the finally block still closes the activity.
                    String numero = url.split("=")[1].split("&")[0];
                    String urlAjustada = ("https://api.whatsapp.com/send?phone=+" + numero);
                    try {
                        getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    }
                    catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    finally {
                        // This runs in finally, so the intent starts whether or not the package
                        // lookup succeeded. When nothing can open it, ActivityNotFoundException
                        // reaches the toast.
                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlAjustada)));
                    }
                }
                catch (ArrayIndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }
                catch (ActivityNotFoundException ex) {
                    Toast.makeText(WebViewGenericaActivity.this, "WhatsApp não está instalado.", Toast.LENGTH_SHORT).show();
                }
                finally {
                    onBackPressed();
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                // Page not fully loaded yet: request a reload
                if (view.getProgress() < 100) {
                    // getProgress() is on a 0 to 100 scale. Each reload fires onPageFinished
                    // again, so this check repeats until a finish arrives at 100.
                    view.reload();
                }

                esconderProgress(R.id.progressViewPadrao);
            } catch (Exception ex) {
                // Any failure here is rethrown unchecked and leaves the WebView callback, instead
                // of only being printed as in the other methods of this class.
                throw new RuntimeException(ex);
            }
        }

        /**
         * Overrides the request-based error callback (API 23 and later) without the annotation. It
         * shows the error text and hides the indicator.
         */
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Toast.makeText(WebViewGenericaActivity.this, error.toString(), Toast.LENGTH_SHORT).show();

            esconderProgress(R.id.progressViewPadrao);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP error statuses only clear the indicator here; no message is shown.
            super.onReceivedHttpError(view, request, errorResponse);

            esconderProgress(R.id.progressViewPadrao);
        }
    }
}
