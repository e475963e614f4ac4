/*
 * A JsonObject result field and an error message field, both public.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class ProdutosVeiculoEvento {
    public JsonObject retornoProdutosVeiculo;
    public String mensagemErro;
}
