// Stand-in for the Softruck tracking platform (modulorastreamentosoftruck), served under /softruck/ (the Softruck module's
// Url); paths chosen here, as the app's code names none: its accounts with their vehicles' last positions (GeoJSON
// features) and the tokens it issued live in the state's "Softruck" (seed: sga-dados/rastreamento-softruck.json).
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * POST /softruck/auth/login ({login, password}): {data: {token}}. With "Authorization: Bearer &lt;token&gt;", the account's
 * vehicles: GET /softruck/vehicles?limit=&amp;page= ({data: {rows: [{plate}], current_page, total_pages, count}}) and
 * GET /softruck/vehicles/&lt;plate&gt;/last-location ({data: {plate, properties: {formatted_address, ignition, geometry}}}).
 * Wrong credentials or token: 401; a plate of another account: 404.
 */
final class RotasSoftruck {

    private final ServidorSga servidor;

    RotasSoftruck(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.prefixo("/softruck/", this::tratar);
    }

    private JsonObject softruck() {
        return servidor.estado().getAsJsonObject("Softruck");
    }

    private void tratar(HttpExchange troca) throws IOException {
        String caminho = troca.getRequestURI().getRawPath().substring("/softruck/".length());
        if (caminho.equals("auth/login")) {
            if (servidor.exigirMetodo(troca, "POST")) {
                JsonObject pedido = ServidorSga.lerObjeto(new String(troca.getRequestBody().readAllBytes(), UTF_8));
                JsonObject conta = ServidorSga.buscar(softruck().getAsJsonArray("Contas"), "Login", pedido.get("login"));
                if (conta == null || !conta.get("Senha").equals(pedido.get("password"))) {
                    servidor.json(troca, 401, mensagem("Login ou senha inválidos"));
                } else {
                    servidor.json(troca, 200, dados(token(conta)));
                }
            }
            return;
        }
        if (!servidor.exigirMetodo(troca, "GET")) {
            return;
        }
        JsonObject conta = contaDoToken(troca.getRequestHeaders().getFirst("Authorization"));
        if (conta == null) {
            servidor.json(troca, 401, mensagem("Token inválido"));
        } else if (caminho.equals("vehicles")) {
            Map<String, String> consulta = ParametrosHttp.ler(troca.getRequestURI().getRawQuery());
            servidor.json(troca, 200, dados(pagina(conta.getAsJsonArray("Veiculos"), Integer.parseInt(consulta.getOrDefault("limit", "10")),
                    Integer.parseInt(consulta.getOrDefault("page", "1")))));
        } else if (caminho.startsWith("vehicles/") && caminho.endsWith("/last-location")) {
            String placa = URLDecoder.decode(caminho.substring("vehicles/".length(), caminho.length() - "/last-location".length()), UTF_8);
            JsonObject veiculo = ServidorSga.buscar(conta.getAsJsonArray("Veiculos"), "plate", new JsonPrimitive(placa));
            if (veiculo == null) {
                servidor.json(troca, 404, mensagem("Veículo não encontrado"));
            } else {
                servidor.json(troca, 200, dados(veiculo));
            }
        } else {
            servidor.json(troca, 404, mensagem("Não encontrado"));
        }
    }

    private JsonObject token(JsonObject conta) {
        JsonObject token = new JsonObject();
        token.addProperty("token", UUID.randomUUID().toString());
        token.add("Login", conta.get("Login"));
        softruck().getAsJsonArray("Tokens").add(token);
        JsonObject resposta = new JsonObject();
        resposta.add("token", token.get("token"));
        return resposta;
    }

    private JsonObject contaDoToken(String autorizacao) {
        JsonObject token = ServidorSga.tokenBearer(autorizacao, softruck().getAsJsonArray("Tokens"), "token");
        return token == null ? null : ServidorSga.buscar(softruck().getAsJsonArray("Contas"), "Login", token.get("Login"));
    }

    /** The vehicles' plates on that page (pages from 1), with the page and the number of pages. */
    private static JsonObject pagina(JsonArray veiculos, int quantidade, int numero) {
        JsonArray linhas = new JsonArray();
        for (int i = (numero - 1) * quantidade; i >= 0 && i < veiculos.size() && i < numero * quantidade; i++) {
            JsonObject linha = new JsonObject();
            linha.add("plate", veiculos.get(i).getAsJsonObject().get("plate"));
            linhas.add(linha);
        }
        JsonObject pagina = new JsonObject();
        pagina.add("rows", linhas);
        pagina.addProperty("count", veiculos.size());
        pagina.addProperty("current_page", numero);
        pagina.addProperty("total_pages", (veiculos.size() + quantidade - 1) / quantidade);
        return pagina;
    }

    private static JsonObject dados(JsonElement conteudo) {
        JsonObject resposta = new JsonObject();
        resposta.add("data", conteudo);
        return resposta;
    }

    private static JsonObject mensagem(String texto) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("message", texto);
        return resposta;
    }
}
