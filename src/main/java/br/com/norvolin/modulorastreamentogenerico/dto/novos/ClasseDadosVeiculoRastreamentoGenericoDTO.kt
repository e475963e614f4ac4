/*
 * Pairs a vehicle identifier with a user, inheriting from ClasseSaidaRastreamentoGenerico.
 */
package br.com.norvolin.modulorastreamentogenerico.dto.novos

data class ClasseDadosVeiculoRastreamentoGenericoDTO(
    var identificadorVeiculo: String? = null,
    var usuario: String? = null
): ClasseSaidaRastreamentoGenerico()
