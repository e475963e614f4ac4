/*
 * Pairs a JSON reply with an error message in two public fields and has no logic of its own.
 */
package br.com.norvolin.moduloindicacao.repositorio.evento;

import com.google.gson.JsonObject;

public class IndicacaoEvento {
    public JsonObject retornoIndicacao;
    public String mensagemErro;
}
