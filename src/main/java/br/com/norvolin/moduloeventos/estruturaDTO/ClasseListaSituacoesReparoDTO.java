/*
 * Holds the request fields for listing the repair situations of one event item: the event id, the
 * item id, the association code and the app session.
 */
package br.com.norvolin.moduloeventos.estruturaDTO;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseListaSituacoesReparoDTO {

    /**
     * id_evento and id_evento_item both start at 0. Their setters need this. because each
     * parameter has the same name as its field.
     */
    private int id_evento;
    private int id_evento_item;
    private int CodigoAssociacao;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getId_evento() {
        return id_evento;
    }

    public void setId_evento(int id_evento) {
        this.id_evento = id_evento;
    }

    public int getId_evento_item() {
        return id_evento_item;
    }

    public void setId_evento_item(int id_evento_item) {
        this.id_evento_item = id_evento_item;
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
