/*
 * Carries the id_interveniente, senha and funcao strings plus a cpf string for a plate lookup,
 * with no logic of its own.
 */
package br.com.norvolin.moduloassistenciaaid.objetodominio;

public class ClasseConsultaPlaca {
    private String id_interveniente;
    private String senha;
    private String funcao;
    /**
     * As a String, the cpf keeps any leading zeros and punctuation exactly as set; its format is
     * not checked here.
     */
    private String cpf;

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

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }
}
