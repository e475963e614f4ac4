/*
 * Holds one checklist question with its int id, its text and its answer as a String;
 * EstruturaAuxiliarEvento keeps a list of these.
 */
package br.com.norvolin.moduloeventos.objetodominio;

import java.io.Serializable;

public class EstruturaEventoCheckList implements Serializable {

    private int id;
    private String descricao;
    /**
     * Null until set; no accepted answer values are defined here.
     */
    private String resposta;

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

    public String getResposta() {
        return resposta;
    }

    public void setResposta(String resposta) {
        this.resposta = resposta;
    }
}
