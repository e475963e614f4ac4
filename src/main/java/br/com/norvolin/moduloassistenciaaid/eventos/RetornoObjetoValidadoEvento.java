/*
 * Carries a Gson JsonObject validated-object result and an error message in two public fields,
 * both starting as null.
 */
package br.com.norvolin.moduloassistenciaaid.eventos;

import com.google.gson.JsonObject;

public class RetornoObjetoValidadoEvento {
    public JsonObject retornoObjetoValidado;
    public String mensagemErro;
}
