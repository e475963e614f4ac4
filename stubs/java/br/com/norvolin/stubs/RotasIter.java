// Stand-in for the Iter tracking platform (modulorastreamentoiter), served under /iter/ (the Iter module's Url, Value the
// user and Key the password): its companies with their credentials, vehicles and trackers (each tracker's reported
// positions, "DiasAtras"/"Hora" relative to today) and the tokens it issued live in the state's "Iter"
// (seed: sga-dados/rastreamento-iter.json).
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * GET /iter/v3/imobi/login ("Authorization: Basic base64(user:password)"): a token and the company. With "Authorization:
 * Bearer &lt;token&gt;", within the token's company: GET /iter/v1/vehicles?company_id= (its vehicles: plate, user_id),
 * GET /iter/v1/trackers?by_owner_id= ({data: [{uin, vehicle: {plate} or {}}]}) and GET /iter/v1/histories/?uin=&amp;begin_at=&amp;end_at=
 * (the tracker's positions in that period, "yyyy-MM-dd HH:mm:ss", newest first: lat, lng, ignition, speed, date).
 * Wrong credentials or token: 401; another company: 403; a missing filter: 400.
 */
final class RotasIter {

    private static final DateTimeFormatter DATA_HORA = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final ServidorSga servidor;

    RotasIter(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.prefixo("/iter/", this::tratar);
    }

    private JsonObject iter() {
        return servidor.estado().getAsJsonObject("Iter");
    }

    private void tratar(HttpExchange troca) throws IOException {
        if (!servidor.exigirMetodo(troca, "GET")) {
            return;
        }
        String caminho = troca.getRequestURI().getPath().substring("/iter/".length());
        String autorizacao = troca.getRequestHeaders().getFirst("Authorization");
        Map<String, String> consulta = ParametrosHttp.ler(troca.getRequestURI().getRawQuery());
        if (caminho.equals("v3/imobi/login")) {
            JsonObject empresa = empresaDasCredenciais(autorizacao);
            if (empresa == null) {
                servidor.json(troca, 401, mensagem("Usuário ou senha inválidos"));
            } else {
                servidor.json(troca, 200, login(empresa));
            }
            return;
        }
        JsonObject empresa = empresaDoToken(autorizacao);
        if (empresa == null) {
            servidor.json(troca, 401, mensagem("Token inválido"));
        } else if (caminho.equals("v1/vehicles")) {
            if (!empresa.get("Id").getAsString().equals(consulta.get("company_id"))) {
                servidor.json(troca, 403, mensagem("Empresa não autorizada"));
            } else {
                servidor.json(troca, 200, empresa.getAsJsonArray("Veiculos"));
            }
        } else if (caminho.equals("v1/trackers")) {
            servidor.json(troca, 200, rastreadores(empresa, consulta.get("by_owner_id")));
        } else if (caminho.equals("v1/histories/")) {
            JsonObject rastreador = ServidorSga.buscar(empresa.getAsJsonArray("Rastreadores"), "uin", new JsonPrimitive(String.valueOf(consulta.get("uin"))));
            if (rastreador == null || consulta.get("begin_at") == null || consulta.get("end_at") == null) {
                servidor.json(troca, 400, mensagem("Informe uin, begin_at e end_at"));
            } else {
                servidor.json(troca, 200, historico(rastreador, consulta.get("begin_at"), consulta.get("end_at")));
            }
        } else {
            servidor.json(troca, 404, mensagem("Não encontrado"));
        }
    }

    private JsonObject empresaDasCredenciais(String autorizacao) {
        if (autorizacao == null || !autorizacao.startsWith("Basic ")) {
            return null;
        }
        String credenciais;
        try {
            credenciais = new String(Base64.getDecoder().decode(autorizacao.substring(6)), UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (JsonElement item : iter().getAsJsonArray("Empresas")) {
            JsonObject empresa = item.getAsJsonObject();
            if (credenciais.equals(empresa.get("Usuario").getAsString() + ":" + empresa.get("Senha").getAsString())) {
                return empresa;
            }
        }
        return null;
    }

    private JsonObject login(JsonObject empresa) {
        JsonObject token = new JsonObject();
        token.addProperty("Token", UUID.randomUUID().toString());
        token.add("Empresa", empresa.get("Id"));
        iter().getAsJsonArray("Tokens").add(token);
        JsonObject companhia = new JsonObject();
        companhia.add("id", empresa.get("Id"));
        companhia.add("name", empresa.get("Nome"));
        JsonObject resposta = new JsonObject();
        resposta.add("token", token.get("Token"));
        resposta.add("company", companhia);
        return resposta;
    }

    private JsonObject empresaDoToken(String autorizacao) {
        JsonObject token = ServidorSga.tokenBearer(autorizacao, iter().getAsJsonArray("Tokens"), "Token");
        return token == null ? null : ServidorSga.buscar(iter().getAsJsonArray("Empresas"), "Id", token.get("Empresa"));
    }

    /** The owner's trackers, each with its vehicle's plate ({} when it is in no vehicle). */
    private static JsonObject rastreadores(JsonObject empresa, String dono) {
        JsonArray lista = new JsonArray();
        for (JsonElement item : empresa.getAsJsonArray("Rastreadores")) {
            JsonObject rastreador = item.getAsJsonObject();
            if (rastreador.get("owner_id").getAsString().equals(dono)) {
                JsonObject veiculo = new JsonObject();
                if (!rastreador.get("plate").getAsString().isEmpty()) {
                    veiculo.add("plate", rastreador.get("plate"));
                }
                JsonObject saida = new JsonObject();
                saida.add("uin", rastreador.get("uin"));
                saida.add("vehicle", veiculo);
                lista.add(saida);
            }
        }
        JsonObject resposta = new JsonObject();
        resposta.add("data", lista);
        return resposta;
    }

    /** The positions dated (from today) within [inicio, fim], newest first. */
    private static JsonArray historico(JsonObject rastreador, String inicio, String fim) {
        List<JsonObject> posicoes = new ArrayList<>();
        for (JsonElement item : rastreador.getAsJsonArray("Posicoes")) {
            JsonObject posicao = item.getAsJsonObject().deepCopy();
            String data = ServidorSga.momento(posicao.remove("DiasAtras"), posicao.remove("Hora")).format(DATA_HORA);
            if (data.compareTo(inicio) >= 0 && data.compareTo(fim) <= 0) {
                posicao.addProperty("date", data);
                posicoes.add(posicao);
            }
        }
        posicoes.sort(Comparator.comparing((JsonObject posicao) -> posicao.get("date").getAsString()).reversed());
        JsonArray lista = new JsonArray();
        posicoes.forEach(lista::add);
        return lista;
    }

    private static JsonObject mensagem(String texto) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("message", texto);
        return resposta;
    }
}
