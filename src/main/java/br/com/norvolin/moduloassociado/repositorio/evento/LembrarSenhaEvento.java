/*
 * Public JsonObject result and error message; this class never sets either.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class LembrarSenhaEvento {
    public JsonObject retornoLembrarSenha;
    public String mensagemErro;
}
