/*
 * Write-only holder for one ClasseOuvidoria message: the member's identity and contact fields, a
 * TipoOuvidoria, the Mensagem text and a Token, each set through its own setter with no checks.
 */
package br.com.norvolin.modulofaleconosco.objetodominio;

public class ClasseOuvidoria {
    /**
     * A primitive int, so it reads 0 until setCodigoAssociacao is called.
     */
    private int CodigoAssociacao;
    private String NomeAssociado;
    private String TipoOuvidoria;
    private String TelefoneAssociado;
    private String EmailAssociado;
    private String Mensagem;
    /**
     * Kept as the String given; no format check is made here.
     */
    private String CpfAssociado;
    private String Token;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setNomeAssociado(String nomeAssociado) {
        NomeAssociado = nomeAssociado;
    }

    public void setTipoOuvidoria(String tipoOuvidoria) {
        TipoOuvidoria = tipoOuvidoria;
    }

    public void setTelefoneAssociado(String telefoneAssociado) {
        TelefoneAssociado = telefoneAssociado;
    }

    public void setEmailAssociado(String emailAssociado) {
        EmailAssociado = emailAssociado;
    }

    public void setMensagem(String mensagem) {
        Mensagem = mensagem;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public void setToken(String token) {
        Token = token;
    }
}
