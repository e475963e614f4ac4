/*
 * Sends the ClubGas requests through IonHelper and reports each outcome by posting an event on
 * BusProvider, so callers subscribe to the event type instead of waiting for a return value. Every
 * method builds a fresh event and records the connection state before the request. It then sends
 * the call with the Bearer token and posts that event with either the JSON reply or an error
 * message. The calls share no state beyond the constructor values, so they can be made in any
 * order.
 */
package br.com.norvolin.moduloclubgas.repositorio

import android.content.Context
import br.com.fenvomex.networkhelper.NetworkHelper
import br.com.fenvomex.networkhelper.ion.IonHelper
import br.com.norvolin.genericos.util.BusProvider
import br.com.norvolin.genericos.util.UtilsMobile
import br.com.norvolin.moduloclubgas.eventos.EventoCartaoVirtual
import br.com.norvolin.moduloclubgas.eventos.EventoHistoricoAbastecimento
import br.com.norvolin.moduloclubgas.eventos.EventoListarPostos
import br.com.norvolin.moduloclubgas.eventos.EventoTotalEconomizado
import com.google.gson.JsonObject

/**
 * Chamadas à plataforma ClubGas: [url] é a Url do módulo (terminada em "/") e [token] a sua Key,
 * enviada no cabeçalho Authorization. Cada chamada publica o seu evento no BusProvider.
 */
class RepositorioClubGas(private val context: Context, private val url: String, private val token: String) {

    /**
     * Asks for stations near the given point. The coordinates go into the query as Kotlin prints
     * Doubles: -23.5 and -46.6 give "postos?latitude=-23.5&longitude=-46.6" after url.
     */
    fun consultarPostos(latitude: Double, longitude: Double) {
        val evento = EventoListarPostos()
        // Connection state is read before the request, so an error message reflects the network as
        // it was when the call started.
        val redeWiFi = NetworkHelper.getNetworkInfo(context)
        val redeMobile = NetworkHelper.isMobileConnected(context)
        val internetRapida = NetworkHelper.isConnectedFast(context)

        IonHelper.Builder<JsonObject>(context)
            .load("GET", "${url}postos?latitude=$latitude&longitude=$longitude")
            .header("Authorization", "Bearer $token")
            .asJsonObject(object : IonHelper.IonHelperListener<JsonObject> {
                // result may be null. It is stored as is and the event is posted, so subscribers
                // must check retornoValidacao themselves.
                override fun onResult(result: JsonObject?) {
                    evento.retornoValidacao = result
                    BusProvider.post(evento)
                }

                override fun onError(e: Exception?) {
                    // validarErroRequisicao combines the exception with the saved network flags to
                    // produce the text in mensagemErro. The event is posted on this path too, so
                    // subscribers hear of failures as well as replies.
                    evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, redeWiFi, redeMobile, internetRapida)
                    BusProvider.post(evento)
                }
            })
    }

    /**
     * cpf goes into the path as given, with no formatting or encoding.
     */
    fun consultarTotalEconomizado(cpf: String) {
        val evento = EventoTotalEconomizado()
        val redeWiFi = NetworkHelper.getNetworkInfo(context)
        val redeMobile = NetworkHelper.isMobileConnected(context)
        val internetRapida = NetworkHelper.isConnectedFast(context)

        IonHelper.Builder<JsonObject>(context)
            .load("GET", "${url}associados/$cpf/total-economizado")
            .header("Authorization", "Bearer $token")
            .asJsonObject(object : IonHelper.IonHelperListener<JsonObject> {
                override fun onResult(result: JsonObject?) {
                    evento.retornoValidacao = result
                    BusProvider.post(evento)
                }

                override fun onError(e: Exception?) {
                    evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, redeWiFi, redeMobile, internetRapida)
                    BusProvider.post(evento)
                }
            })
    }

    /**
     * The paging values are strings and go into the query unchanged: "10" and "2" produce
     * quantidadePorPagina=10&numeroPagina=2.
     */
    fun consultarHistoricoAbastecimento(cpf: String, quantidadePorPagina: String, numeroPagina: String) {
        val evento = EventoHistoricoAbastecimento()
        val redeWiFi = NetworkHelper.getNetworkInfo(context)
        val redeMobile = NetworkHelper.isMobileConnected(context)
        val internetRapida = NetworkHelper.isConnectedFast(context)

        IonHelper.Builder<JsonObject>(context)
            .load("GET", "${url}associados/$cpf/abastecimentos?quantidadePorPagina=$quantidadePorPagina&numeroPagina=$numeroPagina")
            .header("Authorization", "Bearer $token")
            .asJsonObject(object : IonHelper.IonHelperListener<JsonObject> {
                override fun onResult(result: JsonObject?) {
                    evento.retornoValidacao = result
                    BusProvider.post(evento)
                }

                override fun onError(e: Exception?) {
                    evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, redeWiFi, redeMobile, internetRapida)
                    BusProvider.post(evento)
                }
            })
    }

    /**
     * This is the one POST. The plate goes in a JSON body such as {"placa":"ABC1D23"}, sent as a
     * string with a JSON content type, while cpf goes in the path.
     */
    fun consultarCartaoVirtual(placa: String, cpf: String) {
        val evento = EventoCartaoVirtual()
        val redeWiFi = NetworkHelper.getNetworkInfo(context)
        val redeMobile = NetworkHelper.isMobileConnected(context)
        val internetRapida = NetworkHelper.isConnectedFast(context)
        val corpo = JsonObject().apply {
            addProperty("placa", placa)
        }

        IonHelper.Builder<JsonObject>(context)
            .load("POST", "${url}associados/$cpf/cartao-virtual")
            .header("Authorization", "Bearer $token")
            .header("Content-type", "application/json")
            .setStringBody(corpo.toString())
            .asJsonObject(object : IonHelper.IonHelperListener<JsonObject> {
                override fun onResult(result: JsonObject?) {
                    evento.retornoValidacao = result
                    BusProvider.post(evento)
                }

                override fun onError(e: Exception?) {
                    evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, redeWiFi, redeMobile, internetRapida)
                    BusProvider.post(evento)
                }
            })
    }
}
