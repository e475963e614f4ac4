/*
 * Bus event for the audit accept request, carrying either the JSON reply or an error message.
 */
package br.com.norvolin.modulologin.repositorio.evento;

import com.google.gson.JsonObject;

public class AuditoriaEvento {
    public JsonObject retornoAuditoriaEvento;
    public String mensagemErro;
}
