/*
 * Serializable address bean with street, number, district, city, state, complement and
 * coordinates. Each value is a String with a plain getter and setter, and no validation or
 * formatting happens here.
 */
package br.com.norvolin.moduloassistenciamck.objetodominio;

import java.io.Serializable;

public class ClasseEnderecoMCK implements Serializable {

    private String endereco;
    private String numero;
    private String bairro;
    private String cidade;
    private String estado;
    private String complemento;
    /**
     * Latitude and longitude are kept as text, not numbers. Any parsing or range check falls to
     * whoever reads them, and like every field here they may be null.
     */
    private String latitude;
    private String longitude;

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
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

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
