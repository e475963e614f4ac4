/*
 * Carries a JsonObject result and an error message as public fields.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class NovaSenhaEvento {
    public JsonObject retornoNovaSenha;
    public String mensagemErro;
}
