/*
 * Carries a Gson JsonObject validation-type result and an error message in two public fields, both
 * starting as null.
 */
package br.com.norvolin.moduloassistenciaaid.eventos;

import com.google.gson.JsonObject;

public class TipoValidacaoEvento {
    public JsonObject retornoTipovalidacao;
    public String mensagemErro;
}
