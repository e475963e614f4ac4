/*
 * Wraps one page of fueling history with its pagination data and error messages; every field has a
 * default, so a bare instance is invalid and holds no results.
 */
package br.com.norvolin.moduloclubgas.dto

import br.com.norvolin.moduloclubgas.objetodominio.HistoricoAbastecimento
import br.com.norvolin.moduloclubgas.objetodominio.Paginacao

data class HistoricoAbastecimentoDTO(
    val pagination: Paginacao = Paginacao(),
    val result: List<HistoricoAbastecimento> = emptyList(),
    val errors: List<String> = emptyList(),
    val isValid: Boolean = false

)
