/*
 * Serializable answer to one checklist question in public fields, with a flag for a free-text
 * answer.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;

public class ClasseRespostaCheckListEntradaWebAssistDTO implements Serializable {
    public boolean respostaDescritiva;
    public String pergunta;
    public String resposta;
}
