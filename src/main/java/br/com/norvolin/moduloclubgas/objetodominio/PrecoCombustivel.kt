package br.com.norvolin.moduloclubgas.objetodominio

import androidx.annotation.Keep
import java.io.Serializable

//MantemDados
@Keep
data class PrecoCombustivel(
    val id: String = "",
    val precoClubGas: String = "",
    val precoBomba: String = "",
    val titulo: String = "",
    val ordemPreco: String = "",
) : Serializable
