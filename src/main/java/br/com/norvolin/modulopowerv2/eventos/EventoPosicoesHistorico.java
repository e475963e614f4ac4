/*
 * Pairs a Gson JsonObject result with an error message, both public.
 */
package br.com.norvolin.modulopowerv2.eventos;

import com.google.gson.JsonObject;

public class EventoPosicoesHistorico {
    public JsonObject retornoPosicoes;
    public String mensagemErro;
}
