/*
 * Holds one repair situation and its date, both as Strings with no parsing.
 */
package br.com.norvolin.moduloeventos.objetodominio;

import java.io.Serializable;

public class ClasseSituacaoReparo implements Serializable {

    /**
     * Both fields are null until set.
     */
    private String situacao;
    private String data_situacao;

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getData_situacao() {
        return data_situacao;
    }

    public void setData_situacao(String data_situacao) {
        this.data_situacao = data_situacao;
    }
}
