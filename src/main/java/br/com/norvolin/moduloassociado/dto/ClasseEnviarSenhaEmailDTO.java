/*
 * Carries the recipient, message text and recipient name for an e-mail verification-code request.
 * enviarEmailParaTrocaSenha serializes it with Gson, so the capitalized field names become the
 * JSON keys as written, along with fields inherited from ClasseEntradaGenerica.
 */
package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaGenerica;

public class ClasseEnviarSenhaEmailDTO extends ClasseEntradaGenerica {


	private String Destinatario;
	private String Mensagem;
	private String NomeDestinatario;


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

	public String getNomeDestinatario() {
		return NomeDestinatario;
	}

	public void setNomeDestinatario(String nomeDestinatario) {
		NomeDestinatario = nomeDestinatario;
	}
}
