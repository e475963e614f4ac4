/*
 * Mutable state of one image: the Android Bitmap, its Base64 text, and three flags for sending in
 * progress, showing progress and a successful send.
 */
package br.com.norvolin.modulowebassist.objetodominio;

import android.graphics.Bitmap;

public class ClasseImagemWebAssist {
    private Bitmap bitmap;
    /**
     * Set apart from the bitmap; nothing here derives either value from the other.
     */
    private String imagemBase64;
    /**
     * The three flags are separate primitives, all false for a new object, and nothing here ties
     * them together, so callers set each one themselves.
     */
    private boolean enviando;
    private boolean exibirProgress;
    private boolean sucessoAoEnviar;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getImagemBase64() {
        return imagemBase64;
    }

    public void setImagemBase64(String imagemBase64) {
        this.imagemBase64 = imagemBase64;
    }

    public boolean isEnviando() {
        return enviando;
    }

    public void setEnviando(boolean enviando) {
        this.enviando = enviando;
    }

    public boolean isExibirProgress() {
        return exibirProgress;
    }

    public void setExibirProgress(boolean exibirProgress) {
        this.exibirProgress = exibirProgress;
    }

    public boolean isSucessoAoEnviar() {
        return sucessoAoEnviar;
    }

    public void setSucessoAoEnviar(boolean sucessoAoEnviar) {
        this.sucessoAoEnviar = sucessoAoEnviar;
    }
}
