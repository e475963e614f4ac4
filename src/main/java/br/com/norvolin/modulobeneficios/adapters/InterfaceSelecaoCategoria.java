/*
 * Callback taking the tapped item; AdapterFiltroCategoriasBeneficios uses it with String.
 */
package br.com.norvolin.modulobeneficios.adapters;

public interface InterfaceSelecaoCategoria<T> {
    void categoriaSelecionada(T item);
}
