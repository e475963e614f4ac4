/*
 * Callback AdapterListaFaturas calls with the tapped row's ClasseBoleto.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import br.com.norvolin.genericos.objetodominio.ClasseBoleto;

public interface iListenerBoleto {
    void itemClickedBoleto(ClasseBoleto boleto);
}
