/*
 * Holds the input for a ClasseOuvidoria submission: the record itself, a Remetente, a Copias array
 * and the app session entry, each filled through its own setter.
 */
package br.com.norvolin.modulofaleconosco.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaOuvidoria {
    private ClasseOuvidoria Ouvidoria;
    private String Remetente;
    private String[] Copias;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setOuvidoria(ClasseOuvidoria ouvidoria) {
        Ouvidoria = ouvidoria;
    }

    public void setRemetente(String remetente) {
        Remetente = remetente;
    }

    /**
     * The array reference is stored, not copied, so later changes the caller makes to it show
     * through here.
     */
    public void setCopias(String[] copias) {
        Copias = copias;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
