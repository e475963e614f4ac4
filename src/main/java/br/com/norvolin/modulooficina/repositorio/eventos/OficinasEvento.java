/*
 * Carries a Gson JsonObject result beside an error message, as public fields.
 */
package br.com.norvolin.modulooficina.repositorio.eventos;

import com.google.gson.JsonObject;

public class OficinasEvento {
    public JsonObject retornoOficinas;
    public String mensagemErro;
}
