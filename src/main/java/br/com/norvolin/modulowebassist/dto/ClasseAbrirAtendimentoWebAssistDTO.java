/*
 * Carries the values for one attendance request: chassi and documento strings, servico and
 * tipoEvento as int codes, observacao and solicitante text, a phone list, checklist answers and
 * one address pair. The class has no logic. Each getter returns exactly the reference its setter
 * stored, and unlike ClasseAssistenciaWebAssistDTO it does not implement Serializable.
 */
package br.com.norvolin.modulowebassist.dto;

import java.util.List;

public class ClasseAbrirAtendimentoWebAssistDTO {
    private String chassi;
    private String documento;
    /**
     * Primitive ints default to 0 when never set, so here an unset code cannot be told apart from
     * a real 0.
     */
    private int servico;
    private int tipoEvento;
    private String observacao;
    private String solicitante;
    /**
     * Lists start as null. A setter stores the caller's own list, so later changes to that list
     * show through the getter.
     */
    private List<String> telefones;
    private List<ClasseRespostaCheckListEntradaWebAssistDTO> checklists;
    /**
     * Holds a single ClasseEnderecoAuxDTO, which carries both the origem and destino addresses.
     */
    private ClasseEnderecoAuxDTO enderecos;

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public int getServico() {
        return servico;
    }

    public void setServico(int servico) {
        this.servico = servico;
    }

    public int getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(int tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(String solicitante) {
        this.solicitante = solicitante;
    }

    public List<String> getTelefones() {
        return telefones;
    }

    public void setTelefones(List<String> telefones) {
        this.telefones = telefones;
    }

    public List<ClasseRespostaCheckListEntradaWebAssistDTO> getChecklists() {
        return checklists;
    }

    public void setChecklists(List<ClasseRespostaCheckListEntradaWebAssistDTO> checklists) {
        this.checklists = checklists;
    }

    public ClasseEnderecoAuxDTO getEnderecos() {
        return enderecos;
    }

    public void setEnderecos(ClasseEnderecoAuxDTO enderecos) {
        this.enderecos = enderecos;
    }
}
