package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseLembrarSenhaDTO {
    private int CodigoAssociacao;
    private String Login;
    private String EmailCelular;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public void setEmailCelular(String emailCelular) {
        EmailCelular = emailCelular;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
