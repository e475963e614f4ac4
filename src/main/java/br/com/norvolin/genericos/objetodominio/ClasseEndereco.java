/*
 * Holds one address as mutable fields: text for Logradouro, Numero, Bairro, Cidade, Estado, Pais
 * and Cep, plus double Latitude and Longitude. Each accessor reads or writes one field without
 * checks, and the class is Serializable for Java serialization.
 */
package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;

public class ClasseEndereco implements Serializable {
    private String Logradouro;
    private String Bairro;
    private String Cidade;
    private String Estado;
    private String Pais;
    private String Cep;
    /**
     * Latitude and Longitude are primitives that default to 0.0. An object whose coordinates were
     * never set reads as 0.0, 0.0, which cannot be told apart from a point actually at that
     * position.
     */
    private double Latitude;
    private double Longitude;
    /**
     * A String, so values that are not purely digits can be stored.
     */
    private String Numero;

    public String getLogradouro() {
        return Logradouro;
    }

    public void setLogradouro(String logradouro) {
        Logradouro = logradouro;
    }

    public String getBairro() {
        return Bairro;
    }

    public void setBairro(String bairro) {
        Bairro = bairro;
    }

    public String getCidade() {
        return Cidade;
    }

    public void setCidade(String cidade) {
        Cidade = cidade;
    }

    public String getEstado() {
        return Estado;
    }

    public void setEstado(String estado) {
        Estado = estado;
    }

    public String getPais() {
        return Pais;
    }

    public void setPais(String pais) {
        Pais = pais;
    }

    public String getCep() {
        return Cep;
    }

    public void setCep(String cep) {
        Cep = cep;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getNumero() {
        return Numero;
    }

    public void setNumero(String numero) {
        Numero = numero;
    }
}
