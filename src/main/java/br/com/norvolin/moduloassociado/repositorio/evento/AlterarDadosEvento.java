/*
 * Public JsonObject result and error message String, both null until assigned.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class AlterarDadosEvento {
    public JsonObject retornoAlterarDados;
    public String mensagemErro;
}
