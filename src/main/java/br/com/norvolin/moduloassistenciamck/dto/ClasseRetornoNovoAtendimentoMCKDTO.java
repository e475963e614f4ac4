/*
 * Outcome holder with an error flag and two messages, one for the error and one for the reply.
 */
package br.com.norvolin.moduloassistenciamck.dto;

public class ClasseRetornoNovoAtendimentoMCKDTO {

    /**
     * Primitive, so an object whose flag is never set reports no error.
     */
    private boolean erro;
    private String erroMensagem;
    private String retornoMensagem;

    public boolean isErro() {
        return erro;
    }

    public void setErro(boolean erro) {
        this.erro = erro;
    }

    public String getErroMensagem() {
        return erroMensagem;
    }

    public void setErroMensagem(String erroMensagem) {
        this.erroMensagem = erroMensagem;
    }

    public String getRetornoMensagem() {
        return retornoMensagem;
    }

    public void setRetornoMensagem(String retornoMensagem) {
        this.retornoMensagem = retornoMensagem;
    }
}
