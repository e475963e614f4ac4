/*
 * Public, mutable holder joining a Gson JsonObject result with an error message string.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class PermissaoRevistoriaEvento {
    public JsonObject retornoPermissaoRevistoria;
    public String mensagemErro;
}
