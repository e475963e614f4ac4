/*
 * Robolectric tests drive the module's tracking screens against the fake server of
 * AmbienteDeTeste. PrincipalIterActivity logs in with the configuration in the module intent,
 * fetches the trackers and lists only the member's vehicles. A tap hands a
 * ClasseRastreamentoIterDTO to LocalizacaoIterActivity, which marks the latest position on a
 * MapaDeTeste. The history path runs through HistoricoIterActivity to
 * InformacoesHistoricoActivity, which pages the day's positions and moves a single marker. Tests
 * reset the server and geocoder first and append positions to the server's JSON state to simulate
 * new readings.
 */
package br.com.norvolin.modulorastreamentoiter;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.modulo;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static br.com.norvolin.genericos.MapaDeTeste.abrirComMapa;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.GeocoderDeTeste;
import br.com.norvolin.genericos.MapaDeTeste;
import br.com.norvolin.modulorastreamentoiter.controller.HistoricoIterActivity;
import br.com.norvolin.modulorastreamentoiter.controller.InformacoesHistoricoActivity;
import br.com.norvolin.modulorastreamentoiter.controller.LocalizacaoIterActivity;
import br.com.norvolin.modulorastreamentoiter.controller.PrincipalIterActivity;
import br.com.norvolin.modulorastreamentoiter.dto.ClasseRastreamentoIterDTO;
import br.com.norvolin.modulorastreamentoiter.dto.ConfiguracaoIter;

/** Iter tracking for Maria: the association's Iter company has her ABC1D23 and DEF4G56 and a plate of no member. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderDeTeste.class)
public class IterTest {

    private static final String MARIA = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reiniciarServidor() throws Exception {
        // Reset first, then store the member, then empty the geocoder queue, so no test sees state
        // or queued addresses left by another.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        GeocoderDeTeste.ENDERECOS.clear();
    }

    /** The intent Controlador builds from the Iter module. */
    private Intent intentIter() {
        // moduloServico builds the intent from the module record found by that key, carrying the
        // ConfiguracaoIter the screens log in with.
        return new Controlador(app).moduloServico(modulo(app, "MODULO_RASTREAMENTO_ITER"));
    }

    /** The vehicle list once the platform answered. */
    private PrincipalIterActivity abrirLista() {
        // This list gets its adapter only once the asynchronous answer arrives, so abrirLista
        // polls until the adapter exists; rows read before that would not be there.
        PrincipalIterActivity tela = Robolectric.buildActivity(PrincipalIterActivity.class, intentIter()).setup().get();
        RecyclerView lista = tela.findViewById(R.id.recyclerListaVeiculosIter);
        assertTrue(AmbienteDeTeste.esperar(() -> lista.getAdapter() != null));
        return tela;
    }

    /**
     * Builds one position in the server's stored shape, always zero days back and at longitude
     * -43.9343; for example posicao("07:30:00", "-19.9150", false, 0) gives an ignition-off,
     * speed-0 point at (-19.915, -43.9343), which the map then titles Desligada.
     */
    private static JsonObject posicao(String hora, String latitude, boolean ignicao, int velocidade) {
        return JsonParser.parseString("{\"DiasAtras\": 0, \"Hora\": \"" + hora + "\", \"lat\": \"" + latitude + "\", \"lng\": \"-43.9343\", \"ignition\": "
                + ignicao + ", \"speed\": " + velocidade + "}").getAsJsonObject();
    }

    @Test
    public void listaTemOsVeiculosDoAssociadoEOToqueMostraAPosicaoMaisRecenteEAtualiza() {
        PrincipalIterActivity tela = abrirLista();
        RecyclerView lista = dispor(tela.findViewById(R.id.recyclerListaVeiculosIter));
        // Two rows: the list keeps only the member's plates, not every tracker the company entry
        // reports.
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals("ABC1D23", texto(lista.getChildAt(0), R.id.textoPlacaIter));
        assertEquals("Argo Drive 1.0", texto(lista.getChildAt(0), R.id.textoModeloIter));
        assertEquals("DEF4G56", texto(lista.getChildAt(1), R.id.textoPlacaIter));

        lista.getChildAt(0).performClick();
        Intent intent = AmbienteDeTeste.telaIniciada(tela, LocalizacaoIterActivity.class);
        // The DTO carries tracker identifier 860001 and the three positions of the day; the map
        // screen works only from what this extra holds.
        ClasseRastreamentoIterDTO rastreamento = (ClasseRastreamentoIterDTO) intent.getSerializableExtra("classeRastreamentoIterDTO");
        assertEquals("860001", rastreamento.getUinInformacao());
        assertEquals(3, rastreamento.getListaHistoricoPosicoes().size());

        GeocoderDeTeste.ENDERECOS.add(GeocoderDeTeste.endereco("Av. Amazonas", "300", "Centro", -19.92, -43.94));
        LocalizacaoIterActivity mapaTela = Robolectric.buildActivity(LocalizacaoIterActivity.class, intent).setup().get();
        MapaDeTeste mapa = new MapaDeTeste();
        // onMapReady is called directly with the test map instead of waiting for a real map, so
        // the marker is drawn at once and can be asserted right away.
        mapaTela.onMapReady(mapa.mapa);
        assertEquals(new LatLng(-19.92, -43.94), mapa.ultimoMarcador().getPosition());
        // Title and snippet come from the newest position: ignition on reads Ligada, and the speed
        // is 60.
        assertEquals("Status: Ligada", mapa.ultimoMarcador().getTitle());
        assertEquals("Velocidade: 60", mapa.ultimoMarcador().getSnippet());
        assertEquals("Av. Amazonas , 300-Centro , Belo Horizonte-Minas Gerais", texto(mapaTela.getWindow().getDecorView(), R.id.textoEnderecoIter));

        // Appends an ignition-off position at 07:30:00 to the second tracker of the first company;
        // after the refresh it is the position shown, at (-19.915, -43.9343), and the single
        // marker is moved rather than joined by a second.
        AmbienteDeTeste.servidor().estado().getAsJsonObject("Iter").getAsJsonArray("Empresas").get(0).getAsJsonObject()
                .getAsJsonArray("Rastreadores").get(1).getAsJsonObject().getAsJsonArray("Posicoes").add(posicao("07:30:00", "-19.9150", false, 0));
        mapaTela.findViewById(R.id.botaoAtualizarPosicaoIter).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> "Status: Desligada".equals(mapa.ultimoMarcador().getTitle())));
        assertEquals(new LatLng(-19.915, -43.9343), mapa.ultimaPosicaoCamera());
        assertEquals(1, mapa.marcadores.size());
    }

    @Test
    public void credenciaisRecusadasAvisamEFecham() {
        Intent intent = intentIter();
        ((ConfiguracaoIter) intent.getSerializableExtra("configuracaoes")).setSenha("errada");
        PrincipalIterActivity tela = Robolectric.buildActivity(PrincipalIterActivity.class, intent).setup().get();
        // On the 401 the screen finishes itself, and the toast carries the server's message with
        // no prefix of its own.
        assertTrue(AmbienteDeTeste.esperar(tela::isFinishing));
        assertEquals("A autenticação necessária para acessar este recurso é inválida. Erro 401.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historicoDoDiaPaginaAsPosicoesMovendoOMarcador() {
        PrincipalIterActivity tela = abrirLista();
        // botaoCustom starts the history screen, which telaIniciadaAgora hands back as an intent.
        tela.findViewById(R.id.botaoCustom).performClick();
        HistoricoIterActivity historico = Robolectric.buildActivity(HistoricoIterActivity.class, telaIniciadaAgora(tela, HistoricoIterActivity.class)).setup().get();
        RecyclerView veiculos = dispor(historico.findViewById(R.id.recyclerVeiculosIter));
        assertEquals(2, veiculos.getAdapter().getItemCount());
        veiculos.getChildAt(0).performClick();

        Intent intent = AmbienteDeTeste.telaIniciada(historico, InformacoesHistoricoActivity.class);
        assertNotNull(intent);
        MapaDeTeste mapa = new MapaDeTeste();
        InformacoesHistoricoActivity informacoes = abrirComMapa(InformacoesHistoricoActivity.class, intent, mapa);
        RecyclerView paginas = dispor(informacoes.findViewById(R.id.recyclerHistoricoIter));
        // One page per position of the day; the first page shows ignition on and speed 60 and
        // places its marker at (-19.92, -43.94), titled Posição registrada.
        assertEquals(3, paginas.getAdapter().getItemCount());
        assertEquals("Status: Ligada", texto(paginas.getChildAt(0), R.id.textoIgnicaoHistoricoIter));
        assertEquals("Velocidade: 60", texto(paginas.getChildAt(0), R.id.textoVelocidadeHistoricoIter));
        assertEquals(new LatLng(-19.92, -43.94), mapa.ultimoMarcador().getPosition());
        assertEquals("Posição registrada.", mapa.ultimoMarcador().getTitle());

        // A swipe to the next page given up halfway leaves the first page, and its position, on the map.
        AmbienteDeTeste.arrastarEDesistir(paginas, 300);
        assertEquals(new LatLng(-19.92, -43.94), mapa.ultimoMarcador().getPosition());

        // Jumping to the last page and laying the list out again moves the one marker to that
        // page's position, (-19.9385, -43.9343); the first attached child is then page 2, which
        // shows Desligada.
        paginas.scrollToPosition(2);
        dispor(informacoes.findViewById(R.id.recyclerHistoricoIter));
        assertEquals(1, mapa.marcadores.size());
        assertEquals(new LatLng(-19.9385, -43.9343), mapa.ultimoMarcador().getPosition());
        assertEquals("Status: Desligada", texto(paginas.getChildAt(0), R.id.textoIgnicaoHistoricoIter));
    }
}
