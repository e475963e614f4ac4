/*
 * Pairs a motivo id with its descricao text in a mutable bean.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

public class ClasseMotivo {
    /**
     * A primitive int that starts at 0 when unset; ClasseConsultaChecklistDTO names the matching
     * value id_motivo_atendimento.
     */
    private int id_motivo;
    private String descricao;

    public int getId_motivo() {
        return id_motivo;
    }

    public void setId_motivo(int id_motivo) {
        this.id_motivo = id_motivo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
