/*
 * Callback taking the chosen item; AdapterFiltroEstadosBeneficios passes a String.
 */
package br.com.norvolin.modulobeneficios.adapters;

public interface InterfaceSelecaoEstado<T> {
    void estadoSelecionado(T item);
}
