/*
 * Received by RotasGenericoActivity.retornoTrajetos, which treats a non-null mensagem as a failure
 * before reading the JSON.
 */
package br.com.norvolin.modulorastreamentogenerico.eventos;

import com.google.gson.JsonObject;

public class EventoTrajeto {
    public JsonObject retornoTrajetos;
    public String mensagem;
}
