/*
 * Contract for a host that supplies a primary colour and receives a chosen document.
 */
package br.com.norvolin.moduloassociacao.interfaces

import br.com.norvolin.genericos.objetodominio.ClasseDocumento

interface DocumentosActivityListener {
    val corPrimaria: Int
    fun onDocumentoSelecionado(documento: ClasseDocumento)
}
