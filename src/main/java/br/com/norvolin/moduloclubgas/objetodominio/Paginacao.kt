/*
 * Holds paging counts that all default to zero, and unlike its siblings it is not Serializable.
 */
package br.com.norvolin.moduloclubgas.objetodominio

data class Paginacao(
    val totalElements: Int = 0,
    val pageSize: Int = 0,
    val pageNumber: Int = 0,
    val totalPages: Int = 0
)
