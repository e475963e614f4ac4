/*
 * Carries everything needed to register an event as one Serializable object: an association code,
 * the event, one event item and the application session entry. Fields start at 0 or null, and the
 * plain accessors store and return them unchanged with no checks.
 */
package br.com.norvolin.moduloeventos.estruturaDTO;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEvento;
import br.com.norvolin.moduloeventos.objetodominio.ClasseEventoItem;

import java.io.Serializable;

/**
 * Java serialization of an instance also serializes the referenced objects, so each non-null one
 * must itself be Serializable; ClasseEventoItem is.
 */
public class ClasseCadastrarEventoDTO implements Serializable {

    private int CodigoAssociacao;

    private ClasseEvento evento;

    private ClasseEventoItem eventoItem;

    private ClasseEntradaSessaoAplicativo sessaoAplicativo;


    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public ClasseEvento getEvento() {
        return evento;
    }

    public void setEvento(ClasseEvento evento) {
        this.evento = evento;
    }

    public ClasseEventoItem getEventoItem() {
        return eventoItem;
    }

    public void setEventoItem(ClasseEventoItem eventoItem) {
        this.eventoItem = eventoItem;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }

}
