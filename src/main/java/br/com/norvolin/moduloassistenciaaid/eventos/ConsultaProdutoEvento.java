/*
 * Carries a Gson JsonObject product result and an error message in two public fields, both
 * starting as null.
 */
package br.com.norvolin.moduloassistenciaaid.eventos;

import com.google.gson.JsonObject;

public class ConsultaProdutoEvento {
    public JsonObject retornoConsultaProduto;
    public String mensagemErro;
}
