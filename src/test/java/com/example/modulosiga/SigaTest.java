package com.example.modulosiga;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static org.junit.Assert.assertEquals;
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
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, "52998224725");
        tela = Robolectric.buildActivity(SigaActivity.class, new Intent(app, SigaActivity.class)).setup().get();
        tela.findViewById(R.id.botaoBuscarEventos).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> tela.findViewById(R.id.recyclerListaProtocolos).getVisibility() == View.VISIBLE));
    }

    private static TextView texto(View raiz, int id) {
        return raiz.findViewById(id);
    }

    private int cor(int idCor) {
        return ContextCompat.getColor(app, idCor);
    }

    @Test
    public void buscarEventosListaOsProtocolosDaPlacaComASituacaoEmSuaCor() {
        RecyclerView protocolos = dispor(tela.findViewById(R.id.recyclerListaProtocolos));
        assertEquals(3, protocolos.getAdapter().getItemCount());
        assertEquals(View.GONE, tela.findViewById(R.id.linear_spinner).getVisibility());
        assertEquals("Atualizar Eventos", texto(tela.getWindow().getDecorView(), R.id.botaoBuscarEventos).getText().toString());

        assertEquals("2025000101", texto(protocolos.getChildAt(0), R.id.txtProtocolo).getText().toString());
        assertEquals("10/05/2025", texto(protocolos.getChildAt(0), R.id.txtDataAbertura).getText().toString());
        assertEquals(cor(R.color.cor_erro_baixo), texto(protocolos.getChildAt(0), R.id.txtSituacao).getCurrentTextColor());
        assertEquals(cor(R.color.cor_sucesso_baixo), texto(protocolos.getChildAt(1), R.id.txtSituacao).getCurrentTextColor());
        assertEquals("EM ANÁLISE", texto(protocolos.getChildAt(2), R.id.txtSituacao).getText().toString());
        assertEquals(cor(R.color.cor_aviso_baixo), texto(protocolos.getChildAt(2), R.id.txtSituacao).getCurrentTextColor());
    }

    @Test
    public void protocoloAbreALinhaDoTempoDoSinistroNoSiga() {
        RecyclerView protocolos = dispor(tela.findViewById(R.id.recyclerListaProtocolos));
        protocolos.getChildAt(0).findViewById(R.id.linearLayoutList).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> shadowOf(tela).peekNextStartedActivity() != null));

        DetalhesEventoActivity detalhes = Robolectric.buildActivity(DetalhesEventoActivity.class, shadowOf(tela).getNextStartedActivity()).setup().get();
        View raiz = detalhes.getWindow().getDecorView();
        assertEquals("Maria Exemplo da Silva", texto(raiz, R.id.txtAssociado).getText().toString());
        assertEquals("ABC1D23", texto(raiz, R.id.txtPlaca).getText().toString());
        assertEquals("Fiat Argo Drive 1.0", texto(raiz, R.id.txtVeiculo).getText().toString());
        RecyclerView tarefas = dispor(detalhes.findViewById(R.id.recyclerListaHistorico));
        assertEquals(3, tarefas.getAdapter().getItemCount());
        assertEquals("Abertura do evento", texto(tarefas.getChildAt(0), R.id.txtTarefaResumo).getText().toString());
        assertEquals("Vistoriador Carlos", texto(tarefas.getChildAt(1), R.id.txtExecutadoPor).getText().toString());
        assertEquals(View.GONE, tarefas.getChildAt(2).findViewById(R.id.labelExecutado).getVisibility());
    }

    @Test
    public void sigaRecusaUmTokenQueOSgaNaoEmitiu() {
        JsonArray tokens = AmbienteDeTeste.servidor().estado().getAsJsonArray("TokensSiga");
        while (tokens.size() > 0) {
            tokens.remove(0);
        }
        RecyclerView protocolos = dispor(tela.findViewById(R.id.recyclerListaProtocolos));
        protocolos.getChildAt(0).findViewById(R.id.linearLayoutList).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> "Token inválido".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(tela).getNextStartedActivity());
    }
}
