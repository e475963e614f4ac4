/*
 * Uses two public fields to carry a Gson JsonObject result and an error message; both start as
 * null.
 */
package br.com.norvolin.moduloassistenciaaid.eventos;

import com.google.gson.JsonObject;

public class ConsultaAtendimentoEvento {
    public JsonObject retornoConsultaAtendimento;
    public String mensagemErro;
}
