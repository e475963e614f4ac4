/*
 * Exercises the workshop list, filter, detail and portfolio screens against the shared test
 * server, with the member stored and a GPS fix granted before every test. The list loads
 * asynchronously, so abrirOficinas waits for the highlight carousel to fill. abrirDetalhe builds
 * on it: it clicks a workshop by name in either the carousel or the full list, then opens the
 * detail from the Intent that click started. The filter screen is started for result, and its
 * result is handed back with receiveResult.
 */
package br.com.norvolin.modulooficina;

import static br.com.norvolin.genericos.AmbienteDeTeste.clicarItem;
import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.mensagemDoAlerta;
import static br.com.norvolin.genericos.AmbienteDeTeste.posicionarGps;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static br.com.norvolin.genericos.AmbienteDeTeste.textoDentroDoCartao;
import static br.com.norvolin.genericos.AmbienteDeTeste.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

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
import br.com.norvolin.genericos.MapaDeTeste;
import br.com.norvolin.modulooficina.controllers.DetalhesOficinaActivity;
import br.com.norvolin.modulooficina.controllers.FiltroOficinaActivity;
import br.com.norvolin.modulooficina.controllers.OficinasActivity;
import br.com.norvolin.modulooficina.controllers.PortfolioOficinasActivity;

/** The accredited workshops of Maria's association, seen from Savassi (Belo Horizonte). */
@RunWith(RobolectricTestRunner.class)
public class OficinasTest {

    /**
     * Document number of the seeded member. Rating records sent to the server are checked against
     * it.
     */
    private static final String MARIA = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void prepararAssociadaComGps() throws Exception {
        // The member is stored after the reset, so each test opens screens as the same logged-in
        // member.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Distances in the "nearest" ordering are measured from this fix, -19.92/-43.94.
        posicionarGps(-19.92, -43.94);
    }

    /** The workshops screen as Controlador opens it (no extras), once the list has come back. */
    private OficinasActivity abrirOficinas() {
        OficinasActivity tela = Robolectric.buildActivity(OficinasActivity.class, new Intent(app, OficinasActivity.class)).setup().get();
        // The list loads asynchronously. The test fails if the carousel is still empty when
        // esperar gives up.
        assertTrue(AmbienteDeTeste.esperar(() -> ((RecyclerView) tela.findViewById(R.id.recyclerCardOficinas)).getAdapter().getItemCount() > 0));
        return tela;
    }

    /** The detail of a workshop as the list (or the carousel) opens it, with its extras. */
    private DetalhesOficinaActivity abrirDetalhe(String nome) {
        OficinasActivity oficinas = abrirOficinas();
        RecyclerView destaques = dispor(oficinas.findViewById(R.id.recyclerCardOficinas));
        // A highlighted workshop appears only in the carousel and the rest only in the list, so
        // the name picks the recycler. Each one uses its own text and click-target ids.
        if (textos(destaques, R.id.labelOficinaCard).contains(nome)) {
            clicarItem(destaques, R.id.labelOficinaCard, nome, R.id.cardViewOficinas);
        } else {
            clicarItem(dispor(oficinas.findViewById(R.id.recyclerViewOficinas)), R.id.textoNomeOficinaLista, nome, R.id.linearLayoutOficinaLista);
        }
        Intent pedido = shadowOf(oficinas).getNextStartedActivity();
        assertEquals(DetalhesOficinaActivity.class.getName(), pedido.getComponent().getClassName());
        return Robolectric.buildActivity(DetalhesOficinaActivity.class, pedido).setup().get();
    }

    private static Intent destinoDoSeletor(Activity tela) {
        // "Como chegar" wraps its Intent in a chooser. The real target is read from EXTRA_INTENT.
        Intent seletor = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, seletor.getAction());
        return seletor.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void listaMostraDestaquesEOrdenaPorAvaliacaoNomeEDistancia() {
        OficinasActivity tela = abrirOficinas();
        // The carousel holds only the highlighted workshop; the list holds the other three.
        assertEquals(List.of("Auto Center Savassi"), textos(dispor(tela.findViewById(R.id.recyclerCardOficinas)), R.id.labelOficinaCard));
        assertEquals(List.of("Belo Horizonte"), textos(dispor(tela.findViewById(R.id.recyclerCardOficinas)), R.id.labelCidadeCard));
        RecyclerView lista = dispor(tela.findViewById(R.id.recyclerViewOficinas));
        assertEquals(3, lista.getAdapter().getItemCount());

        // The rating button orders by rating and the alphabetical button by name, each replacing
        // the previous order.
        tela.findViewById(R.id.botaoFiltroAvaliacao).performClick();
        assertEquals(List.of("Mecânica Paulista", "Borracharia Contagem", "Centro Automotivo Pampulha"),
                textos(dispor(tela.findViewById(R.id.recyclerViewOficinas)), R.id.textoNomeOficinaLista));
        tela.findViewById(R.id.botaoFiltroAlfabeticoOficina).performClick();
        assertEquals(List.of("Borracharia Contagem", "Centro Automotivo Pampulha", "Mecânica Paulista"),
                textos(dispor(tela.findViewById(R.id.recyclerViewOficinas)), R.id.textoNomeOficinaLista));
        // The "nearest" button is visible because location permission was granted in setup.
        assertEquals(View.VISIBLE, tela.findViewById(R.id.botaoFiltroProximos).getVisibility());
        tela.findViewById(R.id.botaoFiltroProximos).performClick();
        RecyclerView proximas = dispor(tela.findViewById(R.id.recyclerViewOficinas));
        assertEquals(List.of("Centro Automotivo Pampulha", "Borracharia Contagem", "Mecânica Paulista"), textos(proximas, R.id.textoNomeOficinaLista));
        // Distance is shown with one decimal followed by " Km". The nearest workshop is 8.2 Km
        // from the fix.
        assertEquals("8.2 Km", textos(proximas, R.id.textoKmOficinaLista).get(0));
    }

    @Test
    public void filtroPorEstadoECidadeDeixaSoAsOficinasDaCidade() {
        OficinasActivity tela = abrirOficinas();
        tela.findViewById(R.id.botaoFiltroMaisOpcoesOficinas).performClick();
        // The filter screen is started only after the looper is idled for 250 ms. Without this, no
        // started activity would be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        ShadowActivity.IntentForResult pedido = shadowOf(tela).getNextStartedActivityForResult();
        // Request code 2 is what the list screen uses for the filter.
        assertEquals(2, pedido.requestCode);
        FiltroOficinaActivity filtro = Robolectric.buildActivity(FiltroOficinaActivity.class, pedido.intent).setup().get();

        RecyclerView estados = dispor(filtro.findViewById(R.id.recyclerFiltroEstadosOficina));
        // The state list holds MG and SP.
        assertEquals(List.of("MG", "SP"), textos(estados, R.id.textoEstadoItemFiltro));
        clicarItem(estados, R.id.textoEstadoItemFiltro, "MG", R.id.botaoFiltroEstadoOficina);
        // The chosen state's card is marked, and picking MG fills the city list with that state's
        // cities.
        assertTrue(textoDentroDoCartao(estados, R.id.textoEstadoItemFiltro, "MG", R.id.cardViewFiltroEstado));
        RecyclerView cidades = dispor(filtro.findViewById(R.id.recyclerFiltroCidadesOficina));
        assertEquals(List.of("Belo Horizonte", "Contagem"), textos(cidades, R.id.textoCidadeItemFiltroOficinas));
        clicarItem(cidades, R.id.textoCidadeItemFiltroOficinas, "Contagem", 0);
        filtro.findViewById(R.id.btnFiltrarOficinas).performClick();
        assertTrue(filtro.isFinishing());

        // The filter's result code and Intent are handed back to the list, as the system would do.
        shadowOf(tela).receiveResult(pedido.intent, shadowOf(filtro).getResultCode(), shadowOf(filtro).getResultIntent());
        assertEquals(List.of("Borracharia Contagem"), textos(dispor(tela.findViewById(R.id.recyclerViewOficinas)), R.id.textoNomeOficinaLista));
        // While a filter is applied, the carousel is hidden and only matching workshops are
        // listed.
        assertEquals(View.GONE, tela.findViewById(R.id.recyclerCardOficinas).getVisibility());
    }

    @Test
    public void cidadeDesmarcadaDeixaAsOficinasDoEstadoEFiltroVazioTrazTodas() {
        OficinasActivity tela = abrirOficinas();
        // Round one picks MG and taps Contagem twice, so the city is deselected and only the state
        // filter remains. Round two applies an empty filter.
        for (boolean vazio : new boolean[]{false, true}) {
            tela.findViewById(R.id.botaoFiltroMaisOpcoesOficinas).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            ShadowActivity.IntentForResult pedido = shadowOf(tela).getNextStartedActivityForResult();
            FiltroOficinaActivity filtro = Robolectric.buildActivity(FiltroOficinaActivity.class, pedido.intent).setup().get();
            if (!vazio) {
                clicarItem(dispor(filtro.findViewById(R.id.recyclerFiltroEstadosOficina)), R.id.textoEstadoItemFiltro, "MG", R.id.botaoFiltroEstadoOficina);
                for (int toque = 0; toque < 2; toque++) {
                    clicarItem(dispor(filtro.findViewById(R.id.recyclerFiltroCidadesOficina)), R.id.textoCidadeItemFiltroOficinas, "Contagem", 0);
                }
            }
            filtro.findViewById(R.id.btnFiltrarOficinas).performClick();
            shadowOf(tela).receiveResult(pedido.intent, shadowOf(filtro).getResultCode(), shadowOf(filtro).getResultIntent());
            // The MG-only filter lists Savassi among the MG workshops and drops Mecânica Paulista.
            // The empty filter lists the three non-highlighted workshops again.
            List<String> esperadas = vazio ? List.of("Borracharia Contagem", "Mecânica Paulista", "Centro Automotivo Pampulha")
                    : List.of("Auto Center Savassi", "Borracharia Contagem", "Centro Automotivo Pampulha");
            // The list refresh may come asynchronously, so the test waits until it matches.
            assertTrue(AmbienteDeTeste.esperar(() -> esperadas.equals(textos(dispor(tela.findViewById(R.id.recyclerViewOficinas)), R.id.textoNomeOficinaLista))));
        }
    }

    @Test
    public void detalheMostraDadosRegrasAvaliacaoEComoChegar() {
        DetalhesOficinaActivity tela = abrirDetalhe("Borracharia Contagem");
        assertEquals("Pneus e alinhamento", texto(tela, R.id.labelCategoria));
        assertEquals("Pneus, alinhamento e balanceamento.", texto(tela, R.id.labelDescricaoLonga).trim());
        assertEquals("Avenida João César de Oliveira, 250 - Eldorado - Contagem MG", texto(tela, R.id.txtLogradouro));
        assertEquals("(31)3333-3001", texto(tela, R.id.labelTelefone));
        // With one phone and no chat or e-mail, those rows stay hidden.
        assertEquals(View.GONE, tela.findViewById(R.id.layoutTelefoneOficinas2).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.layoutWhatsAppOficinas).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.layoutEmailOficinas).getVisibility());
        MapaDeTeste mapa = MapaDeTeste.entregar(tela.getSupportFragmentManager().findFragmentById(R.id.mMapOficina));
        // The map marker sits at the workshop's stored latitude.
        assertEquals(-19.9320, mapa.ultimoMarcador().getPosition().latitude, 1e-6);

        View regras = tela.findViewById(R.id.txtRegrasParceriaOficina);
        // Each tap on the rules row toggles the rules text between visible and hidden.
        tela.findViewById(R.id.linearRegrasOficina).performClick();
        assertEquals(View.VISIBLE, regras.getVisibility());
        tela.findViewById(R.id.linearRegrasOficina).performClick();
        assertEquals(View.GONE, regras.getVisibility());

        RatingBar estrelas = tela.findViewById(R.id.avaliacao_oficina);
        // Changing the stars opens a confirmation. The positive answer posts a rating of 4 for the
        // member, and a toast follows.
        estrelas.setRating(4);
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AmbienteDeTeste.esperar(() -> "Avaliação cadastrada com sucesso.".equals(ShadowToast.getTextOfLatestToast())));
        JsonArray avaliacoes = AmbienteDeTeste.servidor().estado().getAsJsonArray("AvaliacoesOficinas");
        assertEquals(1, avaliacoes.size());
        assertEquals(4, avaliacoes.get(0).getAsJsonObject().get("AvaliacaoUsuario").getAsInt());
        assertEquals(MARIA, avaliacoes.get(0).getAsJsonObject().get("CpfAssociado").getAsString());
        // A rating given up with "Cancelar" puts back the last confirmed one and sends nothing.
        estrelas.setRating(2);
        responderDialogo(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling brings the bar back to the last confirmed 4, and the server still holds one
        // rating.
        assertEquals(4f, estrelas.getRating(), 0f);
        assertEquals(1, avaliacoes.size());

        tela.findViewById(R.id.btnComoChegarOficina).performClick();
        // The geo URI carries the workshop's coordinates, with four decimals.
        assertEquals("geo:0,0?q=-19.9320,-44.0539", destinoDoSeletor(tela).getDataString());
    }

    @Test
    public void semPermissaoDeLocalizacaoOMapaAindaMostraAOficina() {
        DetalhesOficinaActivity tela = abrirDetalhe("Borracharia Contagem");
        // Permission is denied after the screen opens but before the map is delivered. The
        // workshop marker is still placed.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapaDeTeste mapa = MapaDeTeste.entregar(tela.getSupportFragmentManager().findFragmentById(R.id.mMapOficina));
        assertEquals(-44.0539, mapa.ultimoMarcador().getPosition().longitude, 1e-6);
    }

    @Test
    public void portfolioListaSinistrosReparadosOuAvisaQueNaoHa() {
        DetalhesOficinaActivity savassi = abrirDetalhe("Auto Center Savassi");
        savassi.findViewById(R.id.btnPortfolioOficina).performClick();
        // The portfolio screen is opened from the Intent that the detail's portfolio button
        // started.
        PortfolioOficinasActivity portfolio = Robolectric.buildActivity(PortfolioOficinasActivity.class, shadowOf(savassi).getNextStartedActivity()).setup().get();
        assertTrue(AmbienteDeTeste.esperar(() -> ((RecyclerView) portfolio.findViewById(R.id.PortfolioDasOficinas)).getAdapter() != null));
        RecyclerView sinistros = dispor(portfolio.findViewById(R.id.PortfolioDasOficinas));
        // Two repairs are listed, each with its date and description.
        assertEquals(List.of("10/03/2024", "02/05/2024"), textos(sinistros, R.id.txtDataSinistro));
        assertEquals(List.of("Para-choque dianteiro recuperado", "Porta traseira repintada"), textos(sinistros, R.id.txtDescricaoSinistro));
        ImageView depois = sinistros.getChildAt(0).findViewById(R.id.imagemDepois);
        // The first repair's "after" image decodes to a 64-pixel-wide bitmap. The second has none,
        // so that view is hidden.
        assertEquals(64, ((BitmapDrawable) depois.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, sinistros.getChildAt(1).findViewById(R.id.imagemDepois).getVisibility());

        DetalhesOficinaActivity contagem = abrirDetalhe("Borracharia Contagem");
        contagem.findViewById(R.id.btnPortfolioOficina).performClick();
        PortfolioOficinasActivity vazio = Robolectric.buildActivity(PortfolioOficinasActivity.class, shadowOf(contagem).getNextStartedActivity()).setup().get();
        // Contagem has no portfolio, so an alert appears once loading ends.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("Não foram encontrados portfólios para esta oficina!", mensagemDoAlerta());
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        // Dismissing the empty-portfolio alert finishes the portfolio screen.
        assertTrue(vazio.isFinishing());
    }
}
