/*
 * Opens generic screens with Robolectric and checks what each one loads or how it closes: the
 * generic web view, the terms-of-use page, online membership and the request-return screen. Web
 * views are checked through the URL their shadow last loaded, read by urlCarregada. Association
 * data and the device token are written through AmbienteDeTeste and Globals before the activity is
 * built, so the screen can use them during setup. Document and image URLs point at the test
 * server, which is reset before each test.
 */
package br.com.norvolin.genericos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.norvolin.genericos.controllers.RetornoSolicitacaoActivity;
import br.com.norvolin.genericos.controllers.webview.AdesaoOnlineActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewGenericaActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseDocumento;
import br.com.norvolin.genericos.util.Globals;

@RunWith(RobolectricTestRunner.class)
public class TelasGenericasTest {

    /**
     * Returns the URL Robolectric's WebView shadow recorded last, or null if nothing was loaded;
     * the cast fails if idWebView is not a WebView.
     */
    private static String urlCarregada(android.app.Activity tela, int idWebView) {
        return shadowOf((WebView) tela.findViewById(idWebView)).getLastLoadedUrl();
    }

    @Before
    public void reiniciarServidor() {
        AmbienteDeTeste.reiniciar();
    }

    @Test
    public void webViewGenericaMostraTituloEAbreDocumentoPeloVisualizador() {
        String documento = AmbienteDeTeste.servidor().base() + "arquivos/termo.pdf";
        // The title extra is shown in the toolbar, and a .pdf URL is expected to be wrapped in the
        // Google Docs viewer rather than loaded as it is.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewGenericaActivity.class)
                .putExtra("url", documento)
                .putExtra("tituloBarraDeNavegacao", "Regulamento");

        WebViewGenericaActivity tela = Robolectric.buildActivity(WebViewGenericaActivity.class, intent).setup().get();

        assertEquals("Regulamento", AmbienteDeTeste.texto(tela, R.id.text_title_activity));
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + documento, urlCarregada(tela, R.id.webViewGenerica));
    }

    @Test
    public void webViewGenericaAbreImagemDiretamente() {
        // With a .png URL and no title extra, the exact URL is expected to load, with no viewer
        // prefix.
        String imagem = AmbienteDeTeste.servidor().base() + "arquivos/login.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewGenericaActivity.class).putExtra("url", imagem);

        WebViewGenericaActivity tela = Robolectric.buildActivity(WebViewGenericaActivity.class, intent).setup().get();

        assertEquals(imagem, urlCarregada(tela, R.id.webViewGenerica));
    }

    @Test
    public void termoDeUsoMostraODocumentoDaAssociacao() throws Exception {
        // gravarAssociacao stores the association and returns it, so the expected link is read
        // from the same data the screen reads.
        ClasseAssociacao associacao = AmbienteDeTeste.gravarAssociacao(RuntimeEnvironment.getApplication());

        WebViewTermoRegulamento tela = Robolectric.buildActivity(WebViewTermoRegulamento.class).setup().get();

        assertEquals("https://docs.google.com/gview?embedded=true&url=" + associacao.getDocumentoTermoDeUso().getLink(),
                urlCarregada(tela, R.id.webViewTermoRegulamento));
    }

    @Test
    public void termoDeUsoSemDocumentoAvisaEFecha() throws Exception {
        ClasseAssociacao associacao = AmbienteDeTeste.gravarAssociacao(RuntimeEnvironment.getApplication());
        // Empty fields replace the stored terms document, and the association is saved again
        // through Globals so the stored copy carries the empty document.
        associacao.setDocumentoTermoDeUso(new ClasseDocumento("", "", "", false));
        new Globals(RuntimeEnvironment.getApplication()).gravarDadosAssociacao(associacao);

        WebViewTermoRegulamento tela = Robolectric.buildActivity(WebViewTermoRegulamento.class).setup().get();

        // With no document the screen shows an alert instead of a page, and tapping its positive
        // button finishes the activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Não foi encontrado termos de regulamento, contate sua associação!", AmbienteDeTeste.mensagemDoAlerta());
        AmbienteDeTeste.responderDialogo(Dialog.BUTTON_POSITIVE);
        assertTrue(tela.isFinishing());
    }

    @Test
    public void adesaoOnlineAbreOLinkComOTokenDoDispositivo() throws Exception {
        ClasseAssociacao associacao = AmbienteDeTeste.gravarAssociacao(RuntimeEnvironment.getApplication());
        // The stored token is appended to the association's link as a tokenDispositivo parameter,
        // for example "&tokenDispositivo=token-123".
        new Globals(RuntimeEnvironment.getApplication()).gravarDeviceToken("token-123");

        AdesaoOnlineActivity tela = Robolectric.buildActivity(AdesaoOnlineActivity.class).setup().get();

        assertEquals(associacao.getLinkAdesaoOnline() + "&tokenDispositivo=token-123", urlCarregada(tela, R.id.webView));

        // a WhatsApp link without a number closes the page
        WebView pagina = tela.findViewById(R.id.webView);
        // Calls the page's WebViewClient directly, as a navigation would; a whatsapp URL with no
        // phone number is expected to finish the activity.
        shadowOf(pagina).getWebViewClient().shouldOverrideUrlLoading(pagina, "whatsapp://send");
        assertTrue(tela.isFinishing());
    }

    @Test
    public void retornoSolicitacaoFechaAoContinuar() {
        RetornoSolicitacaoActivity tela = Robolectric.buildActivity(RetornoSolicitacaoActivity.class).setup().get();

        // Tapping continue is expected to finish the activity, with no other screen checked.
        tela.findViewById(R.id.botaoContinuar).performClick();

        assertTrue(tela.isFinishing());
    }
}
