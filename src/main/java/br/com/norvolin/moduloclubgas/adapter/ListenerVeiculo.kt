/*
 * Callback interface that hands a vehicle plate string to the implementer's gerarCartaoVirtual.
 */
package br.com.norvolin.moduloclubgas.adapter

interface ListenerVeiculo {
    fun gerarCartaoVirtual(placa: String)
}
