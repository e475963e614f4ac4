/*
 * Keeps five module settings in one Serializable bean: the title, the link, the id_interveniente
 * text, the senha text and an integer module id. Each value is read and written only through its
 * getter and setter.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

import java.io.Serializable;

public class ClasseConfiguracaoAid implements Serializable {
    private String tituloModulo;
    private String linkAssistencia24Horas;
    /**
     * Kept as a String here, while ClasseNovoAtendimentoAidDTO holds id_interveniente as an int,
     * so copying between them needs a conversion.
     */
    private String idInterveniente;
    private String senhaAssociacao;
    /**
     * A primitive int, so an object that was never configured reports 0 here rather than null.
     */
    private int idModuloAssociacao;

    public String getTituloModulo() {
        return tituloModulo;
    }

    public void setTituloModulo(String tituloModulo) {
        this.tituloModulo = tituloModulo;
    }

    public String getLinkAssistencia24Horas() {
        return linkAssistencia24Horas;
    }

    public void setLinkAssistencia24Horas(String linkAssistencia24Horas) {
        this.linkAssistencia24Horas = linkAssistencia24Horas;
    }

    public String getIdInterveniente() {
        return idInterveniente;
    }

    public void setIdInterveniente(String idInterveniente) {
        this.idInterveniente = idInterveniente;
    }

    public String getSenhaAssociacao() {
        return senhaAssociacao;
    }

    public void setSenhaAssociacao(String senhaAssociacao) {
        this.senhaAssociacao = senhaAssociacao;
    }

    public int getIdModuloAssociacao() {
        return idModuloAssociacao;
    }

    public void setIdModuloAssociacao(int idModuloAssociacao) {
        this.idModuloAssociacao = idModuloAssociacao;
    }
}
