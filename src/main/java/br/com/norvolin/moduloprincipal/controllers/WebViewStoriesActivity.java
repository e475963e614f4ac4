package br.com.norvolin.moduloprincipal.controllers;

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

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloprincipal.R;

public class WebViewStoriesActivity extends BaseActivity implements View.OnClickListener {
    private String url;
    private WebView webViewStories;
    /**
     * Filled from getBooleanExtra with a false default, so it is not null after verificarIntent.
     */
    private Boolean pdf;
    private String tituloToolbarLinkExterno;
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private AppCompatImageView botaoCompartilharToolbar;
    /**
     * The address actually passed to abrirDocumento; url keeps the original for sharing.
     */
    public String newUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_webview_stories);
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
            webViewStories = findViewById(R.id.webViewStories);
            botaoCompartilharToolbar = findViewById(R.id.botaoCustomizavelToolbarSimples);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText("Link Stories");

            toolbar.setNavigationIcon(R.drawable.icone_voltar);
            // The toolbar arrow goes through onBackPressed, so it gets the same slide-down exit.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void verificarIntent() {
        try {
            url = getIntent().getStringExtra("url");
            pdf = getIntent().getBooleanExtra("isPdf", false);

            newUrl = url;
            if (pdf){
                newUrl = "http://docs.google.com/gview?embedded=true&url=" + url;
            }
            abrirDocumento(newUrl);
        } catch (Exception e) {
            // Only failures while reading the extras reach this toast; errors while loading are
            // caught inside abrirDocumento.
            Toast.makeText(this, "Erro ao abrir link externo.", Toast.LENGTH_SHORT).show();
        }
    }

    private void abrirDocumento(String url) {
        try {

            // The progress view stays up until one of the client callbacks hides it.
            mostrarProgress(R.id.progressViewPadrao);
            webViewStories.setWebViewClient(new MyWebViewClient());
            webViewStories.getSettings().setDomStorageEnabled(true);
            webViewStories.getSettings().setJavaScriptEnabled(true);

            // The match is anywhere in the string, so a query parameter containing ".pdf" also
            // routes through the viewer.
            if (url.contains(".pdf")){
                webViewStories.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
            } else {
                webViewStories.loadUrl(url);
            }

            webViewStories.forceLayout();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void compartilharLinkExterno() {
        try {

            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Shares the original extra, not the viewer-wrapped address.
            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(sendIntent, "Escolha um App para compartilhar o link:"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            v.getId();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
            // Slides the page down while the screen below stays still.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // links do WhatsApp abrem no app do WhatsApp
            if (url.startsWith("whatsapp://")) {
                // Hidden first because this link leaves the WebView instead of loading a page.
                esconderProgress(br.com.norvolin.moduloassistenciamck.R.id.progressViewPadrao);
                String[] partesUrl = url.split("=");
                String[] numero = partesUrl[1].split("&");
                String urlWhats = "https://api.whatsapp.com/send?phone=+" + numero[0];
                try {
                    // Throws NameNotFoundException when WhatsApp is not installed; that case
                    // returns true with no toast.
                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent intentWhatsApp = new Intent(Intent.ACTION_VIEW);
                    intentWhatsApp.setData(Uri.parse(urlWhats));
                    startActivity(intentWhatsApp);
                    // After handing off, this screen closes; returning false lets the WebView
                    // carry on with the original URL.
                    onBackPressed();
                    return false;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(WebViewStoriesActivity.this, "WhatsApp não está instalado.", Toast.LENGTH_SHORT).show();
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return true;
                }
            }

            // Every other address is loaded again in this WebView and true is returned, so links
            // never open an outside browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            esconderProgress(br.com.norvolin.moduloassistenciamck.R.id.progressViewPadrao);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Shows the error's text as a toast for any failed resource request.
            Toast.makeText(WebViewStoriesActivity.this, error.toString(), Toast.LENGTH_SHORT).show();
            esconderProgress(br.com.norvolin.moduloassistenciamck.R.id.progressViewPadrao);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // An HTTP error status also hides the progress view, but the page shown stays as
            // loaded.
            esconderProgress(br.com.norvolin.moduloassistenciamck.R.id.progressViewPadrao);
        }
    }
}
