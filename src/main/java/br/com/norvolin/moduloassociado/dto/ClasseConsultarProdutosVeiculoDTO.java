/*
 * Holds Chassi, Login and Senha on top of ClasseEntradaGenerica; each setter stores its argument
 * unchanged, and the class declares no getters.
 */
package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

public class ClasseConsultarProdutosVeiculoDTO extends ClasseEntradaGenerica {
    private String Chassi;
    private String Login;
    private String Senha;

    public void setChassi(String chassi) {
        Chassi = chassi;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public void setSenha(String senha) {
        Senha = senha;
    }
}
