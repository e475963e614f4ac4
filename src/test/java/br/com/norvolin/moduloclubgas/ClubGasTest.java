/*
 * Exercises the ClubGas screens under Robolectric against the server state AmbienteDeTeste keeps.
 * It covers the home with its savings total and nearby stations, the location-off modal, a
 * station's detail, the per-vehicle virtual card, the paged refuel history, and the refusals for
 * an associate with no refuels. Every screen is opened with the intent Controlador.moduloClubGas
 * builds, retargeted to that screen's class. Location permission and GPS are set through shadows
 * before any screen that reads location is built. Besides the visible text, tests read lists the
 * server state records (Acessos, Consumos, Requisicoes and ClubGas.CartoesVirtuais) to check which
 * calls the app made.
 */
package br.com.norvolin.moduloclubgas;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.mensagemDoAlerta;
import static br.com.norvolin.genericos.AmbienteDeTeste.posicionarGps;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static br.com.norvolin.genericos.AmbienteDeTeste.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.moduloclubgas.controller.CartaoVirtualClubGasActivity;
import br.com.norvolin.moduloclubgas.controller.DetalhesPostoActivity;
import br.com.norvolin.moduloclubgas.controller.HistoricoAbastecimentoActivity;
import br.com.norvolin.moduloclubgas.controller.PrincipalClubGasActivity;
import br.com.norvolin.moduloclubgas.dto.TotalEconomizadoDTO;

/** ClubGas (the stand-in's /clubgas/ platform) for Maria, who has 13 refuelings, and João, who has none. */
@RunWith(RobolectricTestRunner.class)
public class ClubGasTest {

    private static final String MARIA = "52998224725";
    private static final String JOAO = "11144477735";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void preparar() throws Exception {
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
    }

    /** The intent Controlador.moduloClubGas builds from the stored MODULO_CLUBGAS module, for that screen. */
    private Intent intentClubGas(Class<? extends Activity> tela) {
        // setClass replaces only the target component, so the action and extras Controlador put on
        // the intent carry over to whichever screen is given.
        return new Controlador(app).moduloClubGas().setClass(app, tela);
    }

    /** Location permission granted; the GPS on at a point in Belo Horizonte, or off. */
    private void gps(boolean ligado) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is turned off, so a location can only come from the GPS provider,
        // which the branch below either gives a fix or disables.
        shadowOf(gps).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        if (ligado) {
            posicionarGps(-19.9250, -43.9350);
        } else {
            shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        }
    }

    /** The ClubGas home with the GPS on, once the total and the nearby stations have come back. */
    private PrincipalClubGasActivity abrirPrincipal() {
        gps(true);
        PrincipalClubGasActivity tela = Robolectric.buildActivity(PrincipalClubGasActivity.class, intentClubGas(PrincipalClubGasActivity.class)).setup().get();
        RecyclerView postos = tela.findViewById(R.id.recyclerPostos);
        // Waits for both asynchronous loads: at least one station in the list, and a savings label
        // that no longer reads R$0,00.
        assertTrue(AmbienteDeTeste.esperar(() -> postos.getAdapter().getItemCount() > 0
                && !texto(tela, R.id.textoValorTotalEconomizado).equals("R$0,00")));
        return tela;
    }

    /**
     * Collects one field from every object of a top-level array in the server state. A missing
     * array yields an empty list, so callers can poll before the first matching request has been
     * recorded.
     */
    private static List<String> registrados(String lista, String campo) {
        List<String> valores = new ArrayList<>();
        JsonArray itens = AmbienteDeTeste.servidor().estado().getAsJsonArray(lista);
        if (itens != null) {
            for (JsonElement item : itens) {
                valores.add(item.getAsJsonObject().get(campo).getAsString());
            }
        }
        return valores;
    }

    @Test
    public void principalMostraOTotalEconomizadoEOsPostosProximos() {
        PrincipalClubGasActivity tela = abrirPrincipal();

        assertEquals("R$74,49", texto(tela, R.id.textoValorTotalEconomizado));
        RecyclerView postos = dispor(tela.findViewById(R.id.recyclerPostos));
        assertEquals(List.of("Posto Savassi", "Posto Barreiro Sul"), textos(postos, R.id.textoNomePostoItem));
        // Only the first row's distance text is pinned, and it depends on the fix that gps(true)
        // sets.
        assertEquals("Belo Horizonte 0.8km", textos(postos, R.id.textoDistanciaPostoItem).get(0));
        assertEquals(View.GONE, tela.findViewById(R.id.linearAtivarLocalizacao).getVisibility());
        // The access record appears in the Acessos list only after a request completes, so the
        // test polls for ClubeDescontoClubGas rather than reading the list once.
        assertTrue(AmbienteDeTeste.esperar(() -> registrados("Acessos", "Acesso").contains("ClubeDescontoClubGas")));

        tela.findViewById(R.id.constraintCardCartaoVirtual).performClick();
        // The card screen must have been started for a result and must carry the
        // configuracaoClubGas extra.
        assertNotNull(shadowOf(tela).getNextStartedActivityForResult().intent.getSerializableExtra("configuracaoClubGas"));
    }

    @Test
    public void semLocalizacaoMostraOCartaoEOModalDeAtivar() {
        // With location permission granted but every provider off, the screen should show the
        // activation strip and open the modal.
        gps(false);
        PrincipalClubGasActivity tela = Robolectric.buildActivity(PrincipalClubGasActivity.class, intentClubGas(PrincipalClubGasActivity.class)).setup().get();

        assertEquals(View.VISIBLE, tela.findViewById(R.id.linearAtivarLocalizacao).getVisibility());
        AlertDialog modal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(modal.isShowing());
        // The modal's Sim button must open the system location settings and dismiss the modal.
        modal.findViewById(R.id.botaoSim).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(tela).getNextStartedActivity().getAction());
        assertFalse(modal.isShowing());
    }

    @Test
    public void detalheDoPostoMostraDadosCopiaOEnderecoEAbreOMapa() {
        PrincipalClubGasActivity principal = abrirPrincipal();
        // dispor lays out the list so that row 0 exists to be tapped. telaIniciadaAgora then
        // returns the intent that tap started.
        dispor(principal.findViewById(R.id.recyclerPostos)).getChildAt(0).performClick();
        DetalhesPostoActivity tela = Robolectric.buildActivity(DetalhesPostoActivity.class, telaIniciadaAgora(principal, DetalhesPostoActivity.class)).setup().get();

        assertEquals("Posto Savassi", texto(tela, R.id.textoNomePosto));
        assertEquals("Belo Horizonte 0.8km", texto(tela, R.id.textoCidadePosto));
        assertEquals("06:00 às 22:00", texto(tela, R.id.textoDetalhesHorarioFuncionamento));
        RecyclerView precos = dispor(tela.findViewById(R.id.recyclerCombustiveis));
        assertEquals(List.of("Gasolina comum", "Etanol"), textos(precos, R.id.textoTituloCombustivel));
        assertEquals(List.of("R$ 5,79", "R$ 4,19"), textos(precos, R.id.textoPrecoClubGas));
        assertEquals(List.of("Loja de conveniência 24h", "Desconto válido só no pagamento à vista"),
                textos(dispor(tela.findViewById(R.id.recyclerObservacoes)), R.id.textoObservacaoPosto));

        // Tapping the address copies it to the system clipboard, which is read back through
        // ClipboardManager.
        tela.findViewById(R.id.textoEnderecoPosto).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Av. Getúlio Vargas, 1000 - Savassi", clipboard.getText().toString());

        tela.findViewById(R.id.botaoComoChegar).performClick();
        // The route button starts a chooser. The geo: intent it wraps is read from EXTRA_INTENT.
        Intent seletor = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, seletor.getAction());
        assertEquals("geo:-19.93,-43.93?q=-19.93,-43.93", ((Intent) seletor.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void cartaoVirtualDoVeiculoTocadoRegistraOUsoVoltaAosVeiculosEFechaODetalhe() {
        PrincipalClubGasActivity principal = abrirPrincipal();
        dispor(principal.findViewById(R.id.recyclerPostos)).getChildAt(0).performClick();
        DetalhesPostoActivity detalhe = Robolectric.buildActivity(DetalhesPostoActivity.class, telaIniciadaAgora(principal, DetalhesPostoActivity.class)).setup().get();
        detalhe.findViewById(R.id.botaoAtivarDesconto).performClick();
        // The same request intent is kept, so the card screen's result can later be handed back to
        // this detail screen.
        Intent pedido = shadowOf(detalhe).getNextStartedActivityForResult().intent;
        CartaoVirtualClubGasActivity tela = Robolectric.buildActivity(CartaoVirtualClubGasActivity.class, pedido).setup().get();

        View cartao = tela.findViewById(R.id.cardViewCartaoVirtualClubgas);
        // Tapping a vehicle asks the server to generate its card, so the test waits for the card
        // view to turn visible before reading its fields.
        dispor(tela.findViewById(R.id.recyclerViewVeiculos)).getChildAt(0).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> cartao.getVisibility() == View.VISIBLE));
        assertEquals("Placa: ABC1D23", texto(tela, R.id.textoDadosPlaca));
        assertEquals("Maria Exemplo da Silva", texto(tela, R.id.textoNomeAssociado));
        assertEquals("Exemplo Proteção", texto(tela, R.id.textoNomeGrupo));
        assertEquals("6062 0001 0101 5001", texto(tela, R.id.textoCodigoCartao));
        // The server stores one entry per emitted card, so one tap has produced exactly one card,
        // for ABC1D23.
        assertEquals(List.of("ABC1D23"), placasDosCartoesEmitidos());
        // The Consumos record is written asynchronously as well, hence the polling.
        assertTrue(AmbienteDeTeste.esperar(() -> registrados("Consumos", "Consumo").contains("ClubeDescontoClubGas")));

        // Back while a card is showing hides the card and shows the vehicle list again, instead of
        // finishing the activity.
        tela.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, cartao.getVisibility());
        assertEquals(View.VISIBLE, tela.findViewById(R.id.constraintSelecionarVeiculo).getVisibility());
        assertFalse(tela.isFinishing());

        dispor(tela.findViewById(R.id.recyclerViewVeiculos)).getChildAt(1).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> cartao.getVisibility() == View.VISIBLE));
        assertEquals("Placa: DEF4G56", texto(tela, R.id.textoDadosPlaca));
        // The close button finishes the screen with result code 10. The detail, given that code
        // for its request, finishes too.
        tela.findViewById(R.id.botaoFecharCartao).performClick();
        assertEquals(10, shadowOf(tela).getResultCode());
        assertTrue(tela.isFinishing());
        shadowOf(detalhe).receiveResult(pedido, 10, null);
        assertTrue(detalhe.isFinishing());
    }

    /**
     * Plates of every virtual card in the server state. Unlike registrados, it reads a nested
     * array and needs the ClubGas object to exist.
     */
    private static List<String> placasDosCartoesEmitidos() {
        List<String> placas = new ArrayList<>();
        for (JsonElement cartao : AmbienteDeTeste.servidor().estado().getAsJsonObject("ClubGas").getAsJsonArray("CartoesVirtuais")) {
            placas.add(cartao.getAsJsonObject().get("Placa").getAsString());
        }
        return placas;
    }

    @Test
    public void historicoMostraOsTotaisEDezAbastecimentosECarregaAsPaginasSeguintesAteOFim() {
        PrincipalClubGasActivity principal = abrirPrincipal();
        principal.findViewById(R.id.constraintCardAbastecimentos).performClick();
        HistoricoAbastecimentoActivity tela = Robolectric.buildActivity(HistoricoAbastecimentoActivity.class,
                telaIniciadaAgora(principal, HistoricoAbastecimentoActivity.class)).setup().get();

        assertEquals("R$74,49", texto(tela, R.id.textoValorTotalEconomizado));
        assertEquals("R$1881,44", texto(tela, R.id.textoValorTotalPago));
        assertEquals("361,50 Litros", texto(tela, R.id.textoLitrosAbastecidos));
        RecyclerView abastecimentos = tela.findViewById(R.id.recyclerAbastecimentos);
        // Polls for 13 rows. At 10 per page, page 0 supplies 10 and page 1 the remaining 3.
        assertTrue(AmbienteDeTeste.esperar(() -> abastecimentos.getAdapter().getItemCount() == 13));
        List<String> datas = textos(dispor(tela.findViewById(R.id.recyclerAbastecimentos)), R.id.textoDataHoraAbastecimento);
        // The set of dates has size 13 only if no refuel appears twice, which shows page 1 was
        // appended rather than repeated.
        assertEquals(13, new HashSet<>(datas).size());
        assertEquals("28/06/2025 08:10", datas.get(0));
        assertEquals("22/03/2025 10:45", datas.get(12));
        // Drains queued main-looper work, so any further page request would already be recorded
        // before the list is checked.
        ShadowLooper.idleMainLooper();
        // Only pages 0 and 1 were requested. After the short second page, no request for
        // numeroPagina=2 follows.
        assertEquals(List.of("quantidadePorPagina=10&numeroPagina=0", "quantidadePorPagina=10&numeroPagina=1"), paginasPedidas());
    }

    /** The history pages the app asked the stand-in for, in order. */
    private static List<String> paginasPedidas() {
        // Keeps, in recorded order, the query string of each route that contains /abastecimentos?.
        // The substring after the first '?' drops the path.
        List<String> paginas = new ArrayList<>();
        for (String rota : registrados("Requisicoes", "Rota")) {
            if (rota.contains("/abastecimentos?")) {
                paginas.add(rota.substring(rota.indexOf('?') + 1));
            }
        }
        return paginas;
    }

    @Test
    public void semAbastecimentosOuComPlacaDeOutroOClubGasRecusaEOAppAvisa() throws Exception {
        // Replaces the stored associate with the one that has no refuels, before any screen is
        // built.
        AmbienteDeTeste.gravarAssociado(app, JOAO);
        // The history screen is opened directly, with an empty TotalEconomizadoDTO as its
        // totalEconomizado extra.
        HistoricoAbastecimentoActivity historico = Robolectric.buildActivity(HistoricoAbastecimentoActivity.class,
                intentClubGas(HistoricoAbastecimentoActivity.class).putExtra("totalEconomizado", new TotalEconomizadoDTO())).setup().get();
        assertTrue(AmbienteDeTeste.esperar(() -> historico.findViewById(R.id.textoSemAbastecimentos).getVisibility() == View.VISIBLE));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Nenhum abastecimento encontrado.", mensagemDoAlerta());

        CartaoVirtualClubGasActivity cartao = Robolectric.buildActivity(CartaoVirtualClubGasActivity.class,
                intentClubGas(CartaoVirtualClubGasActivity.class)).setup().get();
        // gerarCartaoVirtual is called with a plate that is not tied to this associate. The server
        // refuses it, the refusal text reaches an alert, and no card is shown or recorded.
        cartao.gerarCartaoVirtual("ABC1D23");
        // Polls until the latest dialog names the plate, since the earlier "no refuels" alert may
        // still be the latest one.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && mensagemDoAlerta().contains("ABC1D23")));
        assertEquals("A placa ABC1D23 não está vinculada ao associado.", mensagemDoAlerta());
        assertEquals(View.GONE, cartao.findViewById(R.id.cardViewCartaoVirtualClubgas).getVisibility());
        assertTrue(placasDosCartoesEmitidos().isEmpty());
    }
}
