/*
 * Carries a Gson JsonObject plate result and an error message in two public fields, both starting
 * as null.
 */
package br.com.norvolin.moduloassistenciaaid.eventos;

import com.google.gson.JsonObject;

public class ConsultaPlacaEvento {
    public JsonObject retornoConsultaPlaca;
    public String mensagemErro;
}
