/*
 * Drives the theft and robbery module screens under Robolectric against the in-memory test server
 * from AmbienteDeTeste, with the member stored by gravarAssociado before any screen opens. The
 * full-flow test walks vehicle selection, member data, occurrence type, location and confirmation
 * by opening each next activity from the Intent the previous one started. The other tests start a
 * single step directly, passing a ClasseFurtoRoubo from avisoDaMaria under the "FurtoRoubo" extra.
 * Results are checked through on-screen text, dialogs, toasts, started intents and the server's
 * "AvisosFurtoRoubo" array.
 */
package br.com.norvolin.modulofurtoroubo;

import static br.com.norvolin.genericos.AmbienteDeTeste.associacaoNoServidor;
import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.mensagemDoAlerta;
import static br.com.norvolin.genericos.AmbienteDeTeste.posicionarGps;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.GeocoderDeTeste;
import br.com.norvolin.genericos.MapaDeTeste;
import br.com.norvolin.modulofurtoroubo.controllers.ConfirmacaoFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.controllers.DadosAssociadoFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.controllers.DetalhesHistoricoFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.controllers.FurtoRouboPadraoActivity;
import br.com.norvolin.modulofurtoroubo.controllers.HistoricoFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.controllers.LocalizacaoFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.controllers.SelecaoPlacaFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.controllers.TipoOcorrenciaFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

/** Theft and robbery for Maria: the phone page, the notice form step by step, and the notice history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderDeTeste.class)
public class FurtoRouboTest {

    /**
     * Document number of the seeded member. It is used both to store the logged-in member and to
     * match the CpfAssociado field of notices the server receives.
     */
    private static final String MARIA = "52998224725";
    /**
     * Used as the Context for every Intent and, through shadowOf, to grant or deny permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reiniciarServidor() {
        // AmbienteDeTeste and GeocoderDeTeste hold static state shared across tests, so both are
        // reset here. Each test then starts from the same seeded server and the same two
        // addresses.
        AmbienteDeTeste.reiniciar();
        GeocoderDeTeste.ENDERECOS.clear();
        // This entry lies next to the GPS fix used later (-19.9352/-43.9331 against
        // -19.9353/-43.9330), so the GPS flow resolves to it. The Afonso Pena entry is the one the
        // search test finds.
        GeocoderDeTeste.ENDERECOS.add(GeocoderDeTeste.endereco("Rua dos Inconfidentes", "45", "Savassi", -19.9352, -43.9331));
        GeocoderDeTeste.ENDERECOS.add(GeocoderDeTeste.endereco("Avenida Afonso Pena", "1500", "Centro", -19.9245, -43.9352));
    }

    /**
     * Read again on each call, so the tests can compare its size before and after a send.
     */
    private static JsonArray avisosNoServidor() {
        return AmbienteDeTeste.servidor().estado().getAsJsonArray("AvisosFurtoRoubo");
    }

    private static <T extends Activity> T abrir(Class<T> tela, Intent pedido) {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked at once.
        return Robolectric.buildActivity(tela, pedido).setup().get();
    }

    /** The notice as the data step hands it on: Maria's first vehicle and her data. */
    private static ClasseFurtoRoubo avisoDaMaria(String tipo) {
        // tipo may be null, as in the test where no type is chosen. Location and reference are
        // left unset, and tests that need them set them on the returned object.
        ClasseFurtoRoubo aviso = new ClasseFurtoRoubo();
        aviso.setPlacaVeiculoAssociado("ABC1D23");
        aviso.setModeloVeiculo("Argo Drive 1.0");
        aviso.setNomeAssociado("Maria Exemplo da Silva");
        aviso.setCpfAssociado(MARIA);
        aviso.setTelefoneAssociado("(31)99999-1001");
        aviso.setTipoOcorrencia(tipo);
        return aviso;
    }

    /**
     * Phone page of the default module: the association's numbers, the emergency number and the
     * chat link.
     */
    @Test
    public void paginaDeTelefonesLigaParaOsNumerosDaAssociacaoParaO190EAbreOWhatsApp() throws Exception {
        // Points the module at the default variant shown by FurtoRouboPadraoActivity.
        associacaoNoServidor().getAsJsonObject("ModulosPadroes").getAsJsonObject("MODULO_FURTO_ROUBO").addProperty("DescricaoModulo", "MODULO_FURTO_ROUBO_PADRAO");
        // With the third phone removed, its row must be hidden, as checked below.
        associacaoNoServidor().remove("TelefoneFurtoRoubo3");
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        FurtoRouboPadraoActivity tela = abrir(FurtoRouboPadraoActivity.class, new Intent(app, FurtoRouboPadraoActivity.class));

        assertEquals("Aviso de Furto e Roubo", texto(tela, R.id.text_title_activity_modal));
        assertEquals(app.getString(R.string.TEXTO_SERVICOS_FURTO_ROUBO_PADRAO), texto(tela, R.id.textoMensagemFurtoRouboPadrao));
        assertEquals("(31) 3333-0020", texto(tela, R.id.textoPrimeiroTelefoneFurtoRoubo));
        assertEquals(View.GONE, tela.findViewById(R.id.constraintTerceiroTelefoneFurtoRoubo).getVisibility());

        // Dialling goes through a yes/no alert. Only the positive answer starts ACTION_DIAL, with
        // "tel:" followed by the number exactly as formatted on screen.
        tela.findViewById(R.id.linearLayoutSegundoBotaoLigarFurtoRoubo).performClick();
        assertEquals("Deseja fazer a ligação?", mensagemDoAlerta());
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        Intent ligacao = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, ligacao.getAction());
        assertEquals("tel:(31) 3333-0021", ligacao.getData().toString());

        // The emergency text goes through the same confirmation and dials 190.
        tela.findViewById(R.id.textoEmergenciaFurtoRouboPadrao).performClick();
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        assertEquals("tel:190", shadowOf(tela).getNextStartedActivity().getData().toString());

        // The chat button starts ACTION_VIEW at once, with no alert, and puts +55 before the
        // association's number.
        tela.findViewById(R.id.linearLayoutBotaoWhatsApp).performClick();
        Intent conversa = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, conversa.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+55(31) 99999-0020", conversa.getData().toString());
    }

    @Test
    public void avisoComOEnderecoDoGpsFicaNoServidorMostraSucessoEFechaOFormulario() throws Exception {
        // With the second vehicle set to INATIVO, the selection list must show only one vehicle.
        AmbienteDeTeste.associadoNoServidor(MARIA).getAsJsonArray("ListaVeiculos").get(1).getAsJsonObject().addProperty("Situacao", "INATIVO");
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        // Fine location is granted so the location step can use the GPS fix instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        posicionarGps(-19.9353, -43.9330);
        // Taken before the flow starts, so the later wait can tell when a new notice has arrived.
        int avisosAntes = avisosNoServidor().size();

        // Vehicle: only the active one is listed
        SelecaoPlacaFurtoRouboActivity selecao = abrir(SelecaoPlacaFurtoRouboActivity.class, new Intent(app, SelecaoPlacaFurtoRouboActivity.class));
        // dispor is used before getChildAt so the list's item views exist.
        RecyclerView veiculos = dispor(selecao.findViewById(R.id.recyclerVeiculosFurtoRoubo));
        assertEquals(1, veiculos.getAdapter().getItemCount());
        // The footer opens a dialog that shows the association's first phone.
        selecao.findViewById(R.id.linearLayoutRodape).performClick();
        assertEquals("(31) 3333-0020", texto(ShadowDialog.getLatestDialog(), R.id.txt_telefone_1));
        veiculos.getChildAt(0).performClick();
        // Taken as a for-result start so its requestCode can be checked at the end and the result
        // fed back.
        ShadowActivity.IntentForResult pedidoDados = shadowOf(selecao).getNextStartedActivityForResult();

        // Member data, then the type of occurrence
        DadosAssociadoFurtoRouboActivity dados = abrir(DadosAssociadoFurtoRouboActivity.class, pedidoDados.intent);
        assertEquals("Maria Exemplo da Silva", texto(dados, R.id.textoNomeAssociadoFurtoRoubo));
        dados.findViewById(R.id.botaoProximoDadosAssociado).performClick();
        // The data step starts the type step with a plain start, not for-result.
        TipoOcorrenciaFurtoRouboActivity tipo = abrir(TipoOcorrenciaFurtoRouboActivity.class, shadowOf(dados).getNextStartedActivity());
        ((Spinner) tipo.findViewById(R.id.spinnerEvento)).setSelection(2);
        // Idling the looper lets the spinner's selection listener run before "next". Position 2 is
        // what reaches the server as "Roubo".
        ShadowLooper.idleMainLooper();
        tipo.findViewById(R.id.botaoProximoTipoSolicitacao).performClick();

        // Location: the GPS address on the map, and a reference
        LocalizacaoFurtoRouboActivity local = abrir(LocalizacaoFurtoRouboActivity.class, shadowOf(tipo).getNextStartedActivity());
        // entregar hands a test map to the map fragment, so later markers and camera moves can be
        // read back.
        MapaDeTeste mapa = MapaDeTeste.entregar(local.getSupportFragmentManager().findFragmentById(R.id.mMap));
        // The fix is set again once the location screen and its map exist. The address then fills
        // in asynchronously, hence the wait.
        posicionarGps(-19.9353, -43.9330);
        assertTrue(AmbienteDeTeste.esperar(() -> !texto(local, R.id.textoLocalizacaoFinal).isEmpty()));
        // The text combines the geocoder entry's street, number and district with city, state and
        // CEP.
        assertEquals("Rua dos Inconfidentes, 45 - Savassi - Belo Horizonte/Minas Gerais - CEP: 30140-000", texto(local, R.id.textoLocalizacaoFinal));
        // Marker and camera sit on the GPS fix itself, not on the geocoder's slightly different
        // coordinates.
        assertEquals(new LatLng(-19.9353, -43.9330), mapa.ultimoMarcador().getPosition());
        assertEquals(new LatLng(-19.9353, -43.9330), mapa.ultimaPosicaoCamera());
        ((TextView) local.findViewById(R.id.textoReferenciaLocalFurtoRoubo)).setText("Em frente ao mercado");
        // "Next" asks for confirmation first, and only the positive answer starts the confirmation
        // step.
        local.findViewById(R.id.botaoProximoLocalizacao).performClick();
        responderDialogo(DialogInterface.BUTTON_POSITIVE);

        // Summary, terms accepted, sent
        ConfirmacaoFurtoRouboActivity confirmacao = abrir(ConfirmacaoFurtoRouboActivity.class, shadowOf(local).getNextStartedActivity());
        assertEquals("ABC1D23", texto(confirmacao, R.id.textoPlacaConfirmacao));
        // Confirming opens a terms dialog. Its switch must be toggled before "accept" sends
        // anything.
        confirmacao.findViewById(R.id.botaoConfirmarFurtoRoubo).performClick();
        Dialog termos = ShadowDialog.getLatestDialog();
        termos.findViewById(R.id.switchAceite).performClick();
        termos.findViewById(R.id.botaoAceitarTermos).performClick();
        // The send is asynchronous. The wait needs both a new server entry and a dialog other than
        // the terms one, which is the success alert.
        assertTrue(AmbienteDeTeste.esperar(() -> avisosNoServidor().size() > avisosAntes && ShadowDialog.getLatestDialog() != termos));
        assertEquals("Aviso de furto e roubo enviado com sucesso!", mensagemDoAlerta());

        // The newest notice is the last element of the server array.
        JsonObject aviso = avisosNoServidor().get(avisosNoServidor().size() - 1).getAsJsonObject();
        assertEquals("ABC1D23", aviso.get("PlacaVeiculoAssociado").getAsString());
        assertEquals("Roubo", aviso.get("TipoOcorrencia").getAsString());
        assertEquals(MARIA, aviso.get("CpfAssociado").getAsString());
        assertEquals("Rua dos Inconfidentes, 45 - Savassi - Belo Horizonte/Minas Gerais - CEP: 30140-000", aviso.get("Localizacao").getAsString());
        // The stored latitude is the GPS fix, -19.9353, not the geocoder's -19.9352. The tolerance
        // of 1e-6 tells them apart.
        assertEquals(-19.9353, aviso.get("Latitude").getAsDouble(), 1e-6);
        assertEquals("Em frente ao mercado", aviso.get("Referencia").getAsString());

        // "Entendi" closes the form back to where the module was opened
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        // Pressing "Entendi" sets result code 1 on the confirmation screen and finishes it.
        assertEquals(1, shadowOf(confirmacao).getResultCode());
        assertTrue(confirmacao.isFinishing());
        assertEquals(1, pedidoDados.requestCode); // a result reaches the vehicle list only when asked for one
        // Feeding code 1 back to the vehicle list makes it finish too, so the whole form closes.
        shadowOf(selecao).receiveResult(pedidoDados.intent, 1, new Intent());
        assertTrue(selecao.isFinishing());
    }

    @Test
    public void semTipoDeOcorrenciaOFormularioNaoAvanca() throws Exception {
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        // Opens the type step directly with a notice whose type is null.
        TipoOcorrenciaFurtoRouboActivity tipo = abrir(TipoOcorrenciaFurtoRouboActivity.class,
                new Intent(app, TipoOcorrenciaFurtoRouboActivity.class).putExtra("FurtoRoubo", avisoDaMaria(null)));
        tipo.findViewById(R.id.botaoProximoTipoSolicitacao).performClick();
        // With nothing selected, "next" only shows a toast and starts no activity.
        assertEquals("Favor selecionar um tipo de ocorrência para prosseguir.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tipo).getNextStartedActivity());
    }

    @Test
    public void enderecoBuscadoVaiAoMapaComCidadeEEstadoDoEndereco() throws Exception {
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The GPS provider is switched on here because this test sets no fix.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocalizacaoFurtoRouboActivity local = abrir(LocalizacaoFurtoRouboActivity.class,
                new Intent(app, LocalizacaoFurtoRouboActivity.class).putExtra("FurtoRoubo", avisoDaMaria("Furto")));
        MapaDeTeste mapa = MapaDeTeste.entregar(local.getSupportFragmentManager().findFragmentById(R.id.mMap));

        ((SearchView) local.findViewById(R.id.searchViewEnderecoFurtoRoubo)).setQuery("Avenida Afonso Pena 1500", true);
        // Search results arrive asynchronously, so the test waits for the results list to get an
        // adapter.
        assertTrue(AmbienteDeTeste.esperar(() -> ((RecyclerView) local.findViewById(R.id.recyclerEnderecosFurtoRoubo)).getAdapter() != null));
        // The geocoder shadow records whether the lookup ran on the main thread; here it must not
        // have.
        assertFalse(GeocoderDeTeste.buscaNaThreadDaTela);
        RecyclerView resultados = dispor(local.findViewById(R.id.recyclerEnderecosFurtoRoubo));
        // Only one of the two seeded addresses matches the query.
        assertEquals(1, resultados.getAdapter().getItemCount());
        assertEquals("Avenida Afonso Pena, 1500", texto(resultados.getChildAt(0), R.id.textoRuaEnderecoFurtoRoubo));
        resultados.getChildAt(0).performClick();
        // Tapping a result moves both marker and camera to that address's coordinates,
        // -19.9245/-43.9352.
        assertEquals(new LatLng(-19.9245, -43.9352), mapa.ultimoMarcador().getPosition());
        assertEquals(new LatLng(-19.9245, -43.9352), mapa.ultimaPosicaoCamera());

        ((TextView) local.findViewById(R.id.textoReferenciaLocalFurtoRoubo)).setText("Perto do parque");
        local.findViewById(R.id.botaoProximoLocalizacao).performClick();
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        ClasseFurtoRoubo aviso = (ClasseFurtoRoubo) shadowOf(local).getNextStartedActivity().getSerializableExtra("FurtoRoubo");
        // An address picked from the search carries district and city/state but no CEP, unlike the
        // GPS-built text.
        assertEquals("Avenida Afonso Pena, 1500 - Centro - Belo Horizonte/Minas Gerais", aviso.getLocalizacao());
    }

    @Test
    public void avisoSemAceiteDosTermosNaoEEnviadoESemRemetenteORecusoDoServidorApareceEmDialogo() throws Exception {
        // Without the association's sender e-mail, the server refuses the notice.
        associacaoNoServidor().remove("EmailPrincipal");
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        ClasseFurtoRoubo completo = avisoDaMaria("Furto");
        completo.setLocalizacao("Rua dos Inconfidentes, 45 - Savassi - Belo Horizonte/Minas Gerais");
        completo.setReferencia("Esquina");
        ConfirmacaoFurtoRouboActivity confirmacao = abrir(ConfirmacaoFurtoRouboActivity.class,
                new Intent(app, ConfirmacaoFurtoRouboActivity.class).putExtra("FurtoRoubo", completo));
        int avisosAntes = avisosNoServidor().size();

        confirmacao.findViewById(R.id.botaoConfirmarFurtoRoubo).performClick();
        Dialog termos = ShadowDialog.getLatestDialog();
        // Accepting without the switch only shows a toast and leaves the terms dialog open.
        termos.findViewById(R.id.botaoAceitarTermos).performClick();
        assertEquals("Para continuar é necessário concordar com os termos de uso.", ShadowToast.getTextOfLatestToast());
        assertTrue(termos.isShowing());

        termos.findViewById(R.id.switchAceite).performClick();
        termos.findViewById(R.id.botaoAceitarTermos).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != termos));
        // The refusal comes back as an alert mentioning e-mail, and no notice is added.
        assertTrue(mensagemDoAlerta().contains("email"));
        assertEquals(avisosAntes, avisosNoServidor().size());
    }

    @Test
    public void historicoMostraOsAvisosDoAssociadoDoMaisNovoAoMaisAntigo() throws Exception {
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        // Posts a second notice through the same server endpoint. The seeded server already holds
        // one "Furto" notice, dated 15/01/2025.
        AmbienteDeTeste.postar("sga/FurtoRoubo/cadastrarAvisoFurtoRoubo", "{\"Remetente\":\"contato@exemplo-protecao.test\",\"FurtoRoubo\":{\"CodigoAssociacao\":1,"
                + "\"CpfAssociado\":\"" + MARIA + "\",\"PlacaVeiculoAssociado\":\"ABC1D23\",\"ModeloVeiculo\":\"Argo Drive 1.0\",\"TipoOcorrencia\":\"Roubo\","
                + "\"Localizacao\":\"Avenida Afonso Pena, 1500\",\"Referencia\":\"Praça\"}}");

        SelecaoPlacaFurtoRouboActivity selecao = abrir(SelecaoPlacaFurtoRouboActivity.class, new Intent(app, SelecaoPlacaFurtoRouboActivity.class));
        // On the vehicle selection screen, botaoCustom opens the history.
        selecao.findViewById(R.id.botaoCustom).performClick();
        DetalhesHistoricoFurtoRouboActivity historico = abrir(DetalhesHistoricoFurtoRouboActivity.class, shadowOf(selecao).getNextStartedActivity());
        RecyclerView lista = historico.findViewById(R.id.recyclerDetalhesHistoricoFurtoFurto);
        // The history loads asynchronously, so the test waits for the list's adapter before laying
        // it out.
        assertTrue(AmbienteDeTeste.esperar(() -> lista.getAdapter() != null));
        dispor(lista);
        assertEquals(2, lista.getAdapter().getItemCount());
        // The notice just posted comes first, with status "EM ANÁLISE". The seeded "Furto" comes
        // second.
        assertEquals("Roubo", texto(lista.getChildAt(0), R.id.textoTipoOcorrenciaFurtoRoubo));
        assertEquals("EM ANÁLISE", texto(lista.getChildAt(0), R.id.textoStatusOcorrenciaFurtoRoubo));
        assertEquals("ABC1D23 - Argo Drive 1.0", texto(lista.getChildAt(0), R.id.textoVeiculoOcorrenciaFurtoRoubo));
        assertEquals("Furto", texto(lista.getChildAt(1), R.id.textoTipoOcorrenciaFurtoRoubo));
        assertEquals("15/01/2025", texto(lista.getChildAt(1), R.id.textoDataOcorrenciaFurtoRoubo));
    }

    @Test
    public void historicoPorVeiculoListaOsVeiculosEAbreOHistorico() throws Exception {
        AmbienteDeTeste.gravarAssociado(app, MARIA);
        HistoricoFurtoRouboActivity tela = abrir(HistoricoFurtoRouboActivity.class, new Intent(app, HistoricoFurtoRouboActivity.class));
        RecyclerView veiculos = dispor(tela.findViewById(R.id.recyclerPlacasHistoricoFurtoFurto));
        // No vehicle is deactivated here, so both of the member's vehicles are listed.
        assertEquals(2, veiculos.getAdapter().getItemCount());
        assertEquals("DEF4G56", texto(veiculos.getChildAt(1), R.id.textoPlaca));
        // Tapping a vehicle opens the history detail and passes its plate in a ClasseFurtoRoubo
        // under "FurtoRoubo".
        veiculos.getChildAt(1).performClick();
        Intent aberta = shadowOf(tela).getNextStartedActivity();
        assertEquals(DetalhesHistoricoFurtoRouboActivity.class.getName(), aberta.getComponent().getClassName());
        assertEquals("DEF4G56", ((ClasseFurtoRoubo) aberta.getSerializableExtra("FurtoRoubo")).getPlacaVeiculoAssociado());
    }
}
