// Stand-in routes of the SGA API for the accredited workshops module (modulooficina), registered by ServidorSga.
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Base64;

/**
 * The association's accredited workshops (its "Oficinas"): the list with each one's distance from the position sent,
 * the featured ones (the home page's), ratings (kept in AvaliacoesOficinas; a member's latest comes back as
 * AvaliacaoUsuario) and each workshop's portfolio of repaired claims ("Sinistros"). Photos are PNGs of the seed's
 * colours ("CorFoto", "CorAntes", "CorDepois"), sent in base64 as the app reads them.
 */
final class RotasOficina {

    private final ServidorSga servidor;

    RotasOficina(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.rotaSga("Oficina/consultarOficinasAssociacao", pedido -> consultarOficinas(pedido, false));
        servidor.rotaSga("Oficina/ConsultarOficinasDestaqueAssociacao", pedido -> consultarOficinas(pedido, true));
        servidor.rotaSga("Oficina/ConsultarOficinasSinistros", this::consultarSinistros);
        servidor.rotaSga("Oficina/avaliarOficinaAssociacao", this::avaliarOficina);
    }

    /** The workshops (only featured ones for the home page) with distance (one decimal), photos and the member's rating. */
    private Object consultarOficinas(JsonObject pedido, boolean somenteDestaques) {
        JsonObject associacao = servidor.associacao(pedido);
        String cpf = ServidorSga.texto(pedido, "CpfAssociado");
        double latitude = Double.parseDouble(ServidorSga.texto(pedido, "LatitudeUsuario"));
        double longitude = Double.parseDouble(ServidorSga.texto(pedido, "LongitudeUsuario"));
        JsonArray lista = new JsonArray();
        for (JsonElement item : associacao.getAsJsonArray("Oficinas")) {
            JsonObject oficina = item.getAsJsonObject();
            if (somenteDestaques && !oficina.get("Destaque").getAsBoolean()) {
                continue;
            }
            JsonObject servida = oficina.deepCopy();
            servida.remove("Sinistros");
            servida.remove("CorFoto");
            servida.addProperty("Foto", foto(oficina, "CorFoto"));
            servida.addProperty("Distancia", latitude == 0 && longitude == 0 ? 0 : Math.round(ServidorSga.distanciaKm(latitude, longitude,
                    oficina.get("Latitude").getAsDouble(), oficina.get("Longitude").getAsDouble()) * 10) / 10.0);
            for (JsonElement avaliacao : avaliacoes()) {
                JsonObject dados = avaliacao.getAsJsonObject();
                if (dados.get("IdOficina").equals(oficina.get("Id")) && dados.get("CpfAssociado").getAsString().equals(cpf)
                        && dados.get("CodigoAssociacao").getAsInt() == associacao.get("Codigo").getAsInt()) {
                    servida.add("AvaliacaoUsuario", dados.get("AvaliacaoUsuario"));
                }
            }
            lista.add(servida);
        }
        return ServidorSga.lista(lista);
    }

    /** The workshop's repaired claims, each with its date, description and before/after photos (null when missing). */
    private Object consultarSinistros(JsonObject pedido) {
        JsonObject oficina = oficina(pedido);
        if (oficina == null) {
            return ServidorSga.falha("Oficina não encontrada");
        }
        JsonArray lista = new JsonArray();
        for (JsonElement item : oficina.getAsJsonArray("Sinistros")) {
            JsonObject sinistro = item.getAsJsonObject();
            JsonObject servido = new JsonObject();
            servido.add("Id", sinistro.get("Id"));
            servido.add("DataSinistro", sinistro.get("DataSinistro"));
            servido.add("Descricao", sinistro.get("Descricao"));
            servido.addProperty("FotoAntes", foto(sinistro, "CorAntes"));
            servido.addProperty("FotoDepois", foto(sinistro, "CorDepois"));
            lista.add(servido);
        }
        return ServidorSga.lista(lista);
    }

    private Object avaliarOficina(JsonObject pedido) {
        int nota = ServidorSga.inteiro(pedido, "AvaliacaoUsuario");
        if (oficina(pedido) == null) {
            return ServidorSga.falha("Oficina não encontrada");
        }
        if (servidor.associado(ServidorSga.inteiro(pedido, "CodigoAssociacao"), ServidorSga.texto(pedido, "CpfAssociado")) == null) {
            return ServidorSga.falha("Associado não encontrado");
        }
        if (nota < 1 || nota > 5) {
            return ServidorSga.falha("A avaliação deve ser de 1 a 5 estrelas");
        }
        JsonObject avaliacao = new JsonObject();
        for (String campo : new String[]{"CodigoAssociacao", "IdOficina", "CpfAssociado"}) {
            avaliacao.add(campo, pedido.get(campo));
        }
        avaliacao.addProperty("AvaliacaoUsuario", nota);
        return servidor.registrar("AvaliacoesOficinas", avaliacao);
    }

    private JsonObject oficina(JsonObject pedido) {
        return ServidorSga.buscar(servidor.associacao(pedido).getAsJsonArray("Oficinas"), "Id",
                new JsonPrimitive(ServidorSga.inteiro(pedido, "IdOficina")));
    }

    private JsonArray avaliacoes() {
        return servidor.estado().has("AvaliacoesOficinas") ? servidor.estado().getAsJsonArray("AvaliacoesOficinas") : new JsonArray();
    }

    /** The PNG of the colour in that field, in base64; null when the seed has none. */
    private static String foto(JsonObject dados, String campoCor) {
        return dados.has(campoCor) ? Base64.getEncoder().encodeToString(ServidorSga.png(dados.get(campoCor).getAsString())) : null;
    }
}
