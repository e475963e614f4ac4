/*
 * Serializable, setter-only description of the app session: association code, operating system
 * name and version, device, login and app version. With no getters, its values leave the object
 * only through direct field access, such as a reflection-based JSON serializer. It appears as the
 * SessaoAplicativo member of ClasseEntradaAuditoriaDTO, ClasseHistoricoAssistenciaDTO and
 * ClasseEntradaGenerica.
 */
package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;

public class ClasseEntradaSessaoAplicativo implements Serializable {
    private int CodigoAssociacao;
    private String VersaoSistemaOperacional;
    private String SistemaOperacional;
    private String Dispositivo;
    private String Login;
    private String VersaoApp;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setVersaoSistemaOperacional(String versaoSistemaOperacional) {
        VersaoSistemaOperacional = versaoSistemaOperacional;
    }

    public void setSistemaOperacional(String sistemaOperacional) {
        SistemaOperacional = sistemaOperacional;
    }

    public void setDispositivo(String dispositivo) {
        Dispositivo = dispositivo;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public void setVersaoApp(String versaoApp) {
        VersaoApp = versaoApp;
    }
}
