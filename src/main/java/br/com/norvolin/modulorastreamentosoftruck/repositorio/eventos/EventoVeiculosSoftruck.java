/*
 * Carries a vehicle-list page answer or, on failure, its error message.
 */
package br.com.norvolin.modulorastreamentosoftruck.repositorio.eventos;

import com.google.gson.JsonObject;

public class EventoVeiculosSoftruck {
    public JsonObject retornoVeiculos;
    public String mensagemErro;
}
