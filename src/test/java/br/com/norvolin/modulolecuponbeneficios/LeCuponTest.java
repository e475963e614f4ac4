/*
 * Tests entry into the association's discount club. The home signs in to the club through the test
 * server, and the web screen loads the smart link the server returned. That screen keeps club
 * addresses inside the WebView, sends other addresses to an external viewer, and signs in again
 * once the stored sign-in time is old. The tests work on the server's JSON state through lista and
 * moduloNoServidor: they count sign-ins in AutenticacoesLeCupon and change the module's Key to
 * make the club refuse. On the device, the session is read through GlobalsLeCupon and the
 * LastAuthTime preference, which the test edits to age the sign-in.
 */
package br.com.norvolin.modulolecuponbeneficios;

import static br.com.norvolin.genericos.AmbienteDeTeste.abrirHome;
import static br.com.norvolin.genericos.AmbienteDeTeste.modulo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;
import br.com.norvolin.modulolecuponbeneficios.controller.WebViewLecuponActivity;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

/** Maria in her association's LeCupon discount club (a third party, served by the stand-in under /lecupon/). */
@RunWith(RobolectricTestRunner.class)
public class LeCuponTest {

    private static final String MARIA = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void prepararAmbiente() throws Exception {
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
    }

    /** The home taps the LeCupon module: Controlador signs in with the home as listener, which opens the club screen. */
    private Intent abrirClubePelaHome(PrincipalActivity home) {
        // Tapping the module starts the sign-in; telaIniciada then gives the Intent the home
        // started for the club screen, carrying the configuration extra.
        home.abrirServicoSelecionado(modulo(app, "MODULO_CLUBE_DESCONTO_LECUPON"));
        return AmbienteDeTeste.telaIniciada(home, WebViewLecuponActivity.class);
    }

    private static JsonArray lista(String nome) {
        JsonObject estado = AmbienteDeTeste.servidor().estado();
        // A list the server has not created yet reads as empty, so size checks and scans work
        // before the first sign-in or access is stored.
        return estado.has(nome) ? estado.getAsJsonArray(nome) : new JsonArray();
    }

    /** The association's LeCupon module on the stand-in. */
    private static JsonObject moduloNoServidor() {
        // Only the first module in MODULO_CLUBE_DESCONTO is read or changed; setting a different
        // Key on it makes later sign-ins fail.
        return AmbienteDeTeste.associacaoNoServidor().getAsJsonObject("ModulosIntegracoes").getAsJsonArray("MODULO_CLUBE_DESCONTO").get(0).getAsJsonObject();
    }

    private static String linkDoClube(int entrada) {
        // The link is rebuilt from the token stored with the sign-in at that index: 0 is the first
        // sign-in, 1 the renewal.
        String token = lista("AutenticacoesLeCupon").get(entrada).getAsJsonObject().get("token").getAsString();
        return AmbienteDeTeste.servidor().base() + "lecupon/clube/home?token=" + token;
    }

    @Test
    public void homeEntraNoClubeOuMostraARecusa() {
        PrincipalActivity home = abrirHome();
        Intent clube = abrirClubePelaHome(home);
        ConfiguracaoLeCuponDTO configuracao = (ConfiguracaoLeCuponDTO) clube.getSerializableExtra("configuracaoLeCupon");
        assertEquals(MARIA, configuracao.getCpf());
        // A new GlobalsLeCupon reads the same stored session the sign-in wrote, so its smart link
        // and expiry reflect that sign-in.
        GlobalsLeCupon sessao = new GlobalsLeCupon(home);
        assertEquals(linkDoClube(0), sessao.consultarSessaoLecupon().getWeb_smart_link());
        assertEquals(MARIA, lista("AutenticacoesLeCupon").get(0).getAsJsonObject().get("cpf").getAsString());
        assertFalse(sessao.isSessaoExpirada());

        // The club revoked the key and the sign-in is old: the home shows the club's refusal and opens nothing.
        moduloNoServidor().addProperty("Key", "chave-nova");
        // Clearing the session makes the next tap sign in again instead of reusing the stored
        // link. With the new Key the server refuses it, a toast shows the club's message, no
        // screen opens and no sign-in is added, so the count stays at 1.
        sessao.limparSessao();
        home.abrirServicoSelecionado(modulo(app, "MODULO_CLUBE_DESCONTO_LECUPON"));
        assertTrue(AmbienteDeTeste.esperar(() -> "Chave de API inválida".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(AmbienteDeTeste.telaIniciadaAgora(home, WebViewLecuponActivity.class));
        assertEquals(1, lista("AutenticacoesLeCupon").size());
    }

    private static boolean registrado(String lista, String campo, String valor) {
        // Returns true on the first entry whose field equals the value; a list the server never
        // created reads as empty and gives false.
        for (JsonElement item : lista(lista)) {
            if (item.getAsJsonObject().get(campo).getAsString().equals(valor)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void clubeAbreOLinkMandaParaForaOQueNaoEDoClubeEEntraDeNovoDepoisDeTresHoras() {
        Intent abrir = abrirClubePelaHome(abrirHome());
        WebViewLecuponActivity clube = Robolectric.buildActivity(WebViewLecuponActivity.class, abrir).setup().get();
        WebView pagina = clube.findViewById(R.id.webViewLecupon);
        assertEquals(linkDoClube(0), shadowOf(pagina).getLastLoadedUrl());
        // The access record is sent asynchronously after the page loads, so the test waits for it.
        assertTrue(AmbienteDeTeste.esperar(() -> registrado("Acessos", "Acesso", "ClubeDescontoLeCupon")));

        WebViewClient navegador = shadowOf(pagina).getWebViewClient();
        String ofertas = AmbienteDeTeste.servidor().base() + "lecupon/clube/ofertas";
        // A club address returns true and is loaded in the same WebView, so no activity is
        // started.
        assertTrue(navegador.shouldOverrideUrlLoading(pagina, ofertas));
        assertEquals(ofertas, shadowOf(pagina).getLastLoadedUrl());
        assertNull(shadowOf(clube).getNextStartedActivity());

        String loja = "https://loja.exemplo.com.br/oferta/123";
        // An address outside the club starts ACTION_VIEW with that URL and records a consumption
        // whose Parametros is the URL.
        navegador.shouldOverrideUrlLoading(pagina, loja);
        Intent externo = shadowOf(clube).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, externo.getAction());
        assertEquals(loja, externo.getDataString());
        assertTrue(AmbienteDeTeste.esperar(() -> registrado("Consumos", "Parametros", loja)));

        // A finished page signs in again only once the sign-in is three hours old.
        navegador.onPageFinished(pagina, ofertas);
        // Subtracting 3 × 60 × 60 × 1000 + 1000 = 10,801,000 ms ages the sign-in one second past
        // three hours. The call just before this one runs on a fresh sign-in and must not renew;
        // the later count of exactly 2 confirms it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("LastAuthTime", System.currentTimeMillis() - 3 * 60 * 60 * 1000 - 1000).commit();
        navegador.onPageFinished(pagina, ofertas);
        assertTrue(AmbienteDeTeste.esperar(() -> lista("AutenticacoesLeCupon").size() == 2 && linkDoClube(1).equals(shadowOf(pagina).getLastLoadedUrl())));

        // The club revoked the key: the next renewal is refused and the screen closes with the club's message.
        moduloNoServidor().addProperty("Key", "chave-nova");
        // A LastAuthTime of 0 makes the sign-in look expired, so the next finished page renews at
        // once. The refused renewal closes the screen and adds no entry, leaving 2.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("LastAuthTime", 0).commit();
        navegador.onPageFinished(pagina, linkDoClube(1));
        assertTrue(AmbienteDeTeste.esperar(clube::isFinishing));
        assertEquals("Chave de API inválida", ShadowToast.getTextOfLatestToast());
        assertEquals(2, lista("AutenticacoesLeCupon").size());
    }
}
