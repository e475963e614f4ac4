/*
 * Holds IdBeneficio, CodigoAssociacao, CpfAssociado, LatitudeUsuario, LongitudeUsuario and a
 * ClasseEntradaSessaoAplicativo, with a plain getter and setter for each. It shares the
 * association, CPF, session and coordinate fields of ClasseEntradaBeneficios but carries a single
 * IdBeneficio in place of ListaCategorias.
 */
package br.com.norvolin.modulobeneficios.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaConsumirQRCode {
    /**
     * An int that reads 0 until set, with no check that it is positive.
     */
    private int IdBeneficio;
    private int CodigoAssociacao;
    private String CpfAssociado;
    /**
     * The coordinates stay Strings as given; no parsing is done here.
     */
    private String LatitudeUsuario;
    private String LongitudeUsuario;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getIdBeneficio() {
        return IdBeneficio;
    }

    public void setIdBeneficio(int idBeneficio) {
        IdBeneficio = idBeneficio;
    }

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

    public String getLatitudeUsuario() {
        return LatitudeUsuario;
    }

    public void setLatitudeUsuario(String latitudeUsuario) {
        LatitudeUsuario = latitudeUsuario;
    }

    public String getLongitudeUsuario() {
        return LongitudeUsuario;
    }

    public void setLongitudeUsuario(String longitudeUsuario) {
        LongitudeUsuario = longitudeUsuario;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
