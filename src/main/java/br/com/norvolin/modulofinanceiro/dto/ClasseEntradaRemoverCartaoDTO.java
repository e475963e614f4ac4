/*
 * Carries the inputs for removing a saved card: association code, login and password, the card ID
 * and the app session. Only setters exist. Unset Strings stay null and an unset code stays 0.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaRemoverCartaoDTO {
    private int CodigoAssociacao;
    private String Login;
    private String Senha;
    private String IdCartao;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public void setSenha(String senha) {
        Senha = senha;
    }

    public void setIdCartao(String idCartao) {
        IdCartao = idCartao;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
