/*
 * Holds a full origin address and a full destination address as parallel sets of seven String
 * fields, plus one latitude and longitude pair. The class is Serializable, and every field is
 * either a String or a double, so default Java serialization covers the whole object.
 * ClasseNovoAtendimentoAidDTO keeps two instances, endereco_origem and endereco_destino, and each
 * instance still carries both the origem and the destino fields.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

import java.io.Serializable;

public class ClasseEnderecoDto implements Serializable {
    /**
     * The seven origem fields run in the same order as the seven destino fields below. Any field
     * added to one group should get a matching field in the other.
     */
    private String logradouro_origem;
    /**
     * Kept as a String rather than a number, so any text is stored as given and is not parsed.
     */
    private String numero_origem;
    private String bairro_origem;
    private String cidade_origem;
    private String estado_origem;
    /**
     * As a String, a CEP keeps any leading zeros and separators exactly as they were set; an int
     * would drop leading zeros.
     */
    private String CEP_origem;
    /**
     * Empty or null values are stored unchanged; nothing here fills in defaults.
     */
    private String complemento_origem;
    /**
     * Starts the destination group, which mirrors the origem fields one for one.
     */
    private String logradouro_destino;
    private String numero_destino;
    private String bairro_destino;
    private String cidade_destino;
    private String estado_destino;
    /**
     * Uses the same uppercase CEP_ prefix as CEP_origem, so the accessor names are getCEP_destino
     * and setCEP_destino.
     */
    private String CEP_destino;
    private String complemento_destino;
    /**
     * There is only one coordinate pair, and it is not split into origem and destino, so it can
     * describe at most one point per instance.
     */
    private double latitude;
    /**
     * Doubles default to 0.0, which is itself a valid coordinate, so an instance whose coordinates
     * were never set reports the point 0.0, 0.0.
     */
    private double longitude;

    public String getLogradouro_origem() {
        return logradouro_origem;
    }

    public void setLogradouro_origem(String logradouro_origem) {
        this.logradouro_origem = logradouro_origem;
    }

    public String getNumero_origem() {
        return numero_origem;
    }

    public void setNumero_origem(String numero_origem) {
        this.numero_origem = numero_origem;
    }

    public String getBairro_origem() {
        return bairro_origem;
    }

    public void setBairro_origem(String bairro_origem) {
        this.bairro_origem = bairro_origem;
    }

    public String getCidade_origem() {
        return cidade_origem;
    }

    public void setCidade_origem(String cidade_origem) {
        this.cidade_origem = cidade_origem;
    }

    public String getEstado_origem() {
        return estado_origem;
    }

    public void setEstado_origem(String estado_origem) {
        this.estado_origem = estado_origem;
    }

    /**
     * The accessor keeps the field's uppercase prefix, giving getCEP_origem rather than
     * getCepOrigem.
     */
    public String getCEP_origem() {
        return CEP_origem;
    }

    public void setCEP_origem(String CEP_origem) {
        this.CEP_origem = CEP_origem;
    }

    public String getComplemento_origem() {
        return complemento_origem;
    }

    public void setComplemento_origem(String complemento_origem) {
        this.complemento_origem = complemento_origem;
    }

    public String getLogradouro_destino() {
        return logradouro_destino;
    }

    public void setLogradouro_destino(String logradouro_destino) {
        this.logradouro_destino = logradouro_destino;
    }

    public String getNumero_destino() {
        return numero_destino;
    }

    public void setNumero_destino(String numero_destino) {
        this.numero_destino = numero_destino;
    }

    public String getBairro_destino() {
        return bairro_destino;
    }

    public void setBairro_destino(String bairro_destino) {
        this.bairro_destino = bairro_destino;
    }

    public String getCidade_destino() {
        return cidade_destino;
    }

    public void setCidade_destino(String cidade_destino) {
        this.cidade_destino = cidade_destino;
    }

    public String getEstado_destino() {
        return estado_destino;
    }

    public void setEstado_destino(String estado_destino) {
        this.estado_destino = estado_destino;
    }

    public String getCEP_destino() {
        return CEP_destino;
    }

    public void setCEP_destino(String CEP_destino) {
        this.CEP_destino = CEP_destino;
    }

    public String getComplemento_destino() {
        return complemento_destino;
    }

    public void setComplemento_destino(String complemento_destino) {
        this.complemento_destino = complemento_destino;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
