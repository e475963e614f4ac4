/*
 * Names eleven constants, each joining a category prefix (Assistencia, ClubeDesconto or
 * Rastreamento) with the name that follows it.
 */
package br.com.norvolin.genericos.sessao;

public enum UrlConsumo {
    AssistenciaAID,
    AssistenciaMCK,
    AssistenciaWebAssist,
    ClubeDescontoClubGas,
    ClubeDescontoLeCupon,
    RastreamentoGetrak,
    RastreamentoIter,
    RastreamentoMundo7,
    RastreamentoPower,
    RastreamentoSoftruck,
    RastreamentoSuntech
}
