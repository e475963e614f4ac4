package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseConsultarProdutosVeiculoDTO {
    private int CodigoAssociacao;
    private String Chassi;
    private String Login;
    private String Senha;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setChassi(String chassi) {
        Chassi = chassi;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public void setSenha(String senha) {
        Senha = senha;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
