/*
 * Serializable, read-only holder of a vehicle's product name, filled from outside.
 */
package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;

public class ClasseProdutoVeiculo implements Serializable {
    private String Produto;

    public String getProduto() {
        return Produto;
    }
}
