package br.com.norvolin.modulorastreamentosoftruck.objetodominio

import java.io.Serializable

/** A Softruck vehicle; model and situation come from the member's SGA vehicle of the same plate. */
class ClasseVeiculoSoftruck(
    val plate: String? = null,
    var model: String? = null,
    var situacao: String? = null
) : Serializable
