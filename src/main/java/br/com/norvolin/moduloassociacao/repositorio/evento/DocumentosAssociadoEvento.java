/*
 * Plain holder pairing a Gson JsonObject result with an error message string.
 */
package br.com.norvolin.moduloassociacao.repositorio.evento;

import com.google.gson.JsonObject;

public class DocumentosAssociadoEvento {
    public JsonObject retornoApi;
    public String mensagemErro;
}
