/*
 * Adds a workshop id, the member's CPF and a rating to ClasseEntradaGenerica's fields. The fields
 * have setters but no getters.
 */
package br.com.norvolin.modulooficina.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

public class ClasseEntradaAvaliarOficina extends ClasseEntradaGenerica {
    private int IdOficina;
    private String CpfAssociado;
    /**
     * A plain int, with no range check here.
     */
    private int AvaliacaoUsuario;

    public void setIdOficina(int idOficina) {
        IdOficina = idOficina;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public void setAvaliacaoUsuario(int avaliacaoUsuario) {
        AvaliacaoUsuario = avaliacaoUsuario;
    }
}
