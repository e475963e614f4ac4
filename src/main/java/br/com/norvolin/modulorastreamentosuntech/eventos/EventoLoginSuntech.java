/*
 * Public-field carrier of a login reply as a Gson JsonObject, plus an error message.
 */
package br.com.norvolin.modulorastreamentosuntech.eventos;

import com.google.gson.JsonObject;

public class EventoLoginSuntech {
    public JsonObject retornoLogin;
    public String mensagemErro;
}
