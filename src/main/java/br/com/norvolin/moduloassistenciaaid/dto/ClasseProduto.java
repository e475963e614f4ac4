/*
 * Pairs a product id with its descricao text in a mutable bean.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

public class ClasseProduto {
    /**
     * A primitive int that defaults to 0; it shares its name with the id_produto field of the
     * lookup and new-appointment beans.
     */
    private int id_produto;
    private String descricao;

    public int getId_produto() {
        return id_produto;
    }

    public void setId_produto(int id_produto) {
        this.id_produto = id_produto;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
