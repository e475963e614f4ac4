/*
 * Carries the id_interveniente, senha and funcao strings with a product id, a motivo id and a
 * tipo_restricao string for a service lookup. The bean has no logic of its own and performs no
 * checks.
 */
package br.com.norvolin.moduloassistenciaaid.objetodominio;

public class ClasseConsultaServico {
    private String id_interveniente;
    private String senha;
    private String funcao;
    /**
     * A primitive int that starts at 0, matching the id_produto field in ClasseProduto.
     */
    private int id_produto;
    /**
     * Named id_motivo_atendimento, as in ClasseConsultaChecklistDTO, while ClasseMotivo uses
     * id_motivo.
     */
    private int id_motivo_atendimento;
    /**
     * Text with the same name as the field in ClasseNovoAtendimentoAidDTO; any String is accepted,
     * including null.
     */
    private String tipo_restricao;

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

    public int getId_motivo_atendimento() {
        return id_motivo_atendimento;
    }

    public void setId_motivo_atendimento(int id_motivo_atendimento) {
        this.id_motivo_atendimento = id_motivo_atendimento;
    }

    public String getTipo_restricao() {
        return tipo_restricao;
    }

    public void setTipo_restricao(String tipo_restricao) {
        this.tipo_restricao = tipo_restricao;
    }
}
