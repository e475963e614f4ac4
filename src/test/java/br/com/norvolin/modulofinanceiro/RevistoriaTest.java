/*
 * Robolectric tests of a vehicle re-inspection. From the re-inspection tab, one vehicle gets an
 * alert and the other opens RevistoriaActivity. Photos are taken through the camera screen and
 * sent one per request before the re-inspection is requested. abrirRevistoria copies the vehicle
 * type's photo guide from the server into Globals and opens the screen for vehicle 5001.
 * fotografar drives one round of the camera screen, saving a generated bitmap and passing the
 * result back by hand. The minimum photo count in that guide decides whether sending is allowed.
 */
package br.com.norvolin.modulofinanceiro;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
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

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofinanceiro.controller.PrincipalFinanceiroActivity;
import br.com.norvolin.modulofinanceiro.controller.revistoria.CameraRevistoriaActivity;
import br.com.norvolin.modulofinanceiro.controller.revistoria.RevistoriaActivity;

/** Re-inspection of Maria's car (stand-in: vehicle type 1 asks 2 to 4 photos; her motorcycle's type has no re-inspection). */
@RunWith(RobolectricTestRunner.class)
public class RevistoriaTest {

    /**
     * CPF of the member whose two vehicles the tab lists.
     */
    private static final String CPF = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void entrar() throws Exception {
        // The server is reset and the member stored before each test, so request counts and stored
        // re-inspections start from the same state.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, CPF);
    }

    @Test
    public void abaRevistoriaListaOsVeiculosEAbreARevistoriaQuandoPermitida() {
        // The "telaInicial" extra makes the main screen open on the re-inspection tab.
        Intent pedido = new Intent(app, PrincipalFinanceiroActivity.class).putExtra("telaInicial", R.id.navigation_revistoria);
        PrincipalFinanceiroActivity tela = Robolectric.buildActivity(PrincipalFinanceiroActivity.class, pedido).setup().get();
        RecyclerView veiculos = dispor(tela.findViewById(R.id.recyclerVeiculosRevistoria));
        assertEquals(2, veiculos.getChildCount());

        // The second vehicle's type allows no re-inspection, so tapping it shows an alert naming
        // the type and starts no activity.
        veiculos.getChildAt(1).findViewById(R.id.linearPlacasVistoria).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != null));
        assertTrue(AmbienteDeTeste.mensagemDoAlerta().contains("Motocicleta"));
        assertNull(shadowOf(tela).peekNextStartedActivity());

        // Tapping the first vehicle checks permission on the server before the screen opens, so
        // the test waits for the started activity.
        veiculos.getChildAt(0).findViewById(R.id.linearPlacasVistoria).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> shadowOf(tela).peekNextStartedActivity() != null));
        Intent aberta = shadowOf(tela).getNextStartedActivity();
        assertEquals(RevistoriaActivity.class.getName(), aberta.getComponent().getClassName());
        assertEquals("5001", aberta.getStringExtra("idVeiculo"));
        // The same click stored the vehicle type's guide, whose minimum photo count here is 2.
        assertEquals(2, new Globals(app).consultarInformacoesTipoVeiculoBaseSga().getQuantidadeMinimaFotoRevistoria());
    }

    /** Opens RevistoriaActivity for the car after storing its type's photo guide, as the tab does. */
    private RevistoriaActivity abrirRevistoria() throws Exception {
        // The permission route for vehicle type 1 returns the type's photo guide, and it is stored
        // before the screen opens.
        JsonObject permissao = AmbienteDeTeste.postar("sga/Revistoria/consultarPermissaoRevistoria", "{\"CodigoAssociacao\":1,\"IdTipoVeiculo\":1}");
        new Globals(app).gravarInformacoesTipoVeiculoBaseSga(new Gson().toJson(permissao.get("TipoVeiculoBaseSga")));
        Intent pedido = new Intent(app, RevistoriaActivity.class).putExtra("idVeiculo", "5001");
        return Robolectric.buildActivity(RevistoriaActivity.class, pedido).setup().get();
    }

    /** The camera screen the activity opened saves a photo (the device part, CameraX, has no camera here) and its result goes back. */
    private String fotografar(RevistoriaActivity revistoria, int cor) {
        // Takes the camera request the re-inspection screen started last, so there must be an
        // unhandled one before each call.
        Intent abrirCamera = shadowOf(revistoria).getNextStartedActivityForResult().intent;
        CameraRevistoriaActivity camera = Robolectric.buildActivity(CameraRevistoriaActivity.class, abrirCamera).setup().get();
        // The caption is read before saving, since saving finishes the camera screen.
        String legenda = ((TextView) camera.findViewById(R.id.textoLegendaGuiaFoto)).getText().toString();
        // A 16x16 bitmap filled with one colour stands for the photo, and different colours make
        // the photos differ.
        Bitmap foto = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        foto.eraseColor(cor);
        camera.salvarFoto(foto);
        assertTrue(camera.isFinishing());
        // The camera's result goes back to the re-inspection screen under the same request Intent.
        shadowOf(revistoria).receiveResult(abrirCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        return legenda;
    }

    @Test
    public void fotosSaoEnviadasUmaAUmaEDepoisASolicitacao() throws Exception {
        RevistoriaActivity revistoria = abrirRevistoria();
        // One click starts the camera; the second fotografar call only finds a request because the
        // screen starts the camera again after each saved photo.
        revistoria.findViewById(R.id.botaoTirarFotoRevistoria).performClick();
        // Captions follow the guide's order, so the first photo is the front and the second the
        // rear.
        assertEquals("Frente do veículo", fotografar(revistoria, Color.RED));
        assertEquals("Traseira do veículo", fotografar(revistoria, Color.BLUE));
        assertEquals(2, ((RecyclerView) revistoria.findViewById(R.id.recyclerFotosRevistoria)).getAdapter().getItemCount());
        // The request count before sending lets the next assertions find exactly the requests this
        // send made.
        int antes = AmbienteDeTeste.servidor().estado().getAsJsonArray("Requisicoes").size();

        revistoria.findViewById(R.id.botaoEnviarRevistoria).performClick();
        Dialog termos = ShadowDialog.getLatestDialog();
        termos.findViewById(R.id.switchAceite).performClick();
        termos.findViewById(R.id.botaoAceitarTermos).performClick();
        // The main looper is run after accepting the terms so the queued sending work starts.
        ShadowLooper.idleMainLooper();
        // The success modal's title view may exist before it reads "Sucesso!", so both are checked
        // on the newest dialog.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textoTituloModalPadrao) != null
                && "Sucesso!".equals(AmbienteDeTeste.texto(ShadowDialog.getLatestDialog(), R.id.textoTituloModalPadrao))));

        JsonArray requisicoes = AmbienteDeTeste.servidor().estado().getAsJsonArray("Requisicoes");
        // Exactly three requests follow: the loop checks that the first two upload images, one per
        // photo, and the third requests the re-inspection.
        assertEquals(antes + 3, requisicoes.size());
        for (int i = 0; i < 3; i++) {
            assertTrue(requisicoes.get(antes + i).getAsJsonObject().get("Rota").getAsString()
                    .endsWith(i < 2 ? "enviarImagemRevistoria" : "solicitarRevistoria"));
        }
        JsonArray revistorias = AmbienteDeTeste.servidor().estado().getAsJsonArray("Revistorias");
        // The last re-inspection stored on the server is the one just sent, and it must hold the
        // vehicle, the member's e-mail and both photos.
        JsonObject registrada = revistorias.get(revistorias.size() - 1).getAsJsonObject();
        assertEquals("5001", registrada.get("IdVeiculo").getAsString());
        assertEquals("maria@exemplo.test", registrada.get("EmailAssociado").getAsString());
        assertEquals(2, registrada.getAsJsonArray("Fotos").size());

        // The modal's first button closes the re-inspection screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.primeiroBotaoModalPadraoVertical).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(revistoria.isFinishing());
    }

    @Test
    public void menosFotosQueOMinimoNaoEnvia() throws Exception {
        RevistoriaActivity revistoria = abrirRevistoria();
        revistoria.findViewById(R.id.botaoTirarFotoRevistoria).performClick();
        // Only one photo is taken, below the guide's minimum of 2.
        fotografar(revistoria, Color.GREEN);
        int antes = AmbienteDeTeste.servidor().estado().getAsJsonArray("Requisicoes").size();

        revistoria.findViewById(R.id.botaoEnviarRevistoria).performClick();
        ShadowLooper.idleMainLooper();
        // The screen refuses on the device with a toast, opens no terms dialog and sends no
        // request.
        assertEquals("Favor enviar no mínimo 2 fotos!", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.switchAceite) != null));
        assertEquals(antes, AmbienteDeTeste.servidor().estado().getAsJsonArray("Requisicoes").size());
    }
}
