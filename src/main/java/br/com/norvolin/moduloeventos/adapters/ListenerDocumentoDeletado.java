/*
 * Callback asking the owner to delete one attached document.
 */
package br.com.norvolin.moduloeventos.adapters;

public interface ListenerDocumentoDeletado<T> {
    void deletarDocumento(T documento);
}
