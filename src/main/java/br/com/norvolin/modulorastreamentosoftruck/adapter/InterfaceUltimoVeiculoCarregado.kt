/*
 * Single callback, carregarPaginacao, with no arguments and no result.
 */
package br.com.norvolin.modulorastreamentosoftruck.adapter

interface InterfaceUltimoVeiculoCarregado {
    fun carregarPaginacao()
}
