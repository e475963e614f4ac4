/*
 * Public-field carrier of a validation reply as a Gson JsonObject, plus an error message.
 */
package br.com.norvolin.modulorastreamentosoftruck.repositorio.eventos;

import com.google.gson.JsonObject;

public class EventoLoginSoftruck {
    public JsonObject retornoValidacao;
    public String mensagemErro;
}
