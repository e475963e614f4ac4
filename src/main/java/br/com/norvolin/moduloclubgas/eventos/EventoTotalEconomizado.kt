/*
 * Stores a Gson JSON result or an error message, both nullable, defaulting to null when omitted.
 */
package br.com.norvolin.moduloclubgas.eventos

import com.google.gson.JsonObject

data class EventoTotalEconomizado(
    var retornoValidacao: JsonObject? = null,
    var mensagemErro: String? = null)
