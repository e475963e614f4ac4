/*
 * Tests the vehicle details screen and the plan-details and re-inspection flows it opens. Each
 * test starts from a vehicle that the member's stored data holds. abrir stores the member,
 * serializes the chosen stored vehicle with Gson into the veiculo extra, starts the activity, and
 * waits for the progress view to hide before returning. veiculoNoServidor returns the server's own
 * JSON for a vehicle, so a test can change it and then call abrir, as
 * situacaoForaDasPermitidasEscondeRefazerVistoria does. Activities the screen starts are never
 * launched by the system: tests take the started intent and build the next activity from it.
 */
package br.com.norvolin.moduloassociado;

import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociado.controllers.DetalhesPlanoActivity;
import br.com.norvolin.moduloassociado.controllers.DetalhesVeiculoActivity;
import br.com.norvolin.modulofinanceiro.controller.revistoria.RevistoriaActivity;

/** Maria's vehicles: the car (5001) has plan products and a re-inspection guide; the motorcycle (5002) has neither. */
@RunWith(RobolectricTestRunner.class)
public class DetalhesVeiculoTest {

    private static final String CPF = "52998224725";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reiniciarServidor() {
        // Only the server is reset here, because storing the member happens in abrir, after a test
        // has had the chance to edit server data.
        AmbienteDeTeste.reiniciar();
    }

    /** The vehicle of the stand-in's member, adjusted there before the login stores it. */
    private static JsonObject veiculoNoServidor(String id) {
        // Vehicle ids are compared as strings. The JsonObject returned is the live one inside the
        // server state, so addProperty on it changes what the server answers. An unknown id throws
        // IllegalArgumentException carrying the id.
        for (JsonElement veiculo : AmbienteDeTeste.associadoNoServidor(CPF).getAsJsonArray("ListaVeiculos")) {
            if (veiculo.getAsJsonObject().get("Id_Veiculo").getAsString().equals(id)) {
                return veiculo.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException(id);
    }

    /** Opens the details as the home screen does: the stored vehicle as JSON in "veiculo", once the products have come back. */
    private DetalhesVeiculoActivity abrir(int indice) throws Exception {
        AmbienteDeTeste.gravarAssociado(app, CPF);
        // indice indexes the stored vehicle list. Index 0 is the vehicle with id 5001, as the
        // idVeiculo extra sent to re-inspection shows.
        ClasseVeiculo veiculo = new Globals(app).consultarDadosUsuario().getListaVeiculos().get(indice);
        Intent pedido = new Intent(app, DetalhesVeiculoActivity.class).putExtra("veiculo", new Gson().toJson(veiculo));
        DetalhesVeiculoActivity tela = Robolectric.buildActivity(DetalhesVeiculoActivity.class, pedido).setup().get();
        // The progress view hides once the products request has returned, so the fields and button
        // visibility are final when abrir returns.
        assertTrue(AmbienteDeTeste.esperar(() -> tela.findViewById(R.id.progressViewPadrao).getVisibility() != View.VISIBLE));
        return tela;
    }

    @Test
    public void mostraOVeiculoEOsProdutosDoPlanoESolicitaAssistencia() throws Exception {
        DetalhesVeiculoActivity tela = abrir(0);
        assertEquals("Argo Drive 1.0", texto(tela, R.id.txtModeloVeiculo));
        assertEquals("ABC1D23", texto(tela, R.id.txtPlacaVeiculo));
        assertEquals("2021", texto(tela, R.id.txtAnoModeloVeiculo));
        assertEquals("2020", texto(tela, R.id.txtAnoFabricacaoVeiculo));
        assertEquals("15/03/2021", texto(tela, R.id.txtDataContrato));

        // The plan button is visible because the vehicle has plan products. Its intent is used to
        // build DetalhesPlanoActivity directly, and three products are expected there.
        assertEquals(View.VISIBLE, tela.findViewById(R.id.botaoDetalhesPlano).getVisibility());
        tela.findViewById(R.id.botaoDetalhesPlano).performClick();
        Intent plano = AmbienteDeTeste.telaIniciadaAgora(tela, DetalhesPlanoActivity.class);
        assertNotNull(plano);
        DetalhesPlanoActivity detalhesPlano = Robolectric.buildActivity(DetalhesPlanoActivity.class, plano).setup().get();
        ListView produtos = detalhesPlano.findViewById(R.id.listaProdutosVeiculo);
        assertEquals(3, produtos.getAdapter().getCount());
        assertEquals("Proteção contra roubo e furto", produtos.getAdapter().getItem(0));
        assertEquals("2020", texto(detalhesPlano, R.id.txtAnoFabricacaoVeiculoDetalhesPlano));

        // Requesting assistance finishes the screen and leaves result code 30 for the screen that
        // opened it.
        tela.findViewById(R.id.botaoSolicitarAssistencia).performClick();
        assertEquals(30, shadowOf(tela).getResultCode());
        assertTrue(tela.isFinishing());
    }

    @Test
    public void refazerVistoriaConsultaAPermissaoEAbreARevistoriaOuMostraARecusa() throws Exception {
        DetalhesVeiculoActivity moto = abrir(1);
        // Clicking re-inspect makes the app query permission. For the motorcycle the answer is a
        // refusal alert that mentions the vehicle type, and no activity is started.
        assertEquals(View.GONE, moto.findViewById(R.id.botaoDetalhesPlano).getVisibility()); // no plan products
        assertEquals(View.VISIBLE, moto.findViewById(R.id.botaoRefazerVistoria).getVisibility());
        moto.findViewById(R.id.botaoRefazerVistoria).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != null));
        assertTrue(AmbienteDeTeste.mensagemDoAlerta().contains("Motocicleta"));
        assertNull(shadowOf(moto).getNextStartedActivity());

        // For the car the permission is granted, RevistoriaActivity receives the vehicle id, and
        // the vehicle-type info kept through Globals now has 4 as the maximum photo count.
        DetalhesVeiculoActivity carro = abrir(0);
        carro.findViewById(R.id.botaoRefazerVistoria).performClick();
        Intent revistoria = AmbienteDeTeste.telaIniciada(carro, RevistoriaActivity.class);
        assertEquals("5001", revistoria.getStringExtra("idVeiculo"));
        assertEquals(4, new Globals(app).consultarInformacoesTipoVeiculoBaseSga().getQuantidadeMaximaFotoRevistoria());
    }

    @Test
    public void situacaoForaDasPermitidasEscondeRefazerVistoria() throws Exception {
        // Setting the server-side situation before abrir means the stored vehicle carries it, and
        // with this situation the re-inspect button is hidden.
        veiculoNoServidor("5001").addProperty("Situacao", "INADIMPLENTE");
        assertEquals(View.GONE, abrir(0).findViewById(R.id.botaoRefazerVistoria).getVisibility());
    }
}
