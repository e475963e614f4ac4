/*
 * Callback AdapterFiltroPlacas calls with the plate on every chip tap.
 */
package br.com.norvolin.modulofinanceiro.adapters;

public interface InterfacePlacaSelecionada<T> {
    void placaSelecionada(T placa);
}
