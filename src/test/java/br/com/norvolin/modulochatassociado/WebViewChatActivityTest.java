/*
 * Checks that each active online-chat module opens WebViewChatActivity through
 * Controlador.moduloServico. Each screen must show the module's app description as its title and
 * load the module's URL into its WebView. Setup resets AmbienteDeTeste and stores an associate
 * before the modules are written.
 */
package br.com.norvolin.modulochatassociado;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.objetodominio.TipoModulo;

/** The online chat opened for each chat module of the association (EzChat and JivoChat), as Controlador opens it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewChatActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void prepararAssociado() throws Exception {
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, "52998224725");
    }

    @Test
    public void chatDeCadaModuloMostraOTituloECarregaOLinkDoModulo() throws Exception {
        List<Modulo> chats = AmbienteDeTeste.gravarModulos(app).getModulosIntegracoes().getChatsOnlineAtivos();
        // Pins the first two entries and their order. The loop below then runs over every module
        // in the list, whatever its size.
        assertEquals(List.of(TipoModulo.MODULO_CHAT_ONLINE_EZCHAT, TipoModulo.MODULO_CHAT_ONLINE_JIVOCHAT),
                List.of(chats.get(0).getTipoModulo(), chats.get(1).getTipoModulo()));
        for (Modulo modulo : chats) {
            Intent telaChat = new Controlador(app).moduloServico(modulo);
            WebViewChatActivity tela = Robolectric.buildActivity(WebViewChatActivity.class, telaChat).setup().get();
            assertEquals(modulo.getDescricaoApp(), ((TextView) tela.findViewById(R.id.text_title_activity)).getText().toString());
            // Robolectric's WebView renders nothing, so its shadow's last loaded URL is what shows
            // the module's link reached loadUrl.
            assertEquals(modulo.getUrl(), shadowOf((WebView) tela.findViewById(R.id.webViewGenerica)).getLastLoadedUrl());
        }
    }
}
