/*
 * Public, mutable pair holding a Gson JsonObject result and an error message string.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class RemoverCartaoEvento {
    public JsonObject retornoRemoverCartao;
    public String mensagemErro;
}
