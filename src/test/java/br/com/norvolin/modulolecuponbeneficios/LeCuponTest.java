package br.com.norvolin.modulolecuponbeneficios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.objetodominio.TipoModulo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;
import br.com.norvolin.modulolecuponbeneficios.controller.AutenticacaoLeCuponListener;
import br.com.norvolin.modulolecuponbeneficios.controller.ControleLoginLeCupon;
import br.com.norvolin.modulolecuponbeneficios.controller.WebViewLecuponActivity;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;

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

    /** What Controlador builds from the stored LeCupon module and member for the sign-in and the club screen. */
    private ConfiguracaoLeCuponDTO configuracaoDoControlador() {
        Globals globals = new Globals(app);
        Modulo modulo = globals.consultarModulosApp().getModulosIntegracoes().getClubeDeDescontosAtivos().stream()
                .filter(m -> m.getTipoModulo() == TipoModulo.MODULO_CLUBE_DESCONTO_LECUPON).findFirst().get();
        ConfiguracaoLeCuponDTO configuracao = new ConfiguracaoLeCuponDTO();
        configuracao.setTituloModulo(modulo.getDescricaoApp());
        configuracao.setApi_key(modulo.getKey());
        configuracao.setApi_secret(modulo.getValue());
        configuracao.setUrlConnection(modulo.getUrl());
        configuracao.setCpf(globals.consultarDadosUsuario().getCpf());
        configuracao.setCnpj(modulo.getValue2());
        return configuracao;
    }

    /** The screen that asked for the sign-in (PrincipalActivity in the app) hears its outcome. */
    private static class Ouvinte implements AutenticacaoLeCuponListener {
        ConfiguracaoLeCuponDTO sucesso;
        String erro;

        @Override
        public void onAutenticacaoLeCuponSucesso(ConfiguracaoLeCuponDTO configuracaoLeCuponDTO) {
            sucesso = configuracaoLeCuponDTO;
        }

        @Override
        public void onAutenticacaoErro(String mensagemErro) {
            erro = mensagemErro;
        }
    }

    private static Ouvinte entrar(Activity tela, ConfiguracaoLeCuponDTO configuracao) {
        Ouvinte ouvinte = new Ouvinte();
        new ControleLoginLeCupon(tela, configuracao, ouvinte).autenticarUsuarioLecupon();
        assertTrue(AmbienteDeTeste.esperar(() -> ouvinte.sucesso != null || ouvinte.erro != null));
        return ouvinte;
    }

    private static JsonArray lista(String nome) {
        JsonObject estado = AmbienteDeTeste.servidor().estado();
        return estado.has(nome) ? estado.getAsJsonArray(nome) : new JsonArray();
    }

    private static String linkDoClube(int entrada) {
        String token = lista("AutenticacoesLeCupon").get(entrada).getAsJsonObject().get("token").getAsString();
        return AmbienteDeTeste.servidor().base() + "lecupon/clube/home?token=" + token;
    }

    @Test
    public void controleLoginEntraNoClubeOuRecebeARecusa() {
        Activity tela = Robolectric.buildActivity(Activity.class).setup().get();
        ConfiguracaoLeCuponDTO configuracao = configuracaoDoControlador();
        assertSame(configuracao, entrar(tela, configuracao).sucesso);
        GlobalsLeCupon sessao = new GlobalsLeCupon(tela);
        assertEquals(linkDoClube(0), sessao.consultarSessaoLecupon().getWeb_smart_link());
        assertEquals(MARIA, lista("AutenticacoesLeCupon").get(0).getAsJsonObject().get("cpf").getAsString());
        assertFalse(sessao.isSessaoValida());

        configuracao.setApi_key("chave-de-outro-clube");
        Ouvinte recusado = entrar(tela, configuracao);
        assertEquals("Chave de API inválida", recusado.erro);
        assertNull(recusado.sucesso);
        assertEquals(1, lista("AutenticacoesLeCupon").size());
    }

    private static boolean registrado(String lista, String campo, String valor) {
        for (JsonElement item : lista(lista)) {
            if (item.getAsJsonObject().get(campo).getAsString().equals(valor)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void clubeAbreOLinkMandaParaForaOQueNaoEDoClubeEEntraDeNovoDepoisDeTresHoras() {
        ConfiguracaoLeCuponDTO configuracao = configuracaoDoControlador();
        entrar(Robolectric.buildActivity(Activity.class).setup().get(), configuracao);
        Intent abrir = new Intent(app, WebViewLecuponActivity.class).putExtra("configuracaoLeCupon", configuracao);
        WebViewLecuponActivity clube = Robolectric.buildActivity(WebViewLecuponActivity.class, abrir).setup().get();
        WebView pagina = clube.findViewById(R.id.webViewLecupon);
        assertEquals(linkDoClube(0), shadowOf(pagina).getLastLoadedUrl());
        assertTrue(AmbienteDeTeste.esperar(() -> registrado("Acessos", "Acesso", "ClubeDescontoLeCupon")));

        WebViewClient navegador = shadowOf(pagina).getWebViewClient();
        String ofertas = AmbienteDeTeste.servidor().base() + "lecupon/clube/ofertas";
        assertTrue(navegador.shouldOverrideUrlLoading(pagina, ofertas));
        assertEquals(ofertas, shadowOf(pagina).getLastLoadedUrl());
        assertNull(shadowOf(clube).getNextStartedActivity());

        String loja = "https://loja.exemplo.com.br/oferta/123";
        navegador.shouldOverrideUrlLoading(pagina, loja);
        Intent externo = shadowOf(clube).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, externo.getAction());
        assertEquals(loja, externo.getDataString());
        assertTrue(AmbienteDeTeste.esperar(() -> registrado("Consumos", "Parametros", loja)));

        // A finished page signs in again only once the sign-in is three hours old.
        navegador.onPageFinished(pagina, ofertas);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("LastAuthTime", System.currentTimeMillis() - 3 * 60 * 60 * 1000 - 1000).commit();
        navegador.onPageFinished(pagina, ofertas);
        assertTrue(AmbienteDeTeste.esperar(() -> lista("AutenticacoesLeCupon").size() == 2 && linkDoClube(1).equals(shadowOf(pagina).getLastLoadedUrl())));

        // The club revoked the key: the next renewal is refused and the screen closes with the club's message.
        lista("Associacoes").get(0).getAsJsonObject().getAsJsonObject("ModulosIntegracoes").getAsJsonArray("MODULO_CLUBE_DESCONTO")
                .get(0).getAsJsonObject().addProperty("Key", "chave-nova");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("LastAuthTime", 0).commit();
        navegador.onPageFinished(pagina, linkDoClube(1));
        assertTrue(AmbienteDeTeste.esperar(clube::isFinishing));
        assertEquals("Chave de API inválida", ShadowToast.getTextOfLatestToast());
        assertEquals(2, lista("AutenticacoesLeCupon").size());
    }
}
