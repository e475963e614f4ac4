/*
 * Callback interface that hands a Posto to the implementer to open its details.
 */
package br.com.norvolin.moduloclubgas.adapter

import br.com.norvolin.moduloclubgas.objetodominio.Posto

interface ListenerPosto {
    fun abrirDetalhesPosto(posto: Posto)
}
