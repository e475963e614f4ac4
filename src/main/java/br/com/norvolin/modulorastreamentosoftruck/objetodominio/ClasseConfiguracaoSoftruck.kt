package br.com.norvolin.modulorastreamentosoftruck.objetodominio

import java.io.Serializable

/** The Softruck module (title and platform address) and, once logged in, the token and the vehicles loaded so far. */
class ClasseConfiguracaoSoftruck(val tituloModulo: String?, url: String?) : Serializable {
    val url: String = url ?: ""
    var token: String = ""
    var listaVeiculos: MutableList<ClasseVeiculoSoftruck> = ArrayList()
}
