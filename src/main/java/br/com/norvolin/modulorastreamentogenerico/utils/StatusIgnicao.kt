/*
 * Ties each of the two ignition states to a color resource id, and each constant overrides the
 * abstract cor property.
 */
package br.com.norvolin.modulorastreamentogenerico.utils

import br.com.norvolin.modulorastreamentogenerico.R

enum class StatusIgnicao {
    LIGADA {
        override val cor: Int
            get() = R.color.cor_sucesso_medio
    },
    DESLIGADA {
        override val cor: Int
            get() = R.color.cor_erro_medio
    };

    abstract val cor: Int
}
