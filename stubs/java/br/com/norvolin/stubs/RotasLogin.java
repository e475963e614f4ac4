// Stand-in routes of the SGA API for the login chain (modulologin): sign-in and the member's pending audits, for tests and local runs.
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Login/autenticarAssociadoSga checks the login (CPF or CNPJ) and password against the association's members and
 * answers the member, its vehicles, the association's extra authentication and the member's pending audits
 * ("AuditoriasPendentes"). The two audit routes take an audit out of that list by its security code: acceptance needs
 * the origin IP and position, refusal a reason of 3 characters or more; each is kept in "AuditoriasAceitas" or
 * "AuditoriasRecusadas".
 */
final class RotasLogin {

    private final ServidorSga servidor;

    RotasLogin(ServidorSga servidor) {
        this.servidor = servidor;
        servidor.rotaSga("Login/autenticarAssociadoSga", this::autenticar);
        servidor.rotaSga("Auditoria/aceitarAuditoriaPendente", pedido -> responderAuditoria(pedido, true));
        servidor.rotaSga("Auditoria/RecusarAuditoriaPendente", pedido -> responderAuditoria(pedido, false));
    }

    private Object autenticar(JsonObject pedido) {
        JsonObject associado = servidor.associadoAutenticado(pedido);
        if (associado == null) {
            return ServidorSga.falha("Login ou senha inválidos.");
        }
        JsonObject dados = associado.deepCopy();
        dados.remove("Senha");
        JsonObject resposta = ServidorSga.sucesso();
        resposta.add("Associado", dados);
        resposta.add("ListaVeiculos", associado.get("ListaVeiculos"));
        resposta.add("ListaAuditoriasPendentes", pendentes(associado));
        resposta.add("Autenticacao_extra", servidor.associacao(pedido).get("Autenticacao_extra"));
        resposta.addProperty("CodigoAssociacao", ServidorSga.inteiro(pedido, "CodigoAssociacao"));
        return resposta;
    }

    private Object responderAuditoria(JsonObject pedido, boolean aceite) {
        JsonObject auditoria = ServidorSga.objeto(pedido, "Auditoria");
        JsonObject associado = ServidorSga.buscar(servidor.estado().getAsJsonArray("Associados"), "Cpf", new JsonPrimitive(ServidorSga.texto(auditoria, "Cpf")));
        String codigo = ServidorSga.texto(auditoria, "CodigoDeSeguranca");
        JsonObject pendente = associado == null ? null : ServidorSga.buscar(pendentes(associado), "CodigoDeSeguranca", new JsonPrimitive(codigo));
        if (pendente == null) {
            return ServidorSga.falha("Auditoria " + codigo + " não encontrada entre as pendentes do associado.");
        }
        if (ServidorSga.texto(auditoria, "IPOrigem").isEmpty() || ServidorSga.texto(auditoria, "LatitudeAceite").isEmpty()) {
            return ServidorSga.falha("Informe o IP de origem e a localização do aceite.");
        }
        if (!aceite && ServidorSga.texto(auditoria, "Observacao").trim().length() < 3) {
            return ServidorSga.falha("Informe o motivo da recusa.");
        }
        pendentes(associado).remove(pendente);
        return servidor.registrar(aceite ? "AuditoriasAceitas" : "AuditoriasRecusadas", pedido);
    }

    private static JsonArray pendentes(JsonObject associado) {
        if (!associado.has("AuditoriasPendentes")) {
            associado.add("AuditoriasPendentes", new JsonArray());
        }
        return associado.getAsJsonArray("AuditoriasPendentes");
    }
}
