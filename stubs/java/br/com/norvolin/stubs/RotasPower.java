// Stand-in for the Power tracking platform (modulopowerv2), served under /power/: its accounts, the tokens it issued and
// the vehicles with their reported positions and trips/stops live in the state's "Power" (seed: sga-dados/power.json).
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Form-encoded POSTs to /power/{action}, answered as {success, msg, aData} (loginRegister: {success, token}):
 * loginRegister (account user and password; a new token, the push token kept on the account), getVehicles (the
 * account's vehicle of txtPlate), lastPositions (the vehicle's last reported position), getVehiclePositions and
 * displacementAndStop (the positions, trips and stops between txtDateStart txtTimeStart and txtDateEnd txtTimeEnd).
 * A token marked "Expirado" is refused with a msg holding "expirado". Items are dated by "DiasAtras" + "Hora", or
 * "FracaoDeHoje": that fraction of the time gone by today. Each request is appended to estado().Requisicoes.
 */
final class RotasPower {

    private static final DateTimeFormatter DATA_HORA = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final ServidorSga servidor;

    RotasPower(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.prefixo("/power/", this::tratar);
    }

    private void tratar(HttpExchange troca) throws IOException {
        if (!servidor.exigirMetodo(troca, "POST")) {
            return;
        }
        Map<String, String> formulario = ParametrosHttp.ler(new String(troca.getRequestBody().readAllBytes(), UTF_8));
        JsonObject corpo = new JsonObject();
        formulario.forEach(corpo::addProperty);
        String acao = troca.getRequestURI().getPath().substring("/power/".length());
        servidor.registrarRequisicao(troca.getRequestURI().getPath(), corpo);
        if (acao.equals("loginRegister")) {
            servidor.json(troca, 200, login(formulario));
            return;
        }
        JsonObject token = ServidorSga.buscar(power().getAsJsonArray("Tokens"), "Token", new JsonPrimitive(formulario.getOrDefault("txtToken", "")));
        if (token == null) {
            servidor.json(troca, 200, resposta(false, "Token inválido", null));
        } else if (token.get("Expirado").getAsBoolean()) {
            servidor.json(troca, 200, resposta(false, "Token expirado, faça login novamente", null));
        } else if (acao.equals("getVehicles")) {
            servidor.json(troca, 200, veiculos(token, formulario.getOrDefault("txtPlate", "")));
        } else {
            JsonObject veiculo = ServidorSga.buscar(power().getAsJsonArray("Veiculos"), "id", new JsonPrimitive(formulario.getOrDefault("txtIdVehicle", "")));
            if (veiculo == null || !veiculo.get("Conta").equals(token.get("Usuario"))) {
                servidor.json(troca, 200, resposta(false, "Veículo não encontrado", null));
            } else if (acao.equals("lastPositions")) {
                servidor.json(troca, 200, ultimaPosicao(veiculo));
            } else if (acao.equals("getVehiclePositions") || acao.equals("displacementAndStop")) {
                servidor.json(troca, 200, noPeriodo(veiculo, acao.equals("getVehiclePositions") ? "Posicoes" : "Deslocamentos", formulario));
            } else {
                servidor.json(troca, 404, resposta(false, "Ação inválida", null));
            }
        }
    }

    private JsonObject power() {
        return servidor.estado().getAsJsonObject("Power");
    }

    private JsonObject login(Map<String, String> formulario) {
        JsonObject conta = ServidorSga.buscar(power().getAsJsonArray("Contas"), "Usuario", new JsonPrimitive(formulario.getOrDefault("txtUserName", "")));
        if (conta == null || !conta.get("Senha").getAsString().equals(formulario.get("txtPasswd"))) {
            return resposta(false, "Usuário ou senha inválidos", null);
        }
        conta.getAsJsonArray("TokensPush").add(formulario.getOrDefault("txtPushToken", ""));
        JsonObject token = new JsonObject();
        token.addProperty("Token", UUID.randomUUID().toString());
        token.add("Usuario", conta.get("Usuario"));
        token.addProperty("Expirado", false);
        power().getAsJsonArray("Tokens").add(token);
        JsonObject resposta = new JsonObject();
        resposta.addProperty("success", true);
        resposta.add("token", token.get("Token"));
        return resposta;
    }

    private JsonObject veiculos(JsonObject token, String placa) {
        JsonObject conta = ServidorSga.buscar(power().getAsJsonArray("Contas"), "Usuario", token.get("Usuario"));
        JsonArray encontrados = new JsonArray();
        for (JsonElement item : power().getAsJsonArray("Veiculos")) {
            JsonObject veiculo = item.getAsJsonObject();
            if (veiculo.get("Conta").equals(token.get("Usuario")) && veiculo.get("placa").getAsString().equalsIgnoreCase(placa)) {
                JsonObject dados = new JsonObject();
                dados.add("id", veiculo.get("id"));
                dados.add("placa", veiculo.get("placa"));
                dados.add("entidade", conta.get("Entidade"));
                encontrados.add(dados);
            }
        }
        return resposta(true, "", encontrados);
    }

    private JsonObject ultimaPosicao(JsonObject veiculo) {
        LocalDateTime agora = LocalDateTime.now();
        JsonObject ultima = null;
        LocalDateTime momentoUltima = null;
        for (JsonElement item : veiculo.getAsJsonArray("Posicoes")) {
            LocalDateTime momento = momento(item.getAsJsonObject(), agora);
            if (!momento.isAfter(agora) && (momentoUltima == null || momento.isAfter(momentoUltima))) {
                ultima = item.getAsJsonObject();
                momentoUltima = momento;
            }
        }
        JsonArray dados = new JsonArray();
        if (ultima != null) {
            JsonObject posicao = servido(ultima, veiculo, momentoUltima);
            posicao.addProperty("dh_comunicacao", momentoUltima.plusSeconds(ultima.has("SegundosAteComunicar") ? ultima.get("SegundosAteComunicar").getAsLong() : 0).format(DATA_HORA));
            dados.add(posicao);
        }
        return resposta(true, "", dados);
    }

    private JsonObject noPeriodo(JsonObject veiculo, String nomeLista, Map<String, String> formulario) {
        LocalDateTime inicio;
        LocalDateTime fim;
        try {
            inicio = LocalDate.parse(formulario.getOrDefault("txtDateStart", "")).atTime(LocalTime.parse(formulario.getOrDefault("txtTimeStart", "")));
            fim = LocalDate.parse(formulario.getOrDefault("txtDateEnd", "")).atTime(LocalTime.parse(formulario.getOrDefault("txtTimeEnd", "")));
        } catch (DateTimeParseException e) {
            return resposta(false, "Período inválido", null);
        }
        LocalDateTime agora = LocalDateTime.now();
        List<JsonObject> itens = new ArrayList<>();
        for (JsonElement item : veiculo.getAsJsonArray(nomeLista)) {
            LocalDateTime momento = momento(item.getAsJsonObject(), agora);
            if (!momento.isBefore(inicio) && !momento.isAfter(fim) && !momento.isAfter(agora)) {
                itens.add(servido(item.getAsJsonObject(), veiculo, momento));
            }
        }
        itens.sort(Comparator.comparing(item -> item.has("dh_gps") ? item.get("dh_gps").getAsString() : item.get("data_inicio").getAsString()));
        JsonArray dados = new JsonArray();
        itens.forEach(dados::add);
        return resposta(true, "", dados);
    }

    /** The item as the platform answers it: its own fields (not the seed's dating ones), dated and with the equipment's serial. */
    private static JsonObject servido(JsonObject item, JsonObject veiculo, LocalDateTime momento) {
        JsonObject servido = new JsonObject();
        for (Map.Entry<String, JsonElement> campo : item.entrySet()) {
            if (Character.isLowerCase(campo.getKey().charAt(0))) {
                servido.add(campo.getKey(), campo.getValue());
            }
        }
        if (servido.has("tipo")) {
            servido.addProperty("data_inicio", momento.format(DATA_HORA));
        } else {
            servido.addProperty("dh_gps", momento.format(DATA_HORA));
            servido.add("eqpt_serial", veiculo.get("eqpt_serial"));
        }
        return servido;
    }

    private static LocalDateTime momento(JsonObject item, LocalDateTime agora) {
        if (item.has("FracaoDeHoje")) {
            LocalDateTime inicioDoDia = agora.toLocalDate().atStartOfDay();
            long segundos = Duration.between(inicioDoDia, agora).getSeconds();
            return inicioDoDia.plusSeconds(Math.max(1, (long) (segundos * item.get("FracaoDeHoje").getAsDouble()))).truncatedTo(ChronoUnit.SECONDS);
        }
        return ServidorSga.momento(item.get("DiasAtras"), item.get("Hora"));
    }

    private static JsonObject resposta(boolean sucesso, String mensagem, JsonArray dados) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("success", sucesso);
        resposta.addProperty("msg", mensagem);
        resposta.add("aData", dados == null ? new JsonArray() : dados);
        return resposta;
    }
}
