/*
 * Checks the Carteira tab of the financial hub for an associate with saved cards and one without.
 * It also covers the add-card flow from plate choice through the card form, the terms and a
 * success screen, and deleting a card from its linked-plates screen. `abrirCarteira` records the
 * associate and waits for the card list. `cartoesNoServidor` reads back the cards held in the
 * server state, so counts on screen can be compared with it. A card payment is refused unless the
 * test calls `aprovarPagamentos(true)`, and activity results are passed between screens by hand.
 */
package br.com.norvolin.modulofinanceiro;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.posicionarGps;
import static br.com.norvolin.genericos.AmbienteDeTeste.telaIniciadaAgora;
import static br.com.norvolin.genericos.AmbienteDeTeste.textos;
import static br.com.norvolin.genericos.AmbienteDeTeste.ultimaRequisicao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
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

import java.util.ArrayList;
import java.util.List;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.modulofinanceiro.controller.PrincipalFinanceiroActivity;
import br.com.norvolin.modulofinanceiro.controller.cartao.CadastrarCartaoActivity;
import br.com.norvolin.modulofinanceiro.controller.cartao.CarteiraSelecaoPlacasActivity;
import br.com.norvolin.modulofinanceiro.controller.cartao.PlacasVinculadasActivity;
import br.com.norvolin.modulofinanceiro.controller.cartao.SucessoCadastroActivity;
import br.com.norvolin.modulofinanceiro.dto.ClasseCartao;

/** The Carteira tab (saved cards) of Maria, who has cards in the stand-in's data, and João, who has none. */
@RunWith(RobolectricTestRunner.class)
public class CarteiraTest {

    /**
     * CPF whose cards are counted through `Id_usuario` `"101"` in `cartoesNoServidor`.
     */
    private static final String MARIA = "52998224725";
    /**
     * CPF with no saved cards, used for the empty state.
     */
    private static final String JOAO = "11144477735";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reiniciarServidor() {
        // Resets the server state before each test, so cards added or deleted by one test do not
        // change the counts in another.
        AmbienteDeTeste.reiniciar();
    }

    /** The hub opened on the Carteira tab, once the card list has come back. */
    private PrincipalFinanceiroActivity abrirCarteira(String cpf) throws Exception {
        // Recording the associate first means a second call with another CPF opens the hub as that
        // associate.
        AmbienteDeTeste.gravarAssociado(app, cpf);
        // The `telaInicial` extra holds the bottom-navigation item id, so the hub starts on the
        // Carteira tab.
        Intent pedido = new Intent(app, PrincipalFinanceiroActivity.class).putExtra("telaInicial", R.id.navigation_carteira);
        PrincipalFinanceiroActivity tela = Robolectric.buildActivity(PrincipalFinanceiroActivity.class, pedido).setup().get();
        // The card list is treated as loaded once the progress view is no longer visible;
        // `assertTrue` fails if it stays visible.
        assertTrue(AmbienteDeTeste.esperar(() -> tela.findViewById(R.id.progressViewPadrao).getVisibility() != View.VISIBLE));
        return tela;
    }

    /** Maria's cards as the stand-in holds them, by id. */
    private static List<String> cartoesNoServidor() {
        List<String> ids = new ArrayList<>();
        for (JsonElement cartao : AmbienteDeTeste.servidor().estado().getAsJsonArray("Cartoes")) {
            // Only cards whose `Id_usuario` is `"101"` are counted, so cards of other users in the
            // state do not change the totals.
            if (cartao.getAsJsonObject().get("Id_usuario").getAsString().equals("101")) {
                ids.add(cartao.getAsJsonObject().get("id_cartao").getAsString());
            }
        }
        return ids;
    }

    @Test
    public void carteiraListaOsCartoesSalvosOuMostraOVazio() throws Exception {
        PrincipalFinanceiroActivity maria = abrirCarteira(MARIA);
        RecyclerView cartoes = dispor(maria.findViewById(R.id.recyclerViewCartoes));
        // The list must show exactly as many cards as the server holds for that user.
        assertEquals(cartoesNoServidor().size(), cartoes.getAdapter().getItemCount());
        assertTrue(textos(cartoes, R.id.textoNumeroFinalCartao).contains("Final 1111"));
        // With cards present the empty-state animation is hidden.
        assertEquals(View.GONE, maria.findViewById(R.id.constraintLottie).getVisibility());

        PrincipalFinanceiroActivity joao = abrirCarteira(JOAO);
        // With no cards the empty-state animation shows and the list is hidden.
        assertEquals(View.VISIBLE, joao.findViewById(R.id.constraintLottie).getVisibility());
        assertEquals(View.GONE, joao.findViewById(R.id.recyclerViewCartoes).getVisibility());
    }

    /** Card form filled as a user types it: the number field loses focus before the others are filled. */
    static void preencherCartao(Activity tela, String numero) {
        TextView campoNumero = tela.findViewById(R.id.txtNumeroCartao);
        campoNumero.requestFocus();
        campoNumero.setText(numero);
        tela.findViewById(R.id.txtNomeCartao).requestFocus();
        ((TextView) tela.findViewById(R.id.txtNomeCartao)).setText("MARIA E SILVA");
        ((TextView) tela.findViewById(R.id.txtValidadeMesCartao)).setText("12");
        ((TextView) tela.findViewById(R.id.txtValidadeAnoCartao)).setText("30");
        ((TextView) tela.findViewById(R.id.txtCvvCartao)).setText("123");
    }

    /** Save, accept the terms in the bottom sheet and confirm. */
    private static void salvarAceitandoTermos(Activity tela) {
        tela.findViewById(R.id.botaoSalvarCartao).performClick();
        Dialog termos = ShadowDialog.getLatestDialog();
        // The terms checkbox is ticked before confirm is pressed, so the confirmation happens with
        // the terms accepted.
        termos.findViewById(R.id.checkBoxTermos).performClick();
        termos.findViewById(R.id.botaoConfirmarTermos).performClick();
        // Pending main-thread work is run, so the save request starts before the caller checks its
        // outcome.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void adicionarCartaoRecusadoPorPadraoEAceitoQuandoOTesteAprova() throws Exception {
        PrincipalFinanceiroActivity carteira = abrirCarteira(MARIA);
        // Location is granted and a position is set before the add flow starts, as on the screens
        // that read the device position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        posicionarGps(-19.92, -43.94);
        // Baseline count: a refused card must leave it unchanged and an accepted one must raise it
        // by exactly one.
        int antes = cartoesNoServidor().size();

        carteira.findViewById(R.id.botaoAdicionarCartao).performClick();
        Intent abrirSelecao = telaIniciadaAgora(carteira, CarteiraSelecaoPlacasActivity.class);
        CarteiraSelecaoPlacasActivity selecao = Robolectric.buildActivity(CarteiraSelecaoPlacasActivity.class, abrirSelecao).setup().get();
        RecyclerView placas = dispor(selecao.findViewById(R.id.recyclerViewPlacas));
        View proximo = selecao.findViewById(R.id.botaoProximoSeleciaoPlacasCarteira);
        // The second plate is chosen before the first, and `proximo` is enabled once plates are
        // selected. The form then lists them in choice order, for example `DEF4G56` first and
        // `ABC1D23` second.
        placas.getChildAt(1).performClick();
        placas.getChildAt(0).performClick();
        assertTrue(proximo.isEnabled());
        proximo.performClick();
        Intent abrirCadastro = telaIniciadaAgora(selecao, CadastrarCartaoActivity.class);
        CadastrarCartaoActivity cadastro = Robolectric.buildActivity(CadastrarCartaoActivity.class, abrirCadastro).setup().get();
        assertEquals(List.of("DEF4G56", "ABC1D23"), textos(dispor(cadastro.findViewById(R.id.recyclerPlacasVinculadas)), R.id.textoPlacaVinculada));

        preencherCartao(cadastro, "4012888888881881");
        salvarAceitandoTermos(cadastro);
        // By default the payment is refused, which shows the toast and saves no card.
        assertTrue(AmbienteDeTeste.esperar(() -> "Cartão não autorizado pela operadora".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(antes, cartoesNoServidor().size());

        // Once payments are approved the same filled form is saved again, with no need to type it
        // a second time.
        AmbienteDeTeste.servidor().aprovarPagamentos(true);
        salvarAceitandoTermos(cadastro);
        Intent abrirSucesso = AmbienteDeTeste.telaIniciada(cadastro, SucessoCadastroActivity.class);
        assertNotNull(abrirSucesso);
        SucessoCadastroActivity sucesso = Robolectric.buildActivity(SucessoCadastroActivity.class, abrirSucesso).setup().get();
        assertTrue(((TextView) sucesso.findViewById(R.id.textoSucesso)).getText().toString().startsWith("Seu cartão de crédito será vinculado"));

        // Closing the success screen closes the form and the plate choice too (result 10).
        sucesso.findViewById(R.id.botaoFechar).performClick();
        // Results are handed back by hand from each closing screen to the screen below it. The
        // success screen's code and intent go to the form, then the form's to the plate choice,
        // and each is expected to finish in turn.
        shadowOf(cadastro).receiveResult(abrirSucesso, shadowOf(sucesso).getResultCode(), shadowOf(sucesso).getResultIntent());
        assertTrue(cadastro.isFinishing());
        shadowOf(selecao).receiveResult(abrirCadastro, shadowOf(cadastro).getResultCode(), shadowOf(cadastro).getResultIntent());
        assertTrue(selecao.isFinishing());

        // The saved request's audit pairs a vehicle id with that same vehicle's plate, whatever the order they were chosen in.
        JsonObject auditoria = ultimaRequisicao("Payments/salvarDadosCartao").getAsJsonObject("DadosAuditoria");
        // Vehicle `5002` goes with plate `DEF4G56`, the plate chosen first even though it is the
        // second row; the audit keeps id and plate of the same vehicle.
        assertEquals("5002", auditoria.get("IdVeiculo").getAsString());
        assertEquals("DEF4G56", auditoria.get("PlacaVeiculo").getAsString());

        // Reopening the tab fetches the list again, so the new card appears with its last four
        // digits.
        RecyclerView cartoes = dispor(abrirCarteira(MARIA).findViewById(R.id.recyclerViewCartoes));
        assertEquals(antes + 1, cartoes.getAdapter().getItemCount());
        assertTrue(textos(cartoes, R.id.textoNumeroFinalCartao).contains("Final 1881"));
    }

    @Test
    public void cartaoMostraAsPlacasVinculadasEExcluiDepoisDeConfirmar() throws Exception {
        PrincipalFinanceiroActivity carteira = abrirCarteira(MARIA);
        RecyclerView cartoes = dispor(carteira.findViewById(R.id.recyclerViewCartoes));
        // Clicks the row showing `Final 4444`, using the same index in `textos` and `getChildAt`,
        // which assumes rows are laid out in list order.
        cartoes.getChildAt(textos(cartoes, R.id.textoNumeroFinalCartao).indexOf("Final 4444")).performClick();
        Intent abrirPlacas = telaIniciadaAgora(carteira, PlacasVinculadasActivity.class);
        // The card is read from the `cartao` extra so its id can be checked against the server
        // before and after deleting.
        ClasseCartao cartao = (ClasseCartao) abrirPlacas.getSerializableExtra("cartao");
        PlacasVinculadasActivity placas = Robolectric.buildActivity(PlacasVinculadasActivity.class, abrirPlacas).setup().get();
        assertEquals(List.of("ABC1D23", "DEF4G56"), textos(dispor(placas.findViewById(R.id.recyclerVeiculosVinculados)), R.id.textoPlacaVeiculo));

        placas.findViewById(R.id.botaoExcluirCartao).performClick();
        Dialog confirmacao = ShadowDialog.getLatestDialog();
        // Cancelling the confirmation keeps the card on the server.
        confirmacao.findViewById(R.id.botaoCancelarExclusao).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(cartoesNoServidor().contains(cartao.getId_cartao()));

        placas.findViewById(R.id.botaoExcluirCartao).performClick();
        // The confirm button inside the dialog has the same id as the screen's delete button, so
        // it is looked up on the dialog itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.botaoExcluirCartao).performClick();
        ShadowLooper.idleMainLooper();
        // Deletion finishes later; the screen closing is the sign it ended, and the toast and
        // server state are checked after that.
        assertTrue(AmbienteDeTeste.esperar(placas::isFinishing));
        assertEquals("Cartão excluido com sucesso!", ShadowToast.getTextOfLatestToast());
        assertFalse(cartoesNoServidor().contains(cartao.getId_cartao()));
    }
}
