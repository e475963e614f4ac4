/*
 * One checklist answer: an int question id and the answer text, as public fields.
 */
package br.com.norvolin.moduloassistenciamck.dto;

import java.io.Serializable;

public class ClasseRespostaCheckListMCKDTO implements Serializable {
    public int perguntaId;
    public String resposta;
}
