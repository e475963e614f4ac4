/*
 * Lists Abastecimento records in a RecyclerView and asks listenerPaginacao for more when the last
 * row is bound. tamanhoAoPedirMais remembers the list size at the last request, so the same size
 * never triggers a request twice; atualizarLista swaps in a new list and redraws. The savings text
 * comes from economia, which parses pt-BR amounts.
 */
package br.com.norvolin.moduloclubgas.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norvolin.moduloclubgas.databinding.ItemAdapterAbastecimentoBinding
import br.com.norvolin.moduloclubgas.objetodominio.Abastecimento
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/** Os abastecimentos do histórico; ao mostrar o último item, pede a página seguinte (uma vez por tamanho da lista). */
class AbastecimentoAdapter(private var listaAbastecimentos: MutableList<Abastecimento>, val listenerPaginacao: ListenerPaginacao)
    : RecyclerView.Adapter<AbastecimentoAdapter.ViewHolderAbastecimento>() {

    /**
     * -1 means no request yet, so the first bind of the last row always asks.
     */
    private var tamanhoAoPedirMais = -1

    class ViewHolderAbastecimento(val binding: ItemAdapterAbastecimentoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAbastecimento =
        ViewHolderAbastecimento(ItemAdapterAbastecimentoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolderAbastecimento, position: Int) {
        val abastecimento = listaAbastecimentos[position]
        holder.binding.apply {
            textoNomePostoAbastecido.text = abastecimento.nomePosto
            textoDataHoraAbastecimento.text = abastecimento.dataAbastecimento
            textoNomeCombustivelAbastecido.text = abastecimento.nomeCombustivel
            textoPlaca.text = abastecimento.placa
            textoLitrosAbastecidos.text = "${abastecimento.qtdLitrosAbastecido} L"
            textoValorAbastecido.text = "R$ ${abastecimento.totalPrecoClubGas}"
            textoValorEconomizadoAbastecimento.text =
                "Economia R$ ${economia(abastecimento.totalPrecoBomba, abastecimento.totalPrecoClubGas)}"
        }
        /**
         * With 20 items, binding position 19 sets this to 20 and asks once; scrolling back to 19
         * does not ask again until the list grows, say to 40. atualizarLista does not reset the
         * value.
         */
        if (position == itemCount - 1 && itemCount != tamanhoAoPedirMais) {
            tamanhoAoPedirMais = itemCount
            listenerPaginacao.carregarItens()
        }
    }

    override fun getItemCount(): Int = listaAbastecimentos.size

    fun atualizarLista(lista: MutableList<Abastecimento>) {
        listaAbastecimentos = lista
        notifyDataSetChanged()
    }

    /** Preço da bomba menos o preço ClubGas, valores no formato "1.234,56". */
    private fun economia(precoBomba: String, precoClubGas: String): String {
        val formato = NumberFormat.getNumberInstance(Locale("pt", "BR")).apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }
        return try {
            // Parses both values to Numbers, turns them into BigDecimal through toString,
            // subtracts, and formats with two decimals: "100,00" and "95,50" give "4,50". A parse
            // failure returns "", leaving the text as "Economia R$ ".
            formato.format(BigDecimal(formato.parse(precoBomba).toString()) - BigDecimal(formato.parse(precoClubGas).toString()))
        } catch (e: Exception) {
            ""
        }
    }
}
