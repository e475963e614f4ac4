/*
 * Holds an id, text and ordering value as serializable strings, each defaulting to empty.
 */
package br.com.norvolin.moduloclubgas.objetodominio

import java.io.Serializable

data class Observacao(
    val id: String = "",
    val informacao: String = "",
    val enumOrdem: String = ""
) : Serializable
