/*
 * Event carrying the assistance response as a JsonObject and an error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class AtendimentoEventoWebAssist {
    public JsonObject retornoAtendimento;
    public String mensagemErro;
}
