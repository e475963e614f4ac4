// Stand-in for LeCupon, the third-party discount club (modulolecuponbeneficios), under the prefix /lecupon/ of ServidorSga.
package br.com.norvolin.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * POST /lecupon/autenticacao signs a member in: the API key, secret and CNPJ must be those of an association's LeCupon
 * club module (ModulosIntegracoes.MODULO_CLUBE_DESCONTO) and the CPF one of that association's members. The sign-in is
 * kept in AutenticacoesLeCupon with a new token, and the answer's web_smart_link opens the club page served under
 * /lecupon/clube/ with that token; a refusal is an HTTP error with a "message".
 */
final class RotasLeCupon {

    private final ServidorSga servidor;

    RotasLeCupon(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.prefixo("/lecupon/", this::tratar);
    }

    private void tratar(HttpExchange troca) throws IOException {
        String caminho = troca.getRequestURI().getPath();
        if (caminho.equals("/lecupon/autenticacao")) {
            if (servidor.exigirMetodo(troca, "POST")) {
                autenticar(troca);
            }
        } else if (caminho.startsWith("/lecupon/clube/")) {
            if (servidor.exigirMetodo(troca, "GET")) {
                paginaDoClube(troca);
            }
        } else {
            servidor.json(troca, 404, mensagem("Caminho não encontrado: " + caminho));
        }
    }

    private void autenticar(HttpExchange troca) throws IOException {
        JsonObject pedido;
        try {
            pedido = ServidorSga.lerObjeto(new String(troca.getRequestBody().readAllBytes(), UTF_8));
        } catch (ServidorSga.RequisicaoInvalida e) {
            servidor.json(troca, 400, mensagem(e.getMessage()));
            return;
        }
        JsonObject associacao = null;
        JsonObject modulo = null;
        for (JsonElement item : servidor.estado().getAsJsonArray("Associacoes")) {
            JsonObject integracoes = item.getAsJsonObject().getAsJsonObject("ModulosIntegracoes");
            if (integracoes == null || !integracoes.has("MODULO_CLUBE_DESCONTO")) {
                continue;
            }
            for (JsonElement clube : integracoes.getAsJsonArray("MODULO_CLUBE_DESCONTO")) {
                JsonObject candidato = clube.getAsJsonObject();
                if (candidato.get("DescricaoModulo").getAsString().equals("MODULO_CLUBE_DESCONTO_LECUPON")
                        && candidato.get("Key").getAsString().equals(campo(pedido, "api_key"))) {
                    associacao = item.getAsJsonObject();
                    modulo = candidato;
                }
            }
        }
        if (modulo == null) {
            servidor.json(troca, 401, mensagem("Chave de API inválida"));
        } else if (!modulo.get("Value").getAsString().equals(campo(pedido, "api_secret"))) {
            servidor.json(troca, 401, mensagem("Segredo de API inválido"));
        } else if (!digitos(modulo.get("Value2").getAsString()).equals(digitos(campo(pedido, "cnpj")))) {
            servidor.json(troca, 403, mensagem("CNPJ não corresponde ao clube"));
        } else if (servidor.associado(associacao.get("Codigo").getAsInt(), digitos(campo(pedido, "cpf"))) == null) {
            servidor.json(troca, 404, mensagem("CPF não cadastrado no clube"));
        } else {
            String token = UUID.randomUUID().toString().replace("-", "");
            JsonObject autenticacao = new JsonObject();
            autenticacao.add("CodigoAssociacao", associacao.get("Codigo"));
            autenticacao.addProperty("cpf", digitos(campo(pedido, "cpf")));
            autenticacao.addProperty("token", token);
            servidor.registrar("AutenticacoesLeCupon", autenticacao);
            JsonObject resposta = new JsonObject();
            resposta.addProperty("web_smart_link", "{base}lecupon/clube/home?token=" + token);
            servidor.json(troca, 200, resposta);
        }
    }

    /** The club's page: a signed-in member's (the token of a sign-in) or a refusal. */
    private void paginaDoClube(HttpExchange troca) throws IOException {
        String consulta = troca.getRequestURI().getQuery();
        String token = consulta != null && consulta.startsWith("token=") ? consulta.substring("token=".length()) : "";
        boolean conhecido = false;
        if (servidor.estado().has("AutenticacoesLeCupon")) {
            for (JsonElement item : servidor.estado().getAsJsonArray("AutenticacoesLeCupon")) {
                conhecido |= item.getAsJsonObject().get("token").getAsString().equals(token);
            }
        }
        String html = conhecido
                ? "<html><body><h1>Clube de Descontos</h1><a href=\"/lecupon/clube/ofertas?token=" + token + "\">Ofertas</a></body></html>"
                : "<html><body><h1>Sessão expirada</h1></body></html>";
        ServidorSga.responder(troca, conhecido ? 200 : 401, "text/html; charset=utf-8", html.getBytes(UTF_8));
    }

    private static String campo(JsonObject pedido, String nome) {
        JsonElement valor = pedido.get(nome);
        return valor == null || valor.isJsonNull() ? "" : valor.getAsString();
    }

    private static String digitos(String texto) {
        return texto.replaceAll("\\D", "");
    }

    private static JsonObject mensagem(String texto) {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("message", texto);
        return corpo;
    }
}
