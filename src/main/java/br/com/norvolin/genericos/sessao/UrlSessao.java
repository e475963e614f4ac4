/*
 * Names sixteen constants in the same prefix-plus-name form. Besides the plain provider names, it
 * also has the Padrao, AppExterno and LinkExterno variants and EventoPadrao.
 */
package br.com.norvolin.genericos.sessao;

public enum UrlSessao {
    AssistenciaAID,
    AssistenciaMCK,
    AssistenciaPadrao,
    AssistenciaWebAssist,
    ClubeDescontoAppExterno,
    ClubeDescontoClubGas,
    ClubeDescontoLeCupon,
    ClubeDescontoLinkExterno,
    EventoPadrao,
    RastreamentoAppExterno,
    RastreamentoGetrak,
    RastreamentoIter,
    RastreamentoLinkExterno,
    RastreamentoMundo7,
    RastreamentoPower,
    RastreamentoSuntech
}
