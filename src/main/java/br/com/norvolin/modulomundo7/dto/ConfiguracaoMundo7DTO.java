/*
 * Holds a module title, a URL, a user, a password and a vehicle list, with getters and setters and
 * no checks. It is Serializable so it can be passed as a whole.
 */
package br.com.norvolin.modulomundo7.dto;

import java.io.Serializable;
import java.util.List;

import br.com.norvolin.modulomundo7.objetodominio.ClasseVeiculoMundo7;

public class ConfiguracaoMundo7DTO implements Serializable {
    private String tituloModulo;
    private String url;
    private String usuario;
    private String senha;
    /**
     * ClasseVeiculoMundo7 is Serializable, so this list serializes along with the object whenever
     * the List implementation itself is Serializable, as ArrayList is.
     */
    private List<ClasseVeiculoMundo7> listaVeiculos;

    public String getTituloModulo() {
        return tituloModulo;
    }

    public void setTituloModulo(String tituloModulo) {
        this.tituloModulo = tituloModulo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public List<ClasseVeiculoMundo7> getListaVeiculos() {
        return listaVeiculos;
    }

    public void setListaVeiculos(List<ClasseVeiculoMundo7> listaVeiculos) {
        this.listaVeiculos = listaVeiculos;
    }
}
