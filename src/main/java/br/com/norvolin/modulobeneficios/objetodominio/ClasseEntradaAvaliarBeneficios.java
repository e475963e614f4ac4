/*
 * Holds CodigoAssociacao, IdBeneficio, CpfAssociado, AvaliacaoUsuario and a
 * ClasseEntradaSessaoAplicativo, each behind a getter and setter that pass the value through
 * unchanged.
 */
package br.com.norvolin.modulobeneficios.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaAvaliarBeneficios {
    private int CodigoAssociacao;
    private int IdBeneficio;
    private String CpfAssociado;
    /**
     * An int with no range check, so 0, negatives or any large value are stored as given;
     * ClasseBeneficio keeps its AvaliacaoUsuario as a String instead.
     */
    private int AvaliacaoUsuario;
    /**
     * Stores the reference it is given, so later changes to that object show through here; null
     * until set.
     */
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public int getIdBeneficio() {
        return IdBeneficio;
    }

    public void setIdBeneficio(int idBeneficio) {
        IdBeneficio = idBeneficio;
    }

    public String getCpfAssociado() {
        return CpfAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public int getAvaliacaoUsuario() {
        return AvaliacaoUsuario;
    }

    public void setAvaliacaoUsuario(int avaliacaoUsuario) {
        AvaliacaoUsuario = avaliacaoUsuario;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
