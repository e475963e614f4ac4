// Stand-in for the Mundo7 tracking platform (modulomundo7), served under /mundo7/: its accounts and their vehicles'
// last positions live in the state's "Mundo7" (seed: sga-dados/rastreamento.json).
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * POST /mundo7/?action=posicoes&usuario=&senha=&identificador=: with the account's credentials, "status" "Sucess" and in
 * "msg" the account's vehicles (all, or the one whose identificador is given); otherwise "status" "Erro" and the reason in "msg".
 */
final class RotasMundo7 {

    private final ServidorSga servidor;

    RotasMundo7(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.prefixo("/mundo7/", this::tratar);
    }

    private void tratar(HttpExchange troca) throws IOException {
        if (!servidor.exigirMetodo(troca, "POST")) {
            return;
        }
        servidor.json(troca, 200, posicoes(ParametrosHttp.ler(troca.getRequestURI().getRawQuery())));
    }

    private JsonObject posicoes(Map<String, String> parametros) {
        if (!"posicoes".equals(parametros.get("action"))) {
            return resposta("Erro", new JsonPrimitive("Ação inválida"));
        }
        JsonObject conta = ServidorSga.buscar(servidor.estado().getAsJsonObject("Mundo7").getAsJsonArray("Contas"), "Usuario",
                new JsonPrimitive(parametros.getOrDefault("usuario", "")));
        if (conta == null || !conta.get("Senha").getAsString().equals(parametros.get("senha"))) {
            return resposta("Erro", new JsonPrimitive("Usuário ou senha inválidos"));
        }
        String identificador = parametros.getOrDefault("identificador", "");
        if (identificador.isEmpty()) {
            return resposta("Sucess", conta.getAsJsonArray("Veiculos"));
        }
        JsonObject veiculo = ServidorSga.buscar(conta.getAsJsonArray("Veiculos"), "identificador", new JsonPrimitive(identificador));
        if (veiculo == null) {
            return resposta("Erro", new JsonPrimitive("Veículo não encontrado"));
        }
        JsonArray lista = new JsonArray();
        lista.add(veiculo);
        return resposta("Sucess", lista);
    }

    private static JsonObject resposta(String status, JsonElement mensagem) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("status", status);
        resposta.add("msg", mensagem);
        return resposta;
    }
}
