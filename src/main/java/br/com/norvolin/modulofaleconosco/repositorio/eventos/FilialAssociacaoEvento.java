/*
 * Event carrying a filial lookup's JSON result or its error text, in public fields.
 */
package br.com.norvolin.modulofaleconosco.repositorio.eventos;

import com.google.gson.JsonObject;

public class FilialAssociacaoEvento {
    public JsonObject retornoFilial;
    public String mensagemErro;
}
