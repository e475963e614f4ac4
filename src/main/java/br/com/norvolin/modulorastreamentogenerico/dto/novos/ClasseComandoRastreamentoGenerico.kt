/*
 * Holds one tracking command's id, description, user, model id and sent and received values in
 * private fields, read through explicit getters. The class is Serializable, and it derives a
 * command type from the description.
 */
package br.com.norvolin.modulorastreamentogenerico.dto.novos

import br.com.norvolin.modulorastreamentogenerico.utils.TipoComando

import java.io.Serializable

data class ClasseComandoRastreamentoGenerico(
    private val IdComando: Int? = null,
    private val DescricaoComando: String? = null,
    private val Usuario: String? = null,
    private val IdModelo: Int? = null,
    private val Enviado: String? = null,
    private val Recebido: String? = null
) : Serializable{
    fun getIdComando(): Int? {
        return IdComando
    }
    fun getDescricaoComando(): String? {
        return DescricaoComando
    }
    fun getUsuario(): String? {
        return Usuario
    }
    fun getIdModelo(): Int? {
        return IdModelo
    }
    fun getEnviado(): String? {
        return Enviado
    }
    fun getRecebido(): String? {
        return Recebido
    }

    fun getTipoComando(): TipoComando{
        // Matching compares the whole description exactly, so "bloqueio" or "Bloqueio total" map
        // to DESCONHECIDO, and so does null.
        return when(DescricaoComando){
            "Bloqueio" -> TipoComando.BLOQUEIO
            "Posição" -> TipoComando.POSICAO
            "Desbloqueio" -> TipoComando.DESBLOQUEIO
            else -> TipoComando.DESCONHECIDO
        }
    }
}
