/*
 * Single-method callback that receives a selected ClasseVeiculo.
 */
package br.com.norvolin.modulorastreamentogetrak.adapter;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;

public interface ListenerListaVeiculos {
    void veiculoSelecionado(ClasseVeiculo veiculo);
}
