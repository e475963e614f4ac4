// Stand-in routes of the SGA's theft and robbery notices (modulofurtoroubo), for tests and local runs; part of ServidorSga.
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

/**
 * FurtoRoubo/cadastrarAvisoFurtoRoubo keeps a member's notice in estado().AvisosFurtoRoubo with its date and status;
 * FurtoRoubo/consultarHistoricoAvisoFurtoRoubo lists the member's notices by CPF, oldest first.
 */
class RotasFurtoRoubo {

    private final ServidorSga servidor;

    RotasFurtoRoubo(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.rotaSga("FurtoRoubo/cadastrarAvisoFurtoRoubo", this::cadastrarAviso);
        servidor.rotaSga("FurtoRoubo/consultarHistoricoAvisoFurtoRoubo", this::consultarHistorico);
    }

    /** The notice of a vehicle of the member, "Furto" or "Roubo", with where it happened; the e-mail goes from Remetente. */
    private Object cadastrarAviso(JsonObject pedido) {
        JsonObject aviso = ServidorSga.objeto(pedido, "FurtoRoubo").deepCopy();
        JsonObject associado = servidor.associado(ServidorSga.inteiro(aviso, "CodigoAssociacao"), ServidorSga.texto(aviso, "CpfAssociado"));
        if (associado == null) {
            return ServidorSga.falha("Associado não encontrado");
        }
        JsonObject veiculo = ServidorSga.buscar(associado.getAsJsonArray("ListaVeiculos"), "Placa", aviso.get("PlacaVeiculoAssociado"));
        if (veiculo == null) {
            return ServidorSga.falha("Veículo não encontrado para o associado");
        }
        String tipo = ServidorSga.texto(aviso, "TipoOcorrencia");
        if (!tipo.equals("Furto") && !tipo.equals("Roubo")) {
            return ServidorSga.falha("Tipo de ocorrência inválido: " + tipo);
        }
        if (ServidorSga.texto(aviso, "Localizacao").isEmpty() || ServidorSga.texto(aviso, "Referencia").isEmpty()) {
            return ServidorSga.falha("Informe o local e a referência da ocorrência");
        }
        JsonElement remetente = pedido.get("Remetente");
        if (remetente == null || !remetente.isJsonPrimitive() || remetente.getAsString().isEmpty()) {
            return ServidorSga.falha("Não foi possível enviar o email do aviso: remetente não informado");
        }
        aviso.addProperty("DataOcorrencia", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
        aviso.addProperty("StatusOcorrencia", "EM ANÁLISE");
        return servidor.registrar("AvisosFurtoRoubo", aviso);
    }

    private Object consultarHistorico(JsonObject pedido) {
        int codigo = ServidorSga.inteiro(pedido, "CodigoAssociacao");
        String cpf = ServidorSga.texto(pedido, "CpfAssociado");
        if (servidor.associado(codigo, cpf) == null) {
            return ServidorSga.falha("Associado não encontrado");
        }
        JsonArray avisos = new JsonArray();
        for (JsonElement item : servidor.estado().getAsJsonArray("AvisosFurtoRoubo")) {
            JsonObject aviso = item.getAsJsonObject();
            if (aviso.get("CodigoAssociacao").getAsInt() == codigo && aviso.get("CpfAssociado").getAsString().equals(cpf)) {
                avisos.add(aviso);
            }
        }
        return ServidorSga.lista(avisos);
    }
}
