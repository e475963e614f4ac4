/*
 * Pairs a public JsonObject result with a public error message.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class AlterarAvatarEvento {
    public JsonObject retornoAlterarAvatar;
    public String mensagemErro;
}
