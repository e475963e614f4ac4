/*
 * Sends the financial module's HTTP calls: segunda via and e-mail of boletos, avulso card
 * transactions, saved cards and revistoria. Each result is reported by posting an event on
 * BusProvider rather than by returning it. Every public method follows the same path: it builds
 * the URL from the base address read in the constructor and records the network state. It then
 * POSTs a JSON body through IonHelper and, in the listener, fills either the event's reply field
 * with the JsonObject or its mensagemErro before posting that one event. Callers issue a request
 * and must subscribe to the matching event type to see the outcome.
 */
package br.com.norvolin.modulofinanceiro.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.dto.ClasseImagemDTO;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.EnviarFaturaEmailEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.EnviarImagemRevistoriaEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.MeusCartoesEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.PermissaoRevistoriaEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.RemoverCartaoEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SalvarCartaoSgaEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SegundaViaEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SolicitarRevistoriaEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.TransacaoAvulsaEvento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class RepositorioFinanceiro {

	/**
	 * Used to read the base address and, on every call, for the network checks and the IonHelper
	 * builder.
	 */
	private final Context context;
	private final String enderecoConexao;

	public RepositorioFinanceiro(Context context) {
		this.context = context;
		// Read once, so an existing instance does not see a changed resource value. Endpoint paths
		// are appended with no separator in between, so the value must end in one, for example a
		// base ending in "/" followed by "Fatura/consultarSegundaViaBoletos".
		this.enderecoConexao = context.getString(R.string.ENDERECOCONEXAO);
	}

	/**
	 * dados must already be the JSON text of the request body; it is sent unchanged.
	 */
	public void consultarSegundaViaBoletos(final String dados) {

		String url = enderecoConexao + "Fatura/consultarSegundaViaBoletos";

		// Created before the request so that either callback fills and posts this same instance.
		// Each call makes a new event, so two calls in flight never share one.
		final SegundaViaEvento segundaViaEvento = new SegundaViaEvento();

		try {

			// Network state is captured now and handed to validarErroRequisicao on failure. The
			// error message therefore reflects the connection as it was when the call began, not
			// when it failed.
			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			// The method returns nothing; the outcome reaches callers only through the listener's
			// posted event.
			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(dados)
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retorno) {
						// On success only retornoFatura is set and mensagemErro keeps whatever
						// value the event was constructed with, so subscribers can tell the two
						// cases apart by which field is filled.
						segundaViaEvento.retornoFatura = retorno;
						BusProvider.post(segundaViaEvento);
					}

					@Override
					public void onError(Exception erro) {
						// A failure posts the same event type as a success, with only mensagemErro
						// filled.
						segundaViaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(segundaViaEvento);
					}
				});
		} catch (Exception erro) {
			// Reached only if setting up the request throws. No event is posted in that case, so a
			// subscriber waiting for SegundaViaEvento receives nothing.
			erro.printStackTrace();
		}
	}

	/**
	 * Same flow against Fatura/enviarSegundaViaPorEmail. A reply lands in retornoEnvioEmail of an
	 * EnviarFaturaEmailEvento.
	 */
	public void enviarFaturaPorEmail(final String dados) {

		String url = enderecoConexao + "Fatura/enviarSegundaViaPorEmail";

		final EnviarFaturaEmailEvento enviarFaturaEmailEvento = new EnviarFaturaEmailEvento();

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
					public void onResult(JsonObject retorno) {
						enviarFaturaEmailEvento.retornoEnvioEmail = retorno;
						BusProvider.post(enviarFaturaEmailEvento);
					}

					@Override
					public void onError(Exception erro) {
						enviarFaturaEmailEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(enviarFaturaEmailEvento);
					}
				});
		} catch (Exception erro) {
			erro.printStackTrace();
		}
	}

	/**
	 * Same flow against Payments/criarTransacaoAvulsa. The reply goes to
	 * TransacaoAvulsaEvento.retornoTransacao, and failures go to its mensagemErro.
	 */
	public void criarTransacaoAvulsaPayments(final String dados) {

		String url = enderecoConexao + "Payments/criarTransacaoAvulsa";

		final TransacaoAvulsaEvento transacaoAvulsaEvento = new TransacaoAvulsaEvento();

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
					public void onResult(JsonObject retorno) {
						transacaoAvulsaEvento.retornoTransacao = retorno;
						BusProvider.post(transacaoAvulsaEvento);
					}

					@Override
					public void onError(Exception erro) {
						transacaoAvulsaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(transacaoAvulsaEvento);
					}
				});
		} catch (Exception erro) {
			erro.printStackTrace();
		}
	}

	// ---- Revistoria ----

	public void consultarPermissaoRevistoria(final String dados) {

		// Same flow for the revistoria permission query. Subscribers read
		// PermissaoRevistoriaEvento.retornoPermissaoRevistoria or mensagemErro.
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
					public void onResult(JsonObject retorno) {
						permissaoRevistoriaEvento.retornoPermissaoRevistoria = retorno;
						BusProvider.post(permissaoRevistoriaEvento);
					}

					@Override
					public void onError(Exception erro) {
						permissaoRevistoriaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(permissaoRevistoriaEvento);
					}
				});
		} catch (Exception erro) {
			erro.printStackTrace();
		}
	}

	/**
	 * Unlike the other methods, it takes a ClasseImagemDTO and serializes it here with a new Gson
	 * instance. The JSON keys come from the DTO's field names, and null Strings are left out.
	 */
	public void enviarImagemRevistoria(final ClasseImagemDTO imagem) {

		String url = enderecoConexao + "Revistoria/enviarImagemRevistoria";

		final EnviarImagemRevistoriaEvento enviarImagemRevistoriaEvento = new EnviarImagemRevistoriaEvento();

		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			// The Gson serialization runs inside the try, so if it throws, the catch below prints
			// the trace and no EnviarImagemRevistoriaEvento is posted.
			new IonHelper.Builder<>(context)
				.load("POST", url)
				.header("Content-type", "application/json")
				.setStringBody(new Gson().toJson(imagem))
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retorno) {
						enviarImagemRevistoriaEvento.retornoEnvioImagemRevistoria = retorno;
						BusProvider.post(enviarImagemRevistoriaEvento);
					}

					@Override
					public void onError(Exception erro) {
						enviarImagemRevistoriaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(enviarImagemRevistoriaEvento);
					}
				});
		} catch (Exception erro) {
			erro.printStackTrace();
		}
	}

	/**
	 * Same flow for Revistoria/solicitarRevistoria, with the reply placed in
	 * SolicitarRevistoriaEvento.retornoSolicitarRevistoria.
	 */
	public void solicitarRevistoria(final String dados) {

		String url = enderecoConexao + "Revistoria/solicitarRevistoria";

		final SolicitarRevistoriaEvento solicitarRevistoriaEvento = new SolicitarRevistoriaEvento();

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
					public void onResult(JsonObject retorno) {
						solicitarRevistoriaEvento.retornoSolicitarRevistoria = retorno;
						BusProvider.post(solicitarRevistoriaEvento);
					}

					@Override
					public void onError(Exception erro) {
						solicitarRevistoriaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(solicitarRevistoriaEvento);
					}
				});
		} catch (Exception erro) {
			erro.printStackTrace();
		}
	}

	// Carteira: cartões salvos do associado
	public void consultarMeusCartoes(final String dados) {

		// Same request/event flow. MeusCartoesEvento.retornoMeusCartoes receives the JsonObject
		// reply.
		String url = enderecoConexao + "Payments/consultarMeusCartoes";

		final MeusCartoesEvento meusCartoesEvento = new MeusCartoesEvento();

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
					public void onResult(JsonObject retorno) {
						meusCartoesEvento.retornoMeusCartoes = retorno;
						BusProvider.post(meusCartoesEvento);
					}

					@Override
					public void onError(Exception erro) {
						meusCartoesEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(meusCartoesEvento);
					}
				});
		} catch (Exception erro) {
			erro.printStackTrace();
		}
	}

	/**
	 * Same flow against Payments/salvarDadosCartao, but the event type is SalvarCartaoSgaEvento.
	 * Subscribers must listen for that class, not one named after this method.
	 */
	public void salvarDadosCartao(final String dados) {

		String url = enderecoConexao + "Payments/salvarDadosCartao";

		// The reply is stored in retornoSalvarCartaoSga, whose name also differs from the
		// method's.
		final SalvarCartaoSgaEvento salvarCartaoSgaEvento = new SalvarCartaoSgaEvento();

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
					public void onResult(JsonObject retorno) {
						salvarCartaoSgaEvento.retornoSalvarCartaoSga = retorno;
						BusProvider.post(salvarCartaoSgaEvento);
					}

					@Override
					public void onError(Exception erro) {
						salvarCartaoSgaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(salvarCartaoSgaEvento);
					}
				});
		} catch (Exception erro) {
			erro.printStackTrace();
		}
	}

	/**
	 * Reports through RemoverCartaoEvento and its retornoRemoverCartao field, another case where
	 * the event name does not match the method name excluirCartao.
	 */
	public void excluirCartao(final String dados) {

		String url = enderecoConexao + "Payments/excluirCartao";

		final RemoverCartaoEvento removerCartaoEvento = new RemoverCartaoEvento();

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
					public void onResult(JsonObject retorno) {
						removerCartaoEvento.retornoRemoverCartao = retorno;
						BusProvider.post(removerCartaoEvento);
					}

					@Override
					public void onError(Exception erro) {
						removerCartaoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast);
						BusProvider.post(removerCartaoEvento);
					}
				});
		} catch (Exception erro) {
			erro.printStackTrace();
		}
	}
}
