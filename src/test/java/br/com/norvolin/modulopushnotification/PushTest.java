/*
 * Drives the push service the way Firebase would, then follows the results through the app. One
 * test sends two messages and checks the system notification, the unread count on the side-menu
 * bell, and the list with the newest first. It then opens the older message's detail, which lowers
 * the unread count and opens the screen named in its destination field. The other test checks that
 * a new token is stored locally and then registered on the server for the logged-in user. The
 * server state is reset before each test.
 */
package br.com.norvolin.modulopushnotification;

import static br.com.norvolin.genericos.AmbienteDeTeste.itensDoAdaptador;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloeventos.controllers.PrincipalEventosActivity;
import br.com.norvolin.moduloprincipal.controllers.MenuLateralActivity;
import br.com.norvolin.modulopushnotification.controllers.DetalhesNotificacoesActivity;
import br.com.norvolin.modulopushnotification.controllers.NotificacoesActivity;

/** The push server's messages, played by calling the service as Firebase would; Maria is logged in. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The identifier recorded as the logged-in associate, and later expected as the "Usuario" of a
     * registered token.
     */
    private static final String MARIA = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void entrar() throws Exception {
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
    }

    /** A message as the push server sends it: the notification's title/body and the stored message's fields. */
    private static RemoteMessage mensagem(String titulo, String telaDestino, String dataHora) {
        // The lowercase "title"/"body" keys fill the system notification, while the capitalized
        // keys are the fields kept as the stored message.
        return new RemoteMessage.Builder("sga@fcm.googleapis.com")
                .addData("title", titulo).addData("body", "Veja no aplicativo")
                .addData("Titulo", titulo).addData("Mensagem", "Veja no aplicativo")
                .addData("TelaDestino", telaDestino).addData("DataHoraNotificacao", dataHora).build();
    }

    @Test
    public void pushViraNotificacaoContaNoSinoListaPrimeiroONovoEODetalheMarcaLidaEAbreODestino() {
        // The menu is opened before any push, so the unread badge starts invisible.
        MenuLateralActivity menu = Robolectric.buildActivity(MenuLateralActivity.class).setup().get();
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.cardViewNotificacoesNaoLidas).getVisibility());

        FCMService servico = Robolectric.setupService(FCMService.class);
        servico.onMessageReceived(mensagem("Assembleia geral", "Eventos", "10/05/2024 08:15"));
        // The second message is newer and has an empty destination. Only the first one names the
        // "Eventos" screen.
        servico.onMessageReceived(mensagem("Aviso", "", "11/05/2024 09:30"));
        // Runs the work posted to the main thread, so the notifications and the badge update are
        // applied before the checks.
        ShadowLooper.idleMainLooper();

        List<Notification> avisos = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals("Aviso", avisos.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.cardViewNotificacoesNaoLidas).getVisibility());
        // Two unread messages are shown as " 2 ", with a space on each side.
        assertEquals(" 2 ", texto(menu, R.id.textoNumeroNotificacoesNaoLidas));

        menu.findViewById(R.id.botaoSinoNotificacoesMenuLateral).performClick();
        // The activity is not launched by itself here. The captured intent is used to build the
        // list screen.
        Intent lista = shadowOf(menu).getNextStartedActivity();
        NotificacoesActivity notificacoes = Robolectric.buildActivity(NotificacoesActivity.class, lista).setup().get();
        List<View> itens = itensDoAdaptador(notificacoes.findViewById(R.id.recyclerNotificacoes));
        assertEquals("Aviso", texto(itens.get(0), R.id.textoTituloNotificacao));
        assertEquals("Assembleia geral", texto(itens.get(1), R.id.textoTituloNotificacao));
        // The stored "10/05/2024 08:15" is displayed with "às" placed between the date and the
        // time.
        assertEquals("10/05/2024 às 08:15", texto(itens.get(1), R.id.textoDataHoraNotificacao));

        // Opens the older message, the one whose destination is "Eventos".
        itens.get(1).findViewById(R.id.constraintCardNotificacao).performClick();
        Intent detalhe = shadowOf(notificacoes).getNextStartedActivity();
        DetalhesNotificacoesActivity tela = Robolectric.buildActivity(DetalhesNotificacoesActivity.class, detalhe).setup().get();
        assertEquals("Assembleia geral", texto(tela, R.id.textoTituloDetalheNotificacao));
        // The message carried no image, so the image view is hidden.
        assertEquals(View.GONE, tela.findViewById(R.id.imagemNotificacao).getVisibility());
        // Opening the detail marks that message as read, so the unread count drops from 2 to 1.
        assertEquals(1, new Globals(app).consultarNumeroNotificacoesPushNaoVisualizadas());

        tela.findViewById(R.id.botaoVerMaisNotificacao).performClick();
        // "Ver mais" starts the destination screen, here the events activity for "Eventos".
        assertNotNull(AmbienteDeTeste.telaIniciada(tela, PrincipalEventosActivity.class));
    }

    @Test
    public void novoTokenEGuardadoERegistradoNoServidorDePush() {
        FCMService servico = Robolectric.setupService(FCMService.class);

        servico.onNewToken("token-novo-123");

        assertEquals("token-novo-123", new Globals(app).consultarDeviceToken());
        // Registration reaches the server after the call returns, so the test waits for the
        // "TokensPush" key to appear.
        assertTrue(AmbienteDeTeste.esperar(() -> AmbienteDeTeste.servidor().estado().has("TokensPush")));
        JsonArray tokens = AmbienteDeTeste.servidor().estado().getAsJsonArray("TokensPush");
        assertEquals("token-novo-123", tokens.get(0).getAsJsonObject().get("Token").getAsString());
        // The token is registered under the logged-in user's identifier.
        assertEquals(MARIA, tokens.get(0).getAsJsonObject().get("Usuario").getAsString());
    }
}
