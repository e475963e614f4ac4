/*
 * Alert-enabling request for a vehicle: numeric alert type, coordinates kept as strings, speed and
 * radius as doubles, user, and a push flag; every field may be null.
 */
package br.com.norvolin.modulorastreamentogenerico.dto.novos

data class ClasseHabilitarAlertasRastreamentoGenericoDTO(
    var identificadorVeiculo: String? = null,
    var tipoAlerta: Int? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var velocidade: Double? = null,
    var raio: Double? = null,
    var usuario: String? = null,
    var habilitarPush: Boolean? = null
): ClasseSaidaRastreamentoGenerico()
