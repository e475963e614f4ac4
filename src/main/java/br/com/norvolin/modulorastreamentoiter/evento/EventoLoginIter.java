/*
 * Public-field carrier of a login reply as a Gson JsonObject, plus an error message.
 */
package br.com.norvolin.modulorastreamentoiter.evento;

import com.google.gson.JsonObject;

public class EventoLoginIter {
    public JsonObject retornoLogin;
    public String mensagemErro;
}
