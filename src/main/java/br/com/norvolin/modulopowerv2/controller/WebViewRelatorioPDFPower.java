/*
 * Displays a report as HTML in a WebView and hands it to Android's print framework, which can
 * print it or save it as a PDF. onCreate captures the toolbar and WebView, applies the WebView
 * settings, and then loads the report from the "PATH_PDF" and "HTML_PDF" intent extras. The
 * toolbar's share item sends the WebView's rendered content to PrintManager through printPDF.
 * gerarRelatorioPDF instead prints the file stored in caminhoPdf through PdfDocumentAdapter.
 * ObterPDFpelaURL fetches a PDF over HTTPS on a background thread and passes the stream to the PDF
 * viewer.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.PdfDocumentAdapter;
import br.com.norvolin.modulopowerv2.R;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class WebViewRelatorioPDFPower extends BaseActivity {

    private WebView webView;
    /**
     * Holds the HTML from the "HTML_PDF" extra. It is passed to loadDataWithBaseURL as the page
     * content.
     */
    private String htmlRelatorio;
    /**
     * Holds the path from the "PATH_PDF" extra. gerarRelatorioPDF reads it.
     */
    private String caminhoPdf;
    private PDFView pdfView;
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_webview_relatorio_pdf);
            getWindow().setStatusBarColor(corPrimaria);
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar);
            webView = findViewById(R.id.webviewPDF);
            txtTituloActivity = findViewById(R.id.text_title_activity);

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this,R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            // The share item prints whatever the WebView is showing at click time. Returning false
            // for every item reports the click as not consumed.
            toolbar.setOnMenuItemClickListener(item ->{
                int id = item.getItemId();
                if (id == R.id.item_menu_share) {
                    try {
                        printPDF(webView,"relatorioPDF");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Falha ao realizar download do relatório.", Toast.LENGTH_SHORT).show();

                    }
                }
                return false;
            });
            toolbar.setBackgroundColor(corPrimaria);
            toolbar.inflateMenu(R.menu.menu_share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints the file at caminhoPdf rather than the WebView's rendering. It uses the job name
     * "Document" and default print attributes.
     */
    public void gerarRelatorioPDF() {
        try {
            PrintManager printManager = (PrintManager) webView.getContext()
                    .getSystemService(Context.PRINT_SERVICE);

            PrintDocumentAdapter printAdapter =
                    new PdfDocumentAdapter(WebViewRelatorioPDFPower.this, caminhoPdf);

            printManager.print("Document", printAdapter,
                    new PrintAttributes.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {
            txtTituloActivity.setText("Relatório");
            webView.setWebViewClient(new MyWebViewClient());
            // DOM storage and JavaScript let scripts in the report HTML run. Pinch zoom is enabled
            // while the on-screen zoom buttons are hidden.
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            // Loading comes last so the client and settings above are already in place for the
            // first page.
            carregarRelatorio();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the adapter from the WebView's current content. It returns the started PrintJob, or
     * null when no print service is available.
     */
    public PrintJob printPDF(WebView webView,String jobName) {

        PrintManager printManager = (PrintManager) webView.getContext().getSystemService(Context.PRINT_SERVICE);

        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);

        if (printManager != null) {
            return printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        }
        return null;
    }

    /**
     * The two extras are checked independently, and each missing one shows its own toast, so
     * missing both shows two. HTML_PDF is handled second, so its content is what the WebView ends
     * up showing.
     */
    public void carregarRelatorio() {
        try {
            if(getIntent().hasExtra("PATH_PDF")) {
                caminhoPdf = getIntent().getStringExtra("PATH_PDF");
                webView.loadDataWithBaseURL(null,htmlRelatorio, "text/html", "UTF-8", null);
            }else{
                Toast.makeText(this,"Falha ao acessar relatório.",Toast.LENGTH_LONG).show();
            }
            if(getIntent().hasExtra("HTML_PDF")){
                htmlRelatorio = getIntent().getStringExtra("HTML_PDF");
                webView.loadDataWithBaseURL(null,htmlRelatorio, "text/html", "UTF-8", null);
            }else{
                Toast.makeText(this,"Falha ao acessar relatório.",Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded inside this same WebView, and returning true stops the system
            // from handling it elsewhere.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError erro) {
            super.onReceivedError(view, request, erro);
            // Shows the error object's string form as a short toast for any failed resource.
            Toast.makeText(WebViewRelatorioPDFPower.this, erro.toString(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
    }

    /**
     * Takes the URL as its first argument. The connection is cast to HttpsURLConnection, so the
     * URL must use https. Only a 200 response yields a buffered stream; any other code, or an
     * IOException, yields null.
     */
    class ObterPDFpelaURL extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;

            try {
                URL url = new URL(strings[0]);
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                if (urlConnection.getResponseCode() == 200){
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // Runs on the UI thread and loads the stream, possibly null, into pdfView.
            pdfView.fromStream(inputStream).load();
        }
    }

    private class DownloadFilesTask extends AsyncTask<Void, Void, Void> {
        File arquivo = null;

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        private void exibirMensagemThreadInterface(final String mensagem) {
            // Posts to the UI thread because toasts cannot be shown from the background thread the
            // task works on.
            WebViewRelatorioPDFPower.this.runOnUiThread(() -> {
                try {
                    Toast.makeText(WebViewRelatorioPDFPower.this, mensagem, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }


    }
}
