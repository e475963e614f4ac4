/*
 * Shows a web chat page inside the generic WebView layout. onCreate reads a ConfiguracoesChat from
 * the intent extra "configuracao", uses its title for the toolbar and its link for the page, and
 * shows the default progress view until the WebViewClient reports that the page has finished. The
 * toolbar and status bar take the activity's corPrimaria.
 */
package br.com.norvolin.modulochatassociado;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.configuracoeschat.ConfiguracoesChat;
import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.controllers.BaseActivity;

/** The online chat of the association (EzChat, JivoChat): the module's chat page in a WebView, titled with the module's name. */
public class WebViewChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_web_view_generica);
            getWindow().setStatusBarColor(corPrimaria);
            // The caller must put a ConfiguracoesChat under this key; without it the value is
            // null, and the title lookup below throws, which the catch only prints.
            ConfiguracoesChat configuracao = (ConfiguracoesChat) getIntent().getSerializableExtra("configuracao");

            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(corPrimaria);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.icone_voltar);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            ((AppCompatTextView) findViewById(R.id.text_title_activity)).setText(configuracao.getTituloModulo());
            findViewById(R.id.botaoCustomizavelToolbarSimples).setVisibility(View.GONE);

            WebView webViewChat = findViewById(R.id.webViewGenerica);
            // The loaded page gets JavaScript and DOM storage, both of which are off by default in
            // a WebView.
            webViewChat.getSettings().setJavaScriptEnabled(true);
            webViewChat.getSettings().setDomStorageEnabled(true);
            webViewChat.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    esconderProgress(R.id.progressViewPadrao);
                }
            });
            // Loading runs asynchronously, so the progress shown right after is still in place
            // before onPageFinished can hide it.
            webViewChat.loadUrl(configuracao.getLinkChat());
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
