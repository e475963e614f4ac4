package br.com.norvolin.genericos;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ModulosApp;
import br.com.norvolin.genericos.util.Globals;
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

    /** The stand-in back at its seed, billing refused again: each test starts from there. */
    public static void reiniciar() {
        servidor().reiniciar();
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
        for (com.google.gson.JsonElement item : servidor().estado().getAsJsonArray("Associados")) {
            JsonObject dados = item.getAsJsonObject();
            if (dados.get("Cpf").getAsString().equals(cpf)) {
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
        throw new IllegalArgumentException("Associado não está nos dados do stand-in: " + cpf);
    }
}
