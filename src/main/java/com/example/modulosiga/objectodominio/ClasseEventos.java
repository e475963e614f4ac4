package com.example.modulosiga.objectodominio;

/** A claim protocol of a plate, as Evento/consultarProtocolosPorPlaca lists it. */
public class ClasseEventos {
    private String protocolo;
    private String situacao_evento;
    private String data_cadastro_evento;

    public String getProtocolo() {
        return protocolo;
    }

    public String getSituacao_evento() {
        return situacao_evento;
    }

    public String getData_cadastro_evento() {
        return data_cadastro_evento;
    }
}
