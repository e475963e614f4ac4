package com.example.modulosiga.dto;

/** What the SIGA claim request needs: the protocol, the plate and the supplier token the SGA issued. */
public class DetalhesEventosDTO {
    private String protocolo;
    private String placa;
    private String token;

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
