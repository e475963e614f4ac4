/*
 * Lists one station's fuel prices in a RecyclerView, sorted once when the adapter is built. Each
 * row shows the fuel's name, its pump price and its ClubGas price, and the ClubGas price is tinted
 * with the activity's primary color.
 */
package br.com.norvolin.moduloclubgas.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.moduloclubgas.R
import br.com.norvolin.moduloclubgas.objetodominio.PrecoCombustivel

/** Os preços de cada combustível do posto, na ordem do ClubGas: o da bomba e o com desconto. */
class PrecoCombustivelAdapter(val context: BaseActivity, listaPrecos: List<PrecoCombustivel>)
    : RecyclerView.Adapter<PrecoCombustivelAdapter.ViewHolderPreco>() {

    /**
     * The order is fixed here, and sortedBy returns a new list, so later changes to the passed
     * list are not seen. An ordemPreco that is not an integer sorts as 0: "2", "x", "1" become
     * "x", "1", "2". Equal keys keep their given order.
     */
    private val precos = listaPrecos.sortedBy { it.ordemPreco.toIntOrNull() ?: 0 }

    class ViewHolderPreco(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textoTitulo: AppCompatTextView = itemView.findViewById(R.id.textoTituloCombustivel)
        val textoPrecoBomba: AppCompatTextView = itemView.findViewById(R.id.textoPrecoBomba)
        val textoPrecoClubGas: AppCompatTextView = itemView.findViewById(R.id.textoPrecoClubGas)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPreco =
        ViewHolderPreco(LayoutInflater.from(parent.context).inflate(R.layout.item_preco_combustivel, parent, false))

    override fun onBindViewHolder(holder: ViewHolderPreco, position: Int) {
        val preco = precos[position]
        holder.textoTitulo.text = preco.titulo
        // Both prices get the "R$ " prefix and are shown as stored, with no number formatting.
        holder.textoPrecoBomba.text = "R$ ${preco.precoBomba}"
        holder.textoPrecoClubGas.text = "R$ ${preco.precoClubGas}"
        holder.textoPrecoClubGas.setTextColor(context.corPrimaria)
    }

    override fun getItemCount(): Int = precos.size
}
