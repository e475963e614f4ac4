/*
 * Generic one-method callback that receives an item of type T.
 */
package br.com.norvolin.moduloassociado.adapter;

public interface AdapterListener<T> {
    void itemClicked(T item);
}
