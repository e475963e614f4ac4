/*
 * Single callback that receives the chosen plate as a String and returns nothing.
 */
package br.com.norvolin.modulorastreamentosoftruck.adapter

interface InterfaceSelecaoItem {
    fun placaSelecionada(placa: String)
}
