/*
 * Callback that AdapterRespostasWebAssist calls with the answer just tapped, after it has redrawn
 * its rows.
 */
package br.com.norvolin.modulowebassist.adapter;

import br.com.norvolin.modulowebassist.dto.ClasseRespostaCheckListRetornoWebAssistDTO;

public interface InterfaceRespostaChecklistSelecionada {
    void respostaSelecionada(ClasseRespostaCheckListRetornoWebAssistDTO resposta);
}
