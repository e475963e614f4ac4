/*
 * Serializable settings holder: a module title, a base URL, user and password, a device token and
 * a vehicle list, each with a plain getter and setter. Implementing Serializable lets it be passed
 * as a Serializable extra, but Java serialization of the list succeeds only if ClasseVeiculo and
 * the list class are serializable too.
 */
package br.com.norvolin.modulopowerv2.objetodominio;

import java.io.Serializable;
import java.util.List;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;

public class ConfiguracaoPower implements Serializable {
    private String tituloModulo;
    private String urlPower;
    private String usuario;
    private String senha;
    private String tokenDevice;
    /**
     * setListaVeiculos stores the caller's list itself, so later changes to that list show through
     * the getter.
     */
    private List<ClasseVeiculo> listaVeiculos;

    public String getTituloModulo() {
        return tituloModulo;
    }

    public void setTituloModulo(String tituloModulo) {
        this.tituloModulo = tituloModulo;
    }

    public String getUrlPower() {
        return urlPower;
    }

    public void setUrlPower(String urlPower) {
        this.urlPower = urlPower;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getTokenDevice() {
        return tokenDevice;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    public List<ClasseVeiculo> getListaVeiculos() {
        return listaVeiculos;
    }

    public void setListaVeiculos(List<ClasseVeiculo> listaVeiculos) {
        this.listaVeiculos = listaVeiculos;
    }
}
