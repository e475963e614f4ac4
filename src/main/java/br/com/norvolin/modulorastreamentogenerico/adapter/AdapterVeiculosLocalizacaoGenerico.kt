/*
 * Shows tracked vehicles as cards in a RecyclerView. onCreateViewHolder inflates one row layout
 * per holder, and onBindViewHolder passes the vehicle at that position and the primary colour to
 * the ViewHolder. The ViewHolder fills in the plate, ignition text, brand and model, and address,
 * and sends a tap back through the selection callback. atualizarItens replaces the whole list at
 * once. Exceptions thrown while binding or updating are printed and swallowed.
 */
package br.com.norvolin.modulorastreamentogenerico.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.norvolin.modulorastreamentogenerico.R
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseVeiculoRetornoRastreamentoGenericoNovo
import br.com.norvolin.modulorastreamentogenerico.utils.StatusIgnicao

class AdapterVeiculosLocalizacaoGenerico(
    private var veiculosGenerico: List<ClasseVeiculoRetornoRastreamentoGenericoNovo> = emptyList(),
    private val corPrimaria: Int,
    private val onVeiculoSelecionado: ((veiculo: ClasseVeiculoRetornoRastreamentoGenericoNovo) -> Unit)
) : RecyclerView.Adapter<AdapterVeiculosLocalizacaoGenerico.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_veiculos_generico, parent, false))
    }

    /**
     * If binding throws, the error is only printed, so the row keeps whatever its recycled views
     * last showed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = try {
        holder.configurarLayout(veiculosGenerico[position], corPrimaria){
            onVeiculoSelecionado.invoke(it)
        }
    } catch (e:Exception){
        e.printStackTrace()
    }

    override fun getItemCount() = veiculosGenerico.size

    /**
     * The removal of the old size is reported before the field is reassigned, and the insertion of
     * the new size after, so the counts match. For example, 3 old and 5 new vehicles give a
     * removal of positions 0 to 2, then an insertion of 0 to 4.
     */
    fun atualizarItens(veiculos: List<ClasseVeiculoRetornoRastreamentoGenericoNovo>){
        try {
            // An empty old list reports no removal at all.
            if (veiculosGenerico.isNotEmpty()) {
                notifyItemRangeRemoved(0, veiculosGenerico.size)
            }
            veiculosGenerico = veiculos
            notifyItemRangeInserted(0, veiculosGenerico.size)
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textoPlaca: AppCompatTextView = itemView.findViewById(R.id.textoPlacaVeiculoItemAdapterGenerico)
        private val textoMarcaModelo: AppCompatTextView =
            itemView.findViewById(R.id.textoMarcaModeloVeiculoIGenerico)
        private val imagemVeiculo: AppCompatImageView = itemView.findViewById(R.id.imagemVeiculo)
        private val textoStatus: AppCompatTextView = itemView.findViewById(R.id.textoStatus)
        private val cardViewStatus: CardView = itemView.findViewById(R.id.cardStatus)
        private val textoEnderecoPlaca: AppCompatTextView = itemView.findViewById(R.id.textoEnderecoPlaca)

        fun configurarLayout(veiculo: ClasseVeiculoRetornoRastreamentoGenericoNovo, corPrimaria: Int, onVeiculoSelecionado: ((veiculo: ClasseVeiculoRetornoRastreamentoGenericoNovo) -> Unit)) = try {
            // Tints the vehicle icon with the colour the adapter was built with.
            imagemVeiculo.setColorFilter(corPrimaria)

            textoPlaca.text = veiculo.Placa
            textoStatus.text = veiculo.Ignicao
            textoMarcaModelo.text = String.format("%s - %s", veiculo.MarcaVeiculo , veiculo.ModeloVeiculo)
            // A null or empty street shows the fixed fallback message instead.
            textoEnderecoPlaca.text = if (veiculo.Logradouro.isNullOrEmpty())
                "Sem informações de endereço." else veiculo.Logradouro
            // Only LIGADA and DESLIGADA set a card colour. Any other status leaves the colour the
            // recycled card already had.
            if(veiculo.getStatusIgnicao() == StatusIgnicao.LIGADA) {
                cardViewStatus.setCardBackgroundColor(ContextCompat.getColor(textoPlaca.context, R.color.cor_sucesso_medio))
            } else if(veiculo.getStatusIgnicao() == StatusIgnicao.DESLIGADA) {
                cardViewStatus.setCardBackgroundColor(ContextCompat.getColor(textoPlaca.context, R.color.cor_erro_medio))
            }

            // The listener is replaced on every bind, so a tap reports the vehicle currently bound
            // to this row.
            itemView.setOnClickListener {
                onVeiculoSelecionado.invoke(veiculo)
            }
        } catch (e:Exception){
            e.printStackTrace()
        }

    }

}
