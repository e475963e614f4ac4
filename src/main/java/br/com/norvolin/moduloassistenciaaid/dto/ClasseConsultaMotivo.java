/*
 * Bundles the id_interveniente, senha and funcao strings with product, vehicle and associate ids
 * for a motivo lookup. The bean has no behaviour beyond its getters and setters, and it performs
 * no checks.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

public class ClasseConsultaMotivo {
    private String id_interveniente;
    private String senha;
    private String funcao;
    /**
     * The three ids are primitive ints that start at 0, so an id that was never set cannot be told
     * apart from an id set to 0.
     */
    private int id_produto;
    private int id_veiculo;
    /**
     * Has the same name as the id_associado field in ClasseVeiculoDTO and
     * ClasseNovoAtendimentoAidDTO, so values can be copied across without renaming.
     */
    private int id_associado;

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

    public int getId_produto() {
        return id_produto;
    }

    public void setId_produto(int id_produto) {
        this.id_produto = id_produto;
    }

    public int getId_veiculo() {
        return id_veiculo;
    }

    public void setId_veiculo(int id_veiculo) {
        this.id_veiculo = id_veiculo;
    }

    public int getId_associado() {
        return id_associado;
    }

    public void setId_associado(int id_associado) {
        this.id_associado = id_associado;
    }
}
