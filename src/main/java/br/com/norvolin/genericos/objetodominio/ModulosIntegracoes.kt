/*
 * Holds integration modules grouped by type and returns only the active ones per type.
 * getIntegracoesAtivas joins them in a fixed order: assistance, tracking, discount club, chat,
 * then at most one ClubGas module.
 */
package br.com.norvolin.genericos.objetodominio

data class ModulosIntegracoes(
    private val MODULO_ASSISTENCIA: List<Modulo> = emptyList(),
    private val MODULO_RASTREAMENTO: List<Modulo> = emptyList(),
    private val MODULO_CHATONLINE: List<Modulo> = emptyList(),
    private val MODULO_CLUBE_DESCONTO: List<Modulo> = emptyList(),
    private val MODULO_CLUBGAS: List<Modulo> = emptyList(),
) {

    fun getAssistenciasAtivas(): List<Modulo> {
        var ativo = MODULO_ASSISTENCIA.filter { it.isAtivo }

        // For example, if there are two assistance modules and both are inactive, the result is
        // the single default entry, so this list is never empty.
        if (ativo.isNullOrEmpty()) {
            ativo = listOf(
                // Padrão caso nenhuma esteja ativa: Assistência sempre é ativo
                Modulo("MODULO_ASSISTENCIA_PADRAO", "MODULO_ASSISTENCIA", "Assistência 24h", true, false, 0, true, 1)
            )
        }

        return ativo
    }

    fun getRastreamentosAtivos(): List<Modulo> {
        return MODULO_RASTREAMENTO.filter { it.isAtivo }
    }

    fun getClubeDeDescontosAtivos(): List<Modulo> {
        return MODULO_CLUBE_DESCONTO.filter { it.isAtivo }
    }

    fun getChatsOnlineAtivos(): List<Modulo> {
        return MODULO_CHATONLINE.filter { it.isAtivo }
    }

    /**
     * Only the first active module is returned, and any later active ones are ignored; the result
     * is null when none is active.
     */
    fun getClubGasAtivo(): Modulo? {
        return MODULO_CLUBGAS.firstOrNull { it.isAtivo }
    }

    fun getIntegracoesAtivas(): List<Modulo> {

        // Because assistance falls back to its default, the combined list always holds at least
        // one module.
        return buildList {
            addAll(getAssistenciasAtivas())
            addAll(getRastreamentosAtivos())
            addAll(getClubeDeDescontosAtivos())
            addAll(getChatsOnlineAtivos())
            getClubGasAtivo()?.let { add(it) }
        }
    }
}
