/*
 * Write-only request payload: a promotion, a sender, an array of copies and an app session, set
 * through setters with no getters. With a reflective serializer such as Gson, the capitalised
 * field names become the keys exactly as written.
 */
package br.com.norvolin.modulopromocao.controller.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.modulopromocao.controller.objetodominio.ClassePromocao;

public class ClasseEntradaPromocaoDTO {
    private ClassePromocao Promocao;
    private String Remetente;
    /**
     * The setter stores the caller's array itself, not a copy.
     */
    private String[] Copias;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setPromocao(ClassePromocao promocao) {
        Promocao = promocao;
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
