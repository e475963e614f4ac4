/*
 * Serializable holder of a link, a token and a loginAutomatico flag, with one plain getter and
 * setter each, so it can travel as an intent extra; nothing is validated.
 */
package br.com.norvolin.modulorastreamentogenerico.dto;

import java.io.Serializable;

public class ClasseConfiguracaoGenerico implements Serializable {
    private String link;
    private String token;
    private boolean loginAutomatico;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isLoginAutomatico() {
        return loginAutomatico;
    }

    public void setLoginAutomatico(boolean loginAutomatico) {
        this.loginAutomatico = loginAutomatico;
    }
}
