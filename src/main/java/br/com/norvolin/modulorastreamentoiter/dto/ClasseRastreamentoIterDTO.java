/*
 * Serializable bundle of a history query: token, company id, start and end date strings, user id,
 * selected plate and an information string, together with the list of recorded positions. Every
 * field has a plain getter and setter, and nothing is validated or derived.
 */
package br.com.norvolin.modulorastreamentoiter.dto;

import java.io.Serializable;
import java.util.List;

public class ClasseRastreamentoIterDTO implements Serializable {
    private String token;
    private String id_company;
    private String dataInicial;
    private String dataFinal;
    private String idUsuario;
    private String placaSelecionada;
    private String uinInformacao;
    /**
     * List itself is not Serializable, so the object serializes only when the list put here is a
     * serializable type such as ArrayList. ClasseHistorico, the element type, is Serializable.
     */
    private List<ClasseHistorico> listaHistoricoPosicoes;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId_company() {
        return id_company;
    }

    public void setId_company(String id_company) {
        this.id_company = id_company;
    }

    public String getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(String dataInicial) {
        this.dataInicial = dataInicial;
    }

    public String getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(String dataFinal) {
        this.dataFinal = dataFinal;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getPlacaSelecionada() {
        return placaSelecionada;
    }

    public void setPlacaSelecionada(String placaSelecionada) {
        this.placaSelecionada = placaSelecionada;
    }

    public String getUinInformacao() {
        return uinInformacao;
    }

    public void setUinInformacao(String uinInformacao) {
        this.uinInformacao = uinInformacao;
    }

    public List<ClasseHistorico> getListaHistoricoPosicoes() {
        return listaHistoricoPosicoes;
    }

    public void setListaHistoricoPosicoes(List<ClasseHistorico> listaHistoricoPosicoes) {
        this.listaHistoricoPosicoes = listaHistoricoPosicoes;
    }
}
