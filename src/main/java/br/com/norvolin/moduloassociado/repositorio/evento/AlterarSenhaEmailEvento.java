/*
 * Carries a JsonObject result and an error message, both public fields.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class AlterarSenhaEmailEvento {
    public JsonObject retornoEmail;
    public String mensagemErro;
}
