// Stand-in for the MCK 24h assistance platform (moduloassistenciamck), served under /mck/: the clients (token and
// CNPJ) with their vehicles, the causes with their questions and the attendances live in the state's "Mck"
// (seed: sga-dados/assistenciamck.json).
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * POST /mck/{method}, form field "parametro" holding a JSON object whose token and responsavel (CNPJ) must be those of
 * one of estado().Mck.Responsaveis and whose item (chassi) one of its vehicles. Answers {erro, erroMensagem, ...}:
 * - verificaAtendimento (fields chosen here after atualizaAtendimento's: token, responsavel, item, telefoneToken,
 *   local, destino) opens an attendance with a new protocolo and answers it with the causes and their questions;
 * - atualizaAtendimento completes that attendance with the cause, the answers to every question of the cause,
 *   the people, the special person and the addresses, and answers retornoMensagem;
 * - listaAtendimento (its parametro is hand-built with single quotes, so it is read leniently) lists the item's
 *   completed attendances under "atendimentos".
 */
final class RotasMCK {

    private static final String EM_ABERTURA = "EM ABERTURA";

    private final ServidorSga servidor;

    RotasMCK(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.prefixo("/mck/", this::tratar);
    }

    private void tratar(HttpExchange troca) throws IOException {
        if (!servidor.exigirMetodo(troca, "POST")) {
            return;
        }
        String parametro = ParametrosHttp.ler(new String(troca.getRequestBody().readAllBytes(), UTF_8)).get("parametro");
        String metodo = troca.getRequestURI().getPath().substring("/mck/".length());
        servidor.registrarRequisicao(troca.getRequestURI().getPath(), parametro == null ? JsonNull.INSTANCE : new JsonPrimitive(parametro));
        try {
            if (parametro == null) {
                throw new ServidorSga.RequisicaoInvalida("Campo ausente: parametro");
            }
            JsonObject pedido = metodo.equals("listaAtendimento") ? JsonParser.parseString(parametro).getAsJsonObject() : ServidorSga.lerObjeto(parametro);
            servidor.json(troca, 200, operacao(metodo, pedido));
        } catch (ServidorSga.RequisicaoInvalida | IllegalStateException | com.google.gson.JsonParseException e) {
            servidor.json(troca, 400, erro(e.getMessage()));
        }
    }

    private JsonObject operacao(String metodo, JsonObject pedido) {
        JsonObject cliente = ServidorSga.buscar(mck().getAsJsonArray("Responsaveis"), "token", new JsonPrimitive(ServidorSga.texto(pedido, "token")));
        if (cliente == null || !cliente.get("responsavel").getAsString().equals(ServidorSga.texto(pedido, "responsavel"))) {
            return erro("Token ou responsável inválidos");
        }
        String item = ServidorSga.texto(pedido, "item");
        if (!cliente.getAsJsonArray("itens").contains(new JsonPrimitive(item))) {
            return erro("Item não encontrado para o responsável");
        }
        switch (metodo) {
            case "verificaAtendimento":
                return verificaAtendimento(pedido, item);
            case "atualizaAtendimento":
                return atualizaAtendimento(pedido, item);
            case "listaAtendimento":
                return listaAtendimento(pedido.get("responsavel").getAsString(), item);
            default:
                return erro("Método desconhecido: " + metodo);
        }
    }

    /** Opens an attendance for the item (kept as EM ABERTURA until it is completed) and answers the causes. */
    private JsonObject verificaAtendimento(JsonObject pedido, String item) {
        JsonArray atendimentos = mck().getAsJsonArray("Atendimentos");
        String protocolo = String.format("MCK%d%06d", LocalDateTime.now().getYear(), atendimentos.size() + 1);
        JsonObject atendimento = new JsonObject();
        atendimento.addProperty("protocolo", protocolo);
        atendimento.add("responsavel", pedido.get("responsavel"));
        atendimento.addProperty("item", item);
        atendimento.addProperty("dataAtendimento", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
        atendimento.addProperty("status", EM_ABERTURA);
        atendimento.add("telefoneToken", pedido.get("telefoneToken"));
        atendimento.add("local", pedido.get("local"));
        atendimento.add("destino", pedido.get("destino"));
        atendimentos.add(atendimento);
        JsonArray causas = new JsonArray();
        for (JsonElement causa : mck().getAsJsonArray("Causas")) {
            JsonObject copia = causa.getAsJsonObject().deepCopy();
            copia.remove("atendimento");
            copia.remove("previsao");
            causas.add(copia);
        }
        JsonObject resposta = ok();
        resposta.addProperty("protocolo", protocolo);
        resposta.add("causas", causas);
        return resposta;
    }

    /** Completes the item's open attendance of that protocolo, once the cause's questions are all answered as they ask. */
    private JsonObject atualizaAtendimento(JsonObject pedido, String item) {
        JsonObject atendimento = ServidorSga.buscar(mck().getAsJsonArray("Atendimentos"), "protocolo", new JsonPrimitive(ServidorSga.texto(pedido, "protocolo")));
        if (atendimento == null || !atendimento.get("item").getAsString().equals(item) || !atendimento.get("status").getAsString().equals(EM_ABERTURA)) {
            return erro("Atendimento não encontrado ou já enviado");
        }
        JsonObject causa = ServidorSga.buscar(mck().getAsJsonArray("Causas"), "id", new JsonPrimitive(ServidorSga.texto(pedido, "causaId")));
        if (causa == null) {
            return erro("Causa inválida");
        }
        if (!ServidorSga.texto(pedido, "quantidadePessoaNoVeiculo").matches("\\d+")) {
            return erro("Quantidade de pessoas inválida");
        }
        JsonArray respostas = pedido.has("respostas") && pedido.get("respostas").isJsonArray() ? pedido.getAsJsonArray("respostas") : new JsonArray();
        for (JsonElement elemento : causa.getAsJsonArray("perguntas")) {
            JsonObject pergunta = elemento.getAsJsonObject();
            JsonObject resposta = ServidorSga.buscar(respostas, "perguntaId", new JsonPrimitive(pergunta.get("id").getAsInt()));
            String texto = resposta == null || !resposta.has("resposta") ? "" : resposta.get("resposta").getAsString();
            String tipo = pergunta.get("tipoResposta").getAsString();
            boolean valida = tipo.equals("ABERTA") ? !texto.isBlank() : tipo.equals("NUMERICA") ? texto.matches("\\d+")
                    : java.util.Arrays.asList(tipo.split("/")).contains(texto);
            if (!valida) {
                return erro("Resposta inválida para: " + pergunta.get("pergunta").getAsString());
            }
        }
        for (String campo : new String[]{"local", "destino"}) {
            if (!pedido.has(campo) || !pedido.get(campo).isJsonObject() || !pedido.getAsJsonObject(campo).has("endereco")) {
                return erro("Endereço não informado: " + campo);
            }
            atendimento.add(campo, pedido.get(campo));
        }
        atendimento.add("causaId", causa.get("id"));
        atendimento.add("causa", causa.get("causa"));
        atendimento.add("atendimento", causa.get("atendimento"));
        atendimento.add("previsao", causa.get("previsao"));
        atendimento.add("respostas", respostas);
        atendimento.add("quantidadePessoaNoVeiculo", pedido.get("quantidadePessoaNoVeiculo"));
        atendimento.add("pessoaEspecialLocal", pedido.get("pessoaEspecialLocal"));
        atendimento.add("telefoneToken", pedido.get("telefoneToken"));
        atendimento.addProperty("status", "ABERTO");
        JsonObject resposta = ok();
        resposta.addProperty("retornoMensagem", "Atendimento " + atendimento.get("protocolo").getAsString()
                + " aberto. Previsão de chegada: " + causa.get("previsao").getAsString() + ".");
        return resposta;
    }

    /** The item's completed attendances, in the order they were opened. */
    private JsonObject listaAtendimento(String responsavel, String item) {
        JsonArray lista = new JsonArray();
        for (JsonElement elemento : mck().getAsJsonArray("Atendimentos")) {
            JsonObject atendimento = elemento.getAsJsonObject();
            if (atendimento.get("item").getAsString().equals(item) && atendimento.get("responsavel").getAsString().equals(responsavel)
                    && !atendimento.get("status").getAsString().equals(EM_ABERTURA)) {
                JsonObject resumo = new JsonObject();
                for (String campo : new String[]{"protocolo", "dataAtendimento", "atendimento", "causa", "status", "previsao"}) {
                    resumo.add(campo, atendimento.get(campo));
                }
                lista.add(resumo);
            }
        }
        JsonObject resposta = ok();
        resposta.add("atendimentos", lista);
        return resposta;
    }

    private JsonObject mck() {
        return servidor.estado().getAsJsonObject("Mck");
    }

    private static JsonObject ok() {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("erro", false);
        resposta.addProperty("erroMensagem", "");
        return resposta;
    }

    private static JsonObject erro(String mensagem) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("erro", true);
        resposta.addProperty("erroMensagem", mensagem);
        return resposta;
    }
}
