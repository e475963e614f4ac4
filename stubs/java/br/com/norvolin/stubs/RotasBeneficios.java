// Stand-in routes of the SGA API for the benefits module (modulobeneficios), registered by ServidorSga.
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The association's benefits (its "Beneficios"): the list with each one's distance from the position sent, the featured
 * ones (the home page's), ratings (kept in AvaliacoesBeneficios; a member's latest comes back as AvaliacaoUsuario) and
 * coupon use read from the establishment's QR code (kept in ConsumosBeneficios with the member's position).
 */
final class RotasBeneficios {

    private final ServidorSga servidor;

    RotasBeneficios(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.rotaSga("Beneficios/ConsultarBeneficiosAssociacao", pedido -> consultarBeneficios(pedido, false));
        servidor.rotaSga("Beneficios/ConsultarBeneficiosDestaqueAssociacao", pedido -> consultarBeneficios(pedido, true));
        servidor.rotaSga("Beneficios/avaliarBeneficioAssociacao", this::avaliarBeneficio);
        servidor.rotaSga("Beneficios/cadastrarConsumoBeneficio", this::cadastrarConsumo);
    }

    /** The benefits (only featured ones for the home page), with distance (one decimal) and the member's rating. */
    private Object consultarBeneficios(JsonObject pedido, boolean somenteDestaques) {
        JsonObject associacao = servidor.associacao(pedido);
        String cpf = ServidorSga.texto(pedido, "CpfAssociado");
        double latitude = Double.parseDouble(ServidorSga.texto(pedido, "LatitudeUsuario"));
        double longitude = Double.parseDouble(ServidorSga.texto(pedido, "LongitudeUsuario"));
        JsonArray lista = new JsonArray();
        for (JsonElement item : associacao.getAsJsonArray("Beneficios")) {
            JsonObject beneficio = item.getAsJsonObject();
            if (somenteDestaques && !beneficio.get("Destaque").getAsBoolean()) {
                continue;
            }
            JsonObject servido = beneficio.deepCopy();
            servido.addProperty("Distancia", latitude == 0 && longitude == 0 ? 0 : Math.round(ServidorSga.distanciaKm(latitude, longitude,
                    beneficio.get("Latitude").getAsDouble(), beneficio.get("Longitude").getAsDouble()) * 10) / 10.0);
            JsonObject avaliacao = ultimaAvaliacao(associacao.get("Codigo").getAsInt(), cpf, beneficio.get("Id"));
            if (avaliacao != null) {
                servido.addProperty("AvaliacaoUsuario", avaliacao.get("AvaliacaoUsuario").getAsString());
            }
            lista.add(servido);
        }
        return ServidorSga.lista(lista);
    }

    private Object avaliarBeneficio(JsonObject pedido) {
        JsonObject associacao = servidor.associacao(pedido);
        int nota = ServidorSga.inteiro(pedido, "AvaliacaoUsuario");
        if (ServidorSga.buscar(associacao.getAsJsonArray("Beneficios"), "Id", new JsonPrimitive(ServidorSga.inteiro(pedido, "IdBeneficio"))) == null) {
            return ServidorSga.falha("Benefício não encontrado");
        }
        if (servidor.associado(associacao.get("Codigo").getAsInt(), ServidorSga.texto(pedido, "CpfAssociado")) == null) {
            return ServidorSga.falha("Associado não encontrado");
        }
        if (nota < 1 || nota > 5) {
            return ServidorSga.falha("A avaliação deve ser de 1 a 5 estrelas");
        }
        JsonObject avaliacao = new JsonObject();
        avaliacao.add("CodigoAssociacao", pedido.get("CodigoAssociacao"));
        avaliacao.add("IdBeneficio", pedido.get("IdBeneficio"));
        avaliacao.add("CpfAssociado", pedido.get("CpfAssociado"));
        avaliacao.addProperty("AvaliacaoUsuario", nota);
        return servidor.registrar("AvaliacoesBeneficios", avaliacao);
    }

    /** A coupon used at the establishment: the QR code's benefit must be one of its association's, the member one of its members. */
    private Object cadastrarConsumo(JsonObject pedido) {
        int codigo = ServidorSga.inteiro(pedido, "CodigoAssociacao");
        JsonObject associacao = ServidorSga.buscar(servidor.estado().getAsJsonArray("Associacoes"), "Codigo", new JsonPrimitive(codigo));
        if (associacao == null || ServidorSga.buscar(associacao.getAsJsonArray("Beneficios"), "Id",
                new JsonPrimitive(ServidorSga.inteiro(pedido, "IdBeneficio"))) == null) {
            return ServidorSga.falha("Benefício não disponível para a sua associação");
        }
        if (servidor.associado(codigo, ServidorSga.texto(pedido, "CpfAssociado")) == null) {
            return ServidorSga.falha("Associado não pertence à associação do benefício");
        }
        double latitude = Double.parseDouble(ServidorSga.texto(pedido, "LatitudeUsuario"));
        double longitude = Double.parseDouble(ServidorSga.texto(pedido, "LongitudeUsuario"));
        if (latitude == 0 && longitude == 0) {
            return ServidorSga.falha("Não foi possível confirmar a sua localização");
        }
        JsonObject consumo = new JsonObject();
        for (String campo : new String[]{"IdBeneficio", "CodigoAssociacao", "CpfAssociado", "LatitudeUsuario", "LongitudeUsuario"}) {
            consumo.add(campo, pedido.get(campo));
        }
        return servidor.registrar("ConsumosBeneficios", consumo);
    }

    private JsonObject ultimaAvaliacao(int codigoAssociacao, String cpf, JsonElement idBeneficio) {
        JsonObject ultima = null;
        if (servidor.estado().has("AvaliacoesBeneficios")) {
            for (JsonElement item : servidor.estado().getAsJsonArray("AvaliacoesBeneficios")) {
                JsonObject avaliacao = item.getAsJsonObject();
                if (avaliacao.get("CodigoAssociacao").getAsInt() == codigoAssociacao && avaliacao.get("CpfAssociado").getAsString().equals(cpf)
                        && avaliacao.get("IdBeneficio").getAsInt() == idBeneficio.getAsInt()) {
                    ultima = avaliacao;
                }
            }
        }
        return ultima;
    }
}
