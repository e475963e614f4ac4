/*
 * Groups fueling records under text totals for paid, saved and litres, with the record list
 * defaulting to empty.
 */
package br.com.norvolin.moduloclubgas.objetodominio

import java.io.Serializable

data class HistoricoAbastecimento(
    val totalEconomizado: String = "",
    val pago: String = "",
    val litros: String = "",
    val mes: String = "",
    val historicosAbastecimentos: List<Abastecimento> = emptyList()
) : Serializable
