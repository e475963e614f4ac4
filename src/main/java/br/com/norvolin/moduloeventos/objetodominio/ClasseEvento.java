/*
 * Holds one event record as flat properties: the vehicle and associate ids, the associate's
 * contact data, the event date and time, its reason and cause, registration and notice timestamps,
 * an address, yes/no answers and bo data. Only the two ids are ints. Every other value, dates and
 * answers included, is a String, so no format is checked or parsed here. Each setter simply
 * replaces its field.
 */
package br.com.norvolin.moduloeventos.objetodominio;

import java.io.Serializable;

/**
 * Implements Serializable. Every field is an int or a String, so default Java serialization covers
 * all of them without extra code.
 */
public class ClasseEvento implements Serializable {

    /**
     * Both int ids default to 0 when never set, which reads the same as a real id of 0.
     */
    private int id_veiculo;
    private int id_associado;
    /**
     * cpf, placa, nome, email and telefone are free Strings with no format check, so any masks or
     * punctuation are kept exactly as given.
     */
    private String cpf;
    private String placa;
    private String nome;
    private String email;
    private String telefone;
    /**
     * The date and the time are kept in separate Strings, and nothing here fixes their format or
     * joins them into one instant.
     */
    private String data_evento;
    private String hora_evento;
    /**
     * The reason is stored both as an id and as desc_motivo text. Setting one does not update the
     * other, so callers must keep them in step.
     */
    private String id_eventomotivo;
    private String desc_motivo;
    /**
     * The cause id is a String, while the vehicle and associate ids are ints.
     */
    private String id_eventocausador;
    /**
     * Registration and notice each keep their date and time apart. data_cadastro pairs with
     * hora_cadastro, and data_comunicado_evento pairs with hora_comunicado_evento, even though the
     * fields are declared interleaved.
     */
    private String data_cadastro;
    private String data_comunicado_evento;
    private String hora_cadastro;
    private String hora_comunicado_evento;
    private String descricao_bo;
    /**
     * cep, logradouro, numero, bairro, cidade, estado and complemento are independent Strings, and
     * nothing checks that they agree. numero here is a different field from numero_bo.
     */
    private String complemento;
    private String cep;
    private String logradouro;
    private String numero;
    private String bairro;
    private String cidade;
    private String estado;
    /**
     * local_sinalizado, vitima and solicitou_carro_reserva hold answers as Strings, so readers
     * must compare their text; no boolean conversion happens here.
     */
    private String local_sinalizado;
    private String vitima;
    private String solicitou_carro_reserva;
    /**
     * numero_bo, data_bo and hora_bo are Strings like the rest, with the date and time again kept
     * in separate fields.
     */
    private String numero_bo;
    private String data_bo;
    private String hora_bo;

    public int getId_veiculo() {
        return id_veiculo;
    }

    public void setId_veiculo(int id_veiculo) {
        this.id_veiculo = id_veiculo;
    }

    public int getId_associado() {
        return id_associado;
    }

    public void setId_associado(int id_associado) {
        this.id_associado = id_associado;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getData_evento() {
        return data_evento;
    }

    public void setData_evento(String data_evento) {
        this.data_evento = data_evento;
    }

    public String getHora_evento() {
        return hora_evento;
    }

    public void setHora_evento(String hora_evento) {
        this.hora_evento = hora_evento;
    }

    public String getId_eventomotivo() {
        return id_eventomotivo;
    }

    public void setId_eventomotivo(String id_eventomotivo) {
        this.id_eventomotivo = id_eventomotivo;
    }

    public String getDesc_motivo() {
        return desc_motivo;
    }

    public void setDesc_motivo(String desc_motivo) {
        this.desc_motivo = desc_motivo;
    }

    public String getId_eventocausador() {
        return id_eventocausador;
    }

    public void setId_eventocausador(String id_eventocausador) {
        this.id_eventocausador = id_eventocausador;
    }

    public String getData_cadastro() {
        return data_cadastro;
    }

    public void setData_cadastro(String data_cadastro) {
        this.data_cadastro = data_cadastro;
    }

    public String getData_comunicado_evento() {
        return data_comunicado_evento;
    }

    public void setData_comunicado_evento(String data_comunicado_evento) {
        this.data_comunicado_evento = data_comunicado_evento;
    }

    public String getHora_cadastro() {
        return hora_cadastro;
    }

    public void setHora_cadastro(String hora_cadastro) {
        this.hora_cadastro = hora_cadastro;
    }

    public String getHora_comunicado_evento() {
        return hora_comunicado_evento;
    }

    public void setHora_comunicado_evento(String hora_comunicado_evento) {
        this.hora_comunicado_evento = hora_comunicado_evento;
    }

    public String getDescricao_bo() {
        return descricao_bo;
    }

    public void setDescricao_bo(String descricao_bo) {
        this.descricao_bo = descricao_bo;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getLocal_sinalizado() {
        return local_sinalizado;
    }

    public void setLocal_sinalizado(String local_sinalizado) {
        this.local_sinalizado = local_sinalizado;
    }

    public String getVitima() {
        return vitima;
    }

    public void setVitima(String vitima) {
        this.vitima = vitima;
    }

    public String getSolicitou_carro_reserva() {
        return solicitou_carro_reserva;
    }

    public void setSolicitou_carro_reserva(String solicitou_carro_reserva) {
        this.solicitou_carro_reserva = solicitou_carro_reserva;
    }

    public String getNumero_bo() {
        return numero_bo;
    }

    public void setNumero_bo(String numero_bo) {
        this.numero_bo = numero_bo;
    }

    public String getData_bo() {
        return data_bo;
    }

    public void setData_bo(String data_bo) {
        this.data_bo = data_bo;
    }

    public String getHora_bo() {
        return hora_bo;
    }

    public void setHora_bo(String hora_bo) {
        this.hora_bo = hora_bo;
    }
}
