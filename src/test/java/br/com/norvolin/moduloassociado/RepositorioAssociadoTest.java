package br.com.norvolin.moduloassociado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.moduloassociado.dto.ClasseEnviarSenhaEmailDTO;
import br.com.norvolin.moduloassociado.dto.ClasseEnviarSenhaSmsDTO;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarSenhaEmailEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarSenhaSMSEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.SituacaoFinanceiraEvento;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaSegundaVia;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseSituacaoFinanceiraAssociado;

/** The services of RepositorioAssociado that the login (verification codes) and the home screen (financial badge) call. */
@RunWith(RobolectricTestRunner.class)
public class RepositorioAssociadoTest {

    /** A screen's @Retorno methods, as BusProvider finds them. */
    public static class Tela {
        AlterarSenhaSMSEvento sms;
        AlterarSenhaEmailEvento email;
        SituacaoFinanceiraEvento situacao;

        @Retorno
        public void retornoRedefinirSenhaPorSMS(AlterarSenhaSMSEvento evento) {
            sms = evento;
        }

        @Retorno
        public void retornoRedefinirSenhaPorEmail(AlterarSenhaEmailEvento evento) {
            email = evento;
        }

        @Retorno
        public void retornoSituacaoFinanceira(SituacaoFinanceiraEvento evento) {
            situacao = evento;
        }
    }

    private final Context contexto = RuntimeEnvironment.getApplication();
    private final Globals globals = new Globals(contexto);
    private final Tela tela = new Tela();

    @Before
    public void entrar() throws Exception {
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(contexto, "52998224725");
        BusProvider.registrar(tela);
    }

    @After
    public void limpar() {
        BusProvider.registrar(null);
    }

    @Test
    public void codigosPorSmsEEmailChegamAosSeusEventosEOServidorGuardaCodigoEDestino() {
        RepositorioAssociado repositorio = new RepositorioAssociado(contexto);
        ClasseEnviarSenhaSmsDTO sms = new ClasseEnviarSenhaSmsDTO();
        sms.setCodigoAssociacao(1);
        sms.setDestinatario("55" + "31999991001");
        sms.setMensagem("482913");
        sms.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
        repositorio.enviarSmsParaTrocaSenha(sms);
        assertTrue(AmbienteDeTeste.esperar(() -> tela.sms != null));
        assertTrue(tela.sms.retornoSms.get("Sucesso").getAsBoolean());

        ClasseEnviarSenhaEmailDTO email = new ClasseEnviarSenhaEmailDTO();
        email.setCodigoAssociacao(1);
        email.setDestinatario("maria@exemplo.test");
        email.setMensagem("105377");
        email.setNomeDestinatario("Maria Exemplo da Silva");
        email.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
        repositorio.enviarEmailParaTrocaSenha(email);
        assertTrue(AmbienteDeTeste.esperar(() -> tela.email != null));
        assertTrue(tela.email.retornoEmail.get("Sucesso").getAsBoolean());

        JsonArray codigos = AmbienteDeTeste.servidor().estado().getAsJsonArray("CodigosVerificacao");
        assertEquals("5531999991001", codigos.get(0).getAsJsonObject().get("Destinatario").getAsString());
        assertEquals("482913", codigos.get(0).getAsJsonObject().get("Codigo").getAsString());
        assertEquals("maria@exemplo.test", codigos.get(1).getAsJsonObject().get("Destinatario").getAsString());
        assertEquals("105377", codigos.get(1).getAsJsonObject().get("Codigo").getAsString());
    }

    @Test
    public void situacaoFinanceiraComDuasFaturasAtrasadasEVermelha() {
        ClasseEntradaSegundaVia entrada = new ClasseEntradaSegundaVia();
        entrada.setLogin(globals.consultarLogin());
        entrada.setSenha(globals.consultarSenha());
        entrada.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
        entrada.setTotalBoletos(100);
        entrada.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
        new RepositorioAssociado(contexto).consultarSituacaoFinanceiraAssociado(new Gson().toJson(entrada));

        assertTrue(AmbienteDeTeste.esperar(() -> tela.situacao != null));
        assertNull(tela.situacao.mensagemErro);
        JsonObject retorno = tela.situacao.retornoSituacaoFinanceira;
        assertEquals("Vermelho", new Gson().fromJson(retorno, ClasseSituacaoFinanceiraAssociado.class).getSituacao());
    }
}
