/*
 * Carries a Gson JsonObject result together with an error message string.
 */
package br.com.norvolin.modulopowerv2.eventos;

import com.google.gson.JsonObject;

public class EventoLoginRegister {
    public JsonObject retornoLoginRegister;
    public String mensagemErro;
}
