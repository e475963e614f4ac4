/*
 * Lists command entries in a RecyclerView, tinting each icon with the given primary colour and
 * passing the tapped entry to onComandoSelecionado. Each row's detail line follows two nullable
 * timestamps, sent and received. atualizarItens swaps the whole list and redraws every row.
 */
package br.com.norvolin.modulorastreamentogenerico.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.norvolin.modulorastreamentogenerico.databinding.ItemComandoGenericoBinding
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseComandoRastreamentoGenerico

/** Comandos do veículo (bloqueio, desbloqueio...), com o último envio de cada um. */
class AdapterComandosGenerico(
    private var comandos: List<ClasseComandoRastreamentoGenerico>,
    private val corPrimaria: Int,
    private val onComandoSelecionado: ((comando: ClasseComandoRastreamentoGenerico) -> Unit)
) : RecyclerView.Adapter<AdapterComandosGenerico.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemComandoGenericoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comando = comandos[position]
        // Re-applied on every bind, so a recycled icon never keeps another tint.
        holder.binding.iconeComando.setColorFilter(corPrimaria)
        holder.binding.textoComando.text = comando.getDescricaoComando()
        // getEnviado null gives "Toque para enviar" whatever getRecebido holds; sent with no
        // receipt gives the waiting text; both set show both times as returned.
        holder.binding.textoDetalhesComando.text = when {
            comando.getEnviado() == null -> "Toque para enviar"
            comando.getRecebido() == null -> "Enviado em ${comando.getEnviado()}, aguardando o rastreador"
            else -> "Enviado em ${comando.getEnviado()}, recebido em ${comando.getRecebido()}"
        }
        // Captures the entry bound now; each bind replaces the listener, so a recycled row never
        // fires for its old entry.
        holder.binding.root.setOnClickListener { onComandoSelecionado.invoke(comando) }
    }

    /**
     * comandos is a non-null Kotlin List, so no null case is needed here.
     */
    override fun getItemCount() = comandos.size

    fun atualizarItens(novosComandos: List<ClasseComandoRastreamentoGenerico>) {
        comandos = novosComandos
        // Redraws all rows, since the adapter does not compare old and new lists.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemComandoGenericoBinding) : RecyclerView.ViewHolder(binding.root)
}
