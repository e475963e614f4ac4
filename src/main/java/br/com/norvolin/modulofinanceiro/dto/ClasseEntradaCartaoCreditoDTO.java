/*
 * Collects one credit-card input into a single Serializable object: an int code, a List of
 * Strings, several String fields, a String array, and an audit object plus a session object from
 * the generic domain package. It has only getters and setters, so callers fill it field by field,
 * and nothing checks that a value was set.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

import java.io.Serializable;
import java.util.List;

public class ClasseEntradaCartaoCreditoDTO implements Serializable {
	/**
	 * CodigoAssociacao is a primitive int, so it reads 0 until set, while every other field reads
	 * null.
	 */
	private int CodigoAssociacao;
	/**
	 * setIdsVeiculos and setCopias store the caller's list or array reference as is, and the
	 * getters return that same object. Changes made later by either side are visible to the other.
	 */
	private List<String> IdsVeiculos;
	private String DataExpiracao;
	private String NomeNoCartao;
	private String DigitosDoCartao;
	private String Cvv;
	private String Login;
	private String Senha;
	private String Remetente;
	private String[] Copias;

	/**
	 * Java serialization of this object succeeds only if these two objects, and the List
	 * implementation held in IdsVeiculos, are themselves serializable whenever they are non-null.
	 */
	private ClasseAuditoria DadosAuditoria;
	private ClasseEntradaSessaoAplicativo SessaoAplicativo;

	public String getRemetente() {
		return Remetente;
	}

	public void setRemetente(String remetente) {
		Remetente = remetente;
	}

	public String[] getCopias() {
		return Copias;
	}

	public void setCopias(String[] copias) {
		Copias = copias;
	}

	public ClasseAuditoria getDadosAuditoria() {
		return DadosAuditoria;
	}

	public void setDadosAuditoria(ClasseAuditoria dadosAuditoria) {
		DadosAuditoria = dadosAuditoria;
	}

	public String getLogin() {
		return Login;
	}

	public void setLogin(String login) {
		Login = login;
	}

	public String getSenha() {
		return Senha;
	}

	public void setSenha(String senha) {
		Senha = senha;
	}

	public int getCodigoAssociacao() {
		return CodigoAssociacao;
	}

	public void setCodigoAssociacao(int codigoAssociacao) {
		CodigoAssociacao = codigoAssociacao;
	}

	public List<String> getIdsVeiculos() {
		return IdsVeiculos;
	}

	public void setIdsVeiculos(List<String> idsVeiculos) {
		IdsVeiculos = idsVeiculos;
	}

	public String getDataExpiracao() {
		return DataExpiracao;
	}

	public void setDataExpiracao(String dataExpiracao) {
		DataExpiracao = dataExpiracao;
	}

	public String getNomeNoCartao() {
		return NomeNoCartao;
	}

	public void setNomeNoCartao(String nomeNoCartao) {
		NomeNoCartao = nomeNoCartao;
	}

	public String getDigitosDoCartao() {
		return DigitosDoCartao;
	}

	public void setDigitosDoCartao(String digitosDoCartao) {
		DigitosDoCartao = digitosDoCartao;
	}

	public String getCvv() {
		return Cvv;
	}

	public void setCvv(String cvv) {
		Cvv = cvv;
	}

	public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
		return SessaoAplicativo;
	}

	public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
		SessaoAplicativo = sessaoAplicativo;
	}
}
