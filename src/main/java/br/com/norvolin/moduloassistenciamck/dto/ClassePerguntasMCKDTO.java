/*
 * Serializable checklist question: a string id, the question text and the answer type, with plain
 * accessors.
 */
package br.com.norvolin.moduloassistenciamck.dto;

import java.io.Serializable;

public class ClassePerguntasMCKDTO implements Serializable {

    /**
     * A String, whereas ClasseRespostaCheckListMCKDTO.perguntaId is an int, so matching an answer
     * to its question needs a conversion.
     */
    private String id;
    private String pergunta;
    private String tipoResposta;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPergunta() {
        return pergunta;
    }

    public void setPergunta(String pergunta) {
        this.pergunta = pergunta;
    }

    public String getTipoResposta() {
        return tipoResposta;
    }

    public void setTipoResposta(String tipoResposta) {
        this.tipoResposta = tipoResposta;
    }
}
