/*
 * Groups the values one assistance flow carries. These are module title and link, WebAssist login,
 * vehicle identity, requester and phones, and the chosen event and service. It also holds origin
 * and destination addresses as objects, as formatted strings and in a keyed map, plus full and
 * filtered checklist questions, checklist answers, attendance history, situations and a selected
 * history entry. No field is derived from another, and each setter replaces a single reference.
 * Because the class implements Serializable, an instance can be put in an Intent extra or Bundle
 * as a Serializable. That only succeeds if every non-null object reachable from its fields is
 * Serializable too.
 */
package br.com.norvolin.modulowebassist.dto;

import br.com.norvolin.modulowebassist.objetodominio.ClasseHistoricoWebAssist;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * fields makes copies serialized under the old shape fail to deserialize.
 */
public class ClasseAssistenciaWebAssistDTO implements Serializable {
    private String tituloModulo;
    private String linkAssistencia24Horas;
    private String loginWebAssist;
    private String senhaWebAssist;
    /**
     * Both int ids default to 0 until a setter runs.
     */
    private int idModuloAssociacao;
    private int idVeiculo;
    private String chassi;
    private String modelo;
    private String placa;
    /**
     * Stored as a String, unlike the int ids above, so no numeric parsing happens in this class.
     */
    private String id_Tipo_Veiculo;
    private String solicitante;
    /**
     * Starts as null. The setter keeps the caller's list itself rather than a copy.
     */
    private List<String> telefones;
    private ClasseEventoWebAssistDTO evento;
    private ClasseServicoWebAssistDTO servico;
    /**
     * The address objects and the two Formatado strings are stored independently. Setting one
     * never updates the other.
     */
    private ClasseEnderecoWebAssistDTO enderecoOrigem;
    private ClasseEnderecoWebAssistDTO enderecoDestino;
    private String enderecoOrigemFormatado;
    private String enderecoDestinoFormatado;
    /**
     * Declared as HashMap rather than Map, and HashMap implements Serializable.
     * ClasseEnderecoWebAssistDTO is Serializable too, so this field alone never blocks
     * serialization.
     */
    private HashMap<String, ClasseEnderecoWebAssistDTO> enderecos;
    /**
     * Two separate lists. Nothing in this class filters the full list into
     * listaCheckListPerguntasFiltradas; each is simply set from outside.
     */
    private List<ClassePerguntaWebAssistDTO> listaCheckListTodasPerguntas;
    private List<ClassePerguntaWebAssistDTO> listaCheckListPerguntasFiltradas;
    /**
     * Same element type as the checklists field of ClasseAbrirAtendimentoWebAssistDTO, so answers
     * can be passed between the two by reference.
     */
    private List<ClasseRespostaCheckListEntradaWebAssistDTO> checklists;
    private List<ClasseHistoricoWebAssist> listaHistoricoAtendimento;
    private List<ClasseSituacaoAtendimentoWebAssistDTO> listaSituacoesAtendimento;
    /**
     * A separate reference. Setting it does not check that the entry belongs to
     * listaHistoricoAtendimento.
     */
    private ClasseHistoricoWebAssist atendimentoSelecionado;

    public String getTituloModulo() {
        return tituloModulo;
    }

    public void setTituloModulo(String tituloModulo) {
        this.tituloModulo = tituloModulo;
    }

    public String getLinkAssistencia24Horas() {
        return linkAssistencia24Horas;
    }

    public void setLinkAssistencia24Horas(String linkAssistencia24Horas) {
        this.linkAssistencia24Horas = linkAssistencia24Horas;
    }

    public String getLoginWebAssist() {
        return loginWebAssist;
    }

    public void setLoginWebAssist(String loginWebAssist) {
        this.loginWebAssist = loginWebAssist;
    }

    public String getSenhaWebAssist() {
        return senhaWebAssist;
    }

    public void setSenhaWebAssist(String senhaWebAssist) {
        this.senhaWebAssist = senhaWebAssist;
    }

    public int getIdModuloAssociacao() {
        return idModuloAssociacao;
    }

    public void setIdModuloAssociacao(int idModuloAssociacao) {
        this.idModuloAssociacao = idModuloAssociacao;
    }

    public int getIdVeiculo() {
        return idVeiculo;
    }

    public void setIdVeiculo(int idVeiculo) {
        this.idVeiculo = idVeiculo;
    }

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getId_Tipo_Veiculo() {
        return id_Tipo_Veiculo;
    }

    public void setId_Tipo_Veiculo(String id_Tipo_Veiculo) {
        this.id_Tipo_Veiculo = id_Tipo_Veiculo;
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

    public ClasseEventoWebAssistDTO getEvento() {
        return evento;
    }

    public void setEvento(ClasseEventoWebAssistDTO evento) {
        this.evento = evento;
    }

    public ClasseServicoWebAssistDTO getServico() {
        return servico;
    }

    public void setServico(ClasseServicoWebAssistDTO servico) {
        this.servico = servico;
    }

    public ClasseEnderecoWebAssistDTO getEnderecoOrigem() {
        return enderecoOrigem;
    }

    public void setEnderecoOrigem(ClasseEnderecoWebAssistDTO enderecoOrigem) {
        this.enderecoOrigem = enderecoOrigem;
    }

    public ClasseEnderecoWebAssistDTO getEnderecoDestino() {
        return enderecoDestino;
    }

    public void setEnderecoDestino(ClasseEnderecoWebAssistDTO enderecoDestino) {
        this.enderecoDestino = enderecoDestino;
    }

    public String getEnderecoOrigemFormatado() {
        return enderecoOrigemFormatado;
    }

    public void setEnderecoOrigemFormatado(String enderecoOrigemFormatado) {
        this.enderecoOrigemFormatado = enderecoOrigemFormatado;
    }

    public String getEnderecoDestinoFormatado() {
        return enderecoDestinoFormatado;
    }

    public void setEnderecoDestinoFormatado(String enderecoDestinoFormatado) {
        this.enderecoDestinoFormatado = enderecoDestinoFormatado;
    }

    /**
     * Returns the stored map itself, so changes made by the caller affect this object.
     */
    public HashMap<String, ClasseEnderecoWebAssistDTO> getEnderecos() {
        return enderecos;
    }

    public void setEnderecos(HashMap<String, ClasseEnderecoWebAssistDTO> enderecos) {
        this.enderecos = enderecos;
    }

    public List<ClassePerguntaWebAssistDTO> getListaCheckListTodasPerguntas() {
        return listaCheckListTodasPerguntas;
    }

    public void setListaCheckListTodasPerguntas(List<ClassePerguntaWebAssistDTO> listaCheckListTodasPerguntas) {
        this.listaCheckListTodasPerguntas = listaCheckListTodasPerguntas;
    }

    public List<ClassePerguntaWebAssistDTO> getListaCheckListPerguntasFiltradas() {
        return listaCheckListPerguntasFiltradas;
    }

    public void setListaCheckListPerguntasFiltradas(List<ClassePerguntaWebAssistDTO> listaCheckListPerguntasFiltradas) {
        this.listaCheckListPerguntasFiltradas = listaCheckListPerguntasFiltradas;
    }

    public List<ClasseRespostaCheckListEntradaWebAssistDTO> getChecklists() {
        return checklists;
    }

    public void setChecklists(List<ClasseRespostaCheckListEntradaWebAssistDTO> checklists) {
        this.checklists = checklists;
    }

    public List<ClasseHistoricoWebAssist> getListaHistoricoAtendimento() {
        return listaHistoricoAtendimento;
    }

    public void setListaHistoricoAtendimento(List<ClasseHistoricoWebAssist> listaHistoricoAtendimento) {
        this.listaHistoricoAtendimento = listaHistoricoAtendimento;
    }

    public List<ClasseSituacaoAtendimentoWebAssistDTO> getListaSituacoesAtendimento() {
        return listaSituacoesAtendimento;
    }

    public void setListaSituacoesAtendimento(List<ClasseSituacaoAtendimentoWebAssistDTO> listaSituacoesAtendimento) {
        this.listaSituacoesAtendimento = listaSituacoesAtendimento;
    }

    public ClasseHistoricoWebAssist getAtendimentoSelecionado() {
        return atendimentoSelecionado;
    }

    public void setAtendimentoSelecionado(ClasseHistoricoWebAssist atendimentoSelecionado) {
        this.atendimentoSelecionado = atendimentoSelecionado;
    }
}
