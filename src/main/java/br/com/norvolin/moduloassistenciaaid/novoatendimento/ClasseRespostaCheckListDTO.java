/*
 * Holds the answers to a checklist as a checklist id plus a map from String keys to
 * ClassePerguntaResposta pairs. ClasseSalvarAtendimentoDTO nests one of these next to the
 * appointment data. Both HashMap and ClassePerguntaResposta are Serializable, so the whole
 * structure can be serialized.
 */
package br.com.norvolin.moduloassistenciaaid.novoatendimento;

import br.com.norvolin.moduloassistenciaaid.dto.ClassePerguntaResposta;

import java.io.Serializable;
import java.util.HashMap;

public class ClasseRespostaCheckListDTO implements Serializable {
    /**
     * An Integer that stays null until set, as in ClasseChecklistAid.
     */
    private Integer id_checklist;
    /**
     * Putting a second entry under an existing key replaces the first, so each key holds at most
     * one pair. HashMap does not define an iteration order.
     */
    private HashMap<String, ClassePerguntaResposta> perguntaResposta;

    public Integer getId_checklist() {
        return id_checklist;
    }

    public void setId_checklist(Integer id_checklist) {
        this.id_checklist = id_checklist;
    }

    /**
     * Returns the stored map itself, so callers that add to it change this object.
     */
    public HashMap<String, ClassePerguntaResposta> getPerguntaResposta() {
        return perguntaResposta;
    }

    /**
     * The parameter type is HashMap, so callers holding another Map type must copy it into a
     * HashMap first.
     */
    public void setPerguntaResposta(HashMap<String, ClassePerguntaResposta> perguntaResposta) {
        this.perguntaResposta = perguntaResposta;
    }
}
