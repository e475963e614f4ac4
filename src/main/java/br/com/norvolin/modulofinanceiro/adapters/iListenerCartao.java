/*
 * Callback AdapterListaCartoes calls with the tapped row's ClasseCartao.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import br.com.norvolin.modulofinanceiro.dto.ClasseCartao;

public interface iListenerCartao {
    void itemClickedCartao(ClasseCartao cartao);
}
