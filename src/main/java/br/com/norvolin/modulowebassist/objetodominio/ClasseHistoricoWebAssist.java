/*
 * Serializable history entry of an assistance case: code, protocol, situation, registration
 * date-time, reason and service, all kept as plain strings.
 */
package br.com.norvolin.modulowebassist.objetodominio;

import java.io.Serializable;

public class ClasseHistoricoWebAssist implements Serializable {
    /**
     * Every field starts null, and each getter returns null for a field whose setter was never
     * called.
     */
    private String codAssistencia;
    private String protocolo;
    private String situacao;
    /**
     * The date-time is stored as text, and nothing here parses or checks its format, so callers
     * must convert it themselves.
     */
    private String dataHoraCadastro;
    private String motivo;
    private String servico;

    public String getCodAssistencia() {
        return codAssistencia;
    }

    public void setCodAssistencia(String codAssistencia) {
        this.codAssistencia = codAssistencia;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getDataHoraCadastro() {
        return dataHoraCadastro;
    }

    public void setDataHoraCadastro(String dataHoraCadastro) {
        this.dataHoraCadastro = dataHoraCadastro;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }
}
