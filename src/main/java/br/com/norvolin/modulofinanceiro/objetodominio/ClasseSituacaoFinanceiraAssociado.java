/*
 * A plain read/write bean for an associate's financial situation: a Situacao value and two
 * messages. It has no logic, so any meaning of Situacao is decided by the callers.
 */
package br.com.norvolin.modulofinanceiro.objetodominio;

public class ClasseSituacaoFinanceiraAssociado {
    private String Situacao;
    private String MensagemPrincipal;
    private String MensagemSecundaria;

    public String getSituacao() {
        return Situacao;
    }

    public void setSituacao(String situacao) {
        Situacao = situacao;
    }

    public String getMensagemPrincipal() {
        return MensagemPrincipal;
    }

    public void setMensagemPrincipal(String mensagemPrincipal) {
        MensagemPrincipal = mensagemPrincipal;
    }

    public String getMensagemSecundaria() {
        return MensagemSecundaria;
    }

    public void setMensagemSecundaria(String mensagemSecundaria) {
        MensagemSecundaria = mensagemSecundaria;
    }
}
