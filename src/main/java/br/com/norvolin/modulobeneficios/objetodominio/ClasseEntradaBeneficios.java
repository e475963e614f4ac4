/*
 * Holds CodigoAssociacao, a ListaCategorias of Integers, CpfAssociado, a
 * ClasseEntradaSessaoAplicativo, and LatitudeUsuario and LongitudeUsuario as Strings, each through
 * a plain getter and setter.
 */
package br.com.norvolin.modulobeneficios.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

import java.util.List;

public class ClasseEntradaBeneficios {
    private int CodigoAssociacao;
    /**
     * The setter keeps the list it is given and the getter returns that same list, so edits by
     * either side show in both; its elements are Integers, while AdapterFiltroCategoriasBeneficios
     * handles categories as Strings.
     */
    private List<Integer> ListaCategorias;
    private String CpfAssociado;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;
    /**
     * The coordinates are Strings, not numbers, and are stored without parsing or checks.
     */
    private String LatitudeUsuario;
    private String LongitudeUsuario;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public List<Integer> getListaCategorias() {
        return ListaCategorias;
    }

    public void setListaCategorias(List<Integer> listaCategorias) {
        ListaCategorias = listaCategorias;
    }

    public String getCpfAssociado() {
        return CpfAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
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
}
