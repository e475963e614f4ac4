/*
 * Holds the result of a new assistance request: a protocol string, null until set, and an
 * assistance message.
 */
package br.com.norvolin.modulowebassist.dto;

public class ClasseNovoAtendimentoWebAssistDTO {
    private String protocolo;
    /**
     * Starts as an empty string, so the getter returns "" rather than null when no message was
     * ever set.
     */
    private String mensagemAssistencia = "";

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getMensagemAssistencia() {
        return mensagemAssistencia;
    }

    public void setMensagemAssistencia(String mensagemAssistencia) {
        this.mensagemAssistencia = mensagemAssistencia;
    }
}
