/*
 * Event carrying a JSON reply in retornoAvaliacaoBeneficio or an error text in mensagemErro.
 */
package br.com.norvolin.modulobeneficios.repositorio.eventos;

import com.google.gson.JsonObject;

public class BeneficioAvaliacaoEvento {
    public JsonObject retornoAvaliacaoBeneficio;
    public String mensagemErro;
}
