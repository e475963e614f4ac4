/*
 * Mutable holder for ten values, each with a private field, a getter and a setter: four ints and
 * six strings. It does no validation, so the ints read 0 and the strings read null until they are
 * set.
 */
package br.com.norvolin.moduloindicacao.objetodominio;

public class ClasseIndicacao {

    /**
     * Plain field with default value 0; nothing here checks its range.
     */
    private int codigoAssociacao;
    private String nomeAssociado;
    private String cpfAssociado;
    private String emailAssociado;
    private String telefoneAssociado;
    private String cidadeAssociado;
    private String estadoAssociado;
    /**
     * These three fields start with a capital letter, unlike the other fields, while their
     * accessors follow the usual `getIdX`/`setIdX` form.
     */
    private int IdAssociado;
    private int IdRegional;
    private int IdVoluntario;


    public int getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public String getNomeAssociado() {
        return nomeAssociado;
    }

    public void setNomeAssociado(String nomeAssociado) {
        this.nomeAssociado = nomeAssociado;
    }

    public String getCpfAssociado() {
        return cpfAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        this.cpfAssociado = cpfAssociado;
    }

    public String getEmailAssociado() {
        return emailAssociado;
    }

    public void setEmailAssociado(String emailAssociado) {
        this.emailAssociado = emailAssociado;
    }

    public String getTelefoneAssociado() {
        return telefoneAssociado;
    }

    public void setTelefoneAssociado(String telefoneAssociado) {
        this.telefoneAssociado = telefoneAssociado;
    }

    public String getCidadeAssociado() {
        return cidadeAssociado;
    }

    public void setCidadeAssociado(String cidadeAssociado) {
        this.cidadeAssociado = cidadeAssociado;
    }

    public String getEstadoAssociado() {
        return estadoAssociado;
    }

    public void setEstadoAssociado(String estadoAssociado) {
        this.estadoAssociado = estadoAssociado;
    }

    public int getIdAssociado() {
        return IdAssociado;
    }

    public void setIdAssociado(int idAssociado) {
        // The parameter `idAssociado` differs from the field `IdAssociado` by case, so this
        // unqualified assignment writes the field.
        IdAssociado = idAssociado;
    }

    public int getIdRegional() {
        return IdRegional;
    }

    public void setIdRegional(int idRegional) {
        // Same case-difference pattern as above; the value is stored unchecked.
        IdRegional = idRegional;
    }

    public int getIdVoluntario() {
        return IdVoluntario;
    }

    public void setIdVoluntario(int idVoluntario) {
        IdVoluntario = idVoluntario;
    }
}
