/*
 * Holds one welcome page's content for AdapterBoasVindas: a drawable resource ID, a title and a
 * message.
 */
package br.com.norvolin.modulologin.dominio;

public class ClasseDominioBoasVindas {
    /**
     * Defaults to 0 when never set, but the adapter skips the image only for -1, so a page without
     * an image has to set -1 explicitly.
     */
    private int imagemBoasVindasID;
    private String textoTituloBoasVindas;
    private String textoMensagemBoasVindas;

    public int getImagemBoasVindasID() {
        return imagemBoasVindasID;
    }

    public void setImagemBoasVindasID(int imagemBoasVindasID) {
        this.imagemBoasVindasID = imagemBoasVindasID;
    }

    public String getTextoTituloBoasVindas() {
        return textoTituloBoasVindas;
    }

    public void setTextoTituloBoasVindas(String textoTituloBoasVindas) {
        this.textoTituloBoasVindas = textoTituloBoasVindas;
    }

    public String getTextoMensagemBoasVindas() {
        return textoMensagemBoasVindas;
    }

    public void setTextoMensagemBoasVindas(String textoMensagemBoasVindas) {
        this.textoMensagemBoasVindas = textoMensagemBoasVindas;
    }
}
