/*
 * Robolectric tests that drive the generic tracking module's screens against a fake server that is
 * reset before each test. The silent login in ControleLoginGenerico reports its vehicles and
 * module id to a listener. Those results go into the intents that the tests build by hand for the
 * home, map and routes screens, while the typed login opens the home on its own. The helpers
 * veiculo, abrirInicio, abrirMapa and abrirRotas each run a fresh silent login, so they depend on
 * the member stored in the @Before step. The server's JSON state is read back and edited in place
 * to check stored commands and alerts, and to feed new positions.
 */
package br.com.norvolin.modulorastreamentogenerico;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.mensagemDoAlerta;
import static br.com.norvolin.genericos.AmbienteDeTeste.modulo;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static br.com.norvolin.genericos.AmbienteDeTeste.ultimaRequisicao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.MapaDeTeste;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulorastreamentogenerico.controllers.WebViewRelatorioRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.controllers.localizacao.LocalizacaoRastreamentoGenericoActivity;
import br.com.norvolin.modulorastreamentogenerico.controllers.login.AutenticacaoGenericoListener;
import br.com.norvolin.modulorastreamentogenerico.controllers.login.ControleLoginGenerico;
import br.com.norvolin.modulorastreamentogenerico.controllers.login.LoginGenericoActivity;
import br.com.norvolin.modulorastreamentogenerico.controllers.principal.PrincipalRastreamentoGenericoActivity;
import br.com.norvolin.modulorastreamentogenerico.controllers.rotas.RotasGenericoActivity;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseVeiculoRetornoRastreamentoGenericoNovo;
import br.com.norvolin.modulorastreamentogenerico.utils.GlobalsRastreamentoGenerico;

/**
 * Generic tracking for Maria: module 151 logs in by her CPF (Controlador's silent login) and tracks ABC1D23 and DEF4G56;
 * module 152 takes the account typed on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RastreamentoGenericoTest {

    /**
     * Member identifiers. MARIA is stored before every test and comes back as the generic login
     * and as the user of sent commands. JOAO is stored partway through a test to get the refusal
     * case.
     */
    private static final String MARIA = "52998224725";
    private static final String JOAO = "11144477735";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Today's date as dd/MM/yyyy in the default locale, the form the screens use for today's
     * positions and periods. It is computed once per test instance.
     */
    private final String hoje = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

    @Before
    public void reiniciarServidor() throws Exception {
        // The reset must come before storing the member, so every test starts from the same server
        // state with the MARIA record saved in the app.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
    }

    /** Records what the silent login hands to the screen that called it. */
    private static class Ouvinte implements AutenticacaoGenericoListener {
        /**
         * Only one callback sets fields, so loginSilencioso treats a non-null veiculos or a
         * non-null erro as the signal that login finished.
         */
        List<ClasseVeiculoRetornoRastreamentoGenericoNovo> veiculos;
        Integer idAssociacaoModulo;
        String erro;

        @Override
        public void onAutenticacaoGenericoSucesso(List<ClasseVeiculoRetornoRastreamentoGenericoNovo> dadosVeiculos, Integer idModulo) {
            // Both fields are set together on success, and erro stays null. Tests rely on this by
            // asserting erro is null.
            veiculos = dadosVeiculos;
            idAssociacaoModulo = idModulo;
        }

        @Override
        public void onAutenticacaoGenericoErro(String mensagem) {
            // On failure only erro is set, so veiculos stays null, which the refusal tests check.
            erro = mensagem;
        }
    }

    /** The silent login as Controlador starts it, with the stored member's CPF; returns once the listener was called. */
    private Ouvinte loginSilencioso(Modulo modulo) {
        Ouvinte ouvinte = new Ouvinte();
        // The CPF is read from the member record that gravarAssociado saved. The answer arrives
        // only through the listener, which is why the next line polls the listener's fields.
        new ControleLoginGenerico(app, ouvinte, modulo).autenticarUsuarioGenerico(new Globals(app).consultarDadosUsuario().getCpf());
        // If neither callback fires, the wait reports failure and the assertion fails the test
        // instead of returning an empty listener.
        assertTrue(AmbienteDeTeste.esperar(() -> ouvinte.veiculos != null || ouvinte.erro != null));
        return ouvinte;
    }

    /**
     * Runs a new silent login on the module named MODULO_RASTREAMENTO_BIN_SAT and returns the
     * vehicle with the given plate. A plate that is not in the answer throws
     * IllegalArgumentException carrying that plate.
     */
    private ClasseVeiculoRetornoRastreamentoGenericoNovo veiculo(String placa) {
        for (ClasseVeiculoRetornoRastreamentoGenericoNovo veiculo : loginSilencioso(modulo(app, "MODULO_RASTREAMENTO_BIN_SAT")).veiculos) {
            if (placa.equals(veiculo.getPlaca())) {
                return veiculo;
            }
        }
        throw new IllegalArgumentException(placa);
    }

    /**
     * Walks every tracker's Veiculos array in the server state and matches on
     * IdentificadorVeiculo. The returned JsonObject is the live element, so adding to it changes
     * what the server answers later. It returns null when nothing matches.
     */
    private static JsonObject veiculoNoServidor(String identificador) {
        for (JsonElement rastreador : AmbienteDeTeste.servidor().estado().getAsJsonArray("Rastreadores")) {
            for (JsonElement veiculo : rastreador.getAsJsonObject().getAsJsonArray("Veiculos")) {
                if (veiculo.getAsJsonObject().get("IdentificadorVeiculo").getAsString().equals(identificador)) {
                    return veiculo.getAsJsonObject();
                }
            }
        }
        return null;
    }

    @Test
    public void loginSilenciosoEntregaOsVeiculosRastreadosOuARecusa() throws Exception {
        Ouvinte maria = loginSilencioso(modulo(app, "MODULO_RASTREAMENTO_BIN_SAT"));
        assertNull(maria.erro);
        // The module id reported for this module is 151, distinct from the 152 of the typed-login
        // module.
        assertEquals(Integer.valueOf(151), maria.idAssociacaoModulo);
        List<String> placas = new ArrayList<>();
        maria.veiculos.forEach(veiculo -> placas.add(veiculo.getPlaca()));
        // Plates come back in server order: ABC1D23 first, then DEF4G56. Later tests index list
        // rows by this order.
        assertEquals(List.of("ABC1D23", "DEF4G56"), placas);
        // A successful silent login also stores the CPF as the generic login.
        assertEquals(MARIA, new GlobalsRastreamentoGenerico(app).consultarLoginGenerico());

        // Storing JOAO changes the CPF that the next silent login sends. No vehicle of his is
        // tracked by this module, so the listener gets the refusal text and no list.
        AmbienteDeTeste.gravarAssociado(app, JOAO);
        Ouvinte joao = loginSilencioso(modulo(app, "MODULO_RASTREAMENTO_BIN_SAT"));
        assertNull(joao.veiculos);
        assertEquals("Nenhum veículo do associado é rastreado por este módulo.", joao.erro);
    }

    @Test
    public void loginSilenciosoSemRespostaDoServidorAvisaOOuvinte() {
        Modulo desconhecido = modulo(app, "MODULO_RASTREAMENTO_BIN_SAT");
        // Association id 999 is not known to the fake server. The error it returns reaches the
        // listener with a message ending in the status "Erro 400."
        desconhecido.setIdAssociacaoModulo(999);
        Ouvinte ouvinte = loginSilencioso(desconhecido);
        assertNull(ouvinte.veiculos);
        assertTrue(ouvinte.erro.endsWith("Erro 400."));
    }

    private LoginGenericoActivity abrirLogin() {
        // The intent comes from Controlador for the module named
        // MODULO_RASTREAMENTO_REDE_VEICULOS, so the screen sees the same extras the app would
        // pass. setup() runs the activity through its lifecycle up to resume.
        Intent intent = new Controlador(app).moduloServico(modulo(app, "MODULO_RASTREAMENTO_REDE_VEICULOS"));
        return Robolectric.buildActivity(LoginGenericoActivity.class, intent).setup().get();
    }

    /**
     * Fills both fields and presses the access button, in that order, since the click reads the
     * fields.
     */
    private static void entrar(LoginGenericoActivity tela, String usuario, String senha) {
        ((TextView) tela.findViewById(R.id.textoLogin)).setText(usuario);
        ((TextView) tela.findViewById(R.id.textoSenha)).setText(senha);
        tela.findViewById(R.id.botaoAcessoGenerico).performClick();
    }

    @Test
    public void loginPedeOUsuarioEMostraARecusaDoRastreador() {
        LoginGenericoActivity tela = abrirLogin();
        // With the user field empty, the screen shows a toast, and the next assertion proves no
        // authentication request reached the server.
        tela.findViewById(R.id.botaoAcessoGenerico).performClick();
        assertEquals("Favor preencher o campo usuário.", ShadowToast.getTextOfLatestToast());
        assertNull(ultimaRequisicao("Rastreamento/AutenticarRastreamento"));

        // The wrong password does reach the server. The refusal appears as an alert dialog, which
        // the test waits for before reading it.
        entrar(tela, "maria.rastreio", "errada");
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals("Usuário ou senha inválidos.", mensagemDoAlerta());
        // A refused login must not start the home screen.
        assertNull(telaIniciadaAgora(tela, PrincipalRastreamentoGenericoActivity.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loginAbreOInicioComOsVeiculosELembrarEntraSozinhoDepois() {
        LoginGenericoActivity tela = abrirLogin();
        ((View) tela.findViewById(R.id.switchLembrarSenha)).performClick();
        entrar(tela, "maria.rastreio", "rastreio123");
        Intent inicio = AmbienteDeTeste.telaIniciada(tela, PrincipalRastreamentoGenericoActivity.class);
        assertNotNull(inicio);
        // The home gets module id 152, taken from the typed-login module, and the vehicle list
        // under dadosRastreamento.
        assertEquals(152, inicio.getIntExtra("idAssociacaoModulo", 0));
        List<ClasseVeiculoRetornoRastreamentoGenericoNovo> veiculos = (List<ClasseVeiculoRetornoRastreamentoGenericoNovo>) inicio.getSerializableExtra("dadosRastreamento");
        assertEquals("RV-3001", veiculos.get(0).getIdentificadorVeiculo());

        // Leaving the home (result 20) closes the login.
        PrincipalRastreamentoGenericoActivity principal = Robolectric.buildActivity(PrincipalRastreamentoGenericoActivity.class, inicio).setup().get();
        // Pressing back on the home sets its result code. receiveResult then hands that code to
        // the login screen by hand, because the two activities were built separately.
        principal.onBackPressed();
        shadowOf(tela).receiveResult(inicio, shadowOf(principal).getResultCode(), null);
        assertTrue(tela.isFinishing());

        // A new login screen finds the remembered user already filled in and starts the home
        // without any click.
        LoginGenericoActivity depois = abrirLogin();
        assertEquals("maria.rastreio", texto(depois, R.id.textoLogin));
        assertNotNull(AmbienteDeTeste.telaIniciada(depois, PrincipalRastreamentoGenericoActivity.class));
    }

    private PrincipalRastreamentoGenericoActivity abrirInicio() {
        // As PrincipalActivity opens it with the silent login's answer.
        Ouvinte ouvinte = loginSilencioso(modulo(app, "MODULO_RASTREAMENTO_BIN_SAT"));
        // This is the same pair of extras that the typed login passes, filled from the silent
        // login's list and module id 151.
        Intent intent = new Intent(app, PrincipalRastreamentoGenericoActivity.class)
                .putExtra("dadosRastreamento", (Serializable) ouvinte.veiculos)
                .putExtra("idAssociacaoModulo", ouvinte.idAssociacaoModulo);
        return Robolectric.buildActivity(PrincipalRastreamentoGenericoActivity.class, intent).setup().get();
    }

    @Test
    public void inicioListaOsVeiculosEAbreOMapaOuAsRotas() {
        PrincipalRastreamentoGenericoActivity tela = abrirInicio();
        // Row 0 is ABC1D23 and row 1 is DEF4G56, following the login order.
        RecyclerView lista = dispor(tela.findViewById(R.id.recyclerListaVeiculos));
        View argo = lista.getChildAt(0);
        View moto = lista.getChildAt(1);
        assertEquals("ABC1D23", texto(argo, R.id.textoPlacaVeiculoItemAdapterGenerico));
        assertEquals("Fiat - Argo Drive 1.0", texto(argo, R.id.textoMarcaModeloVeiculoIGenerico));
        assertEquals("LIGADA", texto(argo, R.id.textoStatus));
        // An ignition of LIGADA paints the status card with the success color. The second
        // vehicle's card takes the error color, and because it has no address it shows the
        // fallback text.
        assertEquals(ContextCompat.getColor(app, R.color.cor_sucesso_medio), ((CardView) argo.findViewById(R.id.cardStatus)).getCardBackgroundColor().getDefaultColor());
        assertEquals("Av. Olegário Maciel, 900 - Lourdes, Belo Horizonte - MG", texto(argo, R.id.textoEnderecoPlaca));
        assertEquals(ContextCompat.getColor(app, R.color.cor_erro_medio), ((CardView) moto.findViewById(R.id.cardStatus)).getCardBackgroundColor().getDefaultColor());
        assertEquals("Sem informações de endereço.", texto(moto, R.id.textoEnderecoPlaca));

        // Tapping a row opens the map screen with that row's vehicle and the module id the home
        // received.
        argo.performClick();
        Intent mapa = telaIniciadaAgora(tela, LocalizacaoRastreamentoGenericoActivity.class);
        assertEquals("BS-1001", ((ClasseVeiculoRetornoRastreamentoGenericoNovo) mapa.getSerializableExtra("veiculo")).getIdentificadorVeiculo());
        assertEquals(151, mapa.getIntExtra("idAssociacaoModulo", 0));

        // After the routes tab is chosen, the looper is idled so the tab change takes effect. The
        // list is then looked up again before row 1 is tapped, and that tap opens the routes
        // screen.
        tela.findViewById(R.id.navigation_rotas_generico).performClick();
        ShadowLooper.idleMainLooper();
        dispor(tela.findViewById(R.id.recyclerListaVeiculos)).getChildAt(1).performClick();
        assertEquals("DEF4G56", ((ClasseVeiculoRetornoRastreamentoGenericoNovo) telaIniciadaAgora(tela, RotasGenericoActivity.class).getSerializableExtra("veiculo")).getPlaca());
    }

    /**
     * Builds the map screen for ABC1D23 under module 151 and hands the fake map to onMapReady
     * directly. It then waits until the command list has items, so callers can use command rows
     * right away.
     */
    private LocalizacaoRastreamentoGenericoActivity abrirMapa(MapaDeTeste mapa) {
        Intent intent = new Intent(app, LocalizacaoRastreamentoGenericoActivity.class)
                .putExtra("veiculo", veiculo("ABC1D23")).putExtra("idAssociacaoModulo", 151);
        LocalizacaoRastreamentoGenericoActivity tela = Robolectric.buildActivity(LocalizacaoRastreamentoGenericoActivity.class, intent).setup().get();
        tela.onMapReady(mapa.mapa);
        assertTrue(AmbienteDeTeste.esperar(() -> ((RecyclerView) tela.findViewById(R.id.recyclerComandos)).getAdapter().getItemCount() > 0));
        return tela;
    }

    @Test
    public void mapaMostraOVeiculoESuaFolhaEAtualizaComANovaPosicao() {
        MapaDeTeste mapa = new MapaDeTeste();
        LocalizacaoRastreamentoGenericoActivity tela = abrirMapa(mapa);
        // The first marker sits at the vehicle's latest position, titled with the plate. The card
        // fields show its speed, battery, address and last transmission time.
        assertEquals(new LatLng(-19.91, -43.95), mapa.ultimoMarcador().getPosition());
        assertEquals("ABC1D23", mapa.ultimoMarcador().getTitle());
        assertEquals("30 Km/h", texto(tela, R.id.textoValorVelocidade));
        assertEquals("13.9 V", texto(tela, R.id.textoValorBateria));
        assertEquals("Av. Olegário Maciel, 900 - Lourdes, Belo Horizonte - MG", texto(tela, R.id.textoEnderecoLocalizacaoGenerico));
        assertEquals("Última transmissão: " + hoje + " 07:40:00", texto(tela, R.id.textoDataHoraUltimaLocalizacao));

        // The device reports a new position; the refresh shows it.
        JsonObject posicao = AmbienteDeTeste.servidor().estado().getAsJsonArray("Rastreadores").get(0).getAsJsonObject()
                .getAsJsonArray("Veiculos").get(0).getAsJsonObject().getAsJsonArray("Posicoes").get(5).getAsJsonObject().deepCopy();
        // The copy keeps every field of Posicoes index 5 except these. deepCopy leaves the stored
        // position unchanged.
        posicao.addProperty("Hora", "07:50:00");
        posicao.addProperty("Latitude", "-19.9000");
        posicao.addProperty("Velocidade", "0");
        posicao.addProperty("Ignicao", "DESLIGADA");
        posicao.addProperty("Endereco", "Praça da Liberdade - Funcionários, Belo Horizonte - MG");
        // Appending to the vehicle's Posicoes makes this the newest position the server returns on
        // the next refresh.
        veiculoNoServidor("BS-1001").getAsJsonArray("Posicoes").add(posicao);
        tela.findViewById(R.id.cardViewIconeRefresh).performClick();
        // The refresh is asynchronous, so the test waits for the speed text to change before
        // checking the other fields.
        assertTrue(AmbienteDeTeste.esperar(() -> texto(tela, R.id.textoValorVelocidade).equals("0 Km/h")));
        assertEquals("Praça da Liberdade - Funcionários, Belo Horizonte - MG", texto(tela, R.id.textoEnderecoLocalizacaoGenerico));
        assertEquals("DESLIGADA", texto(tela, R.id.textoStatusIgnicao));
        // A marker count of one means the refresh replaced the old marker instead of adding
        // another. The camera follows the new position.
        assertEquals(1, mapa.marcadores.size());
        assertEquals(new LatLng(-19.90, -43.95), mapa.ultimoMarcador().getPosition());
        assertEquals(new LatLng(-19.90, -43.95), mapa.ultimaPosicaoCamera());
    }

    @Test
    public void bloqueioConfirmadoFicaComOServidorEATelaMostraAResposta() {
        LocalizacaoRastreamentoGenericoActivity tela = abrirMapa(new MapaDeTeste());
        // Row 0 of the command list is the block command.
        View bloqueio = dispor(tela.findViewById(R.id.recyclerComandos)).getChildAt(0);
        assertEquals("Bloqueio", texto(bloqueio, R.id.textoComando));
        bloqueio.performClick();
        // The command is sent only after the confirmation dialog's positive button is pressed.
        responderDialogo(Dialog.BUTTON_POSITIVE);
        assertTrue(AmbienteDeTeste.esperar(() -> mensagemDoAlerta().startsWith("Comando de Bloqueio enviado em ")));
        assertTrue(mensagemDoAlerta().endsWith("Aguardando a confirmação do rastreador."));

        // The server recorded exactly one command, for vehicle BS-1001, with IdComando 1, sent as
        // the MARIA user.
        JsonArray enviados = AmbienteDeTeste.servidor().estado().getAsJsonArray("ComandosExecutados");
        assertEquals(1, enviados.size());
        assertEquals("BS-1001", enviados.get(0).getAsJsonObject().get("IdentificadorVeiculo").getAsString());
        assertEquals(1, enviados.get(0).getAsJsonObject().get("IdComando").getAsInt());
        assertEquals(MARIA, enviados.get(0).getAsJsonObject().get("Usuario").getAsString());
        // After sending, the command row's details end up showing that the tracker's reply is
        // pending.
        assertTrue(AmbienteDeTeste.esperar(() -> texto(dispor(tela.findViewById(R.id.recyclerComandos)).getChildAt(0), R.id.textoDetalhesComando)
                .endsWith("aguardando o rastreador")));
    }

    @Test
    public void alertaDeVelocidadeDefinidoNoModalFicaGuardadoEAtivado() {
        LocalizacaoRastreamentoGenericoActivity tela = abrirMapa(new MapaDeTeste());
        // Row 1 of the notification list is the speed alert, which starts out deactivated.
        View velocidade = dispor(tela.findViewById(R.id.recyclerNotificacoes)).getChildAt(1);
        assertEquals("Desativado", texto(velocidade, R.id.textoStatusIgnicao));
        velocidade.performClick();
        Dialog modal = ShadowDialog.getLatestDialog();
        View confirmar = modal.findViewById(R.id.botaoConfirmarRaioGenerico);
        // The confirm button starts disabled. After the seek bar is set to 110 and the switch is
        // turned on, the label shows 110 Km/h and the button is enabled.
        assertFalse(confirmar.isEnabled());
        ((SeekBar) modal.findViewById(R.id.seekBarCardComandoGenerico)).setProgress(110);
        modal.findViewById(R.id.switchCardComando).performClick();
        assertEquals("Velocidade máxima: 110 Km/h", texto(modal, R.id.textoAuxiliarSeekbarGenerico));
        assertTrue(confirmar.isEnabled());
        confirmar.performClick();

        assertTrue(AmbienteDeTeste.esperar(() -> "Alerta salvo com sucesso.".equals(ShadowToast.getTextOfLatestToast())));
        // The alert is stored at Alertas index 1 of the vehicle, with Status true and Velocidade
        // 110.0.
        JsonObject guardado = veiculoNoServidor("BS-1001").getAsJsonArray("Alertas").get(1).getAsJsonObject();
        assertTrue(guardado.get("Status").getAsBoolean());
        assertEquals(110.0, guardado.get("Velocidade").getAsDouble(), 0);
        // Once the save has finished, the list row changes from Desativado to Ativado.
        assertTrue(AmbienteDeTeste.esperar(() -> texto(dispor(tela.findViewById(R.id.recyclerNotificacoes)).getChildAt(1), R.id.textoStatusIgnicao).equals("Ativado")));
    }

    /** The routes screen of ABC1D23 with today's period confirmed in its date modal, once the report has come back. */
    private RotasGenericoActivity abrirRotas() {
        // Creating the routes screen opens the period modal, prefilled with today's date.
        // Confirming it requests the report, and the toolbar button becoming visible is taken as
        // the sign that the answer arrived.
        Intent intent = new Intent(app, RotasGenericoActivity.class).putExtra("veiculo", veiculo("ABC1D23")).putExtra("idAssociacaoModulo", 151);
        RotasGenericoActivity tela = Robolectric.buildActivity(RotasGenericoActivity.class, intent).setup().get();
        Dialog periodo = ShadowDialog.getLatestDialog();
        assertEquals(hoje, texto(periodo, R.id.textoDataInicialGenerico));
        periodo.findViewById(R.id.botaoConfirmarModalDatasGenerico).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> tela.findViewById(R.id.botaoCustomizavelToolbarSimples).getVisibility() == View.VISIBLE));
        return tela;
    }

    @Test
    public void rotasDoPeriodoListamAsPosicoesEAsParadas() {
        RotasGenericoActivity tela = abrirRotas();
        RecyclerView posicoes = dispor(tela.findViewById(R.id.recyclerViewPosicoes));
        // Today's route has five positions. The first is at 07:00:00, and the second shows its
        // speed with a decimal comma.
        assertEquals(5, posicoes.getAdapter().getItemCount());
        assertEquals(hoje, texto(posicoes.getChildAt(0), R.id.textoDataPosicao));
        assertEquals("07:00:00", texto(posicoes.getChildAt(0), R.id.textoHoraPosicao));
        assertEquals("45,0 Km/h", texto(posicoes.getChildAt(1), R.id.textoVelocidadePosicao));

        ((ViewPager2) tela.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        RecyclerView paradas = dispor(tela.findViewById(R.id.recyclerViewParadas));
        assertEquals(2, paradas.getAdapter().getItemCount());
        // A stop row shows its start time followed by its duration in parentheses.
        assertEquals("07:30:00 (00:10:00)", texto(paradas.getChildAt(1), R.id.textViewHoraHistorico));
        assertEquals("Praça Raul Soares - Centro, Belo Horizonte - MG", texto(paradas.getChildAt(1), R.id.textViewEnderecoHistorico));
    }

    @Test
    public void relatorioMostraPlacaPeriodoResumoEPosicoes() {
        RotasGenericoActivity rotas = abrirRotas();
        // The toolbar button opens the report, passing the plate and the chosen period, which here
        // is today's single date.
        rotas.findViewById(R.id.botaoCustomizavelToolbarSimples).performClick();
        Intent intent = telaIniciadaAgora(rotas, WebViewRelatorioRastreamentoGenerico.class);
        assertEquals("ABC1D23", intent.getStringExtra("placa"));
        assertEquals(hoje, intent.getStringExtra("periodo"));

        ActivityController<WebViewRelatorioRastreamentoGenerico> relatorio = Robolectric.buildActivity(WebViewRelatorioRastreamentoGenerico.class, intent).setup();
        // The page content is read from the last loadDataWithBaseURL call that the web view's
        // shadow recorded.
        String html = shadowOf((WebView) relatorio.get().findViewById(R.id.webViewGenerica)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(">ABC1D23</td>"));
        assertTrue(html.contains(">Fiat - Argo Drive 1.0</td>"));
        assertTrue(html.contains(">Data:</td>") && html.contains(">" + hoje + "</td>"));
        assertTrue(html.contains(">Maria Exemplo da Silva</td>"));
        // The summary holds the top speed and the two duration values, and the position table
        // holds a dated time and its address.
        assertTrue(html.contains(">60,0 Km/h</td>") && html.contains(">00:30:00</td>") && html.contains(">00:10:00</td>"));
        assertTrue(html.contains("<td>" + hoje + " 07:20:00</td>") && html.contains("<td>Av. Amazonas, 300 - Centro, Belo Horizonte - MG</td>"));

        // After the report screen is destroyed, the stored report HTML is the empty string.
        relatorio.destroy();
        assertEquals("", new GlobalsRastreamentoGenerico(app).consultarHtmlRelatorioPosicoes());
    }
}
