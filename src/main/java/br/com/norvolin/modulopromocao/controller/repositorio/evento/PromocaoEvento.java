/*
 * Result holder for a promotion request: the JSON reply, or an error message.
 */
package br.com.norvolin.modulopromocao.controller.repositorio.evento;

import com.google.gson.JsonObject;

public class PromocaoEvento {
    public JsonObject retornoPromocao;
    public String mensagemErro;
}
