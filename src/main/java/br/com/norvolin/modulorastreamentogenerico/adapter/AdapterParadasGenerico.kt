/*
 * Binds a fixed list of stops to rows, splitting each Data string into date and time and showing
 * the time with the stop duration. Speed comes preformatted from ClasseParada, direction and
 * ignition go in as given, and a missing address gets fallback text. The list is set once at
 * construction, with no update method.
 */
package br.com.norvolin.modulorastreamentogenerico.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.norvolin.modulorastreamentogenerico.databinding.ItemHistoricoGenericoBinding
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseParada

/** Paradas do veículo no período: início, tempo parado, velocidade, direção, ignição, endereço e coordenadas. */
class AdapterParadasGenerico(
    private val paradas: List<ClasseParada>
) : RecyclerView.Adapter<AdapterParadasGenerico.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHistoricoGenericoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val parada = paradas[position]
        // A null Data becomes empty, and split on an empty string returns one empty element, so
        // first() is always present.
        val dataHora = parada.Data.orEmpty().split(" ")
        holder.binding.textViewDataHistorico.text = dataHora.first()
        // Time and duration share one view: a Data with no space and a null Tempo show " ()".
        holder.binding.textViewHoraHistorico.text = "${dataHora.getOrNull(1).orEmpty()} (${parada.Tempo.orEmpty()})"
        holder.binding.textViewValorVelocidadeHistorico.text = parada.getVelocidadeFormatada()
        holder.binding.textViewValorDirecaoHistorico.text = parada.Direcao
        holder.binding.textViewValorIgnicaoHistorico.text = parada.Ignicao
        // Null and empty addresses both get the fallback text.
        holder.binding.textViewEnderecoHistorico.text = if (parada.Endereco.isNullOrEmpty()) "Sem informações de endereço." else parada.Endereco
        // String templates print a null coordinate as the word null.
        holder.binding.textViewLatitudeLongitudeHistorico.text = "${parada.Latitude}, ${parada.Longitude}"
    }

    override fun getItemCount() = paradas.size

    class ViewHolder(val binding: ItemHistoricoGenericoBinding) : RecyclerView.ViewHolder(binding.root)
}
