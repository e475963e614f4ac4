/*
 * Robolectric tests drive the module's login, plate list, map and history screens against the fake
 * server of AmbienteDeTeste. PrincipalSuntechActivity checks the typed credentials with the server
 * and starts SelecaoPlacaSuntechActivity with a JSON ConfiguracaoSuntechDTO. GlobalsSuntech keeps
 * a remembered login, which lets a later login screen skip the form. From the plate list, a tap
 * leads to LocalizacaoSuntechActivity and its information sheet, and botaoCustom leads through
 * HistoricoSuntechActivity to InformacoesHistoricoSuntechActivity, which pages a vehicle's
 * positions on a MapaDeTeste. Both vehicle lists open their next screen only after a half-second
 * delay, so taps go through tocarVeiculo.
 */
package br.com.norvolin.modulorastreamentosuntech;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.modulo;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static br.com.norvolin.genericos.MapaDeTeste.abrirComMapa;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.MapaDeTeste;
import br.com.norvolin.modulorastreamentosuntech.controller.HistoricoSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.controller.InformacoesHistoricoSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.controller.LocalizacaoSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.controller.PrincipalSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.controller.SelecaoPlacaSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.dto.ConfiguracaoSuntechDTO;
import br.com.norvolin.modulorastreamentosuntech.utils.GlobalsSuntech;

/** Suntech tracking for Maria, whose Suntech account has ABC1D23 (three positions today) and DEF4G56. */
@RunWith(RobolectricTestRunner.class)
public class SuntechTest {

    private static final String MARIA = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Today's date as dd/MM/yyyy in the default locale; the server's positions are dated today,
     * and the screens show this date followed by a time, so expected texts are built as hoje plus
     * a time of day.
     */
    private final String hoje = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

    @Before
    public void reiniciarServidor() throws Exception {
        AmbienteDeTeste.reiniciar();
        // Reset then store the member, so every test starts with no remembered login and the
        // server's original vehicles.
        AmbienteDeTeste.gravarAssociado(app, MARIA);
    }

    /** The login as Controlador opens it from the Suntech module. */
    private PrincipalSuntechActivity abrirLogin() {
        // moduloServico turns the module record found by that key into the intent that opens the
        // login screen.
        Intent intent = new Controlador(app).moduloServico(modulo(app, "MODULO_RASTREAMENTO_SUNTECH"));
        return Robolectric.buildActivity(PrincipalSuntechActivity.class, intent).setup().get();
    }

    /**
     * The remember switch is clicked only when lembrar is true, and before the access tap, so its
     * state is in place when the login is handled.
     */
    private static void entrar(PrincipalSuntechActivity tela, String usuario, String senha, boolean lembrar) {
        ((TextView) tela.findViewById(R.id.textoLoginSuntech)).setText(usuario);
        ((TextView) tela.findViewById(R.id.textoSenhaSuntech)).setText(senha);
        if (lembrar) {
            tela.findViewById(R.id.switchLembrarSenhaSuntech).performClick();
        }
        tela.findViewById(R.id.botaoAcessarSuntech).performClick();
    }

    /** Logged in as Maria: the plates screen. */
    private SelecaoPlacaSuntechActivity abrirPlacas(boolean lembrar) {
        // Logs in with the server's valid credentials and builds the plate screen from the intent
        // the login started; the assertion fails the test early if the login did not start it.
        PrincipalSuntechActivity login = abrirLogin();
        entrar(login, "maria.suntech", "suntech123", lembrar);
        Intent placas = AmbienteDeTeste.telaIniciada(login, SelecaoPlacaSuntechActivity.class);
        assertNotNull(placas);
        return Robolectric.buildActivity(SelecaoPlacaSuntechActivity.class, placas).setup().get();
    }

    /** Taps a vehicle of a list whose screen opens the next one half a second later. */
    private static void tocarVeiculo(Activity tela, int idLista, int posicao) {
        // idleMainLooper advances the main looper's clock by 500 ms, running the delayed start of
        // the next screen so telaIniciadaAgora or telaIniciada can see it.
        dispor(tela.findViewById(idLista)).getChildAt(posicao).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void loginVazioNaoEnviaSenhaErradaMostraAMensagemECertaAbreAsPlacas() {
        PrincipalSuntechActivity tela = abrirLogin();
        // The empty form is rejected on the spot with a toast, before any request.
        entrar(tela, "", "", false);
        assertEquals("Por favor inserir login!", ShadowToast.getTextOfLatestToast());

        // The wrong password is refused asynchronously, so the test waits for the second toast; no
        // plate screen is started.
        entrar(tela, "maria.suntech", "errada", false);
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowToast.shownToastCount() == 2));
        assertEquals("Usuário ou senha inválidos", ShadowToast.getTextOfLatestToast());
        assertNull(telaIniciadaAgora(tela, SelecaoPlacaSuntechActivity.class));

        entrar(tela, "maria.suntech", "suntech123", false);
        Intent placas = AmbienteDeTeste.telaIniciada(tela, SelecaoPlacaSuntechActivity.class);
        // The DTO travels as a JSON string extra, so Gson rebuilds it here; it holds both
        // vehicles, ABC1D23 first, and the password just typed.
        ConfiguracaoSuntechDTO dto = new Gson().fromJson(placas.getStringExtra("configuracaoSuntechDTO"), ConfiguracaoSuntechDTO.class);
        assertEquals(2, dto.getListaDeVeiculosSuntech().length);
        assertEquals("ABC1D23", dto.getListaDeVeiculosSuntech()[0].getPlate());
        assertEquals("suntech123", dto.getSenha());
        // With remember left off, nothing is stored and the stored user reads as an empty string.
        assertEquals("", new GlobalsSuntech(app).consultarUsuario());
        assertEquals(2, ShadowToast.shownToastCount()); // the empty login sent nothing: no answer of its own came back
    }

    @Test
    public void loginLembradoEntraSozinho() {
        // With remember on, the user is stored, and a fresh login screen starts the plate screen
        // by itself with that user in the DTO.
        abrirPlacas(true);
        assertEquals("maria.suntech", new GlobalsSuntech(app).consultarUsuario());
        PrincipalSuntechActivity tela = abrirLogin();
        Intent placas = AmbienteDeTeste.telaIniciada(tela, SelecaoPlacaSuntechActivity.class);
        assertEquals("maria.suntech", new Gson().fromJson(placas.getStringExtra("configuracaoSuntechDTO"), ConfiguracaoSuntechDTO.class).getUsuario());
    }

    @Test
    public void voltarComLoginSalvoOfereceSairOuSairComLogoutEAmbosFechamOLogin() {
        SelecaoPlacaSuntechActivity placas = abrirPlacas(true);
        // With a stored login, back opens a dialog; its positive button, Apenas sair, closes with
        // result code 1 and keeps the stored password.
        placas.onBackPressed();
        AlertDialog alerta = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Apenas sair", alerta.getButton(Dialog.BUTTON_POSITIVE).getText().toString());
        responderDialogo(Dialog.BUTTON_POSITIVE);
        assertEquals(1, shadowOf(placas).getResultCode());
        assertTrue(placas.isFinishing());
        assertEquals("suntech123", new GlobalsSuntech(app).consultarSenha());

        PrincipalSuntechActivity login = abrirLogin();
        Intent intentPlacas = AmbienteDeTeste.telaIniciada(login, SelecaoPlacaSuntechActivity.class);
        assertNotNull(intentPlacas);
        // The second plate screen comes from the automatic login; its negative button, Sair e
        // fazer logout, also returns code 1 but clears the stored password.
        SelecaoPlacaSuntechActivity outra = Robolectric.buildActivity(SelecaoPlacaSuntechActivity.class, intentPlacas).setup().get();
        outra.onBackPressed();
        alerta = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sair e fazer logout", alerta.getButton(Dialog.BUTTON_NEGATIVE).getText().toString());
        responderDialogo(Dialog.BUTTON_NEGATIVE);
        assertEquals(1, shadowOf(outra).getResultCode());
        assertEquals("", new GlobalsSuntech(app).consultarSenha());

        // Delivering result code 1 to the login screen makes it finish, so either dialog choice
        // closes the login behind the plate screen.
        shadowOf(login).receiveResult(intentPlacas, 1, new Intent());
        assertTrue(login.isFinishing());
    }

    @Test
    public void mapaMostraOEnderecoEAFichaEAtualizar() {
        SelecaoPlacaSuntechActivity placas = abrirPlacas(false);
        tocarVeiculo(placas, R.id.recycleListaVeiculosSuntech, 0);
        // The location screen is built from the intent that the delayed tap started.
        LocalizacaoSuntechActivity tela = Robolectric.buildActivity(LocalizacaoSuntechActivity.class, telaIniciadaAgora(placas, LocalizacaoSuntechActivity.class)).setup().get();
        MapaDeTeste mapa = new MapaDeTeste();
        // onMapReady is called directly with the test map, so the marker exists at once; its title
        // is Endereço: followed by the address text the server sends.
        tela.onMapReady(mapa.mapa);
        assertEquals(new LatLng(-19.9385, -43.9343), mapa.ultimoMarcador().getPosition());
        assertEquals("Endereço: Rua dos Inconfidentes, 45 - Savassi, Belo Horizonte - MG", mapa.ultimoMarcador().getTitle());

        // The information button shows a dialog; folha is its root view, so every field of the
        // sheet, including its refresh button, is looked up from it.
        tela.findViewById(R.id.botaoInformacoesSuntech).performClick();
        Dialog ficha = ShadowDialog.getLatestDialog();
        assertTrue(ficha.isShowing());
        View folha = ficha.findViewById(R.id.textoPlacaVeiculoSuntech).getRootView();
        assertEquals("Placa: ABC1D23", texto(folha, R.id.textoPlacaVeiculoSuntech));
        // Communication and GPS times are shown separately, five seconds apart in the server's
        // data.
        assertEquals(hoje + " 07:40:05", texto(folha, R.id.textoDataComunicacaoSuntech));
        assertEquals(hoje + " 07:40:00", texto(folha, R.id.textoDataGpsSuntech));
        assertEquals("30", texto(folha, R.id.textoVelocidadeSuntech));
        assertEquals("48210", texto(folha, R.id.textoOdometroSuntech));
        assertEquals("87", texto(folha, R.id.textoBateriaSuntech));

        // First vehicle of the first account in the server's state, edited in place so the sheet's
        // refresh fetches new speed, odometer, latitude and address.
        JsonObject argo = AmbienteDeTeste.servidor().estado().getAsJsonObject("Suntech").getAsJsonArray("Contas").get(0).getAsJsonObject()
                .getAsJsonArray("Veiculos").get(0).getAsJsonObject();
        argo.addProperty("speed", "55");
        argo.addProperty("odometer", "48222");
        argo.addProperty("latitude", "-19.9320");
        argo.addProperty("address", "Av. do Contorno, 6000 - Savassi, Belo Horizonte - MG");
        folha.findViewById(R.id.botaoAtualizarPosicaoSuntech).performClick();
        // The refresh answers asynchronously; the test waits on the speed field, then checks that
        // the odometer, the single marker's position (-19.932, -43.9343) and its title follow the
        // edited values.
        assertTrue(AmbienteDeTeste.esperar(() -> "55".equals(texto(folha, R.id.textoVelocidadeSuntech))));
        assertEquals("48222", texto(folha, R.id.textoOdometroSuntech));
        assertEquals(1, mapa.marcadores.size());
        assertEquals(new LatLng(-19.932, -43.9343), mapa.ultimoMarcador().getPosition());
        assertEquals("Endereço: Av. do Contorno, 6000 - Savassi, Belo Horizonte - MG", mapa.ultimoMarcador().getTitle());
        assertTrue(AmbienteDeTeste.esperarConsumo("RastreamentoSuntech"));
    }

    @Test
    public void historicoPaginaAsPosicoesDoVeiculoMovendoOMarcador() {
        SelecaoPlacaSuntechActivity placas = abrirPlacas(false);
        // botaoCustom on the plate screen starts the history's vehicle list.
        placas.findViewById(R.id.botaoCustom).performClick();
        HistoricoSuntechActivity historico = Robolectric.buildActivity(HistoricoSuntechActivity.class, telaIniciadaAgora(placas, HistoricoSuntechActivity.class)).setup().get();
        // The history list also opens its next screen after a delay, hence tocarVeiculo.
        tocarVeiculo(historico, R.id.recyclerVeiculosSuntech, 0);

        Intent intent = AmbienteDeTeste.telaIniciada(historico, InformacoesHistoricoSuntechActivity.class);
        assertNotNull(intent);
        MapaDeTeste mapa = new MapaDeTeste();
        InformacoesHistoricoSuntechActivity informacoes = abrirComMapa(InformacoesHistoricoSuntechActivity.class, intent, mapa);
        RecyclerView paginas = dispor(informacoes.findViewById(R.id.recicleHistoricoSuntech));
        // Three pages, one per position of ABC1D23 today; the first is dated hoje at 07:00:00 and
        // puts its marker at (-19.92, -43.94), titled Posição registrada.
        assertEquals(3, paginas.getAdapter().getItemCount());
        assertEquals(hoje + " 07:00:00", texto(paginas.getChildAt(0), R.id.textoDataHistoricoSuntech));
        assertEquals(new LatLng(-19.92, -43.94), mapa.ultimoMarcador().getPosition());
        assertEquals("Posição registrada.", mapa.ultimoMarcador().getTitle());

        // A swipe to the next page given up halfway leaves the first page, and its position, on the map.
        AmbienteDeTeste.arrastarEDesistir(paginas, 300);
        assertEquals(new LatLng(-19.92, -43.94), mapa.ultimoMarcador().getPosition());

        // Scrolling to page 1 and laying the list out again moves the one marker to (-19.932,
        // -43.937); the first attached child is now that page, showing 45 km/h.
        paginas.scrollToPosition(1);
        dispor(informacoes.findViewById(R.id.recicleHistoricoSuntech));
        assertEquals(1, mapa.marcadores.size());
        assertEquals(new LatLng(-19.932, -43.937), mapa.ultimoMarcador().getPosition());
        assertEquals("Velocidade: 45 km/h", texto(paginas.getChildAt(0), R.id.textoVelocidadeHistoricoSuntech));
    }
}
