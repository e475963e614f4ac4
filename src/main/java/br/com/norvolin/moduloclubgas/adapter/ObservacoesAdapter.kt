/*
 * Shows each Observacao's informacao as one text row, in an order fixed once at construction.
 */
package br.com.norvolin.moduloclubgas.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.norvolin.moduloclubgas.R
import br.com.norvolin.moduloclubgas.objetodominio.Observacao

/** As observações do posto, na ordem do ClubGas. */
class ObservacoesAdapter(listaObservacoes: List<Observacao>) : RecyclerView.Adapter<ObservacoesAdapter.ViewHolderObservacao>() {

    /**
     * Sorts by enumOrdem read as an Int; a non-numeric value counts as 0, and sortedBy is stable,
     * so equal keys keep their input order: "2", "x", "1" become "x", "1", "2".
     */
    private val observacoes = listaObservacoes.sortedBy { it.enumOrdem.toIntOrNull() ?: 0 }

    class ViewHolderObservacao(val texto: AppCompatTextView) : RecyclerView.ViewHolder(texto)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderObservacao =
        ViewHolderObservacao(LayoutInflater.from(parent.context).inflate(R.layout.item_observacao_posto, parent, false) as AppCompatTextView)

    override fun onBindViewHolder(holder: ViewHolderObservacao, position: Int) {
        holder.texto.text = observacoes[position].informacao
    }

    override fun getItemCount(): Int = observacoes.size
}
