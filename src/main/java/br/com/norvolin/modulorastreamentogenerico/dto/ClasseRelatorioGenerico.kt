/*
 * Groups a report's stop list, position list and summary; each part may be null.
 */
package br.com.norvolin.modulorastreamentogenerico.dto

import java.io.Serializable

data class ClasseRelatorioGenerico(
    val ListaParadas: List<ClasseParada>? = null,
    val ListaPosicoes: List<ClassePosicaoRelatorio>? = null,
    val Resumo: ClasseResumoGenerico? = null,
) : Serializable
