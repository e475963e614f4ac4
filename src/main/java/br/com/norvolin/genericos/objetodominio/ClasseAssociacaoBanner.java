/*
 * Read-only banner entry: image URL, target screen name and external link. With no setters, its
 * fields can only be filled from outside, such as by deserialization.
 */
package br.com.norvolin.genericos.objetodominio;

public class ClasseAssociacaoBanner {
    private String UrlImagem;
    private String TelaDestino;
    private String LinkExterno;

    public String getUrlImagem() {
        return UrlImagem;
    }

    public String getTelaDestino() {
        return TelaDestino;
    }

    public String getLinkExterno() {
        return LinkExterno;
    }
}
