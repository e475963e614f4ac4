/*
 * Links one ClassePerguntaDTO to the ClasseRespostaDTO chosen for it. ClasseRespostaCheckListDTO
 * stores these pairs as the values of its map.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClasseRespostaDTO;
import br.com.norvolin.moduloassistenciaaid.novoatendimento.ClassePerguntaDTO;

import java.io.Serializable;

/**
 * The class is serializable by default because both of its field types also implement
 * Serializable.
 */
public class ClassePerguntaResposta implements Serializable {
    private ClassePerguntaDTO pergunta;
    /**
     * Holds a reference that is null until set; nothing here requires the answer to belong to the
     * paired question.
     */
    private ClasseRespostaDTO resposta;

    public ClassePerguntaDTO getPergunta() {
        return pergunta;
    }

    public void setPergunta(ClassePerguntaDTO pergunta) {
        this.pergunta = pergunta;
    }

    public ClasseRespostaDTO getResposta() {
        return resposta;
    }

    public void setResposta(ClasseRespostaDTO resposta) {
        this.resposta = resposta;
    }
}
