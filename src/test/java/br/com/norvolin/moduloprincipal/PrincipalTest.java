/*
 * Runs the home screen (PrincipalActivity) under Robolectric with an associate already logged in.
 * The tests check its greeting, its vehicle, service, benefit and workshop lists, the financial
 * badge, the side menu, the stories, the pop-up, and where each module leads when tapped. Each
 * test starts from entrar and changes the server JSON that AmbienteDeTeste exposes before it opens
 * the home. Screens that the home starts for a result are built by abrirParaResultado, which
 * records the request in pedido, and responder hands their result back, so these two must run in
 * that order for each screen. verificarRota checks one module's outcome against the TELAS table or
 * against the dialog and outside intent that the home shows.
 */
package br.com.norvolin.moduloprincipal;

import static br.com.norvolin.genericos.AmbienteDeTeste.abrirHome;
import static br.com.norvolin.genericos.AmbienteDeTeste.associacaoNoServidor;
import static br.com.norvolin.genericos.AmbienteDeTeste.itensDoAdaptador;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.controllers.webview.AdesaoOnlineActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassistencia.controller.AssistenciaPadraoActivity;
import br.com.norvolin.moduloassistenciaaid.controller.PrincipalAidActivity;
import br.com.norvolin.moduloassistenciamck.controller.PrincipalMCKActivity;
import br.com.norvolin.moduloassociacao.controllers.DocumentosActivity;
import br.com.norvolin.moduloassociacao.controllers.PopUpActivity;
import br.com.norvolin.moduloassociado.controllers.DadosAssociadoActivity;
import br.com.norvolin.moduloassociado.controllers.DetalhesVeiculoActivity;
import br.com.norvolin.modulobeneficios.controllers.BeneficiosActivity;
import br.com.norvolin.modulocartaovirtual.controllers.CartaoVirtualSelecaoPlacaActivity;
import br.com.norvolin.modulochatassociado.WebViewChatActivity;
import br.com.norvolin.moduloclubgas.controller.PrincipalClubGasActivity;
import br.com.norvolin.moduloeventos.controllers.PrincipalEventosActivity;
import br.com.norvolin.modulofaleconosco.controller.FaleConoscoActivity;
import br.com.norvolin.modulofaleconosco.controller.OndeEstamosActivity;
import br.com.norvolin.modulofaleconosco.controller.OuvidoriaActivity;
import br.com.norvolin.modulofaleconosco.controller.SobreAssociacaoActivity;
import br.com.norvolin.modulofinanceiro.controller.PrincipalFinanceiroActivity;
import br.com.norvolin.modulofurtoroubo.controllers.SelecaoPlacaFurtoRouboActivity;
import br.com.norvolin.moduloindicacao.controllers.IndicacaoAmigoActivity;
import br.com.norvolin.modulolecuponbeneficios.controller.WebViewLecuponActivity;
import br.com.norvolin.modulomundo7.controller.LoginMundo7Activity;
import br.com.norvolin.modulooficina.controllers.OficinasActivity;
import br.com.norvolin.modulopowerv2.controller.PrincipalPowerActivity;
import br.com.norvolin.moduloprincipal.controllers.MenuLateralActivity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import br.com.norvolin.moduloprincipal.controllers.StoriesActivity;
import br.com.norvolin.modulopromocao.controller.PromocaoActivity;
import br.com.norvolin.modulorastreamentogenerico.controllers.login.LoginGenericoActivity;
import br.com.norvolin.modulorastreamentogenerico.controllers.principal.PrincipalRastreamentoGenericoActivity;
import br.com.norvolin.modulorastreamentogetrak.controller.PrincipalGetrakActivity;
import br.com.norvolin.modulorastreamentoiter.controller.PrincipalIterActivity;
import br.com.norvolin.modulorastreamentosoftruck.controller.LoginSoftruckActivity;
import br.com.norvolin.modulorastreamentosuntech.controller.PrincipalSuntechActivity;
import br.com.norvolin.modulowebassist.controller.PrincipalWebAssistActivity;
import br.com.norvolin.sgaassociado.controllers.SplashActivity;

/** The home that login opens (Maria, association 1), its side menu, stories, pop-up and every route through Controlador. */
@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    /**
     * CPF digits of the associate that every test logs in; the side menu header shows them
     * formatted as 529.982.247-25.
     */
    private static final String MARIA = "52998224725";
    /**
     * The Robolectric application: shadowOf(app) grants permissions, and the shadow of its
     * PackageManager registers the browser and the tracking app that some tests need.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** The last start-for-result of the home that a test opened (abrirParaResultado). */
    private ShadowActivity.IntentForResult pedido;

    /** Where each module's route leads: its screen and the extra that carries the module's configuration (or telaInicial). */
    private static final Map<String, Object[]> TELAS = new HashMap<>();

    static {
        // Each row is {module description, screen class}, optionally followed by a third cell. An
        // Integer third cell is the tab id expected in the telaInicial extra. A String third cell
        // is the key of the extra carrying the module's configuration, which verificarRota
        // serializes and searches for the module's app name and URL. Rows with two cells only
        // check that the screen opened. Several descriptions share a screen: both chat modules go
        // to WebViewChatActivity, and SOFTRUCK and SOFTTRUCK both go to LoginSoftruckActivity.
        Object[][] rotas = {
                {"MODULO_DOCUMENTOS_ASSOCIACAO", DocumentosActivity.class}, {"MODULO_PROMOCAO", PromocaoActivity.class},
                {"MODULO_FINANCEIRO_CARTAO", PrincipalFinanceiroActivity.class, R.id.navigation_carteira},
                {"MODULO_FINANCEIRO_REVISTORIA", PrincipalFinanceiroActivity.class, R.id.navigation_revistoria},
                {"MODULO_FINANCEIRO_SEGUNDAVIA", PrincipalFinanceiroActivity.class}, {"MODULO_MEUS_DADOS", DadosAssociadoActivity.class},
                {"MODULO_CARTAO_VIRTUAL", CartaoVirtualSelecaoPlacaActivity.class}, {"MODULO_BENEFICIO", BeneficiosActivity.class},
                {"MODULO_EVENTO", PrincipalEventosActivity.class}, {"MODULO_FURTO_ROUBO_FORMULARIO", SelecaoPlacaFurtoRouboActivity.class},
                {"MODULO_CONVIDE_AMIGO", IndicacaoAmigoActivity.class}, {"MODULO_COTACAO", AdesaoOnlineActivity.class},
                {"MODULO_FALE_CONOSCO_PADRAO", FaleConoscoActivity.class}, {"MODULO_FALE_CONOSCO_SOBRE_ASSOCIACAO", SobreAssociacaoActivity.class},
                {"MODULO_FALE_CONOSCO_ONDE_ESTAMOS", OndeEstamosActivity.class}, {"MODULO_FALE_CONOSCO_OUVIDORIA", OuvidoriaActivity.class},
                {"MODULO_OFICINA", OficinasActivity.class}, {"MODULO_ASSISTENCIA_PADRAO", AssistenciaPadraoActivity.class},
                {"MODULO_ASSISTENCIA_AID", PrincipalAidActivity.class, "ConfiguracaoAssistencia"},
                {"MODULO_ASSISTENCIA_MCK", PrincipalMCKActivity.class, "ConfiguracaoModulo"},
                {"MODULO_ASSISTENCIA_WEBASSIST", PrincipalWebAssistActivity.class, "ConfiguracaoWebAssist"},
                {"MODULO_CLUBE_DESCONTO_LECUPON", WebViewLecuponActivity.class, "configuracaoLeCupon"},
                {"MODULO_CLUBGAS_PADRAO", PrincipalClubGasActivity.class, "configuracaoClubGas"},
                {"MODULO_CHAT_ONLINE_EZCHAT", WebViewChatActivity.class, "configuracao"},
                {"MODULO_CHAT_ONLINE_JIVOCHAT", WebViewChatActivity.class, "configuracao"},
                {"MODULO_RASTREAMENTO_POWER", PrincipalPowerActivity.class, "configuracaoPower"},
                {"MODULO_RASTREAMENTO_GETRAK", PrincipalGetrakActivity.class, "br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO"},
                {"MODULO_RASTREAMENTO_ITER", PrincipalIterActivity.class, "configuracaoes"},
                {"MODULO_RASTREAMENTO_SOFTRUCK", LoginSoftruckActivity.class, "configuracaoSoftruck"},
                {"MODULO_RASTREAMENTO_SOFTTRUCK", LoginSoftruckActivity.class, "configuracaoSoftruck"},
                {"MODULO_RASTREAMENTO_SUNTECH", PrincipalSuntechActivity.class, "ClasseConfiguracaoSuntech"},
                {"MODULO_RASTREAMENTO_BIN_SAT", PrincipalRastreamentoGenericoActivity.class, "idAssociacaoModulo"},
                {"MODULO_RASTREAMENTO_BINSAT", LoginGenericoActivity.class, "ModuloSelecionado"},
                {"MODULO_RASTREAMENTO_REDE_VEICULOS", LoginGenericoActivity.class, "ModuloSelecionado"},
                {"MODULO_RASTREAMENTO_MUNDO7", LoginMundo7Activity.class, "configuracoes"}};
        // Keyed by the description in cell 0, so a repeated description would keep only the later
        // row. The whole row is stored so that verificarRota reads the class at index 1 and the
        // optional check at index 2.
        for (Object[] rota : rotas) {
            TELAS.put((String) rota[0], rota);
        }
    }

    /**
     * Runs before every test. The route checks assume the home opens with a logged-in associate,
     * and the logout test asserts that this login is cleared. Tests that change the server data
     * call gravarAssociado again so the change is stored before the home opens.
     */
    @Before
    public void entrar() throws Exception {
        AmbienteDeTeste.reiniciar();
        // Granted up front so that screens needing location, camera or image access get them while
        // the routes are exercised.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        AmbienteDeTeste.gravarAssociado(app, MARIA);
    }

    /** A default module of the association on the stand-in (ModulosPadroes), to adjust before the login stores it. */
    private static JsonObject moduloNoServidor(String chave) {
        // Returns the nested object itself, so a caller can change it in place and then call
        // gravarAssociado, as moduloDesligadoMostraNaoDisponivel does. An unknown key gives null
        // here, and the caller's addProperty would then throw.
        return associacaoNoServidor().getAsJsonObject("ModulosPadroes").getAsJsonObject(chave);
    }

    /** The visible texts of that view in each item of the list. */
    private static List<String> textos(RecyclerView lista, int idTexto) {
        List<String> textos = new ArrayList<>();
        // Items follow the adapter's order, which lets the vehicle test check that active vehicles
        // come first.
        for (View item : itensDoAdaptador(lista)) {
            // Items whose view with that id is not VISIBLE are skipped, so a hidden label is left
            // out rather than added as text. An item without that id makes findViewById return
            // null and this line throw.
            if (item.findViewById(idTexto).getVisibility() == View.VISIBLE) {
                textos.add(texto(item, idTexto));
            }
        }
        return textos;
    }

    /**
     * Returns the latest dialog only while it is still showing, otherwise null, so a dialog
     * dismissed by an earlier step reads as no dialog. verificarRota relies on this to assert that
     * a route with its own screen left no dialog open.
     */
    private static Dialog dialogoAberto() {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        return dialogo != null && dialogo.isShowing() ? dialogo : null;
    }

    /** A browser for http(s) links, as the device would have. */
    private void instalarNavegador() {
        // Registers an activity for http and https ACTION_VIEW intents in the shadow package
        // manager, so web-link intents resolve to an activity as they would on a device with a
        // browser.
        ComponentName navegador = new ComponentName("com.exemplo.navegador", "com.exemplo.navegador.Navegador");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(navegador);
        IntentFilter filtro = new IntentFilter(Intent.ACTION_VIEW);
        filtro.addCategory(Intent.CATEGORY_DEFAULT);
        filtro.addDataScheme("http");
        filtro.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(navegador, filtro);
    }

    /** Starts the screen the home asked for a result and gives it a way to answer back to the home. */
    private <T extends Activity> T abrirParaResultado(PrincipalActivity home, Class<T> classe) {
        // This call takes the request off the for-result queue. Keeping it in pedido lets
        // responder later answer that exact intent, and the class check fails at once if the home
        // started some other screen.
        pedido = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(classe.getName(), pedido.intent.getComponent().getClassName());
        // The same start also sits in the plain started-activity list. Draining it keeps a later
        // getNextStartedActivity from returning this screen instead of whatever the module opens
        // next.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the same start, also in the plain list
        }
        // Builds the real screen from the recorded intent and runs it through setup (create,
        // start, resume), so it sees exactly the extras the home put in.
        return Robolectric.buildActivity(classe, pedido.intent).setup().get();
    }

    /** Hands the answer of the screen opened by abrirParaResultado back to the home, as the system does when it finishes. */
    private void responder(PrincipalActivity home, Activity tela) {
        // The screen has to finish on its own, after the caller's tap, before its result is read;
        // the assertion fails if esperar reports that it never did.
        assertTrue(AmbienteDeTeste.esperar(tela::isFinishing));
        // Delivers the screen's result code and data to the home together with the original
        // request intent, which is how the home's onActivityResult receives it. This only works
        // once abrirParaResultado has filled pedido for this same screen.
        shadowOf(home).receiveResult(pedido.intent, shadowOf(tela).getResultCode(), shadowOf(tela).getResultIntent());
    }

    /** Opens the side menu from the home, taps its item at that position and hands the menu's answer back to the home. */
    private Modulo escolherNoMenu(PrincipalActivity home, int posicao) {
        home.findViewById(R.id.iconeMenuLateral).performClick();
        // The menu is started for a result, so the tapped item comes back to the home through
        // responder instead of being opened by the menu.
        MenuLateralActivity menu = abrirParaResultado(home, MenuLateralActivity.class);
        // The position counts adapter items, so it matches the order consultarModulosMenuLateral
        // returns, which the route test compares item by item.
        itensDoAdaptador(menu.findViewById(R.id.recyclerMenuLateral)).get(posicao).findViewById(R.id.constraintIconeDescricao).performClick();
        responder(home, menu);
        // Read after responder. The menu's result intent carries the chosen module as JSON in the
        // moduloServico extra, and it is decoded so the caller can check which module the home
        // routed.
        return new Gson().fromJson(shadowOf(menu).getResultIntent().getStringExtra("moduloServico"), Modulo.class);
    }

    /** The pop-up the home opened, accepted; its answer handed back to the home. */
    private void aceitarPopUp(PrincipalActivity home) {
        PopUpActivity popUp = abrirParaResultado(home, PopUpActivity.class);
        // Accepting is what makes the pop-up finish with a result; responder then waits for that
        // finish.
        popUp.findViewById(R.id.botaoAceitarPopUp).performClick();
        responder(home, popUp);
    }

    /** The home once its pop-up, sent to that destination, was accepted. */
    private PrincipalActivity homeComOPopUpAceitoPara(String destino) {
        // Changes the first pop-up before the home is built, so the home reads the new
        // destination. Callers set any other pop-up field, such as UrlExterno, before calling
        // this.
        associacaoNoServidor().getAsJsonArray("PopUps").get(0).getAsJsonObject().addProperty("TelaDestino", destino);
        PrincipalActivity home = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        // The pop-up start can come after setup returns, hence the wait. peek leaves the request
        // queued so that aceitarPopUp can take it through abrirParaResultado.
        assertTrue(AmbienteDeTeste.esperar(() -> shadowOf(home).peekNextStartedActivityForResult() != null));
        aceitarPopUp(home);
        return home;
    }

    /** The texts of the buttons the dialog shows (those inside a hidden view left out). */
    private static List<String> botoesVisiveis(View vista) {
        List<String> textos = new ArrayList<>();
        // A view that is not VISIBLE returns an empty list at once, which also drops every button
        // inside it, even a VISIBLE one. A GONE or INVISIBLE container of buttons therefore counts
        // as none.
        if (vista.getVisibility() != View.VISIBLE) {
            return textos;
        }
        if (vista instanceof Button) {
            // Button subclasses are counted too, each with its current text.
            textos.add(((Button) vista).getText().toString());
        }
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup skips
        // the loop. Children are walked in index order, which gives the order the assertions
        // compare, such as "Abrir" before "Cancelar".
        for (int i = 0; vista instanceof ViewGroup && i < ((ViewGroup) vista).getChildCount(); i++) {
            textos.addAll(botoesVisiveis(((ViewGroup) vista).getChildAt(i)));
        }
        return textos;
    }

    /** The list laid out on a phone-sized screen: the position of its first visible item. */
    private static int posicaoVisivel(RecyclerView lista) {
        // Runs pending main-looper tasks, such as posted scrolls or adapter changes, so the layout
        // below sees the list's current state.
        ShadowLooper.idleMainLooper();
        // The list is measured and laid out here at exactly 1080 by 1920 pixels so that it has
        // children placed on screen. findFirstVisibleItemPosition reads those placed children and
        // returns RecyclerView.NO_POSITION (-1) when there are none.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 1920);
        // The cast requires a LinearLayoutManager, and any other manager throws
        // ClassCastException. With one story per page, positions 0, 1 and 2 are the story being
        // shown.
        return ((androidx.recyclerview.widget.LinearLayoutManager) lista.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** Taps that view in the item the list shows. */
    private static void tocar(RecyclerView lista, int id) {
        // Lays the list out through posicaoVisivel and then taps inside the holder at the first
        // visible position. If no holder is bound there, findViewHolderForAdapterPosition returns
        // null and the tap throws.
        lista.findViewHolderForAdapterPosition(posicaoVisivel(lista)).itemView.findViewById(id).performClick();
    }

    /** Checks what the home did for the module: its screen with its extras, or the question then the outside intent, or the alert. */
    private void verificarRota(PrincipalActivity home, Modulo modulo) {
        String descricao = modulo.getDescricaoModulo();
        // A null row means the module has no screen of its own, and the check falls through to the
        // dialog cases below.
        Object[] tela = TELAS.get(descricao);
        if (tela != null) {
            // The unchecked cast relies on index 1 of every TELAS row being an Activity class.
            Intent aberta = AmbienteDeTeste.telaIniciada(home, (Class<? extends Activity>) tela[1]);
            assertNotNull(descricao, aberta);
            // An Integer third cell marks the financial rows, where the expected tab arrives in
            // telaInicial. Since 0 is the default for a missing extra, a missing tab fails the
            // assertion.
            if (tela.length > 2 && tela[2] instanceof Integer) {
                assertEquals(tela[2], aberta.getIntExtra("telaInicial", 0));
            } else if (descricao.equals("MODULO_RASTREAMENTO_BIN_SAT")) {
                // BIN_SAT passes a plain int id and separate tracking data rather than one
                // configuration object, so it is checked field by field.
                assertEquals(modulo.getIdAssociacaoModulo(), aberta.getIntExtra("idAssociacaoModulo", 0));
                assertNotNull(aberta.getSerializableExtra("dadosRastreamento"));
            } else if (tela.length > 2) {
                String configuracao = new GsonBuilder().disableHtmlEscaping().create().toJson(aberta.getExtras().get((String) tela[2]));
                assertTrue(descricao + ": " + configuracao, configuracao.contains(modulo.getDescricaoApp()) && configuracao.contains(modulo.getUrl()));
            }
            // A route that opens a screen must not also leave a dialog showing.
            assertNull(descricao, dialogoAberto());
            return;
        }
        // Read before the branches. The WHATSAPP branch does not use it, because that route starts
        // the link directly without a question.
        Dialog dialogo = dialogoAberto();
        if (descricao.equals("MODULO_WHATSAPP")) {
            assertEquals("https://api.whatsapp.com/send?phone=+553133330011", shadowOf(home).getNextStartedActivity().getDataString());
        } else if (descricao.equals("MODULO_RASTREAMENTO_OFICIAL_SAT")) {
            assertEquals("O recurso 'Oficial Sat' não está disponível. Notifique sua associação.", texto(dialogo, android.R.id.message));
            // Answered with the positive button so that the alert does not stay open over the next
            // route.
            responderDialogo(Dialog.BUTTON_POSITIVE);
        } else if (descricao.equals("MODULO_LOGOUT")) {
            assertEquals("Deseja realmente sair do aplicativo?", texto(dialogo, android.R.id.message));
            // Cancelling must keep the session; the logged-in check proves it, and it lets the
            // remaining menu items run on the same home.
            responderDialogo(Dialog.BUTTON_NEGATIVE);
            assertTrue(new Globals(app).isUsuarioLogado());
        } else {
            // Descriptions ending in APP_EXTERNO and the generic MODULO_RASTREAMENTO ask about an
            // outside app, and every other module here asks about a link. The question text is
            // checked for which case applies.
            boolean aplicativo = descricao.endsWith("APP_EXTERNO") || descricao.equals("MODULO_RASTREAMENTO");
            assertTrue(descricao + ": " + texto(dialogo, android.R.id.message), texto(dialogo, android.R.id.message).startsWith(aplicativo ? "Deseja abrir o aplicativo externo" : "Deseja abrir o link externo"));
            // Discards whatever started before the answer, so the intent read after the positive
            // answer is the one that answer caused.
            while (shadowOf(home).getNextStartedActivity() != null) {
                // what started before the answer
            }
            responderDialogo(Dialog.BUTTON_POSITIVE);
            Intent aberta = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, aberta.getAction());
            // App routes are expected to open the store page for the package in modulo.getValue()
            // when that package is not installed, as in the route test. MODULO_INSTAGRAM expects
            // the association's own Instagram address instead of the module URL, and every other
            // link expects modulo.getUrl().
            String endereco = aplicativo ? "https://play.google.com/store/apps/details?id=" + modulo.getValue()
                    : descricao.equals("MODULO_INSTAGRAM") ? new Globals(app).consultarDadosAssociacao().getInstagram() : modulo.getUrl();
            assertEquals(descricao, endereco, aberta.getDataString());
        }
    }

    @Test
    public void homeEmCadaLayoutSaudaMostraVeiculosAtivosPrimeiroServicosBeneficiosEOficinas() throws Exception {
        // Replaces the first server vehicle with an inactive one with another plate. The expected
        // order, DEF4G56 then ZZZ9Z99, then shows that active vehicles come first whatever the
        // server order.
        JsonObject inativo = new JsonObject();
        inativo.addProperty("Id_Veiculo", "5009");
        inativo.addProperty("Placa", "ZZZ9Z99");
        inativo.addProperty("Modelo", "Uno");
        inativo.addProperty("Situacao", "INATIVO");
        AmbienteDeTeste.associadoNoServidor(MARIA).getAsJsonArray("ListaVeiculos").set(0, inativo);
        List<String> servicos = List.of("Documentos da Associação", "Promoção de Natal", "Clube de Vantagens", "Eventos", "Aviso de Furto e Roubo");
        for (int layout = 1; layout <= 3; layout++) {
            // Each pass stores the associate again after changing IdLayoutHome, so the home opened
            // in that pass uses the new layout.
            associacaoNoServidor().addProperty("IdLayoutHome", layout);
            AmbienteDeTeste.gravarAssociado(app, MARIA);
            PrincipalActivity home = abrirHome();

            assertEquals("Olá, Maria!", texto(home, R.id.txtBoasVindas));
            assertEquals(List.of("DEF4G56", "ZZZ9Z99"), textos(home.findViewById(R.id.recyclerVeiculos), R.id.labelPlaca));
            assertEquals("CG 160 Fan 2020/2020", textos(home.findViewById(R.id.recyclerVeiculos), R.id.labelModeloVeiculoCardView).get(0));
            // Layout 3 shows five services as fixed cards, while layouts 1 and 2 use a list:
            // layout 1 shows three services (subList(0, 3)) and layout 2 shows five.
            if (layout == 3) {
                int[] cartoes = {R.id.textoDescricaoServico01Layout03, R.id.textoDescricaoServico02Layout03, R.id.textoDescricaoServico03Layout03,
                        R.id.textoDescricaoServico04Layout03, R.id.textoDescricaoServico05Layout03};
                for (int i = 0; i < cartoes.length; i++) {
                    assertEquals(servicos.get(i), texto(home, cartoes[i]));
                }
                home.findViewById(R.id.cardServico01Layout03).performClick();
            } else {
                assertEquals(servicos.subList(0, layout == 1 ? 3 : 5), textos(home.findViewById(R.id.recyclerServicos), R.id.descricao_servico));
                itensDoAdaptador(home.findViewById(R.id.recyclerServicos)).get(0).findViewById(R.id.constraint_servicos).performClick();
            }
            // The first service in every layout is the association documents, so the tap in either
            // branch must start DocumentosActivity.
            assertNotNull(AmbienteDeTeste.telaIniciada(home, DocumentosActivity.class));
            RecyclerView beneficios = home.findViewById(R.id.recyclerBeneficios);
            RecyclerView oficinas = home.findViewById(R.id.recyclerOficinas);
            // Benefits and workshops fill in after the home opens, so the test waits until both
            // adapters have items before reading their texts.
            assertTrue(AmbienteDeTeste.esperar(() -> beneficios.getAdapter().getItemCount() > 0 && oficinas.getAdapter().getItemCount() > 0));
            assertEquals(List.of("Auto Center Brasil", "Borracharia Central"), textos(beneficios, R.id.textoEmpresaCard));
            assertEquals(List.of("Auto Center Savassi"), textos(oficinas, R.id.item_card_texto_nome_oficina_layout02));
            assertEquals(List.of("Belo Horizonte"), textos(oficinas, R.id.item_card_texto_distanca_layout02));
        }
    }

    @Test
    public void cadaItemDoMenuLateralECadaServicoEmDestaqueAbreSeuModulo() {
        instalarNavegador();
        PrincipalActivity home = abrirHome();
        List<View> servicos = itensDoAdaptador(home.findViewById(R.id.recyclerServicos));
        // The loop pairs the i-th service card with the i-th highlight, so the list on screen must
        // not hold more cards than the 3 highlights asked for, or get(i) throws.
        List<Modulo> destaques = new Globals(app).consultarModulosApp().consultarModulosDestaque(app, 3);
        for (int i = 0; i < servicos.size(); i++) {
            servicos.get(i).findViewById(R.id.constraint_servicos).performClick();
            verificarRota(home, destaques.get(i));
        }
        List<Modulo> menu = new Globals(app).consultarModulosApp().consultarModulosMenuLateral(app);
        // Pins the menu to 45 modules for this associate's data, so adding or dropping a module in
        // that data changes the count.
        assertEquals(45, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            // Each pass opens a fresh menu from the same home. verificarRota answers any dialog it
            // checks, so the next menu opens over a clear home.
            Modulo escolhido = escolherNoMenu(home, i);
            assertEquals(menu.get(i).getDescricaoModulo(), escolhido.getDescricaoModulo());
            verificarRota(home, escolhido);
        }
    }

    @Test
    public void semAssistenciaAtivaOMenuLateralTrazAAssistenciaPadrao() throws Exception {
        // Turning off every assistance integration is the case in which the menu offers the
        // default assistance.
        for (JsonElement assistencia : associacaoNoServidor().getAsJsonObject("ModulosIntegracoes").getAsJsonArray("MODULO_ASSISTENCIA")) {
            assistencia.getAsJsonObject().addProperty("Ativo", false);
        }
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        PrincipalActivity home = abrirHome();
        List<Modulo> menu = new Globals(app).consultarModulosApp().consultarModulosMenuLateral(app);
        int posicao = 0;
        // Finds where the default assistance sits in the menu order; if it is missing, get throws
        // IndexOutOfBoundsException and the test fails.
        while (!menu.get(posicao).getDescricaoModulo().equals("MODULO_ASSISTENCIA_PADRAO")) {
            posicao++;
        }
        Modulo escolhido = escolherNoMenu(home, posicao);
        assertEquals("Assistência 24h", escolhido.getDescricaoApp());
        verificarRota(home, escolhido);
    }

    @Test
    public void seloFinanceiroSegueASituacaoDoServidorEAbreOFinanceiro() {
        // Each pass marks one more invoice, matched by Id_objeto, as BAIXADO before reopening the
        // home: none first, then 9001, then 9002. The changes add up across passes, giving 2
        // overdue, then 1, then none.
        String[] baixadas = {null, "9001", "9002"};
        String[] textos = {"2 fatura(s) em atraso", "1 fatura(s) em atraso", "Mensalidades em dia"};
        int[] cores = {R.color.cor_erro_baixo, R.color.cor_aviso_baixo, R.color.cor_sucesso_baixo};
        PrincipalActivity home = null;
        for (int i = 0; i < textos.length; i++) {
            if (baixadas[i] != null) {
                for (JsonElement fatura : AmbienteDeTeste.servidor().estado().getAsJsonArray("Faturas")) {
                    if (fatura.getAsJsonObject().get("Id_objeto").getAsString().equals(baixadas[i])) {
                        fatura.getAsJsonObject().addProperty("Descricao_situacao", "BAIXADO");
                    }
                }
            }
            home = abrirHome();
            assertEquals(textos[i], texto(home, R.id.txtMensagemPrincipal));
            // Error, warning and success colours match those three states. The badge background
            // carries a SRC_ATOP filter, and PorterDuffColorFilter equality compares both colour
            // and mode.
            assertEquals(new PorterDuffColorFilter(app.getColor(cores[i]), PorterDuff.Mode.SRC_ATOP),
                    home.findViewById(R.id.linearFinanceiro).getBackground().getColorFilter());
        }
        // Uses the home from the last pass, the one with no overdue invoices.
        home.findViewById(R.id.linearFinanceiro).performClick();
        assertNotNull(AmbienteDeTeste.telaIniciada(home, PrincipalFinanceiroActivity.class));
    }

    @Test
    public void appDeRastreamentoInstaladoPerguntaAntesAbreOAppERegistraOAcesso() throws Exception {
        // Marks the generic tracking module as highlighted so that it becomes the first service
        // card, which the tap below uses.
        for (JsonElement modulo : associacaoNoServidor().getAsJsonObject("ModulosIntegracoes").getAsJsonArray("MODULO_RASTREAMENTO")) {
            if (modulo.getAsJsonObject().get("DescricaoModulo").getAsString().equals("MODULO_RASTREAMENTO")) {
                modulo.getAsJsonObject().addProperty("Destaque", true);
            }
        }
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        PackageInfo pacote = new PackageInfo();
        pacote.packageName = "br.com.exemplo.rastreador";
        pacote.applicationInfo = new android.content.pm.ApplicationInfo();
        pacote.applicationInfo.packageName = pacote.packageName;
        // Installs a package whose activity has a MAIN/LAUNCHER filter, so a launch intent for
        // that package resolves to inicio.
        shadowOf(app.getPackageManager()).installPackage(pacote);
        ComponentName inicio = new ComponentName(pacote.packageName, "br.com.exemplo.rastreador.Inicio");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(inicio);
        IntentFilter lancador = new IntentFilter(Intent.ACTION_MAIN);
        lancador.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(inicio, lancador);
        PrincipalActivity home = abrirHome();

        itensDoAdaptador(home.findViewById(R.id.recyclerServicos)).get(0).findViewById(R.id.constraint_servicos).performClick();
        // Nothing is started until the associate answers the question.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Deseja abrir o aplicativo externo de rastreamento?", texto(dialogoAberto(), android.R.id.message));
        responderDialogo(Dialog.BUTTON_POSITIVE);

        assertEquals(inicio, shadowOf(home).getNextStartedActivity().getComponent());
        // The access record reaches the server state some time after the answer, so the test waits
        // for the Acessos array before reading its first entry.
        assertTrue(AmbienteDeTeste.esperar(() -> AmbienteDeTeste.servidor().estado().has("Acessos")));
        assertEquals("RastreamentoAppExterno", AmbienteDeTeste.servidor().estado().getAsJsonArray("Acessos").get(0).getAsJsonObject().get("Acesso").getAsString());
    }

    @Test
    public void menuLateralMostraOCabecalhoESairDepoisDeConfirmarLimpaASessaoEVoltaAoInicio() {
        PrincipalActivity home = abrirHome();
        home.findViewById(R.id.iconeMenuLateral).performClick();
        MenuLateralActivity menu = abrirParaResultado(home, MenuLateralActivity.class);
        assertEquals("Maria Exemplo Da Silva", texto(menu, R.id.textViewNomeAssociado));
        assertEquals("529.982.247-25", texto(menu, R.id.textViewCPFAssociado));
        assertEquals("Associado desde 15/03/2021", texto(menu, R.id.textViewAssociadoDesde));
        List<View> itens = itensDoAdaptador(menu.findViewById(R.id.recyclerMenuLateral));
        assertEquals("Sair", texto(itens.get(itens.size() - 1), R.id.descricaopMenuLateral));

        // The last item is Sair. The menu returns it to the home, which asks before logging out.
        itens.get(itens.size() - 1).findViewById(R.id.constraintIconeDescricao).performClick();
        responder(home, menu);
        assertEquals("Deseja realmente sair do aplicativo?", texto(dialogoAberto(), android.R.id.message));
        responderDialogo(Dialog.BUTTON_POSITIVE);

        Globals globals = new Globals(app);
        // After the positive answer, both the login flag and the association-data flag are
        // cleared, the home starts SplashActivity, and it finishes itself.
        assertFalse(globals.isUsuarioLogado());
        assertFalse(globals.isDadosAssociacaoAtualizados());
        assertNotNull(AmbienteDeTeste.telaIniciada(home, SplashActivity.class));
        assertTrue(home.isFinishing());
    }

    @Test
    public void storiesAvancaVoltaFechaEAAcaoAbreOModuloDestinoNaHome() {
        PrincipalActivity home = abrirHome();
        RecyclerView bolhas = home.findViewById(R.id.recyclerStories);
        // Three story bubbles come from the association's data.
        assertEquals(3, bolhas.getAdapter().getItemCount());
        // Taps the first visible bubble, which opens the stories screen for a result.
        tocar(bolhas, R.id.cardViewStories);
        StoriesActivity stories = abrirParaResultado(home, StoriesActivity.class);
        RecyclerView historias = stories.findViewById(R.id.recyclerStories);
        // The stories open at position 0. Each Avancar moves one page forward and each Voltar one
        // page back, tracing 0 to 1 to 2 and then back from 2 to 1 to 0.
        assertEquals(0, posicaoVisivel(historias));

        tocar(historias, R.id.botaoAvancar);
        tocar(historias, R.id.botaoAvancar);
        assertEquals(2, posicaoVisivel(historias));
        tocar(historias, R.id.botaoVoltar);
        assertEquals(1, posicaoVisivel(historias));
        tocar(historias, R.id.botaoVoltar);
        assertEquals(0, posicaoVisivel(historias));
        // Ver mais on the first story finishes the stories screen with "Eventos" as its result
        // data, and the home then opens the events module.
        tocar(historias, R.id.constraintVerMais);
        responder(home, stories);
        assertEquals("Eventos", shadowOf(stories).getResultIntent().getDataString());
        assertNotNull(AmbienteDeTeste.telaIniciada(home, PrincipalEventosActivity.class));

        // Reuses the same bubbles list for a second visit. Closing with the close button returns
        // nothing that makes the home start a screen.
        tocar(bolhas, R.id.cardViewStories);
        StoriesActivity outra = abrirParaResultado(home, StoriesActivity.class);
        tocar(outra.findViewById(R.id.recyclerStories), R.id.botaoFecharStories);
        responder(home, outra);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void storyDeLinkExternoAbreOLinkDaPropriaStory() throws Exception {
        // The first banner is the first story, and it is pointed at an outside link.
        JsonObject historia = associacaoNoServidor().getAsJsonArray("ListaBanners").get(0).getAsJsonObject();
        historia.addProperty("TelaDestino", "Link Externo");
        historia.addProperty("LinkExterno", "https://exemplo-protecao.test/historia");
        AmbienteDeTeste.gravarAssociacao(app);
        instalarNavegador();
        PrincipalActivity home = abrirHome();
        tocar(home.findViewById(R.id.recyclerStories), R.id.cardViewStories);
        StoriesActivity stories = abrirParaResultado(home, StoriesActivity.class);
        tocar(stories.findViewById(R.id.recyclerStories), R.id.constraintVerMais);
        // The link question is answered on the stories screen itself, so the link is started from
        // stories, which is where the last assertion reads it.
        responderDialogo(Dialog.BUTTON_POSITIVE);
        assertEquals("https://exemplo-protecao.test/historia", shadowOf(stories).getNextStartedActivity().getDataString());
    }

    @Test
    public void popUpAbreSobreAHomeEAceitarAbreSeuDestino() {
        // With the default data, the pop-up's destination leads to PromocaoActivity.
        PrincipalActivity home = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        assertTrue(AmbienteDeTeste.esperar(() -> shadowOf(home).peekNextStartedActivityForResult() != null));
        PopUpActivity popUp = abrirParaResultado(home, PopUpActivity.class);
        assertEquals("Quero participar", texto(popUp, R.id.botaoAceitarPopUp));

        popUp.findViewById(R.id.botaoAceitarPopUp).performClick();
        responder(home, popUp);
        assertNotNull(AmbienteDeTeste.telaIniciada(home, PromocaoActivity.class));
    }

    @Test
    public void popUpDeLinkExternoPerguntaComSeusDoisBotoesEAbreOLink() {
        associacaoNoServidor().getAsJsonArray("PopUps").get(0).getAsJsonObject().addProperty("UrlExterno", "https://exemplo-protecao.test/promocao");
        instalarNavegador();
        PrincipalActivity home = homeComOPopUpAceitoPara("Link Externo");

        Dialog pergunta = dialogoAberto();
        // This question uses the app's own modal layout, with a title view and two vertical
        // buttons, not the AlertDialog message that verificarRota reads.
        assertEquals("Deseja abrir o link externo?", texto(pergunta, R.id.textoTituloModalPadrao));
        assertEquals(List.of("Abrir", "Cancelar"), botoesVisiveis(pergunta.getWindow().getDecorView()));
        // The first vertical button is "Abrir", as the button order asserted above shows.
        pergunta.findViewById(R.id.primeiroBotaoModalPadraoVertical).performClick();
        assertEquals("https://exemplo-protecao.test/promocao", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void doisRastreamentosAtivosDaoAEscolhaSoEntreOsDois() throws Exception {
        JsonArray rastreamentos = associacaoNoServidor().getAsJsonObject("ModulosIntegracoes").getAsJsonArray("MODULO_RASTREAMENTO");
        // Keeps only the first two tracking integrations; remove(2) keeps dropping whatever sits
        // at index 2 until two remain.
        while (rastreamentos.size() > 2) {
            rastreamentos.remove(2);
        }
        AmbienteDeTeste.gravarModulos(app);
        // The expected names come from the stored active tracking list, so the dialog's two
        // buttons must follow that same order.
        List<Modulo> ativos = new Globals(app).consultarModulosApp().getModulosIntegracoes().getRastreamentosAtivos();
        PrincipalActivity home = homeComOPopUpAceitoPara("Rastreamento");

        Dialog escolha = dialogoAberto();
        assertEquals("Rastreamento", texto(escolha, R.id.tituloModulo));
        assertEquals(List.of(ativos.get(0).getDescricaoApp(), ativos.get(1).getDescricaoApp()), botoesVisiveis(escolha.getWindow().getDecorView()));
        // The second button must route to the second active module, and verificarRota checks that
        // route.
        escolha.findViewById(R.id.botaoSegundoModulo).performClick();
        verificarRota(home, ativos.get(1));
    }

    @Test
    public void moduloDesligadoMostraNaoDisponivel() throws Exception {
        // Turns off the promotion module, so the pop-up's Promoção destination reaches a disabled
        // module.
        moduloNoServidor("MODULO_PROMOCAO").addProperty("Ativo", false);
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        PrincipalActivity home = homeComOPopUpAceitoPara("Promoção");

        // The alert names the module by its app name, and no screen is started.
        assertEquals("O recurso 'Promoção de Natal' não está disponível. Notifique sua associação.", texto(dialogoAberto(), android.R.id.message));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void cartaoDoVeiculoAbreOsDetalhesEOAvatarOsDadosDoAssociado() {
        PrincipalActivity home = abrirHome();
        // Item 1 is the second vehicle card, ABC1D23; its details screen receives the vehicle as
        // JSON in the veiculo extra.
        itensDoAdaptador(home.findViewById(R.id.recyclerVeiculos)).get(1).findViewById(R.id.constraintVisualizarPlano).performClick();
        Intent detalhes = AmbienteDeTeste.telaIniciada(home, DetalhesVeiculoActivity.class);
        assertEquals("ABC1D23", new Gson().fromJson(detalhes.getStringExtra("veiculo"), ClasseVeiculo.class).getPlaca());

        // The toolbar avatar opens the associate's own data.
        home.findViewById(R.id.imagemPerfilCardviewToolbar).performClick();
        assertNotNull(AmbienteDeTeste.telaIniciada(home, DadosAssociadoActivity.class));
    }
}
