/*
 * Shows an invoice PDF that arrives as JSON in the "fatura" intent extra, and lets the user share
 * a saved copy of it. onCreate shows a progress view and binds the views, then verificarIntent
 * parses the extra with Gson, reads its URL and starts two background tasks. ObterPDFpelaURL opens
 * an HTTP stream that PDFView renders, and DownloadFilesTask copies the same URL into the cache
 * directory as fatura.pdf and keeps it in arquivoPDF. The toolbar share button sends that cached
 * file through a FileProvider URI with ACTION_SEND.
 */
package br.com.norvolin.modulofinanceiro.controller.fatura;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.modulofinanceiro.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import java.net.HttpURLConnection;

import org.apache.commons.io.FileUtils;

public class WebViewSegundaVia extends BaseActivity implements View.OnClickListener {

    private PDFView pdfView;
    private ClasseBoleto _fatura;
    /**
     * Set in verificarIntent and read later by DownloadFilesTask on its background thread.
     */
    private String _urlDestino;
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private AppCompatImageView botaoCompartilharToolbar;
    /**
     * Assigned only by DownloadFilesTask once its copy succeeds, and read by compartilharPdfFatura
     * when the share button is tapped.
     */
    private File arquivoPDF;
    private Gson _gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_segundavia);

        getWindow().setStatusBarColor(corPrimaria);

        // The progress view stays up until ObterPDFpelaURL.onPostExecute hides it.
        mostrarProgress(R.id.progressViewPadrao);
        capturarComponentesTela();
        configurarComponentesTela();
        // Must run after capturarComponentesTela, because it uses _gson and txtTituloActivity,
        // which are set there.
        verificarIntent();
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar);
            txtTituloActivity = findViewById(R.id.text_title_activity);
            pdfView = findViewById(R.id.idPDFView);
            botaoCompartilharToolbar = findViewById(R.id.botaoCustomizavelToolbarSimples);
            _gson = new Gson();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText("Fatura");

            toolbar.setNavigationIcon(R.drawable.icone_minimizar);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            botaoCompartilharToolbar.setVisibility(View.VISIBLE);
            botaoCompartilharToolbar.setOnClickListener(this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void verificarIntent() {
        try {
            if (getIntent().hasExtra("fatura")) {
                String jsonEncode = getIntent().getStringExtra("fatura");
                _fatura = _gson.fromJson(jsonEncode, ClasseBoleto.class);
                txtTituloActivity.setText("Fatura");
                _urlDestino = _fatura.getUrl();
                // The two tasks fetch the same URL independently, one streamed into the viewer and
                // one saved for sharing, and their completion order is not fixed.
                new ObterPDFpelaURL().execute(_urlDestino);
                new DownloadFilesTask().execute();

            } else Toast.makeText(this, "Erro ao abrir documento.", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies the URL content into cacheDir/nomeArquivo and returns that File;
     * FileUtils.copyURLToFile overwrites an existing file of the same name and throws on network
     * or I/O errors.
     */
    public File realizarDownloadArquivoPelaUrl(String urlDestino, String nomeArquivo) throws IOException, Exception {
        URL url = new URL(urlDestino);
        File pastaDestino = new File(getApplicationContext().getCacheDir().toString());
        // mkdir just returns false when the cache directory already exists.
        pastaDestino.mkdir();
        File arquivo = new File(pastaDestino, nomeArquivo);
        FileUtils.copyURLToFile(url, arquivo);
        return arquivo;
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == botaoCompartilharToolbar.getId()) {
                compartilharPdfFatura();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void compartilharPdfFatura() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            // getUriForFile uses the package name as the authority, so a FileProvider with that
            // authority covering the cache directory must be declared; otherwise it throws, and
            // the catch below handles it.
            intent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName(),
                            new File(arquivoPDF.getAbsolutePath())
                    )
            );
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception while building or starting the share intent ends in this toast.
            Toast.makeText(this, "Erro ao chamar o aplicativo GMAIL", Toast.LENGTH_SHORT).show();
        }
    }

    class ObterPDFpelaURL extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Only an HTTP 200 yields a stream; any other code returns null.
                if (urlConnection.getResponseCode() == 200) {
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
            // Runs on the UI thread and hides the progress view whether or not a stream was
            // obtained.
            esconderProgress(R.id.progressViewPadrao);
            pdfView.fromStream(inputStream).load();
        }
    }

    private class DownloadFilesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // On failure the exception is only logged and arquivoPDF keeps its previous value.
                arquivoPDF = realizarDownloadArquivoPelaUrl(_urlDestino, "fatura.pdf");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        // Exit animation: the screen slides down while the one underneath does not animate.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}
