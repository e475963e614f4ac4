/*
 * Holds a photo's Base64 text and file name, which only the constructor sets, plus an order number
 * and three upload flags (sucessoAoEnviar, exibirProgress, enviando). The flags start false and
 * change only through their setters.
 */
package br.com.norvolin.modulofinanceiro.objetodominio;

/** A re-inspection photo: written by the camera screen as Gson JSON, then listed and sent by RevistoriaActivity. */
public class ClasseImagem {
    private String imagemBase64;
    private String arquivoNome;
    private int ordemImagem;
    /**
     * These initializers also run when Gson builds the object through the no-arg constructor. A
     * parsed object whose JSON lacks these keys therefore gets false.
     */
    private boolean sucessoAoEnviar = false;
    private boolean exibirProgress = false;
    private boolean enviando = false;

    /**
     * Leaves imagemBase64 and arquivoNome null. They have no setters, so only a reflective reader
     * such as Gson can fill them on an instance made this way.
     */
    public ClasseImagem() {
    }

    public ClasseImagem(String imagemBase64, String arquivoNome) {
        this.imagemBase64 = imagemBase64;
        this.arquivoNome = arquivoNome;
    }

    public String getImagemBase64() {
        return imagemBase64;
    }

    public String getArquivoNome() {
        return arquivoNome;
    }

    public int getOrdemImagem() {
        return ordemImagem;
    }

    public void setOrdemImagem(int ordemImagem) {
        this.ordemImagem = ordemImagem;
    }

    public boolean isSucessoAoEnviar() {
        return sucessoAoEnviar;
    }

    public void setSucessoAoEnviar(boolean sucessoAoEnviar) {
        this.sucessoAoEnviar = sucessoAoEnviar;
    }

    public boolean isExibirProgress() {
        return exibirProgress;
    }

    public void setExibirProgress(boolean exibirProgress) {
        this.exibirProgress = exibirProgress;
    }

    public boolean isEnviando() {
        return enviando;
    }

    public void setEnviando(boolean enviando) {
        this.enviando = enviando;
    }
}
