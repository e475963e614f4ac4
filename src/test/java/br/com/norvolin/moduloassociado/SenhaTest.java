/*
 * Covers the change-password screen, including the extra birth-date check, and password recovery
 * by email. entrar resets the server and stores the member. It then asks the server for the
 * association's Autenticacao_extra settings and stores them through Globals for the change screen.
 * requisicoes counts every request the server has logged, which lets tests prove that a failed
 * local validation sent nothing. preencher drives the whole change form and is public static for
 * reuse. recuperar submits the recovery form and waits for the progress view to hide.
 */
package br.com.norvolin.moduloassociado;

import static br.com.norvolin.genericos.AmbienteDeTeste.mensagemDoAlerta;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.associadoNoServidor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.objetodominio.ClasseAutenticacaoExtra;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociado.controllers.AlterarSenhaActivity;
import br.com.norvolin.moduloassociado.controllers.RecuperarSenhaActivity;

/** Changing Maria's password (the association asks her birth date as extra authentication) and recovering it. */
@RunWith(RobolectricTestRunner.class)
public class SenhaTest {

    private static final String CPF = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void entrar() throws Exception {
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, CPF);
        // The request uses CodigoAssociacao 1, and only the Associacao object of the reply is
        // kept.
        JsonObject associacao = AmbienteDeTeste.postar("sga/Associacao/ConsultarDadosAssociacao", "{\"CodigoAssociacao\":1}").getAsJsonObject("Associacao");
        // Gson maps the Autenticacao_extra element into ClasseAutenticacaoExtra before Globals
        // stores it.
        new Globals(app).gravarAutenticacaoExtra(new Gson().fromJson(associacao.get("Autenticacao_extra"), ClasseAutenticacaoExtra.class));
    }

    private static int requisicoes() {
        // Size of the server's Requisicoes log. Tests compare it before and after an action.
        return AmbienteDeTeste.servidor().estado().getAsJsonArray("Requisicoes").size();
    }

    /** Fills and sends the change-password form (also the last step of the login's forced change). */
    public static AlterarSenhaActivity preencher(Intent pedido, String antiga, String nova, String nascimento) {
        AlterarSenhaActivity tela = Robolectric.buildActivity(AlterarSenhaActivity.class, pedido).setup().get();
        // Passing null for the old password leaves that field untouched, as the refused-change
        // test does together with the ValidacaoSMS extra set to 0.
        if (antiga != null) {
            ((TextView) tela.findViewById(R.id.editSenhaAntiga)).setText(antiga);
        }
        ((TextView) tela.findViewById(R.id.editNovaSenha)).setText(nova);
        ((TextView) tela.findViewById(R.id.editRepetirSenha)).setText(nova);
        // The birth date goes in key by key through the mask. Typing 12041985 leads to a request
        // whose ExtraDado is 1985-04-12.
        DadosAssociadoTest.digitar(tela.findViewById(R.id.editAutenticacaoExtra), nascimento);
        tela.findViewById(R.id.botaoAlterarSenha).performClick();
        return tela;
    }

    @Test
    public void autenticacaoExtraDiferenteNaoEnviaECorretaTrocaASenha() {
        // A birth date different from the stored one (01011990) is rejected on the device: an
        // alert is shown and the request count stays the same.
        int antes = requisicoes();
        AlterarSenhaActivity tela = preencher(new Intent(app, AlterarSenhaActivity.class), "senha123", "novaSenha2", "01011990");
        assertEquals("Data de nascimento diferente do cadastro.", mensagemDoAlerta());
        assertEquals(antes, requisicoes());

        // Retyping the correct date on the same screen and clicking again sends the change. The
        // wait ends when the screen finishes.
        DadosAssociadoTest.digitar(tela.findViewById(R.id.editAutenticacaoExtra), "12041985");
        tela.findViewById(R.id.botaoAlterarSenha).performClick();
        assertTrue(AmbienteDeTeste.esperar(tela::isFinishing));
        // The date reaches the server as year-month-day. The new password is then both on the
        // server and kept locally.
        assertEquals("1985-04-12", AmbienteDeTeste.ultimaRequisicao("Associado/AlterarSenhaAssociadoSga").get("ExtraDado").getAsString());
        assertEquals("novaSenha2", associadoNoServidor(CPF).get("Senha").getAsString());
        assertEquals("novaSenha2", new Globals(app).consultarSenha());
    }

    @Test
    public void recusaDoServidorMostraOErroENadaGrava() {
        // Changing the server's password makes the stored senha123 stop matching, so the server
        // refuses. The screen shows its toast, stays open, and the local password stays senha123.
        associadoNoServidor(CPF).addProperty("Senha", "trocadaEmOutroAparelho");
        AlterarSenhaActivity tela = preencher(new Intent(app, AlterarSenhaActivity.class).putExtra("ValidacaoSMS", 0), null, "novaSenha3", "12041985");
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Senha atual incorreta.", ShadowToast.getTextOfLatestToast());
        assertFalse(tela.isFinishing());
        assertEquals("senha123", new Globals(app).consultarSenha());
    }

    @Test
    public void senhaCurtaNaoEnvia() {
        int antes = requisicoes();
        // abc12 has five characters, one under the minimum of six, so the form stops before any
        // request and the server password is unchanged.
        AlterarSenhaActivity tela = preencher(new Intent(app, AlterarSenhaActivity.class), "senha123", "abc12", "12041985");
        assertEquals("Sua senha deve conter pelo menos 6 caracteres.", mensagemDoAlerta());
        assertEquals(antes, requisicoes());
        assertFalse(tela.isFinishing());
        assertEquals("senha123", associadoNoServidor(CPF).get("Senha").getAsString());
    }

    private RecuperarSenhaActivity recuperar(String email) {
        RecuperarSenhaActivity tela = Robolectric.buildActivity(RecuperarSenhaActivity.class, new Intent(app, RecuperarSenhaActivity.class)).setup().get();
        ((TextView) tela.findViewById(R.id.textoCpfCadastrado)).setText(CPF);
        ((TextView) tela.findViewById(R.id.textoValidacaoExtra)).setText(email);
        tela.findViewById(R.id.botaoRecuperarSenha).performClick();
        // The progress view hiding marks the end of the recovery request or requests. Tests then
        // check the alert or toast it produced.
        assertTrue(AmbienteDeTeste.esperar(() -> tela.findViewById(R.id.progressViewPadrao).getVisibility() != View.VISIBLE));
        return tela;
    }

    @Test
    public void recuperarSenhaPorEmailRegistraARedefinicaoEAvisa() {
        RecuperarSenhaActivity tela = recuperar("maria@exemplo.test");
        assertTrue(AmbienteDeTeste.esperar(() -> mensagemDoAlerta() != null));
        assertEquals("Uma nova senha foi enviada para seu E-mail.\nVerifique a caixa de SPAM.", mensagemDoAlerta());
        // The first entry under RedefinicoesSenha records where the new password went, and the
        // password it holds must equal the one now on the server.
        JsonObject redefinicao = AmbienteDeTeste.servidor().estado().getAsJsonArray("RedefinicoesSenha").get(0).getAsJsonObject();
        assertEquals("maria@exemplo.test", redefinicao.get("Destino").getAsString());
        assertEquals(redefinicao.get("NovaSenha").getAsString(), associadoNoServidor(CPF).get("Senha").getAsString());

        // Confirming the alert with the positive button finishes the recovery screen.
        responderDialogo(android.content.DialogInterface.BUTTON_POSITIVE);
        assertTrue(tela.isFinishing());
    }

    @Test
    public void emailDesconhecidoTentaCadaBaseEMostraOErro() {
        recuperar("outra@exemplo.test");
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowToast.getTextOfLatestToast() != null));
        // the setting TENTATIVA_LOGIN_AUTOMATICO has it try each base code in turn; the last base's answer is shown
        java.util.List<Integer> bases = new java.util.ArrayList<>();
        // CodigoAssociacao is collected from each request to the reset endpoint, in order. The
        // expected list is 1 then 2.
        for (JsonObject corpo : AmbienteDeTeste.requisicoes("Login/redefinirSenhaAssociadoSga")) {
            bases.add(corpo.get("CodigoAssociacao").getAsInt());
        }
        assertEquals(java.util.Arrays.asList(1, 2), bases);
        assertEquals("CPF/CNPJ não encontrado.", ShadowToast.getTextOfLatestToast());
        // No RedefinicoesSenha key exists and the password is unchanged, so no base carried out a
        // reset.
        assertFalse(AmbienteDeTeste.servidor().estado().has("RedefinicoesSenha"));
        assertEquals("senha123", associadoNoServidor(CPF).get("Senha").getAsString());
    }
}
