/*
 * Pairs a JSON telemetry answer with a text message, both public.
 */
package br.com.norvolin.modulorastreamentogenerico.eventos;

import com.google.gson.JsonObject;

public class EventoAdicionarTelemetria {
    public JsonObject retornoTelemetria;
    public String mensagem;
}
