package br.com.norvolin.modulorastreamentosoftruck.dto

import br.com.norvolin.modulorastreamentosoftruck.objetodominio.ClasseVeiculoSoftruck
import java.io.Serializable

/** A page of the account's vehicles ("data" of the vehicle list). */
class ClasseEntradaListaVeiculosSoftruck(
    val rows: List<ClasseVeiculoSoftruck> = ArrayList(),
    val current_page: Int = 0,
    val total_pages: Int = 0
) : Serializable
