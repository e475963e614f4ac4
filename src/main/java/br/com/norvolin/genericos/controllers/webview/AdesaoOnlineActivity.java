package br.com.norvolin.genericos.controllers.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.Globals;

public class AdesaoOnlineActivity extends BaseActivity {

    private Context _context;
    private Globals _globals;
    private String _urlDestino;

    private WebView minhaWebView;
    private AppCompatImageButton btnFechar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adesao_online);

        getWindow().setStatusBarColor(corPrimaria);

        try {
            _context = this.getApplicationContext();

            _globals = new Globals(this);
            // The token is appended with '&', not '?', so it forms its own query parameter only
            // when the stored link already has a query part. A null association or link throws
            // here, which skips all view setup and reaches the toast below.
            _urlDestino = (_globals.consultarDadosAssociacao().getLinkAdesaoOnline().trim() + "&tokenDispositivo=" + _globals.consultarDeviceToken());

            capturarComponentesTela();
            configurarComponentesTela();
        }
        catch (Exception ex) {
            Toast.makeText(_context, "Falha ao carregar conteúdo. Verifique a Intensidade da Internet e tente novamente!", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            minhaWebView = findViewById(R.id.webView);
            btnFechar = findViewById(R.id.btnFechar);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // The indicator stays visible until a client callback hides it: page finished, an
            // error, or a whatsapp link being handled.
            mostrarProgress(R.id.progressViewPadrao);

            btnFechar.setOnClickListener(v -> onBackPressed());

            minhaWebView.setWebViewClient(new MyWebViewClient());
            minhaWebView.getSettings().setJavaScriptEnabled(true);
            minhaWebView.getSettings().setDomStorageEnabled(true);

            minhaWebView.loadUrl(_urlDestino);
            minhaWebView.forceLayout();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The slide-down animation is requested after finish() so that it applies to this exit.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            if (url.startsWith("whatsapp://")) {
                esconderProgress(R.id.progressViewPadrao);

                try {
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
                        // lookup found the app. When no app can open it, ActivityNotFoundException
                        // reaches the toast below.
                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlAjustada)));
                    }
                }
                catch (ArrayIndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }
                catch (ActivityNotFoundException ex) {
                    Toast.makeText(AdesaoOnlineActivity.this, "WhatsApp não está instalado.", Toast.LENGTH_SHORT).show();
                }
                finally {
                    // The activity closes after every whatsapp link, whether the hand-off worked
                    // or not.
                    onBackPressed();
                }
            }
            return true;
        }

        public void onPageFinished(WebView view, String url) {
            esconderProgress(R.id.progressViewPadrao);
        }

        /**
         * Overrides the request-based error callback (API 23 and later) without the annotation.
         */
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Toast.makeText(AdesaoOnlineActivity.this, error.toString(), Toast.LENGTH_SHORT).show();

            esconderProgress(R.id.progressViewPadrao);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

            esconderProgress(R.id.progressViewPadrao);
        }
    }
}
