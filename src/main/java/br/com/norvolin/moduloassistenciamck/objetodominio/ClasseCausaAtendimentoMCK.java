/*
 * Serializable bean that holds an id, a cause text and a list of question DTOs behind plain
 * getters and setters.
 */
package br.com.norvolin.moduloassistenciamck.objetodominio;

import br.com.norvolin.moduloassistenciamck.dto.ClassePerguntasMCKDTO;

import java.io.Serializable;
import java.util.List;

public class ClasseCausaAtendimentoMCK implements Serializable {

    private String id;
    private String causa;
    /**
     * The setter stores the list reference it is given and the getter returns that same reference,
     * so whoever passes the list in still shares it.
     */
    private List<ClassePerguntasMCKDTO> perguntas;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCausa() {
        return causa;
    }

    public void setCausa(String causa) {
        this.causa = causa;
    }

    public List<ClassePerguntasMCKDTO> getPerguntas() {
        return perguntas;
    }

    public void setPerguntas(List<ClassePerguntasMCKDTO> perguntas) {
        this.perguntas = perguntas;
    }
}
