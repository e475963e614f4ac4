/*
 * Write-only payload of six values, user, token, an integer association code, app version, device
 * name and operating system, filled through setters alone. CodigoAssociacao is a primitive int, so
 * a value never set is 0, not null, and goes out as 0 with any serializer.
 */
package br.com.norvolin.modulopushnotification.dto;

public class ClasseEntradaTokenPush {
    private String Usuario;
    private String Token;
    private int CodigoAssociacao;
    private String VersaoApp;
    private String NomeDispositivo;
    private String SistemaOperacional;

    public void setUsuario(String usuario) {
        Usuario = usuario;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setVersaoApp(String versaoApp) {
        VersaoApp = versaoApp;
    }

    public void setNomeDispositivo(String nomeDispositivo) {
        NomeDispositivo = nomeDispositivo;
    }

    public void setSistemaOperacional(String sistemaOperacional) {
        SistemaOperacional = sistemaOperacional;
    }
}
