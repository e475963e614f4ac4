/*
 * Bundles the arguments for looking up the details of one event reason: the reason's id, the
 * association code and the app session. The setters do no validation.
 */
package br.com.norvolin.moduloeventos.estruturaDTO;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseConsultarDetalhesMotivoEventoDTO {

    /**
     * Both int fields default to 0 when never set, so an unset id cannot be told apart from an id
     * of 0.
     */
    private int Id_Motivo_Evento;
    private int CodigoAssociacao;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getId_Motivo_Evento() {
        return Id_Motivo_Evento;
    }

    public void setId_Motivo_Evento(int id_Motivo_Evento) {
        Id_Motivo_Evento = id_Motivo_Evento;
    }

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
