/*
 * Carries a Gson JsonObject service result and an error message in two public fields, both
 * starting as null.
 */
package br.com.norvolin.moduloassistenciaaid.eventos;

import com.google.gson.JsonObject;

public class ConsultaServicoEvento {
    public JsonObject retornoConsultaServico;
    public String mensagemErro;
}
