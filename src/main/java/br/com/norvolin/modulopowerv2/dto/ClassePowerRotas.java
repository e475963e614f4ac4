package br.com.norvolin.modulopowerv2.dto;

/** A trip or stop of displacementAndStop: latitude holds the origin "lat,lng" and longitude the destination ("," when absent). */
public class ClassePowerRotas {
    private String tipo;
    private String data_inicio;
    private String distancia;
    private String tempo_total;
    private String endereco_inicio;
    private String latitude;
    private String longitude;

    public String getTipo() {
        return tipo;
    }

    public String getData_inicio() {
        return data_inicio;
    }

    public String getDistancia() {
        return distancia;
    }

    public String getTempo_total() {
        return tempo_total;
    }

    public String getEndereco_inicio() {
        return endereco_inicio;
    }

    /**
     * This reads the latitude field, which holds the whole origin "lat,lng" pair, not a single
     * number.
     */
    public String getCoordenadaOrigem() {
        return latitude;
    }

    /**
     * This reads the longitude field, which holds the destination pair, or "," when there is none.
     */
    public String getCoordenadaDestino() {
        return longitude;
    }
}
