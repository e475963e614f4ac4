/*
 * Callback taking the chosen item; AdapterFiltroCidadesBeneficios passes a String.
 */
package br.com.norvolin.modulobeneficios.adapters;

public interface InterfaceSelecaoCidade<T> {
    void cidadeSelecionada(T item);
}
