/*
 * Holds the saved, paid and litre totals as strings, with errors; it alone among these DTOs
 * implements Serializable, so it can go through Java serialization.
 */
package br.com.norvolin.moduloclubgas.dto

import java.io.Serializable

data class TotalEconomizadoDTO(
    val totalEconomizado: String = "",
    val totalPago: String = "",
    val totalLitros: String = "",
    val errors: List<String> = emptyList(),
    val isValid: Boolean = false
): Serializable
