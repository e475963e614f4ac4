/*
 * Tests the documents screen. Its ViewPager2 holds one page per tab, and each page has its own
 * document list loaded from the test server. descricoes polls through lista until a page's rows
 * appear, because the pages fill asynchronously. The tests check the first tab's list and the web
 * view a tapped row opens, then that the second tab shows one entry and sent the associate
 * documents query.
 */
package br.com.norvolin.moduloassociacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.controllers.webview.WebViewGenericaActivity;
import br.com.norvolin.moduloassociacao.controllers.DocumentosActivity;

@RunWith(RobolectricTestRunner.class)
public class DocumentosActivityTest {

    private DocumentosActivity tela;

    @Before
    public void abrir() throws Exception {
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(RuntimeEnvironment.getApplication(), "52998224725");
        tela = Robolectric.buildActivity(DocumentosActivity.class).setup().get();
    }

    /** The descriptions the page's list shows, once it holds at least {@code minimo} rows. */
    private List<String> descricoes(int pagina, int minimo) {
        List<String> textos = new ArrayList<>();
        AmbienteDeTeste.esperar(() -> {
            // Cleared on each poll so that a retry never keeps rows from an earlier attempt.
            textos.clear();
            RecyclerView lista = lista(pagina);
            if (lista != null) {
                textos.addAll(AmbienteDeTeste.textos(AmbienteDeTeste.dispor(lista), R.id.textoDescricaoDocumento));
            }
            // The result of esperar is ignored, so on timeout the caller gets the last rows read,
            // and its equality assertion reports them.
            return textos.size() >= minimo;
        });
        return textos;
    }

    private RecyclerView lista(int pagina) {
        // The ViewPager2's first child is its internal RecyclerView, and each tab page is an item
        // of it.
        RecyclerView paginas = (RecyclerView) ((ViewPager2) tela.findViewById(R.id.viewPager)).getChildAt(0);
        RecyclerView.ViewHolder holder = paginas.findViewHolderForAdapterPosition(pagina);
        // A page that is not bound yet gives null, which descricoes treats as having no rows.
        return holder == null ? null : holder.itemView.findViewById(R.id.recyclerDocumentos);
    }

    @Test
    public void abaDaAssociacaoListaOsDocumentosEAbreOEscolhido() {
        List<String> documentos = descricoes(0, 3);
        assertEquals(List.of("Política de Privacidade", "Regulamento", "Termo de Uso"), documentos);

        // The second row is the second description, and its URL is built from the server base.
        lista(0).getChildAt(1).findViewById(R.id.constraintItemLista).performClick();

        Intent aberto = shadowOf(tela).getNextStartedActivity();
        assertEquals(WebViewGenericaActivity.class.getName(), aberto.getComponent().getClassName());
        assertEquals(AmbienteDeTeste.servidor().base() + "arquivos/regulamento.pdf", aberto.getStringExtra("url"));
    }

    @Test
    public void abaDoAssociadoMostraSoOsDocumentosHttps() {
        ((ViewPager2) tela.findViewById(R.id.viewPager)).setCurrentItem(1, false);

        List<String> documentos = descricoes(1, 1);
        assertEquals(List.of("Contrato de Adesão"), documentos);
        // The server's request log shows the associate documents query was sent.
        assertTrue(AmbienteDeTeste.servidor().estado().getAsJsonArray("Requisicoes").toString()
                .contains("ConsultarListaDeDocumentosAssociado"));
    }
}
