/*
 * Drives the vehicle-tracking module's screens end to end under Robolectric: login, remembered
 * credentials, the password recovery page, the vehicle list and the location map. The associate
 * and the test server state are reset before each test. The helpers chain into one another.
 * abrirLogin builds the login screen from the intent Controlador produces for the module key.
 * abrirListaDeMaria types the account there and returns the intent started for the list. abrirMapa
 * reuses that intent's configuration extra to open the map. Between actions, tests edit the
 * server's JSON state to steer the next answer. The geocoder address list is static, so it is
 * shared across tests.
 */
package br.com.norvolin.modulomundo7;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.modulo;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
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
import br.com.norvolin.modulomundo7.controller.LocalizacaoMundo7Activity;
import br.com.norvolin.modulomundo7.controller.LoginMundo7Activity;
import br.com.norvolin.modulomundo7.controller.PrincipalMundo7Activity;
import br.com.norvolin.modulomundo7.controller.RecuperarSenhaMundo7Activity;
import br.com.norvolin.modulomundo7.dto.ConfiguracaoMundo7DTO;
import br.com.norvolin.modulomundo7.utils.GlobalsMundo7;

/** Mundo7 tracking for Maria, whose Mundo7 account tracks ABC1D23 (one of her SGA vehicles) and MND7A77. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderDeTeste.class)
public class Mundo7Test {

    /**
     * Identifier the associate is recorded under before each test; the tracking login itself uses
     * the e-mail typed in entrar.
     */
    private static final String MARIA = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reiniciarServidor() throws Exception {
        // The environment is restarted before the associate is recorded. The static geocoder list
        // is emptied because it outlives each test instance; otherwise the address added by the
        // map test would reach semEnderecoParaAPosicaoOMarcadorAindaAparece.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        GeocoderDeTeste.ENDERECOS.clear();
    }

    /** The login as Controlador opens it from the Mundo7 module. */
    private LoginMundo7Activity abrirLogin() {
        // Enters the module along the app's own path, so the login screen receives whatever extras
        // the controller attaches for this module key.
        Intent intent = new Controlador(app).moduloServico(modulo(app, "MODULO_RASTREAMENTO_MUNDO7"));
        return Robolectric.buildActivity(LoginMundo7Activity.class, intent).setup().get();
    }

    /** Types the Mundo7 account and taps "Acessar". */
    public static void entrar(LoginMundo7Activity tela, String email, String senha) {
        ((TextView) tela.findViewById(R.id.textoLoginMundo7)).setText(email);
        ((TextView) tela.findViewById(R.id.textoSenhaMundo7)).setText(senha);
        tela.findViewById(R.id.botaoAcessarMundo7).performClick();
    }

    /** Logged in as Maria on the login screen: the vehicle list's intent. */
    private Intent abrirListaDeMaria(boolean lembrar) {
        LoginMundo7Activity tela = abrirLogin();
        // The remember switch is toggled by a click before entrar, so that this very login decides
        // whether the credentials are stored.
        if (lembrar) {
            tela.findViewById(R.id.switchLembrarSenha).performClick();
        }
        entrar(tela, "maria@exemplo.test", "mundo7123");
        // Only the intent is returned, not a built list screen, so each caller chooses whether to
        // launch the list and with which extras.
        return AmbienteDeTeste.telaIniciada(tela, PrincipalMundo7Activity.class);
    }

    @Test
    public void loginRecusadoMostraAMensagemDaPlataformaEAceitoAbreALista() {
        LoginMundo7Activity tela = abrirLogin();
        entrar(tela, "maria@exemplo.test", "errada");
        // The refusal text is the platform's reply shown as a toast; esperar waits for it rather
        // than checking once.
        assertTrue(AmbienteDeTeste.esperar(() -> "Usuário ou senha inválidos".equals(ShadowToast.getTextOfLatestToast())));
        // telaIniciadaAgora gives null here, so a refused login starts no list screen.
        assertNull(telaIniciadaAgora(tela, PrincipalMundo7Activity.class));

        // a password with the query string's reserved characters reaches the platform whole
        AmbienteDeTeste.servidor().estado().getAsJsonObject("Mundo7").getAsJsonArray("Contas").get(0).getAsJsonObject().addProperty("Senha", "m&ndo#7+ 123");
        // The typed password equals the altered stored one, so acceptance shows that none of its
        // reserved characters were changed or dropped on the way.
        entrar(tela, "maria@exemplo.test", "m&ndo#7+ 123");
        Intent lista = AmbienteDeTeste.telaIniciada(tela, PrincipalMundo7Activity.class);
        ConfiguracaoMundo7DTO configuracao = (ConfiguracaoMundo7DTO) lista.getSerializableExtra("configuracoes");
        assertEquals("maria@exemplo.test", configuracao.getUsuario());
        // Both vehicles of the account travel to the list inside the serializable configuration
        // extra.
        assertEquals(2, configuracao.getListaVeiculos().size());
        // With the remember switch off, no user name is kept in GlobalsMundo7 after a successful
        // login.
        assertEquals("", new GlobalsMundo7(app).consultarUsuario());
    }

    @Test
    public void lembrarSenhaEntraSozinhoNaProximaVez() {
        assertTrue(abrirListaDeMaria(true) != null);
        // With the switch on, the stored password equals exactly what was typed.
        assertEquals("mundo7123", new GlobalsMundo7(app).consultarSenha());

        LoginMundo7Activity depois = abrirLogin();
        // A fresh login screen starts the list at once, with no typing, using the stored
        // credentials.
        Intent lista = AmbienteDeTeste.telaIniciada(depois, PrincipalMundo7Activity.class);
        assertEquals("maria@exemplo.test", ((ConfiguracaoMundo7DTO) lista.getSerializableExtra("configuracoes")).getUsuario());
    }

    @Test
    public void linkDeRecuperacaoAbreAPaginaDaPlataforma() {
        LoginMundo7Activity tela = abrirLogin();
        // The forgotten-password text acts as a link that starts the recovery screen; that screen
        // is then built from the started intent.
        tela.findViewById(R.id.textoLembrarSenha).performClick();
        Intent recuperar = telaIniciadaAgora(tela, RecuperarSenhaMundo7Activity.class);
        RecuperarSenhaMundo7Activity pagina = Robolectric.buildActivity(RecuperarSenhaMundo7Activity.class, recuperar).setup().get();
        assertEquals("https://rastreamento.example/portal/webix/recuperar_senha.php",
                shadowOf((WebView) pagina.findViewById(R.id.recuperarSenhaWeb)).getLastLoadedUrl());
    }

    @Test
    public void listaMostraOsVeiculosComOModeloDoSgaSaiEAbreOMapa() {
        // Remembering is switched on here so that the logout step below can show that both stored
        // values are wiped.
        Intent intent = abrirListaDeMaria(true);
        PrincipalMundo7Activity lista = Robolectric.buildActivity(PrincipalMundo7Activity.class, intent).setup().get();
        RecyclerView veiculos = dispor(lista.findViewById(R.id.recyclelistaveiculos));
        assertEquals("ABC1D23", texto(veiculos.getChildAt(0), R.id.txtPlacaM7));
        // The model text comes from the associate's own vehicle record for the same plate, not
        // from the tracking account.
        assertEquals("Argo Drive 1.0", texto(veiculos.getChildAt(0), R.id.txtVeiculoM7));
        assertEquals("MND7A77", texto(veiculos.getChildAt(1), R.id.txtPlacaM7));

        veiculos.getChildAt(0).performClick();
        Intent mapa = telaIniciadaAgora(lista, LocalizacaoMundo7Activity.class);
        // A row tap hands the map screen only the chosen plate.
        assertEquals("ABC1D23", mapa.getStringExtra("placaSelecionada"));

        lista.findViewById(R.id.botaoCustom).performClick();
        // Logout asks for confirmation first; only the positive answer finishes the list with
        // result code 1 and clears both stored values.
        responderDialogo(Dialog.BUTTON_POSITIVE);
        assertEquals(1, shadowOf(lista).getResultCode());
        assertTrue(lista.isFinishing());
        assertEquals("", new GlobalsMundo7(app).consultarUsuario());
        assertEquals("", new GlobalsMundo7(app).consultarSenha());
    }

    private LocalizacaoMundo7Activity abrirMapa(MapaDeTeste mapa) {
        // Remember is off here, so nothing is stored. The map screen is built directly with the
        // same plate and configuration extras a row tap would give.
        ConfiguracaoMundo7DTO configuracao = (ConfiguracaoMundo7DTO) abrirListaDeMaria(false).getSerializableExtra("configuracoes");
        Intent intent = new Intent(app, LocalizacaoMundo7Activity.class).putExtra("placaSelecionada", "ABC1D23").putExtra("configuracoes", configuracao);
        LocalizacaoMundo7Activity tela = Robolectric.buildActivity(LocalizacaoMundo7Activity.class, intent).setup().get();
        // onMapReady is called by hand with the test map, so every marker and camera move lands in
        // MapaDeTeste, and the helper returns once the first marker is there.
        tela.onMapReady(mapa.mapa);
        assertTrue(AmbienteDeTeste.esperar(() -> !mapa.marcadores.isEmpty()));
        return tela;
    }

    @Test
    public void mapaMostraOMarcadorEOEnderecoEAtualizaAPosicao() {
        // A single geocoder result for the first position; the city and state that appear in the
        // address line come from GeocoderDeTeste.endereco, not from these arguments.
        GeocoderDeTeste.ENDERECOS.add(GeocoderDeTeste.endereco("Rua dos Inconfidentes", "45", "Savassi", -19.9385, -43.9343));
        MapaDeTeste mapa = new MapaDeTeste();
        LocalizacaoMundo7Activity tela = abrirMapa(mapa);
        assertEquals(new LatLng(-19.9385, -43.9343), mapa.ultimoMarcador().getPosition());
        // The title carries the speed and the snippet the timestamp, both taken from the vehicle's
        // record on the server.
        assertEquals("Velocidade: 30", mapa.ultimoMarcador().getTitle());
        assertEquals("Data: 10/05/2024 07:40:00", mapa.ultimoMarcador().getSnippet());
        assertEquals("Rua dos Inconfidentes , 45 , Belo Horizonte - Minas Gerais - Savassi", texto(tela, R.id.textoEndereco));

        // Moves the first vehicle of the first account by editing the server state in place; the
        // next position request reads these values.
        JsonObject argo = AmbienteDeTeste.servidor().estado().getAsJsonObject("Mundo7").getAsJsonArray("Contas").get(0).getAsJsonObject()
                .getAsJsonArray("Veiculos").get(0).getAsJsonObject();
        argo.addProperty("latitude", "-19.9300");
        argo.addProperty("velocidade", "55");
        argo.addProperty("data", "10/05/2024 07:45:00");
        // The geocoder answer is replaced at index 0 so that the refreshed position resolves to a
        // different street.
        GeocoderDeTeste.ENDERECOS.set(0, GeocoderDeTeste.endereco("Av. do Contorno", "6000", "Savassi", -19.93, -43.9343));
        tela.findViewById(R.id.botaoAtualizarPosicao).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> "Velocidade: 55".equals(mapa.ultimoMarcador().getTitle())));
        // After the refresh, one marker remains, so the old marker is replaced rather than joined
        // by a new one; the camera follows the new position.
        assertEquals(1, mapa.marcadores.size());
        assertEquals(new LatLng(-19.93, -43.9343), mapa.ultimoMarcador().getPosition());
        assertEquals(new LatLng(-19.93, -43.9343), mapa.ultimaPosicaoCamera());
        assertEquals("Av. do Contorno , 6000 , Belo Horizonte - Minas Gerais - Savassi", texto(tela, R.id.textoEndereco));
    }

    @Test
    public void semEnderecoParaAPosicaoOMarcadorAindaAparece() {
        // No geocoder entry is added, so the list cleared in setup yields no address, yet the
        // marker with its speed is still drawn.
        MapaDeTeste mapa = new MapaDeTeste();
        abrirMapa(mapa);
        assertEquals("Velocidade: 30", mapa.ultimoMarcador().getTitle());
    }
}
