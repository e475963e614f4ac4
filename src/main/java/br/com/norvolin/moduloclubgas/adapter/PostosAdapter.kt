/*
 * Shows gas stations as RecyclerView rows. Each row gets the station's name, its address, and its
 * city with the distance, tinted with the activity's primary color. A tap hands that station to
 * the listener. atualizarList swaps the whole list and redraws every row.
 */
package br.com.norvolin.moduloclubgas.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.moduloclubgas.R
import br.com.norvolin.moduloclubgas.objetodominio.Posto

/**
 * context must be a BaseActivity, because each bind reads its corPrimaria. listaPostos is replaced
 * whole by atualizarLista and is never edited in place.
 */
class PostosAdapter(val context: BaseActivity, private var listaPostos: List<Posto>, val listenerPosto: ListenerPosto)
    : RecyclerView.Adapter<PostosAdapter.ViewHolderPosto>() {

    class ViewHolderPosto(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textoNomePosto: AppCompatTextView = itemView.findViewById(R.id.textoNomePostoItem)
        val textoEnderecoPosto: AppCompatTextView = itemView.findViewById(R.id.textoEnderecoPostoItem)
        val textoDistanciaPosto: AppCompatTextView = itemView.findViewById(R.id.textoDistanciaPostoItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPosto =
        ViewHolderPosto(LayoutInflater.from(parent.context).inflate(R.layout.item_posto_clubgas, parent, false))

    override fun onBindViewHolder(holder: ViewHolderPosto, position: Int) {
        val posto = listaPostos[position]
        holder.textoNomePosto.text = posto.postoNome
        holder.textoEnderecoPosto.text = posto.enderecoPosto
        // City and distance share one line: nomeCidade "Campinas" with distancia 3.2 gives
        // "Campinas 3.2km". distancia is printed as stored, with no rounding.
        holder.textoDistanciaPosto.text = "${posto.nomeCidade} ${posto.distancia}km"
        holder.textoDistanciaPosto.setTextColor(context.corPrimaria)
        // The lambda keeps the posto from this bind, so a recycled row reports the station it was
        // last bound to.
        holder.itemView.setOnClickListener { listenerPosto.abrirDetalhesPosto(posto) }
    }

    override fun getItemCount(): Int = listaPostos.size

    fun atualizarLista(lista: List<Posto>) {
        listaPostos = lista
        notifyDataSetChanged()
    }
}
