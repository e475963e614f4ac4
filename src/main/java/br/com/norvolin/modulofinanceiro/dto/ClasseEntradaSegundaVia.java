/*
 * Carries the inputs of a segunda via query: login and password, association code, a boleto total
 * and the app session, all set through setters only.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaSegundaVia {
    private String Login;
    private String Senha;
    private int CodigoAssociacao;
    /**
     * A primitive int, so a caller that never sets it leaves 0 here rather than an absent value.
     */
    private int TotalBoletos;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setLogin(String login) {
        Login = login;
    }

    public void setSenha(String senha) {
        Senha = senha;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setTotalBoletos(int totalBoletos) {
        TotalBoletos = totalBoletos;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
