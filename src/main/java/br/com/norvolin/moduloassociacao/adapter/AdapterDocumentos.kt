/*
 * RecyclerView adapter that shows a fixed list of documents, one row each. Every row gets its
 * document's description, both icons tinted with the given colour, and a click listener that hands
 * that row's document to the onClick callback. The list is read by position and never changed
 * here.
 */
package br.com.norvolin.moduloassociacao.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norvolin.genericos.objetodominio.ClasseDocumento
import br.com.norvolin.moduloassociacao.databinding.ItemListaDocumentosBinding

class AdapterDocumentos(
    private val documentos: List<ClasseDocumento>,
    private val corPrimaria: Int,
    private val onClick: (ClasseDocumento) -> Unit
) : RecyclerView.Adapter<AdapterDocumentos.DocumentoViewHolder>() {

    class DocumentoViewHolder(val binding: ItemListaDocumentosBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentoViewHolder =
        DocumentoViewHolder(ItemListaDocumentosBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DocumentoViewHolder, position: Int) {
        val documento = documentos[position]
        holder.binding.textoDescricaoDocumento.text = documento.Descricao
        /**
         * mutate() gives this view its own drawable state, so setting the tint does not also
         * recolour other views that share the same drawable resource.
         */
        holder.binding.imagemIconeDocumento.drawable?.mutate()?.setTint(corPrimaria)
        holder.binding.iconeChevromDocumento.drawable?.mutate()?.setTint(corPrimaria)
        holder.binding.constraintItemLista.setOnClickListener { onClick(documento) }
    }

    override fun getItemCount(): Int = documentos.size
}
