/*
 * Carries a Gson JsonObject motivo result and an error message in two public fields, both starting
 * as null.
 */
package br.com.norvolin.moduloassistenciaaid.eventos;

import com.google.gson.JsonObject;

public class ConsultaMotivoEvento {
    public JsonObject retornoConsultaMotivo;
    public String mensagemErro;
}
