/*
 * Shows a password recovery web page in a WebView under a toolbar tinted with the module color.
 * onCreate captures the views and sets the fixed page address and progress dialog, styles the
 * toolbar, then loads the page with JavaScript and DOM storage enabled. The inner WebViewClient
 * keeps link navigation inside the WebView and shows the progress dialog until a page finishes
 * loading. If setting up the WebView throws, the activity closes itself.
 */
package br.com.norvolin.modulomundo7.controller;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulomundo7.R;

public class RecuperarSenhaMundo7Activity extends BaseActivity {

    private WebView recuperarSenhaWeb;

    /**
     * Set once in capturaComponentesTela; carregarWebVeiew loads it as the first page.
     */
    private String urlLinkRecSenha;

    /**
     * Progress Dialog.
     */
    private ProgressDialog progressDialog;

    private Toolbar toolbar;

    private LinearLayoutCompat linearToolbar;

    /**
     * Receives the fixed screen title "Recuperar Senha" in carregarToolbar.
     */
    private AppCompatTextView text_title_activity_modal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // capturaComponentesTela must run first, because carregarToolbar and carregarWebVeiew use
        // the views, URL and dialog it sets.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_recpuerar_senha_mundo7);

            Window window = RecuperarSenhaMundo7Activity.this.getWindow();

            window.setStatusBarColor(corPrimaria);
            capturaComponentesTela();

            carregarToolbar();

            carregarWebVeiew();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void capturaComponentesTela() {

        try {
            recuperarSenhaWeb = findViewById(R.id.recuperarSenhaWeb);

            toolbar = findViewById(R.id.toolbar_modal);

            linearToolbar = findViewById(R.id.linearToolbarModal);
            text_title_activity_modal = findViewById(R.id.text_title_activity_modal);

            urlLinkRecSenha = "https://rastreamento.example/portal/webix/recuperar_senha.php";

            progressDialog = new ProgressDialog(this, 0);
            progressDialog.setMessage("Aguarde\nCarregando dados...");
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }


    private void carregarToolbar() {
        try {
            setSupportActionBar(this.toolbar);
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            text_title_activity_modal.setText("Recuperar Senha");
            // Back navigation simply closes this screen; nothing is returned to the caller.
            this.toolbar.setNavigationOnClickListener(v -> onBackPressed());
            this.toolbar.setBackgroundColor(corPrimaria);
            linearToolbar.setBackgroundColor(corPrimaria);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    private void carregarWebVeiew() {

        try {

            // Shown before loadUrl so the dialog covers the first load; onPageFinished closes it.
            progressDialog.show();

            recuperarSenhaWeb.setWebViewClient(new MyWebViewClient());
            // JavaScript and DOM storage are enabled before loadUrl so the first page already runs
            // with them.
            recuperarSenhaWeb.getSettings().setJavaScriptEnabled(true);
            recuperarSenhaWeb.getSettings().setDomStorageEnabled(true);

            recuperarSenhaWeb.loadUrl(urlLinkRecSenha);
            recuperarSenhaWeb.forceLayout();
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure closes the screen instead of leaving an empty page on display.
            finish();
        }
    }

    /**
     * An inner, non-static class, so it can reach the activity's progressDialog.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            if (!progressDialog.isShowing())
                progressDialog.show();

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                // The isShowing check lets onPageFinished run more than once, as with redirects,
                // without a second dismiss.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
