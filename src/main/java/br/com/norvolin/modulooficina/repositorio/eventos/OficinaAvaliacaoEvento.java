/*
 * Pairs a Gson JsonObject result with an error message, both public fields.
 */
package br.com.norvolin.modulooficina.repositorio.eventos;

import com.google.gson.JsonObject;

public class OficinaAvaliacaoEvento {
    public JsonObject retornoOficinaAvaliacao;
    public String mensagemErro;
}
