/*
 * Callbacks taking a photo item of type T, one for deletion and one for a pop-up.
 */
package br.com.norvolin.modulowebassist.adapter;

public interface interfaceFotosWebAssist<T> {
    void itemClickedFotoDelete(T item);

    void itemClickedFotoPopUp(T item);
}
