/*
 * Two public fields: a JsonObject result and an error message String.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class AlterarSenhaSMSEvento {
    public JsonObject retornoSms;
    public String mensagemErro;
}
