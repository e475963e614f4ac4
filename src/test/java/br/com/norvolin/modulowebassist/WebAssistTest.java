/*
 * Walks the assistance flow screen by screen under Robolectric: vehicle list, contact and service,
 * origin and destination, checklist, confirmation, history, attendance details, provider map and
 * photo upload. The helpers build on each other: principal, contato, localizacao, checklist and
 * confirmacao each open the previous screen, act on it and build the next activity from the intent
 * it started, so a test calls the deepest helper it needs. webAssist and atendimento return JSON
 * objects inside the test server's state, so edits made before a tap are what the next request
 * receives. Location comes from a fixed GPS fix and the geocoder shadow, filled with two addresses
 * in preparar.
 */
package br.com.norvolin.modulowebassist;

import static br.com.norvolin.genericos.AmbienteDeTeste.escolher;
import static br.com.norvolin.genericos.AmbienteDeTeste.itens;
import static br.com.norvolin.genericos.AmbienteDeTeste.mensagemDoAlerta;
import static br.com.norvolin.genericos.AmbienteDeTeste.modulo;
import static br.com.norvolin.genericos.AmbienteDeTeste.opcoes;
import static br.com.norvolin.genericos.AmbienteDeTeste.posicionarGps;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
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
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.GeocoderDeTeste;
import br.com.norvolin.genericos.MapaDeTeste;
import br.com.norvolin.modulowebassist.controller.AnexarImagemAtendimentoWebAssistActivity;
import br.com.norvolin.modulowebassist.controller.CameraWebAssistActivity;
import br.com.norvolin.modulowebassist.controller.CheckListWebAssistActivity;
import br.com.norvolin.modulowebassist.controller.ConfirmacaoWebAssistActivity;
import br.com.norvolin.modulowebassist.controller.DetalhesAtendimentoWebAssistActivity;
import br.com.norvolin.modulowebassist.controller.HistoricoWebAssistActivity;
import br.com.norvolin.modulowebassist.controller.InformacaoContatoServicoWebAssistActivity;
import br.com.norvolin.modulowebassist.controller.LocalizacaoPrestadorWebAssistActivity;
import br.com.norvolin.modulowebassist.controller.LocalizacaoWebAssistActivity;
import br.com.norvolin.modulowebassist.controller.PrincipalWebAssistActivity;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClassePerguntaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseRespostaCheckListEntradaWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClassePrestadorWebAssist;

/**
 * The WebAssist assistance of Maria (her car ABC1D23 and motorcycle are on the stand-in's WebAssist platform), opened as
 * Controlador opens the association's WebAssist module. Each screen opens with the intent the previous one started.
 * GPS at Avenida Afonso Pena; the geocoder knows that address and Rua da Bahia.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderDeTeste.class)
public class WebAssistTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void preparar() throws Exception {
        // The reset comes first because several tests change attendances and vehicles in the
        // server state.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, "52998224725");
        // Only location is granted here; camera permission is left out, which the details test
        // relies on to see the permission alert.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The location screen resolves this fix to the first geocoder entry below, as the
        // localizacao test checks with the origin text.
        posicionarGps(-19.9246, -43.9351);
        // ENDERECOS is static and shared across tests, so it is emptied before the two entries are
        // added again.
        GeocoderDeTeste.ENDERECOS.clear();
        // Each entry gives street, number, district, city, state, postal code and coordinates; the
        // second one is the destination found by destinoPorBusca.
        GeocoderDeTeste.ENDERECOS.add(GeocoderDeTeste.endereco("Avenida Afonso Pena", "1212", "Centro", "Belo Horizonte", "Minas Gerais", "30130-003", -19.9245, -43.9352));
        GeocoderDeTeste.ENDERECOS.add(GeocoderDeTeste.endereco("Rua da Bahia", "1148", "Lourdes", "Belo Horizonte", "Minas Gerais", "30160-011", -19.9301, -43.9405));
    }

    // ---- the screens, as the user walks through them ----

    private static <T extends Activity> T abrir(Class<T> classe, Intent pedido) {
        // setup drives the activity through create, start, resume and visible, so its views are
        // ready when this returns.
        return Robolectric.buildActivity(classe, pedido).setup().get();
    }

    /** PrincipalWebAssistActivity opened with the intent Controlador gives for the association's WebAssist module. */
    private PrincipalWebAssistActivity principal() {
        return abrir(PrincipalWebAssistActivity.class, new Controlador(app).moduloServico(modulo(app, "MODULO_ASSISTENCIA_WEBASSIST")));
    }

    /** Taps a button on the vehicle card of that plate. */
    private static void noVeiculo(PrincipalWebAssistActivity tela, String placa, int idBotao) {
        // Every card whose plate matches gets the tap; with no match nothing is tapped and the
        // caller's later intent check fails instead.
        for (View item : itens(tela.findViewById(R.id.recyclerVeiculosHistoricoWebAssist))) {
            if (texto(item, R.id.textoPlacaVeiculoItemAdapterWebAssist).equals(placa)) {
                item.findViewById(idBotao).performClick();
            }
        }
    }

    private static ClasseAssistenciaWebAssistDTO dto(Intent pedido) {
        // Each screen passes the DTO on under this key; a missing extra yields null, which the
        // caller's asserts then fail on.
        return (ClasseAssistenciaWebAssistDTO) pedido.getSerializableExtra("assistenciaDTO");
    }

    /**
     * The contact screen reached from the car's new-assistance button, with the DTO the vehicle
     * list built.
     */
    private InformacaoContatoServicoWebAssistActivity contato() {
        PrincipalWebAssistActivity principal = principal();
        noVeiculo(principal, "ABC1D23", R.id.botaoNovaAssistencia);
        Intent pedido = AmbienteDeTeste.telaIniciada(principal, InformacaoContatoServicoWebAssistActivity.class);
        assertNotNull(pedido);
        return abrir(InformacaoContatoServicoWebAssistActivity.class, pedido);
    }

    /** The contact screen with Pedro as requester, that event and service; "Próximo" opens the location with the GPS origin. */
    private LocalizacaoWebAssistActivity localizacao(String evento, String servico) {
        InformacaoContatoServicoWebAssistActivity contato = contato();
        ((TextView) contato.findViewById(R.id.editTextNome)).setText("Pedro Exemplo");
        // escolher picks the spinner entry by its visible text, so the labels must match what the
        // server sent.
        escolher(contato.findViewById(R.id.spinnerEventoWebAssist), evento);
        escolher(contato.findViewById(R.id.spinnerServicoWebAssist), servico);
        // The typed name replaces the prefilled requester, which the confirmation later shows.
        contato.findViewById(R.id.botaoProximoInformacaoContatoWebAssist).performClick();
        LocalizacaoWebAssistActivity tela = abrir(LocalizacaoWebAssistActivity.class, telaIniciadaAgora(contato, LocalizacaoWebAssistActivity.class));
        // onMapReady is called directly with MapaDeTeste's map before the screen is used.
        tela.onMapReady(new MapaDeTeste().mapa);
        return tela;
    }

    /** Searches the destination with the geocoder and picks the first address found. */
    private static void destinoPorBusca(LocalizacaoWebAssistActivity tela, String busca) {
        tela.findViewById(R.id.constraintEnderecoDestino).performClick();
        // Each idleFor advances the main looper's clock so work posted with a delay after the tap,
        // the query and the pick runs before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((SearchView) tela.findViewById(R.id.searchBuscarEndereco)).setQuery(busca, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The address list fills from the geocoder later, so the test waits for an entry before
        // tapping the first one.
        assertTrue(AmbienteDeTeste.esperar(() -> ((RecyclerView) tela.findViewById(R.id.recyclerEnderecos)).getAdapter().getItemCount() > 0));
        itens(tela.findViewById(R.id.recyclerEnderecos)).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The car's towing request up to its checklist. */
    private CheckListWebAssistActivity checklist() {
        LocalizacaoWebAssistActivity localizacao = localizacao("Pane mecânica", "Reboque");
        destinoPorBusca(localizacao, "Rua da Bahia");
        // botaoFechar confirms both addresses; for a service with questions it starts the
        // checklist.
        localizacao.findViewById(R.id.botaoFechar).performClick();
        Intent pedido = AmbienteDeTeste.telaIniciada(localizacao, CheckListWebAssistActivity.class);
        assertNotNull(pedido);
        return abrir(CheckListWebAssistActivity.class, pedido);
    }

    /** Opens the bottom sheet of a closed question, picks that answer and confirms it. */
    private static void responderFechada(CheckListWebAssistActivity tela, String resposta) {
        tela.findViewById(R.id.constraintSelecionarRespostaFechadaChecklistWebAssist).performClick();
        Dialog folha = ShadowDialog.getLatestDialog();
        // Every answer row with that text is tapped, then the sheet's confirm button applies the
        // choice; idling lets the updates posted to the question screen run.
        for (View item : itens(folha.findViewById(R.id.recyclerRespostasWebAssist))) {
            if (texto(item, R.id.textoRespostaItemDialogWebAssist).equals(resposta)) {
                item.findViewById(R.id.constraintRespostaItemDialogWebAssist).performClick();
            }
        }
        folha.findViewById(R.id.botaoConfirmarModal).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void proximaPergunta(CheckListWebAssistActivity tela) {
        // Idling after the tap lets the next question, an instruction or a dialog appear before
        // the caller reads the screen.
        tela.findViewById(R.id.botaoProximaPerguntaChecklistWebAssist).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Answers the towing checklist (description, not at risk) and taps OK on "Checklist respondido": the confirmation opens. */
    private ConfirmacaoWebAssistActivity confirmacao() {
        CheckListWebAssistActivity tela = checklist();
        ((TextView) tela.findViewById(R.id.editCampoRespostaDescritiva)).setText("Motor parou na avenida");
        proximaPergunta(tela);
        // "Não" on the risk question asks no follow-up, so the checklist ends after two answers.
        responderFechada(tela, "Não");
        proximaPergunta(tela);
        // The positive button on the "Checklist respondido" alert starts the confirmation screen.
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        return abrir(ConfirmacaoWebAssistActivity.class, telaIniciadaAgora(tela, ConfirmacaoWebAssistActivity.class));
    }

    /** The history of the car, opened from "Histórico" on the vehicle list. */
    private HistoricoWebAssistActivity historico() {
        PrincipalWebAssistActivity principal = principal();
        noVeiculo(principal, "ABC1D23", R.id.botaoHistoricoAssistencia);
        Intent pedido = AmbienteDeTeste.telaIniciada(principal, HistoricoWebAssistActivity.class);
        assertNotNull(pedido);
        HistoricoWebAssistActivity tela = abrir(HistoricoWebAssistActivity.class, pedido);
        // The adapter is set only once the history arrives from the server, so the test waits for
        // it before reading cards.
        assertTrue(AmbienteDeTeste.esperar(() -> ((RecyclerView) tela.findViewById(R.id.recyclerAtendimentos)).getAdapter() != null));
        return tela;
    }

    /** The details of the attendance with that protocol, once the provider's position came back. */
    private DetalhesAtendimentoWebAssistActivity detalhes(String protocolo) {
        HistoricoWebAssistActivity historico = historico();
        for (View item : itens(historico.findViewById(R.id.recyclerAtendimentos))) {
            // Cards are matched on the full text they show, "Protocolo: " followed by the
            // protocol.
            if (texto(item, R.id.textoProtocoloAtendimentoWebAssist).equals("Protocolo: " + protocolo)) {
                item.performClick();
            }
        }
        DetalhesAtendimentoWebAssistActivity tela = abrir(DetalhesAtendimentoWebAssistActivity.class, telaIniciadaAgora(historico, DetalhesAtendimentoWebAssistActivity.class));
        // Waiting until the shared progress view leaves VISIBLE marks the end of the screen's own
        // loading.
        assertTrue(AmbienteDeTeste.esperar(() -> tela.findViewById(R.id.progressViewPadrao).getVisibility() != View.VISIBLE));
        return tela;
    }

    private static JsonObject webAssist() {
        // The assistance platform's section of the server state; changes made to it are what later
        // requests receive.
        return AmbienteDeTeste.servidor().estado().getAsJsonObject("WebAssist");
    }

    private static JsonObject atendimento(String codAssistencia) {
        // Linear search by codAssistencia; it returns null when no attendance matches, so a test
        // reading a missing code fails at its first access.
        for (var item : webAssist().getAsJsonArray("Atendimentos")) {
            if (item.getAsJsonObject().get("codAssistencia").getAsString().equals(codAssistencia)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- the jobs ----

    @Test
    public void principalListaOsVeiculosENovaAssistenciaLevaOTipoDoVeiculoAoContato() {
        PrincipalWebAssistActivity tela = principal();

        // The title comes from the module opened through Controlador.
        assertEquals("Assistência 24h WebAssist", texto(tela, R.id.text_title_activity_modal));
        List<String> placas = new ArrayList<>();
        for (View item : itens(tela.findViewById(R.id.recyclerVeiculosHistoricoWebAssist))) {
            placas.add(texto(item, R.id.textoPlacaVeiculoItemAdapterWebAssist) + " " + texto(item, R.id.textoModeloVeiculoItemAdapterWebAssist));
        }
        // Cards show the plate and "brand - model", in the order the server lists the vehicles.
        assertEquals(List.of("ABC1D23 Fiat - Argo Drive 1.0", "DEF4G56 Honda - CG 160 Fan"), placas);

        // The motorcycle is used so the vehicle type sent to the contact screen differs from the
        // car's.
        noVeiculo(tela, "DEF4G56", R.id.botaoNovaAssistencia);
        ClasseAssistenciaWebAssistDTO dto = dto(AmbienteDeTeste.telaIniciada(tela, InformacaoContatoServicoWebAssistActivity.class));
        // The DTO carries the motorcycle's type id and chassis, plus the platform login and
        // password used by the later requests.
        assertEquals("2", dto.getId_Tipo_Veiculo());
        assertEquals("9C2000000L0000002", dto.getChassi());
        assertEquals("protecao-exemplo", dto.getLoginWebAssist());
        assertEquals("webassist-senha-42", dto.getSenhaWebAssist());
    }

    @Test
    public void veiculoForaDaPlataformaMostraOAvisoEFicaNaLista() {
        // Dropping the first platform vehicle leaves the car unknown to the platform while its
        // card is still on the list.
        webAssist().getAsJsonArray("Veiculos").remove(0);
        PrincipalWebAssistActivity tela = principal();

        noVeiculo(tela, "ABC1D23", R.id.botaoNovaAssistencia);
        // The alert shows after the platform lookup answers, so the test waits for it.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals("Veículo não encontrado na plataforma de assistência", mensagemDoAlerta());
        assertNull(telaIniciadaAgora(tela, InformacaoContatoServicoWebAssistActivity.class));
    }

    @Test
    public void contatoCarregaEventosEServicosERecusaTelefoneCurto() {
        InformacaoContatoServicoWebAssistActivity tela = contato();

        // Name and phone are already filled when the screen opens; nothing was typed.
        assertEquals("Maria Exemplo da Silva", texto(tela, R.id.editTextNome));
        assertEquals("(31)99999-1001", texto(tela, R.id.editTextTelefone));
        escolher(tela.findViewById(R.id.spinnerEventoWebAssist), "Pane mecânica");
        // Each spinner keeps a hint entry first, followed by the options the server sent.
        assertEquals(List.of("Evento ocorrido", "Pane mecânica", "Chave trancada no veículo"), opcoes(tela.findViewById(R.id.spinnerEventoWebAssist)));
        escolher(tela.findViewById(R.id.spinnerServicoWebAssist), "Auxílio mecânico");
        assertEquals(List.of("Selecione um serviço", "Reboque", "Auxílio mecânico"), opcoes(tela.findViewById(R.id.spinnerServicoWebAssist)));

        ((TextView) tela.findViewById(R.id.editTextTelefone)).setText("");
        ((TextView) tela.findViewById(R.id.editTextTelefone)).setText("3198888");
        // Seven digits are refused: the error text shows and no location screen starts.
        tela.findViewById(R.id.botaoProximoInformacaoContatoWebAssist).performClick();
        assertEquals(View.VISIBLE, tela.findViewById(R.id.txtMensagemErroWebAssist).getVisibility());
        assertNull(telaIniciadaAgora(tela, LocalizacaoWebAssistActivity.class));

        ((TextView) tela.findViewById(R.id.editTextTelefone)).setText("");
        ((TextView) tela.findViewById(R.id.editTextTelefone)).setText("31988887777");
        // Eleven digits (area code plus nine) pass, and the DTO keeps the phone as digits only.
        tela.findViewById(R.id.botaoProximoInformacaoContatoWebAssist).performClick();
        ClasseAssistenciaWebAssistDTO dto = dto(telaIniciadaAgora(tela, LocalizacaoWebAssistActivity.class));
        assertEquals(List.of("31988887777"), dto.getTelefones());
        // The service id comes from the chosen spinner entry, the event from its description.
        assertEquals("302", dto.getServico().getId());
        assertEquals("Pane mecânica", dto.getEvento().getDescricao());
        // The requester stays the prefilled name because this test never edits it.
        assertEquals("Maria Exemplo da Silva", dto.getSolicitante());
    }

    @Test
    public void localizacaoPeloGpsEPelaBuscaAbreOChecklistDoTipoDeVeiculoEServico() {
        LocalizacaoWebAssistActivity tela = localizacao("Pane mecânica", "Reboque");
        // startsWith because the formatted origin goes on after the city.
        assertTrue(texto(tela, R.id.txtEnderecoOrigem).startsWith("Avenida Afonso Pena, 1212 - Centro, Belo Horizonte"));

        destinoPorBusca(tela, "Rua da Bahia");
        // The destination reads street, number - district, city - state, country, built from the
        // geocoder entry.
        assertEquals("Rua da Bahia, 1148 - Lourdes, Belo Horizonte - Minas Gerais, Brasil", texto(tela, R.id.txtEnderecoDestino));
        tela.findViewById(R.id.botaoFechar).performClick();

        // Only the questions filtered for the car's type and the towing service travel on: 101 and
        // 102.
        ClasseAssistenciaWebAssistDTO dto = dto(AmbienteDeTeste.telaIniciada(tela, CheckListWebAssistActivity.class));
        List<String> perguntas = new ArrayList<>();
        for (ClassePerguntaWebAssistDTO pergunta : dto.getListaCheckListPerguntasFiltradas()) {
            perguntas.add(pergunta.getId());
        }
        assertEquals(List.of("101", "102"), perguntas);
        assertEquals("Avenida Afonso Pena", dto.getEnderecoOrigem().getLogradouro());
        assertEquals("Rua da Bahia", dto.getEnderecoDestino().getLogradouro());
        // Coordinates travel as strings, taken from the geocoder entry of the chosen destination.
        assertEquals("-19.9301", dto.getEnderecoDestino().getLat());
    }

    @Test
    public void mesmoEnderecoSemPerguntasParaOServicoVaiDiretoParaAConfirmacao() {
        LocalizacaoWebAssistActivity tela = localizacao("Chave trancada no veículo", "Chaveiro");

        // Ticking the duplicate box copies the origin into the destination, so no search is
        // needed.
        tela.<CheckBox>findViewById(R.id.checkBoxDuplicarEndereco).setChecked(true);
        tela.findViewById(R.id.botaoFechar).performClick();
        // The locksmith service has no questions for this vehicle, so the checklist is skipped and
        // the confirmation starts directly.
        ClasseAssistenciaWebAssistDTO dto = dto(AmbienteDeTeste.telaIniciada(tela, ConfirmacaoWebAssistActivity.class));
        assertTrue(dto.getListaCheckListPerguntasFiltradas().isEmpty());
        assertEquals("Avenida Afonso Pena", dto.getEnderecoDestino().getLogradouro());
        // With the box ticked, both formatted addresses are the same text.
        assertEquals(dto.getEnderecoOrigemFormatado(), dto.getEnderecoDestinoFormatado());
    }

    @Test
    public void checklistDescritivaFechadaSubperguntaERespostaQueImpedeOAcionamento() {
        CheckListWebAssistActivity tela = checklist();
        View descritiva = tela.findViewById(R.id.editCampoRespostaDescritiva);

        assertEquals("Descreva o que aconteceu com o veículo.", texto(tela, R.id.textoPerguntaChecklistWebAssist));
        assertEquals(View.VISIBLE, descritiva.getVisibility());
        // Next stays disabled until the descriptive answer has text.
        assertFalse(tela.findViewById(R.id.botaoProximaPerguntaChecklistWebAssist).isEnabled());
        ((TextView) descritiva).setText("Motor parou na avenida");
        proximaPergunta(tela);

        assertEquals("O veículo está em local de risco?", texto(tela, R.id.textoPerguntaChecklistWebAssist));
        // Closed questions hide the text field and take the answer from the bottom sheet instead.
        assertEquals(View.GONE, descritiva.getVisibility());
        responderFechada(tela, "Sim");
        assertEquals("Sim", texto(tela, R.id.textoRespostaSelecionadaChecklistWebAssist));
        // Choosing "Sim" on the risk question shows its instruction and brings the follow-up
        // question next.
        assertEquals("Sinalize o local e aguarde fora do veículo.", texto(tela, R.id.textoInstrucaoChecklistWebAssist));
        proximaPergunta(tela);

        assertEquals("Há feridos no local?", texto(tela, R.id.textoPerguntaChecklistWebAssist));
        responderFechada(tela, "Sim");
        proximaPergunta(tela);
        // "Sim" on the follow-up blocks the request: a dialog appears instead of the next
        // question, and its review button returns to that question.
        Dialog impede = ShadowDialog.getLatestDialog();
        assertTrue(impede.isShowing());
        impede.findViewById(R.id.botaoRevisarRespostaWebAssist).performClick();
        assertEquals("Há feridos no local?", texto(tela, R.id.textoPerguntaChecklistWebAssist));
        responderFechada(tela, "Não");
        proximaPergunta(tela);

        assertEquals("Checklist respondido com sucesso!", mensagemDoAlerta());
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        List<String> respostas = new ArrayList<>();
        for (ClasseRespostaCheckListEntradaWebAssistDTO resposta : dto(telaIniciadaAgora(tela, ConfirmacaoWebAssistActivity.class)).getChecklists()) {
            respostas.add(resposta.pergunta + "=" + resposta.resposta);
        }
        // Closed answers are stored by answer id and the descriptive one by its text, in the order
        // the questions were asked.
        assertEquals(List.of("101=Motor parou na avenida", "102=1022", "103=1031"), respostas);
    }

    @Test
    public void confirmarAbreOAtendimentoMostraProtocoloEMensagemEAbreOHistorico() {
        ConfirmacaoWebAssistActivity tela = confirmacao();
        // Requester is the name typed in localizacao; the phone is the prefilled "(31)99999-1001"
        // reduced to digits, 31999991001.
        assertEquals("Pedro Exemplo / 31999991001", texto(tela, R.id.textoDadosSolicitante));

        tela.findViewById(R.id.botaoConfirmarSolicitacao).performClick();
        Dialog pergunta = ShadowDialog.getLatestDialog();
        assertEquals("Deseja confirmar sua solicitação?", mensagemDoAlerta());
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        // The confirm question is replaced by the result alert once the request returns; waiting
        // for a different latest dialog marks that moment.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != pergunta));

        // The new attendance is stored under code 7003, after the fixture's 7001 and 7002.
        JsonObject salvo = atendimento("7003");
        assertEquals("Solicitação efetuada com sucesso. \nProtocolo: " + salvo.get("protocolo").getAsString()
                + "\nMensagem: Previsão de chegada: 60 minutos.", mensagemDoAlerta());
        JsonObject dados = salvo.getAsJsonObject("dados");
        assertEquals("Pedro Exemplo", dados.get("solicitante").getAsString());
        assertEquals("31999991001", dados.getAsJsonArray("telefones").get(0).getAsString());
        assertEquals("Rua da Bahia", dados.getAsJsonObject("enderecos").getAsJsonObject("destino").get("logradouro").getAsString());
        // Two checklist answers: the description and the risk question answered "Não".
        assertEquals(2, dados.getAsJsonArray("checklists").size());
        // The attendance is also written to HistoricosAssistencia in the server state, after the
        // platform's answer, so the test waits for that key to appear.
        assertTrue(AmbienteDeTeste.esperar(() -> AmbienteDeTeste.servidor().estado().has("HistoricosAssistencia")));
        JsonObject historico = AmbienteDeTeste.servidor().estado().getAsJsonArray("HistoricosAssistencia").get(0)
                .getAsJsonObject().getAsJsonObject("HistoricoAssistencia");
        assertEquals(salvo.get("protocolo").getAsString(), historico.get("Protocolo").getAsString());
        assertEquals("31999991001", historico.get("TelefoneSolicitante").getAsString());
        assertEquals("ABC1D23", historico.get("Placa").getAsString());

        // OK on the success alert opens the history, now three attendances including the new one.
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        ClasseAssistenciaWebAssistDTO dto = dto(AmbienteDeTeste.telaIniciada(tela, HistoricoWebAssistActivity.class));
        assertEquals(3, dto.getListaHistoricoAtendimento().size());
    }

    @Test
    public void historicoMostraASituacaoDeCadaAtendimentoDoMaisNovoAoMaisAntigo() {
        HistoricoWebAssistActivity tela = historico();

        List<String> atendimentos = new ArrayList<>();
        for (View item : itens(tela.findViewById(R.id.recyclerAtendimentos))) {
            atendimentos.add(texto(item, R.id.textoSituacaoAtendimentoWebAssist) + " " + texto(item, R.id.textoProtocoloAtendimentoWebAssist));
        }
        // Newest first: the attendance under way is listed above the finished one.
        assertEquals(List.of("Prestador a caminho Protocolo: WA2025000102", "Finalizado Protocolo: WA2025000101"), atendimentos);
        assertEquals("Placa: ABC1D23", texto(tela, R.id.txtPlaca));

        // Item 1 is the older, finished attendance, code 7001; its DTO carries its three status
        // entries.
        itens(tela.findViewById(R.id.recyclerAtendimentos)).get(1).performClick();
        ClasseAssistenciaWebAssistDTO dto = dto(telaIniciadaAgora(tela, DetalhesAtendimentoWebAssistActivity.class));
        assertEquals("7001", dto.getAtendimentoSelecionado().getCodAssistencia());
        assertEquals(3, dto.getListaSituacoesAtendimento().size());
    }

    @Test
    public void detalhesMostramOAtendimentoEAcompanharSoComPosicaoDoPrestador() {
        DetalhesAtendimentoWebAssistActivity tela = detalhes("WA2025000102");

        assertEquals("Prestador a caminho", texto(tela, R.id.textViewDadosSituacaoAtendimento));
        assertEquals("Protocolo: WA2025000102", texto(tela, R.id.textViewProtocolo));
        assertEquals("12/03/2025 08:05", texto(tela, R.id.textViewDadosDataAtendimento));
        assertEquals("Argo Drive 1.0", texto(tela, R.id.textViewDadosVeiculoAtendimento));
        assertEquals("Pane mecânica", texto(tela, R.id.textViewDadosEventoAtendimento));
        assertEquals("Auxílio mecânico", texto(tela, R.id.textViewDadosServicoAtendimento));
        // Follow-up is offered because this attendance has a provider position.
        assertEquals(View.VISIBLE, tela.findViewById(R.id.constraintLayoutAcompanharSolicitacao).getVisibility());
        tela.findViewById(R.id.constraintLayoutAcompanharSolicitacao).performClick();
        Intent mapa = telaIniciadaAgora(tela, LocalizacaoPrestadorWebAssistActivity.class);
        // The map screen receives the attendance code and the provider's position as extras.
        assertEquals("7002", mapa.getStringExtra("codAssistencia"));
        assertEquals("-19.9320", ((ClassePrestadorWebAssist) mapa.getSerializableExtra("Prestador")).getPosicao().getLat());

        // Camera permission was not granted in preparar, so attaching shows the permission alert
        // and opens no attach screen.
        tela.findViewById(R.id.constraintLayoutAnexarImagem).performClick();
        assertTrue(mensagemDoAlerta().startsWith("O aplicativo precisa do acesso a câmera"));
        assertNull(telaIniciadaAgora(tela, AnexarImagemAtendimentoWebAssistActivity.class));

        DetalhesAtendimentoWebAssistActivity semPrestador = detalhes("WA2025000101");
        assertEquals("Finalizado", texto(semPrestador, R.id.textViewDadosSituacaoAtendimento));
        // The finished attendance has no provider position and hides the follow-up option.
        assertEquals(View.GONE, semPrestador.findViewById(R.id.constraintLayoutAcompanharSolicitacao).getVisibility());
    }

    @Test
    public void mapaDoPrestadorMarcaAPosicaoEAtualizaDepoisQueEleSeMove() {
        DetalhesAtendimentoWebAssistActivity detalhes = detalhes("WA2025000102");
        detalhes.findViewById(R.id.constraintLayoutAcompanharSolicitacao).performClick();
        LocalizacaoPrestadorWebAssistActivity tela = abrir(LocalizacaoPrestadorWebAssistActivity.class, telaIniciadaAgora(detalhes, LocalizacaoPrestadorWebAssistActivity.class));
        MapaDeTeste mapa = new MapaDeTeste();
        tela.onMapReady(mapa.mapa);

        assertEquals(new LatLng(-19.9320, -43.9380), mapa.ultimoMarcador().getPosition());
        assertEquals("Posição prestador", mapa.ultimoMarcador().getTitle());
        // The provider marker carries its own icon, not the default one.
        assertNotNull(mapa.ultimoMarcador().getIcon());

        // The stored provider position is edited in place, and that is what the next refresh
        // reads.
        JsonObject posicao = atendimento("7002").getAsJsonObject("posicaoPrestador");
        posicao.addProperty("lat", "-19.9290");
        posicao.addProperty("lng", "-43.9360");
        tela.findViewById(R.id.btnAtualizarPosicao).performClick();
        // Refresh answers later; the wait ends when the marker reaches the new coordinates, and
        // the camera follows it there.
        assertTrue(AmbienteDeTeste.esperar(() -> mapa.ultimoMarcador().getPosition().equals(new LatLng(-19.9290, -43.9360))));
        assertEquals(new LatLng(-19.9290, -43.9360), mapa.ultimaPosicaoCamera());
        // The moved marker replaces the old one.
        assertEquals(1, mapa.marcadores.size());
    }

    @Test
    public void atualizarPosicaoSemRespostaDaPlataformaMostraOErro() {
        DetalhesAtendimentoWebAssistActivity detalhes = detalhes("WA2025000102");
        detalhes.findViewById(R.id.constraintLayoutAcompanharSolicitacao).performClick();
        Intent pedido = telaIniciadaAgora(detalhes, LocalizacaoPrestadorWebAssistActivity.class);
        ClasseAssistenciaWebAssistDTO dto = dto(pedido);
        // Pointing the base link at a path the server does not serve makes the refresh fail; the
        // changed DTO is put back into the intent before the screen is built, so the screen reads
        // it.
        dto.setLinkAssistencia24Horas(AmbienteDeTeste.servidor().base() + "inexistente/");
        pedido.putExtra("assistenciaDTO", dto);
        LocalizacaoPrestadorWebAssistActivity tela = abrir(LocalizacaoPrestadorWebAssistActivity.class, pedido);

        tela.findViewById(R.id.btnAtualizarPosicao).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The error alert ends with the HTTP status the server answered.
        assertTrue(mensagemDoAlerta().endsWith("Erro 404."));
    }

    /** The camera the screen opened hands back a photo of that colour. */
    private static void fotografar(AnexarImagemAtendimentoWebAssistActivity tela, int cor) {
        tela.findViewById(R.id.botaoTirarFotoAnexarImagemWebAssist).performClick();
        // The attach screen starts the camera for a result; that intent is taken to build
        // CameraWebAssistActivity.
        Intent abrirCamera = shadowOf(tela).getNextStartedActivityForResult().intent;
        CameraWebAssistActivity camera = abrir(CameraWebAssistActivity.class, abrirCamera);
        // A 16 by 16 bitmap filled with one colour is handed to salvarFoto as the captured
        // picture.
        Bitmap foto = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        foto.eraseColor(cor);
        camera.salvarFoto(foto);
        assertTrue(camera.isFinishing());
        // The camera's result code and intent are delivered back to the attach screen by hand, as
        // the system would on return.
        shadowOf(tela).receiveResult(abrirCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    @Test
    public void anexarFotosApagaUmaMostraOutraEEnviaCadaUmaAoAtendimento() {
        // Granting the camera here lets attaching open its screen instead of the permission alert.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        DetalhesAtendimentoWebAssistActivity detalhes = detalhes("WA2025000102");
        detalhes.findViewById(R.id.constraintLayoutAnexarImagem).performClick();
        AnexarImagemAtendimentoWebAssistActivity tela = abrir(AnexarImagemAtendimentoWebAssistActivity.class, telaIniciadaAgora(detalhes, AnexarImagemAtendimentoWebAssistActivity.class));

        // Three distinct colours give three distinct photos.
        fotografar(tela, 0xFFFF0000);
        fotografar(tela, 0xFF00FF00);
        fotografar(tela, 0xFF0000FF);
        assertEquals(3, itens(tela.findViewById(R.id.recyclerFotosAnexarImagemWebAssist)).size());
        // Deleting the middle photo leaves two on the list.
        itens(tela.findViewById(R.id.recyclerFotosAnexarImagemWebAssist)).get(1).findViewById(R.id.botaoDeletarFoto).performClick();
        assertEquals(2, itens(tela.findViewById(R.id.recyclerFotosAnexarImagemWebAssist)).size());
        // Tapping a photo opens it full size in a pop-up, closed before sending.
        itens(tela.findViewById(R.id.recyclerFotosAnexarImagemWebAssist)).get(1).findViewById(R.id.imagemViewFoto).performClick();
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertTrue(popUp.isShowing());
        assertNotNull(((ImageView) popUp.findViewById(R.id.imagemViewPopUp)).getDrawable());
        popUp.dismiss();

        // Sending uploads each remaining photo; the success alert then replaces the pop-up as the
        // latest dialog.
        tela.findViewById(R.id.botaoEnviarFotosAnexarImagemWebAssist).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != popUp));
        assertEquals("Imagens enviadas com sucesso!", mensagemDoAlerta());
        JsonArray anexos = atendimento("7002").getAsJsonArray("anexos");
        // Two attachments were stored, named Atendimento_ plus the protocol plus a running number,
        // the second ending in _2.jpg.
        assertEquals(2, anexos.size());
        assertEquals("Atendimento_WA2025000102_2.jpg", anexos.get(1).getAsJsonObject().get("nomeArquivo").getAsString());
        // Sent photos show the OK mark and can no longer be deleted.
        for (View item : itens(tela.findViewById(R.id.recyclerFotosAnexarImagemWebAssist))) {
            assertEquals(View.VISIBLE, item.findViewById(R.id.imagemViewFotoOk).getVisibility());
            assertEquals(View.GONE, item.findViewById(R.id.botaoDeletarFoto).getVisibility());
        }
    }
}
