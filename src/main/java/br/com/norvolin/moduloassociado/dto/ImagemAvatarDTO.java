package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

/** The member's new avatar (a JPEG in base64), sent by DadosAssociadoActivity with the member's login. */
public class ImagemAvatarDTO extends ClasseEntradaGenerica {
    private String Login;
    private String Senha;
    private String ImagemBase64;

    public void setLogin(String login) {
        Login = login;
    }

    public void setSenha(String senha) {
        Senha = senha;
    }

    public void setImagemBase64(String imagemBase64) {
        ImagemBase64 = imagemBase64;
    }
}
