/*
 * Holds a registration result as a Gson JsonObject plus an error message, both public fields.
 */
package br.com.norvolin.moduloeventos.repositorio.eventos;

import com.google.gson.JsonObject;

public class CadastrarEvento {
    public JsonObject retornoCadastro;
    public String mensagemErro;
}
