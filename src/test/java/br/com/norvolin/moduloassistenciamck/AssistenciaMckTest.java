/*
 * Drives the MCK assistance screens from start to finish under Robolectric. Each helper opens a
 * screen with the intent the previous screen started, so novaAssistencia, localizacao, checklist
 * and confirmacao build on one another in that order, and each test starts from the step it
 * checks. Before every test, preparar resets the shared test environment and then stores the
 * member, the device token, the location permission, a GPS fix and two geocoder addresses.
 * Assertions read both the screens and the state of the test server from
 * AmbienteDeTeste.servidor(), so a test checks what a screen sent as well as what it shows.
 */
package br.com.norvolin.moduloassistenciamck;

import static br.com.norvolin.genericos.AmbienteDeTeste.escolher;
import static br.com.norvolin.genericos.AmbienteDeTeste.itens;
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
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.GeocoderDeTeste;
import br.com.norvolin.genericos.MapaDeTeste;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassistenciamck.controller.CheckListMCKActivity;
import br.com.norvolin.moduloassistenciamck.controller.ConfirmacaoMCKActivity;
import br.com.norvolin.moduloassistenciamck.controller.DadosUsuarioMCKActivity;
import br.com.norvolin.moduloassistenciamck.controller.DetalhesHistoricoMCKActivity;
import br.com.norvolin.moduloassistenciamck.controller.HistoricoMCKActivity;
import br.com.norvolin.moduloassistenciamck.controller.LocalizacaoMCKActivity;
import br.com.norvolin.moduloassistenciamck.controller.PrincipalMCKActivity;
import br.com.norvolin.moduloassistenciamck.dto.ClasseHistoricoMCKDTO;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;

/**
 * The MCK assistance of Maria (stand-in member with a car, ABC1D23, that has one past attendance, and a motorcycle,
 * DEF4G56, with none), opened as Controlador opens the association's MCK module. A new assistance goes screen by
 * screen, each opened with the intent the previous one started. GPS at Avenida Afonso Pena; the geocoder knows that
 * address and Rua da Bahia.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderDeTeste.class)
public class AssistenciaMckTest {

    /**
     * The Robolectric application, used as the context for the member record, Globals, the
     * permission grant and every intent built here.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds each activity that abrir builds, in the order they were opened.
     */
    private final List<Activity> telas = new ArrayList<>();
    /**
     * Set only by localizacao, when the map is handed to the location screen. It stays null in
     * tests that never reach that screen, so marker assertions depend on localizacao having run.
     */
    private MapaDeTeste mapa;

    @Before
    public void preparar() throws Exception {
        // Runs first so that the member, token and geocoder data below are written into a fresh
        // environment rather than on top of an earlier test's state.
        AmbienteDeTeste.reiniciar();
        // The member whose vehicles and contact data the module shows.
        // semDddDoFixoOCelularMantemOSeuDdd stores a different member over this one.
        AmbienteDeTeste.gravarAssociado(app, "52998224725");
        new Globals(app).gravarDeviceToken("token-do-aparelho-1");
        // Grants location access so the location screen can read the GPS fix set on the next line
        // as its origin.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // These coordinates are asserted as the origin marker's position, while the origin text
        // comes from the first geocoder entry.
        posicionarGps(-19.9246, -43.9351);
        // ENDERECOS is static, so it must be cleared before refilling. Otherwise entries from
        // earlier tests would stay, and they could change which address is shown first.
        GeocoderDeTeste.ENDERECOS.clear();
        // The first entry is the address the origin text shows for the GPS fix. The second is the
        // destination found by search, and its coordinates become the destination marker.
        GeocoderDeTeste.ENDERECOS.add(GeocoderDeTeste.endereco("Avenida Afonso Pena", "1212", "Centro", "Belo Horizonte", "Minas Gerais", "30130-003", -19.9245, -43.9352));
        GeocoderDeTeste.ENDERECOS.add(GeocoderDeTeste.endereco("Rua da Bahia", "1148", "Lourdes", "Belo Horizonte", "Minas Gerais", "30160-011", -19.9301, -43.9405));
    }

    // ---- the screens, as the user walks through them ----

    private <T extends Activity> T abrir(Class<T> classe, Intent pedido) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and listeners are live when it is returned.
        T tela = Robolectric.buildActivity(classe, pedido).setup().get();
        telas.add(tela);
        return tela;
    }

    /** The intent Controlador builds for the association's MCK module. */
    private Intent intentDoModulo() {
        // Uses the app's own Controlador path, so the screens receive the same extras the app
        // builds, including ConfiguracaoModulo, which is read back in the last test.
        return new Controlador(app).moduloServico(modulo(app, "MODULO_ASSISTENCIA_MCK"));
    }

    private PrincipalMCKActivity abrirPrincipal() {
        return abrir(PrincipalMCKActivity.class, intentDoModulo());
    }

    private static DadosAtendimentoMCK dto(Intent pedido) {
        // The screens pass their DadosAtendimentoMCK to the next screen under this key. A missing
        // extra gives null here, and the cast lets that null through.
        return (DadosAtendimentoMCK) pedido.getSerializableExtra("dadosAtendimentoMCK");
    }

    /** Plate and model of each vehicle card, and taps a button on the card of that plate (when one is given). */
    private static List<String> veiculos(Activity tela, int idRecycler, String placa, int idBotao) {
        List<String> veiculos = new ArrayList<>();
        // Each row adds its plate and model joined by one space, in the recycler's order, which is
        // the order the tests compare against.
        for (View item : itens(tela.findViewById(idRecycler))) {
            veiculos.add(texto(item, R.id.textoPlacaVeiculoItemAdapterMCK) + " " + texto(item, R.id.textoModeloVeiculoItemAdapterMCK));
            // Passing null as placa never matches, so the list is only read. idBotao is then
            // unused, which is why the first test passes 0.
            if (texto(item, R.id.textoPlacaVeiculoItemAdapterMCK).equals(placa)) {
                item.findViewById(idBotao).performClick();
            }
        }
        // Idles the main looper so work posted by the click, such as starting the next screen or
        // showing a toast, runs before the caller checks for it.
        ShadowLooper.idleMainLooper();
        return veiculos;
    }

    private static List<String> protocolos(Intent detalhes) {
        List<String> protocolos = new ArrayList<>();
        // Reads the history list from the details intent's DTO, in list order. A missing extra
        // would make this line throw NullPointerException.
        for (ClasseHistoricoMCKDTO atendimento : dto(detalhes).getListaHistorico()) {
            protocolos.add(atendimento.getProtocolo());
        }
        return protocolos;
    }

    private DadosUsuarioMCKActivity novaAssistencia() {
        PrincipalMCKActivity principal = abrirPrincipal();
        // Taps the new-assistance button on the car's card. The main screen then starts the
        // requester screen, whose intent is taken on the next line.
        veiculos(principal, R.id.recyclerViewListaVeiculosMCK, "ABC1D23", R.id.botaoNovaAssistencia);
        return abrir(DadosUsuarioMCKActivity.class, telaIniciadaAgora(principal, DadosUsuarioMCKActivity.class));
    }

    /** The location screen after the requester's, its map handed over: the origin comes from GPS. */
    private LocalizacaoMCKActivity localizacao() {
        DadosUsuarioMCKActivity dados = novaAssistencia();
        // The name and phone are already filled from the member's data, so this click passes
        // validation without any edits.
        dados.findViewById(R.id.botaoProximoInformacaoContatoMCK).performClick();
        LocalizacaoMCKActivity tela = abrir(LocalizacaoMCKActivity.class, telaIniciadaAgora(dados, LocalizacaoMCKActivity.class));
        // A new test map for each call. It is handed over directly through onMapReady so the
        // screen places its markers where the tests can read them; the origin marker comes from
        // the GPS fix.
        mapa = new MapaDeTeste();
        tela.onMapReady(mapa.mapa);
        return tela;
    }

    /** Searches the destination with the geocoder and picks the first address found. */
    private static void destinoPorBusca(LocalizacaoMCKActivity tela, String busca) {
        // Tapping the destination area reveals the search field. setQuery with submit set to false
        // only types the text.
        tela.findViewById(R.id.constraintEnderecoDestinoMCK).performClick();
        ((SearchView) tela.findViewById(R.id.searchBuscarEnderecoMCK)).setQuery(busca, false);
        // Advances the main looper's clock by 500 ms, so a search the screen schedules within that
        // delay after typing gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Polls until the address list has rows; the assertion fails if geocoder results never
        // arrive.
        assertTrue(AmbienteDeTeste.esperar(() -> ((RecyclerView) tela.findViewById(R.id.recyclerEnderecosMCK)).getAdapter().getItemCount() > 0));
        // Picks the first result row.
        itens(tela.findViewById(R.id.recyclerEnderecosMCK)).get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    private CheckListMCKActivity checklist() {
        LocalizacaoMCKActivity localizacao = localizacao();
        destinoPorBusca(localizacao, "Rua da Bahia");
        // This step opens the attendance on the server before the checklist starts, so
        // telaIniciada is used and its result is asserted non-null before opening.
        localizacao.findViewById(R.id.botaoProximaTelaLocalizacaoMCK).performClick();
        Intent pedido = AmbienteDeTeste.telaIniciada(localizacao, CheckListMCKActivity.class);
        assertNotNull(pedido);
        return abrir(CheckListMCKActivity.class, pedido);
    }

    private static Dialog dialogo() {
        // The latest dialog Robolectric recorded. Each checklist question, the confirmation prompt
        // and the platform's answer are all read through it.
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the dialog's current question (text or option) and taps "Próximo". */
    private static void responder(String resposta) {
        Dialog dialogo = dialogo();
        // Text questions show textInputLayoutCheckList. The others are answered by picking an
        // option label in spinnerRespostaBoleana, so resposta must match a label exactly, as "SIM"
        // or "Não" do.
        if (dialogo.findViewById(R.id.textInputLayoutCheckList).getVisibility() == View.VISIBLE) {
            ((TextView) dialogo.findViewById(R.id.editRespostaDescritiva)).setText(resposta);
        } else {
            escolher(dialogo.findViewById(R.id.spinnerRespostaBoleana), resposta);
        }
        // The tap is validated: an invalid answer keeps the same question and shows a toast, as
        // the checklist test shows with "" and with "Ok".
        dialogo.findViewById(R.id.botaoProximaPergunta).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String pergunta() {
        return texto(dialogo(), R.id.txtPergunta);
    }

    /** The car's mechanical failure answered (2 people, a special person, 1 tyre, unsafe place) up to its confirmation. */
    private ConfirmacaoMCKActivity confirmacao() {
        CheckListMCKActivity checklist = checklist();
        // Choosing the cause opens the first question dialog.
        escolher(checklist.findViewById(R.id.spinnerCausasMCK), "Pane mecânica");
        // Answers in question order: number of people, special person, punctured tyres, safe
        // place, then the description. This is the sequence the checklist test asserts for this
        // cause.
        for (String resposta : new String[]{"2", "SIM", "1", "Não", "Pneu furado na avenida"}) {
            responder(resposta);
        }
        // Once the last answer passes, the checklist starts the confirmation screen.
        return abrir(ConfirmacaoMCKActivity.class, telaIniciadaAgora(checklist, ConfirmacaoMCKActivity.class));
    }

    /** Confirms the request and waits for the platform's answer (the dialog after the question). */
    private static Dialog confirmar(ConfirmacaoMCKActivity tela) {
        // Confirming first raises a yes/no AlertDialog. The platform's answer arrives later, as a
        // new dialog on success or as a toast on refusal.
        tela.findViewById(R.id.botaoConfirmarSolicitacaoMCK).performClick();
        AlertDialog pergunta = (AlertDialog) dialogo();
        assertEquals("Deseja confirmar a solicitação?", texto(pergunta, android.R.id.message));
        pergunta.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clears toasts after the tap so the wait below only reacts to a toast from this request;
        // an older toast would otherwise end the wait at once.
        ShadowToast.reset();
        // The result of esperar is ignored. On timeout the dialog returned is still the question.
        AmbienteDeTeste.esperar(() -> dialogo() != pergunta || ShadowToast.getTextOfLatestToast() != null);
        return dialogo();
    }

    private static JsonArray atendimentosMck() {
        // The server's Mck.Atendimentos array; each attendance that gets opened appears here.
        return AmbienteDeTeste.servidor().estado().getAsJsonObject("Mck").getAsJsonArray("Atendimentos");
    }

    private static JsonObject ultimoAtendimentoMck() {
        // The most recent attendance. On an empty array the index is -1 and get throws.
        return atendimentosMck().get(atendimentosMck().size() - 1).getAsJsonObject();
    }

    // ---- the jobs ----

    @Test
    public void principalListaOsVeiculosEOHistoricoDeCadaUm() {
        // Opened with the same intent the app builds for the module.
        PrincipalMCKActivity tela = abrirPrincipal();

        assertEquals("Assistência 24h MCK", texto(tela, R.id.text_title_activity_modal));
        // Lists both vehicles in card order without tapping anything, because placa is null.
        assertEquals(List.of("ABC1D23 Argo Drive 1.0", "DEF4G56 CG 160 Fan"),
                veiculos(tela, R.id.recyclerViewListaVeiculosMCK, null, 0));

        // The motorcycle has no past attendance, so its history button shows a toast and starts no
        // details screen.
        veiculos(tela, R.id.recyclerViewListaVeiculosMCK, "DEF4G56", R.id.botaoHistoricoAssistencia);
        assertTrue(AmbienteDeTeste.esperar(() -> "Nenhum histórico encontrado.".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(telaIniciadaAgora(tela, DetalhesHistoricoMCKActivity.class));
    }

    @Test
    public void dadosDoSolicitanteMostramNomeETelefoneEAbremALocalizacao() {
        DadosUsuarioMCKActivity tela = novaAssistencia();

        // The name and phone are prefilled from the member stored in preparar.
        assertEquals("Maria Exemplo da Silva", texto(tela, R.id.editTextNomeMCK));
        assertEquals("(31)99999-1001", texto(tela, R.id.editTextTelefoneMCK));
        ((TextView) tela.findViewById(R.id.editTextNomeMCK)).setText("");
        tela.findViewById(R.id.botaoProximoInformacaoContatoMCK).performClick();
        // An empty name blocks the step with a toast, and no location screen starts.
        assertEquals("Campo nome inválido", ShadowToast.getTextOfLatestToast());
        assertNull(telaIniciadaAgora(tela, LocalizacaoMCKActivity.class));

        ((TextView) tela.findViewById(R.id.editTextNomeMCK)).setText("Pedro Exemplo");
        tela.findViewById(R.id.botaoProximoInformacaoContatoMCK).performClick();
        // The edited name is carried forward. The phone, chassis and device token come from the
        // member's data and from Globals.
        DadosAtendimentoMCK dto = dto(telaIniciadaAgora(tela, LocalizacaoMCKActivity.class));
        assertEquals("Pedro Exemplo", dto.getNomeResponsavel());
        assertEquals("(31)99999-1001", dto.getTelefoneAssistencia());
        assertEquals("9BD000000M0000001", dto.getChassiVeiculo());
        assertEquals("token-do-aparelho-1", dto.getTokenDevice());
    }

    @Test
    public void semDddDoFixoOCelularMantemOSeuDdd() throws Exception {
        // Stores a second member, with its own vehicle, over the first one. Only the phone the
        // requester screen shows is checked.
        AmbienteDeTeste.gravarAssociado(app, "11144477735");
        PrincipalMCKActivity principal = abrirPrincipal();
        veiculos(principal, R.id.recyclerViewListaVeiculosMCK, "GHI7J89", R.id.botaoNovaAssistencia);
        DadosUsuarioMCKActivity tela = abrir(DadosUsuarioMCKActivity.class, telaIniciadaAgora(principal, DadosUsuarioMCKActivity.class));

        assertEquals("(31)99999-1002", texto(tela, R.id.editTextTelefoneMCK));
    }

    @Test
    public void localizacaoPeloGpsEPelaBuscaAbreOAtendimentoEOChecklist() {
        LocalizacaoMCKActivity tela = localizacao();
        // The origin text comes from the first geocoder entry, while the marker below sits at the
        // GPS fix, not at that entry's coordinates.
        assertEquals("Avenida Afonso Pena, 1212 - Centro, Belo Horizonte - Minas Gerais, Brasil", texto(tela, R.id.textViewEnderecoOrigemMCK));
        assertEquals("Origem", mapa.ultimoMarcador().getTitle());
        assertEquals(new LatLng(-19.9246, -43.9351), mapa.ultimoMarcador().getPosition());

        destinoPorBusca(tela, "Rua da Bahia");
        // The chosen result fills the destination text, and its coordinates become the second
        // marker.
        assertEquals("Rua da Bahia, 1148 - Lourdes, Belo Horizonte - Minas Gerais, Brasil", texto(tela, R.id.textViewEnderecoDestinoMCK));
        assertEquals("Destino", mapa.ultimoMarcador().getTitle());
        assertEquals(new LatLng(-19.9301, -43.9405), mapa.ultimoMarcador().getPosition());
        assertEquals(2, mapa.marcadores.size());

        // Moving on opens the attendance on the server. The protocol in the DTO matches the
        // server's record, and the DTO carries the two causes the checklist offers.
        tela.findViewById(R.id.botaoProximaTelaLocalizacaoMCK).performClick();
        DadosAtendimentoMCK dto = dto(AmbienteDeTeste.telaIniciada(tela, CheckListMCKActivity.class));
        JsonObject aberto = ultimoAtendimentoMck();
        assertEquals(aberto.get("protocolo").getAsString(), dto.getProtocolo());
        assertEquals("EM ABERTURA", aberto.get("status").getAsString());
        assertEquals("9BD000000M0000001", aberto.get("item").getAsString());
        assertEquals("token-do-aparelho-1", aberto.get("telefoneToken").getAsString());
        assertEquals("Avenida Afonso Pena", aberto.getAsJsonObject("local").get("endereco").getAsString());
        assertEquals("Rua da Bahia", aberto.getAsJsonObject("destino").get("endereco").getAsString());
        assertEquals("Pane mecânica", dto.getListaCausas().get(0).getCausa());
        assertEquals("NUMERICA", dto.getListaCausas().get(0).getPerguntas().get(0).getTipoResposta());
        assertEquals(2, dto.getListaCausas().size());
    }

    @Test
    public void semDestinoPedeOEnderecoARecusaDaPlataformaAvisaEOMesmoEnderecoSegue() {
        LocalizacaoMCKActivity tela = localizacao();
        // Counted beforehand so the refused request can be shown to add no attendance.
        int pedidos = atendimentosMck().size();

        tela.findViewById(R.id.botaoProximaTelaLocalizacaoMCK).performClick();
        // With no destination chosen, the step stops with a toast.
        assertEquals("Informe o endereço de destino", ShadowToast.getTextOfLatestToast());

        // Checking this box hides the destination block, and the origin then serves as the
        // destination.
        tela.<CheckBox>findViewById(R.id.checkBoxDuplicarEnderecoMCK).setChecked(true);
        assertEquals(View.GONE, tela.findViewById(R.id.linearComponenteEnderecoDestinoMCK).getVisibility());
        // Replacing the requester's token on the server makes the platform refuse the next request
        // with a toast; no attendance is added and no checklist starts.
        JsonObject cliente = AmbienteDeTeste.servidor().estado().getAsJsonObject("Mck").getAsJsonArray("Responsaveis").get(0).getAsJsonObject();
        cliente.addProperty("token", "token-revogado");
        tela.findViewById(R.id.botaoProximaTelaLocalizacaoMCK).performClick();
        assertTrue(AmbienteDeTeste.esperar(() -> "Token ou responsável inválidos".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(telaIniciadaAgora(tela, CheckListMCKActivity.class));
        assertEquals(pedidos, atendimentosMck().size());

        // Restoring the token lets the same screen retry, and the destination sent equals the
        // origin address.
        cliente.addProperty("token", "mck-token-4401");
        tela.findViewById(R.id.botaoProximaTelaLocalizacaoMCK).performClick();
        DadosAtendimentoMCK dto = dto(AmbienteDeTeste.telaIniciada(tela, CheckListMCKActivity.class));
        assertEquals("Avenida Afonso Pena", dto.getEnderecoDestino().getEndereco());
        assertEquals("Avenida Afonso Pena", ultimoAtendimentoMck().getAsJsonObject("destino").get("endereco").getAsString());
    }

    @Test
    public void checklistPerguntaPessoasPessoaEspecialEAsPerguntasDaCausa() {
        CheckListMCKActivity tela = checklist();
        escolher(tela.findViewById(R.id.spinnerCausasMCK), "Pane mecânica");

        assertEquals("Quantidade de pessoas no local?", pergunta());
        // An empty answer is rejected with a toast, and the same question stays.
        responder("");
        assertEquals("Favor preencher corretamente a resposta!", ShadowToast.getTextOfLatestToast());
        responder("2");
        assertEquals("Tem pessoa especial no local?", pergunta());
        responder("SIM");
        assertEquals("Quantos pneus estão furados?", pergunta());
        responder("1");
        assertEquals("O veículo está em local seguro?", pergunta());
        // Yes/no questions offer a placeholder followed by the two options.
        assertEquals(List.of("Selecione...", "Sim", "Não"), opcoes(dialogo().findViewById(R.id.spinnerRespostaBoleana)));
        responder("Não");
        assertEquals("Descreva o que aconteceu", pergunta());
        // "Ok" has 2 characters, below the 4-character minimum for a text answer, so it is
        // rejected and no confirmation starts.
        responder("Ok");
        assertEquals("Favor preencher corretamente a resposta, a resposta descritiva deve conter no mínimo 4 caracteres!", ShadowToast.getTextOfLatestToast());
        assertNull(telaIniciadaAgora(tela, ConfirmacaoMCKActivity.class));
        responder("Pneu furado na avenida");

        DadosAtendimentoMCK dto = dto(telaIniciadaAgora(tela, ConfirmacaoMCKActivity.class));
        // The cause id, the people count and the special-person flag are kept in their own fields.
        // respostasChecklist holds only the cause's three questions: tyres, safe place and
        // description.
        assertEquals("1", dto.getCausaId());
        assertEquals("2", dto.getQuantidadePessoaNoVeiculo());
        assertTrue(dto.isPessoaEspecialNoLocal());
        assertEquals(3, dto.getRespostasChecklist().size());
        assertEquals(12, dto.getRespostasChecklist().get(1).perguntaId);
        assertEquals("Não", dto.getRespostasChecklist().get(1).resposta);
        assertEquals("Pneu furado na avenida", dto.getRespostasChecklist().get(2).resposta);
        // The question dialog closes after the last valid answer.
        assertFalse(dialogo().isShowing());
    }

    @Test
    public void confirmarCompletaOAtendimentoGravaOHistoricoEAbreOHistoricoDoVeiculo() {
        ConfirmacaoMCKActivity tela = confirmacao();
        // The summary joins name and phone, and plate and model, with " / ".
        assertEquals("Maria Exemplo da Silva / (31)99999-1001", texto(tela, R.id.textViewDadosSolicitanteMCK));
        assertEquals("ABC1D23 / Argo Drive 1.0", texto(tela, R.id.textViewDadosVeiculoEnvolvidoMCK));

        Dialog sucesso = confirmar(tela);
        JsonObject atendimento = ultimoAtendimentoMck();
        String protocolo = atendimento.get("protocolo").getAsString();
        // The success message embeds the protocol the server assigned and an arrival estimate.
        assertEquals("Atendimento " + protocolo + " aberto. Previsão de chegada: 60 min.", texto(sucesso, android.R.id.message));
        // Confirming moves the attendance from EM ABERTURA to ABERTO and stores the checklist
        // answers.
        assertEquals("ABERTO", atendimento.get("status").getAsString());
        assertEquals("Pane mecânica", atendimento.get("causa").getAsString());
        assertEquals("2", atendimento.get("quantidadePessoaNoVeiculo").getAsString());
        assertTrue(atendimento.get("pessoaEspecialLocal").getAsBoolean());
        assertEquals("Pneu furado na avenida", atendimento.getAsJsonArray("respostas").get(2).getAsJsonObject().get("resposta").getAsString());
        // The history record is written asynchronously, so it is polled for.
        assertTrue(AmbienteDeTeste.esperar(() -> AmbienteDeTeste.servidor().estado().has("HistoricosAssistencia")));
        JsonObject historico = AmbienteDeTeste.servidor().estado().getAsJsonArray("HistoricosAssistencia").get(0)
                .getAsJsonObject().getAsJsonObject("HistoricoAssistencia");
        assertEquals(protocolo, historico.get("Protocolo").getAsString());
        assertEquals("Pane mecânica", historico.get("Motivo").getAsString());

        // The positive button opens the vehicle's history details, listing the earlier attendance
        // and then the new one.
        responderDialogo(DialogInterface.BUTTON_POSITIVE);
        Intent detalhes = AmbienteDeTeste.telaIniciada(tela, DetalhesHistoricoMCKActivity.class);
        assertEquals(List.of("MCK2025000001", protocolo), protocolos(detalhes));
    }

    @Test
    public void confirmarDeNovoOMesmoAtendimentoERecusado() {
        ConfirmacaoMCKActivity tela = confirmacao();
        confirmar(tela);
        assertTrue(AmbienteDeTeste.esperar(() -> AmbienteDeTeste.servidor().estado().has("HistoricosAssistencia")));

        // A fresh confirmation screen is opened with the same intent, so it resends the already
        // confirmed attendance.
        confirmar(abrir(ConfirmacaoMCKActivity.class, tela.getIntent()));
        assertEquals("Erro ao enviar solicitação.", ShadowToast.getTextOfLatestToast());
        // The refusal adds no second history record.
        assertEquals(1, AmbienteDeTeste.servidor().estado().getAsJsonArray("HistoricosAssistencia").size());
    }

    @Test
    public void detalhesListamOsAtendimentosComPlacaEModeloEVoltamComResultado1() {
        PrincipalMCKActivity principal = abrirPrincipal();
        // The history button on the car's card starts the details screen.
        veiculos(principal, R.id.recyclerViewListaVeiculosMCK, "ABC1D23", R.id.botaoHistoricoAssistencia);
        Intent pedido = AmbienteDeTeste.telaIniciada(principal, DetalhesHistoricoMCKActivity.class);
        assertNotNull(pedido);
        DetalhesHistoricoMCKActivity tela = abrir(DetalhesHistoricoMCKActivity.class, pedido);

        assertEquals("Placa: ABC1D23", texto(tela, R.id.textViewPlacaMCK));
        assertEquals("Modelo: Argo Drive 1.0", texto(tela, R.id.textViewVeiculoMCK));
        View item = itens(tela.findViewById(R.id.recyclerAtendimentosMCK)).get(0);
        assertEquals("Protocolo: MCK2025000001", texto(item, R.id.textViewProtocoloItemHistoricoMCK));
        assertEquals("Chave trancada no veículo", texto(item, R.id.textViewCausaItemHistoricoMCK));
        assertEquals("FINALIZADO", texto(item, R.id.textViewStatusItemHistoricoMCK));

        // Back finishes the screen with result code 1.
        tela.findViewById(R.id.botaoVoltarMCK).performClick();
        assertTrue(tela.isFinishing());
        assertEquals(1, shadowOf(tela).getResultCode());
    }

    @Test
    public void historicoPorIntencaoPropriaListaOsVeiculosEAbreOsAtendimentos() {
        // Opens the history screen directly: the module's ConfiguracaoModulo JSON is parsed into
        // the DTO and passed under the same extra key the flow uses.
        DadosAtendimentoMCK dados = new Gson().fromJson(intentDoModulo().getStringExtra("ConfiguracaoModulo"), DadosAtendimentoMCK.class);
        HistoricoMCKActivity tela = abrir(HistoricoMCKActivity.class, new Intent(app, HistoricoMCKActivity.class).putExtra("dadosAtendimentoMCK", dados));

        assertEquals(List.of("ABC1D23 Argo Drive 1.0", "DEF4G56 CG 160 Fan"),
                veiculos(tela, R.id.recyclerVeiculosMCK, "ABC1D23", R.id.botaoHistoricoAssistencia));
        // The details carry that vehicle's single past attendance and its model.
        Intent detalhes = AmbienteDeTeste.telaIniciada(tela, DetalhesHistoricoMCKActivity.class);
        assertEquals(List.of("MCK2025000001"), protocolos(detalhes));
        assertEquals("Argo Drive 1.0", dto(detalhes).getModelo());
    }
}
