/*
 * Callback with a chosen Address and the text shown for it.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.location.Address;

public interface ListenerEnderecoSelecionado {
    void onEnderecoSelecionado(String enderecoFormatado, Address addressSelecionado);
}
