/*
 * Drives the virtual-card flow under Robolectric against the server state AmbienteDeTeste keeps.
 * Setup resets that state, marks the associate's second vehicle as INADIMPLENTE and stores the
 * associate in the app. The test opens the plate-selection screen and checks that only the
 * remaining vehicle is listed. It then builds the card screen from the intent the selection screen
 * started, and checks the front face's fields and the rotate button's paging.
 */
package br.com.norvolin.modulocartaovirtual;

import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.modulocartaovirtual.controllers.CartaoVirtualActivity;
import br.com.norvolin.modulocartaovirtual.controllers.CartaoVirtualSelecaoPlacaActivity;

/** Maria's virtual card; her motorcycle is overdue ("INADIMPLENTE") in the stand-in, so only the car has a card. */
@RunWith(RobolectricTestRunner.class)
public class CartaoVirtualTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void entrar() throws Exception {
        AmbienteDeTeste.reiniciar();
        // Index 1 is the second entry of ListaVeiculos. With it marked INADIMPLENTE, the selection
        // list below is expected to hold the single plate ABC1D23.
        AmbienteDeTeste.associadoNoServidor("52998224725").getAsJsonArray("ListaVeiculos").get(1).getAsJsonObject().addProperty("Situacao", "INADIMPLENTE");
        AmbienteDeTeste.gravarAssociado(app, "52998224725");
    }

    /**
     * Measures the view at exactly 1080 pixels wide and at most 1920 high, then lays it out at its
     * measured height. A ViewPager creates its page views during measuring, so the pages read
     * through getChildAt exist only after this pass.
     */
    private static void dispor(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    public void soVeiculosAtivosEOCartaoMostraOAssociadoEGira() {
        CartaoVirtualSelecaoPlacaActivity selecao = Robolectric.buildActivity(CartaoVirtualSelecaoPlacaActivity.class,
                new Intent(app, CartaoVirtualSelecaoPlacaActivity.class)).setup().get();
        assertEquals("Cartão do Associado", ((CollapsingToolbarLayout) selecao.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        RecyclerView veiculos = AmbienteDeTeste.dispor(selecao.findViewById(R.id.recyclerCartaoVirtual));
        assertEquals(List.of("ABC1D23"), AmbienteDeTeste.textos(veiculos, R.id.textoPlaca));

        veiculos.getChildAt(0).performClick();
        // The intent the selection screen started for CartaoVirtualActivity after the tap. The
        // card screen is built from it, so it gets whatever extras the tap put there.
        Intent aberta = AmbienteDeTeste.telaIniciadaAgora(selecao, CartaoVirtualActivity.class);
        assertNotNull(aberta);
        CartaoVirtualActivity cartao = Robolectric.buildActivity(CartaoVirtualActivity.class, aberta).setup().get();
        ViewPager paginas = cartao.findViewById(R.id.viewPagerCartao);
        dispor(paginas);
        View frente = paginas.getChildAt(0);
        assertEquals(View.VISIBLE, frente.findViewById(R.id.cardCartaoFrente).getVisibility());
        assertEquals("Maria Exemplo da Silva", texto(frente, R.id.txtAssociado));
        assertEquals("52998224725", texto(frente, R.id.txtCpf));
        assertEquals("ABC1D23", texto(frente, R.id.txtPlaca));
        assertEquals("Argo Drive 1.0", texto(frente, R.id.txtModelo));
        assertEquals("15/03/2021", texto(frente, R.id.txtAtivacao));
        assertEquals("101", texto(frente, R.id.txtMatricula));

        // Each tap moves the pager between page 0, the front, and page 1, so two taps bring it
        // back to the front.
        cartao.findViewById(R.id.botaoRotacionarCartao).performClick();
        assertEquals(1, paginas.getCurrentItem());
        cartao.findViewById(R.id.botaoRotacionarCartao).performClick();
        assertEquals(0, paginas.getCurrentItem());
    }
}
