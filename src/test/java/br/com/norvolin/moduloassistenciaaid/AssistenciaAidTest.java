/*
 * Walks the AID assistance flow with Robolectric against the test server: the vehicle list, the
 * requester's data, origin and destination on the map, the checklist, the confirmation and the
 * history for each plate. Each screen is built from the intent the previous one started, which
 * telaIniciadaAgora or telaIniciada reads. Every screen is kept in telas, so the chain of results
 * can be replayed when the last screen finishes. The state the screens share is a
 * ClasseAssistenciaAidDTO: tests read it from PrincipalAidActivity by reflection and from each
 * later intent's classeAssistenciaAidDTO extra. Before each test, preparar resets the server,
 * stores the member, grants fine location, places the GPS and seeds GeocoderDeTeste with two
 * addresses. The helpers confirmacao and confirmar drive a full request up to its protocol dialog.
 */
package br.com.norvolin.moduloassistenciaaid;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.escolher;
import static br.com.norvolin.genericos.AmbienteDeTeste.itens;
import static br.com.norvolin.genericos.AmbienteDeTeste.mensagemDoAlerta;
import static br.com.norvolin.genericos.AmbienteDeTeste.modulo;
import static br.com.norvolin.genericos.AmbienteDeTeste.opcoes;
import static br.com.norvolin.genericos.AmbienteDeTeste.posicionarGps;
import static br.com.norvolin.genericos.AmbienteDeTeste.responderDialogo;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciada;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
import static br.com.norvolin.genericos.AmbienteDeTeste.textos;
import static br.com.norvolin.genericos.AmbienteDeTeste.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.GeocoderDeTeste;
import br.com.norvolin.genericos.MapaDeTeste;
import br.com.norvolin.moduloassistenciaaid.controller.CheckListAidActivity;
import br.com.norvolin.moduloassistenciaaid.controller.ConfirmacaoAidActivity;
import br.com.norvolin.moduloassistenciaaid.controller.DadosAssociadoAidActivity;
import br.com.norvolin.moduloassistenciaaid.controller.HistoricoAidActivity;
import br.com.norvolin.moduloassistenciaaid.controller.LocalizacaoAidActivity;
import br.com.norvolin.moduloassistenciaaid.controller.PrincipalAidActivity;
import br.com.norvolin.moduloassistenciaaid.controller.R;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseAssistenciaAidDTO;

/**
 * The AID assistance of Maria (stand-in's AID member with a car, ABC1D23, and a motorcycle), opened as Controlador
 * opens the association's AID module. A new assistance goes screen by screen: each screen opens with the intent the
 * previous one started. GPS at Avenida Afonso Pena; the geocoder knows that address and Rua da Bahia.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderDeTeste.class)
public class AssistenciaAidTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Screens in the order they were opened, with the principal screen at index 0; the
     * confirmation test walks the list backwards to hand each screen the result of the one after
     * it.
     */
    private final List<Activity> telas = new ArrayList<>();
    /**
     * Set by localizacao for the latest location screen and null until then.
     */
    private MapaDeTeste mapa;

    @Before
    public void preparar() throws Exception {
        // The server reset comes before the member is stored, so the member lands in the fresh
        // state.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, "52998224725");
        // Fine location is granted so the location screen may read the GPS position set below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The GPS point lies close to the first geocoder entry (-19.9246/-43.9351 against
        // -19.9245/-43.9352), so the origin text resolves to Avenida Afonso Pena, while the Origem
        // marker keeps the raw GPS point.
        posicionarGps(-19.9246, -43.9351);
        // ENDERECOS is a static list and outlives each test, so it is cleared before the two
        // addresses are added.
        GeocoderDeTeste.ENDERECOS.clear();
        GeocoderDeTeste.ENDERECOS.add(GeocoderDeTeste.endereco("Avenida Afonso Pena", "1212", "Centro", "Belo Horizonte", "Minas Gerais", "30130-003", -19.9245, -43.9352));
        GeocoderDeTeste.ENDERECOS.add(GeocoderDeTeste.endereco("Rua da Bahia", "1148", "Lourdes", "Belo Horizonte", "Minas Gerais", "30160-011", -19.9301, -43.9405));
    }

    // ---- the screens, as the user walks through them ----

    private <T extends Activity> T abrir(Class<T> classe, Intent pedido) {
        // setup() takes the activity through creation and resume before it is recorded in telas.
        T tela = Robolectric.buildActivity(classe, pedido).setup().get();
        telas.add(tela);
        return tela;
    }

    /** PrincipalAidActivity as Controlador opens it for the association's AID module, once vehicles and validation type came back. */
    private PrincipalAidActivity abrirPrincipal() {
        // The intent comes from Controlador for the association's MODULO_ASSISTENCIA_AID module
        // rather than being built here.
        PrincipalAidActivity tela = abrir(PrincipalAidActivity.class, new Controlador(app).moduloServico(modulo(app, "MODULO_ASSISTENCIA_AID")));
        // The vehicle list and the restriction type arrive from the server after setup, so tapping
        // a card waits until both are non-null in the screen's DTO.
        assertTrue(AmbienteDeTeste.esperar(() -> dto(tela).getListaTodosVeiculos() != null && dto(tela).getTipo_restricao() != null));
        return tela;
    }

    private static ClasseAssistenciaAidDTO dto(PrincipalAidActivity tela) {
        try {
            // The DTO is a private field read by reflection; if the field is renamed, this helper
            // throws IllegalStateException.
            Field campo = PrincipalAidActivity.class.getDeclaredField("classeAssistenciaAidDTO");
            campo.setAccessible(true);
            return (ClasseAssistenciaAidDTO) campo.get(tela);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ClasseAssistenciaAidDTO dto(Intent pedido) {
        // Returns null when the intent has no such extra, and a value of another type fails the
        // cast.
        return (ClasseAssistenciaAidDTO) pedido.getSerializableExtra("classeAssistenciaAidDTO");
    }

    /** Taps a button on the vehicle card of that plate. */
    private static void noVeiculo(PrincipalAidActivity tela, String placa, int idBotao) {
        // Every card whose plate text matches is tapped; when none matches, nothing is tapped and
        // the caller's lookup of a started screen finds nothing.
        for (View item : itens(tela.findViewById(R.id.recyclerVeiculosHistoricoWebAssist))) {
            if (texto(item, R.id.textoPlacaVeiculoItemAdapterAID).equals(placa)) {
                item.findViewById(idBotao).performClick();
            }
        }
        // Runs the main looper's pending tasks, so a screen started or a dialog shown by the click
        // is in place before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    private DadosAssociadoAidActivity novaAssistencia() {
        PrincipalAidActivity principal = abrirPrincipal();
        noVeiculo(principal, "ABC1D23", R.id.botaoNovaAssistenciaAID);
        // Builds the requester screen from the intent the principal screen has just started for
        // the car ABC1D23.
        return abrir(DadosAssociadoAidActivity.class, telaIniciadaAgora(principal, DadosAssociadoAidActivity.class));
    }

    /** The requester's screen filled with the car's product and that motive and service; "Próximo" opens the location. */
    private Intent paraLocalizacao(DadosAssociadoAidActivity dados, String motivo, String servico) {
        escolher(dados.findViewById(R.id.spinnerProdutoAid), "Assistência Auto");
        escolher(dados.findViewById(R.id.spinnerMotivoAid), motivo);
        escolher(dados.findViewById(R.id.spinnerServicoAid), servico);
        // Próximo runs the screen's validation; the intent is returned only if it started the
        // location screen, and null otherwise.
        dados.findViewById(R.id.botaoProximoInformacaoContatoAid).performClick();
        return telaIniciadaAgora(dados, LocalizacaoAidActivity.class);
    }

    /** The location screen, its map handed over: the origin comes from GPS. */
    private LocalizacaoAidActivity localizacao(Intent pedido) {
        LocalizacaoAidActivity tela = abrir(LocalizacaoAidActivity.class, pedido);
        // A new MapaDeTeste for each location screen, so ultimoMarcador reads markers placed on
        // this screen's map.
        mapa = new MapaDeTeste();
        // Calling onMapReady directly delivers the map the way the map fragment's callback would;
        // the origin marker and address follow from this call.
        tela.onMapReady(mapa.mapa);
        return tela;
    }

    /** Searches the destination with the geocoder and picks the first address found. */
    private static void destinoPorBusca(LocalizacaoAidActivity tela, String busca) {
        // Tapping the destination box brings up the search; setQuery with false sets the text
        // without submitting it.
        tela.findViewById(R.id.constraintEnderecoDestinoAid).performClick();
        ((SearchView) tela.findViewById(R.id.searchBuscarEnderecoAid)).setQuery(busca, false);
        // Advances the main looper's clock by 500 ms, so tasks posted with a delay up to that run
        // before the result list is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(AmbienteDeTeste.esperar(() -> ((RecyclerView) tela.findViewById(R.id.recyclerEnderecosAid)).getAdapter().getItemCount() > 0));
        // Picks the first address in the result list.
        itens(tela.findViewById(R.id.recyclerEnderecosAid)).get(0).performClick();
        // Another 600 ms of looper time for delayed work the selection posts, before the caller
        // checks the destination.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static Intent proximo(LocalizacaoAidActivity tela, Class<? extends Activity> destino) {
        tela.findViewById(R.id.botaoProximo).performClick();
        // The assertion message names the expected screen, so a missing intent reports which
        // screen did not open.
        Intent pedido = AmbienteDeTeste.telaIniciada(tela, destino);
        assertNotNull(destino.getSimpleName(), pedido);
        return pedido;
    }

    /** Answers the current checklist question with that option (and observation, when the field shows) and goes on. */
    private static void responder(CheckListAidActivity tela, String resposta, String observacao) {
        escolher(tela.findViewById(R.id.spinnerRespostaBoleana), resposta);
        // A null observacao leaves the text field untouched, for answers that show no observation
        // field.
        if (observacao != null) {
            ((TextView) tela.findViewById(R.id.editRespostaDescritiva)).setText(observacao);
        }
        tela.findViewById(R.id.botaoProximaPergunta).performClick();
    }

    /** A new assistance for the car (mechanical failure, towing) up to its confirmation screen, through GPS, search and checklist. */
    private ConfirmacaoAidActivity confirmacao() {
        // Pane mecânica with Reboque brings back a checklist of two questions; both are answered
        // Não, and only the first gets an observation.
        LocalizacaoAidActivity localizacao = localizacao(paraLocalizacao(novaAssistencia(), "Pane mecânica", "Reboque"));
        destinoPorBusca(localizacao, "Rua da Bahia");
        CheckListAidActivity checklist = abrir(CheckListAidActivity.class, proximo(localizacao, CheckListAidActivity.class));
        responder(checklist, "Não", "No acostamento");
        responder(checklist, "Não", null);
        return abrir(ConfirmacaoAidActivity.class, telaIniciadaAgora(checklist, ConfirmacaoAidActivity.class));
    }

    /** Confirms the request and waits for the protocol dialog. */
    private static AlertDialog confirmar(ConfirmacaoAidActivity tela) {
        tela.findViewById(R.id.botaoConfirmarSolicitacaoAid).performClick();
        // Kept so the wait below can tell this question apart from the dialog that follows it.
        Dialog pergunta = ShadowDialog.getLatestDialog();
        assertEquals("Deseja confirmar a solicitação?", mensagemDoAlerta());
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        // The protocol dialog comes after the server answers the request, so this waits for any
        // dialog other than the question.
        assertTrue(AmbienteDeTeste.esperar(() -> ShadowDialog.getLatestDialog() != pergunta));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static JsonArray aid(String lista) {
        // Reads a list from the server's state under its Aid object; if Aid is missing,
        // getAsJsonObject returns null and this throws.
        return AmbienteDeTeste.servidor().estado().getAsJsonObject("Aid").getAsJsonArray(lista);
    }

    // ---- the jobs ----

    @Test
    public void principalListaOsVeiculosDoAssociadoNoAid() {
        PrincipalAidActivity tela = abrirPrincipal();

        assertEquals("Assistência 24h AID", texto(tela, R.id.text_title_activity_modal));
        List<String> placas = new ArrayList<>();
        for (View item : itens(tela.findViewById(R.id.recyclerVeiculosHistoricoWebAssist))) {
            placas.add(texto(item, R.id.textoPlacaVeiculoItemAdapterAID) + " " + texto(item, R.id.textoModeloVeiculoItemAdapterAID));
        }
        assertEquals(List.of("ABC1D23 Argo Drive 1.0", "DEF4G56 CG 160 Fan"), placas);
        // SERVICO is the restriction type the server returns for this association.
        assertEquals("SERVICO", dto(tela).getTipo_restricao());
    }

    @Test
    public void dadosDoAssociadoCarregamProdutoMotivoEServicoEAbremALocalizacao() {
        DadosAssociadoAidActivity tela = novaAssistencia();

        // Name and phone start filled from the stored member's data.
        assertEquals("Maria Exemplo da Silva", texto(tela, R.id.editNomeLocalAid));
        assertEquals("(31)99999-1001", texto(tela, R.id.editContatoLocalAid));
        escolher(tela.findViewById(R.id.spinnerProdutoAid), "Assistência Auto");
        // Each spinner keeps a prompt as its first option, so each list has one entry more than
        // its choices.
        assertEquals(List.of("Selecione um produto", "Assistência Auto"), opcoes(tela.findViewById(R.id.spinnerProdutoAid)));
        escolher(tela.findViewById(R.id.spinnerMotivoAid), "Pane mecânica");
        assertEquals(List.of("Selecione um motivo", "Pane mecânica", "Pane seca"), opcoes(tela.findViewById(R.id.spinnerMotivoAid)));
        escolher(tela.findViewById(R.id.spinnerServicoAid), "Auxílio mecânico");
        assertEquals(List.of("Selecione um serviço", "Reboque", "Auxílio mecânico"), opcoes(tela.findViewById(R.id.spinnerServicoAid)));

        ((TextView) tela.findViewById(R.id.editNomeLocalAid)).setText("");
        tela.findViewById(R.id.botaoProximoInformacaoContatoAid).performClick();
        assertEquals("Favor preencher o seu nome.", ShadowToast.getTextOfLatestToast());
        assertNull(telaIniciadaAgora(tela, LocalizacaoAidActivity.class));

        ((TextView) tela.findViewById(R.id.editNomeLocalAid)).setText("Pedro Exemplo");
        tela.findViewById(R.id.botaoProximoInformacaoContatoAid).performClick();
        // After the name is filled, the DTO passed on carries the new name rather than the stored
        // one.
        ClasseAssistenciaAidDTO dto = dto(telaIniciadaAgora(tela, LocalizacaoAidActivity.class));
        assertEquals("Pedro Exemplo", dto.getNomeSolicitante());
        // The masked phone (31)99999-1001 is split into DDD 31 and number 999991001, with the mask
        // and hyphen dropped.
        assertEquals(31, dto.getDdd());
        assertEquals(999991001, dto.getNumero());
        assertEquals(22, dto.getId_servico());
        assertEquals("Pane mecânica", dto.getDescricaoMotivo());
    }

    @Test
    public void localizacaoPeloGpsEPelaBuscaAbreOChecklist() {
        LocalizacaoAidActivity tela = localizacao(paraLocalizacao(novaAssistencia(), "Pane mecânica", "Reboque"));

        // The origin text comes from the Afonso Pena geocoder entry, while the Origem marker stays
        // on the GPS point itself.
        assertTrue(texto(tela, R.id.txtEnderecoOrigemAid).startsWith("Avenida Afonso Pena, 1212 - Centro, Belo Horizonte"));
        assertEquals("Origem", mapa.ultimoMarcador().getTitle());
        assertEquals(new LatLng(-19.9246, -43.9351), mapa.ultimoMarcador().getPosition());

        destinoPorBusca(tela, "Rua da Bahia");
        assertEquals("Rua da Bahia, 1148 - Lourdes, Belo Horizonte - Minas Gerais, Brasil", texto(tela, R.id.txtEnderecoDestinoAid));
        assertEquals("Destino", mapa.ultimoMarcador().getTitle());
        assertEquals(new LatLng(-19.9301, -43.9405), mapa.ultimoMarcador().getPosition());
        assertTrue(tela.findViewById(R.id.botaoProximo).isEnabled());

        ClasseAssistenciaAidDTO dto = dto(proximo(tela, CheckListAidActivity.class));
        // The origin state is stored as MG although the geocoder gave Minas Gerais, and the
        // checklist for this motive and service has two questions.
        assertEquals("MG", dto.getEndereco_origem().getEstado_origem());
        assertEquals("Rua da Bahia", dto.getEndereco_destino().getLogradouro_destino());
        assertEquals(2, dto.getChecklistRetornado().getPerguntas().size());
    }

    @Test
    public void mesmoEnderecoSemChecklistVaiDiretoParaAConfirmacao() {
        LocalizacaoAidActivity tela = localizacao(paraLocalizacao(novaAssistencia(), "Pane seca", "Entrega de combustível"));

        // Ticking the duplicate box copies the origin into the destination; with Pane seca and
        // Entrega de combustível no checklist comes back, so Próximo goes straight to
        // confirmation.
        tela.<CheckBox>findViewById(R.id.checkBoxDuplicarEnderecoAid).setChecked(true);
        ClasseAssistenciaAidDTO dto = dto(proximo(tela, ConfirmacaoAidActivity.class));
        assertNull(dto.getChecklistRetornado());
        assertEquals("Avenida Afonso Pena", dto.getEndereco_destino().getLogradouro_destino());
        assertEquals("1212", dto.getEndereco_destino().getNumero_destino());
        assertEquals(dto.getEnderecoOrigemFormatado(), dto.getEnderecoDestinoFormatado());
    }

    @Test
    public void checklistUmaPerguntaPorVezComObservacaoQuandoARespostaPermite() {
        LocalizacaoAidActivity localizacao = localizacao(paraLocalizacao(novaAssistencia(), "Pane mecânica", "Reboque"));
        destinoPorBusca(localizacao, "Rua da Bahia");
        CheckListAidActivity tela = abrir(CheckListAidActivity.class, proximo(localizacao, CheckListAidActivity.class));
        View observacao = tela.findViewById(R.id.editRespostaDescritiva);

        assertEquals("O veículo está em local seguro?", texto(tela, R.id.textoPergunta));
        // Próximo with no answer shows the toast and stays on the first question.
        tela.findViewById(R.id.botaoProximaPergunta).performClick();
        assertEquals("Favor preencher corretamente a resposta!", ShadowToast.getTextOfLatestToast());
        // For this first question, Sim hides the observation field and Não shows it.
        escolher(tela.findViewById(R.id.spinnerRespostaBoleana), "Sim");
        assertEquals(View.GONE, observacao.getVisibility());
        escolher(tela.findViewById(R.id.spinnerRespostaBoleana), "Não");
        assertEquals(View.VISIBLE, observacao.getVisibility());
        // reset clears the earlier toast, so the one read next comes from this click.
        ShadowToast.reset();
        // With Não chosen but the observation empty, Próximo is refused again.
        tela.findViewById(R.id.botaoProximaPergunta).performClick();
        assertEquals("Favor preencher corretamente a resposta!", ShadowToast.getTextOfLatestToast());
        responder(tela, "Não", "No acostamento");

        assertEquals("Há passageiros no veículo?", texto(tela, R.id.textoPergunta));
        // The field is hidden again when the second question opens, until an answer calls for it.
        assertEquals(View.GONE, observacao.getVisibility());
        // The confirmation screen is not started while the second question is unanswered.
        assertNull(telaIniciadaAgora(tela, ConfirmacaoAidActivity.class));
        responder(tela, "Sim", "Duas crianças");

        ClasseAssistenciaAidDTO dto = dto(telaIniciadaAgora(tela, ConfirmacaoAidActivity.class));
        // Answers are keyed by the strings "1" and "2", each holding the chosen answer with its id
        // and observation, and the question with its id.
        assertEquals(52, dto.getChecklistRespondido().getPerguntaResposta().get("1").getResposta().getId());
        assertEquals("No acostamento", dto.getChecklistRespondido().getPerguntaResposta().get("1").getResposta().getObservacao());
        assertEquals(42, dto.getChecklistRespondido().getPerguntaResposta().get("2").getPergunta().getId());
        assertEquals("Duas crianças", dto.getChecklistRespondido().getPerguntaResposta().get("2").getResposta().getObservacao());
    }

    @Test
    public void confirmarEnviaOAtendimentoMostraOProtocoloEVoltaAosVeiculos() {
        ConfirmacaoAidActivity tela = confirmacao();
        // The requester line joins the name and the phone number without its DDD.
        assertEquals("Maria Exemplo da Silva / 999991001", texto(tela, R.id.txtDadosSolicitanteAid));

        AlertDialog protocolo = confirmar(tela);
        // The last entry in the server's Atendimentos list is taken as the one this request
        // created.
        JsonObject salvo = aid("Atendimentos").get(aid("Atendimentos").size() - 1).getAsJsonObject();
        assertEquals("Protocolo: " + salvo.get("protocolo").getAsString(), texto(protocolo, android.R.id.message));
        JsonObject atendimento = salvo.getAsJsonObject("atendimento");
        assertEquals("Avenida Afonso Pena", atendimento.getAsJsonObject("endereco_origem").get("logradouro_origem").getAsString());
        assertEquals("Rua da Bahia", atendimento.getAsJsonObject("endereco_destino").get("logradouro_destino").getAsString());
        assertEquals(31, atendimento.get("ddd").getAsInt());
        assertEquals(999991001, atendimento.get("numero").getAsInt());
        // id_objeto is read as a string, while ddd and numero are read as numbers.
        assertEquals("21", atendimento.get("id_objeto").getAsString());
        assertEquals("No acostamento", salvo.getAsJsonObject("checklist").getAsJsonObject("perguntaResposta")
                .getAsJsonObject("1").getAsJsonObject("resposta").get("observacao").getAsString());
        // The history record may reach the server after the protocol dialog, so its arrival is
        // awaited.
        assertTrue(AmbienteDeTeste.esperar(() -> AmbienteDeTeste.servidor().estado().has("HistoricosAssistencia")));
        JsonObject historico = AmbienteDeTeste.servidor().estado().getAsJsonArray("HistoricosAssistencia").get(0)
                .getAsJsonObject().getAsJsonObject("HistoricoAssistencia");
        assertEquals(salvo.get("protocolo").getAsString(), historico.get("Protocolo").getAsString());
        assertEquals("ABC1D23", historico.get("Placa").getAsString());
        String consumo = AmbienteDeTeste.servidor().estado().getAsJsonArray("Consumos").get(0).getAsJsonObject().get("Parametros").getAsString();
        // The logged consumption parameters must contain the protocol and no "senha" key.
        assertTrue(consumo.contains(salvo.get("protocolo").getAsString()) && !consumo.contains("\"senha\""));

        // Closing the protocol dialog finishes the confirmation screen with result code 1.
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        assertTrue(tela.isFinishing());
        assertEquals(1, shadowOf(tela).getResultCode());
        // The screens were built separately, so no result travels between them on its own: each is
        // handed result 1 from the screen after it. With five screens, i runs 3, 2, 1, from
        // checklist down to requester, and each must then finish while the principal screen at
        // index 0 stays open.
        for (int i = telas.size() - 2; i > 0; i--) {
            Activity anterior = telas.get(i);
            shadowOf(anterior).receiveResult(new Intent(app, telas.get(i + 1).getClass()), 1, new Intent());
            assertTrue(anterior.getClass().getSimpleName(), anterior.isFinishing());
        }
        assertFalse(telas.get(0).isFinishing());
    }

    @Test
    public void historicoDaPlacaDoMaisNovoAoMaisAntigoOuNenhum() {
        ConfirmacaoAidActivity confirmacao = confirmacao();
        // The protocol is the dialog text with its "Protocolo: " prefix removed.
        String protocolo = texto(confirmar(confirmacao), android.R.id.message).replace("Protocolo: ", "");

        // A fresh principal screen is opened, so its vehicles are loaded after the new request was
        // saved.
        PrincipalAidActivity principal = abrirPrincipal();
        noVeiculo(principal, "ABC1D23", R.id.botaoHistoricoAssistenciaAID);
        Intent pedido = telaIniciada(principal, HistoricoAidActivity.class);
        assertNotNull(pedido);
        HistoricoAidActivity historico = abrir(HistoricoAidActivity.class, pedido);
        List<String> protocolos = textos(dispor(historico.findViewById(R.id.recyclerAtendimentosAid)), R.id.textoProtocoloAid);
        // The new protocol comes first, ahead of the one the server already held, newest to
        // oldest.
        assertEquals(List.of("Protocolo: " + protocolo, "Protocolo: 2025000317"), protocolos);
        assertEquals("Placa: ABC1D23", texto(historico, R.id.textoPlacaAid));

        // The motorcycle's plate has no history, so an alert is expected instead of the history
        // screen.
        noVeiculo(principal, "DEF4G56", R.id.botaoHistoricoAssistenciaAID);
        assertTrue(AmbienteDeTeste.esperar(() -> {
            Dialog aviso = ShadowDialog.getLatestDialog();
            return aviso != null && aviso.isShowing() && texto(aviso, android.R.id.message).equals("Nenhum atendimento para esta placa.");
        }));
        assertNull(telaIniciadaAgora(principal, HistoricoAidActivity.class));
    }
}
