/*
 * Event carrying the new-assistance response as a JsonObject and an error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class NovoAtendimentoEventoWebAssist {
    public JsonObject retornoNovoAtendimento;
    public String mensagemErro;
}
