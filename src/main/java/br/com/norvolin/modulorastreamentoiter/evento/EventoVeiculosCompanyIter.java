/*
 * Public-field carrier of a Gson JsonArray in retornoVeiculoscompany, plus an error message.
 */
package br.com.norvolin.modulorastreamentoiter.evento;

import com.google.gson.JsonArray;

public class EventoVeiculosCompanyIter {
    public JsonArray retornoVeiculoscompany;
    public String mensagemErro;
}
