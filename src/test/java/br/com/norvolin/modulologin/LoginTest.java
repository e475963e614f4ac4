/*
 * Walks the ways into the app under Robolectric: onboarding, automatic login from the splash,
 * manual login, forced password change by SMS or e-mail code, base selection, audit acceptance and
 * refusal, the minimum-version prompt and access without login. Each test starts from a reset test
 * server with the association recorded on the device, notification and location permissions
 * granted and a fixed GPS position. Screens are built from the Intents that earlier screens
 * started. Screens started for result are chained by hand: the test builds the child from the
 * recorded Intent and feeds its result back with receiveResult. Assertions read the server's JSON
 * state, the requests it received through requisicoes, and the device values stored through
 * Globals.
 */
package br.com.norvolin.modulologin;

import static br.com.norvolin.genericos.AmbienteDeTeste.associadoNoServidor;
import static br.com.norvolin.genericos.AmbienteDeTeste.requisicoes;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.controllers.RetornoSolicitacaoActivity;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociado.SenhaTest;
import br.com.norvolin.modulomundo7.Mundo7Test;
import br.com.norvolin.moduloassociado.controllers.AlterarSenhaActivity;
import br.com.norvolin.modulologin.controllers.AcessoSemLoginActivity;
import br.com.norvolin.modulologin.controllers.AuditoriaActivity;
import br.com.norvolin.modulologin.controllers.BoasVindasActivity;
import br.com.norvolin.modulologin.controllers.LoginActivity;
import br.com.norvolin.modulologin.controllers.MotivoAuditoriaRecusadaActivity;
import br.com.norvolin.modulologin.controllers.SelecaoBaseLoginActivity;
import br.com.norvolin.modulologin.controllers.SplashLoginActivity;
import br.com.norvolin.modulomundo7.controller.LoginMundo7Activity;
import br.com.norvolin.modulomundo7.controller.PrincipalMundo7Activity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

/** The way in: onboarding, login splash (automatic login), login, forced password change, base choice, audits. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Each CPF selects a seeded associate: MARIA for most flows, ANA for the audit test and PEDRO
     * for logins that succeed only on base code 2.
     */
    private static final String MARIA = "52998224725";
    private static final String ANA = "12345678909";
    private static final String PEDRO = "98765432100";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built in entrarNoAplicativo after the reset, so it reads and writes the same device storage
     * the screens use.
     */
    private Globals globals;

    @Before
    public void entrarNoAplicativo() throws Exception {
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociacao(app);
        globals = new Globals(app);
        // Permissions are granted before any screen starts, so the screens run with them in place.
        // The fixed position is the one the audit acceptance sends as LatitudeAceite.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AmbienteDeTeste.posicionarGps(-19.9385, -43.9343);
    }

    /** Whether some text on the screen (a Snackbar included) reads that. */
    private static boolean naTela(View vista, String texto) {
        // Walks the view tree depth first and returns on the first TextView whose whole text
        // equals the argument; a partial match, or a leaf that is neither a TextView nor a
        // ViewGroup, gives false.
        if (vista instanceof TextView && ((TextView) vista).getText().toString().equals(texto)) {
            return true;
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                if (naTela(((ViewGroup) vista).getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }

    private LoginActivity entrar(String cpf, String senha) {
        // Each call builds a new LoginActivity, so request counts checked by a test add up across
        // every login made in it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextLogin)).setText(cpf);
        ((EditText) login.findViewById(R.id.editTextSenha)).setText(senha);
        // The click runs the field checks and, only if they pass, the server login; callers wait
        // for or idle toward its effects.
        login.findViewById(R.id.botaoLogarAplicativo).performClick();
        return login;
    }

    /** Maria's login with her CPF as password while the association validates passwords: the code asked by that button, its dialog open. */
    private LoginActivity pedirCodigoDaTrocaObrigatoria(int botao) throws Exception {
        // With password validation on and the password equal to the CPF, the login demands a
        // change. The association is recorded again so the device sees ValidarSenhaAppAssociado.
        AmbienteDeTeste.associacaoNoServidor().addProperty("ValidarSenhaAppAssociado", true);
        associadoNoServidor(MARIA).addProperty("Senha", MARIA);
        AmbienteDeTeste.gravarAssociacao(app);
        LoginActivity login = entrar(MARIA, MARIA);
        // The SMS and e-mail buttons exist only after the server answers, and the code dialog only
        // after the chosen code is sent, hence both waits.
        assertTrue(AmbienteDeTeste.esperar(() -> login.findViewById(botao) != null));
        login.findViewById(botao).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> login.findViewById(R.id.botao_confirmar_codigo) != null));
        return login;
    }

    @Test
    public void boasVindasPassaSeisTelasEContinuarAbreOSplashDoLogin() {
        BoasVindasActivity tela = Robolectric.buildActivity(BoasVindasActivity.class).setup().get();
        RecyclerView telas = tela.findViewById(R.id.recyclerBoasVindas);
        // Six pages need five Next clicks to reach the last; each click gets 500 ms of main-looper
        // time so the page change settles before the label is read.
        assertEquals(6, telas.getAdapter().getItemCount());
        TextView proximo = tela.findViewById(R.id.botaoProximo);
        for (int i = 0; i < 5; i++) {
            assertEquals("Próximo", proximo.getText().toString());
            proximo.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals("Continuar", proximo.getText().toString());
        assertTrue(globals.isPrimeiroAcesso());

        // On the last page the label is Continuar, and tapping it clears the first-access flag and
        // starts the login splash.
        proximo.performClick();
        assertFalse(globals.isPrimeiroAcesso());
        assertNotNull(AmbienteDeTeste.telaIniciada(tela, SplashLoginActivity.class));
    }

    @Test
    public void splashDoLoginEntraSozinhoComOLoginGuardadoETentaAProximaBase() {
        // A stored login, password, base code 1 and device token let the splash sign in without
        // any screen input.
        globals.gravarLogin(MARIA);
        globals.gravarSenha("senha123");
        globals.gravarCodigoAssociacaoLoginUsuario(1);
        globals.gravarDeviceToken("token-do-aparelho");
        SplashLoginActivity splash = Robolectric.buildActivity(SplashLoginActivity.class).setup().get();
        assertNotNull(AmbienteDeTeste.telaIniciada(splash, PrincipalActivity.class));
        assertEquals("Maria Exemplo da Silva", globals.consultarDadosUsuario().getNome());
        // The stored device token is the one sent in the push subscription, and the default
        // modules are fetched exactly once.
        assertEquals("token-do-aparelho", requisicoes("push/Assinatura/InscreverTokenSgaAssociado").get(0).get("Token").getAsString());
        assertEquals(1, requisicoes("Associacao/ConsultarModulosPadroes").size());
        assertTrue(globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_CARTAO().isAtivo());

        // Pedro is a member of the second base: his stored login fails on the first code and the next is tried
        globals.gravarLogin(PEDRO);
        globals.gravarSenha("senha201");
        SplashLoginActivity outra = Robolectric.buildActivity(SplashLoginActivity.class).setup().get();
        assertNotNull(AmbienteDeTeste.telaIniciada(outra, PrincipalActivity.class));
        List<JsonObject> logins = requisicoes("Login/autenticarAssociadoSga");
        // The last two login requests show the order: code 1 first and refused, then code 2, which
        // is then stored as the user's base.
        assertEquals(2, logins.get(logins.size() - 1).get("CodigoAssociacao").getAsInt());
        assertEquals(1, logins.get(logins.size() - 2).get("CodigoAssociacao").getAsInt());
        assertEquals(2, globals.consultarCodigoAssociacaoLoginUsuario());
    }

    @Test
    public void loginManualRecusaNaTelaOuNoServidorEAbreAPrincipal() {
        LoginActivity cpfInvalido = entrar("12345678900", "senha123");
        // Field errors appear in a Snackbar, so the looper is idled before naTela searches the
        // decor view; neither invalid entry reaches the server, as the empty request list shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(naTela(cpfInvalido.getWindow().getDecorView(), "Favor informar um CPF válido!"));
        LoginActivity semSenha = entrar(MARIA, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(naTela(semSenha.getWindow().getDecorView(), "Favor informar sua Senha!!"));
        assertTrue(requisicoes("Login/autenticarAssociadoSga").isEmpty());

        // A wrong password does reach the server, and the refusal comes back in a toast; the user
        // stays logged out.
        entrar(MARIA, "errada");
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("LOGIN OU SENHA INVÁLIDOS."));
        assertFalse(globals.isUsuarioLogado());

        LoginActivity login = entrar(MARIA, "senha123");
        assertNotNull(AmbienteDeTeste.telaIniciada(login, PrincipalActivity.class));
        assertEquals(MARIA, globals.consultarLogin());
        // A successful login stores the CPF and the associate's data, which for MARIA has two
        // vehicles.
        assertEquals(2, globals.consultarDadosUsuario().getListaVeiculos().size());
    }

    @Test
    public void trocaObrigatoriaDeSenhaPorCodigoSms() throws Exception {
        LoginActivity login = pedirCodigoDaTrocaObrigatoria(R.id.botao_alterarsenha_sms);
        // The first CodigosVerificacao entry holds the code sent by SMS and its recipient; its six
        // characters feed the six fields below.
        JsonObject envio = AmbienteDeTeste.servidor().estado().getAsJsonArray("CodigosVerificacao").get(0).getAsJsonObject();
        assertEquals("5531999991001", envio.get("Destinatario").getAsString());
        String codigo = envio.get("Codigo").getAsString();

        int[] campos = {R.id.txtCodigo1, R.id.txtCodigo2, R.id.txtCodigo3, R.id.txtCodigo4, R.id.txtCodigo5, R.id.txtCodigo6};
        // Typing "x" in the sixth field leaves five digits right and one wrong, so confirming
        // shows the error toast and starts nothing. The dialog stays open, so afterwards only the
        // last field is corrected.
        for (int i = 0; i < 6; i++) {
            ((EditText) login.findViewById(campos[i])).setText(i == 5 ? "x" : String.valueOf(codigo.charAt(i)));
        }
        login.findViewById(R.id.botao_confirmar_codigo).performClick();
        assertEquals("Código de verificação incorreto!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        ((EditText) login.findViewById(campos[5])).setText(String.valueOf(codigo.charAt(5)));
        login.findViewById(R.id.botao_confirmar_codigo).performClick();
        ShadowActivity.IntentForResult alterar = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(AlterarSenhaActivity.class.getName(), alterar.intent.getComponent().getClassName());
        // Reading with a default of -1 shows that the extra ValidacaoSMS was actually set, and to
        // 0.
        assertEquals(0, alterar.intent.getIntExtra("ValidacaoSMS", -1));

        // The form is filled with no old password because the old-password frame is hidden in this
        // flow. The screen then finishes with result 1, and both the server and the device hold
        // the new password.
        AlterarSenhaActivity tela = SenhaTest.preencher(alterar.intent, null, "novaSenha9", "12041985");
        assertEquals(View.GONE, tela.findViewById(R.id.frameLayoutSenhaAntiga).getVisibility());
        assertTrue(AmbienteDeTeste.esperar(tela::isFinishing));
        assertEquals(1, shadowOf(tela).getResultCode());
        assertEquals("novaSenha9", associadoNoServidor(MARIA).get("Senha").getAsString());
        assertEquals("novaSenha9", globals.consultarSenha());
    }

    @Test
    public void codigoDaTrocaObrigatoriaPorEmailVaiAoEmailDoAssociado() throws Exception {
        LoginActivity login = pedirCodigoDaTrocaObrigatoria(R.id.botao_alterarsenha_email);
        JsonObject envio = AmbienteDeTeste.servidor().estado().getAsJsonArray("CodigosVerificacao").get(0).getAsJsonObject();
        // Choosing e-mail sends the code by that medium to the associate's address; typing all six
        // characters right opens the password change at once.
        assertEquals("Email", envio.get("Meio").getAsString());
        assertEquals("maria@exemplo.test", envio.get("Destinatario").getAsString());
        String codigo = envio.get("Codigo").getAsString();

        int[] campos = {R.id.txtCodigo1, R.id.txtCodigo2, R.id.txtCodigo3, R.id.txtCodigo4, R.id.txtCodigo5, R.id.txtCodigo6};
        for (int i = 0; i < 6; i++) {
            ((EditText) login.findViewById(campos[i])).setText(String.valueOf(codigo.charAt(i)));
        }
        login.findViewById(R.id.botao_confirmar_codigo).performClick();
        assertNotNull(AmbienteDeTeste.telaIniciadaAgora(login, AlterarSenhaActivity.class));
    }

    @Test
    public void selecaoDeBaseDevolveOCodigoEODescritivoAoLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The base selector is started for result, and the test builds it from that recorded
        // Intent.
        login.findViewById(R.id.constraintSelecaoDeBase).performClick();
        ShadowActivity.IntentForResult pedido = shadowOf(login).getNextStartedActivityForResult();
        SelecaoBaseLoginActivity selecao = Robolectric.buildActivity(SelecaoBaseLoginActivity.class, pedido.intent).setup().get();
        RecyclerView bases = selecao.findViewById(R.id.recyclerSelecaoDeBases);
        // The item at index 1 is base code 2; choosing it sets result code 50 with
        // codigoAssociacao 2 on the selector.
        AmbienteDeTeste.dispor(bases).getChildAt(1).findViewById(R.id.constraintItemListaBases).performClick();

        assertEquals(50, shadowOf(selecao).getResultCode());
        assertEquals(2, shadowOf(selecao).getResultIntent().getIntExtra("codigoAssociacao", -1));
        // receiveResult hands that result back to the login screen, which shows the base's
        // description and then sends code 2 with PEDRO's login.
        shadowOf(login).receiveResult(pedido.intent, 50, shadowOf(selecao).getResultIntent());
        assertEquals("Associação Exemplo - Filial", texto(login, R.id.textViewDescricaoBaseSelecionada));
        ((EditText) login.findViewById(R.id.editTextLogin)).setText(PEDRO);
        ((EditText) login.findViewById(R.id.editTextSenha)).setText("senha201");
        login.findViewById(R.id.botaoLogarAplicativo).performClick();
        assertNotNull(AmbienteDeTeste.telaIniciada(login, PrincipalActivity.class));
        List<JsonObject> logins = requisicoes("Login/autenticarAssociadoSga");
        assertEquals(2, logins.get(logins.size() - 1).get("CodigoAssociacao").getAsInt());
    }

    @Test
    public void auditoriaPendenteAceitaComIpERecusadaComMotivo() {
        LoginActivity login = entrar(ANA, "senha789");
        // With pending audits, login opens the audit screen instead of the main one and passes the
        // CPF as cpfTemporario.
        Intent pedido = AmbienteDeTeste.telaIniciada(login, AuditoriaActivity.class);
        assertEquals(ANA, pedido.getStringExtra("cpfTemporario"));
        AuditoriaActivity auditoria = Robolectric.buildActivity(AuditoriaActivity.class, pedido).setup().get();

        // The terms switch is turned on before accepting. The stored acceptance carries the first
        // audit's security code, the IP and the latitude set by posicionarGps.
        auditoria.findViewById(R.id.switchAceiteTermoAuditoria).performClick();
        auditoria.findViewById(R.id.botaoAceitarAuditoria).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> AmbienteDeTeste.servidor().estado().has("AuditoriasAceitas")));
        JsonObject aceite = AmbienteDeTeste.servidor().estado().getAsJsonArray("AuditoriasAceitas").get(0).getAsJsonObject().getAsJsonObject("Auditoria");
        assertEquals("AUD-3001", aceite.get("CodigoDeSeguranca").getAsString());
        assertEquals("127.0.0.1", aceite.get("IPOrigem").getAsString());
        assertEquals("-19.9385", aceite.get("LatitudeAceite").getAsString());

        ShadowToast.reset();
        // Once the first audit is accepted, the screen moves to the second of two audits, whose
        // exit button is the one tested next.
        assertTrue(AmbienteDeTeste.esperar(() -> texto(auditoria, R.id.textoTotalAuditorias).equals("2 de 2"))); // the second audit loads
        assertTrue(((MaterialButton) auditoria.findViewById(R.id.botaoSairDaAuditoria)).getStrokeWidth() > 0); // outlined, not filled
        auditoria.findViewById(R.id.botaoSairDaAuditoria).performClick();
        // Leaving the audit starts the refusal-reason screen for result, carrying the current
        // audit's security code AUD-3002.
        ShadowActivity.IntentForResult recusar = shadowOf(auditoria).getNextStartedActivityForResult();
        assertEquals("AUD-3002", recusar.intent.getStringExtra("codigoSeguranca"));
        MotivoAuditoriaRecusadaActivity motivo = Robolectric.buildActivity(MotivoAuditoriaRecusadaActivity.class, recusar.intent).setup().get();
        ((EditText) motivo.findViewById(R.id.editMotivoRecusa)).setText("Discordo do valor");
        // Sending the reason stores the refusal with the text as Observacao, empties the
        // associate's pending audits and starts the success screen.
        motivo.findViewById(R.id.botaoEnviar).performClick();
        Intent sucesso = AmbienteDeTeste.telaIniciada(motivo, RetornoSolicitacaoActivity.class);
        assertNotNull(sucesso);
        JsonObject recusa = AmbienteDeTeste.servidor().estado().getAsJsonArray("AuditoriasRecusadas").get(0).getAsJsonObject().getAsJsonObject("Auditoria");
        assertEquals("Discordo do valor", recusa.get("Observacao").getAsString());
        JsonArray pendentes = associadoNoServidor(ANA).getAsJsonArray("AuditoriasPendentes");
        assertEquals(0, pendentes.size());

        // When the success screen comes back with RESULT_OK, the reason screen sets result 35 on
        // itself.
        shadowOf(motivo).receiveResult(sucesso, Activity.RESULT_OK, null);
        assertEquals(35, shadowOf(motivo).getResultCode());
    }

    @Test
    public void versaoAbaixoDaMinimaMostraAsLojasDaAssociacaoEOBotaoPassaAAtualizar() throws Exception {
        globals.gravarVersaoApp(app); // 2.18.3.0, as the splash stores it
        for (JsonElement associacao : AmbienteDeTeste.servidor().estado().getAsJsonArray("Associacoes")) {
            associacao.getAsJsonObject().addProperty("VersaoMinimaApp", "2.18.10.0"); // above 2.18.3.0 by number, below it as text
        }
        LoginActivity login = entrar(MARIA, "senha123");
        // Below the minimum version the login button becomes Atualizar versão, the store dialog
        // opens and the user is not logged in.
        assertTrue(AmbienteDeTeste.esperar(() -> texto(login, R.id.botaoLogarAplicativo).equals("Atualizar versão")));
        assertFalse(globals.isUsuarioLogado());
        Dialog lojas = ShadowDialog.getLatestDialog();
        // With the Play store address set, only that entry is visible; tapping it opens its market
        // link and closes the dialog.
        assertEquals(View.VISIBLE, lojas.findViewById(R.id.constraintItemGooglePlay).getVisibility());
        for (int outra : new int[]{R.id.constraintItemLinkDireto, R.id.constraintItemAmazonAppStore, R.id.constraintItemGalaxyStore}) {
            assertEquals(View.GONE, lojas.findViewById(outra).getVisibility());
        }
        lojas.findViewById(R.id.constraintItemGooglePlay).performClick();
        assertEquals("market://details?id=br.com.norvolin.sgaassociado", shadowOf(login).getNextStartedActivity().getDataString());
        assertFalse(lojas.isShowing());

        // without a Google Play address the button opens the prompt again with the direct link and the other stores
        AmbienteDeTeste.associacaoNoServidor().remove("UrlAPPSgaAssociadoAndroid");
        // Recording the association again makes the device see the removed address before the
        // button is tapped.
        AmbienteDeTeste.gravarAssociacao(app);
        login.findViewById(R.id.botaoLogarAplicativo).performClick();
        Dialog semGooglePlay = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, semGooglePlay.findViewById(R.id.constraintItemGooglePlay).getVisibility());
        assertEquals(View.VISIBLE, semGooglePlay.findViewById(R.id.constraintItemLinkDireto).getVisibility());
        assertEquals(View.VISIBLE, semGooglePlay.findViewById(R.id.constraintItemAmazonAppStore).getVisibility());
        assertEquals(2, requisicoes("Login/autenticarAssociadoSga").size()); // both bases refused once; the button no longer signs in
    }

    @Test
    public void acessoSemLoginEntraNoMundo7EMostraOsVeiculos() {
        SplashLoginActivity splash = Robolectric.buildActivity(SplashLoginActivity.class).setup().get();
        // The path without login runs from splash to the no-login screen, then to the tracking
        // login and the vehicle list, each screen built from the Intent the previous one started.
        splash.findViewById(R.id.botaoAcessoSemLogin).performClick();
        Intent semLogin = AmbienteDeTeste.telaIniciada(splash, AcessoSemLoginActivity.class);
        AcessoSemLoginActivity tela = Robolectric.buildActivity(AcessoSemLoginActivity.class, semLogin).setup().get();
        tela.findViewById(R.id.botaoAcessarRastreamentoSemLogin).performClick();
        Intent mundo7 = AmbienteDeTeste.telaIniciada(tela, LoginMundo7Activity.class);
        LoginMundo7Activity login = Robolectric.buildActivity(LoginMundo7Activity.class, mundo7).setup().get();
        // The shared sign-in helper fills in the tracking account's e-mail and password; the list
        // then shows its two plates in order.
        Mundo7Test.entrar(login, "maria@exemplo.test", "mundo7123");
        Intent lista = AmbienteDeTeste.telaIniciada(login, PrincipalMundo7Activity.class);
        assertNotNull(lista);
        PrincipalMundo7Activity veiculos = Robolectric.buildActivity(PrincipalMundo7Activity.class, lista).setup().get();
        assertEquals(List.of("ABC1D23", "MND7A77"), AmbienteDeTeste.textos(AmbienteDeTeste.dispor(veiculos.findViewById(R.id.recyclelistaveiculos)), R.id.txtPlacaM7));
    }
}
