/*
 * Event payload with a returned string in retornoIP and an error text in mensagemErro.
 */
package br.com.norvolin.genericos.repositorio.evento;

public class EventoRetornoEnderecoIP {
    public String retornoIP;
    public String mensagemErro;
}
