/*
 * Binds each ClasseVeiculo of a fixed list to an item row showing plate, model and situation,
 * tinted with the hosting BaseActivity's corPrimaria. Tapping a row passes that vehicle's placa to
 * listenerVeiculo.gerarCartaoVirtual.
 */
package br.com.norvolin.moduloclubgas.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo
import br.com.norvolin.moduloclubgas.databinding.ItemAdapterVeiculoBinding

class VeiculosAdapter(val context: BaseActivity, val listaVeiculos: List<ClasseVeiculo> = listOf(), val listenerVeiculo: ListenerVeiculo)
    : RecyclerView.Adapter<VeiculosAdapter.ViewHolderVeiculos>() {
    class ViewHolderVeiculos(val binding: ItemAdapterVeiculoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderVeiculos {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemAdapterVeiculoBinding.inflate(layoutInflater, parent, false)
        return ViewHolderVeiculos(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderVeiculos, position: Int) {
        try {
            val veiculo = listaVeiculos[position]
            holder.binding.apply {
                textoPlacaVeiculoItemAdapterPadrao.text = veiculo.placa
                textoModeloVeiculoItemAdapterPadrao.text = veiculo.modelo
                textoSituacaoVeiculoAdapterPadrao.text = veiculo.situacao

                textoSituacaoVeiculoAdapterPadrao.setTextColor(context.corPrimaria)
                // mutate() keeps the tint on this row's background from spreading to other views
                // that share the same drawable state.
                imagemVeiculoPadrao.background.mutate().setTint(context.corPrimaria)
            }
            // Set on every bind, replacing the listener left from the holder's previous item, so a
            // recycled row reports the plate of the vehicle now at this position.
            holder.itemView.setOnClickListener {
                listenerVeiculo.gerarCartaoVirtual(veiculo.placa)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * listaVeiculos defaults to an empty list, giving zero rows when no list is passed.
     */
    override fun getItemCount(): Int = listaVeiculos.size
}
