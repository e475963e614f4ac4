/*
 * Holds one vehicle's tracking record as optional text fields and derives an ignition status and a
 * map marker icon from it. The icon depends on the ignition mapping, so changing the accepted
 * spellings also changes which pin is drawn.
 */
package br.com.norvolin.modulorastreamentogenerico.dto

import br.com.norvolin.modulorastreamentogenerico.R
import br.com.norvolin.modulorastreamentogenerico.utils.StatusIgnicao
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.io.Serializable

/**
 * Every field has a default of null or false, so the class can be built from any subset of values,
 * and numbers such as Latitude or Velocidade stay as text for callers to parse.
 */
data class ClasseVeiculoRetornoRastreamentoGenericoNovo(
    val Id: String? = null,
    val IdentificadorVeiculo: String? = null,
    val Placa: String? = null,
    val Chassi: String? = null,
    val SituacaoVeiculo: String? = null,
    val AnoModelo: String? = null,
    val TipoVeiculo: String? = null,
    val ModeloVeiculo: String? = null,
    val MarcaVeiculo: String? = null,
    val AlertaDeIgnicao: Boolean = false,
    val Ignicao: String? = null,
    val CorVeiculo: String? = null,
    val CodigoDoEquipamento: String? = null,
    val AlertaDeAncora: Boolean = false,
    val NomeDoCondutor: String? = null,
    val Latitude: String? = null,
    val Longitude: String? = null,
    val Velocidade: String? = null,
    val NumeroDoSatelite: String? = null,
    val Logradouro: String? = null,
    val UltimaTransmissao: String? = null,
    val PrecissaoSinal: String? = null,
    val VoltagemBateria: String? = null,
    val Hodometro: String? = null,
    val VelocidadeAtual: String? = null,
    val VelocidadeMaxima: String? = null,
    val TempoDeMotorLigado: String? = null
) : Serializable {
    /**
     * Matching is exact and case-sensitive, so "ligada" or " LIGADA" with a space yields
     * DESLIGADA.
     */
    fun getStatusIgnicao(): StatusIgnicao {
        // Unknown or missing ignition values are treated as off
        return when (Ignicao) {
            "LIGADA" -> StatusIgnicao.LIGADA
            "LIGADO" -> StatusIgnicao.LIGADA
            "DESLIGADA" -> StatusIgnicao.DESLIGADA
            "DESLIGADO" -> StatusIgnicao.DESLIGADA
            else -> StatusIgnicao.DESLIGADA
        }
    }

    /**
     * Ignicao "LIGADO" maps to LIGADA and picks the "ligado" pin. BitmapDescriptorFactory needs
     * the Maps SDK initialized before this is called.
     */
    fun getIconePin(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(
            if (getStatusIgnicao() == StatusIgnicao.LIGADA) R.drawable.icone_pin_veiculo_ligado
            else
                R.drawable.icone_pin_veiculo_desligado
        )
    }
}
