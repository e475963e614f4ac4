/*
 * Pairs a JSON reply with an error message in two public fields and has no logic of its own.
 */
package br.com.norvolin.modulologin.repositorio.evento;

import com.google.gson.JsonObject;

public class LoginEvento {
    public JsonObject retornoLogin;
    public String mensagemErro;
}
