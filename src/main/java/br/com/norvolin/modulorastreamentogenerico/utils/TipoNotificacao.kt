/*
 * Lists five notification kinds as a plain enum that carries no data.
 */
package br.com.norvolin.modulorastreamentogenerico.utils

enum class TipoNotificacao {
    IGNICAO_LIGADA,
    VELOCIDADE,
    RAIO,
    IGNICAO_DESLIGADA,
    DESCONHECIDO
}
