/*
 * Serializable holder of an Iter module's title, connection URL, user and password, with a plain
 * getter and setter for each. Every field starts null, and the setters store values without
 * checking them.
 */
package br.com.norvolin.modulorastreamentoiter.dto;

import java.io.Serializable;

public class ConfiguracaoIter implements Serializable {
    private String tituloModulo;
    private String urlConexao;
    private String usuario;
    /**
     * Held as plain text, including in any serialized copy of the object.
     */
    private String senha;

    public String getTituloModulo() {
        return tituloModulo;
    }

    public void setTituloModulo(String tituloModulo) {
        this.tituloModulo = tituloModulo;
    }

    public String getUrlConexao() {
        return urlConexao;
    }

    public void setUrlConexao(String urlConexao) {
        this.urlConexao = urlConexao;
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
}
