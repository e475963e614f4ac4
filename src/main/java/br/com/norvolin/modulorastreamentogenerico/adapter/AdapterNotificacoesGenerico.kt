/*
 * Lists alert settings in a RecyclerView, each with its description, an on or off label and a
 * green or red card chosen from the resources. Icons take the given primary colour, and a tap
 * passes the alert to onAlertaSelecionado. atualizarItens swaps the whole list and redraws every
 * row.
 */
package br.com.norvolin.modulorastreamentogenerico.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.norvolin.modulorastreamentogenerico.R
import br.com.norvolin.modulorastreamentogenerico.databinding.ItemNotificacoesGenericoBinding
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseAlertasRastreamentoGenerico

/** Alertas do veículo (ignição, velocidade, âncora) e se estão ativados. */
class AdapterNotificacoesGenerico(
    private var alertas: List<ClasseAlertasRastreamentoGenerico>,
    private val corPrimaria: Int,
    private val onAlertaSelecionado: ((alerta: ClasseAlertasRastreamentoGenerico) -> Unit)
) : RecyclerView.Adapter<AdapterNotificacoesGenerico.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemNotificacoesGenericoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val alerta = alertas[position]
        // getStatus may be null; comparing to true treats null and false alike as off, so null
        // shows "Desativado" on a cor_erro_medio card.
        val ativado = alerta.getStatus() == true
        holder.binding.iconeNotificacao.setColorFilter(corPrimaria)
        holder.binding.textoNotificacao.text = alerta.getDescricaoAlerta()
        holder.binding.textoStatusIgnicao.text = if (ativado) "Ativado" else "Desativado"
        // Set on every bind, in both cases, so a recycled card never keeps the colour of its
        // previous alert.
        holder.binding.cardStatusIgnicao.setCardBackgroundColor(
            ContextCompat.getColor(holder.binding.root.context, if (ativado) R.color.cor_sucesso_medio else R.color.cor_erro_medio)
        )
        // Captures the alert bound now; each bind replaces the listener, so a recycled row never
        // reports its old alert.
        holder.binding.root.setOnClickListener { onAlertaSelecionado.invoke(alerta) }
    }

    override fun getItemCount() = alertas.size

    fun atualizarItens(novosAlertas: List<ClasseAlertasRastreamentoGenerico>) {
        alertas = novosAlertas
        // Redraws all rows, since the lists are not compared.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemNotificacoesGenericoBinding) : RecyclerView.ViewHolder(binding.root)
}
