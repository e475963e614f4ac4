/*
 * Robolectric tests of paying one overdue invoice by credit card from the invoice detail screen.
 * Before each test the server is reset, the member is stored, location permission and a GPS fix
 * are set, and invoice 9102 is opened in DetalhesFaturaActivity. Then its card button is clicked
 * and PagamentoCartaoActivity is built from the request that button started. pagarEEsperar runs
 * the pay, accept-terms and wait steps shared by both payment attempts. situacaoNoServidor asks
 * the server for the member's financial situation so a payment's effect can be seen there. The
 * for-result request is kept in a field so the payment result can be passed back to the detail
 * screen with the same Intent.
 */
package br.com.norvolin.modulofinanceiro;

import static br.com.norvolin.genericos.AmbienteDeTeste.posicionarGps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofinanceiro.controller.fatura.DetalhesFaturaActivity;
import br.com.norvolin.modulofinanceiro.controller.pagamentoavulso.PagamentoCartaoActivity;

/** Card payment of João's overdue invoice (stand-in data), from its detail screen, through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PagamentoCartaoTest {

    /**
     * Login and password of the member used both by the screens' requests and by the test's own
     * direct server queries.
     */
    private static final String CPF = "11144477735";
    private static final String SENHA = "senha456";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The detail screen, its for-result request and the payment screen are set in abrirPagamento
     * and shared by each test.
     */
    private DetalhesFaturaActivity detalhe;
    private ShadowActivity.IntentForResult pedidoPagamento;
    private PagamentoCartaoActivity tela;

    @Before
    public void abrirPagamento() throws Exception {
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, CPF);
        // Location permission and the GPS fix are set before any screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        posicionarGps(-19.92, -43.94);

        // Invoice 9102 is taken from the server list, and orElseThrow fails setup if the member
        // has no such invoice.
        ClasseBoleto atrasada = FaturasTest.faturasDoServidor(CPF, SENHA).stream().filter(f -> f.getId_objeto().equals("9102")).findFirst().orElseThrow();
        detalhe = Robolectric.buildActivity(DetalhesFaturaActivity.class, new Intent(app, DetalhesFaturaActivity.class).putExtra("fatura", atrasada)).setup().get();
        detalhe.findViewById(R.id.constraintBotaoCartaoDeCredito).performClick();
        // The card button must start the payment screen for a result; the request is kept for
        // receiveResult later.
        pedidoPagamento = shadowOf(detalhe).getNextStartedActivityForResult();
        tela = Robolectric.buildActivity(PagamentoCartaoActivity.class, pedidoPagamento.intent).setup().get();
    }

    /** Pays: accepts the terms and waits for the dialog (refused or paid) that has the given view. */
    private Dialog pagarEEsperar(int idNoDialogo) {
        // Pressing pay opens the terms dialog, which is then the newest dialog.
        tela.findViewById(R.id.botaoEfetuarPagamento).performClick();
        Dialog termos = ShadowDialog.getLatestDialog();
        // The consent switch is turned on before accept is pressed.
        termos.findViewById(R.id.switchAceite).performClick();
        termos.findViewById(R.id.botaoAceitarTermos).performClick();
        // The refusal and approval dialogs hold different views, so the caller's view id tells
        // which outcome to wait for; the newest dialog is re-read on each check.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog().findViewById(idNoDialogo) != null));
        return ShadowDialog.getLatestDialog();
    }

    private String situacaoNoServidor() throws Exception {
        // Queries the server directly with the same login and password and returns its Situacao
        // string.
        return AmbienteDeTeste.postar("sga/Fatura/consultarSituacaoFinanceiraAssociado",
                "{\"Login\":\"" + CPF + "\",\"Senha\":\"" + SENHA + "\",\"CodigoAssociacao\":1,\"TotalBoletos\":100}").get("Situacao").getAsString();
    }

    @Test
    public void cobrancaRecusadaMostraARecusaEAprovadaQuitaAFatura() throws Exception {
        CarteiraTest.preencherCartao(tela, "4111111111111111");
        // the number changed after the field lost focus is the one charged
        TextView numero = tela.findViewById(R.id.txtNumeroCartao);
        // Focus is moved back to the number field before the number is changed, so the edit comes
        // after the field last lost focus.
        numero.requestFocus();
        numero.setText("5555555555554444");
        // Before any payment, the server reports the member's situation as "Laranja".
        assertEquals("Laranja", situacaoNoServidor());

        // The server is not yet set to approve, so the first charge is refused and the refusal
        // dialog shows the operator message.
        Dialog recusa = pagarEEsperar(R.id.error_title);
        assertEquals("Transação não autorizada pela operadora do cartão", ((TextView) recusa.findViewById(R.id.error_title)).getText().toString());
        // The last card-transaction request must carry the number typed last, not the one filled
        // in first.
        assertEquals("5555555555554444", AmbienteDeTeste.ultimaRequisicao("Payments/criarTransacaoAvulsa").get("DigitosDoCartao").getAsString());
        recusa.findViewById(R.id.botao_dismiss_alert).performClick();

        // From here on the server approves charges, so the second attempt on the same screen
        // succeeds.
        AmbienteDeTeste.servidor().aprovarPagamentos(true);
        Dialog pago = pagarEEsperar(R.id.txtPagamentoAprovado);
        pago.findViewById(R.id.botao_dismiss_alert).performClick();

        // Dismissing the approval dialog leaves the payment screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(tela).getResultCode());
        // When the detail screen receives RESULT_OK it finishes and sets RESULT_OK itself, passing
        // the outcome on to whatever opened it.
        shadowOf(detalhe).receiveResult(pedidoPagamento.intent, shadowOf(tela).getResultCode(), shadowOf(tela).getResultIntent());
        assertTrue(detalhe.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detalhe).getResultCode());
        // After payment the stored financial situation reads true, and the server reports "Verde".
        assertTrue(new Globals(app).consultarSituacaoFinanceira());
        assertEquals("Verde", situacaoNoServidor());
    }

    @Test
    public void cartaoInvalidoERecusadoAntesDeQualquerRequisicao() {
        // The request count is taken first so the test can show that rejecting the card sends
        // nothing.
        int requisicoes = AmbienteDeTeste.servidor().estado().getAsJsonArray("Requisicoes").size();
        // This number differs from the valid one only in its last digit, and the screen rejects it
        // itself.
        CarteiraTest.preencherCartao(tela, "4111111111111112");

        tela.findViewById(R.id.botaoEfetuarPagamento).performClick();
        // Running the main looper lets the toast appear before it is read.
        ShadowLooper.idleMainLooper();

        assertEquals("Favor informar um Cartão de Crédito válido.", ShadowToast.getTextOfLatestToast());
        // No terms dialog may be showing: there is either no dialog or the newest one has no
        // consent switch.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.switchAceite) != null);
        assertEquals(requisicoes, AmbienteDeTeste.servidor().estado().getAsJsonArray("Requisicoes").size());
    }
}
