/*
 * Describes one checklist entry of an event: its int id, its text and a document count.
 * EstruturaAuxiliarEvento keeps a list of these plus one selected entry.
 */
package br.com.norvolin.moduloeventos.objetodominio;

import java.io.Serializable;

public class ClasseEventoChecklist implements Serializable {

    private int id;
    private String descricao;
    /**
     * An int count that starts at 0 and changes only through its setter.
     */
    private int quantidadeDocumentos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getQuantidadeDocumentos() {
        return quantidadeDocumentos;
    }

    public void setQuantidadeDocumentos(int quantidadeDocumentos) {
        this.quantidadeDocumentos = quantidadeDocumentos;
    }
}
