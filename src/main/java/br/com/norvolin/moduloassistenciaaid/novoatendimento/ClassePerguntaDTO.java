/*
 * Identifies a checklist question by one integer id; the class is Serializable.
 */
package br.com.norvolin.moduloassistenciaaid.novoatendimento;

import java.io.Serializable;

public class ClassePerguntaDTO implements Serializable {
    /**
     * A primitive int, so a question that was never set reports id 0.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
