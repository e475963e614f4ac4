/*
 * Serializable push message, kept in the notification queue and passed to screens as an Intent
 * extra. It holds id, title, body, target screen, date and time as text, plus an image URL and a
 * viewed flag. Being Serializable is what lets CentroDeNotificacao put it into an Intent with
 * putExtra.
 */
package br.com.norvolin.genericos.dto;

import java.io.Serializable;

public class MensagemNotificacaoPush implements Serializable {
    private String Id;
    private String Titulo;
    private String Mensagem;
    private String TelaDestino;
    private String Data;
    private String Hora;
    /**
     * Starts empty, so a message never given an image reads as "". setUrlImagem(null) still stores
     * null, so readers should handle both cases.
     */
    private String UrlImagem = "";
    /**
     * Stays false until setMensagemVisualizada(true) is called.
     */
    private boolean MensagemVisualizada;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitulo() {
        return Titulo;
    }

    public void setTitulo(String titulo) {
        Titulo = titulo;
    }

    public String getMensagem() {
        return Mensagem;
    }

    public void setMensagem(String mensagem) {
        Mensagem = mensagem;
    }

    public String getTelaDestino() {
        return TelaDestino;
    }

    public void setTelaDestino(String telaDestino) {
        TelaDestino = telaDestino;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getHora() {
        return Hora;
    }

    public void setHora(String hora) {
        Hora = hora;
    }

    public String getUrlImagem() {
        return UrlImagem;
    }

    public void setUrlImagem(String urlImagem) {
        UrlImagem = urlImagem;
    }

    public boolean isMensagemVisualizada() {
        return MensagemVisualizada;
    }

    public void setMensagemVisualizada(boolean mensagemVisualizada) {
        MensagemVisualizada = mensagemVisualizada;
    }
}
