/*
 * Holds the six text attributes of a vehicle service record: protocolo, data_cadastro, servico,
 * motivo, status and previsao. Every field is a String, so the Serializable marker is enough for
 * default serialization. No value is parsed or checked here.
 */
package br.com.norvolin.moduloassistenciaaid.model;

import java.io.Serializable;

public class AtendimentoVeiculo implements Serializable {
    private String protocolo;
    /**
     * Dates are kept as raw text, so no parsing happens here. Sorting these values compares
     * characters, not dates.
     */
    private String data_cadastro;
    private String servico;
    private String motivo;
    /**
     * Any String is accepted; this class defines no fixed set of status values.
     */
    private String status;
    /**
     * Like data_cadastro, this is stored as text and is never converted to a date type.
     */
    private String previsao;

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getData_cadastro() {
        return data_cadastro;
    }

    public void setData_cadastro(String data_cadastro) {
        this.data_cadastro = data_cadastro;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrevisao() {
        return previsao;
    }

    public void setPrevisao(String previsao) {
        this.previsao = previsao;
    }
}
