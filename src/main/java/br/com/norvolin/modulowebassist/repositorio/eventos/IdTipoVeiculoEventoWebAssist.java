/*
 * Event carrying the vehicle-type response as a JsonObject and an error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class IdTipoVeiculoEventoWebAssist {
    public JsonObject retornoApi;
    public String mensagemErro;
}
