/*
 * Mutable vehicle identifier, user and start and end dates as strings, extending
 * ClasseSaidaRastreamentoGenerico.
 */
package br.com.norvolin.modulorastreamentogenerico.dto.novos

data class ClasseConsultarTrajetosRastreamentoDTO(
    var identificadorVeiculo: String? = null,
    var usuario: String? = null,
    var dataInicio: String? = null,
    var dataFim: String? = null
) : ClasseSaidaRastreamentoGenerico()
