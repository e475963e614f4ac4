/*
 * Holds one address as eight String fields, logradouro through uf plus lat and lng, with plain
 * getters and setters and no checks. Because it implements Serializable and every field is a
 * String, an instance serializes with no further requirements on its contents.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;

public class ClasseEnderecoWebAssistDTO implements Serializable {
    private String logradouro;
    /**
     * A String, so no numeric check applies to it.
     */
    private String numero;
    private String referencia;
    private String bairro;
    private String cidade;
    private String uf;
    /**
     * lat and lng are kept as text and never parsed here, so any string is accepted.
     */
    private String lat;
    private String lng;

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
