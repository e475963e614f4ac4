/*
 * Robolectric tests of the app's modal dialogs, each run over a RetornoSolicitacaoActivity built
 * after the test server is reset and the association stored. Three tests show a ModalAlertaPadrao
 * with one, two or three buttons, click one, and check that its action ran and the modal closed.
 * Two tests open the assistance and theft-robbery phone modals through UtilsMobile, compare their
 * texts with the stored association, and check the intent a click starts.
 */
package br.com.norvolin.genericos;

import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.norvolin.genericos.controllers.RetornoSolicitacaoActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.genericos.util.UtilsMobileKotlin.Companion.ModalAlertaPadrao;

@RunWith(RobolectricTestRunner.class)
public class ModaisTest {

    /**
     * Kept from setup so that the phone tests expect the numbers the server's reply gave, not
     * literals.
     */
    private ClasseAssociacao associacao;
    private RetornoSolicitacaoActivity tela;

    @Before
    public void abrirTela() throws Exception {
        // Resetting first puts the server back at its seed data, so every test stores the same
        // association.
        AmbienteDeTeste.reiniciar();
        associacao = AmbienteDeTeste.gravarAssociacao(RuntimeEnvironment.getApplication());
        // setup() takes the screen through create, start, resume and visible before any modal is
        // shown on it.
        tela = Robolectric.buildActivity(RetornoSolicitacaoActivity.class).setup().get();
    }

    @Test
    public void modalComUmBotaoExecutaAAcaoEFecha() {
        // A one-slot array, because the lambda can only write to an effectively final variable.
        boolean[] executou = new boolean[1];
        ModalAlertaPadrao modal = new ModalAlertaPadrao(tela);

        modal.mostrarModalAlertaComUmBotao("Atenção", "Dados salvos.", "Ok", () -> executou[0] = true, true);

        assertTrue(modal.isShowing());
        assertEquals("Dados salvos.", texto(modal, R.id.textoDescricaoModalPadrao));
        // One click on the first vertical button must both run the action and dismiss the modal.
        modal.findViewById(R.id.primeiroBotaoModalPadraoVertical).performClick();
        assertTrue(executou[0]);
        assertFalse(modal.isShowing());
    }

    @Test
    public void modalComDoisBotoesSemAcaoFechaPelaAcaoPadrao() {
        ModalAlertaPadrao modal = new ModalAlertaPadrao(tela);

        modal.mostrarModalAlertaComDoisBotoes("", "Deseja sair?", "Sim", null, "Não", null, false, true, false);

        assertTrue(modal.isShowing());
        assertEquals("Não", texto(modal, R.id.segundoBotaoModalPadraoHorizontal));
        // Both actions are null, yet the second button still closes the modal.
        modal.findViewById(R.id.segundoBotaoModalPadraoHorizontal).performClick();
        assertFalse(modal.isShowing());
    }

    @Test
    public void modalComTresBotoesExecutaOTerceiro() {
        boolean[] executou = new boolean[1];
        ModalAlertaPadrao modal = new ModalAlertaPadrao(tela);

        modal.mostrarModalAlertaComTresBotoes("", "Escolha", "Um", null, "Dois", null, "Três", () -> executou[0] = true, true);

        // The third action, given with the label Três, is bound to the second outlined vertical
        // button, not to a third view.
        modal.findViewById(R.id.segundoBotaoOutlinedModalPadraoVertical).performClick();
        assertTrue(executou[0]);
        assertFalse(modal.isShowing());
    }

    @Test
    public void modalDeAssistenciaListaOsTelefonesELiga() {
        UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(tela);

        // The helper shows an AppCompat AlertDialog; if it ever shows the framework one, this cast
        // throws ClassCastException.
        AlertDialog modal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(modal.isShowing());
        assertEquals("Assistência 24h", texto(modal, R.id.titulo_modal_telefones));
        assertEquals(associacao.getTelefoneAssistencia(), texto(modal, R.id.txt_telefone_1));
        assertEquals("Emergência 193", texto(modal, R.id.telefone_furto_roubo_padrao));

        modal.findViewById(R.id.linear_ligar_1).performClick();
        // The call row does not dial at once: the test answers the latest dialog's positive button
        // before it looks for the intent.
        responderDialogo(Dialog.BUTTON_POSITIVE);
        // getNextStartedActivity takes the oldest intent not yet taken, so the dial must be the
        // first thing the screen started.
        Intent ligacao = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, ligacao.getAction());
        assertEquals("tel:" + associacao.getTelefoneAssistencia(), ligacao.getData().toString());
    }

    @Test
    public void modalDeFurtoRouboAbreOWhatsApp() {
        UtilsMobile.apresentarModalTelefonesFurtoRouboPadrao(tela);

        AlertDialog modal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Furto e Roubo", texto(modal, R.id.titulo_modal_telefones));
        assertEquals(associacao.getTelefoneFurtoRoubo(), texto(modal, R.id.txt_telefone_1));

        modal.findViewById(R.id.linearLayoutBotaoWhatsApp).performClick();
        Intent whatsapp = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        // A WhatsApp value of " 31999 " is trimmed and gives phone=+5531999: the country code is
        // prefixed with no separator.
        assertEquals("https://api.whatsapp.com/send?phone=+55" + associacao.getWhatsAppFurtoRoubo().trim(),
                whatsapp.getData().toString());
    }
}
