/*
 * Event carrying the desired-services response as a JsonObject and an error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class ServicosDesejadosEventoWebAssist {
    public JsonObject retornoServicosDesejados;
    public String mensagemErro;
}
