/*
 * Event carrying the event-type response as a JsonObject and an error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class TipoEventoEventoWebAssist {
    public JsonObject retornoTipoEvento;
    public String mensagemErro;
}
