/*
 * Input object extending the generic input class, with setter-only fields for a pop-up id, a CPF
 * and accepted, denied and viewed flags.
 */
package br.com.norvolin.moduloassociacao.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

public class CadastrarPopUpDTO extends ClasseEntradaGenerica {
    /**
     * Aceito and Negado are boxed Booleans and stay null unless set, while Visualizado is
     * primitive and defaults to false.
     */
    private Boolean Aceito;
    private int Id_PopUp;
    private String CpfAssociado;
    private Boolean Negado;
    private boolean Visualizado;

    public void setAceito(Boolean aceito) {
        Aceito = aceito;
    }

    public void setId_PopUp(int id_PopUp) {
        Id_PopUp = id_PopUp;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public void setNegado(Boolean negado) {
        Negado = negado;
    }

    public void setVisualizado(boolean visualizado) {
        Visualizado = visualizado;
    }
}
