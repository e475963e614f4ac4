/*
 * Checks RepositorioAssociacao's two queries, which return their results as BusProvider events.
 * Each test registers Tela and builds a DTO from the default association code and the app session
 * stored in Globals. It then calls the repository with the DTO's JSON and polls until the matching
 * @Retorno method has stored the event. limpar unregisters afterwards so no listener is left
 * attached.
 */
package br.com.norvolin.moduloassociacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ModulosApp;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.moduloassociacao.dto.AssociacaoDTO;
import br.com.norvolin.moduloassociacao.dto.ModulosPadroesDto;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.moduloassociacao.repositorio.evento.AssociacaoEvento;
import br.com.norvolin.moduloassociacao.repositorio.evento.ModulosPadroesEvento;

/** The association services other screens use (Splash, login, push registration). */
@RunWith(RobolectricTestRunner.class)
public class RepositorioAssociacaoTest {

    /** A screen's @Retorno methods, as BusProvider finds them. */
    public static class Tela {
        /**
         * Both fields stay null until their event arrives, which is the condition the tests poll
         * on.
         */
        AssociacaoEvento associacao;
        ModulosPadroesEvento modulos;

        /**
         * Each method takes one event type, so each query's event fills its own field.
         */
        @Retorno
        public void retornoDadosAssociacao(AssociacaoEvento evento) {
            associacao = evento;
        }

        @Retorno
        public void retornoConsultaModulosPadroes(ModulosPadroesEvento evento) {
            modulos = evento;
        }
    }

    private final Context contexto = RuntimeEnvironment.getApplication();
    private final Globals globals = new Globals(contexto);
    private final Gson gson = new Gson();
    private final Tela tela = new Tela();

    @Before
    public void reiniciarServidor() {
        AmbienteDeTeste.reiniciar();
    }

    @After
    public void limpar() {
        // Registering null leaves no screen attached after the test.
        BusProvider.registrar(null);
    }

    @Test
    public void dadosDaAssociacaoSaoConsultadosPeloCodigoPadrao() {
        BusProvider.registrar(tela);
        AssociacaoDTO dto = new AssociacaoDTO();
        dto.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
        dto.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

        AmbienteDeTeste.servidor();
        // The call returns before the answer arrives, so the event is polled for below.
        new RepositorioAssociacao(contexto).consultarDadosAssociacao(gson.toJson(dto));

        assertTrue(AmbienteDeTeste.esperar(() -> tela.associacao != null));
        // A null mensagemErro means the query succeeded.
        assertNull(tela.associacao.mensagemErro);
        // retornoAssociacao holds the association as JSON, which is parsed to check its primary
        // colour.
        ClasseAssociacao associacao = gson.fromJson(tela.associacao.retornoAssociacao.get("Associacao"), ClasseAssociacao.class);
        assertEquals("#1E5AA8", associacao.getCorPrimaria());
    }

    @Test
    public void modulosPadroesViramOsModulosDoApp() {
        BusProvider.registrar(tela);
        ModulosPadroesDto dto = new ModulosPadroesDto();
        dto.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
        dto.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

        AmbienteDeTeste.servidor();
        new RepositorioAssociacao(contexto).consultarModulosPadroes(gson.toJson(dto));

        assertTrue(AmbienteDeTeste.esperar(() -> tela.modulos != null));
        // The raw API return is saved through Globals and read back, checking that the stored
        // modules keep the promotion and documents entries.
        globals.gravarModulosApp(gson.fromJson(tela.modulos.retornoApi, ModulosApp.class));
        assertEquals("Promoção de Natal", globals.consultarModulosApp().getModulosPadroes().getMODULO_PROMOCAO().getDescricaoApp());
        assertEquals("MODULO_DOCUMENTOS_ASSOCIACAO", globals.consultarModulosApp().getModulosPadroes().getMODULO_DOCUMENTOS().getDescricaoModulo());
    }
}
