/*
 * Callback that receives the tapped event history entry.
 */
package br.com.norvolin.moduloeventos.adapters;

import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoHistorico;

public interface ListenerHistoricoSelecionado {
    void historicoSelecionado(ClasseEventoHistorico classeEventoHistorico);
}
