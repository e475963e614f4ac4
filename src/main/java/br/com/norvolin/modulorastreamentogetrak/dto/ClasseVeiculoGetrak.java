/*
 * Holds a vehicle's plate, id, latitude, longitude, model and speed, all as strings, so any
 * numeric use needs parsing by the caller. Each field has a plain getter and setter, and nothing
 * here checks values.
 */
package br.com.norvolin.modulorastreamentogetrak.dto;

public class ClasseVeiculoGetrak {
    private String placa;
    private String id_veiculo;
    /**
     * Coordinates are stored as text, null until set, with no format check.
     */
    private String lat;
    private String lon;
    private String modelo;
    private String velocidade;

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getId_veiculo() {
        return id_veiculo;
    }

    public void setId_veiculo(String id_veiculo) {
        this.id_veiculo = id_veiculo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getVelocidade() {
        return velocidade;
    }

    public void setVelocidade(String velocidade) {
        this.velocidade = velocidade;
    }
}
