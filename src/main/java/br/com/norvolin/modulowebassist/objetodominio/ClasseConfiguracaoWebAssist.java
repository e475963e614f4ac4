/*
 * Holds a WebAssist module's settings: its title, the 24-hour assistance link, the WebAssist login
 * and password, and an association module id. Every field is read and written only through its
 * plain getter and setter, with no checks. The class is Serializable, so a whole configuration can
 * be passed as one object.
 */
package br.com.norvolin.modulowebassist.objetodominio;

import java.io.Serializable;

public class ClasseConfiguracaoWebAssist implements Serializable {
    private String tituloModulo;
    private String linkAssistencia24Horas;
    private String loginWebAssist;
    private String senhaWebAssist;
    /**
     * An int, so it reads 0 until set, while the text fields read null.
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

    public String getLoginWebAssist() {
        return loginWebAssist;
    }

    public void setLoginWebAssist(String loginWebAssist) {
        this.loginWebAssist = loginWebAssist;
    }

    public String getSenhaWebAssist() {
        return senhaWebAssist;
    }

    public void setSenhaWebAssist(String senhaWebAssist) {
        this.senhaWebAssist = senhaWebAssist;
    }

    public int getIdModuloAssociacao() {
        return idModuloAssociacao;
    }

    public void setIdModuloAssociacao(int idModuloAssociacao) {
        this.idModuloAssociacao = idModuloAssociacao;
    }
}
