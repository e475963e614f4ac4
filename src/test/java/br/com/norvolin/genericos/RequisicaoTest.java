/*
 * Checks two request paths against the test server that AmbienteDeTeste provides. In the first,
 * the IP address fetched by RepositorioGenerico must reach the @Retorno method of the screen
 * registered with BusProvider. In the second, a failed IonHelper request must become a Portuguese
 * message through UtilsMobile.validarErroRequisicao. Both tests wait on an asynchronous callback
 * through AmbienteDeTeste.esperar before asserting, and the registered screen is replaced with
 * null after each test.
 */
package br.com.norvolin.genericos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;
import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.repositorio.evento.EventoRetornoEnderecoIP;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;

import com.google.gson.JsonObject;

@RunWith(RobolectricTestRunner.class)
public class RequisicaoTest {

    /** A screen's @Retorno method, as BusProvider finds it. */
    public static class Tela {
        /**
         * Stays null until the repository delivers its event, so the test polls this field to know
         * the callback ran.
         */
        EventoRetornoEnderecoIP evento;

        @Retorno
        public void retornoObterEnderecoIP(EventoRetornoEnderecoIP evento) {
            this.evento = evento;
        }
    }

    private final Context contexto = RuntimeEnvironment.getApplication();

    @Before
    public void reiniciarServidor() {
        // Runs before each test, so every test starts from AmbienteDeTeste's reset server.
        AmbienteDeTeste.reiniciar();
    }

    @After
    public void limpar() {
        // Replaces the screen registered by the test with null, so a Tela from this test is not
        // left registered for the next one.
        BusProvider.registrar(null);
    }

    @Test
    public void enderecoIpChegaAoRetornoDaTelaRegistrada() {
        // Called before the repository issues its request; the returned server is not used here.
        AmbienteDeTeste.servidor();
        Tela tela = new Tela();
        BusProvider.registrar(tela);

        // The request returns at once; tela.evento is filled later by the callback, which is why
        // the next line waits.
        new RepositorioGenerico(contexto).obterEnderecoIP();

        // esperar's boolean result is asserted, so a callback that never arrives fails here rather
        // than as a null dereference below.
        assertTrue(AmbienteDeTeste.esperar(() -> tela.evento != null));
        assertEquals("127.0.0.1", tela.evento.retornoIP);
        assertNull(tela.evento.mensagemErro);
    }

    @Test
    public void respostaDiferenteDe200ViraMensagemEmPortugues() {
        // A one-element array lets the anonymous listener write its outcome; null means neither
        // callback has run yet.
        String[] mensagem = new String[1];
        // Posts an empty JSON body to a path the server does not serve, so onError is expected;
        // onResult stores a marker that would fail the final assertEquals.
        new IonHelper.Builder<>(contexto)
                .load("POST", AmbienteDeTeste.servidor().base() + "sga/Associacao/Inexistente")
                .setJsonObjectBody(new JsonObject())
                .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                    @Override
                    public void onResult(JsonObject result) {
                        mensagem[0] = "sucesso inesperado";
                    }

                    @Override
                    public void onError(Exception e) {
                        // Current network state is passed alongside the exception; for a 404
                        // status the expected text is the one asserted below.
                        mensagem[0] = UtilsMobile.validarErroRequisicao(e, NetworkHelper.getNetworkInfo(contexto),
                                NetworkHelper.isMobileConnected(contexto), NetworkHelper.isConnectedFast(contexto));
                    }
                });

        assertTrue(AmbienteDeTeste.esperar(() -> mensagem[0] != null));
        assertEquals("Parece que o recurso que você está procurando não está disponível. Erro 404.", mensagem[0]);
    }
}
