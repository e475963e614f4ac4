/*
 * Public, mutable pair of a Gson JsonObject result and an error message string.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class MeusCartoesEvento {
    public JsonObject retornoMeusCartoes;
    public String mensagemErro;
}
