/*
 * Checks the contact hub screens against the association data stored for the associate in `MARIA`
 * before each test. The screens covered are the hub's visible rows and where each leads, the about
 * page with its logo, the branch list with distances and a branch's details, and the ombudsman
 * form. Screens are opened through `abrir`. Later screens are built from the intent the previous
 * screen queued, so extras travel as they would in the app. Ombudsman submissions are read back
 * from the server state that `AmbienteDeTeste.servidor()` exposes.
 */
package br.com.norvolin.modulofaleconosco;

import static br.com.norvolin.genericos.AmbienteDeTeste.clicarItem;
import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.mensagemDoAlerta;
import static br.com.norvolin.genericos.AmbienteDeTeste.posicionarGps;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static br.com.norvolin.genericos.AmbienteDeTeste.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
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

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofaleconosco.controller.DetalhesOndeEstamosActivity;
import br.com.norvolin.modulofaleconosco.controller.FaleConoscoActivity;
import br.com.norvolin.modulofaleconosco.controller.OndeEstamosActivity;
import br.com.norvolin.modulofaleconosco.controller.OuvidoriaActivity;
import br.com.norvolin.modulofaleconosco.controller.SobreAssociacaoActivity;

/** The contact hub of Maria's association: its rows, the association's page, the branches and the ombudsman form. */
@RunWith(RobolectricTestRunner.class)
public class FaleConoscoTest {

    /**
     * CPF of the associate recorded before every test; all screens here read that associate's
     * stored data.
     */
    private static final String MARIA = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Association data as read back through `Globals`, so expected Instagram, logo URL and about
     * text come from the same source the screens use.
     */
    private ClasseAssociacao associacao;

    @Before
    public void prepararAssociada() throws Exception {
        // The environment is reset before the associate is recorded, so one test's changes to
        // server or stored data do not carry into the next.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        associacao = new Globals(app).consultarDadosAssociacao();
    }

    /**
     * Builds and runs the activity through `setup()` (create, start and resume) and returns it. A
     * null request is replaced by a plain explicit intent for the screen, while a non-null one
     * carries the extras a previous screen put on it.
     */
    private <T extends Activity> T abrir(Class<T> tela, Intent pedido) {
        return Robolectric.buildActivity(tela, pedido == null ? new Intent(app, tela) : pedido).setup().get();
    }

    @Test
    public void faleConoscoMostraSoAsLinhasComDadosEModuloAtivoECadaUmaAbreSuaTela() {
        FaleConoscoActivity tela = abrir(FaleConoscoActivity.class, null);
        assertEquals("Fale Conosco", texto(tela, R.id.text_title_activity_modal));
        assertEquals("Conheça a Associação Exemplo de Proteção Veicular", texto(tela, R.id.textoConhecaAssociacao));
        assertEquals("Versão: " + new Globals(app).consultarVersaoApp(), texto(tela, R.id.textoVersaoAtualApp));
        assertEquals("Nossas Unidades", texto(tela, R.id.textoOndeEstamos));
        // The Facebook row is hidden while the WhatsApp, Instagram and ombudsman rows show; the
        // test name ties each row's visibility to the association having that data with its module
        // on.
        assertEquals(View.GONE, tela.findViewById(R.id.linearLayoutCampoFacebook).getVisibility());
        for (int linha : new int[]{R.id.linearLayoutCampoWhatsApp, R.id.linearLayoutCampoInstagram, R.id.linearLayoutCampoOuvidoria}) {
            assertEquals(View.VISIBLE, tela.findViewById(linha).getVisibility());
        }

        // `linhas` and `destinos` are paired by index. Each click is checked with
        // `getNextStartedActivity()`, which takes the intent off the queue, so every assertion
        // sees only the intent its own click started.
        int[] linhas = {R.id.linearLayoutCampoConhecaAssociacao, R.id.linearLayoutCampoOndeEstamos, R.id.linearLayoutCampoOuvidoria};
        Class<?>[] destinos = {SobreAssociacaoActivity.class, OndeEstamosActivity.class, OuvidoriaActivity.class};
        for (int i = 0; i < linhas.length; i++) {
            tela.findViewById(linhas[i]).performClick();
            assertEquals(destinos[i].getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        }
        tela.findViewById(R.id.linearLayoutCampoWhatsApp).performClick();
        // WhatsApp opens directly with no dialog; the expected link carries the association's
        // phone in `+55` form.
        assertEquals("https://api.whatsapp.com/send?phone=+553133330011", shadowOf(tela).getNextStartedActivity().getDataString());

        // Instagram asks first; "Abrir" opens the association's page in the browser.
        ResolveInfo navegador = new ResolveInfo();
        navegador.activityInfo = new ActivityInfo();
        navegador.activityInfo.packageName = "com.android.browser";
        navegador.activityInfo.name = "Navegador";
        // Registers a browser for `ACTION_VIEW` on the association's Instagram URL, so the package
        // manager finds a handler for the intent the dialog fires.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(associacao.getInstagram())), navegador);
        tela.findViewById(R.id.linearLayoutCampoInstagram).performClick();
        // No intent is queued until the dialog is answered; the positive button is what starts the
        // view intent checked next.
        assertTrue(shadowOf(tela).getNextStartedActivity() == null);
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        assertEquals(associacao.getInstagram(), shadowOf(tela).getNextStartedActivity().getDataString());
    }

    @Test
    public void sobreAssociacaoMostraOTextoEALogo() throws Exception {
        // The logo is downloaded from the association's URL and stored Base64-encoded before the
        // screen is opened. The pixel at (0,0) of the shown bitmap must then equal that image's
        // corner colour.
        try (InputStream logo = new URL(associacao.getUrlLogomarca()).openStream()) {
            new Globals(app).gravarImagemLogo(Base64.encodeToString(logo.readAllBytes(), Base64.DEFAULT));
        }
        SobreAssociacaoActivity tela = abrir(SobreAssociacaoActivity.class, null);
        // Compared after `trim()`, so whitespace around the shown text does not fail the check.
        assertEquals(associacao.getTextoAssociacao(), texto(tela, R.id.textoSobreAssociacao).trim());
        ImageView imagem = tela.findViewById(R.id.imageViewLogoAssociacao);
        assertEquals(0xFF1E5AA8, ((BitmapDrawable) imagem.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void ondeEstamosListaAsFiliaisComDistanciaEODetalheLevaAteLa() {
        // Fine location is granted and a position is set before the screen opens, since the
        // distances asserted below depend on where the device is.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        posicionarGps(-19.92, -43.94);

        OndeEstamosActivity tela = abrir(OndeEstamosActivity.class, null);
        // The branch list fills in later, so the test waits for exactly two items; `assertTrue`
        // fails if that count is never reached.
        assertTrue(AmbienteDeTeste.esperar(() -> ((RecyclerView) tela.findViewById(R.id.recyclerViewFiliais)).getAdapter().getItemCount() == 2));
        RecyclerView filiais = dispor(tela.findViewById(R.id.recyclerViewFiliais));
        assertEquals(List.of("Sede Belo Horizonte", "Unidade Contagem"), textos(filiais, R.id.txtNomeFilial));
        // Distances are shown with a comma decimal separator and a `km` suffix, in the same order
        // as the names above.
        assertEquals(List.of("0,2 km", "8,6 km"), textos(filiais, R.id.txtKmFilial));

        filiais.getChildAt(0).findViewById(R.id.linearListaFiliais).performClick();
        // The detail screen is built from the intent the first row's click queued, so it receives
        // that row's branch.
        DetalhesOndeEstamosActivity detalhe = abrir(DetalhesOndeEstamosActivity.class, shadowOf(tela).getNextStartedActivity());
        assertEquals("Sede Belo Horizonte", texto(detalhe, R.id.txtEmpresa));
        assertEquals("Rua das Flores , 100 - Centro - Belo Horizonte MG - 30100-000", texto(detalhe, R.id.txtEndereco));
        assertEquals("(31) 3333-0010", texto(detalhe, R.id.telefone1DaEmpresa));
        assertEquals("(31) 3333-0011", texto(detalhe, R.id.telefone2DaEmpresa));
        assertEquals("(31) 99999-0010", texto(detalhe, R.id.telefone3DaEmpresa));
        assertEquals("sede@exemplo-protecao.test", texto(detalhe, R.id.txtEmailFilial));
        detalhe.findViewById(R.id.btnComoChegar).performClick();
        Intent seletor = shadowOf(detalhe).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, seletor.getAction());
        // The map link is wrapped in a chooser. The link starts at the position set earlier
        // (`-19.92,-43.94`) and queries the branch coordinates, for example
        // `geo:-19.92,-43.94?q=-19.9191,-43.9386`.
        assertEquals("geo:-19.92,-43.94?q=-19.9191,-43.9386", ((Intent) seletor.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    /**
     * Opens the form, picks the reason row whose text matches `motivo`, types a fixed description
     * and presses send. A null `motivo` leaves every reason unselected to reach the validation
     * path. The phone field is not touched, so what gets sent is whatever the screen filled in.
     */
    private OuvidoriaActivity preencherOuvidoria(String motivo) {
        OuvidoriaActivity tela = abrir(OuvidoriaActivity.class, null);
        RecyclerView motivos = dispor(tela.findViewById(R.id.recyclerViewMotivos));
        if (motivo != null) {
            clicarItem(motivos, R.id.textoRadioItem, motivo, 0);
        }
        ((TextView) tela.findViewById(R.id.editDescricaoSolicitacao)).setText("Atendimento demorado na vistoria.");
        tela.findViewById(R.id.botaoEnviarOuvidoria).performClick();
        return tela;
    }

    private static JsonArray ouvidorias() {
        JsonObject estado = AmbienteDeTeste.servidor().estado();
        // Returns an empty array when no submission has been recorded yet, so `size()` checks read
        // 0 instead of failing on a missing key.
        return estado.has("Ouvidorias") ? estado.getAsJsonArray("Ouvidorias") : new JsonArray();
    }

    @Test
    public void ouvidoriaEnviaMotivoTelefoneEmailETextoEOkFechaOFormulario() {
        OuvidoriaActivity tela = preencherOuvidoria("Denúncia");
        // Sending finishes later, so the test waits for a dialog to be showing before reading what
        // the server recorded.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        JsonObject envio = ouvidorias().get(0).getAsJsonObject();
        JsonObject ouvidoria = envio.getAsJsonObject("Ouvidoria");
        assertEquals("Denúncia", ouvidoria.get("TipoOuvidoria").getAsString());
        // The sent phone must equal the phone field as shown, whatever the screen filled it with.
        assertEquals(texto(tela, R.id.editTelefoneOuvidoria), ouvidoria.get("TelefoneAssociado").getAsString());
        assertEquals("maria@exemplo.test", ouvidoria.get("EmailAssociado").getAsString());
        assertEquals("Atendimento demorado na vistoria.", ouvidoria.get("Mensagem").getAsString());
        assertEquals("ouvidoria@exemplo-protecao.test", envio.get("Remetente").getAsString());
        // The main contact address goes in the copies; the next test shows it also becomes the
        // sender when the association has no ombudsman address.
        assertEquals("contato@exemplo-protecao.test", envio.getAsJsonArray("Copias").get(0).getAsString());

        assertEquals("Envio realizado com sucesso. Obrigado pelo contato!", mensagemDoAlerta());
        // The form stays open while the success dialog is up and only finishes once its positive
        // button is pressed.
        assertFalse(tela.isFinishing());
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        assertTrue(tela.isFinishing());
    }

    @Test
    public void ouvidoriaSemMotivoNaoEnviaESemEmailDeOuvidoriaUsaOPrincipal() throws Exception {
        // With no reason chosen, pressing send shows a toast and records nothing.
        preencherOuvidoria(null);
        assertEquals("Favor selecionar o motivo do contato.", ShadowToast.getTextOfLatestToast());
        // Pending main-thread work is run first, so a submission posted by mistake would show up
        // in the count below.
        ShadowLooper.idleMainLooper();
        assertEquals(0, ouvidorias().size());

        // `EmailOuvidoria` is removed from the server's association, then the association is
        // stored again. This way the next form reads data without an ombudsman address and the
        // sender falls back to the main contact address.
        AmbienteDeTeste.associacaoNoServidor().remove("EmailOuvidoria");
        AmbienteDeTeste.gravarAssociacao(app);
        preencherOuvidoria("Elogio");
        // Exactly one submission is expected, because the earlier attempt without a reason
        // recorded none.
        assertTrue(AmbienteDeTeste.esperar(() -> ouvidorias().size() == 1));
        assertEquals("contato@exemplo-protecao.test", ouvidorias().get(0).getAsJsonObject().get("Remetente").getAsString());
    }
}
