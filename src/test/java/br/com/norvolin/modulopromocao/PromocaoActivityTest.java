/*
 * Checks the promotion sign-up screen against the test server once a logged-in associate is
 * recorded. Each test counts the entries under "Promocoes" in the server state before clicking the
 * join button, then compares the count afterwards. A filled answer must add exactly one entry and
 * close the screen. An empty answer must only show a warning.
 */
package br.com.norvolin.modulopromocao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.modulopromocao.controller.PromocaoActivity;

@RunWith(RobolectricTestRunner.class)
public class PromocaoActivityTest {

    private PromocaoActivity tela;

    @Before
    public void abrir() throws Exception {
        // The server state is reset first, so counts and the last entry in "Promocoes" come only
        // from this test.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(RuntimeEnvironment.getApplication(), "52998224725");
        // The activity is built only after the associate is recorded, since the test expects the
        // form to start already filled with that associate's data.
        tela = Robolectric.buildActivity(PromocaoActivity.class).setup().get();
    }

    private static int promocoesRecebidas() {
        JsonArray promocoes = AmbienteDeTeste.servidor().estado().getAsJsonArray("Promocoes");
        // The server state has no "Promocoes" array until a first entry arrives, so a missing
        // array counts as zero.
        return promocoes == null ? 0 : promocoes.size();
    }

    @Test
    public void inscricaoComRespostaChegaAoServidorEFecha() {
        // The email field is expected to be prefilled from the recorded associate, not typed by
        // the test.
        assertEquals("maria@exemplo.test", ((TextView) tela.findViewById(R.id.editTextEmailPromocao)).getText().toString());
        ((TextView) tela.findViewById(R.id.textViewRespostaPromocao)).setText("Porque sou associada.");
        int antes = promocoesRecebidas();

        tela.findViewById(R.id.botaoParticiparDaPromocao).performClick();

        // Waits until the activity is finishing instead of checking at once after the click, and
        // fails if that never happens.
        assertTrue(AmbienteDeTeste.esperar(tela::isFinishing));
        assertEquals("Solicitaçao enviada com sucesso!", ShadowToast.getTextOfLatestToast());
        JsonArray promocoes = AmbienteDeTeste.servidor().estado().getAsJsonArray("Promocoes");
        assertEquals(antes + 1, promocoes.size());
        // Since the count grew by exactly one, the last element is the entry this click sent.
        JsonObject enviada = promocoes.get(promocoes.size() - 1).getAsJsonObject();
        assertEquals("Porque sou associada.", enviada.getAsJsonObject("Promocao").get("Resposta").getAsString());
        // The sender is a fixed promotion address, not the associate's email shown on the form.
        assertEquals("promocao@exemplo-protecao.test", enviada.get("Remetente").getAsString());
    }

    @Test
    public void semRespostaNaoEnvia() {
        int antes = promocoesRecebidas();

        // Clicked with the answer field left empty.
        tela.findViewById(R.id.botaoParticiparDaPromocao).performClick();

        // The warning appears, the screen stays open and the server count is unchanged.
        assertEquals("Favor informar campo resposta.", ShadowToast.getTextOfLatestToast());
        assertFalse(tela.isFinishing());
        assertEquals(antes, promocoesRecebidas());
    }
}
