/*
 * Serializable holder for one question: an int id, a question-number string, a description and a
 * list of answer DTOs, with plain getters and setters that do no checks.
 */
package br.com.norvolin.moduloassistenciaaid.objetodominio;

import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseRespostaDTO;

import java.io.Serializable;
import java.util.List;

public class ClassePergunta implements Serializable {
    private int id;
    private String numero_pergunta;
    private String descricao;
    /**
     * The setter stores the list it is given and the getter returns that same reference, so a
     * change made through either side shows in the other. Null is accepted and kept.
     */
    private List<ClasseRespostaDTO> respostas;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNumero_pergunta() {
        return numero_pergunta;
    }

    public void setNumero_pergunta(String numero_pergunta) {
        this.numero_pergunta = numero_pergunta;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<ClasseRespostaDTO> getRespostas() {
        return respostas;
    }

    public void setRespostas(List<ClasseRespostaDTO> respostas) {
        this.respostas = respostas;
    }
}
