/*
 * Holds Login and EmailCelular on top of ClasseEntradaGenerica; each setter stores its value as
 * given, and nothing in this class reads them.
 */
package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

public class ClasseLembrarSenhaDTO extends ClasseEntradaGenerica {
    private String Login;
    private String EmailCelular;

    public void setLogin(String login) {
        Login = login;
    }

    public void setEmailCelular(String emailCelular) {
        EmailCelular = emailCelular;
    }
}
