/*
 * Carries a list of stations with error messages; isValid defaults to false.
 */
package br.com.norvolin.moduloclubgas.dto

import br.com.norvolin.moduloclubgas.objetodominio.Posto

data class ListagemPostosDTO(
    val result: List<Posto> = emptyList(),
    val errors: List<String> = emptyList(),
    val isValid: Boolean = false
)
