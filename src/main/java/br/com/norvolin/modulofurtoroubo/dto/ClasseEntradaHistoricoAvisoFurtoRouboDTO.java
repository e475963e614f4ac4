/*
 * Request body for the notice history lookup, identified by association code, member CPF and app
 * session. It has setters only and no getters.
 */
package br.com.norvolin.modulofurtoroubo.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaHistoricoAvisoFurtoRouboDTO {
    /**
     * A primitive int, so if it is never set it is sent as 0 rather than left out.
     */
    private int CodigoAssociacao;
    private String CpfAssociado;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
