/*
 * A generic callback for a tapped city; AdapterFiltroCidadesOficinas uses it with String.
 */
package br.com.norvolin.modulooficina.adapters;

public interface InterfaceSelecaoCidade<T> {
    void cidadeSelecionada(T item);
}
