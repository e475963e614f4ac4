/*
 * Minimal request input carrying just the association code and the app session, for calls that
 * need nothing else. The session has its own association code field, and nothing here copies one
 * into the other, so each must be set separately.
 */
package br.com.norvolin.genericos.objetodominio;

public class ClasseEntradaGenerica {
    private int CodigoAssociacao;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
