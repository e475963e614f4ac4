/*
 * Holds a JsonArray rather than an object, plus a mensagemErro text.
 */
package br.com.norvolin.modulorastreamentogetrak.eventos;

import com.google.gson.JsonArray;

public class EventoVeiculoId {
    public JsonArray retornoVeiculoID;
    public String mensagemErro;
}
