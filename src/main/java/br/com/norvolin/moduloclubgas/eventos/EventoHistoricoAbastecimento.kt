/*
 * Holds a Gson JSON result or an error text, each nullable and mutable after construction.
 */
package br.com.norvolin.moduloclubgas.eventos

import com.google.gson.JsonObject

data class EventoHistoricoAbastecimento(
    var retornoValidacao: JsonObject? = null,
    var mensagemErro: String? = null)
