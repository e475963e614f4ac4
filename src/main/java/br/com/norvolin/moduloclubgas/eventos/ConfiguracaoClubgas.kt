/*
 * Holds a module title, a URL and a token as one immutable value that Java serialization can
 * carry.
 */
package br.com.norvolin.moduloclubgas.eventos

import java.io.Serializable

data class ConfiguracaoClubgas(
    val tituloModulo: String,
    val url: String,
    val token: String) : Serializable
