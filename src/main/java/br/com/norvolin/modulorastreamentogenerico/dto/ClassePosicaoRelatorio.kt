/*
 * Holds one tracking position for reports, keeping every field as an optional string, and derives
 * display values from those raw strings: formatted speed, battery voltage text and ignition
 * status. Each derived property is recomputed on every read.
 */
package br.com.norvolin.modulorastreamentogenerico.dto

import br.com.norvolin.modulorastreamentogenerico.utils.StatusIgnicao
import br.com.norvolin.modulorastreamentogenerico.utils.UtilsGenerico
import java.io.Serializable

/**
 * Equality, hashing and copy in this data class cover all constructor fields, so two records
 * differ if any raw string differs.
 */
data class ClassePosicaoRelatorio(
    val Id: String? = null,
    val Evento: String? = null,
    val Tipo: String? = null,
    val Numero: String? = null,
    val Data: String? = null,
    val Velocidade: String? = null,
    val DataFim: String? = null,
    val Latitude: String? = null,
    val Direcao: String? = null,
    val Tempo: String? = null,
    val PortaSaida: String? = null,
    val IdEquipamento: String? = null,
    val Entradas: String? = null,
    val BateriaEquipamento: String? = null,
    val DataInicio: String? = null,
    val BairroFim: String? = null,
    val Cidade: String? = null,
    val Estado: String? = null,
    val Saidas: String? = null,
    val Longitude: String? = null,
    val Placa: String? = null,
    val Bateria: String? = null,
    val Endereco: String? = null,
    val LatitudeFim: String? = null,
    val ImagemVeiculo: String? = null,
    val Ignicao: String? = null,
    val IdVeiculo: String? = null,
    val LongitudeFim: String? = null,
    val PortaEntrada: String? = null,
    val CidadeFim: String? = null,
    val EnderecoFim: String? = null,
    val Satelite: String? = null,
    val NumeroFim: String? = null,
    val EstadoFim: String? = null,
    val NomeMotorista: String? = null,
    val Bairro: String? = null,
    val CodigoEquipamento: String? = null
) : Serializable {

    val velocidadeFormatada: String?
        get() = this.Velocidade?.let { UtilsGenerico.formatarVelocidade(it.toDouble()) }

    /**
     * A null Bateria gives "0 V"; otherwise the parsed value goes to formatarDouble with 2, and
     * non-numeric text throws.
     */
    val bateriaFormatada: String
        get() = "${Bateria?.let { UtilsGenerico.formatarDouble(it.toDouble(), 2) } ?: 0} V"

    /**
     * Matching is case-sensitive, so null, "ligada" or any unlisted text falls to DESLIGADA.
     */
    val statusIgnicao: StatusIgnicao
        get() = when (this.Ignicao) {
            "LIGADA", "LIGADO" -> StatusIgnicao.LIGADA
            "DESLIGADA", "DESLIGADO" -> StatusIgnicao.DESLIGADA
            else -> StatusIgnicao.DESLIGADA
        }
}
