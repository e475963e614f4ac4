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

    /** The benefits (only featured ones for the home page), of the categories asked for if any, with distance and the member's rating. */
    private Object consultarBeneficios(JsonObject pedido, boolean somenteDestaques) {
        JsonObject associacao = servidor.associacao(pedido);
        String cpf = ServidorSga.texto(pedido, "CpfAssociado");
        double latitude = Double.parseDouble(ServidorSga.texto(pedido, "LatitudeUsuario"));
        double longitude = Double.parseDouble(ServidorSga.texto(pedido, "LongitudeUsuario"));
        JsonElement categorias = pedido.get("ListaCategorias");
        JsonArray lista = new JsonArray();
        for (JsonElement item : associacao.getAsJsonArray("Beneficios")) {
            JsonObject beneficio = item.getAsJsonObject();
            if ((somenteDestaques && !beneficio.get("Destaque").getAsBoolean())
                    || (categorias != null && categorias.isJsonArray() && categorias.getAsJsonArray().size() > 0
                    && !categorias.getAsJsonArray().contains(beneficio.get("IdCategoria")))) {
                continue;
            }
            JsonObject servido = beneficio.deepCopy();
            servido.addProperty("Distancia", latitude == 0 && longitude == 0 ? 0 : distanciaKm(latitude, longitude,
                    beneficio.get("Latitude").getAsDouble(), beneficio.get("Longitude").getAsDouble()));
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
        if (associado(associacao.get("Codigo").getAsInt(), ServidorSga.texto(pedido, "CpfAssociado")) == null) {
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
        if (associado(codigo, ServidorSga.texto(pedido, "CpfAssociado")) == null) {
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

    private JsonObject associado(int codigoAssociacao, String cpf) {
        for (JsonElement item : servidor.estado().getAsJsonArray("Associados")) {
            JsonObject associado = item.getAsJsonObject();
            if (associado.get("CodigoAssociacao").getAsInt() == codigoAssociacao && associado.get("Cpf").getAsString().equals(cpf)) {
                return associado;
            }
        }
        return null;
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

    /** Great-circle distance in km, one decimal. */
    static double distanciaKm(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLat = Math.toRadians(latitude2 - latitude1);
        double dLon = Math.toRadians(longitude2 - longitude1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(latitude1)) * Math.cos(Math.toRadians(latitude2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }
}
