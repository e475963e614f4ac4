/*
 * Pairs a JSON map position answer with a mensagemErro text.
 */
package br.com.norvolin.modulorastreamentogetrak.eventos;

import com.google.gson.JsonObject;

public class EventoVeiculoGetrak {
    public JsonObject retornoPosicaoMapa;
    public String mensagemErro;
}
