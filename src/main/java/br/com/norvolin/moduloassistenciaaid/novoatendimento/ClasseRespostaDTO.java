/*
 * Describes a chosen answer by its id and descricao, with permitir_observacao and observacao
 * stored as Strings. The class is Serializable.
 */
package br.com.norvolin.moduloassistenciaaid.novoatendimento;

import java.io.Serializable;

public class ClasseRespostaDTO implements Serializable {
    private int id;
    private String descricao;
    /**
     * A String rather than a boolean, so this class neither limits its values nor interprets them.
     */
    private String permitir_observacao;
    /**
     * Can be set whatever permitir_observacao holds; no code here links the two fields.
     */
    private String observacao;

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

    public String getPermitir_observacao() {
        return permitir_observacao;
    }

    public void setPermitir_observacao(String permitir_observacao) {
        this.permitir_observacao = permitir_observacao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
