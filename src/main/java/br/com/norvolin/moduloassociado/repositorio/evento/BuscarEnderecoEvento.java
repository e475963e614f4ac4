/*
 * Public String result, not a JsonObject as in the other events, plus an error message.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

public class BuscarEnderecoEvento {
    public String retornoEndereco;
    public String mensagemErro;
}
