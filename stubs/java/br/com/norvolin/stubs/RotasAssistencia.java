// Stand-in for the AID 24h assistance platform ("/aid/"); the assistance history the app logs on the SGA is RotasLog's.
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The AID platform answers one JSON POST at "/aid/" (the AID module's Url): "funcao" picks the operation,
 * id_interveniente and senha must match one of estado().Aid.Intervenientes, and the answer is {success, msg}
 * (msg is the error text when success is false). Its register is estado().Aid: members by CPF with their
 * vehicles, products per vehicle type, motives per product, services per motive, checklists per vehicle type
 * and motive, and the saved attendances.
 */
class RotasAssistencia {

    private final ServidorSga servidor;

    RotasAssistencia(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.prefixo("/aid/", this::aid);
    }

    private void aid(HttpExchange troca) throws IOException {
        if (!servidor.exigirMetodo(troca, "POST")) {
            return;
        }
        try {
            JsonObject pedido = ServidorSga.lerObjeto(new String(troca.getRequestBody().readAllBytes(), UTF_8));
            servidor.registrarRequisicao(troca.getRequestURI().getPath(), pedido);
            servidor.json(troca, 200, operacaoAid(pedido));
        } catch (ServidorSga.RequisicaoInvalida e) {
            servidor.json(troca, 400, resposta(false, new JsonPrimitive(e.getMessage())));
        }
    }

    private JsonObject operacaoAid(JsonObject pedido) {
        JsonObject interveniente = ServidorSga.buscar(aid().getAsJsonArray("Intervenientes"), "id_interveniente",
                new JsonPrimitive(ServidorSga.texto(pedido, "id_interveniente")));
        if (interveniente == null || !interveniente.get("senha").getAsString().equals(ServidorSga.texto(pedido, "senha"))) {
            return erro("Interveniente ou senha inválidos");
        }
        String funcao = ServidorSga.texto(pedido, "funcao");
        switch (funcao) {
            case "fTipoValidacao":
                JsonObject tipo = new JsonObject();
                tipo.add("tipo_restricao", interveniente.get("tipo_restricao"));
                return resposta(true, tipo);
            case "fConsultarPlaca":
                return consultarPlaca(pedido);
            case "fConsultarProduto":
                return consultarProduto(pedido);
            case "fConsultarMotivo":
                return consultarMotivo(pedido);
            case "fConsultarServico":
                return consultarServico(pedido, interveniente);
            case "fRetornarChecklist":
                return retornarChecklist(ServidorSga.inteiro(pedido, "id_tipo_veiculo"), ServidorSga.inteiro(pedido, "id_motivo_atendimento"));
            case "fSalvarAtendimento":
                return salvarAtendimento(pedido, interveniente);
            case "fConsultarAtendimentoPlaca":
                return consultarAtendimentoPlaca(ServidorSga.texto(pedido, "placa"));
            default:
                return erro("Função desconhecida: " + funcao);
        }
    }

    /** The vehicles of the member with that CPF. */
    private JsonObject consultarPlaca(JsonObject pedido) {
        JsonObject associado = ServidorSga.buscar(aid().getAsJsonArray("Associados"), "cpf", new JsonPrimitive(ServidorSga.texto(pedido, "cpf")));
        if (associado == null) {
            return erro("Nenhum veículo encontrado para o CPF informado");
        }
        JsonArray veiculos = new JsonArray();
        for (JsonElement item : associado.getAsJsonArray("veiculos")) {
            JsonObject veiculo = item.getAsJsonObject().deepCopy();
            veiculo.add("id_associado", associado.get("id_associado"));
            veiculos.add(veiculo);
        }
        JsonObject msg = new JsonObject();
        msg.add("veiculos", veiculos);
        return resposta(true, msg);
    }

    /** The products that cover the vehicle's type. */
    private JsonObject consultarProduto(JsonObject pedido) {
        JsonObject veiculo = veiculo(ServidorSga.inteiro(pedido, "id_veiculo"));
        if (veiculo == null) {
            return erro("Veículo não encontrado");
        }
        return itens("produtos", "Produtos", "tipos_veiculo", veiculo.get("id_tipo_veiculo"));
    }

    /** The motives of the product, for a vehicle of that member. */
    private JsonObject consultarMotivo(JsonObject pedido) {
        JsonObject veiculo = veiculo(ServidorSga.inteiro(pedido, "id_veiculo"));
        if (veiculo == null || veiculo.get("id_associado").getAsInt() != ServidorSga.inteiro(pedido, "id_associado")) {
            return erro("Veículo não encontrado para o associado");
        }
        return itens("motivos", "Motivos", "produtos", new JsonPrimitive(ServidorSga.inteiro(pedido, "id_produto")));
    }

    /** The services for the motive (of that product), under the interveniente's own restriction type. */
    private JsonObject consultarServico(JsonObject pedido, JsonObject interveniente) {
        if (!interveniente.get("tipo_restricao").getAsString().equals(ServidorSga.texto(pedido, "tipo_restricao"))) {
            return erro("Tipo de restrição inválido");
        }
        JsonObject motivo = ServidorSga.buscar(aid().getAsJsonArray("Motivos"), "id_motivo", new JsonPrimitive(ServidorSga.inteiro(pedido, "id_motivo_atendimento")));
        if (motivo == null || !motivo.getAsJsonArray("produtos").contains(new JsonPrimitive(ServidorSga.inteiro(pedido, "id_produto")))) {
            return erro("Motivo não encontrado para o produto");
        }
        return itens("servicos", "Servicos", "motivos", new JsonPrimitive(ServidorSga.inteiro(pedido, "id_motivo_atendimento")));
    }

    /** The register's items (lista) whose array "campo" holds the value, without that array, under msg.chave. */
    private JsonObject itens(String chave, String lista, String campo, JsonElement valor) {
        JsonArray encontrados = new JsonArray();
        for (JsonElement item : aid().getAsJsonArray(lista)) {
            if (item.getAsJsonObject().getAsJsonArray(campo).contains(valor)) {
                JsonObject copia = item.getAsJsonObject().deepCopy();
                copia.remove(campo);
                encontrados.add(copia);
            }
        }
        if (encontrados.size() == 0) {
            return erro("Nenhum item encontrado");
        }
        JsonObject msg = new JsonObject();
        msg.add(chave, encontrados);
        return resposta(true, msg);
    }

    /** The checklist for the vehicle type and motive, as a one-item list; success false when there is none. */
    private JsonObject retornarChecklist(int idTipoVeiculo, int idMotivo) {
        JsonObject checklist = checklist(idTipoVeiculo, idMotivo);
        if (checklist == null) {
            return erro("Nenhum checklist para o motivo informado");
        }
        JsonObject copia = checklist.deepCopy();
        copia.remove("id_tipo_veiculo");
        copia.remove("id_motivo");
        JsonArray msg = new JsonArray();
        msg.add(copia);
        return resposta(true, msg);
    }

    /** Checks the attendance against the register, keeps it with a new protocol and answers that protocol. */
    private JsonObject salvarAtendimento(JsonObject pedido, JsonObject interveniente) {
        JsonObject atendimento = ServidorSga.objeto(pedido, "atendimento");
        JsonObject respostas = ServidorSga.objeto(pedido, "checklist");
        JsonObject veiculo = veiculo(ServidorSga.inteiro(atendimento, "id_veiculo"));
        if (veiculo == null || veiculo.get("id_associado").getAsInt() != ServidorSga.inteiro(atendimento, "id_associado")) {
            return erro("Veículo não encontrado para o associado");
        }
        if (ServidorSga.inteiro(atendimento, "id_interveniente") != interveniente.get("id_interveniente").getAsInt()) {
            return erro("Interveniente do atendimento inválido");
        }
        JsonObject produto = ServidorSga.buscar(aid().getAsJsonArray("Produtos"), "id_produto", new JsonPrimitive(ServidorSga.inteiro(atendimento, "id_produto")));
        JsonObject motivo = ServidorSga.buscar(aid().getAsJsonArray("Motivos"), "id_motivo", new JsonPrimitive(ServidorSga.inteiro(atendimento, "id_motivo")));
        JsonObject servico = ServidorSga.buscar(aid().getAsJsonArray("Servicos"), "id_servico", new JsonPrimitive(ServidorSga.inteiro(atendimento, "id_servico")));
        if (produto == null || motivo == null || servico == null || !motivo.getAsJsonArray("produtos").contains(produto.get("id_produto"))
                || !servico.getAsJsonArray("motivos").contains(motivo.get("id_motivo"))) {
            return erro("Produto, motivo ou serviço inválido");
        }
        String restricao = interveniente.get("tipo_restricao").getAsString();
        JsonObject objeto = restricao.equals("PRODUTO") ? produto : restricao.equals("MOTIVO") ? motivo : servico;
        String idObjeto = objeto.get(restricao.equals("PRODUTO") ? "id_produto" : restricao.equals("MOTIVO") ? "id_motivo" : "id_servico").getAsString();
        if (!restricao.equals(ServidorSga.texto(atendimento, "tipo_restricao")) || !idObjeto.equals(ServidorSga.texto(atendimento, "id_objeto"))) {
            return erro("Objeto validado não confere com o tipo de restrição " + restricao);
        }
        if (!String.valueOf(ServidorSga.inteiro(atendimento, "ddd")).matches("\\d{2}") || !String.valueOf(ServidorSga.inteiro(atendimento, "numero")).matches("\\d{8,9}")) {
            return erro("Telefone inválido");
        }
        JsonObject origem = ServidorSga.objeto(atendimento, "endereco_origem");
        JsonObject destino = ServidorSga.objeto(atendimento, "endereco_destino");
        if (!origem.has("logradouro_origem") || !destino.has("logradouro_destino")) {
            return erro("Endereço de origem ou destino não informado");
        }
        String faltando = checklistIncompleto(checklist(veiculo.get("id_tipo_veiculo").getAsInt(), motivo.get("id_motivo").getAsInt()), respostas);
        if (faltando != null) {
            return erro(faltando);
        }
        JsonArray atendimentos = aid().getAsJsonArray("Atendimentos");
        String protocolo = String.format("%d%06d", LocalDateTime.now().getYear(), atendimentos.size() + 1);
        JsonObject registro = new JsonObject();
        registro.addProperty("protocolo", protocolo);
        registro.addProperty("placa", veiculo.get("placa").getAsString());
        registro.addProperty("data_cadastro", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
        registro.add("servico", servico.get("descricao"));
        registro.add("motivo", motivo.get("descricao"));
        registro.addProperty("status", "ABERTO");
        registro.add("previsao", servico.get("previsao"));
        registro.add("atendimento", atendimento);
        registro.add("checklist", respostas);
        atendimentos.add(registro);
        return resposta(true, new JsonPrimitive(protocolo));
    }

    /** What is missing or wrong in the answers to the checklist (null when it is complete or there is none). */
    private static String checklistIncompleto(JsonObject checklist, JsonObject respostas) {
        if (checklist == null) {
            return null;
        }
        if (!respostas.has("id_checklist") || respostas.get("id_checklist").getAsInt() != checklist.get("id_checklist").getAsInt()
                || !respostas.has("perguntaResposta")) {
            return "Checklist não respondido";
        }
        JsonObject dadas = respostas.getAsJsonObject("perguntaResposta");
        for (JsonElement item : checklist.getAsJsonArray("perguntas")) {
            JsonObject pergunta = item.getAsJsonObject();
            JsonObject dada = dadas.getAsJsonObject(pergunta.get("numero_pergunta").getAsString());
            if (dada == null || dada.getAsJsonObject("pergunta").get("id").getAsInt() != pergunta.get("id").getAsInt()) {
                return "Pergunta não respondida: " + pergunta.get("descricao").getAsString();
            }
            JsonObject opcao = ServidorSga.buscar(pergunta.getAsJsonArray("respostas"), "id", dada.getAsJsonObject("resposta").get("id"));
            if (opcao == null) {
                return "Resposta inválida para: " + pergunta.get("descricao").getAsString();
            }
        }
        return null;
    }

    /** The attendances of the plate, in the order they were saved, under msg.<placa> (empty when there is none). */
    private JsonObject consultarAtendimentoPlaca(String placa) {
        JsonArray lista = new JsonArray();
        for (JsonElement item : aid().getAsJsonArray("Atendimentos")) {
            JsonObject atendimento = item.getAsJsonObject();
            if (atendimento.get("placa").getAsString().equalsIgnoreCase(placa)) {
                JsonObject resumo = atendimento.deepCopy();
                resumo.remove("atendimento");
                resumo.remove("checklist");
                lista.add(resumo);
            }
        }
        JsonObject msg = new JsonObject();
        msg.add(placa, lista);
        return resposta(true, msg);
    }

    private JsonObject aid() {
        return servidor.estado().getAsJsonObject("Aid");
    }

    /** A vehicle of the register, with its member's id_associado. */
    private JsonObject veiculo(int idVeiculo) {
        for (JsonElement item : aid().getAsJsonArray("Associados")) {
            JsonObject associado = item.getAsJsonObject();
            JsonObject veiculo = ServidorSga.buscar(associado.getAsJsonArray("veiculos"), "id_veiculo", new JsonPrimitive(idVeiculo));
            if (veiculo != null) {
                JsonObject copia = veiculo.deepCopy();
                copia.add("id_associado", associado.get("id_associado"));
                return copia;
            }
        }
        return null;
    }

    private JsonObject checklist(int idTipoVeiculo, int idMotivo) {
        for (JsonElement item : aid().getAsJsonArray("Checklists")) {
            JsonObject checklist = item.getAsJsonObject();
            if (checklist.get("id_tipo_veiculo").getAsInt() == idTipoVeiculo && checklist.get("id_motivo").getAsInt() == idMotivo) {
                return checklist;
            }
        }
        return null;
    }

    private static JsonObject erro(String mensagem) {
        return resposta(false, new JsonPrimitive(mensagem));
    }

    private static JsonObject resposta(boolean sucesso, JsonElement msg) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("success", sucesso);
        resposta.add("msg", msg);
        return resposta;
    }
}
