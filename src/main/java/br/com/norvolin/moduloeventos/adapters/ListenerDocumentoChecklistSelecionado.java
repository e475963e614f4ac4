/*
 * Callback for a tapped checklist document, with its position in the list.
 */
package br.com.norvolin.moduloeventos.adapters;

import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoChecklist;

public interface ListenerDocumentoChecklistSelecionado {
    void documentoSelecionado(ClasseEventoChecklist documento, int indice);
}
