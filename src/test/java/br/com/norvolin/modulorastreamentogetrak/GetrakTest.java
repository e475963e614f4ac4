/*
 * Robolectric tests drive the tracking module's screens end to end against the fake server held by
 * AmbienteDeTeste. Controlador builds the module intent, and PrincipalGetrakActivity lists the
 * member's vehicles and asks for a token when a row is tapped. LocalizacaoGetrakActivity then
 * draws the vehicle on a MapaDeTeste, and HistoricoGetrakActivity lists the same vehicles. Every
 * test starts from a reset server, a stored member and an empty fake geocoder, and some tests edit
 * the server's JSON state mid-test to change what the screens receive next.
 */
package br.com.norvolin.modulorastreamentogetrak;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.mensagemDoAlerta;
import static br.com.norvolin.genericos.AmbienteDeTeste.modulo;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static br.com.norvolin.genericos.MapaDeTeste.abrirComMapa;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
import br.com.norvolin.modulorastreamentogetrak.controller.HistoricoGetrakActivity;
import br.com.norvolin.modulorastreamentogetrak.controller.LocalizacaoGetrakActivity;
import br.com.norvolin.modulorastreamentogetrak.controller.PrincipalGetrakActivity;
import br.com.norvolin.modulorastreamentogetrak.objetodominio.ConfiguracaoGetrak;

/** Getrak tracking for Maria: the association's Getrak client tracks her ABC1D23 and DEF4G56. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderDeTeste.class)
public class GetrakTest {

    private static final String MARIA = "52998224725";
    /**
     * Intent extra key under which the module intent carries its ConfiguracaoGetrak; the
     * key-refusal test reads the configuration through it to alter the key before the list screen
     * is built.
     */
    private static final String EXTRA = "br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reiniciarServidor() throws Exception {
        // Order matters: the server is reset first so gravarAssociado stores the member from fresh
        // state, and the geocoder queue is emptied so an address queued by one test never answers
        // a lookup in the next.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        GeocoderDeTeste.ENDERECOS.clear();
    }

    /** The intent Controlador builds from the Getrak module. */
    private Intent intentGetrak() {
        // moduloServico turns the module record found by that key into the intent that opens the
        // module, so the extras under test are the ones the app itself produces.
        return new Controlador(app).moduloServico(modulo(app, "MODULO_RASTREAMENTO_GETRAK"));
    }

    private PrincipalGetrakActivity abrirLista(Intent intent) {
        // setup takes the activity through create, start and resume; the tests read the rows right
        // after it without waiting, so this list is filled during setup.
        return Robolectric.buildActivity(PrincipalGetrakActivity.class, intent).setup().get();
    }

    private static View linha(Activity tela, int posicao) {
        // getChildAt counts attached rows, which matches the adapter position only while the list
        // sits unscrolled at its top, as it does wherever this helper is used.
        return dispor(tela.findViewById(R.id.recyclerListaVeiculosGetrak)).getChildAt(posicao);
    }

    private static int tokensEmitidos() {
        // Counts the tokens recorded in the server's Getrak state; the first test expects 0 after
        // the refused tap, so a refused vehicle must never reach the token request.
        return AmbienteDeTeste.servidor().estado().getAsJsonObject("Getrak").getAsJsonArray("Tokens").size();
    }

    @Test
    public void veiculoInativoERecusadoEOutroObtemTokenEAbreOMapa() throws Exception {
        // Marks DEF4G56 as INATIVO directly in the first member record of the server; because
        // @Before already stored the member, the change reaches the app only through the second
        // gravarAssociado call below.
        for (JsonElement veiculo : AmbienteDeTeste.servidor().estado().getAsJsonArray("Associados").get(0).getAsJsonObject().getAsJsonArray("ListaVeiculos")) {
            if (veiculo.getAsJsonObject().get("Placa").getAsString().equals("DEF4G56")) {
                veiculo.getAsJsonObject().addProperty("Situacao", "INATIVO");
            }
        }
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        PrincipalGetrakActivity tela = abrirLista(intentGetrak());
        assertEquals("Rastreamento Getrak", texto(tela, R.id.text_title_activity_modal));
        // The inactive row still shows the Rastrear label, so the refusal happens when the row is
        // tapped, not when it is drawn.
        assertEquals("Rastrear", texto(linha(tela, 1), R.id.textoSelecionarItem));

        linha(tela, 1).performClick();
        assertEquals("Não é possível solicitar rastreamento para este veículo", mensagemDoAlerta());
        assertEquals(0, tokensEmitidos());

        // Row 0, ABC1D23, is active: its tap obtains a token and opens the map, whose intent
        // carries the plate, the token the server recorded first, and the configuration whose
        // system is SGA-1.
        linha(tela, 0).performClick();
        Intent mapa = AmbienteDeTeste.telaIniciada(tela, LocalizacaoGetrakActivity.class);
        assertEquals("ABC1D23", mapa.getStringExtra("placaSelecionada"));
        String token = AmbienteDeTeste.servidor().estado().getAsJsonObject("Getrak").getAsJsonArray("Tokens").get(0).getAsJsonObject().get("Token").getAsString();
        assertEquals(token, mapa.getStringExtra("retornoToken"));
        assertEquals("SGA-1", ((ConfiguracaoGetrak) mapa.getSerializableExtra("configuracao")).getSistema());
    }

    @Test
    public void chaveRecusadaPelaGetrakAvisaENaoAbreOMapa() {
        // The key is changed on the configuration object read from the intent before the screen is
        // built from that intent, so the token request goes out with a key the fake server answers
        // with 401.
        Intent intent = intentGetrak();
        ((ConfiguracaoGetrak) intent.getSerializableExtra(EXTRA)).setChave("outra-chave");
        PrincipalGetrakActivity tela = abrirLista(intent);
        linha(tela, 0).performClick();
        // The toast follows an asynchronous answer, hence the wait; its text is the screen's fixed
        // prefix joined to the server's message, and no map screen is started.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Não foi possível dados do Rastreamento.A autenticação necessária para acessar este recurso é inválida. Erro 401.",
                ShadowToast.getTextOfLatestToast());
        assertNull(telaIniciadaAgora(tela, LocalizacaoGetrakActivity.class));
    }

    @Test
    public void mapaMostraMarcadorEnderecoEAtualizaAPosicao() {
        PrincipalGetrakActivity lista = abrirLista(intentGetrak());
        linha(lista, 0).performClick();
        Intent intent = AmbienteDeTeste.telaIniciada(lista, LocalizacaoGetrakActivity.class);
        assertNotNull(intent);

        // Queues the address the fake geocoder returns; the address line asserted below comes from
        // it, while marker and camera follow the server's vehicle coordinates, as the later
        // latitude edit shows.
        GeocoderDeTeste.ENDERECOS.add(GeocoderDeTeste.endereco("Rua dos Inconfidentes", "45", "Savassi", -19.9385, -43.9343));
        MapaDeTeste mapa = new MapaDeTeste();
        // abrirComMapa builds the screen wired to the MapaDeTeste, which records markers and
        // camera moves for the assertions.
        LocalizacaoGetrakActivity tela = abrirComMapa(LocalizacaoGetrakActivity.class, intent, mapa);
        assertTrue(AmbienteDeTeste.esperar(() -> !mapa.marcadores.isEmpty()));
        assertEquals(new LatLng(-19.9385, -43.9343), mapa.ultimoMarcador().getPosition());
        assertEquals("Velocidade: 42", mapa.ultimoMarcador().getTitle());
        assertEquals("Modelo: Argo Drive 1.0", mapa.ultimoMarcador().getSnippet());
        assertEquals(new LatLng(-19.9385, -43.9343), mapa.ultimaPosicaoCamera());
        assertEquals("Rua dos Inconfidentes, 45 - , Belo Horizonte - Minas Gerais - Savassi", texto(tela, R.id.textoEnderecoGetrak));

        // First vehicle of the first client in the server's state, edited in place so the refresh
        // button fetches new values: latitude -19.9300 and speed 55.
        JsonObject argo = AmbienteDeTeste.servidor().estado().getAsJsonObject("Getrak").getAsJsonArray("Clientes").get(0).getAsJsonObject()
                .getAsJsonArray("Veiculos").get(0).getAsJsonObject();
        argo.addProperty("lat", "-19.9300");
        argo.addProperty("velocidade", "55");
        tela.findViewById(R.id.botaoAtualizarPosicao).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> "Velocidade: 55".equals(mapa.ultimoMarcador().getTitle())));
        // The camera lands on (-19.93, -43.9343), the new latitude with the unchanged longitude,
        // and the marker count stays 1, so a refresh replaces the old marker instead of adding
        // one.
        assertEquals(new LatLng(-19.93, -43.9343), mapa.ultimaPosicaoCamera());
        assertEquals(1, mapa.marcadores.size());
    }

    @Test
    public void historicoListaOsVeiculosDoAssociado() {
        // setClass sends the module intent, extras included, to the history screen instead of the
        // list screen.
        HistoricoGetrakActivity historico = Robolectric.buildActivity(HistoricoGetrakActivity.class, intentGetrak().setClass(app, HistoricoGetrakActivity.class)).setup().get();
        RecyclerView veiculos = dispor(historico.findViewById(R.id.recicleHistoricoGetrak));
        assertEquals(2, veiculos.getAdapter().getItemCount());
        assertEquals("DEF4G56", texto(veiculos.getChildAt(1), R.id.textoPlacaVeiculoItemAdapterPadrao));
    }
}
