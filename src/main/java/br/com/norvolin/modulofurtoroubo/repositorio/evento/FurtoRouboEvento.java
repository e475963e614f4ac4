/*
 * Pairs a JSON reply with an error message in two public fields and has no logic of its own.
 */
package br.com.norvolin.modulofurtoroubo.repositorio.evento;

import com.google.gson.JsonObject;

public class FurtoRouboEvento {
    public JsonObject retornoFurtoRoubo;
    public String mensagemErro;
}
