/*
 * Carries the id_interveniente, senha and funcao strings together with a vehicle type id and a
 * motivo id for a checklist lookup. The bean has no logic of its own.
 */
package br.com.norvolin.moduloassistenciaaid.objetodominio;

public class ClasseConsultaChecklistDTO {
    private String id_interveniente;
    private String senha;
    private String funcao;
    /**
     * Has the same name as the field in ClasseVeiculoDTO; it defaults to 0 when never set.
     */
    private int id_tipo_veiculo;
    /**
     * Named id_motivo_atendimento here, while ClasseMotivo and ClasseNovoAtendimentoAidDTO use
     * id_motivo, so copying requires mapping the name by hand.
     */
    private int id_motivo_atendimento;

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

    public int getId_tipo_veiculo() {
        return id_tipo_veiculo;
    }

    public void setId_tipo_veiculo(int id_tipo_veiculo) {
        this.id_tipo_veiculo = id_tipo_veiculo;
    }

    public int getId_motivo_atendimento() {
        return id_motivo_atendimento;
    }

    public void setId_motivo_atendimento(int id_motivo_atendimento) {
        this.id_motivo_atendimento = id_motivo_atendimento;
    }
}
