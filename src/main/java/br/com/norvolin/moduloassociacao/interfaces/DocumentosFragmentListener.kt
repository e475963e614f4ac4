/*
 * Single callback that receives a list of documents.
 */
package br.com.norvolin.moduloassociacao.interfaces

import br.com.norvolin.genericos.objetodominio.ClasseDocumento

interface DocumentosFragmentListener {
    fun onDocumentosConsultados(documentos: List<ClasseDocumento>)
}
