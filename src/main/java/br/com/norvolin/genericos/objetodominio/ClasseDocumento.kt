package br.com.norvolin.genericos.objetodominio

data class ClasseDocumento(
    val Link: String? = "",
    val Descricao: String? = "",
    val DescricaoTipo: String? = "",
    val isDocumentosAssociacao: Boolean? = true
)
