/*
 * Vehicle record of nullable string fields that all default to null, so Kotlin also generates a
 * no-argument constructor; Serializable permits Java serialization.
 */
package br.com.norvolin.modulorastreamentogenerico.dto.novos

import java.io.Serializable

data class ClasseDadosVeiculoRastreamentoGenerico(
    var id: String? = null,
    var placa: String? = null,
    var chassi: String? = null,
    var marcaVeiculo: String? = null,
    var modeloVeiculo: String? = null,
    var situacaoVeiculo: String? = null
): Serializable
