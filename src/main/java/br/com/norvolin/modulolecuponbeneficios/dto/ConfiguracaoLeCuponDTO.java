/*
 * Six strings with getters and setters and no checks. Because the class is Serializable, a whole
 * configuration can be put into an Intent or Bundle.
 */
package br.com.norvolin.modulolecuponbeneficios.dto;

import java.io.Serializable;

/** What signing in to LeCupon needs, from the association's club module and the member (built by Controlador). */
public class ConfiguracaoLeCuponDTO implements Serializable {
    /**
     * Not part of the sign-in body, which sends only the key, secret, CNPJ and CPF.
     */
    private String tituloModulo;
    private String api_key;
    private String api_secret;
    /**
     * The address that ControleLoginLeCupon posts the sign-in body to.
     */
    private String urlConnection;
    private String cpf;
    private String cnpj;

    public String getTituloModulo() {
        return tituloModulo;
    }

    public void setTituloModulo(String tituloModulo) {
        this.tituloModulo = tituloModulo;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public String getApi_secret() {
        return api_secret;
    }

    public void setApi_secret(String api_secret) {
        this.api_secret = api_secret;
    }

    public String getUrlConnection() {
        return urlConnection;
    }

    public void setUrlConnection(String urlConnection) {
        this.urlConnection = urlConnection;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }
}
