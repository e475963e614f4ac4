/*
 * Holds a public JsonObject result and a public error message String.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class AssociadoEvento {
    public JsonObject retornoLogin;
    public String mensagemErro;
}
