/*
 * Carries a virtual card's holder name, group, expiry date and card code, with a validity flag and
 * error messages; with no arguments it is an empty, invalid card.
 */
package br.com.norvolin.moduloclubgas.dto

data class CartaoVirtualClubGasDTO(
    val isValid: Boolean = false,
    val errors: List<String> = listOf(),
    val nomeAssociado: String = "",
    val nomeGrupo:String = "",
    val dataValidade: String = "",
    val codCartao: String = ""
)
