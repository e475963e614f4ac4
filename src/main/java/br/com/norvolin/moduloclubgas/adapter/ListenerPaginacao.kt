/*
 * Callback interface whose implementer loads items whenever carregarItens is called.
 */
package br.com.norvolin.moduloclubgas.adapter

interface ListenerPaginacao {
    fun carregarItens()
}
