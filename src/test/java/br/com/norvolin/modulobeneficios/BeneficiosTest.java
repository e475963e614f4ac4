/*
 * Drives the benefit screens under Robolectric against the ServidorSga test server. Each test
 * starts from a reset server, with Maria stored as logged in, location and camera permission
 * granted, and GPS at -19.92, -43.94. Helpers open the list only after its four rows arrive, and
 * open a detail from a list row. Another helper plays the filter screen by hand: it pauses the
 * list, runs the filter, then delivers the filter's result before resuming the list, in the order
 * the system uses. The tests check sorting, filtering, the detail's contacts, map, directions and
 * rating, and reading a coupon's QR code.
 */
package br.com.norvolin.modulobeneficios;

import static br.com.norvolin.genericos.AmbienteDeTeste.clicarItem;
import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.posicionarGps;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static br.com.norvolin.genericos.AmbienteDeTeste.textoDentroDoCartao;
import static br.com.norvolin.genericos.AmbienteDeTeste.textos;
import static br.com.norvolin.genericos.AmbienteDeTeste.ultimaRequisicao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.MapaDeTeste;
import br.com.norvolin.modulobeneficios.controllers.BeneficiosActivity;
import br.com.norvolin.modulobeneficios.controllers.DetalhesBeneficioActivity;
import br.com.norvolin.modulobeneficios.controllers.FiltroBeneficiosActivity;
import br.com.norvolin.modulobeneficios.controllers.LeituraQRCodeBeneficioActivity;
import br.com.norvolin.modulobeneficios.controllers.SucessoLeituraQRCodeActivity;

/** Benefits of Maria's association, seen from Belo Horizonte (-19.92, -43.94). */
@RunWith(RobolectricTestRunner.class)
public class BeneficiosTest {

    /**
     * Maria's CPF; it must name a member present in the server's data, since gravarAssociado looks
     * her up there.
     */
    private static final String MARIA = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void prepararAmbiente() throws Exception {
        // Resets the server first, so the association, modules and member stored next come from
        // its seed data and not from an earlier test.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // Set after the permissions are granted; the list request and coupon reading then carry
        // -19.92 and -43.94.
        posicionarGps(-19.92, -43.94);
    }

    /** The list as Controlador opens it (no extras), once the benefits have come back. */
    private ActivityController<BeneficiosActivity> abrirLista() {
        ActivityController<BeneficiosActivity> controlador = Robolectric.buildActivity(BeneficiosActivity.class, new Intent(app, BeneficiosActivity.class)).setup();
        // Waits, up to esperar's limit, until the list shows four companies; dispor lays the list
        // out each time, so its rows exist to be counted.
        assertTrue(AmbienteDeTeste.esperar(() -> empresas(controlador.get(), R.id.recyclerViewBeneficios, R.id.textoEmpresaLista).size() == 4));
        return controlador;
    }

    private static List<String> empresas(Activity tela, int idRecycler, int idTexto) {
        return textos(dispor(tela.findViewById(idRecycler)), idTexto);
    }

    /** "Mais opções" opens the filter; the choices are made there and its result comes back to the list, as the system would. */
    private static void filtrar(ActivityController<BeneficiosActivity> lista, Consumer<FiltroBeneficiosActivity> escolhas) {
        // The click starts the filter through the looper, so 200 ms are idled before the started
        // intent is read without waiting.
        lista.get().findViewById(R.id.botaoFiltroMaisOpcoesBeneficios).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent abrirFiltro = telaIniciadaAgora(lista.get(), FiltroBeneficiosActivity.class);
        // Pauses and stops the list as a covering screen would, before the filter is built from
        // the very intent the list sent.
        lista.pause().stop();
        FiltroBeneficiosActivity filtro = Robolectric.buildActivity(FiltroBeneficiosActivity.class, abrirFiltro).setup().get();
        escolhas.accept(filtro);
        // Every choice path must finish the filter; otherwise it would have no result to hand
        // back.
        assertTrue(filtro.isFinishing());
        lista.restart();
        // The result is delivered after restart and before resume, which is the order in which
        // Android calls onActivityResult.
        shadowOf(lista.get()).receiveResult(abrirFiltro, shadowOf(filtro).getResultCode(), shadowOf(filtro).getResultIntent());
        lista.resume();
    }

    /**
     * The state chip is clicked first, then the city if one is given, then each category; each
     * list is laid out first so its rows can be found by text.
     */
    private static void escolher(FiltroBeneficiosActivity filtro, String uf, String cidade, String... categorias) {
        clicarItem(dispor(filtro.findViewById(R.id.recyclerEstadosFiltroBeneficios)), R.id.textoEstadoItemFiltro, uf, 0);
        if (cidade != null) {
            clicarItem(dispor(filtro.findViewById(R.id.recyclerCidadesFiltroBeneficios)), R.id.textoCidadeItemFiltroOficinas, cidade, 0);
        }
        for (String categoria : categorias) {
            clicarItem(dispor(filtro.findViewById(R.id.recyclerCategoriasFiltroBeneficios)), R.id.textoCategoriaItemFiltro, categoria, 0);
        }
    }

    @Test
    public void listaMostraDestaquesEOrdenaPorNomeDistanciaEAvaliacao() {
        BeneficiosActivity tela = abrirLista().get();
        assertEquals("Clube de Vantagens", ((CollapsingToolbarLayout) tela.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        // The list request carries the GPS latitude as the string "-19.92".
        assertEquals("-19.92", ultimaRequisicao("Beneficios/ConsultarBeneficiosAssociacao").get("LatitudeUsuario").getAsString());
        // Highlighted partners show as two cards, apart from the four rows of the main list.
        assertEquals(List.of("Auto Center Brasil", "Borracharia Central"), empresas(tela, R.id.recyclerCardBeneficios, R.id.textoEmpresaCard));
        assertEquals(List.of("Restaurante Sabor", "Farmácia Vida", "Lava Jato Brilho", "Academia Forma"), empresas(tela, R.id.recyclerViewBeneficios, R.id.textoEmpresaLista));

        tela.findViewById(R.id.botaoFiltroAlfabetico).performClick();
        assertEquals(List.of("Academia Forma", "Farmácia Vida", "Lava Jato Brilho", "Restaurante Sabor"), empresas(tela, R.id.recyclerViewBeneficios, R.id.textoEmpresaLista));

        tela.findViewById(R.id.botaoFiltroDistancia).performClick();
        // Distance ordering is measured from the GPS position set in prepararAmbiente.
        assertEquals(List.of("Lava Jato Brilho", "Farmácia Vida", "Academia Forma", "Restaurante Sabor"), empresas(tela, R.id.recyclerViewBeneficios, R.id.textoEmpresaLista));

        // Ratings with decimals ("4.5", "3.5") sort too, best first.
        tela.findViewById(R.id.botaoFiltroAvaliacao).performClick();
        assertEquals(List.of("Academia Forma", "Restaurante Sabor", "Farmácia Vida", "Lava Jato Brilho"), empresas(tela, R.id.recyclerViewBeneficios, R.id.textoEmpresaLista));
        // The rating sort reorders the highlight cards too.
        assertEquals(List.of("Borracharia Central", "Auto Center Brasil"), empresas(tela, R.id.recyclerCardBeneficios, R.id.textoEmpresaCard));
    }

    @Test
    public void filtroPorUfCidadeECategoriaEVoltarRestauraTodos() {
        ActivityController<BeneficiosActivity> lista = abrirLista();
        filtrar(lista, filtro -> {
            escolher(filtro, "MG", "Belo Horizonte");
            // Once MG and Belo Horizonte are chosen, the filter offers only the categories found
            // there.
            assertEquals(List.of("Saúde", "Automotivo"), empresas(filtro, R.id.recyclerCategoriasFiltroBeneficios, R.id.textoCategoriaItemFiltro));
            escolher(filtro, "MG", "Belo Horizonte", "Saúde");
            RecyclerView estados = filtro.findViewById(R.id.recyclerEstadosFiltroBeneficios);
            assertTrue(textoDentroDoCartao(estados, R.id.textoEstadoItemFiltro, "MG", R.id.cardViewFiltroEstado));
            // Equal tops for the first two state rows means they sit side by side rather than
            // stacked.
            assertEquals(estados.getChildAt(0).getTop(), estados.getChildAt(1).getTop()); // the chips share a row
            assertTrue(textoDentroDoCartao(filtro.findViewById(R.id.recyclerCategoriasFiltroBeneficios), R.id.textoCategoriaItemFiltro, "Saúde", R.id.cardViewFiltroCategoria));
            filtro.findViewById(R.id.botaoFiltrarBeneficios).performClick();
        });
        // MG, Belo Horizonte and Saúde leave one partner, and the highlight cards are hidden while
        // a filter is applied.
        assertEquals(List.of("Farmácia Vida"), empresas(lista.get(), R.id.recyclerViewBeneficios, R.id.textoEmpresaLista));
        assertEquals(View.GONE, lista.get().findViewById(R.id.recyclerCardBeneficios).getVisibility());

        filtrar(lista, filtro -> filtro.findViewById(R.id.botaoCancelarFiltroBeneficios).performClick());
        // Cancelling restores the full list; the wait allows the rows to come back before they are
        // counted.
        assertTrue(AmbienteDeTeste.esperar(() -> empresas(lista.get(), R.id.recyclerViewBeneficios, R.id.textoEmpresaLista).size() == 4));
        assertEquals(View.VISIBLE, lista.get().findViewById(R.id.recyclerCardBeneficios).getVisibility());
    }

    @Test
    public void trocarDeUfEsqueceAsCategoriasEscolhidasAntes() {
        ActivityController<BeneficiosActivity> lista = abrirLista();
        filtrar(lista, filtro -> {
            // Saúde is picked under MG; switching to SP clears it, so SP's only partner remains
            // with no category filter.
            escolher(filtro, "MG", null, "Saúde");
            escolher(filtro, "SP", null);
            filtro.findViewById(R.id.botaoFiltrarBeneficios).performClick();
        });
        assertEquals(List.of("Restaurante Sabor"), empresas(lista.get(), R.id.recyclerViewBeneficios, R.id.textoEmpresaLista));
    }

    /** The detail as the list opens it, for the benefit of that name. */
    private DetalhesBeneficioActivity abrirDetalhe(String empresa) {
        BeneficiosActivity lista = abrirLista().get();
        // The click goes to the row's linearLayoutBeneficioLista, and the detail is built from the
        // intent it started, read without waiting.
        clicarItem(dispor(lista.findViewById(R.id.recyclerViewBeneficios)), R.id.textoEmpresaLista, empresa, R.id.linearLayoutBeneficioLista);
        return Robolectric.buildActivity(DetalhesBeneficioActivity.class, telaIniciadaAgora(lista, DetalhesBeneficioActivity.class)).setup().get();
    }

    @Test
    public void detalheMostraContatosComoChegarEAvaliacao() {
        DetalhesBeneficioActivity detalhe = abrirDetalhe("Farmácia Vida");
        assertEquals("Farmácia Vida", texto(detalhe, R.id.textoEmpresa));
        assertEquals("(31)3222-2002", texto(detalhe, R.id.textoTelefone));
        assertEquals("31988882002", texto(detalhe, R.id.textoWhatsApp));
        assertEquals("atendimento@farmaciavida.exemplo", texto(detalhe, R.id.textoEmail));
        assertEquals("Rua da Bahia, 1200 - Lourdes - Belo Horizonte MG, Loja 2", texto(detalhe, R.id.txtLogradouro));
        // Without the location permission the map still shows where the partner is.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // MapaDeTeste hands the fragment its map; the last marker sits on the partner, not on the
        // user.
        MapaDeTeste mapa = MapaDeTeste.entregar(detalhe.getSupportFragmentManager().findFragmentById(R.id.mMapBeneficio));
        assertEquals(new LatLng(-19.9, -43.96), mapa.ultimoMarcador().getPosition());
        // On a phone-sized screen the address, the last line, is drawn within it, and the button has its label.
        AmbienteDeTeste.disporTela(detalhe);
        int[] posicao = new int[2];
        detalhe.findViewById(R.id.txtLogradouro).getLocationInWindow(posicao);
        assertTrue(posicao[1] < 2340);
        assertEquals("Como chegar", texto(detalhe, R.id.botaoComoChegarBeneficio));

        detalhe.findViewById(R.id.botaoComoChegarBeneficio).performClick();
        Intent escolha = shadowOf(detalhe).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        // The chooser wraps a geo URI whose query holds the partner's coordinates with four
        // decimals.
        assertEquals("geo:0,0?q=-19.9000,-43.9600", ((Intent) escolha.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        RatingBar estrelas = detalhe.findViewById(R.id.ratingBarAvaliacaoBeneficio);
        assertEquals(3.5f, estrelas.getRating(), 0);
        estrelas.setRating(1);
        // Declining the dialog restores the previous 3.5 and sends no rating request.
        responderDialogo(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3.5f, estrelas.getRating(), 0);
        assertNull(ultimaRequisicao("Beneficios/avaliarBeneficioAssociacao"));

        estrelas.setRating(5);
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        // The rating is sent asynchronously, so the test waits for the success toast before
        // reading the server's record.
        assertTrue(AmbienteDeTeste.esperar(() -> "Avaliação cadastrada com sucesso.".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject avaliacao = AmbienteDeTeste.servidor().estado().getAsJsonArray("AvaliacoesBeneficios").get(0).getAsJsonObject();
        assertEquals(2, avaliacao.get("IdBeneficio").getAsInt());
        assertEquals(5, avaliacao.get("AvaliacaoUsuario").getAsInt());
        assertEquals(MARIA, avaliacao.get("CpfAssociado").getAsString());
    }

    @Test
    public void cupomLidoChegaComAPosicaoEMostraOComprovante() throws Exception {
        DetalhesBeneficioActivity detalhe = abrirDetalhe("Farmácia Vida");
        assertEquals(View.VISIBLE, detalhe.findViewById(R.id.botaoUtilizarCupom).getVisibility());
        detalhe.findViewById(R.id.botaoUtilizarCupom).performClick();
        LeituraQRCodeBeneficioActivity leitura = Robolectric.buildActivity(LeituraQRCodeBeneficioActivity.class,
                telaIniciadaAgora(detalhe, LeituraQRCodeBeneficioActivity.class)).setup().get();
        // Reading the reader's private latitude through reflection shows when the GPS position has
        // reached the screen; until then a scan would carry 0.
        assertTrue(AmbienteDeTeste.esperar(() -> (double) ReflectionHelpers.getField(leitura, "latitudeAssociado") != 0));
        // The camera reads the establishment's code "idBeneficio,codigoAssociacao"; the scanner hands it to the screen.
        DecodeCallback leitor = ReflectionHelpers.getField(ReflectionHelpers.getField(leitura, "mCodeScanner"), "decodeCallback");

        // Benefit 3 does not match the open benefit 2, so the screen refuses the code itself and
        // sends no request.
        leitor.onDecoded(new Result("3,1", null, null, BarcodeFormat.QR_CODE));
        assertEquals("QRCode não pertence ao estabelecimento lido.", ShadowToast.getTextOfLatestToast());
        assertNull(ultimaRequisicao("Beneficios/cadastrarConsumoBeneficio"));

        // Benefit 2 with association 9 reaches the server, which refuses it; its toast comes back
        // asynchronously.
        leitor.onDecoded(new Result("2,9", null, null, BarcodeFormat.QR_CODE));
        assertTrue(AmbienteDeTeste.esperar(() -> "Benefício não disponível para a sua associação".equals(ShadowToast.getTextOfLatestToast())));

        leitor.onDecoded(new Result("2,1", null, null, BarcodeFormat.QR_CODE));
        // A matching code starts the receipt screen; telaIniciada keeps idling the looper until
        // that intent appears.
        Intent abrirComprovante = AmbienteDeTeste.telaIniciada(leitura, SucessoLeituraQRCodeActivity.class);
        assertNotNull(abrirComprovante);
        JsonObject consumo = AmbienteDeTeste.servidor().estado().getAsJsonArray("ConsumosBeneficios").get(0).getAsJsonObject();
        assertEquals(2, consumo.get("IdBeneficio").getAsInt());
        // The consumption stores the GPS position as strings, exactly as set in prepararAmbiente.
        assertEquals("-19.92", consumo.get("LatitudeUsuario").getAsString());
        assertEquals("-43.94", consumo.get("LongitudeUsuario").getAsString());

        // The receipt is built from the intent the reader started, and shows the partner, the
        // association and the member.
        SucessoLeituraQRCodeActivity comprovante = Robolectric.buildActivity(SucessoLeituraQRCodeActivity.class, abrirComprovante).setup().get();
        assertEquals("Farmácia Vida", texto(comprovante, R.id.textViewEstabelecimento));
        assertEquals("Associação Exemplo de Proteção Veicular", texto(comprovante, R.id.textViewAssociacao));
        assertEquals("Maria Exemplo da Silva", texto(comprovante, R.id.textViewBeneficiario));
    }
}
