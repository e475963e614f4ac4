/*
 * Serializable pair of strings, an event-class id and its description, each null until its setter
 * is called and never checked.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;

public class ClasseEventoWebAssistDTO implements Serializable {
    private String id;
    private String descricao;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
