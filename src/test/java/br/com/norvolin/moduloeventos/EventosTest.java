/*
 * Robolectric tests that drive the events module's screens end to end against the server state
 * kept by AmbienteDeTeste. Each screen is opened by hand from a parcelled copy of the intent its
 * parent launched. Buttons are clicked, and each finished child's result is passed back to its
 * parent through the shadow API. Between steps the tests edit the "Evento" parameters in place to
 * switch features on or off, and they read the last stored event to check what the screens sent.
 * The fields principal, gerais, pedidoGerais and pedidoDescricao are filled by ateDescricao or
 * abrirDetalheDoHistorico, so a test that hands results back to them must call one of those first.
 */
package br.com.norvolin.moduloeventos;

import static br.com.norvolin.genericos.AmbienteDeTeste.itens;
import static br.com.norvolin.genericos.AmbienteDeTeste.mensagemDoAlerta;
import static br.com.norvolin.genericos.AmbienteDeTeste.posicionarGps;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciada;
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
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Base64;
import java.util.Locale;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.GeocoderDeTeste;
import br.com.norvolin.moduloeventos.controllers.AcompanharReparoEventosActivity;
import br.com.norvolin.moduloeventos.controllers.AnexarImagemEventoActivity;
import br.com.norvolin.moduloeventos.controllers.CameraEventos;
import br.com.norvolin.moduloeventos.controllers.ChecklistEventosActivity;
import br.com.norvolin.moduloeventos.controllers.DescricaoEventoActivity;
import br.com.norvolin.moduloeventos.controllers.DetalhesHistoricoEventoActivity;
import br.com.norvolin.moduloeventos.controllers.HistoricoEventosActivity;
import br.com.norvolin.moduloeventos.controllers.InformacoesBoletimOcorenciaEventoActivity;
import br.com.norvolin.moduloeventos.controllers.InformacoesGeraisEventoActivity;
import br.com.norvolin.moduloeventos.controllers.LocalizacaoEventoActivity;
import br.com.norvolin.moduloeventos.controllers.OpcoesAnexarImagemDocumentoEventoActivity;
import br.com.norvolin.moduloeventos.controllers.PrincipalEventosActivity;
import br.com.norvolin.moduloeventos.controllers.TermosEventoActivity;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoHistorico;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaAuxiliarEvento;

/**
 * Events of Maria's car (stand-in: motive 1 "Colisão" asks every step, motive 2 "Quebra de vidro" none; documents
 * 31 and 32 required; event 801 of the car in repair with three statuses).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderDeTeste.class)
public class EventosTest {

    /**
     * Stored as the associate in entrar before each test, so an associate record exists before any
     * screen opens.
     */
    private static final String CPF = "52998224725";
    /**
     * Robolectric's application; it is the context for the first intent and the target of
     * permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by ateDescricao and abrirDetalheDoHistorico; it is the last parent in the result chain
     * that ends the full documents test.
     */
    private PrincipalEventosActivity principal;
    /**
     * The general-info screen opened by ateDescricao; later tests hand the description screen's
     * result back to it.
     */
    private InformacoesGeraisEventoActivity gerais;
    /**
     * The intent the home launched for the general-info screen, kept so devolver can match gerais'
     * result to that request.
     */
    private Intent pedidoGerais;
    /**
     * The intent gerais launched for the description screen, needed when the description's result
     * is handed back to gerais.
     */
    private Intent pedidoDescricao;

    @Before
    public void entrar() throws Exception {
        // Reset comes first so server state and stored data from an earlier test cannot leak into
        // this one; the associate is then written on top of the fresh state.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, CPF);
        // The list is static in the Geocoder shadow, so it would otherwise keep addresses that an
        // earlier test added.
        GeocoderDeTeste.ENDERECOS.clear();
    }

    /**
     * Returns the live "Evento" object of the association on the server. Tests edit it in place
     * with addProperty or add and then open screens to see the effect.
     */
    private JsonObject parametrosEvento() {
        return AmbienteDeTeste.associacaoNoServidor().getAsJsonObject("Evento");
    }

    /**
     * Takes the last element of the server's "Eventos" array, which is the one a submit just
     * appended. On an empty array size() - 1 is -1 and get throws.
     */
    private JsonObject ultimoEvento() {
        JsonArray eventos = AmbienteDeTeste.servidor().estado().getAsJsonArray("Eventos");
        return eventos.get(eventos.size() - 1).getAsJsonObject();
    }

    /** Opens the screen with a parcelled copy of the intent: its extras arrive as copies, as they do on a device. */
    private static <T extends Activity> T abrir(Class<T> tela, Intent pedido) {
        // The intent is written to a Parcel and read back, so serializable extras reach the screen
        // as deserialized copies rather than the test's own objects.
        Parcel parcel = Parcel.obtain();
        pedido.writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads from the first byte written.
        parcel.setDataPosition(0);
        Intent copia = Intent.CREATOR.createFromParcel(parcel);
        // The copy is already built, so the parcel can go back to the pool before the screen
        // starts.
        parcel.recycle();
        // setup() runs the lifecycle through create, start and resume, so the screen's views and
        // loaders are live on return.
        return Robolectric.buildActivity(tela, copia).setup().get();
    }

    /** Hands the finished child's result back to the screen that started it. */
    private static void devolver(Activity pai, Intent pedido, Activity filho) {
        // A child that has not finished would hand back a meaningless result code, so this fails
        // early instead.
        assertTrue(filho.isFinishing());
        // receiveResult finds the request code by the original intent, so pedido must be the exact
        // intent telaIniciada returned for that child.
        shadowOf(pai).receiveResult(pedido, shadowOf(filho).getResultCode(), shadowOf(filho).getResultIntent());
    }

    /** The module's home after its parameters came back. */
    private PrincipalEventosActivity abrirInicio() {
        PrincipalEventosActivity tela = abrir(PrincipalEventosActivity.class, new Intent(app, PrincipalEventosActivity.class));
        // The home sets its list adapter only after the module's parameters arrive asynchronously;
        // esperar polls until then and returns false on timeout, which fails the assert.
        assertTrue(AmbienteDeTeste.esperar(() -> ((RecyclerView) tela.findViewById(R.id.recyclerVeiculosEvento)).getAdapter() != null));
        return tela;
    }

    /** Picks the row of the bottom-sheet list and confirms it. */
    private static void escolherNoModal(int posicao) {
        // The bottom sheet opened by the caller's previous click is the newest dialog.
        Dialog modal = ShadowDialog.getLatestDialog();
        // The radio in the row must be checked before confirming; confirming alone does not choose
        // a row.
        itens(modal.findViewById(R.id.listaItensModal)).get(posicao).findViewById(R.id.radioItemModalEvento).performClick();
        modal.findViewById(R.id.botaoConfirmarModal).performClick();
    }

    /** Home, "Novo evento" on the car, the general info (motive, date, time, involvement) and on to the description. */
    private DescricaoEventoActivity ateDescricao(int posicaoMotivo) {
        // Also assigns the principal, pedidoGerais, gerais and pedidoDescricao fields that later
        // hand-backs rely on.
        principal = abrirInicio();
        itens(principal.findViewById(R.id.recyclerVeiculosEvento)).get(0).findViewById(R.id.botaoNovoEvento).performClick();
        pedidoGerais = telaIniciada(principal, InformacoesGeraisEventoActivity.class);
        gerais = abrir(InformacoesGeraisEventoActivity.class, pedidoGerais);
        gerais.findViewById(R.id.textoSelecioneMotivo).performClick();
        escolherNoModal(posicaoMotivo);
        gerais.findViewById(R.id.textoDataOcorrido).performClick();
        // The date is two days back; the first test asserts the same value as data_evento.
        LocalDate dia = LocalDate.now().minusDays(2);
        DatePickerDialog data = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so for example May (5) is passed as 4.
        data.updateDate(dia.getYear(), dia.getMonthValue() - 1, dia.getDayOfMonth());
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        gerais.findViewById(R.id.textoHora).performClick();
        TimePickerDialog hora = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:30 is what the first test later finds stored in hora_evento.
        hora.updateTime(14, 30);
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        // With motive, date and time set but no involvement chosen, the next button must still be
        // disabled.
        assertFalse(gerais.findViewById(R.id.botaoProximoDadosEvento).isEnabled());
        gerais.findViewById(R.id.textoEnvolvimentoEvento).performClick();
        // Row 1 of the involvement sheet; in the first test the stored tipo_participacao for it is
        // "V".
        escolherNoModal(1);
        gerais.findViewById(R.id.botaoProximoDadosEvento).performClick();
        // Keeps the intent gerais launched so the description's result can later be returned to
        // gerais.
        pedidoDescricao = telaIniciada(gerais, DescricaoEventoActivity.class);
        return abrir(DescricaoEventoActivity.class, pedidoDescricao);
    }

    private static void descrever(DescricaoEventoActivity descricao) {
        ((EditText) descricao.findViewById(R.id.textoEditavelDescricaoEvento)).setText("O carro da frente freou de repente na avenida.");
        descricao.findViewById(R.id.botaoProximoDescricaoEvento).performClick();
    }

    @Test
    public void inicioListaOsVeiculosComAsOpcoesQueOsParametrosPermitem() {
        PrincipalEventosActivity tela = abrirInicio();
        View carro = itens(tela.findViewById(R.id.recyclerVeiculosEvento)).get(0);
        // Two vehicle rows are expected for the associate in the test data.
        assertEquals(2, ((RecyclerView) tela.findViewById(R.id.recyclerVeiculosEvento)).getChildCount());
        assertEquals("ABC1D23", texto(carro, R.id.textoPlaca));
        assertEquals(View.VISIBLE, carro.findViewById(R.id.botaoNovoEvento).getVisibility());
        assertEquals(View.VISIBLE, carro.findViewById(R.id.botaoHistorico).getVisibility());
        assertEquals("Eventos", texto(tela, R.id.text_title_activity_modal));

        // Turns off event creation in the parameters; the home opened next hides "Novo evento" on
        // the car but keeps "Histórico".
        parametrosEvento().getAsJsonObject("ParametrosEvento").addProperty("PermiteCadastroEventosAPP", false);
        carro = itens(abrirInicio().findViewById(R.id.recyclerVeiculosEvento)).get(0);
        assertEquals(View.GONE, carro.findViewById(R.id.botaoNovoEvento).getVisibility());
        assertEquals(View.VISIBLE, carro.findViewById(R.id.botaoHistorico).getVisibility());
    }

    @Test
    public void novoEventoPassaPorCadaEtapaQueOMotivoPedeEOServidorGuardaAsRespostas() {
        // Motive row 0, which the submit below stores as "Colisão".
        DescricaoEventoActivity descricao = ateDescricao(0);
        EditText campo = descricao.findViewById(R.id.textoEditavelDescricaoEvento);
        // These 26 characters are too short: the next button stays disabled and the counter reads
        // -4.
        campo.setText("Batida leve no cruzamento.");
        assertFalse(descricao.findViewById(R.id.botaoProximoDescricaoEvento).isEnabled());
        assertEquals("-4", texto(descricao, R.id.textoCaracteresRemanescentes));
        descrever(descricao);
        Intent pedidoLocalizacao = telaIniciada(descricao, LocalizacaoEventoActivity.class);
        assertNotNull(pedidoLocalizacao);
        // A cancelled result from the location screen must not close the description screen.
        shadowOf(descricao).receiveResult(pedidoLocalizacao, Activity.RESULT_CANCELED, null);
        assertFalse(descricao.isFinishing());

        // the address from GPS: position and the Geocoder's address for it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        posicionarGps(-19.93, -43.94);
        Address endereco = GeocoderDeTeste.endereco("Avenida Afonso Pena", "1500", "Centro", -19.93, -43.94);
        endereco.setPostalCode("30130-005");
        GeocoderDeTeste.ENDERECOS.add(endereco);
        LocalizacaoEventoActivity localizacao = abrir(LocalizacaoEventoActivity.class, pedidoLocalizacao);
        // Accepting the GPS prompt makes the screen fill the address field from the Geocoder
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.botaoDarAcessoGps).performClick();
        // Only the start is checked because the field text continues after the neighbourhood.
        assertTrue(((EditText) localizacao.findViewById(R.id.editEnderecoOrigemEvento)).getText().toString().startsWith("Avenida Afonso Pena 1500, Centro"));
        localizacao.findViewById(R.id.botaoProximoLocalizacaoEvento).performClick();

        ChecklistEventosActivity checklist = abrir(ChecklistEventosActivity.class, telaIniciada(localizacao, ChecklistEventosActivity.class));
        // The motive asks five checklist questions.
        assertEquals(5, ((RecyclerView) checklist.findViewById(R.id.recyclerChecklistEvento)).getAdapter().getItemCount());
        // Five alternating answers; the submit stores them as the flags Y N Y on Evento and Y N on
        // EventoItem.
        for (int resposta : new int[]{R.id.botaoSimChecklist, R.id.botaoNaoChecklist, R.id.botaoSimChecklist, R.id.botaoNaoChecklist, R.id.botaoSimChecklist}) {
            checklist.findViewById(resposta).performClick();
        }

        InformacoesBoletimOcorenciaEventoActivity boletim = abrir(InformacoesBoletimOcorenciaEventoActivity.class, telaIniciada(checklist, InformacoesBoletimOcorenciaEventoActivity.class));
        ((EditText) boletim.findViewById(R.id.textoNumeroBOEvento)).setText("2025-0098765");
        // The report date and time pickers are accepted with their defaults.
        boletim.findViewById(R.id.textoDataOcorridoBOEvento).performClick();
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        boletim.findViewById(R.id.textoHoraBOEvento).performClick();
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        // The hour is read before and after submitting, so the stored registration hour matches
        // one of them even if the clock crosses an hour while the test waits.
        int horaAntes = LocalTime.now().getHour();
        boletim.findViewById(R.id.botaoProximoBoletimEvento).performClick();
        // The alert's title view appears only once the submit has answered, so this wait also
        // waits for the server write.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textoTituloAlertaEvento) != null));
        int horaDepois = LocalTime.now().getHour();

        JsonObject registrado = ultimoEvento();
        // The protocol shown is the year and the number joined with no separator.
        assertEquals("Seu protocolo é " + registrado.get("protocolo_ano").getAsString() + registrado.get("protocolo_numero").getAsString(), texto(ShadowDialog.getLatestDialog(), R.id.textoTituloAlertaEvento));
        JsonObject evento = registrado.getAsJsonObject("Evento");
        assertEquals("5001", registrado.get("id_veiculo").getAsString());
        assertEquals(LocalDate.now().minusDays(2).toString(), evento.get("data_evento").getAsString());
        assertEquals("14:30", evento.get("hora_evento").getAsString());
        assertEquals("Colisão", evento.get("desc_motivo").getAsString());
        // The test never sets a city, so this value comes from the address built by
        // GeocoderDeTeste.endereco.
        assertEquals("Belo Horizonte", evento.get("cidade").getAsString());
        assertEquals("2025-0098765", evento.get("numero_bo").getAsString());
        assertEquals("Y N Y", evento.get("local_sinalizado").getAsString() + " " + evento.get("vitima").getAsString() + " " + evento.get("solicitou_carro_reserva").getAsString());
        JsonObject item = registrado.getAsJsonObject("EventoItem");
        assertEquals("Y N", item.get("veiculo_condicao_locomover").getAsString() + " " + item.get("veiculo_rebocado").getAsString());
        assertEquals("0 V", item.get("cambio").getAsString() + " " + item.get("tipo_participacao").getAsString());
        assertEquals("O carro da frente freou de repente na avenida.", item.get("descricao_evento").getAsString());
        // The first two characters of hora_cadastro are parsed as the hour.
        int horaCadastro = Integer.parseInt(evento.get("hora_cadastro").getAsString().substring(0, 2));
        assertTrue(horaCadastro == horaAntes || horaCadastro == horaDepois);

        // Closing the confirmation moves on to documents, carrying the id of the event just
        // stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.botaoAlertaEvento).performClick();
        Intent documentos = telaIniciada(boletim, OpcoesAnexarImagemDocumentoEventoActivity.class);
        assertEquals(registrado.get("id").getAsString(), ((EstruturaAuxiliarEvento) documentos.getSerializableExtra("estruturaAuxiliarEvento")).getIdEventoAtual());
    }

    @Test
    public void enderecoEscolhidoEntreAsSugestoesVaiComASiglaEOHistoricoAbreCarregado() {
        // Motive 1 is made to require the address, and required documents are cleared, so the flow
        // goes description, location, submit and then history instead of documents.
        JsonObject quebraDeVidro = parametrosEvento().getAsJsonArray("Motivos").get(1).getAsJsonObject();
        quebraDeVidro.addProperty("tornar_obrigatorio_endereco_ocorrencia", "Y");
        parametrosEvento().add("Documentos", new JsonArray());
        DescricaoEventoActivity descricao = ateDescricao(1);
        descrever(descricao);
        LocalizacaoEventoActivity localizacao = abrir(LocalizacaoEventoActivity.class, telaIniciada(descricao, LocalizacaoEventoActivity.class));
        // With GPS denied, the address has to come from the typed suggestions.
        ShadowDialog.getLatestDialog().findViewById(R.id.botaoNegarAcessoGps).performClick();

        // adminArea holds the state's full name, yet the stored estado below is asserted as the
        // two-letter code.
        Address sugestao = new Address(new Locale("pt", "BR"));
        sugestao.setAddressLine(0, "Rua 14 de Julho, 200 - Centro, Campo Grande - MS");
        sugestao.setThoroughfare("Rua 14 de Julho");
        sugestao.setSubThoroughfare("200");
        sugestao.setSubLocality("Centro");
        sugestao.setSubAdminArea("Campo Grande");
        sugestao.setAdminArea("Mato Grosso do Sul");
        GeocoderDeTeste.ENDERECOS.add(sugestao);
        EditText campo = localizacao.findViewById(R.id.editEnderecoOrigemEvento);
        // setText and then append fire text changes twice; idleFor then moves the main looper
        // clock 200 ms so tasks that the typing posted with a delay can run.
        campo.setText("Rua 14 de Jul");
        campo.append("h");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(AmbienteDeTeste.esperar(() -> !itens(localizacao.findViewById(R.id.recyclerEnderecosEvento)).isEmpty()));
        // The shadow records whether a lookup ran on the main thread; here it must not have.
        assertFalse(GeocoderDeTeste.buscaNaThreadDaTela);
        itens(localizacao.findViewById(R.id.recyclerEnderecosEvento)).get(0).performClick();
        assertEquals("Rua 14 de Julho, 200 - Centro, Campo Grande - MS", campo.getText().toString());
        localizacao.findViewById(R.id.botaoProximoLocalizacaoEvento).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textoTituloAlertaEvento) != null));

        JsonObject evento = ultimoEvento().getAsJsonObject("Evento");
        assertEquals("MS", evento.get("estado").getAsString());
        assertEquals("Campo Grande", evento.get("cidade").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.botaoAlertaEvento).performClick();
        Intent historico = telaIniciada(localizacao, HistoricoEventosActivity.class);
        EstruturaAuxiliarEvento estrutura = (EstruturaAuxiliarEvento) historico.getSerializableExtra("estruturaAuxiliarEvento");
        // The history gets two entries, the event already in the test data and the new one, with
        // the new one at index 1.
        assertEquals(2, estrutura.getListaHistorico().size());
        assertEquals(ultimoEvento().get("id").getAsString(), estrutura.getListaHistorico().get(1).getId());
    }

    @Test
    public void cadastroRecusadoMostraOMotivoESemDocumentosExigidosVoltaAoInicio() {
        // Without required documents, a successful submit returns to the home instead of opening
        // documents.
        parametrosEvento().add("Documentos", new JsonArray());
        DescricaoEventoActivity descricao = ateDescricao(1);
        // The involvement list is saved and then emptied after the description screen is open, so
        // the submit is refused with the message asserted below.
        JsonArray causadores = parametrosEvento().getAsJsonArray("Causadores");
        parametrosEvento().add("Causadores", new JsonArray());
        descrever(descricao);
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null));
        assertEquals("Motivo ou envolvimento do evento não encontrado", mensagemDoAlerta());
        // A refused submit keeps the description screen open so the user can retry.
        assertFalse(descricao.isFinishing());

        // Restores the list, so the retry from the same screen succeeds.
        parametrosEvento().add("Causadores", causadores);
        descricao.findViewById(R.id.botaoProximoDescricaoEvento).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textoTituloAlertaEvento) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.botaoAlertaEvento).performClick();
        devolver(gerais, pedidoDescricao, descricao);
        assertTrue(gerais.isFinishing());
        // gerais finishes with result code 1 after the description returns, and no documents
        // screen is started.
        assertEquals(1, shadowOf(gerais).getResultCode());
        assertNull(shadowOf(descricao).getNextStartedActivity());
    }

    @Test
    public void documentosDaGaleriaCameraEPdfSaoEnviadosEODetalheDoEventoAbre() throws Exception {
        DescricaoEventoActivity descricao = ateDescricao(1);
        descrever(descricao);
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textoTituloAlertaEvento) != null));
        // The id is captured now because ultimoEvento is read again after documents are uploaded.
        String idEvento = ultimoEvento().get("id").getAsString();
        ShadowDialog.getLatestDialog().findViewById(R.id.botaoAlertaEvento).performClick();
        Intent pedidoOpcoes = telaIniciada(descricao, OpcoesAnexarImagemDocumentoEventoActivity.class);
        OpcoesAnexarImagemDocumentoEventoActivity opcoes = abrir(OpcoesAnexarImagemDocumentoEventoActivity.class, pedidoOpcoes);
        RecyclerView listaDocumentos = opcoes.findViewById(R.id.recyclerViewDocumentosChecklist);

        // CNH: a photo from the camera
        itens(listaDocumentos).get(0).performClick();
        Intent pedidoAnexo = telaIniciada(opcoes, AnexarImagemEventoActivity.class);
        AnexarImagemEventoActivity anexo = abrir(AnexarImagemEventoActivity.class, pedidoAnexo);
        Intent pedidoCamera = escolherOrigem(anexo, 1);
        CameraEventos camera = abrir(CameraEventos.class, pedidoCamera);
        // A 16x16 bitmap filled red is saved as the camera photo.
        Bitmap foto = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        foto.eraseColor(Color.RED);
        camera.salvarFoto(foto);
        devolver(anexo, pedidoCamera, camera);
        // A second camera session is closed without a photo, so the photo count stays at 1.
        Intent pedidoCancelado = escolherOrigem(anexo, 1);
        CameraEventos cancelada = abrir(CameraEventos.class, pedidoCancelado);
        cancelada.findViewById(R.id.botaoFinalizar).performClick();
        devolver(anexo, pedidoCancelado, cancelada);
        assertEquals(1, ((RecyclerView) anexo.findViewById(R.id.recyclerViewFotosTiradas)).getAdapter().getItemCount());
        anexo.findViewById(R.id.botaoSalvarAnexarImagemEvento).performClick();
        devolver(opcoes, pedidoAnexo, anexo);
        assertEquals("1 arquivo(s)", texto(itens(listaDocumentos).get(0), R.id.textoQuantidadeDocumentosChecklist));
        // Next stays disabled while the second required document has no file.
        assertFalse(opcoes.findViewById(R.id.botaoProximoAnexarImagemEvento).isEnabled());

        // damage photos: one from the gallery, one PDF; a PDF over 2 MB is refused
        itens(listaDocumentos).get(1).performClick();
        pedidoAnexo = telaIniciada(opcoes, AnexarImagemEventoActivity.class);
        anexo = abrir(AnexarImagemEventoActivity.class, pedidoAnexo);
        // These bytes are served as the gallery image's content.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGOQi1oBRwzEcQDLoxIBCfIYbQAAAABJRU5ErkJggg==");
        devolverArquivo(anexo, escolherOrigem(anexo, 0), "content://galeria/1", png, null);
        // A PDF of 16 bytes passes the size check.
        devolverArquivo(anexo, escolherOrigem(anexo, 2), "content://arquivos/bo.pdf", "%PDF-1.4 boletim".getBytes(), 16L);
        // 3 × 1024 × 1024 = 3,145,728 bytes; the screen refuses it with an alert and keeps the two
        // earlier files.
        devolverArquivo(anexo, escolherOrigem(anexo, 2), "content://arquivos/grande.pdf", "%PDF-1.4 grande".getBytes(), 3L * 1024 * 1024);
        assertEquals("Arquivo muito grande", texto(ShadowDialog.getLatestDialog(), R.id.textoTituloAlertaEvento));
        assertEquals(2, ((RecyclerView) anexo.findViewById(R.id.recyclerViewFotosTiradas)).getAdapter().getItemCount());
        anexo.findViewById(R.id.botaoSalvarAnexarImagemEvento).performClick();
        devolver(opcoes, pedidoAnexo, anexo);
        assertEquals("2 arquivo(s)", texto(itens(listaDocumentos).get(1), R.id.textoQuantidadeDocumentosChecklist));

        opcoes.findViewById(R.id.botaoProximoAnexarImagemEvento).performClick();
        Intent pedidoTermos = telaIniciada(opcoes, TermosEventoActivity.class);
        TermosEventoActivity termos = abrir(TermosEventoActivity.class, pedidoTermos);
        assertFalse(termos.findViewById(R.id.botaoFinalizarEvento).isEnabled());
        termos.findViewById(R.id.checkBoxTermosEvento).performClick();
        termos.findViewById(R.id.botaoFinalizarEvento).performClick();
        // Finishing the terms uploads the files and then shows a platform AlertDialog.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog));
        JsonArray recebidos = ultimoEvento().getAsJsonArray("Documentos");
        // Three files arrive: the camera photo under checklist 31, then the gallery image and the
        // PDF under 32.
        assertEquals(3, recebidos.size());
        assertEquals("31 32 32", recebidos.get(0).getAsJsonObject().get("id_checklistevento").getAsString() + " "
                + recebidos.get(1).getAsJsonObject().get("id_checklistevento").getAsString() + " " + recebidos.get(2).getAsJsonObject().get("id_checklistevento").getAsString());
        assertTrue(recebidos.get(2).getAsJsonObject().get("nome").getAsString().endsWith(".pdf"));

        // Confirming the alert finishes the terms screen; results are then handed back from the
        // innermost screen outward, and the home opens the detail of the created event.
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AmbienteDeTeste.esperar(termos::isFinishing));
        devolver(opcoes, pedidoTermos, termos);
        devolver(descricao, pedidoOpcoes, opcoes);
        devolver(gerais, pedidoDescricao, descricao);
        devolver(principal, pedidoGerais, gerais);
        Intent pedidoDetalhe = telaIniciada(principal, DetalhesHistoricoEventoActivity.class);
        ClasseEventoHistorico criado = (ClasseEventoHistorico) pedidoDetalhe.getSerializableExtra("historicoVeiculo");
        assertEquals(idEvento, criado.getId());

        DetalhesHistoricoEventoActivity detalhe = abrir(DetalhesHistoricoEventoActivity.class, pedidoDetalhe);
        detalhe.findViewById(R.id.constraintLayoutAnexarDocumentosDetalhesHistoricoEvento).performClick();
        // The detail's "anexar documentos" opens the options screen for the same event id.
        EstruturaAuxiliarEvento estrutura = (EstruturaAuxiliarEvento) telaIniciada(detalhe, OpcoesAnexarImagemDocumentoEventoActivity.class).getSerializableExtra("estruturaAuxiliarEvento");
        assertEquals(idEvento, estrutura.getIdEventoAtual());
    }

    /** Taps "anexar" and the option (0 gallery, 1 camera, 2 PDF); returns the intent it started. */
    private static Intent escolherOrigem(AnexarImagemEventoActivity anexo, int opcao) {
        // Opens the chooser; the list position then picks the source.
        anexo.findViewById(R.id.constraintAnexarImagens).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, opcao, opcao);
        // The picker may start after asynchronous work, so this waits until an intent is queued.
        assertTrue(AmbienteDeTeste.esperar(() -> shadowOf(anexo).peekNextStartedActivity() != null));
        // getNextStartedActivity removes the intent from the queue, so the next call sees only the
        // intent started after it.
        return shadowOf(anexo).getNextStartedActivity();
    }

    /** The picker's answer: a content URI with those bytes (and, for documents, their size). */
    private static void devolverArquivo(AnexarImagemEventoActivity anexo, Intent pedido, String endereco, byte[] conteudo, Long tamanho) {
        Uri uri = Uri.parse(endereco);
        // The supplier builds a new stream on each open, so the screen can read the same content
        // more than once.
        shadowOf(anexo.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(conteudo));
        // The cursor is registered only when a size is given, so gallery images are served without
        // one.
        if (tamanho != null) {
            // Whatever column is asked for, the cursor has a first row and returns tamanho as its
            // long value, so any size query on the URI sees that size.
            shadowOf(anexo.getContentResolver()).setCursor(uri, new BaseCursor() {
                @Override
                public int getColumnIndex(String coluna) {
                    return 0;
                }

                @Override
                public boolean moveToFirst() {
                    return true;
                }

                @Override
                public long getLong(int coluna) {
                    return tamanho;
                }

                @Override
                public void close() {
                }
            });
        }
        // RESULT_OK with the URI as the intent's data, matched to the request by pedido.
        shadowOf(anexo).receiveResult(pedido, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The car's history from the home's "Histórico", then its first event's detail. */
    private DetalhesHistoricoEventoActivity abrirDetalheDoHistorico() {
        principal = abrirInicio();
        itens(principal.findViewById(R.id.recyclerVeiculosEvento)).get(0).findViewById(R.id.botaoHistorico).performClick();
        HistoricoEventosActivity historico = abrir(HistoricoEventosActivity.class, telaIniciada(principal, HistoricoEventosActivity.class));
        View evento = itens(historico.findViewById(R.id.recyclerAtendimentos)).get(0);
        // The first history row is event 801, whose protocol is shown as 2025000801.
        assertEquals("Protocolo 2025000801", texto(evento, R.id.textoProtocoloHistoricoEvento));
        evento.performClick();
        Intent pedidoDetalhe = telaIniciada(historico, DetalhesHistoricoEventoActivity.class);
        DetalhesHistoricoEventoActivity detalhe = abrir(DetalhesHistoricoEventoActivity.class, pedidoDetalhe);
        // Handing a cancelled detail result back must leave the history open.
        shadowOf(historico).receiveResult(pedidoDetalhe, Activity.RESULT_CANCELED, null);
        assertFalse(historico.isFinishing());
        return detalhe;
    }

    @Test
    public void historicoListaOsEventosDoVeiculoEODetalheMostraOsDados() {
        DetalhesHistoricoEventoActivity tela = abrirDetalheDoHistorico();
        assertEquals("ABC1D23 / Argo Drive 1.0", texto(tela, R.id.textoDadosVeiculoEnvolvidoDetalhesHistoricoEvento));
        // The detail shows the stored event's data: vehicle, date, type, repair status and
        // protocol.
        assertEquals("2025-05-10", texto(tela, R.id.textoDadosDataEventoDetalhesHistoricoEvento));
        assertEquals("Colisão", texto(tela, R.id.textoDadosTipoEventoDetalhesHistoricoEvento));
        assertEquals("EM REPARO", texto(tela, R.id.textoDadosSituacaoReparoDetalhesHistoricoEvento));
        assertEquals("Seu PROTOCOLO é 2025000801", texto(tela, R.id.textoProtocoloDetalhesHistoricoEvento));
        assertEquals(View.VISIBLE, tela.findViewById(R.id.constraintLayoutAnexarDocumentosDetalhesHistoricoEvento).getVisibility());

        // without required documents the detail hides "anexar documentos"
        parametrosEvento().add("Documentos", new JsonArray());
        // Reopens from the home so the emptied document list takes effect.
        tela = abrirDetalheDoHistorico();
        assertEquals(View.GONE, tela.findViewById(R.id.constraintLayoutAnexarDocumentosDetalhesHistoricoEvento).getVisibility());
    }

    @Test
    public void acompanharReparoMostraALinhaDoTempoEAjudaAbreOsTelefones() {
        DetalhesHistoricoEventoActivity detalhe = abrirDetalheDoHistorico();
        detalhe.findViewById(R.id.constraintLayoutAcompanharReparoDetalhesHistoricoEvento).performClick();
        AcompanharReparoEventosActivity reparo = abrir(AcompanharReparoEventosActivity.class, telaIniciada(detalhe, AcompanharReparoEventosActivity.class));
        RecyclerView linhaDoTempo = reparo.findViewById(R.id.recyclerViewHistoricoSituacaoAcompanharReparo);
        // The timeline has three statuses; row 2 is the in-shop status and row 1 carries its date.
        assertEquals("Veículo em reparo na oficina", texto(itens(linhaDoTempo).get(2), R.id.textoSituacaoReparo));
        assertEquals("2025-05-14", texto(itens(linhaDoTempo).get(1), R.id.textoDataSituacaoReparo));
        assertEquals(3, linhaDoTempo.getChildCount());

        // The test data has no third-party vehicle, so the card is hidden and the message appears
        // instead.
        reparo.findViewById(R.id.botaoVeiculoTerceiroAcompanharReparoEvento).performClick();
        assertEquals(View.GONE, reparo.findViewById(R.id.cardVeiculoAcompanharReparo).getVisibility());
        assertEquals("Não há cadastro de veículo terceiro", texto(reparo, R.id.textoMensagemErroAcompanharReparo));

        // Help opens a dialog that lists the phone numbers.
        reparo.findViewById(R.id.textoAjudaAcompanharReparo).performClick();
        assertEquals("(31) 3333-0001", texto(ShadowDialog.getLatestDialog(), R.id.txt_telefone_1));
    }
}
