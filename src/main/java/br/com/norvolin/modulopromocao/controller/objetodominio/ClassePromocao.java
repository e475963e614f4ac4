/*
 * Carries one promotion entry as a mutable bean with sixteen fields: an int code and fifteen
 * strings for the associate's name, contact, address parts, a question and answer, a plate, and
 * the promotion's title and description. Each field has one getter and one setter that read or
 * assign it directly, with no checks and no derived values.
 */
package br.com.norvolin.modulopromocao.controller.objetodominio;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization, and every field here is a String or
 * an int.
 */
public class ClassePromocao implements Serializable {

    /**
     * A primitive int, so an entry whose code was never set reads as 0. Each String field below
     * reads as null until its setter runs.
     */
    private int CodigoAssociacao;
    private String NomeAssociado;
    private String EmailAssociado;
    private String TelefoneAssociado;
    private String Logradouro;
    /**
     * Kept as a String, as is Cep below, so leading zeros and letters survive unchanged instead of
     * being parsed away.
     */
    private String Numero;
    private String Complemento;
    private String Bairro;
    private String Cidade;
    private String Estado;
    private String Cep;
    private String Pergunta;
    private String Resposta;
    /**
     * Plain text, like the other strings; no format is enforced on it here.
     */
    private String Placa;
    private String TituloPromocao;
    private String DescricaoPromocao;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    /**
     * Setters store the argument as given: null, empty or repeated values are accepted, and
     * nothing is trimmed or validated.
     */
    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public String getNomeAssociado() {
        return NomeAssociado;
    }

    public void setNomeAssociado(String nomeAssociado) {
        NomeAssociado = nomeAssociado;
    }

    public String getEmailAssociado() {
        return EmailAssociado;
    }

    public void setEmailAssociado(String emailAssociado) {
        EmailAssociado = emailAssociado;
    }

    public String getTelefoneAssociado() {
        return TelefoneAssociado;
    }

    public void setTelefoneAssociado(String telefoneAssociado) {
        TelefoneAssociado = telefoneAssociado;
    }

    public String getLogradouro() {
        return Logradouro;
    }

    public void setLogradouro(String logradouro) {
        Logradouro = logradouro;
    }

    public String getNumero() {
        return Numero;
    }

    public void setNumero(String numero) {
        Numero = numero;
    }

    public String getComplemento() {
        return Complemento;
    }

    public void setComplemento(String complemento) {
        Complemento = complemento;
    }

    public String getBairro() {
        return Bairro;
    }

    public void setBairro(String bairro) {
        Bairro = bairro;
    }

    public String getCidade() {
        return Cidade;
    }

    public void setCidade(String cidade) {
        Cidade = cidade;
    }

    public String getEstado() {
        return Estado;
    }

    public void setEstado(String estado) {
        Estado = estado;
    }

    public String getCep() {
        return Cep;
    }

    public void setCep(String cep) {
        Cep = cep;
    }

    public String getPergunta() {
        return Pergunta;
    }

    public void setPergunta(String pergunta) {
        Pergunta = pergunta;
    }

    public String getResposta() {
        return Resposta;
    }

    public void setResposta(String resposta) {
        Resposta = resposta;
    }

    public String getPlaca() {
        return Placa;
    }

    public void setPlaca(String placa) {
        Placa = placa;
    }

    public String getTituloPromocao() {
        return TituloPromocao;
    }

    public void setTituloPromocao(String tituloPromocao) {
        TituloPromocao = tituloPromocao;
    }

    public String getDescricaoPromocao() {
        return DescricaoPromocao;
    }

    public void setDescricaoPromocao(String descricaoPromocao) {
        DescricaoPromocao = descricaoPromocao;
    }
}
