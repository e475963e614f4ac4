/*
 * Generic one-method click callback receiving the clicked item of type T.
 */
package br.com.norvolin.modulofinanceiro.adapters;

public interface iListenerFinanceiro<T> {
    void itemClicked(T item);
}
