// Stand-in routes of the SGA API for the login chain (modulologin): sign-in and the member's pending audits, for tests and local runs.
package br.com.norvolin.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Login/autenticarAssociadoSga first refuses, as "desatualizada", an app whose SessaoAplicativo.VersaoApp is below the
 * association's "VersaoMinimaApp" (dotted numbers compared part by part; an empty version, stored only by the splash, is not compared),
 * then checks the login (CPF or CNPJ) and password against the association's members and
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
        String versao = ServidorSga.texto(ServidorSga.objeto(pedido, "SessaoAplicativo"), "VersaoApp");
        String minima = servidor.associacao(pedido).get("VersaoMinimaApp").getAsString();
        if (!versao.isEmpty() && compararVersoes(versao, minima) < 0) {
            return ServidorSga.falha("Versão do aplicativo desatualizada: atualize para a versão " + minima + " ou superior.");
        }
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

    /** Compares dotted version numbers part by part ("2.18.10.0" is above "2.18.3.0"); a missing part counts as 0. */
    private static int compararVersoes(String primeira, String segunda) {
        String[] partesPrimeira = primeira.split("\\.");
        String[] partesSegunda = segunda.split("\\.");
        for (int i = 0; i < Math.max(partesPrimeira.length, partesSegunda.length); i++) {
            int diferenca = Integer.compare(parte(partesPrimeira, i), parte(partesSegunda, i));
            if (diferenca != 0) {
                return diferenca;
            }
        }
        return 0;
    }

    private static int parte(String[] partes, int indice) {
        return indice < partes.length ? Integer.parseInt(partes[indice]) : 0;
    }
}
