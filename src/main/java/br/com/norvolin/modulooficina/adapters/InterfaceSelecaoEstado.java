/*
 * A generic callback for a tapped UF; AdapterFiltroEstadosOficinas uses it with String.
 */
package br.com.norvolin.modulooficina.adapters;

public interface InterfaceSelecaoEstado<T> {
    void estadoSelecionado(T item);
}
