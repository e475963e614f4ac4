/*
 * Drives the refer-a-friend screen under Robolectric against the test server that AmbienteDeTeste
 * resets before each test, and checks what the screen shows and sends. Each test records an
 * associate on the device and opens the screen through abrir. abrir waits until the referral count
 * has loaded and the progress view is hidden. The test then reads the plate cards and the history
 * list, or edits the server's JSON state and opens the screen again. Within one test the server
 * state is shared, so edits to its Indicacoes array or association object are seen by the next
 * screen that is opened.
 */
package br.com.norvolin.moduloindicacao;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static br.com.norvolin.genericos.AmbienteDeTeste.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.moduloindicacao.controllers.IndicacaoAmigoActivity;

/** Refer a friend for Maria (two plates; referrals pending and finished) and João (one pending referral). */
@RunWith(RobolectricTestRunner.class)
public class IndicacaoAmigoTest {

    /**
     * Each CPF picks a seeded associate on the server; preparar records MARIA for every test, and
     * only the empty-state test replaces her with JOAO.
     */
    private static final String MARIA = "52998224725";
    private static final String JOAO = "11144477735";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void preparar() throws Exception {
        // Resetting first clears the server state and the requests left by earlier tests, so
        // counts such as the two stored vouchers start from the seed.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
    }

    /** The screen as Controlador.moduloConvideAmigo opens it (no extras), once the referral history has come back. */
    private IndicacaoAmigoActivity abrir() {
        IndicacaoAmigoActivity tela = Robolectric.buildActivity(IndicacaoAmigoActivity.class).setup().get();
        // The wait ends only when the count no longer starts with "0 " and the progress view is
        // not visible. If the history never loads, esperar gives false and the assertion fails,
        // instead of checking a half-filled screen that still shows the initial zero.
        assertTrue(AmbienteDeTeste.esperar(() -> !texto(tela, R.id.textoIndicacoes).startsWith("0 ")
                && tela.findViewById(R.id.progressViewPadrao).getVisibility() != View.VISIBLE));
        return tela;
    }

    @Test
    public void umCartaoPorPlacaComOLinkQueSeCompartilhaESeCopia() {
        IndicacaoAmigoActivity tela = abrir();
        assertEquals("Indique e Ganhe", texto(tela, R.id.text_title_activity_modal));
        RecyclerView cartoes = tela.findViewById(R.id.recyclerViewCardsIndicacao);
        // The card adapter is set only after the voucher calls answer, so the test waits for it to
        // exist with one item per plate (two for MARIA) before laying it out.
        assertTrue(AmbienteDeTeste.esperar(() -> cartoes.getAdapter() != null && cartoes.getAdapter().getItemCount() == 2));
        // dispor lays out the recycler so its children exist; getChildAt and textos below would
        // find nothing without it.
        dispor(tela.findViewById(R.id.recyclerViewCardsIndicacao));
        // The expected link joins the server base, the adhesion page and the voucher code of the
        // first card, which ends with that card's plate ABC1D23.
        String link = AmbienteDeTeste.servidor().base() + "arquivos/adesao.html?codigo=1&voucher=1-101-ABC1D23";
        assertEquals(List.of("ABC1D23", "DEF4G56"), textos(cartoes, R.id.textoPlacaIndicacao));
        assertEquals(link, textos(cartoes, R.id.textoLinkIndicacao).get(0));
        // One voucher is stored on the server per plate, so two plates give two entries.
        assertEquals(2, AmbienteDeTeste.servidor().estado().getAsJsonArray("VouchersIndicacao").size());
        // The referrer is the volunteer of the newest active contract (the seed's Data_cadastro), not the fallback 1.
        assertEquals(12, AmbienteDeTeste.ultimaRequisicao("Indicacao/gerarVoucherIndicacao").getAsJsonObject("Indicacao").get("IdVoluntario").getAsInt());

        // Share starts an ACTION_SEND intent, read here from the activity shadow, whose text is a
        // fixed message followed by the same link.
        cartoes.getChildAt(0).findViewById(R.id.botaoCompartilharIndicacao).performClick();
        Intent envio = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("Olá! Maria Exemplo da Silva indicou você para a proteção veicular da Associação Exemplo.\nFaça sua adesão pelo link:\n\n" + link,
                envio.getStringExtra(Intent.EXTRA_TEXT));

        // Copy puts the bare link, without the message, on the system clipboard.
        cartoes.getChildAt(0).findViewById(R.id.botaoCopiarLinkIndicacao).performClick();
        assertEquals(link, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void contagensECartoesAlternamEntrePendentesEFinalizadas() {
        IndicacaoAmigoActivity tela = abrir();
        // The total counts pending and finished together: 3 = the 2 pending names listed below +
        // the 1 finished.
        assertEquals("3 Indicações", texto(tela, R.id.textoIndicacoes));
        assertEquals("1 Finalizadas", texto(tela, R.id.textoIndicacoesFinalizadas));
        assertEquals(List.of("Carlos Pereira", "Ana Lima"), textos(dispor(tela.findViewById(R.id.recyclerHistoricoIndicacoesConvideAmigo)), R.id.textoNomeHistoricoIndicacao));

        // Tapping the finished card switches the title and the shared history recycler to finished
        // referrals; tapping the referrals card further down switches it back to the two pending
        // ones.
        tela.findViewById(R.id.cardViewFinalizadas).performClick();
        assertEquals("Indicações Finalizadas", texto(tela, R.id.textoHistoricoIndicacoes));
        RecyclerView finalizadas = dispor(tela.findViewById(R.id.recyclerHistoricoIndicacoesConvideAmigo));
        assertEquals(List.of("Bruno Costa"), textos(finalizadas, R.id.textoNomeHistoricoIndicacao));
        assertEquals("11/04/2025", textos(finalizadas, R.id.textoDataHistoricoIndicacao).get(0));

        tela.findViewById(R.id.cardViewIndicacoes).performClick();
        assertEquals(2, dispor(tela.findViewById(R.id.recyclerHistoricoIndicacoesConvideAmigo)).getAdapter().getItemCount());
    }

    @Test
    public void semFinalizadasOuSemPendentesMostraOEstadoVazio() throws Exception {
        // Recording JOAO after preparar overwrites the associate recorded there, so the screen
        // loads his history instead.
        AmbienteDeTeste.gravarAssociado(app, JOAO);
        IndicacaoAmigoActivity tela = abrir();
        // With a pending referral, the empty state stays hidden on the default pending tab. The
        // finished tab has nothing, so it shows the empty state and hides the list.
        assertEquals(View.GONE, tela.findViewById(R.id.constraintSemIndicacoes).getVisibility());
        tela.findViewById(R.id.cardViewFinalizadas).performClick();
        assertEquals(View.VISIBLE, tela.findViewById(R.id.constraintSemIndicacoes).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.recyclerHistoricoIndicacoesConvideAmigo).getVisibility());

        // Marking each of JOAO's referrals as "Concluído" on the server moves them from pending to
        // finished. The second screen reads this new state, so its pending tab is empty and its
        // finished tab lists one.
        for (JsonElement indicacao : AmbienteDeTeste.servidor().estado().getAsJsonArray("Indicacoes")) {
            if (indicacao.getAsJsonObject().get("CpfIndicador").getAsString().equals(JOAO)) {
                indicacao.getAsJsonObject().addProperty("SituacaoProspecto", "Concluído");
            }
        }
        IndicacaoAmigoActivity concluidas = abrir();
        assertEquals(View.VISIBLE, concluidas.findViewById(R.id.constraintSemIndicacoes).getVisibility());
        concluidas.findViewById(R.id.cardViewFinalizadas).performClick();
        assertEquals(View.GONE, concluidas.findViewById(R.id.constraintSemIndicacoes).getVisibility());
        assertEquals(1, dispor(concluidas.findViewById(R.id.recyclerHistoricoIndicacoesConvideAmigo)).getAdapter().getItemCount());
    }

    @Test
    public void semAdesaoOnlineNaoHaVoucherEOAppAvisa() {
        JsonObject associacao = AmbienteDeTeste.associacaoNoServidor();
        // An empty LinkAdesaoOnline makes the screen show a toast and never set the card adapter,
        // and no voucher is stored on the server.
        associacao.addProperty("LinkAdesaoOnline", "");
        IndicacaoAmigoActivity tela = abrir();
        // The toast only follows the asynchronous answer, so the test waits for it instead of
        // reading it at once.
        assertTrue(AmbienteDeTeste.esperar(() -> "A associação não possui adesão online".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, ((RecyclerView) tela.findViewById(R.id.recyclerViewCardsIndicacao)).getAdapter());
        assertTrue(AmbienteDeTeste.servidor().estado().getAsJsonArray("VouchersIndicacao").isEmpty());
    }
}
