/*
 * Event carrying the associated-assistance response as a Gson JsonObject and an error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class AtendimentoAssociadoEventoWebAssist {
    public JsonObject retornoAtendimentoAssociado;
    public String mensagemErro;
}
