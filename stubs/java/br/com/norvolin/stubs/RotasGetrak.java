// Stand-in for the Getrak tracking platform (modulorastreamentogetrak), served under /getrak/ (the Getrak module's Url):
// its clients (the module's Key and Value), the tokens it issued and each client's vehicles with their last position live
// in the state's "Getrak" (seed: sga-dados/rastreamento-getrak.json).
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * POST /getrak/newkoauth/oauth/token (Authorization "Basic &lt;client key&gt;", form grant_type=client_credentials): a new
 * access_token for that client. With "Authorization: Bearer &lt;token&gt;": GET /getrak/v0.1/veiculos/integracao?placa=&amp;sistema=
 * (the client's vehicles with that plate: placa, id_veiculo) and GET /getrak/v0.1/public/localizacoes/integracao?id=&amp;sistema=
 * ({veiculos: [the vehicle's id_veiculo, lat, lon, modelo, velocidade]}). A wrong key or token gets 401, another system 403.
 */
final class RotasGetrak {

    private final ServidorSga servidor;

    RotasGetrak(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.prefixo("/getrak/", this::tratar);
    }

    private JsonObject getrak() {
        return servidor.estado().getAsJsonObject("Getrak");
    }

    private void tratar(HttpExchange troca) throws IOException {
        String caminho = troca.getRequestURI().getPath().substring("/getrak/".length());
        String autorizacao = troca.getRequestHeaders().getFirst("Authorization");
        if (caminho.equals("newkoauth/oauth/token")) {
            if (servidor.exigirMetodo(troca, "POST")) {
                Map<String, String> formulario = ParametrosHttp.ler(new String(troca.getRequestBody().readAllBytes(), UTF_8));
                JsonObject cliente = autorizacao == null || !autorizacao.startsWith("Basic ") ? null
                        : ServidorSga.buscar(getrak().getAsJsonArray("Clientes"), "Chave", new JsonPrimitive(autorizacao.substring(6)));
                if (cliente == null) {
                    servidor.json(troca, 401, erro("invalid_client"));
                } else if (!"client_credentials".equals(formulario.get("grant_type"))) {
                    servidor.json(troca, 400, erro("unsupported_grant_type"));
                } else {
                    servidor.json(troca, 200, emitirToken(cliente));
                }
            }
            return;
        }
        if (!caminho.equals("v0.1/veiculos/integracao") && !caminho.equals("v0.1/public/localizacoes/integracao")) {
            servidor.json(troca, 404, erro("not_found"));
            return;
        }
        if (!servidor.exigirMetodo(troca, "GET")) {
            return;
        }
        JsonObject cliente = clienteDoToken(autorizacao);
        Map<String, String> consulta = ParametrosHttp.ler(troca.getRequestURI().getRawQuery());
        if (cliente == null) {
            servidor.json(troca, 401, erro("invalid_token"));
        } else if (!cliente.get("Sistema").getAsString().equals(consulta.get("sistema"))) {
            servidor.json(troca, 403, erro("access_denied"));
        } else if (caminho.equals("v0.1/veiculos/integracao")) {
            servidor.json(troca, 200, veiculos(cliente, "placa", consulta.get("placa"), false));
        } else {
            JsonObject resposta = new JsonObject();
            resposta.add("veiculos", veiculos(cliente, "id_veiculo", consulta.get("id"), true));
            servidor.json(troca, 200, resposta);
        }
    }

    private JsonObject emitirToken(JsonObject cliente) {
        JsonObject token = new JsonObject();
        token.addProperty("Token", UUID.randomUUID().toString());
        token.add("Chave", cliente.get("Chave"));
        getrak().getAsJsonArray("Tokens").add(token);
        JsonObject resposta = new JsonObject();
        resposta.add("access_token", token.get("Token"));
        resposta.addProperty("token_type", "bearer");
        // OAuth 2.0 defines expires_in as the token's lifetime in seconds, so this announces one
        // hour. This stub never checks that lifetime: a token kept in Tokens is accepted for as
        // long as it stays there.
        resposta.addProperty("expires_in", 3600);
        return resposta;
    }

    private JsonObject clienteDoToken(String autorizacao) {
        JsonObject token = ServidorSga.tokenBearer(autorizacao, getrak().getAsJsonArray("Tokens"), "Token");
        return token == null ? null : ServidorSga.buscar(getrak().getAsJsonArray("Clientes"), "Chave", token.get("Chave"));
    }

    /** The client's vehicles whose field has that value: plate and id only, or with the position too. */
    private static JsonArray veiculos(JsonObject cliente, String campo, String valor, boolean comPosicao) {
        JsonArray lista = new JsonArray();
        for (JsonElement item : cliente.getAsJsonArray("Veiculos")) {
            JsonObject veiculo = item.getAsJsonObject();
            if (veiculo.get(campo).getAsString().equals(valor)) {
                JsonObject copia = veiculo.deepCopy();
                if (!comPosicao) {
                    copia.keySet().retainAll(java.util.Set.of("placa", "id_veiculo"));
                }
                lista.add(copia);
            }
        }
        return lista;
    }

    private static JsonObject erro(String codigo) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("error", codigo);
        return resposta;
    }
}
