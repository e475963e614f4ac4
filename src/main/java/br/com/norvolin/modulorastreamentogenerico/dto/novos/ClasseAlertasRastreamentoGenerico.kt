/*
 * Holds one tracking alert's id, description, status and type in private fields, read through
 * explicit getters. It also derives a notification category by searching the description for fixed
 * substrings.
 */
package br.com.norvolin.modulorastreamentogenerico.dto.novos

import br.com.norvolin.modulorastreamentogenerico.utils.TipoNotificacao

data class ClasseAlertasRastreamentoGenerico(
    private val IdAlerta: Int? = null,
    private val DescricaoAlerta: String? = null,
    private val Status: Boolean? = null,
    private val TipoAlerta: Int? = null
){
    fun getIdAlerta(): Int? {
        return IdAlerta
    }

    fun getDescricaoAlerta(): String? {
        return DescricaoAlerta
    }

    fun getStatus(): Boolean? {
        return Status
    }

    fun getTipoAlerta(): Int? {
        return TipoAlerta
    }

    fun getTipoNotificacao(): TipoNotificacao{
        // Checks run top to bottom and the first substring match wins, so a description containing
        // both "Ignição Ligada" and "Velocidade" yields IGNICAO_LIGADA. A null description fails
        // every `== true` test and falls to DESCONHECIDO.
        return when{
            DescricaoAlerta?.contains("Ignição Ligada") == true -> {
                TipoNotificacao.IGNICAO_LIGADA
            }
            DescricaoAlerta?.contains("Velocidade") == true -> {
                TipoNotificacao.VELOCIDADE
            }
            DescricaoAlerta?.contains("Ancora") == true -> {
                TipoNotificacao.RAIO
            }
            DescricaoAlerta?.contains("Ignição Desligada") == true -> {
                TipoNotificacao.IGNICAO_DESLIGADA
            }
            else -> TipoNotificacao.DESCONHECIDO
        }
    }

}
