/*
 * Single-method callback that hands a chosen ClasseVeiculo to its implementer.
 */
package br.com.norvolin.moduloeventos.adapters;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;

public interface ListenerNovoEventoSelecionado {
    void novoEventoSelecionado(ClasseVeiculo veiculo);
}
