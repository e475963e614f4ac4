/*
 * A Serializable holder of six card-related text fields, each read and written through its own
 * getter and setter, with no other logic.
 */
package br.com.norvolin.modulofinanceiro.dto;

import java.io.Serializable;

public class ClasseCartao implements Serializable {
	/**
	 * Every field is a String with no parsing or validation. Each starts as null, setters store
	 * any value including null or empty text, and getters return it unchanged.
	 */
	private String bandeira_cartao;
	private String beneficiarios_vinculados;
	private String data_cadastro;
	private String id_cartao;
	private String numero_final_cartao;
	private String veiculos_vinculados;

	public String getBandeira_cartao() {
		return bandeira_cartao;
	}

	public void setBandeira_cartao(String bandeira_cartao) {
		this.bandeira_cartao = bandeira_cartao;
	}

	public String getBeneficiarios_vinculados() {
		return beneficiarios_vinculados;
	}

	public void setBeneficiarios_vinculados(String beneficiarios_vinculados) {
		this.beneficiarios_vinculados = beneficiarios_vinculados;
	}

	public String getData_cadastro() {
		return data_cadastro;
	}

	public void setData_cadastro(String data_cadastro) {
		this.data_cadastro = data_cadastro;
	}

	public String getId_cartao() {
		return id_cartao;
	}

	public void setId_cartao(String id_cartao) {
		this.id_cartao = id_cartao;
	}

	public String getNumero_final_cartao() {
		return numero_final_cartao;
	}

	public void setNumero_final_cartao(String numero_final_cartao) {
		this.numero_final_cartao = numero_final_cartao;
	}

	public String getVeiculos_vinculados() {
		return veiculos_vinculados;
	}

	public void setVeiculos_vinculados(String veiculos_vinculados) {
		this.veiculos_vinculados = veiculos_vinculados;
	}


}
