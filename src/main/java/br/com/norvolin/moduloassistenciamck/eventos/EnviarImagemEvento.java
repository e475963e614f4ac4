/*
 * Plain holder pairing a Gson JsonObject result with an error message string.
 */
package br.com.norvolin.moduloassistenciamck.eventos;

import com.google.gson.JsonObject;

public class EnviarImagemEvento {
    public JsonObject retornoEnviarImagem;
    public String mensagemErro;
}
