/*
 * Public, mutable holder of a Gson JsonObject result and an error message string.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class SalvarCartaoSgaEvento {
    public JsonObject retornoSalvarCartaoSga;
    public String mensagemErro;
}
