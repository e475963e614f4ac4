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

import java.util.function.BiConsumer;

public class RepositorioFinanceiro {

	private final Context context;
	private final String enderecoConexao;

	public RepositorioFinanceiro(Context context) {
		this.context = context;
		this.enderecoConexao = context.getString(R.string.ENDERECOCONEXAO);
	}

	public void consultarSegundaViaBoletos(final String dados) {
		final SegundaViaEvento evento = new SegundaViaEvento();
		postar("Fatura/consultarSegundaViaBoletos", dados, evento, (retorno, mensagemErro) -> {
			evento.retornoFatura = retorno;
			evento.mensagemErro = mensagemErro;
		});
	}

	public void enviarFaturaPorEmail(final String dados) {
		final EnviarFaturaEmailEvento evento = new EnviarFaturaEmailEvento();
		postar("Fatura/enviarSegundaViaPorEmail", dados, evento, (retorno, mensagemErro) -> {
			evento.retornoEnvioEmail = retorno;
			evento.mensagemErro = mensagemErro;
		});
	}

	public void criarTransacaoAvulsaPayments(final String dados) {
		final TransacaoAvulsaEvento evento = new TransacaoAvulsaEvento();
		postar("Payments/criarTransacaoAvulsa", dados, evento, (retorno, mensagemErro) -> {
			evento.retornoTransacao = retorno;
			evento.mensagemErro = mensagemErro;
		});
	}

	public void consultarPermissaoRevistoria(final String dados) {
		final PermissaoRevistoriaEvento evento = new PermissaoRevistoriaEvento();
		postar("Revistoria/consultarPermissaoRevistoria", dados, evento, (retorno, mensagemErro) -> {
			evento.retornoPermissaoRevistoria = retorno;
			evento.mensagemErro = mensagemErro;
		});
	}

	public void enviarImagemRevistoria(final ClasseImagemDTO imagem) {
		final EnviarImagemRevistoriaEvento evento = new EnviarImagemRevistoriaEvento();
		postar("Revistoria/enviarImagemRevistoria", new Gson().toJson(imagem), evento, (retorno, mensagemErro) -> {
			evento.retornoEnvioImagemRevistoria = retorno;
			evento.mensagemErro = mensagemErro;
		});
	}

	public void solicitarRevistoria(final String dados) {
		final SolicitarRevistoriaEvento evento = new SolicitarRevistoriaEvento();
		postar("Revistoria/solicitarRevistoria", dados, evento, (retorno, mensagemErro) -> {
			evento.retornoSolicitarRevistoria = retorno;
			evento.mensagemErro = mensagemErro;
		});
	}

	// Carteira: cartões salvos do associado
	public void consultarMeusCartoes(final String dados) {
		final MeusCartoesEvento evento = new MeusCartoesEvento();
		postar("Payments/consultarMeusCartoes", dados, evento, (retorno, mensagemErro) -> {
			evento.retornoMeusCartoes = retorno;
			evento.mensagemErro = mensagemErro;
		});
	}

	public void salvarDadosCartao(final String dados) {
		final SalvarCartaoSgaEvento evento = new SalvarCartaoSgaEvento();
		postar("Payments/salvarDadosCartao", dados, evento, (retorno, mensagemErro) -> {
			evento.retornoSalvarCartaoSga = retorno;
			evento.mensagemErro = mensagemErro;
		});
	}

	public void excluirCartao(final String dados) {
		final RemoverCartaoEvento evento = new RemoverCartaoEvento();
		postar("Payments/excluirCartao", dados, evento, (retorno, mensagemErro) -> {
			evento.retornoRemoverCartao = retorno;
			evento.mensagemErro = mensagemErro;
		});
	}

	/** POSTs the JSON body to the SGA action, fills the event with the reply or the error message, and posts it. */
	private void postar(String acao, String dados, Object evento, BiConsumer<JsonObject, String> preencher) {
		try {

			final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(context);
			final boolean isMobileConnected = NetworkHelper.isMobileConnected(context);
			final boolean isConnectedFast = NetworkHelper.isConnectedFast(context);

			new IonHelper.Builder<>(context)
				.load("POST", enderecoConexao + acao)
				.header("Content-type", "application/json")
				.setStringBody(dados)
				.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
					@Override
					public void onResult(JsonObject retorno) {
						preencher.accept(retorno, null);
						BusProvider.post(evento);
					}

					@Override
					public void onError(Exception erro) {
						preencher.accept(null, UtilsMobile.validarErroRequisicao(erro, networkInfo, isMobileConnected, isConnectedFast));
						BusProvider.post(evento);
					}
				});
		} catch (Exception erro) {
			erro.printStackTrace();
		}
	}
}
