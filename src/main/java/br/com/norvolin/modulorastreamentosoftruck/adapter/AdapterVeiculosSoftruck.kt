/*
 * Shows a list of vehicles as RecyclerView rows with plate, model and status, tinted with the
 * hosting activity's primary color. The host passes in two callbacks. One receives the plate of a
 * tapped row. The other is called whenever the last row is bound, so that more vehicles can be
 * loaded. Each bind reads the list by position, and any error during a bind is printed, leaving
 * that row only partly filled.
 */
package br.com.norvolin.modulorastreamentosoftruck.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.norvolin.genericos.controllers.BaseActivity
import br.com.norvolin.modulorastreamentosoftruck.R
import br.com.norvolin.modulorastreamentosoftruck.objetodominio.ClasseVeiculoSoftruck

class AdapterVeiculosSoftruck(
    private val context: Context,
    private val listaVeiculos: List<ClasseVeiculoSoftruck>,
    private val interfaceSelecaoItem: InterfaceSelecaoItem,
    private val interfaceUltimoVeiculoCarregado: InterfaceUltimoVeiculoCarregado
) : RecyclerView.Adapter<AdapterVeiculosSoftruck.ViewHolder>() {

    /**
     * Looks up each child view once when the row is created, so later binds reuse these references
     * instead of searching the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val constraintLayoutDadosVeiculoPadrao: ConstraintLayout = itemView.findViewById(R.id.constraintLayoutDadosVeiculoPadrao)
        val textoPlacaVeiculoItemAdapterPadrao: AppCompatTextView = itemView.findViewById(R.id.textoPlacaVeiculoItemAdapterPadrao)
        val textoModeloVeiculoItemAdapterPadrao: AppCompatTextView = itemView.findViewById(R.id.textoModeloVeiculoItemAdapterPadrao)
        val textoSituacaoVeiculoAdapterPadrao: AppCompatTextView = itemView.findViewById(R.id.textoSituacaoVeiculoAdapterPadrao)
        val textoSelecionarItem: AppCompatTextView = itemView.findViewById(R.id.textoSelecionarItem)
        val imagemVeiculoPadrao: AppCompatImageView = itemView.findViewById(R.id.imagemVeiculoPadrao)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_padrao_veiculos, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The context must be a BaseActivity for corPrimaria; any other context throws here
            // and the row keeps its previous contents.
            val baseActivity = context as BaseActivity
            val classeVeiculoSoftruck = listaVeiculos[position]

            holder.textoPlacaVeiculoItemAdapterPadrao.text = classeVeiculoSoftruck.plate
            holder.textoSelecionarItem.text = "Rastrear"
            holder.textoModeloVeiculoItemAdapterPadrao.text = classeVeiculoSoftruck.model ?: ""
            holder.textoSituacaoVeiculoAdapterPadrao.text = classeVeiculoSoftruck.situacao ?: ""
            holder.textoSelecionarItem.setTextColor(baseActivity.corPrimaria)
            holder.textoSituacaoVeiculoAdapterPadrao.setTextColor(baseActivity.corPrimaria)
            // mutate() gives this row's background its own drawable state, so the tint does not
            // carry over to other views sharing that drawable.
            holder.imagemVeiculoPadrao.background.mutate().setTint(baseActivity.corPrimaria)

            // The listener captures this bind's vehicle and is replaced on rebinding, so a tap
            // reports the plate shown; a null plate is sent as an empty string.
            holder.constraintLayoutDadosVeiculoPadrao.setOnClickListener {
                interfaceSelecaoItem.placaSelecionada(classeVeiculoSoftruck.plate ?: "")
            }

            // Reaching the last vehicle asks for the next page
            if(classeVeiculoSoftruck == listaVeiculos.last()){
                // The check uses ==, so it relies on the vehicle's equals, and it fires again each
                // time the last row is rebound, for example after scrolling back to it.
                interfaceUltimoVeiculoCarregado.carregarPaginacao()
            }
        } catch (error : Exception) {
            error.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return try {
            listaVeiculos.size
        } catch (error : Exception) {
            error.printStackTrace()
            0
        }
    }
}
