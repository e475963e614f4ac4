/*
 * Serializable settings bundle (title, url, chave and sistema strings) with plain accessors, so it
 * can be passed as an intent extra; no field is checked.
 */
package br.com.norvolin.modulorastreamentogetrak.objetodominio;

import java.io.Serializable;

public class ConfiguracaoGetrak implements Serializable {
    private String tituloModulo;
    private String url;
    private String chave;
    private String sistema;

    public String getTituloModulo() {
        return tituloModulo;
    }

    public void setTituloModulo(String tituloModulo) {
        this.tituloModulo = tituloModulo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }
}
