/*
 * Names a command to run, by numeric model and command ids, for a vehicle and user.
 */
package br.com.norvolin.modulorastreamentogenerico.dto.novos

data class ClasseExecutarComandoDTO(
    var identificadorVeiculo: String? = null,
    var idModelo: Int? = null,
    var idComando: Int? = null,
    var usuario: String? = null
): ClasseSaidaRastreamentoGenerico()
