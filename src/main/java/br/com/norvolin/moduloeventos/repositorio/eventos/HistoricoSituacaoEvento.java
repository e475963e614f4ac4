/*
 * Holds a situation list as a Gson JsonObject plus an error message, both public fields.
 */
package br.com.norvolin.moduloeventos.repositorio.eventos;

import com.google.gson.JsonObject;

public class HistoricoSituacaoEvento {
    public JsonObject retornoListaSituacaoEvento;
    public String mensagemErro;
}
