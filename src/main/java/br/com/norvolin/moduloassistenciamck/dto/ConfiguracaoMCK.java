/*
 * Holds the settings of the assistance module as plain serializable fields: two tokens, a 24-hour
 * assistance link, an association CNPJ, a phone number, an origin address and a list of
 * ClasseEnderecoMCK entries. Each getter returns its field as stored and each setter replaces it,
 * with no checks or defaults, so any field is null until set. Java serialization of an instance
 * also writes the list, so both the list and its elements must be serializable at that point.
 */
package br.com.norvolin.moduloassistenciamck.dto;

import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseEnderecoMCK;

import java.io.Serializable;
import java.util.List;

public class ConfiguracaoMCK implements Serializable {

    private String tokenAssistencia;

    private String linkAssistencia24Horas;

    private String cnpjAssociacao;

    private String telefoneAssistencia1;

    private String tokenDevice;

    /**
     * The getter and setter pass this list by reference. Changes a caller makes to the list after
     * setting it, or to the list it gets back, are visible through this object.
     */
    private List<ClasseEnderecoMCK> enderecos;

    private String enderecoOrigem;

    public String getTokenAssistencia() {
        return tokenAssistencia;
    }

    public void setTokenAssistencia(String tokenAssistencia) {
        this.tokenAssistencia = tokenAssistencia;
    }

    public String getLinkAssistencia24Horas() {
        return linkAssistencia24Horas;
    }

    public void setLinkAssistencia24Horas(String linkAssistencia24Horas) {
        this.linkAssistencia24Horas = linkAssistencia24Horas;
    }

    public String getCnpjAssociacao() {
        return cnpjAssociacao;
    }

    public void setCnpjAssociacao(String cnpjAssociacao) {
        this.cnpjAssociacao = cnpjAssociacao;
    }

    public String getTelefoneAssistencia1() {
        return telefoneAssistencia1;
    }

    public void setTelefoneAssistencia1(String telefoneAssistencia1) {
        this.telefoneAssistencia1 = telefoneAssistencia1;
    }

    public String getTokenDevice() {
        return tokenDevice;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    public String getEnderecoOrigem() {
        return enderecoOrigem;
    }

    public void setEnderecoOrigem(String enderecoOrigem) {
        this.enderecoOrigem = enderecoOrigem;
    }

    public List<ClasseEnderecoMCK> getEnderecos() {
        return enderecos;
    }

    public void setEnderecos(List<ClasseEnderecoMCK> enderecos) {
        this.enderecos = enderecos;
    }
}
