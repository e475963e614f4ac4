package br.com.norvolin.modulorastreamentosoftruck.dto

import java.io.Serializable

/** A vehicle's last position ("data" of the last location): a GeoJSON feature with the address and the ignition. */
class ClasseEntradaUltimaLocalizacaoVeiculoSoftruck(
    val plate: String? = null,
    val properties: Propriedades? = null
) : Serializable {

    class Propriedades(
        val formatted_address: String? = null,
        val ignition: Boolean? = null,
        val geometry: Geometria? = null
    ) : Serializable

    class Geometria(val coordinates: List<Double>? = null) : Serializable
}
