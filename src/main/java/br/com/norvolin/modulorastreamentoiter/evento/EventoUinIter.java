/*
 * Public-field carrier of a Gson JsonObject in retornoIdVeiculo, plus an error message.
 */
package br.com.norvolin.modulorastreamentoiter.evento;

import com.google.gson.JsonObject;

public class EventoUinIter {
    public JsonObject retornoIdVeiculo;
    public String mensagemErro;
}
