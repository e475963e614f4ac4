/*
 * Shows a terms document whose link comes from stored association data, rendered through the
 * Google Docs viewer in a WebView. Meanwhile a background task downloads the same file into the
 * cache directory so the toolbar button can share it as a PDF. onCreate creates Globals before the
 * view steps because verificarDocumentoTermoUso reads the link through it. When the link is null
 * or empty, an alert appears whose button closes the activity; otherwise the viewer load and the
 * download start together. arquivoPDF is shared state: the download task writes it on a worker
 * thread and the share action reads it on the main thread.
 */
package br.com.norvolin.genericos.controllers.webview;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.apache.commons.io.FileUtils;

public class WebViewTermoRegulamento extends BaseActivity implements View.OnClickListener {

    private String linkRegulamentoTermoUso;

    private Globals globals;
    private Toolbar toolbar;
    private WebView webVieTermoRegulamento;
    private AppCompatImageView botaoCompartilharToolbar;
    private AppCompatTextView txtTituloActivity;

    /**
     * Stays null until DownloadFilesTask has completed a download. A failed download leaves it
     * null.
     */
    private File arquivoPDF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_webview_termoregulamento);

            getWindow().setStatusBarColor(corPrimaria);

            globals = new Globals(this);

            capturarComponentesTela();
            configurarComponentesTela();
            verificarDocumentoTermoUso();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar);
            txtTituloActivity = findViewById(R.id.text_title_activity);
            webVieTermoRegulamento = findViewById(R.id.webViewTermoRegulamento);
            botaoCompartilharToolbar = findViewById(R.id.botaoCustomizavelToolbarSimples);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText("Termos do Regulamento");

            botaoCompartilharToolbar.setVisibility(View.VISIBLE);

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            botaoCompartilharToolbar.setOnClickListener(this);
            toolbar.setBackgroundColor(corPrimaria);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void verificarDocumentoTermoUso(){
        try {

            // A null association record or terms document throws here and is only printed. The
            // screen then shows neither content nor the alert.
            linkRegulamentoTermoUso = globals.consultarDadosAssociacao().getDocumentoTermoDeUso().getLink();

            // TextUtils.isEmpty is true for both null and "" links.
            if (TextUtils.isEmpty(linkRegulamentoTermoUso)) {
                UtilsMobile.mostrarAlertaComBotao("Ops...", "Não foi encontrado termos de regulamento, contate sua associação!", (dialog, which) -> {
                    try {
                        onBackPressed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, WebViewTermoRegulamento.this);
            } else {
                abrirUrlTermoDeUsoRegulamento();
                // The download runs alongside the viewer load, not after it. Its only result is
                // the arquivoPDF field.
                new DownloadFilesTask().execute();
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void abrirUrlTermoDeUsoRegulamento() {
        try {

            mostrarProgress(R.id.progressViewPadrao);

            webVieTermoRegulamento.setWebViewClient(new MyWebViewClient());

            webVieTermoRegulamento.getSettings().setDomStorageEnabled(true);

            webVieTermoRegulamento.getSettings().setJavaScriptEnabled(true);

            // The viewer fetches and renders the document on its own, independently of the local
            // download.
            webVieTermoRegulamento.loadUrl("https://docs.google.com/gview?embedded=true&url=" + linkRegulamentoTermoUso);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == botaoCompartilharToolbar.getId()) {
                compartilharArquivoPdf();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void compartilharArquivoPdf() {
        try {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            // This needs arquivoPDF from the download task: while it is null, getAbsolutePath
            // throws, the catch prints the error and nothing is shared. The package name is passed
            // as the authority, so getUriForFile succeeds only if a FileProvider with that
            // authority is declared with paths covering the cache directory.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getApplicationContext().getPackageName(), new File(arquivoPDF.getAbsolutePath())));
            // Started without a chooser, so the system resolves a handler for application/pdf
            // itself.
            startActivity(intent);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Follows links inside this view and hides the indicator straight away.
            view.loadUrl(url);
            esconderProgress(R.id.progressViewPadrao);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                esconderProgress(R.id.progressViewPadrao);
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }

        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            try {
                super.onReceivedError(view, request, error);
                Toast.makeText(WebViewTermoRegulamento.this, error.toString(), Toast.LENGTH_SHORT).show();

                esconderProgress(R.id.progressViewPadrao);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            try {
                super.onReceivedHttpError(view, request, errorResponse);

                esconderProgress(R.id.progressViewPadrao);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Saves the content at url as nomeArquivo in the app cache directory and returns that file. A
     * file already there with that name is overwritten. The call blocks on network I/O, so it runs
     * on a worker thread, as in DownloadFilesTask. Both catch blocks rethrow the exception
     * unchanged.
     */
    public File realizarDownloadArquivoPelaUrl(String url, String nomeArquivo) throws IOException, Exception {
        try {
            final URL link = new URL(url);
            final File arquivoDirDestino = new File(getApplicationContext().getCacheDir().toString());
            // mkdir returns false when the cache directory already exists, and its result is
            // ignored.
            arquivoDirDestino.mkdir();

            final File arquivoDeDownload = new File(arquivoDirDestino, nomeArquivo);
            FileUtils.copyURLToFile(link, arquivoDeDownload);
            return arquivoDeDownload;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    private class DownloadFilesTask extends AsyncTask<Void, Void, Void> {

        File arquivo = null;

        @Override
        protected Void doInBackground(Void... urls) {
            try {
                // The fixed name means each download replaces the previous copy. The result is
                // written here on the worker thread and read by compartilharArquivoPdf on the main
                // thread.
                arquivoPDF = realizarDownloadArquivoPelaUrl(linkRegulamentoTermoUso, "termodeuso.pdf");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Also reached from the alert button when no terms link exists. The slide-down animation
        // is set after finish() so it applies to this exit.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

}
