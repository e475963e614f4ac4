/*
 * Opens the default assistance screen with an empty intent after storing a member. It then checks
 * the association's phone numbers shown on it and the intents its buttons start. Each call button
 * asks for confirmation first: ligar taps the button, accepts the dialog and reads the number from
 * the dial intent. The WhatsApp button starts a view intent with no dialog. The second test sets
 * one phone to JSON null in the server's association before opening the screen, and checks that
 * its row hides while the third still shows and dials.
 */
package br.com.norvolin.moduloassistencia;

import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.moduloassistencia.controller.AssistenciaPadraoActivity;
import br.com.norvolin.moduloassistencia24hprovisorio.R;

/** The default 24h assistance ("Telefones úteis"), as Controlador opens it: no extras, the association's phones. */
@RunWith(RobolectricTestRunner.class)
public class AssistenciaPadraoTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reiniciarServidor() {
        // Each test starts from a reset server, so the null written by the second test does not
        // carry over.
        AmbienteDeTeste.reiniciar();
    }

    private AssistenciaPadraoActivity abrir() throws Exception {
        // The member is stored before the activity is built, so setup() can load it along with the
        // association's phones.
        AmbienteDeTeste.gravarAssociado(app, "52998224725");
        return Robolectric.buildActivity(AssistenciaPadraoActivity.class, new Intent(app, AssistenciaPadraoActivity.class)).setup().get();
    }

    /** Clicks the view, confirms the call and returns the number the dialer was asked for. */
    private static String ligar(AssistenciaPadraoActivity tela, int idBotao) {
        tela.findViewById(idBotao).performClick();
        AmbienteDeTeste.responderDialogo(DialogInterface.BUTTON_POSITIVE);
        // getNextStartedActivity removes the intent it returns, so each ligar call reads the one
        // its own click started; if none was started it returns null and the next line throws.
        Intent discagem = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, discagem.getAction());
        // The scheme-specific part is the number without its scheme, for example "193" for the
        // footer button.
        return discagem.getData().getSchemeSpecificPart();
    }

    @Test
    public void telefonesDaAssociacaoLigamAposPerguntarRodapeLiga193EWhatsAppAbre() throws Exception {
        AssistenciaPadraoActivity tela = abrir();

        assertEquals("Telefones úteis", texto(tela, R.id.text_title_activity_modal));
        assertEquals("(31) 3333-0001", texto(tela, R.id.textoPrimeiroTelefoneAssistencia));
        assertEquals("(31) 3333-0003", texto(tela, R.id.textoTerceiroTelefoneAssistencia));
        // The second phone is checked through the number its call button dials rather than through
        // its text.
        assertEquals("(31) 3333-0002", ligar(tela, R.id.linearLayoutSegundoBotaoLigar));
        // The footer asks the dialer for 193 rather than for one of the association's phones.
        assertEquals("193", ligar(tela, R.id.linearLayoutRodapeAssistencia));

        tela.findViewById(R.id.linearLayoutBotaoWhatsApp).performClick();
        Intent whatsApp = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        // The WhatsApp URL carries the phone with a +55 prefix and its mask unchanged, spaces and
        // parentheses included.
        assertEquals("https://api.whatsapp.com/send?phone=+55(31) 99999-0001", whatsApp.getDataString());
    }

    @Test
    public void semOSegundoTelefoneSuaLinhaSomeEOsOutrosSeguem() throws Exception {
        JsonObject associacao = AmbienteDeTeste.associacaoNoServidor();
        // The change is made on the server's association JSON before abrir builds the screen, so
        // the screen loads an association without its second phone.
        associacao.add("TelefoneAssistencia2", JsonNull.INSTANCE);
        AssistenciaPadraoActivity tela = abrir();

        assertEquals(View.GONE, tela.findViewById(R.id.constraintSegundoCampoTelefone).getVisibility());
        assertEquals(View.VISIBLE, tela.findViewById(R.id.constraintTerceiroCampoTelefone).getVisibility());
        assertEquals("(31) 3333-0003", ligar(tela, R.id.linearLayoutTerceiroBotaoLigar));
        tela.findViewById(R.id.linearLayoutBotaoWhatsApp).performClick();
        // WhatsApp still opens when the second phone is missing.
        assertEquals(Intent.ACTION_VIEW, shadowOf(tela).getNextStartedActivity().getAction());
    }
}
