package br.com.norvolin.moduloclubgas.objetodominio

import androidx.annotation.Keep
import java.io.Serializable

//MantemDados
@Keep
data class Posto(
    val id: String = "",
    val latitude: Double = 0.00,
    val longitude: Double = 0.00,
    val distancia: Double = 0.00,
    val postoNome: String = "",
    val horarioFechamento: String = "",
    val horarioAbertura: String = "",
    val fotoBandeiraPosto: String = "",
    val fotoLogoPosto: String = "",
    val nomeCidade: String = "",
    val enderecoPosto: String = "",
    val cidadeEstado: String = "",
    val observacoes: List<Observacao> = listOf(),
    val precoCombustivel: List<PrecoCombustivel> = listOf(),
) : Serializable
