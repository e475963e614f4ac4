/*
 * A plain holder with one getter and setter per field and no checks. Both the CPF and the e-mail
 * are plain strings whose format is not validated here.
 */
package br.com.norvolin.moduloindicacao.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

/** Pedido de Indicacao/ConsultarIndicacoesAssociado: o associado que indicou. */
public class ClasseHistoricoIndicacao {
    /**
     * If this object is serialized by field name, as Gson does by default, these upper-case names
     * are the keys, so renaming a field changes the payload.
     */
    private int CodigoAssociacao;
    private String CpfAssociado;
    private String EmailAssociado;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public String getCpfAssociado() {
        return CpfAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public String getEmailAssociado() {
        return EmailAssociado;
    }

    public void setEmailAssociado(String emailAssociado) {
        EmailAssociado = emailAssociado;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
