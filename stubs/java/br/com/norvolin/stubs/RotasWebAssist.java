// Stand-in for the WebAssist 24h assistance platform (a third party the app reaches at its MODULO_ASSISTENCIA_WEBASSIST Url, here /webassist/), for tests and local runs.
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
 * The WebAssist platform under "/webassist/acionamento/...": form POSTs (login = the module's Value, senha = its Key,
 * checked against estado().WebAssist.Contas), answers {codRetorno (1 ok, 0 refused), mensagemErro ("" when ok), result}.
 * Its register is estado().WebAssist: the vehicles it covers (chassi + documento -> idTipoVeiculo), event types,
 * services (per event type and vehicle type), the checklist questions, attendance situations and the attendances
 * (each with its provider's position, when one is on the way, and the photos attached).
 */
final class RotasWebAssist {

    private final ServidorSga servidor;

    RotasWebAssist(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.prefixo("/webassist/", this::tratar);
    }

    private JsonObject webAssist() {
        return servidor.estado().getAsJsonObject("WebAssist");
    }

    private void tratar(HttpExchange troca) throws IOException {
        if (!servidor.exigirMetodo(troca, "POST")) {
            return;
        }
        JsonObject pedido = new JsonObject();
        ParametrosHttp.ler(new String(troca.getRequestBody().readAllBytes(), UTF_8)).forEach(pedido::addProperty);
        String caminho = troca.getRequestURI().getPath().substring("/webassist/".length());
        servidor.registrarRequisicao(troca.getRequestURI().getPath(), pedido);
        try {
            JsonElement resultado = operacao(caminho, pedido);
            servidor.json(troca, resultado == null ? 404 : 200, resultado == null ? erro("Caminho não encontrado: " + caminho) : resultado);
        } catch (ServidorSga.RequisicaoInvalida e) {
            servidor.json(troca, 400, erro(e.getMessage()));
        }
    }

    /** The answer of the operation at that path, or null when there is none. */
    private JsonObject operacao(String caminho, JsonObject pedido) {
        JsonObject conta = ServidorSga.buscar(webAssist().getAsJsonArray("Contas"), "login", new JsonPrimitive(ServidorSga.texto(pedido, "login")));
        if (conta == null || !conta.get("senha").getAsString().equals(ServidorSga.texto(pedido, "senha"))) {
            return erro("Login ou senha inválidos");
        }
        switch (caminho) {
            case "acionamento/veiculo/consultar":
                return consultarVeiculo(pedido);
            case "acionamento/evento/listarTipoEvento":
                return resultado("eventos", webAssist().get("TiposEvento"));
            case "acionamento/servicos/listarServicos":
                return listarServicos(pedido);
            case "acionamento/checklist/listarChecklist":
                return resultado("perguntas", webAssist().get("Perguntas"));
            case "acionamento/atendimento/novo":
                return novoAtendimento(ServidorSga.lerObjeto(ServidorSga.texto(pedido, "dados")));
            case "acionamento/veiculo/listarAtendimentos":
                return listarAtendimentos(pedido);
            case "acionamento/atendimento/listarSituacoesAtendimento":
                return resultado("situacoes", webAssist().get("Situacoes"));
            case "acionamento/atendimento/consultarPosicaoPrestador":
                return consultarPosicaoPrestador(pedido);
            case "acionamento/atendimento/novoAnexo":
                return novoAnexo(pedido);
            default:
                return null;
        }
    }

    private JsonObject consultarVeiculo(JsonObject pedido) {
        JsonObject veiculo = veiculo(ServidorSga.texto(pedido, "chassi"), ServidorSga.texto(pedido, "documento"));
        if (veiculo == null) {
            return erro("Veículo não encontrado na plataforma de assistência");
        }
        JsonObject dados = new JsonObject();
        dados.add("idTipoVeiculo", veiculo.get("idTipoVeiculo"));
        return resultado("veiculo", dados);
    }

    /** The services for the event type that cover the vehicle's type. */
    private JsonObject listarServicos(JsonObject pedido) {
        JsonObject veiculo = veiculo(ServidorSga.texto(pedido, "chassi"), ServidorSga.texto(pedido, "documento"));
        if (veiculo == null) {
            return erro("Veículo não encontrado na plataforma de assistência");
        }
        JsonPrimitive tipoEvento = new JsonPrimitive(ServidorSga.texto(pedido, "tipoEvento"));
        JsonArray servicos = new JsonArray();
        for (JsonElement item : webAssist().getAsJsonArray("Servicos")) {
            JsonObject servico = item.getAsJsonObject();
            if (servico.getAsJsonArray("tiposEvento").contains(tipoEvento) && servico.getAsJsonArray("tiposVeiculo").contains(veiculo.get("idTipoVeiculo"))) {
                JsonObject resumo = new JsonObject();
                resumo.add("id", servico.get("id"));
                resumo.add("descricao", servico.get("descricao"));
                servicos.add(resumo);
            }
        }
        return resultado("servicos", servicos);
    }

    /** Checks the request ("dados") against the register, keeps the attendance with a new protocol and answers it. */
    private JsonObject novoAtendimento(JsonObject dados) {
        JsonObject veiculo = veiculo(ServidorSga.texto(dados, "chassi"), ServidorSga.texto(dados, "documento"));
        if (veiculo == null) {
            return erro("Veículo não encontrado na plataforma de assistência");
        }
        JsonPrimitive idEvento = new JsonPrimitive(String.valueOf(ServidorSga.inteiro(dados, "tipoEvento")));
        JsonPrimitive idServico = new JsonPrimitive(String.valueOf(ServidorSga.inteiro(dados, "servico")));
        JsonObject evento = ServidorSga.buscar(webAssist().getAsJsonArray("TiposEvento"), "id", idEvento);
        JsonObject servico = ServidorSga.buscar(webAssist().getAsJsonArray("Servicos"), "id", idServico);
        if (evento == null || servico == null || !servico.getAsJsonArray("tiposEvento").contains(idEvento)
                || !servico.getAsJsonArray("tiposVeiculo").contains(veiculo.get("idTipoVeiculo"))) {
            return erro("Serviço não disponível para o evento e o veículo informados");
        }
        if (ServidorSga.texto(dados, "solicitante").trim().isEmpty()) {
            return erro("Informe o nome do solicitante");
        }
        JsonElement telefones = dados.get("telefones");
        if (telefones == null || !telefones.isJsonArray() || telefones.getAsJsonArray().size() == 0) {
            return erro("Informe um telefone de contato");
        }
        for (JsonElement telefone : telefones.getAsJsonArray()) {
            if (!telefone.isJsonPrimitive() || !telefone.getAsString().matches("\\d{10,11}")) {
                return erro("Telefone inválido: " + telefone);
            }
        }
        JsonElement enderecos = dados.get("enderecos");
        for (String ponto : new String[]{"origem", "destino"}) {
            JsonElement endereco = enderecos != null && enderecos.isJsonObject() ? enderecos.getAsJsonObject().get(ponto) : null;
            if (endereco == null || !endereco.isJsonObject() || !endereco.getAsJsonObject().has("logradouro")
                    || endereco.getAsJsonObject().get("logradouro").isJsonNull()) {
                return erro("Endereço de " + ponto + " não informado");
            }
        }
        JsonArray respostas = dados.has("checklists") && dados.get("checklists").isJsonArray() ? dados.getAsJsonArray("checklists") : new JsonArray();
        for (JsonElement item : webAssist().getAsJsonArray("Perguntas")) {
            JsonObject pergunta = item.getAsJsonObject();
            if (pergunta.getAsJsonArray("tiposVeiculo").contains(veiculo.get("idTipoVeiculo")) && pergunta.getAsJsonArray("servicos").contains(idServico)) {
                String falta = respostaInvalida(pergunta, respostas);
                if (falta != null) {
                    return erro(falta);
                }
            }
        }
        JsonArray atendimentos = webAssist().getAsJsonArray("Atendimentos");
        int codigo = 7001;
        for (JsonElement item : atendimentos) {
            codigo = Math.max(codigo, item.getAsJsonObject().get("codAssistencia").getAsInt() + 1);
        }
        JsonObject atendimento = new JsonObject();
        atendimento.addProperty("codAssistencia", String.valueOf(codigo));
        atendimento.addProperty("protocolo", String.format("WA%d%06d", LocalDateTime.now().getYear(), atendimentos.size() + 101));
        atendimento.add("chassi", dados.get("chassi"));
        atendimento.add("documento", dados.get("documento"));
        atendimento.addProperty("situacao", "1");
        atendimento.addProperty("dataHoraCadastro", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
        atendimento.add("motivo", evento.get("descricao"));
        atendimento.add("servico", servico.get("descricao"));
        atendimento.add("dados", dados);
        atendimento.add("posicaoPrestador", null);
        atendimento.add("anexos", new JsonArray());
        atendimentos.add(atendimento);

        JsonObject resposta = new JsonObject();
        resposta.add("protocolo", atendimento.get("protocolo"));
        resposta.add("codAssistencia", atendimento.get("codAssistencia"));
        resposta.add("mensagemAssistencia", servico.get("mensagem"));
        return resultado("atendimento", resposta);
    }

    /** What is wrong with the answer to the question (and to the sub-questions of the answer chosen), or null. */
    private static String respostaInvalida(JsonObject pergunta, JsonArray respostas) {
        JsonObject dada = ServidorSga.buscar(respostas, "pergunta", pergunta.get("id"));
        String descricao = pergunta.get("descricao").getAsString();
        if (dada == null || !dada.has("resposta") || dada.get("resposta").isJsonNull() || dada.get("resposta").getAsString().trim().isEmpty()) {
            return "Pergunta não respondida: " + descricao;
        }
        if (pergunta.get("respostaDescritiva").getAsBoolean()) {
            return null;
        }
        JsonObject opcao = ServidorSga.buscar(pergunta.getAsJsonArray("respostas"), "id", new JsonPrimitive(dada.get("resposta").getAsString()));
        if (opcao == null) {
            return "Resposta inválida para: " + descricao;
        }
        if (opcao.has("impedeAcionamento") && opcao.get("impedeAcionamento").getAsBoolean()) {
            return "Acionamento não permitido: " + opcao.get("instrucao").getAsString();
        }
        if (opcao.has("perguntas")) {
            for (JsonElement subpergunta : opcao.getAsJsonArray("perguntas")) {
                String falta = respostaInvalida(subpergunta.getAsJsonObject(), respostas);
                if (falta != null) {
                    return falta;
                }
            }
        }
        return null;
    }

    /** The vehicle's attendances (of that document), in the order they were opened. */
    private JsonObject listarAtendimentos(JsonObject pedido) {
        String chassi = ServidorSga.texto(pedido, "chassi");
        String documento = ServidorSga.texto(pedido, "documento");
        JsonArray lista = new JsonArray();
        for (JsonElement item : webAssist().getAsJsonArray("Atendimentos")) {
            JsonObject atendimento = item.getAsJsonObject();
            if (atendimento.get("chassi").getAsString().equals(chassi) && atendimento.get("documento").getAsString().equals(documento)) {
                JsonObject resumo = new JsonObject();
                for (String campo : new String[]{"codAssistencia", "protocolo", "situacao", "dataHoraCadastro", "motivo", "servico"}) {
                    resumo.add(campo, atendimento.get(campo));
                }
                lista.add(resumo);
            }
        }
        return resultado("atendimentos", lista);
    }

    /** The provider's last position for the attendance; empty lat and lng while no provider is on the way. */
    private JsonObject consultarPosicaoPrestador(JsonObject pedido) {
        JsonObject atendimento = atendimento(ServidorSga.texto(pedido, "codAssistencia"));
        if (atendimento == null) {
            return erro("Atendimento não encontrado");
        }
        JsonElement posicao = atendimento.get("posicaoPrestador");
        if (posicao != null && posicao.isJsonObject()) {
            return resultado("posicao", posicao);
        }
        JsonObject vazia = new JsonObject();
        vazia.addProperty("lat", "");
        vazia.addProperty("lng", "");
        return resultado("posicao", vazia);
    }

    /** Keeps a photo (base64 JPEG or PNG, with its file name) under the attendance. */
    private JsonObject novoAnexo(JsonObject pedido) {
        JsonObject atendimento = atendimento(ServidorSga.texto(pedido, "codAssistencia"));
        if (atendimento == null) {
            return erro("Atendimento não encontrado");
        }
        String imagem = ServidorSga.texto(pedido, "imagem");
        byte[] bytes = ServidorSga.decodificar(imagem);
        if (ServidorSga.tipoImagem(bytes) == null) {
            return erro("O anexo não é uma imagem válida");
        }
        JsonObject anexo = new JsonObject();
        anexo.add("nomeArquivo", new JsonPrimitive(ServidorSga.texto(pedido, "nomeArquivo")));
        anexo.addProperty("tamanho", bytes.length);
        anexo.addProperty("imagem", imagem);
        atendimento.getAsJsonArray("anexos").add(anexo);
        JsonObject resposta = new JsonObject();
        resposta.add("nomeArquivo", anexo.get("nomeArquivo"));
        resposta.addProperty("totalAnexos", atendimento.getAsJsonArray("anexos").size());
        return resultado("anexo", resposta);
    }

    private JsonObject veiculo(String chassi, String documento) {
        for (JsonElement item : webAssist().getAsJsonArray("Veiculos")) {
            JsonObject veiculo = item.getAsJsonObject();
            if (veiculo.get("chassi").getAsString().equals(chassi) && veiculo.get("documento").getAsString().equals(documento)) {
                return veiculo;
            }
        }
        return null;
    }

    private JsonObject atendimento(String codAssistencia) {
        return ServidorSga.buscar(webAssist().getAsJsonArray("Atendimentos"), "codAssistencia", new JsonPrimitive(codAssistencia));
    }

    private static JsonObject resultado(String chave, JsonElement valor) {
        JsonObject result = new JsonObject();
        result.add(chave, valor.deepCopy());
        JsonObject resposta = sucesso();
        resposta.add("result", result);
        return resposta;
    }

    private static JsonObject sucesso() {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("codRetorno", 1);
        resposta.addProperty("mensagemErro", "");
        return resposta;
    }

    private static JsonObject erro(String mensagem) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("codRetorno", 0);
        resposta.addProperty("mensagemErro", mensagem);
        resposta.add("result", null);
        return resposta;
    }
}
