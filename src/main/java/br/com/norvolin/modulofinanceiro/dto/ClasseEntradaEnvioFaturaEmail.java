/*
 * Carries the inputs for sending a boleto by e-mail: login and password, association code, boleto
 * ID, an e-mail address and the app session. It offers setters only, so its values are read only
 * by reflection.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaEnvioFaturaEmail {
    private String Login;
    private String Senha;
    /**
     * A primitive int, so when left unset it stays 0 rather than being absent.
     */
    private int CodigoAssociacao;
    private String IdBoleto;
    private String Email;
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

    public void setIdBoleto(String idBoleto) {
        IdBoleto = idBoleto;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
