/*
 * Request body for the SMS verification-code call, which enviarSmsParaTrocaSenha serializes with
 * Gson. Each field name becomes a JSON key exactly as spelled, so renaming a field changes what
 * the server receives.
 */
package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

/**
 * Unlike the e-mail DTO it extends nothing, and it carries the session as a field that Gson writes
 * as a nested JSON object.
 */
public class ClasseEnviarSenhaSmsDTO {


	/**
	 * A primitive int, so if it is never set it is sent as 0 rather than omitted.
	 */
	private int CodigoAssociacao;
	private String Destinatario;
	private String Mensagem;
	private ClasseEntradaSessaoAplicativo SessaoAplicativo;


	public int getCodigoAssociacao() {
		return CodigoAssociacao;
	}

	public void setCodigoAssociacao(int codigoAssociacao) {
		CodigoAssociacao = codigoAssociacao;
	}

	public String getDestinatario() {
		return Destinatario;
	}

	public void setDestinatario(String destinatario) {
		Destinatario = destinatario;
	}

	public String getMensagem() {
		return Mensagem;
	}

	public void setMensagem(String mensagem) {
		Mensagem = mensagem;
	}

	public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
		return SessaoAplicativo;
	}

	public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
		SessaoAplicativo = sessaoAplicativo;
	}
}
