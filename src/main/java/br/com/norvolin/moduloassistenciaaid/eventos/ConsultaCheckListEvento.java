/*
 * Carries a Gson JsonObject checklist result and an error message in two public fields, both
 * starting as null.
 */
package br.com.norvolin.moduloassistenciaaid.eventos;

import com.google.gson.JsonObject;

public class ConsultaCheckListEvento {
    public JsonObject retornoConsultaChecklist;
    public String mensagemErro;
}
