/*
 * Callback that hands over one selected ClasseEventoCausador instance.
 */
package br.com.norvolin.moduloeventos.adapters;

import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoCausador;

public interface ListenerEventoCausadorSelecionado {
    void eventoCausadorSelecionado(ClasseEventoCausador classeEventoCausador);
}
