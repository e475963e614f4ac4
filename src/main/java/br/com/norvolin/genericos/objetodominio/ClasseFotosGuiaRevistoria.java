/*
 * Read-only guide for one inspection photo: its caption, a frame image reference and whether the
 * shot is a selfie. With no setters, it is filled from outside, such as by deserialization.
 */
package br.com.norvolin.genericos.objetodominio;

public class ClasseFotosGuiaRevistoria {
    private String Legenda;
    private String FotoMoldura;
    private boolean Selfie;

    public String getLegenda() {
        return Legenda;
    }

    public String getFotoMoldura() {
        return FotoMoldura;
    }

    public boolean isSelfie() {
        return Selfie;
    }
}
