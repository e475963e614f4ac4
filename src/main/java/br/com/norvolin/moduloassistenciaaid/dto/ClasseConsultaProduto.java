/*
 * Carries the id_interveniente, senha and funcao strings plus one vehicle id for a product lookup,
 * with no logic of its own.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

public class ClasseConsultaProduto {
    private String id_interveniente;
    private String senha;
    private String funcao;
    /**
     * A primitive int that defaults to 0; it has the same name as the vehicle id in
     * ClasseVeiculoDTO and ClasseConsultaMotivo.
     */
    private int id_veiculo;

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

    public int getId_veiculo() {
        return id_veiculo;
    }

    public void setId_veiculo(int id_veiculo) {
        this.id_veiculo = id_veiculo;
    }
}
