/*
 * Tests the pop-up screen's two exits, accept and decline. abrirPopUp fetches the pop-up list from
 * the test server, parses the first entry into ClassePopUp and passes it to PopUpActivity in the
 * popUp extra. Each exit records an access in the server's AcessosPopUp array, which ultimoAcesso
 * reads back after the screen finishes.
 */
package br.com.norvolin.moduloassociacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.moduloassociacao.controllers.PopUpActivity;
import br.com.norvolin.moduloassociacao.objetodominio.ClassePopUp;

@RunWith(RobolectricTestRunner.class)
public class PopUpActivityTest {

    private PopUpActivity abrirPopUp() throws Exception {
        // Stores the member before the screen opens; the accepted access is later asserted to
        // carry this member's CPF.
        AmbienteDeTeste.gravarAssociado(RuntimeEnvironment.getApplication(), "52998224725");
        JsonObject resposta = AmbienteDeTeste.postar("sga/Associacao/ConsultarListaDePopUpAssociacao", "{\"CodigoAssociacao\":1}");
        // Throws if the server returns an empty list.
        ClassePopUp popUp = new Gson().fromJson(resposta.getAsJsonArray("RetornoLista").get(0), ClassePopUp.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopUpActivity.class).putExtra("popUp", popUp);
        return Robolectric.buildActivity(PopUpActivity.class, intent).setup().get();
    }

    private static JsonObject ultimoAcesso() {
        JsonArray acessos = AmbienteDeTeste.servidor().estado().getAsJsonArray("AcessosPopUp");
        // The entry added by the click just made. On an empty array the index is -1 and get
        // throws.
        return acessos.get(acessos.size() - 1).getAsJsonObject();
    }

    @Before
    public void reiniciarServidor() {
        // Resets before each test so server state from another test does not carry over.
        AmbienteDeTeste.reiniciar();
    }

    @Test
    public void aceitarRegistraOAcessoEDevolveATelaDestino() throws Exception {
        PopUpActivity tela = abrirPopUp();
        TextView botao = tela.findViewById(R.id.botaoAceitarPopUp);
        assertEquals("Quero participar", botao.getText().toString());

        botao.performClick();

        // The screen finishes only after its request completes, so this polls.
        assertTrue(AmbienteDeTeste.esperar(tela::isFinishing));
        // Accepting returns result code 25, with the destination screen carried as the result
        // intent's data.
        assertEquals(25, shadowOf(tela).getResultCode());
        assertEquals("Promoção", shadowOf(tela).getResultIntent().getData().toString());
        assertTrue(ultimoAcesso().get("Aceito").getAsBoolean());
        assertEquals("52998224725", ultimoAcesso().get("CpfAssociado").getAsString());
    }

    @Test
    public void naoMostrarNovamenteRegistraARecusaEFechaSemDestino() throws Exception {
        PopUpActivity tela = abrirPopUp();

        tela.findViewById(R.id.textViewNaoMostrarNovamentePopUp).performClick();

        assertTrue(AmbienteDeTeste.esperar(tela::isFinishing));
        // Declining finishes with RESULT_CANCELED, and the recorded access is flagged Negado.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tela).getResultCode());
        assertTrue(ultimoAcesso().get("Negado").getAsBoolean());
    }
}
