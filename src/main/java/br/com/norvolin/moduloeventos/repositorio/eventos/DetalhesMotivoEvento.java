/*
 * Holds reason details as a Gson JsonObject plus an error message, both public fields.
 */
package br.com.norvolin.moduloeventos.repositorio.eventos;

import com.google.gson.JsonObject;

public class DetalhesMotivoEvento {
    public JsonObject retornoDetalhesMotivo;
    public String mensagemErro;
}
