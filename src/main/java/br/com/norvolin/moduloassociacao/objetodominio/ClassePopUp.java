/*
 * Serializable pop-up description exposed through getters only: id, button text, impression type,
 * image URL, target screen, status flag and external URL. This class declares no setters or
 * constructor arguments for these fields.
 */
package br.com.norvolin.moduloassociacao.objetodominio;

import java.io.Serializable;

public class ClassePopUp implements Serializable {
    private int Id;
    private String TextoBotao;
    private int TipoImpressoes;
    private String UrlImagem;
    private String TelaDestino;
    private boolean Status;
    private String UrlExterno;

    public int getId() {
        return Id;
    }

    public String getTextoBotao() {
        return TextoBotao;
    }

    public int getTipoImpressoes() {
        return TipoImpressoes;
    }

    public String getUrlImagem() {
        return UrlImagem;
    }

    public String getTelaDestino() {
        return TelaDestino;
    }

    /**
     * Boolean getter for the Status field, which is false unless it has been filled.
     */
    public boolean isStatus() {
        return Status;
    }

    public String getUrlExterno() {
        return UrlExterno;
    }
}
