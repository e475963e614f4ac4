/*
 * Public, mutable holder of a Gson JsonObject result plus an error message string.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class EnviarImagemRevistoriaEvento {
    public JsonObject retornoEnvioImagemRevistoria;
    public String mensagemErro;
}
