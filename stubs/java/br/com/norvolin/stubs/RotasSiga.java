// Stand-in for the SGA's claim-protocol query and for SIGA, the third-party claim server (modulosiga), for tests and local runs; part of ServidorSga.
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
 * SGA Evento/consultarProtocolosPorPlaca: the claims of a member's plate (estado().EventosSiga) and a supplier token it
 * issues for that plate (estado().TokensSiga). SIGA ("/siga/sinistro", the app's EVENTO_SIGA_LINK_SINISTRO): a form
 * POST of protocolo (protocol followed by the plate) and token answers that claim's tasks, or "sucess" false with "msg".
 */
class RotasSiga {

    private final ServidorSga servidor;

    RotasSiga(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.rotaSga("Evento/consultarProtocolosPorPlaca", this::consultarProtocolosPorPlaca);
        servidor.prefixo("/siga/", this::sinistro);
    }

    private Object consultarProtocolosPorPlaca(JsonObject pedido) {
        int codigo = ServidorSga.inteiro(pedido, "CodigoAssociacao");
        JsonObject associado = servidor.associado(codigo, ServidorSga.texto(pedido, "CpfAssociado"));
        if (associado == null) {
            return ServidorSga.falha("Associado não encontrado");
        }
        JsonPrimitive placa = new JsonPrimitive(ServidorSga.texto(pedido, "Placa"));
        if (ServidorSga.buscar(associado.getAsJsonArray("ListaVeiculos"), "Placa", placa) == null) {
            return ServidorSga.falha("Veículo não encontrado para o associado");
        }
        JsonArray eventos = new JsonArray();
        for (JsonElement item : servidor.estado().getAsJsonArray("EventosSiga")) {
            JsonObject evento = item.getAsJsonObject();
            if (evento.get("CodigoAssociacao").getAsInt() == codigo && evento.get("Placa").equals(placa)) {
                JsonObject servido = new JsonObject();
                servido.add("protocolo", evento.get("protocolo"));
                servido.add("situacao_evento", evento.get("situacao_evento"));
                servido.add("data_cadastro_evento", evento.get("data_cadastro_evento"));
                eventos.add(servido);
            }
        }
        JsonObject token = new JsonObject();
        token.addProperty("Token", UUID.randomUUID().toString());
        token.addProperty("CodigoAssociacao", codigo);
        token.add("Cpf", associado.get("Cpf"));
        token.add("Placa", placa);
        servidor.registrar("TokensSiga", token);
        JsonObject resposta = ServidorSga.sucesso();
        resposta.add("token_fornecedor", token.get("Token"));
        resposta.add("eventos", eventos);
        return resposta;
    }

    /** SIGA's claim detail: the token must be one the SGA issued, and the claim one of its plate. */
    private void sinistro(HttpExchange troca) throws IOException {
        if (!troca.getRequestURI().getPath().equals("/siga/sinistro")) {
            servidor.json(troca, 404, resposta(false, "Caminho não encontrado"));
            return;
        }
        if (!servidor.exigirMetodo(troca, "POST")) {
            return;
        }
        Map<String, String> formulario = ParametrosHttp.ler(new String(troca.getRequestBody().readAllBytes(), UTF_8));
        JsonObject token = ServidorSga.buscar(servidor.estado().getAsJsonArray("TokensSiga"), "Token", new JsonPrimitive(formulario.getOrDefault("token", "")));
        if (token == null) {
            servidor.json(troca, 200, resposta(false, "Token inválido"));
            return;
        }
        String placa = token.get("Placa").getAsString();
        for (JsonElement item : servidor.estado().getAsJsonArray("EventosSiga")) {
            JsonObject evento = item.getAsJsonObject();
            if (evento.get("CodigoAssociacao").equals(token.get("CodigoAssociacao")) && evento.get("Placa").getAsString().equals(placa)
                    && formulario.getOrDefault("protocolo", "").equals(evento.get("protocolo").getAsString() + placa)) {
                servidor.json(troca, 200, tarefas(evento, token));
                return;
            }
        }
        servidor.json(troca, 200, resposta(false, "Sinistro não encontrado"));
    }

    /** The claim's tasks, each with the member, plate and vehicle as SIGA answers them. */
    private JsonObject tarefas(JsonObject evento, JsonObject token) {
        JsonObject associado = ServidorSga.buscar(servidor.estado().getAsJsonArray("Associados"), "Cpf", token.get("Cpf"));
        JsonObject veiculo = ServidorSga.buscar(associado.getAsJsonArray("ListaVeiculos"), "Placa", token.get("Placa"));
        JsonArray dados = new JsonArray();
        for (JsonElement item : evento.getAsJsonArray("Tarefas")) {
            JsonObject tarefa = item.getAsJsonObject().deepCopy();
            tarefa.add("associado", associado.get("Nome"));
            tarefa.add("placa", veiculo.get("Placa"));
            tarefa.addProperty("veiculo", veiculo.get("Marca").getAsString() + " " + veiculo.get("Modelo").getAsString());
            dados.add(tarefa);
        }
        JsonObject resposta = resposta(true, "");
        resposta.add("data", dados);
        return resposta;
    }

    private static JsonObject resposta(boolean sucesso, String mensagem) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("sucess", sucesso);
        resposta.addProperty("msg", mensagem);
        return resposta;
    }
}
