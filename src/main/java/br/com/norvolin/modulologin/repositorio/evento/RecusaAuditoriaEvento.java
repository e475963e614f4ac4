/*
 * Bus event for the audit refusal request, carrying either the JSON reply or an error message.
 */
package br.com.norvolin.modulologin.repositorio.evento;

import com.google.gson.JsonObject;

public class RecusaAuditoriaEvento {
    public JsonObject retornoApi;
    public String mensagemErro;

}
