/*
 * Mutable holder with a getter and a setter for each field. The two ints stay 0 and the session
 * stays null until set, and nothing checks them.
 */
package br.com.norvolin.modulorastreamentogenerico.dto.novos;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

/** Campos comuns a toda requisição do rastreamento genérico: a associação, o módulo (rastreador) e a sessão do aplicativo. */
public class ClasseSaidaRastreamentoGenerico {
    private int codigoAssociacao;
    private int idAssociacaoModulo;
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

    public int getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public int getIdAssociacaoModulo() {
        return idAssociacaoModulo;
    }

    public void setIdAssociacaoModulo(int idAssociacaoModulo) {
        this.idAssociacaoModulo = idAssociacaoModulo;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }
}
