/*
 * Holds one document entry for Gson, where only link is read from the JSON key "Link".
 */
package br.com.norvolin.genericos.objetodominio

import com.google.gson.annotations.SerializedName

data class ClasseDocumento(
    @SerializedName("Link") val link: String? = "",
    val Descricao: String? = "",
    val DescricaoTipo: String? = "",
    val isDocumentosAssociacao: Boolean? = true
)
