/*
 * Built once through the constructor, which stores title, URL and key as given without checks.
 * Only getters follow and the fields are final, so the values cannot change afterwards;
 * Serializable lets the whole object travel between components.
 */
package br.com.norvolin.modulorastreamentosuntech.objetodominio;

import java.io.Serializable;

/** The Suntech module: its title, the platform's address and the association's key. */
public class ClasseConfiguracaoSuntech implements Serializable {
    private final String tituloModulo;
    private final String url;
    private final String key;

    public ClasseConfiguracaoSuntech(String tituloModulo, String url, String key) {
        this.tituloModulo = tituloModulo;
        this.url = url;
        this.key = key;
    }

    public String getTituloModulo() {
        return tituloModulo;
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }
}
