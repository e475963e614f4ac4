/*
 * Binds a fixed list of position reports to rows: date and time split from one string, address
 * with a fallback text, preformatted speed and battery, and an ignition colour applied to both a
 * bar and an icon. The list is given at construction and has no update method, so new data needs a
 * new adapter.
 */
package br.com.norvolin.modulorastreamentogenerico.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.norvolin.modulorastreamentogenerico.databinding.ItemHistoricoVeiculoGenericoBinding
import br.com.norvolin.modulorastreamentogenerico.dto.ClassePosicaoRelatorio

/** Posições do veículo no período: data, hora, endereço, velocidade, bateria e a ignição em cor. */
class AdapterHistoricoPosicoesGenerico(
    private val posicoes: List<ClassePosicaoRelatorio>
) : RecyclerView.Adapter<AdapterHistoricoPosicoesGenerico.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHistoricoVeiculoGenericoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val posicao = posicoes[position]
        // A null Data becomes empty, and splitting an empty string still yields one empty element,
        // so first() never throws.
        val dataHora = posicao.Data.orEmpty().split(" ")
        holder.binding.textoDataPosicao.text = dataHora.first()
        // getOrNull(1) leaves the hour blank when Data has no space, instead of throwing.
        holder.binding.textoHoraPosicao.text = dataHora.getOrNull(1).orEmpty()
        // Null and empty addresses both get the fallback text.
        holder.binding.textoEnderecoPosicao.text = if (posicao.Endereco.isNullOrEmpty()) "Sem informações de endereço." else posicao.Endereco
        holder.binding.textoVelocidadePosicao.text = posicao.velocidadeFormatada
        holder.binding.textoBateriaPosicao.text = posicao.bateriaFormatada
        // statusIgnicao.cor must be a colour resource id; ContextCompat resolves it against the
        // row's context.
        val cor = ContextCompat.getColor(holder.binding.root.context, posicao.statusIgnicao.cor)
        holder.binding.viewStatusIgnicao.setBackgroundColor(cor)
        // The same resolved colour goes to the bar and the icon so both always agree.
        holder.binding.imageViewStatusIgnicao.setColorFilter(cor)
    }

    override fun getItemCount() = posicoes.size

    class ViewHolder(val binding: ItemHistoricoVeiculoGenericoBinding) : RecyclerView.ViewHolder(binding.root)
}
