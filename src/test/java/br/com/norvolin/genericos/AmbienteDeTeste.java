package br.com.norvolin.genericos;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.objetodominio.ModulosApp;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociacao.controllers.PopUpActivity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import br.com.norvolin.stubs.ServidorSga;

/** The stand-in server on the port the app's settings name, and what the tests share. */
public final class AmbienteDeTeste {

    private static ServidorSga servidor;

    private AmbienteDeTeste() {
    }

    public static synchronized ServidorSga servidor() {
        if (servidor == null) {
            servidor = ServidorSga.iniciar(8089);
        }
        return servidor;
    }

    /** The stand-in back at its seed, billing refused again, and Picasso's provider started as a device starts the manifest's providers: each test starts from there. */
    public static void reiniciar() {
        servidor().reiniciar();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The home as the login opens it, once its own calls ended (the pop-up, asked after the financial status, was opened). */
    public static PrincipalActivity abrirHome() {
        PrincipalActivity home = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        assertNotNull(telaIniciada(home, PopUpActivity.class));
        return home;
    }

    /** Lets Ion's callbacks reach the main looper until the condition holds (at most 10 s). */
    public static boolean esperar(BooleanSupplier condicao) {
        for (int i = 0; i < 200 && !condicao.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
        return condicao.getAsBoolean();
    }

    /** Waits, letting timers run and the stand-in's answers arrive, until the screen starts one of that class: its intent, or null. */
    public static android.content.Intent telaIniciada(android.app.Activity origem, Class<? extends android.app.Activity> destino) {
        android.content.Intent[] iniciada = new android.content.Intent[1];
        esperar(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (android.content.Intent intent; (intent = org.robolectric.Shadows.shadowOf(origem).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(destino.getName())) {
                    iniciada[0] = intent;
                }
            }
            return iniciada[0] != null;
        });
        return iniciada[0];
    }

    /** The next screen of that class the given one started, without waiting (Robolectric keeps one list for all screens): its intent, or null. */
    public static Intent telaIniciadaAgora(Activity origem, Class<? extends Activity> destino) {
        for (Intent iniciada; (iniciada = Shadows.shadowOf(origem).getNextStartedActivity()) != null; ) {
            if (iniciada.getComponent() != null && iniciada.getComponent().getClassName().equals(destino.getName())) {
                return iniciada;
            }
        }
        return null;
    }

    /** Lays the screen out on a phone's 1080 x 2340 pixels; its root view. */
    public static View disporTela(Activity tela) {
        View raiz = tela.getWindow().getDecorView();
        raiz.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        raiz.layout(0, 0, 1080, 2340);
        return raiz;
    }

    /** Measures the list 1080 wide (at most 4000 high) and lays it out, so that its rows are there. */
    public static RecyclerView dispor(RecyclerView lista) {
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        lista.layout(0, 0, 1080, 4000);
        return lista;
    }

    /** A finger that drags the pages this far towards the next one, back again, and lets go: a swipe given up. */
    public static void arrastarEDesistir(RecyclerView paginas, int distancia) {
        long inicio = SystemClock.uptimeMillis();
        int[] acoes = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] posicoes = {600, 600 - distancia, 600, 600};
        for (int i = 0; i < acoes.length; i++) {
            paginas.dispatchTouchEvent(MotionEvent.obtain(inicio, inicio + 500L * i, acoes[i], posicoes[i], 10, 0));
        }
    }

    /** The rows of the list, laid out. */
    public static List<View> itens(RecyclerView lista) {
        dispor(lista);
        List<View> itens = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            itens.add(lista.getChildAt(i));
        }
        return itens;
    }

    /** The text of that TextView in each row the list shows. */
    public static List<String> textos(RecyclerView lista, int idTexto) {
        List<String> textos = new ArrayList<>();
        for (int i = 0; i < lista.getChildCount(); i++) {
            textos.add(texto(lista.getChildAt(i), idTexto));
        }
        return textos;
    }

    /** Clicks the row of the list whose TextView idTexto shows that text: the row itself (idClique 0) or its view idClique. */
    public static void clicarItem(RecyclerView lista, int idTexto, String texto, int idClique) {
        View item = item(lista, idTexto, texto);
        (idClique == 0 ? item : item.findViewById(idClique)).performClick();
    }

    private static View item(RecyclerView lista, int idTexto, String texto) {
        int posicao = textos(lista, idTexto).indexOf(texto);
        if (posicao < 0) {
            throw new AssertionError(texto + " não está na lista");
        }
        return lista.getChildAt(posicao);
    }

    /** Lays the list out again and tells whether, in the row showing that text, the TextView lies within the row's view idCartao. */
    public static boolean textoDentroDoCartao(RecyclerView lista, int idTexto, String texto, int idCartao) {
        View item = item(dispor(lista), idTexto, texto);
        View nome = item.findViewById(idTexto);
        View cartao = item.findViewById(idCartao);
        int[] posicaoNome = new int[2];
        int[] posicaoCartao = new int[2];
        nome.getLocationInWindow(posicaoNome);
        cartao.getLocationInWindow(posicaoCartao);
        return nome.getHeight() > 0 && posicaoNome[0] >= posicaoCartao[0] && posicaoNome[1] >= posicaoCartao[1]
                && posicaoNome[0] + nome.getWidth() <= posicaoCartao[0] + cartao.getWidth()
                && posicaoNome[1] + nome.getHeight() <= posicaoCartao[1] + cartao.getHeight();
    }

    /** Waits until the stand-in's consumption log names that module (the app sends it without waiting for it). */
    public static boolean esperarConsumo(String modulo) {
        return esperar(() -> servidor().estado().has("Consumos") && servidor().estado().get("Consumos").toString().contains(modulo));
    }

    /** The text of the TextView with that id. */
    public static String texto(View raiz, int id) {
        return ((TextView) raiz.findViewById(id)).getText().toString();
    }

    /** The text of the screen's TextView with that id. */
    public static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /** The text of the dialog's TextView with that id. */
    public static String texto(Dialog dialogo, int id) {
        return ((TextView) dialogo.findViewById(id)).getText().toString();
    }

    /** The message of the latest dialog, or null when none was shown. */
    public static String mensagemDoAlerta() {
        Dialog alerta = ShadowDialog.getLatestDialog();
        return alerta == null ? null : texto(alerta, android.R.id.message);
    }

    /** Clicks a button of the latest dialog (the framework's or AppCompat's AlertDialog). */
    public static void responderDialogo(int botao) {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        if (dialogo instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialogo).getButton(botao).performClick();
        } else {
            ((android.app.AlertDialog) dialogo).getButton(botao).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the spinner's options. */
    public static List<String> opcoes(Spinner spinner) {
        List<String> opcoes = new ArrayList<>();
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            opcoes.add(spinner.getAdapter().getItem(i).toString());
        }
        return opcoes;
    }

    /** GPS on, at that position now (Robolectric's LocationManager shadow); permissions are the test's own. */
    public static void posicionarGps(double latitude, double longitude) {
        LocationManager gps = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Shadows.shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location local = new Location(LocationManager.GPS_PROVIDER);
        local.setLatitude(latitude);
        local.setLongitude(longitude);
        local.setTime(System.currentTimeMillis());
        Shadows.shadowOf(gps).simulateLocation(local);
    }

    /** The body of the last request the stand-in received on a route ending with that one, or null. */
    public static JsonObject ultimaRequisicao(String rota) {
        List<JsonObject> corpos = requisicoes(rota);
        return corpos.isEmpty() ? null : corpos.get(corpos.size() - 1);
    }

    /** The bodies of the requests the stand-in received on a route ending with that one, in order. */
    public static List<JsonObject> requisicoes(String rota) {
        List<JsonObject> corpos = new ArrayList<>();
        for (com.google.gson.JsonElement requisicao : servidor().estado().getAsJsonArray("Requisicoes")) {
            if (requisicao.getAsJsonObject().get("Rota").getAsString().endsWith(rota)) {
                corpos.add(requisicao.getAsJsonObject().getAsJsonObject("Corpo"));
            }
        }
        return corpos;
    }

    /** The first association (base code 1) in the stand-in's data (live, to inspect or adjust). */
    public static JsonObject associacaoNoServidor() {
        return servidor().estado().getAsJsonArray("Associacoes").get(0).getAsJsonObject();
    }

    /** The member of that CPF in the stand-in's data (live, to inspect or adjust). */
    public static JsonObject associadoNoServidor(String cpf) {
        for (com.google.gson.JsonElement item : servidor().estado().getAsJsonArray("Associados")) {
            if (item.getAsJsonObject().get("Cpf").getAsString().equals(cpf)) {
                return item.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("Associado não está nos dados do stand-in: " + cpf);
    }

    /** Each item of the list as its adapter binds it (the real views and listeners), in order: every row, where itens gives the laid-out ones. */
    @SuppressWarnings("unchecked")
    public static List<View> itensDoAdaptador(RecyclerView lista) {
        List<View> itens = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adaptador = (RecyclerView.Adapter<RecyclerView.ViewHolder>) lista.getAdapter();
        for (int i = 0; i < adaptador.getItemCount(); i++) {
            RecyclerView.ViewHolder item = adaptador.createViewHolder(lista, adaptador.getItemViewType(i));
            adaptador.bindViewHolder(item, i);
            itens.add(item.itemView);
        }
        return itens;
    }

    /** Picks the spinner's option with that text, once the spinner has it, and lets the main looper run. */
    public static void escolher(Spinner spinner, String opcao) {
        org.junit.Assert.assertTrue(opcao, esperar(() -> opcoes(spinner).contains(opcao)));
        spinner.setSelection(opcoes(spinner).indexOf(opcao), false);
        ShadowLooper.idleMainLooper();
    }

    /** The stored module of that description among the association's active integrations (tracking, assistance...). */
    public static Modulo modulo(Context contexto, String descricao) {
        for (Modulo modulo : new Globals(contexto).consultarModulosApp().getModulosIntegracoes().getIntegracoesAtivas()) {
            if (modulo.getDescricaoModulo().equals(descricao)) {
                return modulo;
            }
        }
        throw new IllegalStateException("Módulo não está nos dados gravados: " + descricao);
    }

    /** POSTs a JSON body to the stand-in and returns its JSON reply. */
    public static JsonObject postar(String rota, String corpo) throws Exception {
        HttpURLConnection conexao = (HttpURLConnection) new URL(servidor().base() + rota).openConnection();
        conexao.setRequestMethod("POST");
        conexao.setDoOutput(true);
        conexao.setRequestProperty("Content-Type", "application/json");
        try (OutputStream saida = conexao.getOutputStream()) {
            saida.write(corpo.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader leitor = new InputStreamReader(conexao.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(leitor).getAsJsonObject();
        }
    }

    /** Stores the association as the app does: the stand-in's reply, through Globals. */
    public static ClasseAssociacao gravarAssociacao(Context contexto) throws Exception {
        JsonObject resposta = postar("sga/Associacao/ConsultarDadosAssociacao", "{\"CodigoAssociacao\":1}");
        ClasseAssociacao associacao = new Gson().fromJson(resposta.get("Associacao"), ClasseAssociacao.class);
        new Globals(contexto).gravarDadosAssociacao(associacao);
        return associacao;
    }

    /** Stores the modules as the login does: the stand-in's ConsultarModulosPadroes answer, through Globals. */
    public static ModulosApp gravarModulos(Context contexto) throws Exception {
        JsonObject resposta = postar("sga/Associacao/ConsultarModulosPadroes", "{\"CodigoAssociacao\":1}");
        ModulosApp modulos = new Gson().fromJson(resposta, ModulosApp.class);
        new Globals(contexto).gravarModulosApp(modulos);
        return modulos;
    }

    /** Logs a member of the stand-in's data in as the app stores it: the member, login, password, association and modules, through Globals. */
    public static ClasseAssociado gravarAssociado(Context contexto, String cpf) throws Exception {
        gravarAssociacao(contexto);
        gravarModulos(contexto);
        JsonObject dados = associadoNoServidor(cpf);
        ClasseAssociado associado = new Gson().fromJson(dados, ClasseAssociado.class);
        associado.setLogin(cpf);
        Globals globals = new Globals(contexto);
        globals.gravarDadosUsuario(associado);
        globals.gravarLogin(cpf);
        globals.gravarSenha(dados.get("Senha").getAsString());
        globals.gravarCodigoAssociacaoLoginUsuario(dados.get("CodigoAssociacao").getAsInt());
        return associado;
    }
}
