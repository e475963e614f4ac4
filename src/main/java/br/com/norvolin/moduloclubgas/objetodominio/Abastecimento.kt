/*
 * Holds one fueling record as text fields, each defaulting to an empty string, so an instance can
 * be built with no arguments.
 */
package br.com.norvolin.moduloclubgas.objetodominio

import java.io.Serializable

/**
 * Prices, date and litres are all kept as Strings, and Serializable allows Java object
 * serialization.
 */
data class Abastecimento(
    val bandeira: String = "",
    val nomePosto: String = "",
    val totalPrecoBomba: String = "",
    val totalPrecoClubGas: String = "",
    val dataAbastecimento: String = "",
    val placa: String = "",
    val nomeCombustivel: String = "",
    val qtdLitrosAbastecido: String = "",
    val fotoBandeira: String = ""
) : Serializable
