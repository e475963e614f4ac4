/*
 * Serializable row of attendance history with six string fields. AdapterHistoricoMCK shows each
 * field in its own text view, with the protocol prefixed by "Protocolo: ".
 */
package br.com.norvolin.moduloassistenciamck.dto;

import java.io.Serializable;

public class ClasseHistoricoMCKDTO implements Serializable {

    /**
     * A null protocol reaches the screen as "Protocolo: null".
     */
    private String protocolo;
    /**
     * Dates and the forecast are plain strings shown as received; neither this class nor the
     * adapter parses or formats them.
     */
    private String dataAtendimento;
    private String atendimento;
    private String causa;
    private String status;
    private String previsao;

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getDataAtendimento() {
        return dataAtendimento;
    }

    public void setDataAtendimento(String dataAtendimento) {
        this.dataAtendimento = dataAtendimento;
    }

    public String getAtendimento() {
        return atendimento;
    }

    public void setAtendimento(String atendimento) {
        this.atendimento = atendimento;
    }

    public String getCausa() {
        return causa;
    }

    public void setCausa(String causa) {
        this.causa = causa;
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
