/*
 * Serializable answer option of a checklist: an id, a description, an instruction, an
 * impedeAcionamento flag and follow-up questions whose own answers are of this class again.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClasseRespostaCheckListRetornoWebAssistDTO implements Serializable {
    private String id;
    private String descricao;
    private String instrucao;
    /**
     * Primitive, so it is false unless the setter is called.
     */
    private boolean impedeAcionamento;
    /**
     * Starts as an empty ArrayList, so a new object returns a non-null list, but setPerguntas can
     * still replace it with null.
     */
    private List<ClassePerguntaWebAssistDTO> perguntas = new ArrayList<>();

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

    public String getInstrucao() {
        return instrucao;
    }

    public void setInstrucao(String instrucao) {
        this.instrucao = instrucao;
    }

    public boolean isImpedeAcionamento() {
        return impedeAcionamento;
    }

    public void setImpedeAcionamento(boolean impedeAcionamento) {
        this.impedeAcionamento = impedeAcionamento;
    }

    public List<ClassePerguntaWebAssistDTO> getPerguntas() {
        return perguntas;
    }

    public void setPerguntas(List<ClassePerguntaWebAssistDTO> perguntas) {
        this.perguntas = perguntas;
    }
}
