/*
 * Serializable checklist question: an id, a description, a flag for a free-text answer, the answer
 * options, and vehicle types and services as plain strings.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;
import java.util.List;

public class ClassePerguntaWebAssistDTO implements Serializable {
    private String id;
    private String descricao;
    /**
     * Primitive, so it is false for a new object until the setter runs.
     */
    private boolean respostaDescritiva;
    /**
     * Each option is a ClasseRespostaCheckListRetornoWebAssistDTO, which holds its own list of
     * questions of this class, so questions and answers can nest to any depth.
     */
    private List<ClasseRespostaCheckListRetornoWebAssistDTO> respostas;
    /**
     * Null until set, and the setter stores the given list itself, so later changes to that list
     * show through the getter.
     */
    private List<String> tiposVeiculo;
    private List<String> servicos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public boolean isRespostaDescritiva() {
        return respostaDescritiva;
    }

    public void setRespostaDescritiva(boolean respostaDescritiva) {
        this.respostaDescritiva = respostaDescritiva;
    }

    public List<ClasseRespostaCheckListRetornoWebAssistDTO> getRespostas() {
        return respostas;
    }

    public void setRespostas(List<ClasseRespostaCheckListRetornoWebAssistDTO> respostas) {
        this.respostas = respostas;
    }

    public List<String> getTiposVeiculo() {
        return tiposVeiculo;
    }

    public void setTiposVeiculo(List<String> tiposVeiculo) {
        this.tiposVeiculo = tiposVeiculo;
    }

    public List<String> getServicos() {
        return servicos;
    }

    public void setServicos(List<String> servicos) {
        this.servicos = servicos;
    }
}
