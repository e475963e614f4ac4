package br.com.norvolin.configuracoeschat;

import java.io.Serializable;

/** What the chat screen needs of an online-chat module (EzChat, JivoChat): its title and the chat's page. */
public class ConfiguracoesChat implements Serializable {
    private String tituloModulo;
    private String linkChat;

    public String getTituloModulo() {
        return tituloModulo;
    }

    public void setTituloModulo(String tituloModulo) {
        this.tituloModulo = tituloModulo;
    }

    public String getLinkChat() {
        return linkChat;
    }

    public void setLinkChat(String linkChat) {
        this.linkChat = linkChat;
    }
}
