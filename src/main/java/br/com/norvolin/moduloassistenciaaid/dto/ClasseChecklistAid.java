/*
 * Holds a checklist identifier together with the list of ClassePergunta objects that belong to it,
 * exposed through plain getters and setters.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

import br.com.norvolin.moduloassistenciaaid.objetodominio.ClassePergunta;

import java.io.Serializable;
import java.util.List;

public class ClasseChecklistAid implements Serializable {
    /**
     * An Integer rather than an int, so it stays null until set, and null is distinct from an id
     * of 0.
     */
    private Integer id_checklist;
    private List<ClassePergunta> perguntas;

    public Integer getId_checklist() {
        return id_checklist;
    }

    public void setId_checklist(Integer id_checklist) {
        this.id_checklist = id_checklist;
    }

    public List<ClassePergunta> getPerguntas() {
        return perguntas;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getPerguntas.
     */
    public void setPerguntas(List<ClassePergunta> perguntas) {
        this.perguntas = perguntas;
    }
}
