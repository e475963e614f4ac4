/*
 * Pairs a JSON token answer with a mensagemErro text, both public.
 */
package br.com.norvolin.modulorastreamentogetrak.eventos;

import com.google.gson.JsonObject;

public class EventoToken {
    public JsonObject retornoToken;
    public String mensagemErro;
}
