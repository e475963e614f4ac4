/*
 * Callbacks AdapterFotos calls on a photo's delete icon and image taps.
 */
package br.com.norvolin.modulofinanceiro.adapters;

public interface iAdapterListenerFoto<T> {
    void itemClickedFotoDelete(T item);

    void itemClickedFotoPopUp(T item);
}
