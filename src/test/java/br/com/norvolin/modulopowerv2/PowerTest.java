/*
 * Drives the Power tracking screens under Robolectric against server state that reiniciarServidor
 * resets before each test and that power() lets a test edit between steps. Each test enters the
 * way Controlador builds the module's intent, then follows taps into the vehicle list, the map,
 * the reports screen, the position and trip histories, the calendar filter and the PDF report.
 * Before it reads views, map markers, dialogs or the body of the last request sent to a /power/
 * path, it waits with AmbienteDeTeste.esperar. Some tests change the server state partway through,
 * such as expiring tokens or adding a position, and then check that the screen's next requests
 * show the change.
 */
package br.com.norvolin.modulopowerv2;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.modulo;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static br.com.norvolin.genericos.AmbienteDeTeste.ultimaRequisicao;
import static br.com.norvolin.genericos.MapaDeTeste.abrirComMapa;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CalendarView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.MapaDeTeste;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulopowerv2.controller.FiltroCalendarioPowerActivity;
import br.com.norvolin.modulopowerv2.controller.HistoricoDeslocamentoPowerActivity;
import br.com.norvolin.modulopowerv2.controller.HistoricoPosicoesPowerActivity;
import br.com.norvolin.modulopowerv2.controller.HistoricoPowerActivity;
import br.com.norvolin.modulopowerv2.controller.LocalizacaoPowerActivity;
import br.com.norvolin.modulopowerv2.controller.PrincipalPowerActivity;
import br.com.norvolin.modulopowerv2.controller.WebViewRelatorioPDFPower;
import br.com.norvolin.modulopowerv2.dto.AutenticacaoLoginPower;
import br.com.norvolin.modulopowerv2.dto.DadosFiltro;
import br.com.norvolin.modulopowerv2.objetodominio.ConfiguracaoPower;

/**
 * Power tracking through the association's account (module 160): it tracks Maria's ABC1D23 (positions and trips today
 * and yesterday) and João's GHI7J89 (positions two days ago), not Maria's DEF4G56.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerTest {

    /**
     * Identifiers handed to gravarAssociado to choose the logged-in associate; every test starts
     * as MARIA and only the empty-period test also stores JOAO.
     */
    private static final String MARIA = "52998224725";
    private static final String JOAO = "11144477735";
    /**
     * Written through Globals before each test; the first test expects the Power login to have
     * placed this exact value in the account's TokensPush array.
     */
    private static final String TOKEN_APARELHO = "fcm-aparelho-maria";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Today's date in dd/MM/yyyy, taken once per test instance; displayed timestamps are compared
     * by this prefix plus a space, so their time part never matters.
     */
    private final String hoje = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

    @Before
    public void reiniciarServidor() throws Exception {
        // Resets the shared server state before anything else, so the edits one test makes to it,
        // such as expired tokens or an added position, cannot reach the next test.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        new Globals(app).gravarDeviceToken(TOKEN_APARELHO);
    }

    /** The intent Controlador builds from the Power module. */
    private Intent intentPower() {
        // Builds the launch intent through the app's own routing from the stored module, so the
        // Power screens get the same extras as in use; historico() reuses it and only swaps the
        // target class.
        return new Controlador(app).moduloServico(modulo(app, "MODULO_RASTREAMENTO_POWER"));
    }

    private static JsonObject power() {
        // Returns the JsonObject held inside the state, not a copy, so adding to it or changing it
        // in place alters what later requests are answered with.
        return AmbienteDeTeste.servidor().estado().getAsJsonObject("Power");
    }

    /** The vehicle list, opened as Controlador opens it, once its login came back. */
    private PrincipalPowerActivity abrirPrincipal() {
        // setup() runs create, start and resume; the list counts as ready once its default
        // progress view turns INVISIBLE, and assertTrue fails if esperar reports the condition
        // never held.
        PrincipalPowerActivity tela = Robolectric.buildActivity(PrincipalPowerActivity.class, intentPower()).setup().get();
        assertTrue(AmbienteDeTeste.esperar(() -> tela.findViewById(R.id.progressViewPadrao).getVisibility() == View.INVISIBLE));
        return tela;
    }

    /** Taps the vehicle in the list and returns the map screen's intent (opened 500 ms later). */
    private static Intent tocarVeiculo(PrincipalPowerActivity tela, int posicao) {
        // Clicks the constraintItemVeiculoPower view of the row at posicao; in these tests
        // position 0 is ABC1D23 and position 1 is the untracked plate.
        dispor(tela.findViewById(R.id.recycleListaVeiculosPower)).getChildAt(posicao).findViewById(R.id.constraintItemVeiculoPower).performClick();
        // Advances the main looper's clock by 500 ms so the delayed start of the map screen runs;
        // with a shorter idle telaIniciadaAgora would find no started LocalizacaoPowerActivity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return telaIniciadaAgora(tela, LocalizacaoPowerActivity.class);
    }

    /** Whether every request the screen made has come back and been handled (Ion counts them by the screen and ends each on the main looper). */
    private static boolean semPedidosPendentes(Activity tela) {
        // Counts only this screen's requests, so requests of other activities still in flight do
        // not hold up the wait.
        return Ion.getDefault(tela).getPendingRequestCount(tela) == 0;
    }

    private static BottomSheetDialog ficha() {
        // Returns the first BottomSheetDialog among all dialogs shown so far, or null when none
        // has appeared; the map test checks for null before reading the sheet's views.
        for (Dialog dialogo : ShadowDialog.getShownDialogs()) {
            if (dialogo instanceof BottomSheetDialog) {
                return (BottomSheetDialog) dialogo;
            }
        }
        return null;
    }

    private static String ultimoPedido(String acao, String campo) {
        // Reads one field of the body of the last request to /power/ plus acao, as a string; for
        // example ultimoPedido("getVehiclePositions", "txtTimeStart") gives the start time the
        // history screen asked for.
        return ultimaRequisicao("/power/" + acao).get(campo).getAsString();
    }

    @Test
    public void principalListaOsVeiculosEntraNaPowerEAbreMapaEHistorico() {
        // Covers the entry path in one run: the list contents, the push token reaching the Power
        // account, the extras passed to the map, and the reports button carrying the vehicles.
        PrincipalPowerActivity tela = abrirPrincipal();
        assertEquals("Rastreamento Power", texto(tela.getWindow().getDecorView(), R.id.text_title_activity_modal));
        View linha = dispor(tela.findViewById(R.id.recycleListaVeiculosPower)).getChildAt(0);
        assertEquals("ABC1D23", texto(linha, R.id.textoPlacaPower));
        assertEquals("Fiat - Argo Drive 1.0", texto(linha, R.id.textoModeloPower));
        // The first account's TokensPush must start with the token stored in reiniciarServidor, so
        // the list's login sent the device token along.
        JsonObject conta = power().getAsJsonArray("Contas").get(0).getAsJsonObject();
        assertEquals(TOKEN_APARELHO, conta.getAsJsonArray("TokensPush").get(0).getAsString());

        Intent mapa = tocarVeiculo(tela, 0);
        assertEquals("ABC1D23", mapa.getStringExtra("placaSelecionada"));
        // The model extra keeps only the part after the brand: the row reads a brand, " - ", then
        // the model, while the map gets just "Argo Drive 1.0".
        assertEquals("Argo Drive 1.0", mapa.getStringExtra("modeloVeiculo"));
        // The map must receive the first token the server issued, so it starts with the list's
        // login instead of needing one of its own.
        assertEquals(power().getAsJsonArray("Tokens").get(0).getAsJsonObject().get("Token").getAsString(),
                ((AutenticacaoLoginPower) mapa.getSerializableExtra("autenticacaoLoginPower")).getToken());

        tela.findViewById(R.id.botaoCustom).performClick();
        Intent historico = telaIniciadaAgora(tela, HistoricoPowerActivity.class);
        // The reports screen receives a ConfiguracaoPower whose vehicle list holds two entries.
        assertEquals(2, ((ConfiguracaoPower) historico.getSerializableExtra("configuracaoPower")).getListaVeiculos().size());
    }

    @Test
    public void localizacaoMostraMarcadorEFichaEAtualizaAPosicao() {
        MapaDeTeste mapa = new MapaDeTeste();
        // The map is opened from the intent the list really started, so it carries the plate, the
        // model and the login token checked in the first test.
        LocalizacaoPowerActivity tela = abrirComMapa(LocalizacaoPowerActivity.class, tocarVeiculo(abrirPrincipal(), 0), mapa);
        // the screen asks for the vehicle and its position on create and again on resume: both rounds end before the data changes
        assertTrue(AmbienteDeTeste.esperar(() -> semPedidosPendentes(tela)));
        // The marker and the bottom sheet must both exist before their contents are read; either
        // one missing would make the lines below fail with a null.
        assertTrue(!mapa.marcadores.isEmpty() && ficha() != null);
        // -19.91, -43.95 is the latest position of ABC1D23 in the server state, and the marker's
        // title and snippet are built from that position's speed and heading.
        assertEquals(new LatLng(-19.91, -43.95), mapa.ultimoMarcador().getPosition());
        assertEquals("Velocidade: 42", mapa.ultimoMarcador().getTitle());
        assertEquals("Sentido: Oeste", mapa.ultimoMarcador().getSnippet());
        View folha = ficha().findViewById(R.id.containerDados);
        assertEquals("Placa: ABC1D23", texto(folha, R.id.textoPlacaVeiculo));
        assertEquals("Modelo: Argo Drive 1.0", texto(folha, R.id.textoModeloVeiculo));
        // Only the date part is fixed here, because the time depends on where today's positions
        // fall.
        assertTrue(texto(folha, R.id.textoDataGps).startsWith(hoje + " "));
        assertTrue(texto(folha, R.id.textoDataComunicacao).startsWith(hoje + " "));
        assertEquals("42", texto(folha, R.id.textoVelocidade));
        assertEquals("13.8", texto(folha, R.id.textoBateria));
        assertEquals("Av. Olegário Maciel, 900 - Lourdes, Belo Horizonte - MG", texto(folha, R.id.textoEnderecoLocalizacao));

        // Clones the position at index 3 and sets its FracaoDeHoje to 0.9 with speed 55 and
        // latitude -19.9050, so it becomes the newest position; deepCopy keeps the stored original
        // unchanged.
        JsonObject nova = power().getAsJsonArray("Veiculos").get(0).getAsJsonObject().getAsJsonArray("Posicoes").get(3).getAsJsonObject().deepCopy();
        nova.addProperty("FracaoDeHoje", 0.9);
        nova.addProperty("velocidade", "55");
        nova.addProperty("latitude", "-19.9050");
        // Appending to the live array is enough for the next request to see the new position,
        // since power() hands out the object itself.
        power().getAsJsonArray("Veiculos").get(0).getAsJsonObject().getAsJsonArray("Posicoes").add(nova);
        // The refresh button sits inside the same sheet, and the asserts below read that same
        // folha again, so the sheet's views must be updated in place.
        folha.findViewById(R.id.botaoAtualizarPosicaoPower).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> semPedidosPendentes(tela)));
        assertEquals("Velocidade: 55", mapa.ultimoMarcador().getTitle());
        // The string -19.9050 arrives as -19.905 once parsed into the LatLng.
        assertEquals(new LatLng(-19.905, -43.95), mapa.ultimoMarcador().getPosition());
        // After the refresh the marker count stays at one, so the old marker is replaced rather
        // than kept beside the new one.
        assertEquals(1, mapa.marcadores.size());
        assertEquals("55", texto(folha, R.id.textoVelocidade));
    }

    @Test
    public void placaNaoRastreadaAvisaEFecha() {
        // Position 1 in the list is a plate with no tracking data in the Power account.
        LocalizacaoPowerActivity tela = abrirComMapa(LocalizacaoPowerActivity.class, tocarVeiculo(abrirPrincipal(), 1), new MapaDeTeste());
        // the progress dialog is an AlertDialog too: the warning is the latest once the screen's requests have come back
        assertTrue(AmbienteDeTeste.esperar(() -> semPedidosPendentes(tela)));
        // Read only after the wait: while requests are still running, the latest AlertDialog can
        // be the progress dialog rather than the warning.
        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Nenhuma informação encontrada para este veículo.", shadowOf(aviso).getMessage().toString());
        // Pressing the positive button and then idling the looper lets the dialog's click handler
        // run, after which the screen must be finishing.
        aviso.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tela.isFinishing());
    }

    @Test
    public void tokenExpiradoEntraDeNovoESegue() {
        // The map intent is taken before the tokens expire, so it carries a token that the server
        // already rejects by the time the map screen uses it.
        Intent intent = tocarVeiculo(abrirPrincipal(), 0);
        for (JsonElement token : power().getAsJsonArray("Tokens")) {
            // Marks every issued token as expired, so the map's first request with the token it
            // was handed fails.
            token.getAsJsonObject().addProperty("Expirado", true);
        }
        MapaDeTeste mapa = new MapaDeTeste();
        LocalizacaoPowerActivity tela = abrirComMapa(LocalizacaoPowerActivity.class, intent, mapa);
        // Waiting for a marker as well as for no pending requests means the position was drawn
        // after the new login, not just that one round of requests ended.
        assertTrue(AmbienteDeTeste.esperar(() -> semPedidosPendentes(tela) && !mapa.marcadores.isEmpty()));
        assertEquals("Velocidade: 42", mapa.ultimoMarcador().getTitle());
        // More than one stored token shows that the screen logged in again before it went on.
        assertTrue(power().getAsJsonArray("Tokens").size() > 1);
    }

    @Test
    public void relatoriosPedemUmaPlacaEAbremCadaHistorico() {
        PrincipalPowerActivity principal = abrirPrincipal();
        // Opens the reports screen from the list's custom button and builds it from the intent the
        // list started.
        principal.findViewById(R.id.botaoCustom).performClick();
        HistoricoPowerActivity tela = Robolectric.buildActivity(HistoricoPowerActivity.class, telaIniciadaAgora(principal, HistoricoPowerActivity.class)).setup().get();
        tela.findViewById(R.id.botaoHistoricoPosicao).performClick();
        // With no plate selected, the positions button shows this toast and the trips button
        // starts nothing.
        assertEquals("Favor selecionar uma placa", ShadowToast.getTextOfLatestToast());
        tela.findViewById(R.id.botaoHistoricoDeslocamento).performClick();
        assertNull(shadowOf(tela).getNextStartedActivity());

        // Selecting the first row, ABC1D23, lets both buttons go on; each one starts its own
        // history screen with that plate in placaSelecionada.
        dispor(tela.findViewById(R.id.recyclerVeiculosPower)).getChildAt(0).findViewById(R.id.constraintItemVeiculoPower).performClick();
        tela.findViewById(R.id.botaoHistoricoPosicao).performClick();
        assertEquals("ABC1D23", telaIniciadaAgora(tela, HistoricoPosicoesPowerActivity.class).getStringExtra("placaSelecionada"));
        tela.findViewById(R.id.botaoHistoricoDeslocamento).performClick();
        assertEquals("ABC1D23", telaIniciadaAgora(tela, HistoricoDeslocamentoPowerActivity.class).getStringExtra("placaSelecionada"));
    }

    private Intent historico(Class<? extends Activity> tela, String placa) {
        // Keeps the module extras of the Controlador intent, points it at the given history screen
        // and adds the plate.
        return intentPower().setClass(app, tela).putExtra("placaSelecionada", placa);
    }

    @Test
    public void historicoDePosicoesListaAsDeHojeMostraNoMapaEGeraORelatorio() {
        MapaDeTeste mapa = new MapaDeTeste();
        HistoricoPosicoesPowerActivity tela = abrirComMapa(HistoricoPosicoesPowerActivity.class, historico(HistoricoPosicoesPowerActivity.class, "ABC1D23"), mapa);
        RecyclerView lista = tela.findViewById(R.id.recycler_ultimas_posicoes);
        // ABC1D23 has three positions today in the server state; the list is read only once its
        // adapter exists and holds all three.
        assertTrue(AmbienteDeTeste.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 3));
        View primeira = dispor(lista).getChildAt(0);
        assertEquals("Rua dos Inconfidentes, 45 - Savassi", texto(primeira, R.id.textoEndereco));
        assertTrue(texto(primeira, R.id.textoHora).startsWith(hoje + " "));
        // With no filter chosen, the screen asks for positions from 00:00:01, the start of today.
        assertEquals("00:00:01", ultimoPedido("getVehiclePositions", "txtTimeStart"));

        // Showing the map draws one marker for each listed position, three here; marker 1 is the
        // middle position at -19.92, -43.94.
        tela.findViewById(R.id.botao_mostrar_mapa).performClick();
        assertEquals(3, mapa.marcadores.size());
        assertEquals(new LatLng(-19.92, -43.94), mapa.marcadores.get(1).getPosition());

        ((Toolbar) tela.findViewById(R.id.toolbar_modal)).getMenu().performIdentifierAction(R.id.item_menu_pdf, 0);
        Intent pdf = telaIniciadaAgora(tela, WebViewRelatorioPDFPower.class);
        WebViewRelatorioPDFPower relatorio = Robolectric.buildActivity(WebViewRelatorioPDFPower.class, pdf).setup().get();
        String html = shadowOf((WebView) relatorio.findViewById(R.id.webviewPDF)).getLastLoadDataWithBaseURL().data;
        assertEquals(pdf.getStringExtra("HTML_PDF"), html);
        // The plate is printed with a hyphen after its third character, so ABC1D23 becomes
        // ABC-1D23.
        assertTrue(html.contains("<td style=background-color: #fff>ABC-1D23</td>"));
        assertTrue(html.contains("<td style=background-color: #fff>Associação Exemplo</td>"));
        // The period line starts with today's date and the same 00:00:01 start time the request
        // used.
        assertTrue(html.contains(hoje + " - 00:00:01 a"));
        // The count cell shows 3 and no 4, matching the three rows of the list.
        assertTrue(html.contains("<td>3</td>") && !html.contains("<td>4</td>"));
        // The report's address leaves out the city and state that the map sheet shows for the same
        // place.
        assertTrue(html.contains("<td>Av. Olegário Maciel, 900 - Lourdes</td>"));
    }

    /** Hands the date to the calendar's listener, as a tap on that day does. */
    private static void escolherData(CalendarView calendario, LocalDate data) throws Exception {
        // CalendarView keeps its listener inside a delegate object held in the private mDelegate
        // field, so reflection is the route to call it directly.
        Field campoDelegado = CalendarView.class.getDeclaredField("mDelegate");
        campoDelegado.setAccessible(true);
        Object delegado = campoDelegado.get(calendario);
        // Walks from the delegate's own class up through its superclasses until one of them
        // declares mOnDateChangeListener.
        for (Class<?> classe = delegado.getClass(); classe != null; classe = classe.getSuperclass()) {
            try {
                Field ouvinte = classe.getDeclaredField("mOnDateChangeListener");
                // The month goes in zero-based as the listener expects, so a LocalDate in March
                // (month 3) is passed as 2.
                ouvinte.setAccessible(true);
                ((CalendarView.OnDateChangeListener) ouvinte.get(delegado)).onSelectedDayChange(calendario, data.getYear(), data.getMonthValue() - 1, data.getDayOfMonth());
                return;
            } catch (NoSuchFieldException ignorada) {
                // the listener is kept higher up
            }
        }
        // Reached only when no class in the delegate's chain declares the listener field.
        throw new IllegalStateException("CalendarView sem ouvinte");
    }

    @Test
    public void periodoVazioOfereceNovaBuscaEOFiltroTrazOPeriodoEscolhido() throws Exception {
        // Stores JOAO as the associate; GHI7J89 has positions only two days ago, so the default
        // period of today comes back empty.
        AmbienteDeTeste.gravarAssociado(app, JOAO);
        HistoricoPosicoesPowerActivity tela = abrirComMapa(HistoricoPosicoesPowerActivity.class, historico(HistoricoPosicoesPowerActivity.class, "GHI7J89"), new MapaDeTeste());
        // The empty-history dialog appears only after the request returns, hence the wait before
        // reading it.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog vazio = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Histórico não encontrado", shadowOf(vazio).getTitle().toString());
        vazio.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting the dialog starts the filter screen for a result; that same request is
        // answered later with the filter's result.
        Intent pedidoFiltro = shadowOf(tela).getNextStartedActivityForResult().intent;
        assertEquals(FiltroCalendarioPowerActivity.class.getName(), pedidoFiltro.getComponent().getClassName());

        FiltroCalendarioPowerActivity filtro = Robolectric.buildActivity(FiltroCalendarioPowerActivity.class, pedidoFiltro).setup().get();
        LocalDate anteontem = LocalDate.now().minusDays(2);
        // Each field opens the calendar or the clock, and botaoSelecionarFiltro confirms the
        // choice into that field; the start and end dates are both anteontem.
        filtro.findViewById(R.id.linearFiltroDataInicialPower).performClick();
        escolherData(filtro.findViewById(R.id.calendarioFiltroPower), anteontem);
        filtro.findViewById(R.id.botaoSelecionarFiltro).performClick();
        filtro.findViewById(R.id.linearDataFinalPower).performClick();
        escolherData(filtro.findViewById(R.id.calendarioFiltroPower), anteontem);
        filtro.findViewById(R.id.botaoSelecionarFiltro).performClick();
        filtro.findViewById(R.id.linearHoraFinalPower).performClick();
        TimePicker relogio = filtro.findViewById(R.id.timePickerFiltroPower);
        // Sets the end time to 09:30, which the result carries as 09:30:00.
        relogio.setHour(9);
        relogio.setMinute(0);
        relogio.setMinute(30);
        filtro.findViewById(R.id.botaoSelecionarFiltro).performClick();
        // The screen shows the chosen date as dd/MM/yyyy.
        assertEquals(anteontem.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), texto(filtro.getWindow().getDecorView(), R.id.textViewDataInicialFiltroPower));
        // Searching finishes the filter and returns a DadosFiltro whose dates are ISO yyyy-MM-dd,
        // unlike the dd/MM/yyyy shown on screen.
        filtro.findViewById(R.id.botaoBuscarHistorico).performClick();
        assertTrue(filtro.isFinishing());
        DadosFiltro periodo = (DadosFiltro) shadowOf(filtro).getResultIntent().getSerializableExtra("DadosFiltro");
        assertEquals(anteontem.toString(), periodo.dataInicial);
        assertEquals("09:30:00", periodo.horaFinal);

        // Hands the filter's result to the history screen as the system would on return, which
        // makes it search again with that period.
        shadowOf(tela).receiveResult(pedidoFiltro, Activity.RESULT_OK, shadowOf(filtro).getResultIntent());
        RecyclerView lista = tela.findViewById(R.id.recycler_ultimas_posicoes);
        // One position falls within that period, so the list drops to a single row.
        assertTrue(AmbienteDeTeste.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 1));
        assertEquals("Av. Antônio Carlos, 2000 - São Cristóvão", texto(dispor(lista).getChildAt(0), R.id.textoEndereco));
        // The request carries the chosen date; the start time, left untouched in the filter, is
        // 00:01:00.
        assertEquals(anteontem.toString(), ultimoPedido("getVehiclePositions", "txtDateStart"));
        assertEquals("00:01:00", ultimoPedido("getVehiclePositions", "txtTimeStart"));
    }

    @Test
    public void deslocamentosDeHojeMostramAOrigemEOToqueMarcaOrigemOuDestino() {
        MapaDeTeste mapa = new MapaDeTeste();
        HistoricoDeslocamentoPowerActivity tela = abrirComMapa(HistoricoDeslocamentoPowerActivity.class, historico(HistoricoDeslocamentoPowerActivity.class, "ABC1D23"), mapa);
        RecyclerView lista = tela.findViewById(R.id.recicleViewInformacoesRotas);
        // Waits for both the list and the first marker; before any row is tapped, the map shows
        // the origin of the listed trips.
        assertTrue(AmbienteDeTeste.esperar(() -> lista.getAdapter() != null && !mapa.marcadores.isEmpty()));
        // Three rows for today, with row 1 a stop and row 2 ending at the destination.
        assertEquals(3, lista.getAdapter().getItemCount());
        assertEquals("Origem", mapa.ultimoMarcador().getTitle());
        assertEquals(new LatLng(-19.9385, -43.9343), mapa.ultimoMarcador().getPosition());

        dispor(lista);
        // Tapping row 1, a stop, marks an origin at its spot, while tapping row 2 marks a
        // destination at -19.91, -43.95.
        assertEquals("Parada", texto(lista.getChildAt(1), R.id.textoTipoRota));
        lista.getChildAt(1).performClick();
        assertEquals("Origem", mapa.ultimoMarcador().getTitle());
        assertEquals(new LatLng(-19.92, -43.94), mapa.ultimoMarcador().getPosition());
        lista.getChildAt(2).performClick();
        MarkerOptions destino = mapa.ultimoMarcador();
        assertEquals("Destino", destino.getTitle());
        assertEquals(new LatLng(-19.91, -43.95), destino.getPosition());

        // The filter result is built by hand instead of through the filter screen, covering all of
        // yesterday from 00:01:00 to 23:59:00.
        DadosFiltro ontem = new DadosFiltro();
        ontem.dataInicial = ontem.dataFinal = LocalDate.now().minusDays(1).toString();
        ontem.horaInicial = "00:01:00";
        ontem.horaFinal = "23:59:00";
        Toolbar barra = tela.findViewById(R.id.toolbar_modal);
        barra.getMenu().performIdentifierAction(R.id.item_menu_calendario, 0);
        Intent pedidoFiltro = shadowOf(tela).getNextStartedActivityForResult().intent;
        // The calendar menu item starts the filter for a result, and that request is answered at
        // once with the hand-built period.
        shadowOf(tela).receiveResult(pedidoFiltro, Activity.RESULT_OK, new Intent().putExtra("DadosFiltro", ontem));
        // Yesterday holds a single trip, so the list shrinks from three rows to one.
        assertTrue(AmbienteDeTeste.esperar(() -> lista.getAdapter().getItemCount() == 1));
        barra.getMenu().performIdentifierAction(R.id.item_menu_pdf, 0);
        String html = telaIniciadaAgora(tela, WebViewRelatorioPDFPower.class).getStringExtra("HTML_PDF");
        // The report lists that one trip's address and no count of 2.
        assertTrue(html.contains("<td>Praça Sete - Centro</td>") && !html.contains("<td>2</td>"));
    }
}
