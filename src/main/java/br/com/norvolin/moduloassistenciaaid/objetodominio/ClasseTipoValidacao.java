/*
 * Holds a single restriction-type string behind a plain getter and setter, with no validation or
 * default.
 */
package br.com.norvolin.moduloassistenciaaid.objetodominio;

public class ClasseTipoValidacao {
    private String tipo_restricao;

    public String getTipo_restricao() {
        return tipo_restricao;
    }

    public void setTipo_restricao(String tipo_restricao) {
        this.tipo_restricao = tipo_restricao;
    }
}
