/*
 * Robolectric tests for the SIGA screens: the setup opens SigaActivity for a member with a stored
 * CPF, presses the search button and waits until the protocol list is visible. Each test then
 * starts from that loaded list, checking the rows' text and colours, following a row into
 * DetalhesEventoActivity, or changing the test server's "TokensSiga" state before a click to check
 * the refusal path. AmbienteDeTeste's shared state is reset first in every setup, so one test's
 * server changes do not reach the next.
 */
package com.example.modulosiga;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.modulosiga.controllers.DetalhesEventoActivity;
import com.example.modulosiga.controllers.SigaActivity;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import br.com.norvolin.genericos.AmbienteDeTeste;

/** SIGA for Maria: her plate's claim protocols from the SGA, and a claim's timeline from the SIGA claim server. */
@RunWith(RobolectricTestRunner.class)
public class SigaTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SigaActivity tela;

    @Before
    public void buscarEventosDaPrimeiraPlaca() throws Exception {
        // Runs before gravarAssociado, so the member stored next is not cleared by the reset.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, "52998224725");
        // setup() drives the activity through create, start and resume, so its views exist before
        // the click below.
        tela = Robolectric.buildActivity(SigaActivity.class, new Intent(app, SigaActivity.class)).setup().get();
        tela.findViewById(R.id.botaoBuscarEventos).performClick();
        // If esperar's result is false, setup fails here and no test runs against an unloaded
        // list.
        assertTrue(AmbienteDeTeste.esperar(() -> tela.findViewById(R.id.recyclerListaProtocolos).getVisibility() == View.VISIBLE));
    }

    /**
     * Resolves a colour resource to the ARGB int that getCurrentTextColor returns, so the two can
     * be compared directly.
     */
    private int cor(int idCor) {
        return ContextCompat.getColor(app, idCor);
    }

    @Test
    public void buscarEventosListaOsProtocolosDaPlacaComASituacaoEmSuaCor() {
        RecyclerView protocolos = dispor(tela.findViewById(R.id.recyclerListaProtocolos));
        assertEquals(3, protocolos.getAdapter().getItemCount());
        // Once loading ends, the spinner must be hidden and the button must read as a refresh.
        assertEquals(View.GONE, tela.findViewById(R.id.linear_spinner).getVisibility());
        assertEquals("Atualizar Eventos", texto(tela, R.id.botaoBuscarEventos));

        // getChildAt reads attached row views by index, not adapter positions; these checks assume
        // rows 0 to 2 are the first three protocols in order.
        assertEquals("2025000101", texto(protocolos.getChildAt(0), R.id.txtProtocolo));
        assertEquals("10/05/2025", texto(protocolos.getChildAt(0), R.id.txtDataAbertura));
        assertEquals(cor(R.color.cor_erro_baixo), ((TextView) protocolos.getChildAt(0).findViewById(R.id.txtSituacao)).getCurrentTextColor());
        assertEquals(cor(R.color.cor_sucesso_baixo), ((TextView) protocolos.getChildAt(1).findViewById(R.id.txtSituacao)).getCurrentTextColor());
        assertEquals("EM ANÁLISE", texto(protocolos.getChildAt(2), R.id.txtSituacao));
        assertEquals(cor(R.color.cor_aviso_baixo), ((TextView) protocolos.getChildAt(2).findViewById(R.id.txtSituacao)).getCurrentTextColor());
    }

    @Test
    public void protocoloAbreALinhaDoTempoDoSinistroNoSiga() {
        RecyclerView protocolos = dispor(tela.findViewById(R.id.recyclerListaProtocolos));
        protocolos.getChildAt(0).findViewById(R.id.linearLayoutList).performClick();
        Intent pedido = AmbienteDeTeste.telaIniciada(tela, DetalhesEventoActivity.class);
        assertNotNull(pedido);

        // Reuses the intent the click produced, so whatever extras the list row put in it reach
        // the details screen.
        DetalhesEventoActivity detalhes = Robolectric.buildActivity(DetalhesEventoActivity.class, pedido).setup().get();
        assertEquals("Maria Exemplo da Silva", texto(detalhes, R.id.txtAssociado));
        assertEquals("ABC1D23", texto(detalhes, R.id.txtPlaca));
        assertEquals("Fiat Argo Drive 1.0", texto(detalhes, R.id.txtVeiculo));
        RecyclerView tarefas = dispor(detalhes.findViewById(R.id.recyclerListaHistorico));
        assertEquals(3, tarefas.getAdapter().getItemCount());
        assertEquals("Abertura do evento", texto(tarefas.getChildAt(0), R.id.txtTarefaResumo));
        assertEquals("Vistoriador Carlos", texto(tarefas.getChildAt(1), R.id.txtExecutadoPor));
        // In the third task row the "executed" label is hidden.
        assertEquals(View.GONE, tarefas.getChildAt(2).findViewById(R.id.labelExecutado).getVisibility());
    }

    @Test
    public void sigaRecusaUmTokenQueOSgaNaoEmitiu() {
        // Gson's add replaces any existing "TokensSiga" member with an empty array before the row
        // is clicked.
        AmbienteDeTeste.servidor().estado().add("TokensSiga", new JsonArray());
        RecyclerView protocolos = dispor(tela.findViewById(R.id.recyclerListaProtocolos));
        protocolos.getChildAt(0).findViewById(R.id.linearLayoutList).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> "Token inválido".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal, no screen has been started.
        assertNull(shadowOf(tela).getNextStartedActivity());
    }
}
