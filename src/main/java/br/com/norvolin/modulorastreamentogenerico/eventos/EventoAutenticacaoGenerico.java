/*
 * Pairs a JSON login answer with a text message, both public.
 */
package br.com.norvolin.modulorastreamentogenerico.eventos;

import com.google.gson.JsonObject;

public class EventoAutenticacaoGenerico {
    public JsonObject retornoLogin;
    public String mensagem;
}
