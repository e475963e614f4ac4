/*
 * Lists four command kinds as a plain enum with no attached data.
 */
package br.com.norvolin.modulorastreamentogenerico.utils

enum class TipoComando {
    BLOQUEIO, DESBLOQUEIO, POSICAO, DESCONHECIDO
}
