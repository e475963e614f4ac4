/*
 * Holds one stop record from vehicle tracking, with every field kept as a nullable string, and
 * turns a few of those fields into display values. The speed and battery texts are parsed to
 * Double and handed to UtilsGenerico formatters, while the ignition text is mapped to
 * StatusIgnicao.
 */
package br.com.norvolin.modulorastreamentogenerico.dto

import br.com.norvolin.modulorastreamentogenerico.utils.StatusIgnicao
import br.com.norvolin.modulorastreamentogenerico.utils.UtilsGenerico
import java.io.Serializable

/**
 * Every property defaults to null, so an instance can be built with only some fields filled.
 */
data class ClasseParada(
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
    fun getVelocidadeFormatada(): String? {
        return Velocidade?.let { UtilsGenerico.formatarVelocidade(it.toDouble()) }
    }

    fun getBateriaFormatada(): String {
        // A null Bateria still yields a string, "null V", because the null is interpolated before
        // the unit is appended.
        return "${Bateria?.let { UtilsGenerico.formatarDouble(it.toDouble(), 2) }} V"
    }

    // Any value other than "LIGADA" is treated as ignition off
    fun getStatusIgnicao(): StatusIgnicao {
        return if (Ignicao == "LIGADA") {
            StatusIgnicao.LIGADA
        } else if (Ignicao == "DESLIGADA") {
            StatusIgnicao.DESLIGADA
        } else {
            // A null Ignicao also reaches this branch.
            StatusIgnicao.DESLIGADA
        }
    }
}
