/*
 * Keeps a report summary as raw strings and builds display text by parsing speed and distance
 * values to numbers first.
 */
package br.com.norvolin.modulorastreamentogenerico.dto

import br.com.norvolin.modulorastreamentogenerico.utils.UtilsGenerico
import java.io.Serializable

data class ClasseResumoGenerico(
    val TempoMotorOcioso: String? = null,
    val TempoIgnicaoLigada: String? = null,
    private val VelocidadeMaxima: String? = null,
    private val VelocidadeMedia: String? = null,
    private val DistanciaTotal: String? = null
) : Serializable {
    // Missing or non-numeric values are shown as 0
    val VelocidadeMaximaFormatada get() = UtilsGenerico.formatarVelocidade(VelocidadeMaxima.orEmpty().toDoubleOrNull() ?: 0.0)
    /**
     * Average speed gets its Km/h suffix here, while maximum speed goes through formatarVelocidade
     * instead.
     */
    val VelocidadeMediaFormatada get() = "${UtilsGenerico.formatarDouble(VelocidadeMedia.orEmpty().toDoubleOrNull() ?: 0.0)} Km/h"
    /**
     * A null or blank distance becomes 0.0 before formatting, then gets the Km suffix.
     */
    val DistanciaTotalFormatada get() = "${UtilsGenerico.formatarDouble(DistanciaTotal.orEmpty().toDoubleOrNull() ?: 0.0)} Km"
}
