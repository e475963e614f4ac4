/*
 * Pairs a JSON vehicles answer with a text message, both public.
 */
package br.com.norvolin.modulorastreamentogenerico.eventos;

import com.google.gson.JsonObject;

public class EventoVeiculos {
    public JsonObject retornoVeiculos;
    public String mensagem;
}
