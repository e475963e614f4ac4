/*
 * Holds a Gson JsonObject result and an error message as public fields.
 */
package br.com.norvolin.modulopowerv2.eventos;

import com.google.gson.JsonObject;

public class EventoIdVeiculo {
    public JsonObject retornoIdVeiculo;
    public String mensagemErro;
}
