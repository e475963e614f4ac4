/*
 * Public JsonObject result plus error message String, null until a caller assigns them.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class SituacaoFinanceiraEvento {
    public JsonObject retornoSituacaoFinanceira;
    public String mensagemErro;
}
