/*
 * Event carrying the assistance-situation response as a JsonObject and an error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class SituacaoAtendimentoEventoWebAssist {
    public JsonObject retornoSituacaoAtendimento;
    public String mensagemErro;
}
