/*
 * Holds six String fields on top of ClasseEntradaGenerica: ExtraId, ExtraDado, Login, Senha,
 * NovaSenha and Cpf. Each setter stores its argument as given, with no format or length check, and
 * the class declares no getters, so every field stays null until its setter runs.
 */
package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

public class ClasseNovaSenhaDTO extends ClasseEntradaGenerica {
    private String ExtraId;
    private String ExtraDado;
    private String Login;
    private String Senha;
    private String NovaSenha;
    private String Cpf;

    public void setExtraId(String extraId) {
        ExtraId = extraId;
    }

    public void setExtraDado(String extraDado) {
        ExtraDado = extraDado;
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
}
