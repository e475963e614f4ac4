// Stand-in routes of the SGA backend for the events module (moduloeventos), under /sga/Evento/.
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;

import static br.com.norvolin.stubs.ServidorSga.buscar;
import static br.com.norvolin.stubs.ServidorSga.decodificar;
import static br.com.norvolin.stubs.ServidorSga.falha;
import static br.com.norvolin.stubs.ServidorSga.inteiro;
import static br.com.norvolin.stubs.ServidorSga.lista;
import static br.com.norvolin.stubs.ServidorSga.objeto;
import static br.com.norvolin.stubs.ServidorSga.sucesso;
import static br.com.norvolin.stubs.ServidorSga.texto;

/**
 * Events: the association's parameters, motives, causers and required documents (its "Evento" object), and the
 * registered events in estado().Eventos, each with its repair statuses ("SituacoesReparo") and received files ("Documentos").
 */
class RotasEventos {

    private final ServidorSga servidor;

    RotasEventos(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.rotaSga("Evento/SincronizarParametrosEvento", this::sincronizarParametros);
        servidor.rotaSga("Evento/ListarDetalhesMotivoEvento", this::detalhesMotivo);
        servidor.rotaSga("Evento/CadastrarEvento", this::cadastrarEvento);
        servidor.rotaSga("Evento/CadastrarDocumento", this::cadastrarDocumento);
        servidor.rotaSga("Evento/ListarEventosVeiculo", this::listarEventosVeiculo);
        servidor.rotaSga("Evento/ListarHistoricoSituacaoEvento", this::historicoSituacao);
    }

    private JsonObject parametros(JsonObject pedido) {
        return servidor.associacao(pedido).getAsJsonObject("Evento");
    }

    /** Motives and causers as {id, descricao}, the required documents and the app's permissions. */
    private Object sincronizarParametros(JsonObject pedido) {
        JsonObject evento = parametros(pedido);
        JsonArray motivos = new JsonArray();
        for (JsonElement item : evento.getAsJsonArray("Motivos")) {
            JsonObject motivo = new JsonObject();
            motivo.add("id", item.getAsJsonObject().get("id"));
            motivo.add("descricao", item.getAsJsonObject().get("descricao"));
            motivos.add(motivo);
        }
        JsonObject resposta = sucesso();
        resposta.add("ListaMotivosEvento", motivos);
        resposta.add("ListaEventoCausador", evento.get("Causadores"));
        resposta.add("ListaEventoChecklistDocumentos", evento.get("Documentos"));
        resposta.add("ParametrosEvento", evento.get("ParametrosEvento"));
        return resposta;
    }

    /** What the motive asks: its Y/N flags. */
    private Object detalhesMotivo(JsonObject pedido) {
        JsonObject motivo = buscar(parametros(pedido).getAsJsonArray("Motivos"), "id", new JsonPrimitive(inteiro(pedido, "Id_Motivo_Evento")));
        if (motivo == null) {
            return falha("Motivo do evento não encontrado");
        }
        JsonObject flags = motivo.deepCopy();
        flags.remove("id");
        flags.remove("descricao");
        JsonObject resposta = sucesso();
        resposta.add("MotivoEvento", flags);
        return resposta;
    }

    /** Registers the event with what its motive requires; answers its id and protocol. */
    private Object cadastrarEvento(JsonObject pedido) {
        int codigo = inteiro(pedido, "CodigoAssociacao");
        JsonObject parametros = parametros(pedido);
        JsonObject evento = objeto(pedido, "evento");
        JsonObject item = pedido.has("eventoItem") && pedido.get("eventoItem").isJsonObject() ? pedido.getAsJsonObject("eventoItem") : new JsonObject();
        String idVeiculo = String.valueOf(inteiro(evento, "id_veiculo"));
        if (servidor.veiculoDaAssociacao(codigo, idVeiculo) == null) {
            return falha("Veículo não encontrado");
        }
        JsonObject motivo = buscar(parametros.getAsJsonArray("Motivos"), "id", new JsonPrimitive(inteiro(evento, "id_eventomotivo")));
        if (motivo == null || buscar(parametros.getAsJsonArray("Causadores"), "id", new JsonPrimitive(inteiro(evento, "id_eventocausador"))) == null) {
            return falha("Motivo ou envolvimento do evento não encontrado");
        }
        if (vazio(evento, "data_evento") || vazio(evento, "hora_evento") || vazio(item, "descricao_evento")) {
            return falha("Informe a data, a hora e a descrição do evento");
        }
        if (sim(motivo, "tornar_obrigatorio_endereco_ocorrencia") && (vazio(evento, "logradouro") || vazio(evento, "cidade"))) {
            return falha("O endereço da ocorrência é obrigatório para este motivo");
        }
        if (sim(motivo, "tornar_obrigatorio_dados_bo") && (vazio(evento, "numero_bo") || vazio(evento, "data_bo"))) {
            return falha("Os dados do boletim de ocorrência são obrigatórios para este motivo");
        }
        JsonArray eventos = servidor.estado().getAsJsonArray("Eventos");
        int id = 0;
        int idItem = 0;
        for (JsonElement existente : eventos) {
            id = Math.max(id, existente.getAsJsonObject().get("id").getAsInt());
            idItem = Math.max(idItem, existente.getAsJsonObject().get("id_evento_item").getAsInt());
        }
        JsonObject registro = new JsonObject();
        registro.addProperty("id", String.valueOf(id + 1));
        registro.addProperty("id_evento_item", String.valueOf(idItem + 1));
        registro.addProperty("CodigoAssociacao", codigo);
        registro.addProperty("id_veiculo", idVeiculo);
        registro.addProperty("protocolo_ano", String.valueOf(LocalDate.now().getYear()));
        registro.addProperty("protocolo_numero", String.format("%06d", id + 1));
        registro.add("data_evento", evento.get("data_evento"));
        registro.add("motivo", motivo.get("descricao"));
        registro.addProperty("situacao", "EM ANÁLISE");
        JsonObject registrado = new JsonObject();
        registrado.addProperty("situacao", "Evento registrado");
        registrado.addProperty("data_situacao", LocalDate.now().toString());
        JsonArray situacoes = new JsonArray();
        situacoes.add(registrado);
        registro.add("SituacoesReparo", situacoes);
        registro.add("Documentos", new JsonArray());
        registro.add("Evento", evento);
        registro.add("EventoItem", item);
        eventos.add(registro);
        JsonObject retorno = new JsonObject();
        for (String campo : new String[]{"id", "protocolo_ano", "protocolo_numero"}) {
            retorno.add(campo, registro.get(campo));
        }
        JsonObject resposta = sucesso();
        resposta.add("RetornoCadastro", retorno);
        return resposta;
    }

    /** Keeps one file under its event, for one of the association's required documents. */
    private Object cadastrarDocumento(JsonObject pedido) {
        JsonObject documento = objeto(pedido, "Documento");
        JsonObject evento = vazio(documento, "id_evento") ? null : eventoDaAssociacao(inteiro(pedido, "CodigoAssociacao"), texto(documento, "id_evento"));
        if (evento == null) {
            return falha("Evento não encontrado");
        }
        if (buscar(parametros(pedido).getAsJsonArray("Documentos"), "id", new JsonPrimitive(inteiro(documento, "id_checklistevento"))) == null) {
            return falha("Documento não solicitado para eventos");
        }
        byte[] conteudo = decodificar(texto(documento, "arquivo_binario"));
        if (conteudo.length == 0) {
            return falha("Arquivo vazio ou inválido");
        }
        JsonObject arquivo = new JsonObject();
        arquivo.add("id_checklistevento", documento.get("id_checklistevento"));
        arquivo.add("nome", documento.get("nome"));
        arquivo.add("tipo_arquivo", documento.get("tipo_arquivo"));
        arquivo.addProperty("Bytes", conteudo.length);
        evento.getAsJsonArray("Documentos").add(arquivo);
        return sucesso();
    }

    /** The vehicle's events in the association, as the history lists them. */
    private Object listarEventosVeiculo(JsonObject pedido) {
        int codigo = inteiro(pedido, "CodigoAssociacao");
        String idVeiculo = String.valueOf(inteiro(pedido, "Id_Veiculo"));
        JsonArray lista = new JsonArray();
        for (JsonElement item : servidor.estado().getAsJsonArray("Eventos")) {
            JsonObject evento = item.getAsJsonObject();
            if (evento.get("CodigoAssociacao").getAsInt() == codigo && evento.get("id_veiculo").getAsString().equals(idVeiculo)) {
                JsonObject linha = new JsonObject();
                for (String campo : new String[]{"id", "id_evento_item", "data_evento", "motivo", "situacao"}) {
                    linha.add(campo, evento.get(campo));
                }
                linha.addProperty("protocolo", evento.get("protocolo_ano").getAsString() + evento.get("protocolo_numero").getAsString());
                lista.add(linha);
            }
        }
        return lista(lista);
    }

    /** The repair statuses of the event's item. */
    private Object historicoSituacao(JsonObject pedido) {
        JsonObject evento = eventoDaAssociacao(inteiro(pedido, "CodigoAssociacao"), String.valueOf(inteiro(pedido, "id_evento")));
        if (evento == null || evento.get("id_evento_item").getAsInt() != inteiro(pedido, "id_evento_item")) {
            return falha("Evento não encontrado");
        }
        return lista(evento.get("SituacoesReparo"));
    }

    private JsonObject eventoDaAssociacao(int codigo, String id) {
        JsonObject evento = buscar(servidor.estado().getAsJsonArray("Eventos"), "id", new JsonPrimitive(id));
        return evento != null && evento.get("CodigoAssociacao").getAsInt() == codigo ? evento : null;
    }

    private static boolean vazio(JsonObject objeto, String campo) {
        JsonElement valor = objeto.get(campo);
        return valor == null || valor.isJsonNull() || valor.getAsString().trim().isEmpty();
    }

    private static boolean sim(JsonObject motivo, String campo) {
        return "Y".equals(motivo.get(campo).getAsString());
    }
}
