/*
 * Public fields pair a Gson JsonObject result with an error message.
 */
package br.com.norvolin.modulopowerv2.eventos;

import com.google.gson.JsonObject;

public class EventoDeslocamento {
    public JsonObject retornoDeslocamento;
    public String mensagemErro;
}
