/*
 * Carries a last-location answer or, on failure, its error message.
 */
package br.com.norvolin.modulorastreamentosoftruck.repositorio.eventos;

import com.google.gson.JsonObject;

public class EventoPosicaoPlaca {
    public JsonObject retornoPosicao;
    public String mensagemErro;
}
