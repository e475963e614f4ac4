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

    /** Stores the stand-in's first member as the app does after a login (Globals' own methods). */
    public static ClasseAssociado gravarAssociadoLogado(Context contexto) {
        JsonObject dados = servidor().estado().getAsJsonArray("Associados").get(0).getAsJsonObject();
        ClasseAssociado associado = new Gson().fromJson(dados, ClasseAssociado.class);
        Globals globals = new Globals(contexto);
        globals.gravarCodigoAssociacaoLoginUsuario(dados.get("CodigoAssociacao").getAsInt());
        globals.gravarLogin(associado.getCpf());
        globals.gravarSenha(associado.getSenha());
        globals.gravarDadosUsuario(associado);
        return associado;
    }

    /** Stores the association as the app does: the stand-in's reply, through Globals. */
    public static ClasseAssociacao gravarAssociacao(Context contexto) throws Exception {
        JsonObject resposta = postar("sga/Associacao/ConsultarDadosAssociacao", "{\"CodigoAssociacao\":1}");
        ClasseAssociacao associacao = new Gson().fromJson(resposta.get("Associacao"), ClasseAssociacao.class);
        new Globals(contexto).gravarDadosAssociacao(associacao);
        return associacao;
    }
}
