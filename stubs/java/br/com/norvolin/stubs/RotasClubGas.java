// Stand-in for the ClubGas fuel-discount platform (a third party the app reaches at its MODULO_CLUBGAS Url, here /clubgas/), for tests and local runs.
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * State in estado().ClubGas: Clientes (token -> association and group name), Postos, Abastecimentos (by member's Cpf),
 * CartoesVirtuais (each card issued); each request's path and query is kept in estado().Requisicoes. Every call needs "Authorization: Bearer <client token>" (else 401). Paths (chosen here):
 * GET postos?latitude=&longitude= (stations within RaioKm, nearest first, with their distance);
 * GET associados/{cpf}/total-economizado; GET associados/{cpf}/abastecimentos?quantidadePorPagina=&numeroPagina= (newest
 * first, grouped by month); POST associados/{cpf}/cartao-virtual {"placa"} (the member's plate only). Answers are
 * {isValid, errors, ...}: a refused request is isValid false with its reason.
 */
final class RotasClubGas {

    private static final Locale BRASIL = new Locale("pt", "BR");
    private final ServidorSga servidor;

    RotasClubGas(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.prefixo("/clubgas/", this::tratar);
    }

    private JsonObject clubGas() {
        return servidor.estado().getAsJsonObject("ClubGas");
    }

    private void tratar(HttpExchange troca) throws IOException {
        servidor.registrarRequisicao(troca.getRequestURI().toString(), null);
        try {
            responder(troca);
        } catch (ServidorSga.RequisicaoInvalida e) {
            servidor.json(troca, 400, recusa(e.getMessage()));
        }
    }

    private void responder(HttpExchange troca) throws IOException {
        String autorizacao = troca.getRequestHeaders().getFirst("Authorization");
        JsonObject cliente = autorizacao == null ? null
                : ServidorSga.buscar(clubGas().getAsJsonArray("Clientes"), "Token", new JsonPrimitive(autorizacao.replaceFirst("^Bearer ", "")));
        if (cliente == null) {
            servidor.json(troca, 401, recusa("Token inválido"));
            return;
        }
        String[] partes = troca.getRequestURI().getPath().substring("/clubgas/".length()).split("/");
        Map<String, String> parametros = ParametrosHttp.ler(troca.getRequestURI().getRawQuery());
        if (partes.length == 1 && partes[0].equals("postos")) {
            if (servidor.exigirMetodo(troca, "GET")) {
                servidor.json(troca, 200, postos(numero(parametros, "latitude"), numero(parametros, "longitude")));
            }
            return;
        }
        if (partes.length != 3 || !partes[0].equals("associados")) {
            servidor.json(troca, 404, recusa("Caminho não encontrado"));
            return;
        }
        JsonObject associado = servidor.associado(cliente.get("CodigoAssociacao").getAsInt(), partes[1]);
        if (associado == null) {
            servidor.json(troca, 200, recusa("Associado não encontrado no ClubGas"));
            return;
        }
        switch (partes[2]) {
            case "total-economizado":
                if (servidor.exigirMetodo(troca, "GET")) {
                    servidor.json(troca, 200, totalEconomizado(partes[1]));
                }
                break;
            case "abastecimentos":
                if (servidor.exigirMetodo(troca, "GET")) {
                    servidor.json(troca, 200, historico(partes[1], (int) numero(parametros, "quantidadePorPagina"),
                            (int) numero(parametros, "numeroPagina")));
                }
                break;
            case "cartao-virtual":
                if (servidor.exigirMetodo(troca, "POST")) {
                    JsonObject corpo = ServidorSga.lerObjeto(new String(troca.getRequestBody().readAllBytes(), UTF_8));
                    servidor.json(troca, 200, cartaoVirtual(cliente, associado, ServidorSga.texto(corpo, "placa")));
                }
                break;
            default:
                servidor.json(troca, 404, recusa("Caminho não encontrado"));
        }
    }

    /** The stations within RaioKm of the position, nearest first, each with its distance in km (one decimal). */
    private JsonObject postos(double latitude, double longitude) {
        List<JsonObject> proximos = new ArrayList<>();
        for (JsonElement item : clubGas().getAsJsonArray("Postos")) {
            JsonObject posto = item.getAsJsonObject().deepCopy();
            double distancia = ServidorSga.distanciaKm(latitude, longitude, posto.get("latitude").getAsDouble(), posto.get("longitude").getAsDouble());
            if (distancia <= clubGas().get("RaioKm").getAsDouble()) {
                posto.addProperty("distancia", Math.round(distancia * 10) / 10.0);
                proximos.add(posto);
            }
        }
        proximos.sort(Comparator.comparingDouble(posto -> posto.get("distancia").getAsDouble()));
        JsonArray result = new JsonArray();
        proximos.forEach(result::add);
        JsonObject resposta = valido();
        resposta.add("result", result);
        return resposta;
    }

    private JsonObject totalEconomizado(String cpf) {
        List<JsonObject> abastecimentos = abastecimentos(cpf);
        JsonObject resposta = valido();
        resposta.addProperty("totalEconomizado", reais(soma(abastecimentos, "totalPrecoBomba") - soma(abastecimentos, "totalPrecoClubGas")));
        resposta.addProperty("totalPago", reais(soma(abastecimentos, "totalPrecoClubGas")));
        resposta.addProperty("totalLitros", reais(soma(abastecimentos, "qtdLitrosAbastecido")));
        return resposta;
    }

    /** One page of the member's refuelings, newest first, grouped by month. */
    private JsonObject historico(String cpf, int porPagina, int pagina) {
        List<JsonObject> abastecimentos = abastecimentos(cpf);
        if (abastecimentos.isEmpty()) {
            return recusa("Nenhum abastecimento encontrado.");
        }
        List<JsonObject> daPagina = abastecimentos.subList(Math.min(pagina * porPagina, abastecimentos.size()),
                Math.min((pagina + 1) * porPagina, abastecimentos.size()));
        Map<String, JsonArray> porMes = new LinkedHashMap<>();
        for (JsonObject abastecimento : daPagina) {
            JsonObject servido = abastecimento.deepCopy();
            servido.remove("Cpf");
            servido.addProperty("dataAbastecimento", data(abastecimento).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
            porMes.computeIfAbsent(mes(abastecimento), chave -> new JsonArray()).add(servido);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> mes : porMes.entrySet()) {
            JsonObject grupo = new JsonObject();
            grupo.addProperty("mes", mes.getKey());
            grupo.add("historicosAbastecimentos", mes.getValue());
            result.add(grupo);
        }
        JsonObject paginacao = new JsonObject();
        paginacao.addProperty("totalElements", abastecimentos.size());
        paginacao.addProperty("pageSize", porPagina);
        paginacao.addProperty("pageNumber", pagina);
        paginacao.addProperty("totalPages", (abastecimentos.size() + porPagina - 1) / porPagina);
        JsonObject resposta = valido();
        resposta.add("pagination", paginacao);
        resposta.add("result", result);
        return resposta;
    }

    /** The card of one of the member's vehicles, kept in CartoesVirtuais; another plate is refused. */
    private JsonObject cartaoVirtual(JsonObject cliente, JsonObject associado, String placa) {
        JsonObject veiculo = ServidorSga.buscar(associado.getAsJsonArray("ListaVeiculos"), "Placa", new JsonPrimitive(placa));
        if (veiculo == null) {
            return recusa("A placa " + placa + " não está vinculada ao associado.");
        }
        String codigo = String.format("6062 %04d %04d %04d", cliente.get("CodigoAssociacao").getAsInt(),
                associado.get("Id_associado").getAsInt(), veiculo.get("Id_Veiculo").getAsInt());
        JsonObject cartao = valido();
        cartao.addProperty("nomeAssociado", associado.get("Nome").getAsString());
        cartao.addProperty("nomeGrupo", cliente.get("Grupo").getAsString());
        cartao.addProperty("dataValidade", LocalDate.now().plusYears(1).format(DateTimeFormatter.ofPattern("MM/yyyy")));
        cartao.addProperty("codCartao", codigo);
        JsonObject registro = new JsonObject();
        registro.addProperty("Cpf", associado.get("Cpf").getAsString());
        registro.addProperty("Placa", placa);
        registro.addProperty("CodCartao", codigo);
        clubGas().getAsJsonArray("CartoesVirtuais").add(registro);
        return cartao;
    }

    private List<JsonObject> abastecimentos(String cpf) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement item : clubGas().getAsJsonArray("Abastecimentos")) {
            if (item.getAsJsonObject().get("Cpf").getAsString().equals(cpf)) {
                lista.add(item.getAsJsonObject());
            }
        }
        lista.sort(Comparator.comparing(RotasClubGas::data).reversed());
        return lista;
    }

    private static LocalDateTime data(JsonObject abastecimento) {
        return LocalDateTime.parse(abastecimento.get("dataAbastecimento").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static String mes(JsonObject abastecimento) {
        LocalDateTime data = data(abastecimento);
        String nome = data.getMonth().getDisplayName(TextStyle.FULL, BRASIL);
        return Character.toUpperCase(nome.charAt(0)) + nome.substring(1) + "/" + data.getYear();
    }

    /** Sum of a money or litres field written as "1.234,56". */
    private static double soma(List<JsonObject> itens, String campo) {
        double total = 0;
        for (JsonObject item : itens) {
            total += Double.parseDouble(item.get(campo).getAsString().replace(".", "").replace(",", "."));
        }
        return total;
    }

    private static String reais(double valor) {
        return String.format(BRASIL, "%.2f", valor);
    }

    /** A required numeric query parameter; a missing or malformed one makes the request invalid (HTTP 400). */
    private static double numero(Map<String, String> parametros, String nome) {
        try {
            return Double.parseDouble(parametros.get(nome));
        } catch (NullPointerException | NumberFormatException e) {
            throw new ServidorSga.RequisicaoInvalida("Parâmetro ausente ou inválido: " + nome);
        }
    }

    private static JsonObject valido() {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("isValid", true);
        resposta.add("errors", new JsonArray());
        return resposta;
    }

    private static JsonObject recusa(String motivo) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("isValid", false);
        JsonArray erros = new JsonArray();
        erros.add(motivo);
        resposta.add("errors", erros);
        return resposta;
    }
}
