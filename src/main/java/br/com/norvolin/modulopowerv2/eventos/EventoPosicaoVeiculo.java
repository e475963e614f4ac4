/*
 * Public fields hold a Gson JsonObject result and an error message.
 */
package br.com.norvolin.modulopowerv2.eventos;

import com.google.gson.JsonObject;

public class EventoPosicaoVeiculo {
    public JsonObject retornoPosicoes;
    public String mensagemErro;
}
