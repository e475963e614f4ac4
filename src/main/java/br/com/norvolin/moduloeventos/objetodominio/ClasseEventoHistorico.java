/*
 * Holds one row of an event's history as six Strings: id, protocol, item id, event date, reason
 * and situation. EstruturaAuxiliarEvento keeps a list of these rows.
 */
package br.com.norvolin.moduloeventos.objetodominio;

import java.io.Serializable;

public class ClasseEventoHistorico implements Serializable {

    /**
     * Every field, the ids included, is a String, so ids compare as text and no date parsing
     * happens here.
     */
    private String id;
    private String protocolo;
    /**
     * ClasseListaSituacoesReparoDTO uses the same name as an int, so a caller passing this value
     * on must convert it.
     */
    private String id_evento_item;
    private String data_evento;
    private String motivo;
    private String situacao;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getId_evento_item() {
        return id_evento_item;
    }

    public void setId_evento_item(String id_evento_item) {
        this.id_evento_item = id_evento_item;
    }

    public String getData_evento() {
        return data_evento;
    }

    public void setData_evento(String data_evento) {
        this.data_evento = data_evento;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }
}
