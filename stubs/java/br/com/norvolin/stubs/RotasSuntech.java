// Stand-in for the Suntech tracking platform (modulorastreamentosuntech), served under /suntech/ (the Suntech module's Url;
// its Key is the association's key): the keys, the accounts (password kept plain, checked by its md5) with their vehicles'
// last data and reported positions ("DiasAtras"/"Hora" relative to today) live in the state's "Suntech"
// (seed: sga-dados/rastreamento-suntech.json).
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * POST /suntech/getClientVehicles (form key, user, pass = md5 of the password): {success, msg, data: the account's
 * vehicles with their last data}; POST /suntech/getVehiclePositions (the same and plate): the vehicle's positions, oldest
 * first. Dates are "yyyy-MM-dd HH:mm:ss". A wrong key, user or password, or a plate of another account: success false
 * and the reason in msg.
 */
final class RotasSuntech {

    private static final DateTimeFormatter DATA_HORA = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final ServidorSga servidor;

    RotasSuntech(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.prefixo("/suntech/", this::tratar);
    }

    private void tratar(HttpExchange troca) throws IOException {
        if (!servidor.exigirMetodo(troca, "POST")) {
            return;
        }
        String acao = troca.getRequestURI().getPath().substring("/suntech/".length());
        if (!acao.equals("getClientVehicles") && !acao.equals("getVehiclePositions")) {
            servidor.json(troca, 404, resposta(false, "Ação inválida", new JsonArray()));
            return;
        }
        Map<String, String> formulario = ParametrosHttp.ler(new String(troca.getRequestBody().readAllBytes(), UTF_8));
        JsonObject suntech = servidor.estado().getAsJsonObject("Suntech");
        if (!suntech.getAsJsonArray("Chaves").contains(new JsonPrimitive(formulario.getOrDefault("key", "")))) {
            servidor.json(troca, 200, resposta(false, "Chave de integração inválida", new JsonArray()));
            return;
        }
        JsonObject conta = ServidorSga.buscar(suntech.getAsJsonArray("Contas"), "Usuario", new JsonPrimitive(formulario.getOrDefault("user", "")));
        if (conta == null || !md5(conta.get("Senha").getAsString()).equals(formulario.get("pass"))) {
            servidor.json(troca, 200, resposta(false, "Usuário ou senha inválidos", new JsonArray()));
            return;
        }
        if (acao.equals("getClientVehicles")) {
            JsonArray veiculos = new JsonArray();
            for (JsonElement veiculo : conta.getAsJsonArray("Veiculos")) {
                veiculos.add(ultimosDados(veiculo.getAsJsonObject()));
            }
            servidor.json(troca, 200, resposta(true, "", veiculos));
            return;
        }
        JsonObject veiculo = ServidorSga.buscar(conta.getAsJsonArray("Veiculos"), "plate", new JsonPrimitive(formulario.getOrDefault("plate", "")));
        if (veiculo == null) {
            servidor.json(troca, 200, resposta(false, "Veículo não encontrado", new JsonArray()));
            return;
        }
        JsonArray posicoes = new JsonArray();
        for (JsonElement item : veiculo.getAsJsonArray("Posicoes")) {
            JsonObject posicao = item.getAsJsonObject().deepCopy();
            String data = data(posicao.remove("DiasAtras"), posicao.remove("Hora"));
            posicao.add("plate", veiculo.get("plate"));
            posicao.addProperty("date", data);
            posicao.addProperty("systemDate", data);
            posicoes.add(posicao);
        }
        servidor.json(troca, 200, resposta(true, "", posicoes));
    }

    /** The vehicle as getClientVehicles answers it: its last data, with the GPS and the system dates from today. */
    private static JsonObject ultimosDados(JsonObject veiculo) {
        JsonObject dados = veiculo.deepCopy();
        dados.remove("Posicoes");
        JsonElement dias = dados.remove("DiasAtras");
        dados.addProperty("date", data(dias, dados.remove("HoraGps")));
        dados.addProperty("systemDate", data(dias, dados.remove("HoraSistema")));
        return dados;
    }

    private static String data(JsonElement diasAtras, JsonElement hora) {
        return ServidorSga.momento(diasAtras, hora).format(DATA_HORA);
    }

    private static String md5(String texto) {
        try {
            byte[] resumo = MessageDigest.getInstance("MD5").digest(texto.getBytes(UTF_8));
            return String.format("%032x", new BigInteger(1, resumo));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject resposta(boolean sucesso, String mensagem, JsonArray dados) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("success", sucesso);
        resposta.addProperty("msg", mensagem);
        resposta.add("data", dados);
        return resposta;
    }
}
