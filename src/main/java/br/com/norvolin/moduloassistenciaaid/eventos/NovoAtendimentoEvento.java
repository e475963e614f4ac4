/*
 * Carries a Gson JsonObject new-appointment result and an error message in two public fields, both
 * starting as null.
 */
package br.com.norvolin.moduloassistenciaaid.eventos;

import com.google.gson.JsonObject;

public class NovoAtendimentoEvento {
    public JsonObject retornoNovoAtendimento;
    public String mensagemErro;
}
