/*
 * Public-field carrier of a history reply as a Gson JsonArray, plus an error message.
 */
package br.com.norvolin.modulorastreamentoiter.evento;

import com.google.gson.JsonArray;

public class EventoHistoricoIter {
    public JsonArray retornoHistorico;
    public String mensagemErro;
}
