/*
 * Sends the associate module's HTTP requests and reports each outcome on an event bus instead of
 * returning it. Every public method follows the same path: build a URL from the base address read
 * at construction, create a fresh event object, snapshot the device's network state, and start an
 * asynchronous request through IonHelper. On success the server response is stored in the event;
 * on error a message derived from the exception and the snapshot is stored instead. In both cases
 * the same event is posted through BusProvider. Methods return before any response arrives, so
 * callers must listen on the bus for the matching event type.
 */
package br.com.norvolin.moduloassociado.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociado.R;
import br.com.norvolin.moduloassociado.dto.ClasseEnviarSenhaEmailDTO;
import br.com.norvolin.moduloassociado.dto.ClasseEnviarSenhaSmsDTO;
import br.com.norvolin.moduloassociado.dto.ClasseLembrarSenhaDTO;
import br.com.norvolin.moduloassociado.dto.ClasseNovaSenhaDTO;
import br.com.norvolin.moduloassociado.dto.DadosUsuarioDTO;
import br.com.norvolin.moduloassociado.dto.ImagemAvatarDTO;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarAvatarEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarDadosEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarSenhaEmailEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarSenhaSMSEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.AssociadoEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.BuscarEnderecoEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.LembrarSenhaEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.NovaSenhaEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.ProdutosVeiculoEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.SituacaoFinanceiraEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.PermissaoRevistoriaEvento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class RepositorioAssociado {

	/**
	 * Used to read string resources, to query network state and to build each IonHelper request;
	 * the repository holds it for its whole lifetime.
	 */
	private final Context context;
	/**
	 * Shared serializer for the methods that take DTOs; trocarSenhaAssociado and
	 * buscarEnderecoPeloCEP create local instances instead.
	 */
	private final Gson gson;
	/**
	 * Each relative path is appended directly to this value, so it needs a trailing separator for
	 * the result to be a valid URL.
	 */
	private final String enderecoConexao;

	/**
	 * Reads the base address once, so every request from this instance uses the same server
	 * address.
	 */
	public RepositorioAssociado(Context context) {
		this.context = context;
		this.gson = new Gson();
		this.enderecoConexao = context.getString(R.string.ENDERECOCONEXAO);
	}

	/**
	 * Serializes the avatar DTO to JSON and POSTs it. Subscribers receive AlterarAvatarEvento with
	 * retornoAlterarAvatar set on success, or mensagemErro set on failure.
	 */
	public void gravarImagemAvatarAssociado(final ImagemAvatarDTO imagemAvatarDTO) {

		try {

			String url = enderecoConexao + "Associado/GravarAvatarAssociadoSga";

			final AlterarAvatarEvento alterarAvatarEvento = new AlterarAvatarEvento();
			// The network state is captured before the request starts. The error callback later
			// reports these values, not the state at the moment of failure.
			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			// Ion-style builder chain: the method and URL, a JSON content type, the string body,
			// and finally asJsonObject, which starts the request and parses the reply into a
			// JsonObject.
			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(this.gson.toJson(imagemAvatarDTO))
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retornoAlterarAvatar) {
						alterarAvatarEvento.retornoAlterarAvatar = retornoAlterarAvatar;
						BusProvider.post(alterarAvatarEvento);
					}

					@Override
					public void onError(Exception erro) {
						// UtilsMobile turns the exception and the captured connection flags into a
						// user-facing message, and the same event instance is posted as on
						// success.
						alterarAvatarEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(alterarAvatarEvento);
					}
				});
		} catch (Exception e) {
			// Only prints the trace; no event is posted, so a subscriber waiting for
			// AlterarAvatarEvento gets nothing for this call.
			e.printStackTrace();
		}
	}

	/**
	 * POSTs the whole DadosUsuarioDTO as JSON, including Senha and ImagemDocumento. The result
	 * arrives in AlterarDadosEvento.retornoAlterarDados or in mensagemErro.
	 */
	public void alterarDadosAssociado(final DadosUsuarioDTO dados) {

		String url = enderecoConexao + "Associado/AlterarDadosAssociadoSGA";

		// Created before the try and captured by both callbacks, so each call posts its own event
		// instance even when several calls overlap.
		final AlterarDadosEvento alterarDadosEvento = new AlterarDadosEvento();

		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(this.gson.toJson(dados))
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retornoAlterarDados) {
						alterarDadosEvento.retornoAlterarDados = retornoAlterarDados;
						BusProvider.post(alterarDadosEvento);
					}

					@Override
					public void onError(Exception erro) {
						alterarDadosEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(alterarDadosEvento);
					}
				});
		} catch (Exception e) {
			// As in the other request methods, a synchronous failure is only printed and posts no
			// event.
			e.printStackTrace();
		}
	}

	/**
	 * Sends dados unchanged as the body, so the caller must pass text that is already serialized
	 * JSON to match the declared content type. The reply is stored in retornoProdutosVeiculo.
	 */
	public void consultarProdutosVeiculo(final String dados) {

		String url = enderecoConexao + "Veiculo/consultarProdutosVeiculo";

		final ProdutosVeiculoEvento produtosVeiculoEvento = new ProdutosVeiculoEvento();

		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(dados)
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retornoProdutosVeiculo) {
						produtosVeiculoEvento.retornoProdutosVeiculo = retornoProdutosVeiculo;
						BusProvider.post(produtosVeiculoEvento);
					}

					@Override
					public void onError(Exception erro) {
						produtosVeiculoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(produtosVeiculoEvento);
					}
				});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same raw-string POST pattern, but it posts PermissaoRevistoriaEvento from the financial
	 * module's event package. Subscribers to that type, not to this module's event classes,
	 * receive the result.
	 */
	public void consultarPermissaoRevistoria(final String dados) {

		String url = enderecoConexao + "Revistoria/consultarPermissaoRevistoria";

		final PermissaoRevistoriaEvento permissaoRevistoriaEvento = new PermissaoRevistoriaEvento();

		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(dados)
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retornoPermissaoRevistoria) {
						permissaoRevistoriaEvento.retornoPermissaoRevistoria = retornoPermissaoRevistoria;
						BusProvider.post(permissaoRevistoriaEvento);
					}

					@Override
					public void onError(Exception erro) {
						permissaoRevistoriaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(permissaoRevistoriaEvento);
					}
				});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Raw JSON string POST whose reply lands in
	 * SituacaoFinanceiraEvento.retornoSituacaoFinanceira, or whose failure lands in mensagemErro.
	 */
	public void consultarSituacaoFinanceiraAssociado(final String dados) {

		String url = enderecoConexao + "Fatura/consultarSituacaoFinanceiraAssociado";

		final SituacaoFinanceiraEvento situacaoFinanceiraEvento = new SituacaoFinanceiraEvento();

		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(dados)
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retornoSituacaoFinanceira) {
						situacaoFinanceiraEvento.retornoSituacaoFinanceira = retornoSituacaoFinanceira;
						BusProvider.post(situacaoFinanceiraEvento);
					}

					@Override
					public void onError(Exception erro) {
						situacaoFinanceiraEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(situacaoFinanceiraEvento);
					}
				});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Serializes ClasseNovaSenhaDTO and POSTs it to the password-change endpoint. The outcome
	 * arrives in NovaSenhaEvento.
	 */
	public void trocarSenhaAssociado(final ClasseNovaSenhaDTO dados) {

		String url = enderecoConexao + "Associado/AlterarSenhaAssociadoSga";

		final NovaSenhaEvento novaSenhaEvento = new NovaSenhaEvento();
		// The local Gson shadows the field. Because serialization runs before the try, an
		// exception from toJson reaches the caller instead of being printed.
		Gson gson = new Gson();
		String corpo = gson.toJson(dados);

		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(corpo)
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retornoNovaSenha) {
						novaSenhaEvento.retornoNovaSenha = retornoNovaSenha;
						BusProvider.post(novaSenhaEvento);
					}

					@Override
					public void onError(Exception erro) {
						novaSenhaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(novaSenhaEvento);
					}
				});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Serializes ClasseLembrarSenhaDTO with the shared Gson and POSTs it. The reply or error
	 * message is posted in LembrarSenhaEvento.
	 */
	public void lembrarSenha(final ClasseLembrarSenhaDTO dados) {

		String url = enderecoConexao + "Login/redefinirSenhaAssociadoSga";

		final LembrarSenhaEvento lembrarSenhaEvento = new LembrarSenhaEvento();

		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(this.gson.toJson(dados))
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
							  @Override
							  public void onResult(JsonObject retornoLembrarSenha) {
								  lembrarSenhaEvento.retornoLembrarSenha = retornoLembrarSenha;
								  BusProvider.post(lembrarSenhaEvento);
							  }

							  @Override
							  public void onError(Exception erro) {
								  lembrarSenhaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
								  BusProvider.post(lembrarSenhaEvento);
							  }
						  }
				);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks up an address for a CEP using a URL template from resources instead of the base
	 * address. The raw reply text is delivered in BuscarEnderecoEvento.retornoEndereco.
	 */
	public void buscarEnderecoPeloCEP(final String cep) {

		// The cep is substituted into the template's format specifier. If the template holds more
		// specifiers than the one argument, String.format throws here, before the try, so the
		// exception reaches the caller.
		String url = String.format(context.getString(R.string.api_url_consulta_cep), cep);

		Gson gson = new Gson();
		// Gson encodes a String as a quoted JSON string: for example, 01001000 becomes "01001000"
		// with the quote marks included. That text is attached as the body of the GET below.
		String json = gson.toJson(cep);

		final BuscarEnderecoEvento buscarEnderecoEvento = new BuscarEnderecoEvento();

		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			// Unlike the other calls, this one uses GET, passes an explicit timeout of 30000 and
			// reads the reply with asString. Subscribers therefore get unparsed text and must
			// parse it themselves.
			new IonHelper.Builder<>(context)
				.load("GET", url)
				.setStringBody(json)
				.setTimeOut(30000)
				.header("Content-type", "application/x-www-form-urlencoded")
				.asString(new IonHelper.IonHelperListener<String>() {
							  @Override
							  public void onResult(String retornoEndereco) {
								  buscarEnderecoEvento.retornoEndereco = retornoEndereco;
								  BusProvider.post(buscarEnderecoEvento);
							  }

							  @Override
							  public void onError(Exception erro) {
								  buscarEnderecoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
								  BusProvider.post(buscarEnderecoEvento);
							  }
						  }
				);
		} catch (Exception e) {
			e.printStackTrace();
			// Only this method posts an event when setup throws, with a fixed message, so its
			// subscriber always receives a reply.
			buscarEnderecoEvento.mensagemErro = "Erro na requisição de busca de cep.";
			BusProvider.post(buscarEnderecoEvento);
		}
	}

	/**
	 * POSTs the caller's pre-serialized JSON to the login authentication endpoint. AssociadoEvento
	 * carries retornoLogin or mensagemErro. dados needs no final because only the builder, not the
	 * callbacks, reads it.
	 */
	public void consultarAssociado(String dados) {

		String url = enderecoConexao + "Login/autenticarAssociadoSga";

		final AssociadoEvento associadoEvento = new AssociadoEvento();

		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(dados)
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retornoLogin) {
						associadoEvento.retornoLogin = retornoLogin;
						BusProvider.post(associadoEvento);
					}

					@Override
					public void onError(Exception erro) {
						associadoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(associadoEvento);
					}
				});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Serializes ClasseEnviarSenhaSmsDTO, including its nested session object, and POSTs it to
	 * request an SMS verification code. The outcome is posted in AlterarSenhaSMSEvento.retornoSms
	 * or mensagemErro.
	 */
	public void enviarSmsParaTrocaSenha(final ClasseEnviarSenhaSmsDTO dados) {

		String url = enderecoConexao + "Sms/enviarCodigoVerificacaoPorSms";

		final AlterarSenhaSMSEvento alterarSenhaSMSEvento = new AlterarSenhaSMSEvento();

		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(this.gson.toJson(dados))
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retornoSms) {
						alterarSenhaSMSEvento.retornoSms = retornoSms;
						BusProvider.post(alterarSenhaSMSEvento);
					}

					@Override
					public void onError(Exception erro) {
						alterarSenhaSMSEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(alterarSenhaSMSEvento);
					}
				});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Serializes ClasseEnviarSenhaEmailDTO and POSTs it to request an e-mail verification code.
	 * The outcome is posted in AlterarSenhaEmailEvento.retornoEmail or mensagemErro.
	 */
	public void enviarEmailParaTrocaSenha(final ClasseEnviarSenhaEmailDTO dados) {

		// The path begins with a lowercase segment, unlike the other endpoints, and it is sent
		// exactly as written.
		String url = enderecoConexao + "email/enviarCodigoVerificacaoPorEmail";

		final AlterarSenhaEmailEvento alterarSenhaEmailEvento = new AlterarSenhaEmailEvento();

		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(this.gson.toJson(dados))
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retornoEmail) {
						alterarSenhaEmailEvento.retornoEmail = retornoEmail;
						BusProvider.post(alterarSenhaEmailEvento);
					}

					@Override
					public void onError(Exception erro) {
						alterarSenhaEmailEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(alterarSenhaEmailEvento);
					}
				});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
