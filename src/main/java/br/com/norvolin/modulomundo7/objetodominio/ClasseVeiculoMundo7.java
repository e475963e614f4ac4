/*
 * Holds one vehicle's identifier, model, coordinates, time and speed, all kept as strings. Only
 * modelo can be changed through a setter.
 */
package br.com.norvolin.modulomundo7.objetodominio;

import java.io.Serializable;

public class ClasseVeiculoMundo7 implements Serializable {
    private String identificador;
    private String modelo;
    /**
     * The coordinates are text, so they have to be parsed before any math, and their format is not
     * checked here.
     */
    private String latitude;
    private String longitude;
    private String data;
    private String velocidade;

    public String getIdentificador() {
        return identificador;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getData() {
        return data;
    }

    public String getVelocidade() {
        return velocidade;
    }

    /**
     * Prints every field except modelo, each in quotes; a null field prints as null.
     */
    @Override
    public String toString() {
        return "ClasseVeiculoMundo7{identificador='" + identificador + "', latitude='" + latitude + "', longitude='" + longitude
                + "', data='" + data + "', velocidade='" + velocidade + "'}";
    }
}
