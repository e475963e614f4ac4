/*
 * Drives the first tracking module's login, paged vehicle list and vehicle map under Robolectric,
 * against the test server that reiniciarServidor resets before each test. Every flow starts at
 * abrirLogin, which builds LoginSoftruckActivity from the intent Controlador produces for the
 * module. entrar fills and submits the form, and abrirSelecao chains the two and builds the
 * selection screen from the intent the login started. Screens are never handed off by the
 * framework: each follow-up activity is built explicitly from a captured intent, and results
 * travel back through receiveResult. Remembered credentials live in GlobalsSoftruck, which the
 * tests read to see whether a login was kept or erased.
 */
package br.com.norvolin.modulorastreamentosoftruck;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.mensagemDoAlerta;
import static br.com.norvolin.genericos.AmbienteDeTeste.modulo;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.MapaDeTeste;
import br.com.norvolin.modulorastreamentosoftruck.controller.LocalizacaoVeiculoSoftruckActivity;
import br.com.norvolin.modulorastreamentosoftruck.controller.LoginSoftruckActivity;
import br.com.norvolin.modulorastreamentosoftruck.controller.SelecaoPlacasSoftruckActivity;
import br.com.norvolin.modulorastreamentosoftruck.dto.ClasseEntradaListaVeiculosSoftruck;
import br.com.norvolin.modulorastreamentosoftruck.objetodominio.ClasseConfiguracaoSoftruck;
import br.com.norvolin.modulorastreamentosoftruck.utils.GlobalsSoftruck;

/** Softruck tracking for Maria, whose Softruck account has 12 vehicles (her ABC1D23 and DEF4G56 first; SFT0A01 has no position yet). */
@RunWith(RobolectricTestRunner.class)
public class SoftruckTest {

    private static final String MARIA = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reiniciarServidor() throws Exception {
        // The reset comes first because tests edit the server state in place (the map test
        // rewrites a vehicle's properties), and the associate is recorded only after it.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
    }

    /** The login as Controlador opens it from the Softruck module. */
    private LoginSoftruckActivity abrirLogin() {
        Intent intent = new Controlador(app).moduloServico(modulo(app, "MODULO_RASTREAMENTO_SOFTRUCK"));
        return Robolectric.buildActivity(LoginSoftruckActivity.class, intent).setup().get();
    }

    /**
     * Only the password varies; the login field always gets the same e-mail. The remember switch
     * is toggled by a click, so passing true on a screen whose switch is already on would turn it
     * off.
     */
    private static void entrar(LoginSoftruckActivity tela, String senha, boolean lembrar) {
        ((TextView) tela.findViewById(R.id.textoLoginSoftruck)).setText("maria@exemplo.test");
        ((TextView) tela.findViewById(R.id.textoSenhaSoftruck)).setText(senha);
        if (lembrar) {
            tela.findViewById(R.id.switchLembrarSenhaSoftruck).performClick();
        }
        // The click starts a request that answers later, so callers check the outcome afterwards,
        // through telaIniciada or by waiting for the alert with esperar.
        tela.findViewById(R.id.botaoEntrarSoftruck).performClick();
    }

    /** The vehicle selection as the login opens it for Maria. */
    private SelecaoPlacasSoftruckActivity abrirSelecao(boolean lembrar) {
        LoginSoftruckActivity login = abrirLogin();
        entrar(login, "softruck123", lembrar);
        // The intent carries the configuration and the first page of vehicles as serializable
        // extras, and building a fresh activity from it is how the selection screen receives them
        // here.
        Intent intent = AmbienteDeTeste.telaIniciada(login, SelecaoPlacasSoftruckActivity.class);
        // Stops here with a clear failure when the login did not reach the selection, instead of
        // inside buildActivity.
        assertNotNull(intent);
        return Robolectric.buildActivity(SelecaoPlacasSoftruckActivity.class, intent).setup().get();
    }

    @Test
    public void senhaErradaERecusadaEACertaAbreOsVeiculos() {
        LoginSoftruckActivity tela = abrirLogin();
        entrar(tela, "errada", false);
        // A refused login shows an alert instead of a new screen; waiting for the dialog first
        // ties the message read next to this attempt.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != null));
        // The alert text ends with the HTTP status the server answered, 401 here.
        assertEquals("A autenticação necessária para acessar este recurso é inválida. Erro 401.", mensagemDoAlerta());
        assertNull(telaIniciadaAgora(tela, SelecaoPlacasSoftruckActivity.class));

        // The same login screen is reused for the second attempt, which shows a refusal leaves the
        // form usable.
        entrar(tela, "softruck123", false);
        Intent selecao = AmbienteDeTeste.telaIniciada(tela, SelecaoPlacasSoftruckActivity.class);
        ClasseConfiguracaoSoftruck configuracao = (ClasseConfiguracaoSoftruck) selecao.getSerializableExtra("configuracaoSoftruck");
        ClasseEntradaListaVeiculosSoftruck pagina = (ClasseEntradaListaVeiculosSoftruck) selecao.getSerializableExtra("classeEntradaListaVeiculosSoftruck");
        // The extras hold only the first page: 10 of the account's 12 vehicles, so page 1 of 2,
        // with the car listed first.
        assertEquals(10, configuracao.getListaVeiculos().size());
        assertEquals("ABC1D23", configuracao.getListaVeiculos().get(0).getPlate());
        assertEquals(1, pagina.getCurrent_page());
        assertEquals(2, pagina.getTotal_pages());
        // The remember switch stayed off, so no login was stored and the stored value reads back
        // empty.
        assertEquals("", new GlobalsSoftruck(app).consultarLoginSoftruck());
    }

    @Test
    public void loginLembradoEntraSozinhoE20Fecha30MostraOFormulario() {
        LoginSoftruckActivity primeira = abrirLogin();
        // With the switch on, a successful login stores the password in GlobalsSoftruck, as the
        // next assert reads back.
        entrar(primeira, "softruck123", true);
        assertNotNull(AmbienteDeTeste.telaIniciada(primeira, SelecaoPlacasSoftruckActivity.class));
        assertEquals("softruck123", new GlobalsSoftruck(app).consultarSenhaSoftruck());

        // A second login screen finds the stored credentials and starts the selection on its own,
        // without entrar, keeping its enter button hidden meanwhile.
        LoginSoftruckActivity tela = abrirLogin();
        Intent selecao = AmbienteDeTeste.telaIniciada(tela, SelecaoPlacasSoftruckActivity.class);
        assertNotNull(selecao);
        assertEquals(View.INVISIBLE, tela.findViewById(R.id.botaoEntrarSoftruck).getVisibility());

        // Result 30 is the code the list returns on logout (see
        // listaPaginaDeDezEmDezESairApagaOLogin); it brings the form back with the password
        // cleared and the screen still open.
        shadowOf(tela).receiveResult(selecao, 30, null);
        assertEquals(View.VISIBLE, tela.findViewById(R.id.botaoEntrarSoftruck).getVisibility());
        assertEquals("", texto(tela, R.id.textoSenhaSoftruck));
        assertTrue(!tela.isFinishing());
        // Result 20, the code the list returns on back, finishes the login screen.
        shadowOf(tela).receiveResult(selecao, 20, null);
        assertTrue(tela.isFinishing());
    }

    @Test
    public void listaPaginaDeDezEmDezESairApagaOLogin() {
        // lembrar is true so that the logout at the end has a stored login to erase.
        SelecaoPlacasSoftruckActivity tela = abrirSelecao(true);
        RecyclerView lista = dispor(tela.findViewById(R.id.recyclerVeiculosSoftruck));
        assertEquals("ABC1D23", texto(lista.getChildAt(0), R.id.textoPlacaVeiculoItemAdapterPadrao));
        assertEquals("Argo Drive 1.0", texto(lista.getChildAt(0), R.id.textoModeloVeiculoItemAdapterPadrao));
        assertEquals("ATIVO", texto(lista.getChildAt(0), R.id.textoSituacaoVeiculoAdapterPadrao));
        // Nothing scrolls the list, yet its count grows from the first page's 10 to 12, so the
        // second page is fetched and appended by the screen itself; esperar waits because that
        // request finishes later.
        assertTrue(AmbienteDeTeste.esperar(() -> lista.getAdapter().getItemCount() == 12));
        // The list is laid out again before reading child 11, which exists only once the appended
        // items are bound; it holds the second page's last vehicle.
        assertEquals("SFT0A10", texto(dispor(tela.findViewById(R.id.recyclerVeiculosSoftruck)).getChildAt(11), R.id.textoPlacaVeiculoItemAdapterPadrao));

        // Logout asks for confirmation; the positive answer ends the screen with result 30 and
        // erases the stored login.
        tela.findViewById(R.id.botaoCustom).performClick();
        responderDialogo(Dialog.BUTTON_POSITIVE);
        assertEquals(30, shadowOf(tela).getResultCode());
        assertTrue(tela.isFinishing());
        assertEquals("", new GlobalsSoftruck(app).consultarLoginSoftruck());
    }

    @Test
    public void voltarDaListaRespondeVinte() {
        SelecaoPlacasSoftruckActivity tela = abrirSelecao(false);
        // Back is sent through the OnBackPressedDispatcher, the same path the system uses for the
        // back gesture.
        tela.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(20, shadowOf(tela).getResultCode());
        assertTrue(tela.isFinishing());
    }

    @Test
    public void mapaMostraEnderecoEIgnicaoAtualizaERecusaVeiculoSemPosicao() {
        SelecaoPlacasSoftruckActivity tela = abrirSelecao(false);
        RecyclerView lista = dispor(tela.findViewById(R.id.recyclerVeiculosSoftruck));
        // Child 2 is the vehicle without a position: tapping it gives an alert and no map screen.
        lista.getChildAt(2).findViewById(R.id.constraintLayoutDadosVeiculoPadrao).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals("Não foi possível obter a localização do veículo", mensagemDoAlerta());
        assertNull(telaIniciadaAgora(tela, LocalizacaoVeiculoSoftruckActivity.class));

        // The first vehicle has a position, so its tap starts the map screen.
        lista.getChildAt(0).findViewById(R.id.constraintLayoutDadosVeiculoPadrao).performClick();
        Intent intent = AmbienteDeTeste.telaIniciada(tela, LocalizacaoVeiculoSoftruckActivity.class);
        assertNotNull(intent);
        // Opening a position is expected to record a consumption under this module's tracking key.
        assertTrue(AmbienteDeTeste.esperarConsumo("RastreamentoSoftruck"));
        LocalizacaoVeiculoSoftruckActivity mapaTela = Robolectric.buildActivity(LocalizacaoVeiculoSoftruckActivity.class, intent).setup().get();
        MapaDeTeste mapa = new MapaDeTeste();
        // onMapReady is called by hand with MapaDeTeste's map, which keeps the markers added so
        // the asserts can read their position and title.
        mapaTela.onMapReady(mapa.mapa);
        assertEquals("Rua dos Inconfidentes, 45 - Savassi, Belo Horizonte - MG", texto(mapaTela, R.id.textoEnderecoLocalizacaoSoftruck));
        assertEquals(new LatLng(-19.9385, -43.9343), mapa.ultimoMarcador().getPosition());
        assertEquals("Ignição: Ligada", mapa.ultimoMarcador().getTitle());

        // The vehicle is edited in the server state itself, so the refresh below receives the new
        // values. The properties follow GeoJSON, whose coordinates are longitude then latitude:
        // [-43.9370, -19.9320] becomes LatLng(-19.932, -43.937).
        JsonObject argo = AmbienteDeTeste.servidor().estado().getAsJsonObject("Softruck").getAsJsonArray("Contas").get(0).getAsJsonObject()
                .getAsJsonArray("Veiculos").get(0).getAsJsonObject();
        argo.add("properties", JsonParser.parseString("{\"formatted_address\": \"Av. do Contorno, 6000 - Savassi\", \"ignition\": false,"
                + " \"geometry\": {\"type\": \"Point\", \"coordinates\": [-43.9370, -19.9320]}}"));
        mapaTela.findViewById(R.id.botaoAtualizarPosicaoLocalizacaoSoftruck).performClick();
        // The refresh answers later; the title turning to Desligada shows ignition false arrived
        // before position and address are checked.
        assertTrue(AmbienteDeTeste.esperar(() -> "Ignição: Desligada".equals(mapa.ultimoMarcador().getTitle())));
        assertEquals(new LatLng(-19.932, -43.937), mapa.ultimoMarcador().getPosition());
        // Refreshing leaves a single marker rather than adding a second.
        assertEquals(1, mapa.marcadores.size());
        assertEquals("Av. do Contorno, 6000 - Savassi", texto(mapaTela, R.id.textoEnderecoLocalizacaoSoftruck));
    }
}
