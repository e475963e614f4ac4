/*
 * Calls a tracking service over HTTP: two token requests (client credentials or username and
 * password), a vehicle lookup by plate, and a position query by vehicle id. Each method builds its
 * URL from the base URL given to the constructor and captures the current network state. It then
 * starts an asynchronous IonHelper request and returns at once. The outcome arrives later as a new
 * event object posted on BusProvider. The vehicle calls take the token as a Bearer header, and the
 * position call takes a vehicle id, so a token is obtained before the other calls.
 */
package br.com.norvolin.modulorastreamentogetrak.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoToken;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoVeiculoGetrak;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoVeiculoId;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class RepositorioGetrak {

	private Context mContext;
	/**
	 * Relative paths are appended to mUrl with no separator added, so the base URL must end with a
	 * slash.
	 */
	private String mUrl;
	/**
	 * Read only by obterIdVeiculo; the position call takes its system code as an argument instead.
	 */
	private String sistema;

	public RepositorioGetrak(Context context, String url, String sistema) {
		mContext = context;
		this.sistema = sistema;
		mUrl = url;
	}

	// OBTER TOKEN GETRACK
	public void obterToken(final String chaveCliente) {

		// Each call posts its own event, with retornoToken set on success or mensagemErro set on
		// error.
		final EventoToken evento = new EventoToken();
		Map<String, Object> parametros = new HashMap<>();
		parametros.put("grant_type", "client_credentials");

		String urlToken = mUrl + "newkoauth/oauth/token";

		// The network state is captured before the request so that onError can build its message
		// from the connection as it was when the call was made.
		try {

			// Fault Tolerance
			final NetworkInfo mNetworkInfo = NetworkHelper.getNetworkInfo(mContext);
			boolean connectedMobile = NetworkHelper.isMobileConnected(mContext);
			boolean connectedFast = NetworkHelper.isConnectedFast(mContext);

			// chaveCliente is placed after "Basic " as given, with no encoding done here.
			new IonHelper.Builder<JsonObject>(mContext).load("POST", urlToken)
					.header("Content-type", "application/x-www-form-urlencoded")
					.header("Authorization", "Basic " + chaveCliente).setBodyParameter(parametros)
					.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
						@Override
						public void onResult(JsonObject result) {
							evento.retornoToken = result;
							BusProvider.post(evento);
						}

						@Override
						public void onError(Exception e) {
							evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, mNetworkInfo, connectedMobile, connectedFast);
							BusProvider.post(evento);
						}
					});

		} catch (Exception ex) {
			// Only failures while setting up the request reach this point; they are printed and no
			// event is posted, so subscribers get no reply.
			ex.printStackTrace();
		}
	}

	// OBTER O ID DO VEÍCULO
	public void obterIdVeiculo(final String tokenGetrak, final String placa, String codigoSistema) {

		try {

			final EventoVeiculoId evento = new EventoVeiculoId();

			// The query uses the sistema field set in the constructor, and placa is inserted into
			// the URL as given.
			String urlIdVeiculo = mUrl + "v0.1/veiculos/integracao?placa=" + placa + "&sistema=" + sistema;

			Map<String, String> parametros = new HashMap<>();
			parametros.put("placa", placa);
			parametros.put("sistema", codigoSistema);

			// Fault Tolerance
			final NetworkInfo mNetworkInfo = NetworkHelper.getNetworkInfo(mContext);
			boolean connectedMobile = NetworkHelper.isMobileConnected(mContext);
			boolean connectedFast = NetworkHelper.isConnectedFast(mContext);

			// The response is read as a JSON array, and the whole array is carried in
			// retornoVeiculoID.
			new IonHelper.Builder<JsonArray>(mContext).load("GET", urlIdVeiculo)
					.header("Content-type", "application/json")
					.header("Authorization", "Bearer " + tokenGetrak)
					.asJsonArray(new IonHelper.IonHelperListener<JsonArray>() {
						@Override
						public void onResult(JsonArray result) {
							evento.retornoVeiculoID = result;
							BusProvider.post(evento);
						}

						@Override
						public void onError(Exception e) {
							evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, mNetworkInfo, connectedMobile, connectedFast);
							BusProvider.post(evento);
						}
					});

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// OBTER POSIÇÃO
	public void obterPosicaoVeiculo(final String tokenGetrak, String idVeiculo,
			String codigoSistema) {

		final EventoVeiculoGetrak evento = new EventoVeiculoGetrak();

		// Both values are inserted as given; for example, idVeiculo 42 and codigoSistema X give
		// the base URL followed by v0.1/public/localizacoes/integracao?id=42&sistema=X.
		String urlPosicao = mUrl + "v0.1/public/localizacoes/integracao?id=" + idVeiculo
				+ "&sistema=" + codigoSistema;

		Map<String, String> parametros = new HashMap<>();
		parametros.put("id", idVeiculo);
		parametros.put("sistema", codigoSistema);

		try {

			// Fault Tolerance
			final NetworkInfo mNetworkInfo = NetworkHelper.getNetworkInfo(mContext);
			boolean connectedMobile = NetworkHelper.isMobileConnected(mContext);
			boolean connectedFast = NetworkHelper.isConnectedFast(mContext);

			// Unlike the id lookup, this response is parsed as a single JSON object.
			new IonHelper.Builder<JsonObject>(mContext).load("GET", urlPosicao)
					.header("Content-type", "application/json")
					.header("Authorization", "Bearer " + tokenGetrak)
					.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
						@Override
						public void onResult(JsonObject result) {
							evento.retornoPosicaoMapa = result;
							BusProvider.post(evento);
						}

						@Override
						public void onError(Exception e) {
							evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, mNetworkInfo, connectedMobile, connectedFast);
							BusProvider.post(evento);
						}
					});

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// OBTER TOKEN GETRACK
	public void obterTokenComUsuarioSenha(final String token,String usuario,String senha) {

		final EventoToken evento = new EventoToken();
		Map<String, Object> parametros = new HashMap<>();
		// Password grant: username and password go in the form body, and token fills the Basic
		// header. Both token methods post EventoToken, so a subscriber cannot tell from the event
		// type which grant produced it.
		parametros.put("grant_type", "password");
		parametros.put("username", usuario);
		parametros.put("password", senha);

		String urlToken = mUrl + "newkoauth/oauth/token";

		try {

			// Fault Tolerance
			final NetworkInfo mNetworkInfo = NetworkHelper.getNetworkInfo(mContext);
			boolean connectedMobile = NetworkHelper.isMobileConnected(mContext);
			boolean connectedFast = NetworkHelper.isConnectedFast(mContext);

			new IonHelper.Builder<JsonObject>(mContext).load("POST", urlToken)
					.header("Content-type", "application/x-www-form-urlencoded")
					.header("Authorization", "Basic " + token).setBodyParameter(parametros)
					.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
						@Override
						public void onResult(JsonObject result) {
							evento.retornoToken = result;
							BusProvider.post(evento);
						}

						@Override
						public void onError(Exception e) {
							evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, mNetworkInfo, connectedMobile, connectedFast);
							BusProvider.post(evento);
						}
					});

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Joins url, a "?" and each key=value pair separated by "&", in the map's iteration order and
	 * with no encoding. For example, placa=ABC and sistema=7 can give url?placa=ABC&sistema=7. An
	 * empty map still leaves a trailing "?".
	 */
	private static String montaUrl(String url, Map<String, String> parametros) {
		StringBuilder prepareUrl = new StringBuilder(url);

		prepareUrl.append("?");

		boolean firstFlag = true;

		for (Map.Entry<String, String> item : parametros.entrySet()) {

			// firstFlag keeps the "&" off the first pair.
			if (firstFlag) {
				prepareUrl.append(item.getKey());
				prepareUrl.append("=");
				prepareUrl.append(item.getValue());
				firstFlag = false;
			} else {
				prepareUrl.append("&");
				prepareUrl.append(item.getKey());
				prepareUrl.append("=");
				prepareUrl.append(item.getValue());
			}
		}

		return prepareUrl.toString();
	}
}
