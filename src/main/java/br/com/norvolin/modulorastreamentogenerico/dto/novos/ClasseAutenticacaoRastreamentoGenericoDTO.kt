/*
 * Mutable, nullable username, password and vehicle list, extending
 * ClasseSaidaRastreamentoGenerico.
 */
package br.com.norvolin.modulorastreamentogenerico.dto.novos

data class ClasseAutenticacaoRastreamentoGenericoDTO(
    var usuario: String? = null,
    var senha: String? = null,
    var listaVeiculos: List<ClasseDadosVeiculoRastreamentoGenerico>? = null
) : ClasseSaidaRastreamentoGenerico()
