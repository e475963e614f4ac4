/*
 * Wraps a ClasseRevistoria with a Remetente string, a Copias array and the app session. The nested
 * object is held by reference, so edits to it after setRevistoria are seen here.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseRevistoria;

public class ClasseSolicitarRevistoriaDTO {
    private ClasseRevistoria Revistoria;
    private String Remetente;
    /**
     * Stored as given, with no copy, like the nested Revistoria.
     */
    private String[] Copias;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setRevistoria(ClasseRevistoria revistoria) {
        Revistoria = revistoria;
    }

    public void setRemetente(String remetente) {
        Remetente = remetente;
    }

    public void setCopias(String[] copias) {
        Copias = copias;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
