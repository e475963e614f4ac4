/*
 * Pairs a JSON command answer with a text message; both fields are public and mutable.
 */
package br.com.norvolin.modulorastreamentogenerico.eventos;

import com.google.gson.JsonObject;

public class EventoAdicionarComando {
    public JsonObject retornoComando;
    public String mensagem;
}
