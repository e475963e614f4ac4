/*
 * Public fields hold a Gson JsonObject result and an error message string.
 */
package br.com.norvolin.modulooficina.repositorio.eventos;

import com.google.gson.JsonObject;

public class OficinaFotosPortfolioEvento {
    public JsonObject retornoOficina;
    public String mensagemErro;
}
