/*
 * Mutable Serializable data holder: each private field has a plain getter and setter with no
 * validation, defaults or copying, so object fields start null and int fields start at 0 until
 * set. Java serialization writes every field, so the nested ClasseEnderecoDto, ClasseVeiculoDTO,
 * ClasseChecklistAid, ClasseRespostaCheckListDTO and AtendimentoVeiculo values and the list
 * implementations must also be serializable when an instance is written, or
 * NotSerializableException is thrown. No serialVersionUID is declared, so the runtime derives one
 * from the class shape, and adding or removing a field makes earlier serialized instances
 * unreadable.
 */
package br.com.norvolin.moduloassistenciaaid.novoatendimento;

import br.com.norvolin.moduloassistenciaaid.dto.ClasseChecklistAid;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseEnderecoDto;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseVeiculoDTO;
import br.com.norvolin.moduloassistenciaaid.model.AtendimentoVeiculo;

import java.io.Serializable;
import java.util.List;

public class ClasseAssistenciaAidDTO implements Serializable {

    private String tituloModulo;
    private String nomeSolicitante;
    /**
     * idInterveniente (String) and id_interveniente (int) are separate fields with separate
     * accessors; setting one never updates the other, so code must read the same one it wrote.
     */
    private String idInterveniente;
    private int id_interveniente;
    /**
     * Date and time are kept as plain strings in whatever format the setter receives; nothing here
     * parses or checks them.
     */
    private String data_cadastro;
    private String hora_cadastro;
    private String tipo_atendimento;
    private String tipo_restricao;
    private int id_produto;
    /**
     * The id_produto, id_servico and id_motivo values sit beside their descricao fields, but
     * setting an id never fills in its description, so both have to be set for them to agree.
     */
    private int id_servico;
    private String descricaoProduto;
    private String descricaoServico;
    private int id_motivo;
    private String descricaoMotivo;
    /**
     * Unlike the other id fields, id_objeto is a String, so it can hold non-numeric text and keep
     * leading zeros.
     */
    private String id_objeto;
    private ClasseEnderecoDto endereco_origem;
    private ClasseEnderecoDto endereco_destino;
    private ClasseVeiculoDTO veiculoSelecionado;
    /**
     * ddd and numero are ints, so leading zeros are lost (a value parsed from 0123 is stored as
     * 123) and numero cannot go above 2147483647, ten digits at most.
     */
    private int ddd;
    private int numero;
    private String senhaAssociacao;
    private String linkAssistencia24Horas;
    private String protocolo;
    /**
     * The list setters store the reference they are given and the getters return that same list,
     * so changes made through any holder of the list show up here and the other way round.
     */
    private List<AtendimentoVeiculo> listaDeAtendimentos;
    private List<ClasseVeiculoDTO> listaTodosVeiculos;
    /**
     * The formatted address strings are independent of endereco_origem and endereco_destino;
     * changing an address object leaves its formatted text as it was, so code that changes one has
     * to set the other itself.
     */
    private String enderecoOrigemFormatado;
    private String enderecoDestinoFormatado;
    /**
     * Two checklist values of different types are kept side by side: checklistRetornado holds a
     * ClasseChecklistAid and checklistRespondido a ClasseRespostaCheckListDTO, each set on its
     * own.
     */
    private ClasseChecklistAid checklistRetornado;
    private ClasseRespostaCheckListDTO checklistRespondido;
    private int idModuloAssociacao;
    private String documentoAssociado;


    public String getTituloModulo() {
        return tituloModulo;
    }

    public void setTituloModulo(String tituloModulo) {
        this.tituloModulo = tituloModulo;
    }

    public List<ClasseVeiculoDTO> getListaTodosVeiculos() {
        return listaTodosVeiculos;
    }

    public void setListaTodosVeiculos(List<ClasseVeiculoDTO> listaTodosVeiculos) {
        this.listaTodosVeiculos = listaTodosVeiculos;
    }

    public ClasseRespostaCheckListDTO getChecklistRespondido() {
        return checklistRespondido;
    }

    public void setChecklistRespondido(ClasseRespostaCheckListDTO checklistRespondido) {
        this.checklistRespondido = checklistRespondido;
    }

    public String getDescricaoServico() {
        return descricaoServico;
    }

    public void setDescricaoServico(String descricaoServico) {
        this.descricaoServico = descricaoServico;
    }

    public String getDescricaoMotivo() {
        return descricaoMotivo;
    }

    public void setDescricaoMotivo(String descricaoMotivo) {
        this.descricaoMotivo = descricaoMotivo;
    }

    public String getDescricaoProduto() {
        return descricaoProduto;
    }

    public void setDescricaoProduto(String descricaoProduto) {
        this.descricaoProduto = descricaoProduto;
    }

    public String getNomeSolicitante() {
        return nomeSolicitante;
    }

    public void setNomeSolicitante(String nomeSolicitante) {
        this.nomeSolicitante = nomeSolicitante;
    }


    public ClasseChecklistAid getChecklistRetornado() {
        return checklistRetornado;
    }

    public void setChecklistRetornado(ClasseChecklistAid checklistRetornado) {
        this.checklistRetornado = checklistRetornado;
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

    public String getSenhaAssociacao() {
        return senhaAssociacao;
    }

    public void setSenhaAssociacao(String senhaAssociacao) {
        this.senhaAssociacao = senhaAssociacao;
    }

    public String getLinkAssistencia24Horas() {
        return linkAssistencia24Horas;
    }

    public void setLinkAssistencia24Horas(String linkAssistencia24Horas) {
        this.linkAssistencia24Horas = linkAssistencia24Horas;
    }

    public String getIdInterveniente() {
        return idInterveniente;
    }

    public void setIdInterveniente(String idInterveniente) {
        this.idInterveniente = idInterveniente;
    }

    public String getDocumentoAssociado() {
        return documentoAssociado;
    }

    public void setDocumentoAssociado(String documentoAssociado) {
        this.documentoAssociado = documentoAssociado;
    }

    public int getId_interveniente() {
        return id_interveniente;
    }

    public void setId_interveniente(int id_interveniente) {
        this.id_interveniente = id_interveniente;
    }

    public String getData_cadastro() {
        return data_cadastro;
    }

    public void setData_cadastro(String data_cadastro) {
        this.data_cadastro = data_cadastro;
    }

    public String getTipo_atendimento() {
        return tipo_atendimento;
    }

    public void setTipo_atendimento(String tipo_atendimento) {
        this.tipo_atendimento = tipo_atendimento;
    }

    public String getHora_cadastro() {
        return hora_cadastro;
    }

    public void setHora_cadastro(String hora_cadastro) {
        this.hora_cadastro = hora_cadastro;
    }

    public int getId_produto() {
        return id_produto;
    }

    public void setId_produto(int id_produto) {
        this.id_produto = id_produto;
    }

    public int getId_servico() {
        return id_servico;
    }

    public void setId_servico(int id_servico) {
        this.id_servico = id_servico;
    }

    public int getId_motivo() {
        return id_motivo;
    }

    public void setId_motivo(int id_motivo) {
        this.id_motivo = id_motivo;
    }

    public String getId_objeto() {
        return id_objeto;
    }

    public void setId_objeto(String id_objeto) {
        this.id_objeto = id_objeto;
    }

    public int getDdd() {
        return ddd;
    }

    public void setDdd(int ddd) {
        this.ddd = ddd;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public String getTipo_restricao() {
        return tipo_restricao;
    }

    public void setTipo_restricao(String tipo_restricao) {
        this.tipo_restricao = tipo_restricao;
    }

    public ClasseEnderecoDto getEndereco_origem() {
        return endereco_origem;
    }

    public void setEndereco_origem(ClasseEnderecoDto endereco_origem) {
        this.endereco_origem = endereco_origem;
    }

    public ClasseEnderecoDto getEndereco_destino() {
        return endereco_destino;
    }

    public void setEndereco_destino(ClasseEnderecoDto endereco_destino) {
        this.endereco_destino = endereco_destino;
    }

    /**
     * Nothing requires veiculoSelecionado to be an element of listaTodosVeiculos; the two are set
     * independently.
     */
    public ClasseVeiculoDTO getVeiculoSelecionado() {
        return veiculoSelecionado;
    }

    public void setVeiculoSelecionado(ClasseVeiculoDTO veiculoSelecionado) {
        this.veiculoSelecionado = veiculoSelecionado;
    }

    public List<AtendimentoVeiculo> getListaDeAtendimentos() {
        return listaDeAtendimentos;
    }

    public void setListaDeAtendimentos(List<AtendimentoVeiculo> listaDeAtendimentos) {
        this.listaDeAtendimentos = listaDeAtendimentos;
    }

    public int getIdModuloAssociacao() {
        return idModuloAssociacao;
    }

    public void setIdModuloAssociacao(int idModuloAssociacao) {
        this.idModuloAssociacao = idModuloAssociacao;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }
}
