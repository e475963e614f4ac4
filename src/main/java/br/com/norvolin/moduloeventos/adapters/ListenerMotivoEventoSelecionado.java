/*
 * Single-method callback that hands a chosen ClasseMotivoEvento to its implementer.
 */
package br.com.norvolin.moduloeventos.adapters;

import br.com.norvolin.moduloeventos.objetodominio.ClasseMotivoEvento;

public interface ListenerMotivoEventoSelecionado {
    void motivoEventoSelecionado(ClasseMotivoEvento classeMotivoEvento);
}
