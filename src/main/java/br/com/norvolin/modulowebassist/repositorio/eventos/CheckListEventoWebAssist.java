/*
 * Event carrying the checklist response as a JsonObject and an error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class CheckListEventoWebAssist {
    public JsonObject retornoChecklist;
    public String mensagemErro;
}
