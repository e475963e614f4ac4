/*
 * Event carrying the provider-position response as a JsonObject and an error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class PosicaoPrestadorEventoWebAssist {
    public JsonObject retornoPosicaoPrestador;
    public String mensagemErro;
}
