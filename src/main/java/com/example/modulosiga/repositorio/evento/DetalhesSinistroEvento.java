/*
 * Pairs a Gson JsonObject reply with an error message string, both public fields.
 */
package com.example.modulosiga.repositorio.evento;

import com.google.gson.JsonObject;

public class DetalhesSinistroEvento {
    public JsonObject retornoDetalhesSinistro;
    public String mensagemErro;
}
