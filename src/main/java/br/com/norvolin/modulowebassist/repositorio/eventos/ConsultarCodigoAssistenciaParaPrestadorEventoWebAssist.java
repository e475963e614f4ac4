/*
 * Event carrying the assistance-code response for a provider and an error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class ConsultarCodigoAssistenciaParaPrestadorEventoWebAssist {
    public JsonObject retornoCodigoAssistencia;
    public String mensagemErro;
}
