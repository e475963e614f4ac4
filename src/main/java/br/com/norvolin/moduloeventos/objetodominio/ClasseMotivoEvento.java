/*
 * Pairs an event reason's int id with its description; EstruturaAuxiliarEvento holds a list of
 * these.
 */
package br.com.norvolin.moduloeventos.objetodominio;

import java.io.Serializable;

public class ClasseMotivoEvento implements Serializable {

    /**
     * Defaults to 0 until set.
     */
    private int id;
    private String descricao;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
