/*
 * Describes a vehicle by its placa, modelo and chassi text and by three integer ids. It is
 * Serializable, and every field is a String or an int, so default serialization covers the whole
 * object.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

import java.io.Serializable;

public class ClasseVeiculoDTO implements Serializable {
    /**
     * Stored exactly as passed, with no normalisation of case or separators.
     */
    private String placa;
    private String modelo;
    private String chassi;
    /**
     * Has the same name as id_veiculo in ClasseConsultaProduto, ClasseConsultaMotivo and
     * ClasseNovoAtendimentoAidDTO.
     */
    private int id_veiculo;
    private int id_associado;
    /**
     * Has the same name as the field in ClasseConsultaChecklistDTO. Like the other two ids, it
     * defaults to 0 when never set.
     */
    private int id_tipo_veiculo;

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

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

    public int getId_tipo_veiculo() {
        return id_tipo_veiculo;
    }

    public void setId_tipo_veiculo(int id_tipo_veiculo) {
        this.id_tipo_veiculo = id_tipo_veiculo;
    }
}
