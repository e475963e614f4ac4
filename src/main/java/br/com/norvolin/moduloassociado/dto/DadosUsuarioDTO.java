/*
 * Holds the associate's editable profile as plain text fields: CPF, phone numbers, address parts,
 * e-mail, document image, password and login. alterarDadosAssociado turns it into the JSON request
 * body with Gson.
 */
package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

/**
 * Gson also writes the fields inherited from ClasseEntradaGenerica, and every key matches its
 * field name exactly, so a rename here changes the request contract.
 */
public class DadosUsuarioDTO extends ClasseEntradaGenerica {

	private String Cpf;
	private String Telefone;
	private String Celular;
	private String Logradouro;
	/**
	 * Kept as text like the other address parts, so no numeric conversion or validation happens
	 * before sending.
	 */
	private String Numero;
	private String Complemento;
	private String Bairro;
	private String Cidade;
	private String Cep;
	private String Email;
	/**
	 * Declared as Object, so Gson writes whatever value is stored using that value's own class; a
	 * null leaves the key out, because Gson omits nulls by default.
	 */
	private Object ImagemDocumento;
	/**
	 * Travels in the same request body as the rest of the profile data.
	 */
	private String Senha;
	private String Login;

	public String getCpf() {
		return Cpf;
	}

	public void setCpf(String cpf) {
		Cpf = cpf;
	}

	public String getTelefone() {
		return Telefone;
	}

	public void setTelefone(String telefone) {
		Telefone = telefone;
	}

	public String getCelular() {
		return Celular;
	}

	public void setCelular(String celular) {
		Celular = celular;
	}

	public String getLogradouro() {
		return Logradouro;
	}

	public void setLogradouro(String logradouro) {
		Logradouro = logradouro;
	}

	public String getNumero() {
		return Numero;
	}

	public void setNumero(String numero) {
		Numero = numero;
	}

	public String getComplemento() {
		return Complemento;
	}

	public void setComplemento(String complemento) {
		Complemento = complemento;
	}

	public String getBairro() {
		return Bairro;
	}

	public void setBairro(String bairro) {
		Bairro = bairro;
	}

	public String getCidade() {
		return Cidade;
	}

	public void setCidade(String cidade) {
		Cidade = cidade;
	}

	public String getCep() {
		return Cep;
	}

	public void setCep(String cep) {
		Cep = cep;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public Object getImagemDocumento() {
		return ImagemDocumento;
	}

	public void setImagemDocumento(Object imagemDocumento) {
		ImagemDocumento = imagemDocumento;
	}

	public String getSenha() {
		return Senha;
	}

	public void setSenha(String senha) {
		Senha = senha;
	}

	public String getLogin() {
		return Login;
	}

	public void setLogin(String login) {
		Login = login;
	}
}
