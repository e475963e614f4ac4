/*
 * Event carrying the checklist-date response as a JsonObject and an error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class DataCheckListEventoWebAssist {
    public JsonObject retornoDataChecklist;
    public String mensagemErro;
}
