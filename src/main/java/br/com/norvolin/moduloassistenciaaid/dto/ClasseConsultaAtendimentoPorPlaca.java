/*
 * Groups the id_interveniente, senha, funcao and placa strings used for a lookup by plate into one
 * mutable bean with no checks of its own.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

/**
 * Unlike ClasseConfiguracaoAid, this class does not implement Serializable.
 */
public class ClasseConsultaAtendimentoPorPlaca {
    private String id_interveniente;
    private String senha;
    private String funcao;
    /**
     * Stored exactly as passed; no trimming, case change or format check happens here.
     */
    private String placa;

    public String getId_interveniente() {
        return id_interveniente;
    }

    public void setId_interveniente(String id_interveniente) {
        this.id_interveniente = id_interveniente;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getFuncao() {
        return funcao;
    }

    public void setFuncao(String funcao) {
        this.funcao = funcao;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }
}
