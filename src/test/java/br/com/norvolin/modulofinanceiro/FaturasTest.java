/*
 * Robolectric tests of the finance module's invoice screens: the main screen's invoice lists,
 * filtering the list by plate and order, the detail screen's copy and e-mail actions, and the PDF
 * screen's download and share. Each test first resets AmbienteDeTeste and stores the member for
 * CPF. The tests then build one activity, click its views, and take the Intent it started from its
 * shadow to build the next screen. Results travel back only when a test passes them with
 * receiveResult. faturasDoServidor fetches the invoice list straight from the server, so
 * expectations are computed from the same data the screens show, and PagamentoCartaoTest reuses
 * it.
 */
package br.com.norvolin.modulofinanceiro;

import static br.com.norvolin.genericos.AmbienteDeTeste.dispor;
import static br.com.norvolin.genericos.AmbienteDeTeste.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import br.com.norvolin.genericos.AmbienteDeTeste;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.modulofinanceiro.controller.PrincipalFinanceiroActivity;
import br.com.norvolin.modulofinanceiro.controller.fatura.DetalhesFaturaActivity;
import br.com.norvolin.modulofinanceiro.controller.fatura.ListaFaturasActivity;
import br.com.norvolin.modulofinanceiro.controller.fatura.WebViewSegundaVia;
import br.com.norvolin.modulofinanceiro.controller.filtro.FiltroFaturaActivity;
import br.com.norvolin.modulofinanceiro.util.UtilsLib;

/** Invoices of the member Maria (stand-in data): list, filter, detail and PDF. */
@RunWith(RobolectricTestRunner.class)
public class FaturasTest {

    /**
     * CPF of the member whose invoices the server returns; it is also the login sent by
     * faturasDoServidor.
     */
    private static final String CPF = "52998224725";
    /**
     * Robolectric's application, used to build every Intent and to reach the clipboard and cache
     * directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void entrar() throws Exception {
        // Resetting first keeps server state left by an earlier test, such as sent e-mails, out of
        // this one, and the member is then stored again for the screens.
        AmbienteDeTeste.reiniciar();
        AmbienteDeTeste.gravarAssociado(app, CPF);
    }

    /** The member's invoices as the stand-in serves them. */
    static ArrayList<ClasseBoleto> faturasDoServidor(String cpf, String senha) throws Exception {
        // Login, password, association code 1 and TotalBoletos 100 are put into the JSON text as
        // they are, so cpf and senha must not contain quotes.
        JsonObject resposta = AmbienteDeTeste.postar("sga/Fatura/consultarSegundaViaBoletos",
                "{\"Login\":\"" + cpf + "\",\"Senha\":\"" + senha + "\",\"CodigoAssociacao\":1,\"TotalBoletos\":100}");
        // Gson turns the RetornoLista array into ClasseBoleto[], and it is copied into a concrete
        // ArrayList because callers pass it as a Serializable Intent extra.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(resposta.get("RetornoLista"), ClasseBoleto[].class)));
    }

    /**
     * Returns -1 instead of throwing while the recycler has no adapter yet, so a waiting condition
     * such as itens(...) > 0 stays false until the list is loaded.
     */
    private static int itens(Activity tela, int idRecycler) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) tela.findViewById(idRecycler)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void abaMensalidadesListaAtrasadasDoMesEDemais() {
        // setup() takes the screen through create, start and resume, which opens the default tab
        // and starts loading invoices.
        PrincipalFinanceiroActivity tela = Robolectric.buildActivity(PrincipalFinanceiroActivity.class).setup().get();

        // The invoices arrive asynchronously, so the test waits until the full list has rows
        // before it counts the other lists.
        assertTrue(AmbienteDeTeste.esperar(() -> itens(tela, R.id.recyclerTodasFaturas) > 0));
        // With this member's data, two invoices are overdue, two are due this month and two make
        // up the full list.
        assertEquals(2, itens(tela, R.id.recyclerFaturaAtrasada));
        assertEquals(2, itens(tela, R.id.recyclerFaturaAtual));
        assertEquals(2, itens(tela, R.id.recyclerTodasFaturas));
        // The bottom navigation menu must offer the wallet and re-inspection tabs with these exact
        // titles.
        android.view.Menu abas = ((com.google.android.material.bottomnavigation.BottomNavigationView) tela.findViewById(R.id.bottomNavView)).getMenu();
        assertEquals("Carteira", abas.findItem(R.id.navigation_carteira).getTitle().toString());
        assertEquals("Revistoria", abas.findItem(R.id.navigation_revistoria).getTitle().toString());
    }

    @Test
    public void filtroPorPlacaEmOrdemCrescenteVoltaParaALista() throws Exception {
        // The list screen gets the server's invoices as the "faturas" extra, so it makes no
        // request of its own here.
        Intent pedido = new Intent(app, ListaFaturasActivity.class).putExtra("faturas", faturasDoServidor(CPF, "senha123"));
        ListaFaturasActivity lista = Robolectric.buildActivity(ListaFaturasActivity.class, pedido).setup().get();

        // The list's toolbar button starts the filter screen for a result, and that request's
        // Intent is needed again below to deliver the result.
        lista.findViewById(R.id.botaoCustomizavelToolbarSimples).performClick();
        Intent abrirFiltro = shadowOf(lista).getNextStartedActivityForResult().intent;
        FiltroFaturaActivity filtro = Robolectric.buildActivity(FiltroFaturaActivity.class, abrirFiltro).setup().get();
        // the toolbar's own button shows only where the code shows it: the list's filter, nothing on the filter screen
        assertEquals(View.VISIBLE, lista.findViewById(R.id.botaoCustomizavelToolbarSimples).getVisibility());
        assertEquals(View.GONE, filtro.findViewById(R.id.botaoCustomizavelToolbarSimples).getVisibility());
        // dispor is applied so the plate recycler has child views that can be clicked.
        RecyclerView placas = dispor(filtro.findViewById(R.id.recyclerPlacasFiltro));
        // The first plate row is picked, and the expected list below filters by "ABC1D23", so that
        // plate must come first in the filter.
        placas.getChildAt(0).performClick();
        filtro.findViewById(R.id.botaoCrescenteFiltro).performClick();
        // Filtering sets the result and finishes the filter screen, which the next assertion
        // checks before the result is handed back.
        filtro.findViewById(R.id.botaoFiltrar).performClick();

        assertTrue(filtro.isFinishing());
        // Robolectric does not return results between activities by itself, so the filter's code
        // and Intent are given to the list together with the original request Intent.
        shadowOf(lista).receiveResult(abrirFiltro, shadowOf(filtro).getResultCode(), shadowOf(filtro).getResultIntent());
        // Due dates are sorted as raw strings before formatting, so the expected order is that of
        // the raw values; the formatted texts must then match the list's due-date views in order.
        List<String> esperadas = faturasDoServidor(CPF, "senha123").stream().filter(f -> f.getPlacas().equals("ABC1D23"))
                .map(ClasseBoleto::getData_vencimento).sorted().map(UtilsLib::formatarData).collect(Collectors.toList());
        assertEquals(esperadas, textos(dispor(lista.findViewById(R.id.recyclerViewFaturas)), R.id.textoVencimentoFatura));
    }

    @Test
    public void detalheCopiaCodigosEEnviaPorEmail() throws Exception {
        Intent pedido = new Intent(app, ListaFaturasActivity.class).putExtra("faturas", faturasDoServidor(CPF, "senha123"));
        ListaFaturasActivity lista = Robolectric.buildActivity(ListaFaturasActivity.class, pedido).setup().get();
        RecyclerView recycler = dispor(lista.findViewById(R.id.recyclerViewFaturas));
        // Tapping the first row starts the detail screen with a plain startActivity, not for a
        // result.
        recycler.getChildAt(0).performClick();
        Intent abrirDetalhe = shadowOf(lista).getNextStartedActivity();
        // The invoice is read from the detail's Intent so each expected code is exactly what the
        // detail screen received.
        ClasseBoleto fatura = (ClasseBoleto) abrirDetalhe.getSerializableExtra("fatura");
        DetalhesFaturaActivity detalhe = Robolectric.buildActivity(DetalhesFaturaActivity.class, abrirDetalhe).setup().get();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        detalhe.findViewById(R.id.constraintBotaoCopiarCodigoDeBarras).performClick();
        // Each copy button replaces the clipboard's primary clip, so it is checked right after
        // each click.
        assertEquals(fatura.getLinha_digitavel(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        detalhe.findViewById(R.id.constraintBotaoPix).performClick();
        assertEquals(fatura.getPix().getCopia_cola(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        detalhe.findViewById(R.id.constraintBotaoEnviarPorEmail).performClick();
        // The e-mail button opens a dialog, and the newest dialog is the one holding the address
        // field.
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((TextView) dialogo.findViewById(R.id.editTextCampoEmail)).setText("financeiro@exemplo.test");
        dialogo.findViewById(R.id.botaoEnviarPorEmail).performClick();
        // The dialog closing is the signal that sending finished, and only then does the server
        // state hold the record.
        assertTrue(AmbienteDeTeste.esperar(() -> !dialogo.isShowing()));
        // The server's EmailsEnviados array is searched for the first entry with the typed
        // address; orElseThrow fails the test when none was recorded.
        JsonObject envio = java.util.stream.StreamSupport.stream(AmbienteDeTeste.servidor().estado().getAsJsonArray("EmailsEnviados").spliterator(), false)
                .map(e -> e.getAsJsonObject()).filter(e -> e.get("Email").getAsString().equals("financeiro@exemplo.test")).findFirst().orElseThrow();
        assertEquals(fatura.getId_objeto(), envio.get("IdBoleto").getAsString());
    }

    @Test
    public void telaDoPdfBaixaAFaturaEOfereceCompartilhar() throws Exception {
        ClasseBoleto fatura = faturasDoServidor(CPF, "senha123").get(0);
        // Unlike the list and detail screens, the PDF screen receives the invoice as a JSON
        // string.
        Intent pedido = new Intent(app, WebViewSegundaVia.class).putExtra("fatura", new Gson().toJson(fatura));
        WebViewSegundaVia tela = Robolectric.buildActivity(WebViewSegundaVia.class, pedido).setup().get();
        // The PDF is expected under the fixed name fatura.pdf in the app's cache directory.
        File pdf = new File(app.getCacheDir(), "fatura.pdf");

        // The download runs in the background, so the test waits until the file has at least one
        // byte.
        assertTrue(AmbienteDeTeste.esperar(() -> pdf.length() > 0));
        // ISO-8859-1 maps each byte to one char, so the binary PDF reads without decoding errors
        // and its text markers can be searched.
        String conteudo = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        // The file must begin with the PDF header and name the invoice by its id.
        assertTrue(conteudo.startsWith("%PDF") && conteudo.contains("Fatura " + fatura.getId_objeto()));
        // Tasks already posted to the main looper run before the share button is pressed.
        ShadowLooper.idleMainLooper();
        tela.findViewById(R.id.botaoCustomizavelToolbarSimples).performClick();
        Intent compartilhar = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, compartilhar.getAction());
        assertEquals("application/pdf", compartilhar.getType());
        // The stream must be a content URI whose authority is exactly the package name, since the
        // prefix ends with the slash after it.
        assertTrue(compartilhar.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://" + app.getPackageName() + "/"));
    }
}
