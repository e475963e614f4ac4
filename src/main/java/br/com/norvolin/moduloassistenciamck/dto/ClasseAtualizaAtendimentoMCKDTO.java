/*
 * Mutable holder for the request data of an attendance. It carries tokens, the responsible person,
 * item, protocol, cause id, passenger count, checklist answers, the place and destination
 * addresses and a special-person flag. It has only getters and setters; nothing here checks or
 * converts a value.
 */
package br.com.norvolin.moduloassistenciamck.dto;

import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseEnderecoMCK;

import java.util.List;

/** The "parametro" of the MCK platform's verificaAtendimento and atualizaAtendimento. */
public class ClasseAtualizaAtendimentoMCKDTO {

    /**
     * token and telefoneToken are two separate tokens, each set independently.
     */
    private String token;
    private String responsavel;
    private String item;
    private String telefoneToken;
    private String protocolo;
    private String causaId;
    /**
     * Kept as a String, so no numeric range or format is enforced here.
     */
    private String quantidadePessoaNoVeiculo;
    /**
     * Stored and returned by reference, and may be null or empty. Each entry pairs an int question
     * id with an answer string.
     */
    private List<ClasseRespostaCheckListMCKDTO> respostas;
    /**
     * The origin and the destination share the ClasseEnderecoMCK type, and either may be left
     * null.
     */
    private ClasseEnderecoMCK local;
    private ClasseEnderecoMCK destino;
    /**
     * A primitive, so it reads false until set. Its getter follows the is-prefix bean form.
     */
    private boolean pessoaEspecialLocal;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getResponsavel() {
        return responsavel;
    }

    public void setResponsavel(String responsavel) {
        this.responsavel = responsavel;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getTelefoneToken() {
        return telefoneToken;
    }

    public void setTelefoneToken(String telefoneToken) {
        this.telefoneToken = telefoneToken;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getCausaId() {
        return causaId;
    }

    public void setCausaId(String causaId) {
        this.causaId = causaId;
    }

    public String getQuantidadePessoaNoVeiculo() {
        return quantidadePessoaNoVeiculo;
    }

    public void setQuantidadePessoaNoVeiculo(String quantidadePessoaNoVeiculo) {
        this.quantidadePessoaNoVeiculo = quantidadePessoaNoVeiculo;
    }

    public List<ClasseRespostaCheckListMCKDTO> getRespostas() {
        return respostas;
    }

    public void setRespostas(List<ClasseRespostaCheckListMCKDTO> respostas) {
        this.respostas = respostas;
    }

    public ClasseEnderecoMCK getLocal() {
        return local;
    }

    public void setLocal(ClasseEnderecoMCK local) {
        this.local = local;
    }

    public ClasseEnderecoMCK getDestino() {
        return destino;
    }

    public void setDestino(ClasseEnderecoMCK destino) {
        this.destino = destino;
    }

    public boolean isPessoaEspecialLocal() {
        return pessoaEspecialLocal;
    }

    public void setPessoaEspecialLocal(boolean pessoaEspecialLocal) {
        this.pessoaEspecialLocal = pessoaEspecialLocal;
    }
}
