/*
 * Pairs a servico id with its descricao text in a mutable bean.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

public class ClasseServicoAID {
    /**
     * A primitive int that defaults to 0; ClasseNovoAtendimentoAidDTO stores the same value under
     * the name id_servico.
     */
    private int id_servico;
    private String descricao;

    public int getId_servico() {
        return id_servico;
    }

    public void setId_servico(int id_servico) {
        this.id_servico = id_servico;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
