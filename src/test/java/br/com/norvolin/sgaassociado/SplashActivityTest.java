/*
 * Tests the launcher screen under Robolectric. Each test builds SplashActivity, then checks which
 * screen it starts and what it stored through Globals. The first test follows the first-run path
 * to the onboarding, then clears the first-access flag so a second build goes to the login splash.
 * The second test edits the association's Codigo so the lookup fails, checks the error sheet, then
 * restores the code and retries on the same splash.
 */
package br.com.norvolin.sgaassociado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulologin.controllers.BoasVindasActivity;
import br.com.norvolin.modulologin.controllers.SplashLoginActivity;
import br.com.norvolin.sgaassociado.controllers.SplashActivity;

/** The launcher: the association's data and images from the stand-in, then the onboarding or the login splash. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reiniciarServidor() {
        AmbienteDeTeste.reiniciar();
    }

    @Test
    public void guardaAAssociacaoEAsImagensEAbreABoasVindasNoPrimeiroAcesso() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNotNull(AmbienteDeTeste.telaIniciada(splash, BoasVindasActivity.class));
        Globals globals = new Globals(app);
        assertEquals("Associação Exemplo de Proteção Veicular", globals.consultarDadosAssociacao().getNome());
        assertTrue(globals.isDadosAssociacaoAtualizados());
        // Reading pixel (0,0) of the stored logo shows that the image itself was saved and decodes
        // as a bitmap.
        assertEquals(Color.parseColor("#1E5AA8"), globals.consultarImagemLogo().getPixel(0, 0));

        // Clearing the first-access flag is what makes the next SplashActivity choose
        // SplashLoginActivity instead of the onboarding.
        globals.gravarPrimeiroAcesso(false);
        SplashActivity deNovo = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(AmbienteDeTeste.telaIniciada(deNovo, SplashLoginActivity.class));
    }

    @Test
    public void erroDoServidorMostraAFolhaETentarNovamenteConsultaOutraVez() {
        JsonObject associacao = AmbienteDeTeste.associacaoNoServidor();
        // Editing the object returned here changes what the lookup answers, as the error text
        // checked below shows.
        associacao.addProperty("Codigo", 99);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The sheet appears only after the asynchronous answer arrives, so the test waits for it
        // instead of checking at once.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != null));
        Dialog folha = ShadowDialog.getLatestDialog();
        assertEquals("Associação não encontrada", AmbienteDeTeste.texto(folha, R.id.textoOrientacao));
        assertFalse(new Globals(app).isDadosAssociacaoAtualizados());

        // Restoring Codigo 1 before the click lets the retry succeed, and the same splash instance
        // then starts the onboarding.
        associacao.addProperty("Codigo", 1);
        folha.findViewById(R.id.botaoTentarNovamente).performClick();
        assertNotNull(AmbienteDeTeste.telaIniciada(splash, BoasVindasActivity.class));
    }
}
