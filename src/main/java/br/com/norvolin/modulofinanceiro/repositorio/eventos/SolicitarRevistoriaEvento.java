/*
 * Public, mutable holder pairing a Gson JsonObject result with an error message string.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class SolicitarRevistoriaEvento {
    public JsonObject retornoSolicitarRevistoria;
    public String mensagemErro;
}
