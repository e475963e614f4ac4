/*
 * Pairs a JSON reply with an error message in two public fields and has no logic of its own.
 */
package br.com.norvolin.modulomundo7.evento;

import com.google.gson.JsonObject;

public class EventoLoginMundo7 {
    public JsonObject retornoLogin;
    public String mensagemErro;
}
