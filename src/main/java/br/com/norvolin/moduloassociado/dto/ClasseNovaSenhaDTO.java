package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseNovaSenhaDTO {
    private String ExtraId;
    private String ExtraDado;
    private int CodigoAssociacao;
    private String Login;
    private String Senha;
    private String NovaSenha;
    private String Cpf;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setExtraId(String extraId) {
        ExtraId = extraId;
    }

    public void setExtraDado(String extraDado) {
        ExtraDado = extraDado;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public void setSenha(String senha) {
        Senha = senha;
    }

    public void setNovaSenha(String novaSenha) {
        NovaSenha = novaSenha;
    }

    public void setCpf(String cpf) {
        Cpf = cpf;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
