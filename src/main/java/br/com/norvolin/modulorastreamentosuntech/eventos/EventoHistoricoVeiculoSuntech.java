/*
 * Public-field carrier of a history reply as a Gson JsonObject, plus an error message.
 */
package br.com.norvolin.modulorastreamentosuntech.eventos;

import com.google.gson.JsonObject;

public class EventoHistoricoVeiculoSuntech {
    public JsonObject retorno;
    public String mensagemErro;
}
