// Stand-in routes for refer a friend (SGA's Indicacao/...), for tests and local runs.
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Indicacao/gerarVoucherIndicacao: one voucher per plate of the member (kept in estado().VouchersIndicacao), its link the
 * association's LinkAdesaoOnline with the voucher; Indicacao/ConsultarIndicacoesAssociado: the member's referrals
 * (estado().Indicacoes) with their counts.
 */
final class RotasIndicacao {

    private final ServidorSga servidor;

    RotasIndicacao(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.rotaSga("Indicacao/gerarVoucherIndicacao", this::gerarVoucherIndicacao);
        servidor.rotaSga("Indicacao/ConsultarIndicacoesAssociado", this::consultarIndicacoesAssociado);
    }

    private Object gerarVoucherIndicacao(JsonObject pedido) {
        JsonObject associacao = servidor.associacao(pedido);
        JsonObject dados = ServidorSga.objeto(pedido, "Indicacao");
        JsonObject associado = servidor.associado(associacao.get("Codigo").getAsInt(), ServidorSga.texto(dados, "cpfAssociado"));
        String linkAdesao = associacao.has("LinkAdesaoOnline") && !associacao.get("LinkAdesaoOnline").isJsonNull()
                ? associacao.get("LinkAdesaoOnline").getAsString() : "";
        if (associado == null) {
            return ServidorSga.falha("Associado não encontrado");
        }
        if (linkAdesao.isEmpty()) {
            return ServidorSga.falha("A associação não possui adesão online");
        }
        JsonArray lista = new JsonArray();
        for (JsonElement placa : pedido.getAsJsonArray("ListaPlacaVeiculoAssociado")) {
            if (ServidorSga.buscar(associado.getAsJsonArray("ListaVeiculos"), "Placa", placa) == null) {
                return ServidorSga.falha("Placa não pertence ao associado: " + placa.getAsString());
            }
            String codigo = associacao.get("Codigo").getAsString() + "-" + associado.get("Id_associado").getAsString() + "-" + placa.getAsString();
            if (ServidorSga.buscar(vouchers(), "Voucher", new JsonPrimitive(codigo)) == null) {
                JsonObject voucher = new JsonObject();
                voucher.addProperty("Voucher", codigo);
                voucher.addProperty("Cpf", associado.get("Cpf").getAsString());
                voucher.add("Placa", placa);
                vouchers().add(voucher);
            }
            JsonObject item = new JsonObject();
            item.add("Placa", placa);
            item.addProperty("LinkVoucher", linkAdesao + (linkAdesao.contains("?") ? "&" : "?") + "voucher=" + codigo);
            lista.add(item);
        }
        JsonObject resposta = ServidorSga.lista(lista);
        resposta.add("MensagemIndicado", associacao.get("MensagemIndicado"));
        return resposta;
    }

    private Object consultarIndicacoesAssociado(JsonObject pedido) {
        JsonObject associacao = servidor.associacao(pedido);
        String cpf = ServidorSga.texto(pedido, "CpfAssociado");
        if (servidor.associado(associacao.get("Codigo").getAsInt(), cpf) == null) {
            return ServidorSga.falha("Associado não encontrado");
        }
        JsonArray lista = new JsonArray();
        int concluidas = 0;
        for (JsonElement item : servidor.estado().getAsJsonArray("Indicacoes")) {
            JsonObject indicacao = item.getAsJsonObject();
            if (indicacao.get("CpfIndicador").getAsString().equals(cpf) && indicacao.get("CodigoAssociacao").equals(associacao.get("Codigo"))) {
                JsonObject servida = indicacao.deepCopy();
                servida.remove("CpfIndicador");
                servida.remove("CodigoAssociacao");
                lista.add(servida);
                if (indicacao.get("SituacaoProspecto").getAsString().equals("Concluído")) {
                    concluidas++;
                }
            }
        }
        JsonObject resposta = ServidorSga.lista(lista);
        resposta.addProperty("QuantidadeIndicacoes", lista.size());
        resposta.addProperty("QuantidadeAdesoes", concluidas);
        return resposta;
    }

    private JsonArray vouchers() {
        return servidor.estado().getAsJsonArray("VouchersIndicacao");
    }
}
