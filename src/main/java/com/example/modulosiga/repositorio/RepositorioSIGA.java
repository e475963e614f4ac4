/*
 * Sends two kinds of POST request to a remote service and reports the outcome asynchronously, by
 * posting an event object on a shared bus instead of returning a value. Each method builds its URL
 * from a string resource and reads the device's network state. It then starts the request and
 * fills either the response JSON or an error message into the event before posting it, so
 * subscribers must check which field is set.
 */
package com.example.modulosiga.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.example.modulosiga.R;
import com.example.modulosiga.dto.DetalhesEventosDTO;
import com.example.modulosiga.dto.EntradaConsultarProtocoloDTO;
import com.example.modulosiga.repositorio.evento.DetalhesSinistroEvento;
import com.example.modulosiga.repositorio.evento.ProtocolosSgaEvento;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class RepositorioSIGA {
    /**
     * Used to read the URL resources, to query network state and to build each request.
     */
    private Context _contexto;
    private Gson _gson;


    public RepositorioSIGA(Context contexto) {
        _contexto = contexto;
        _gson = new Gson();
    }

    public void consultarProtocolosPorPlacaSGA(EntradaConsultarProtocoloDTO entradaConsultarProtocolo) {
        // The base address resource is concatenated directly, so it must end with a path separator
        // for the endpoint path to join correctly.
        final String urlProtocolos = _contexto.getString(R.string.ENDERECOCONEXAO) + "Evento/consultarProtocolosPorPlaca";
        String corpo = _gson.toJson(entradaConsultarProtocolo);
        final ProtocolosSgaEvento evento = new ProtocolosSgaEvento();
        try {
            // Network state is read before the request starts, so the error handler can explain a
            // failure using the connection as it was at call time.
            final NetworkInfo info = NetworkHelper.getNetworkInfo(_contexto);
            final boolean mobileConnected = NetworkHelper.isMobileConnected(_contexto);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(_contexto);
            new IonHelper.Builder<JsonObject>(_contexto)
                    .load("POST", urlProtocolos)
                    .header("Content-type", "application/json")
                    .setStringBody(corpo)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoProtocolos) {
                            // On success only the response field is filled; mensagemErro is left
                            // untouched.
                            evento.retornoProtocolos = retornoProtocolos;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            // Builds the error message from the exception plus the network
                            // snapshot taken before the request.
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, info, mobileConnected, conexaoRapida);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            // This catch only covers exceptions thrown while setting up the request; no event is
            // posted then, so subscribers get no reply.
            e.printStackTrace();
        }
    }

    public void listarDetalhesEvento(DetalhesEventosDTO detalhesEventoDTO) {
        // Unlike the protocol query, the whole URL comes from a single resource with no appended
        // path.
        final String urlSinistro = _contexto.getString(R.string.EVENTO_SIGA_LINK_SINISTRO);
        String protocolo = detalhesEventoDTO.getProtocolo();
        String placa = detalhesEventoDTO.getPlaca();
        String token = detalhesEventoDTO.getToken();

        final Map<String, String> params = new HashMap<>();
        // The two values are joined with no separator, e.g. "123" and "ABC1234" give "123ABC1234";
        // a null protocolo or placa throws before the try block and reaches the caller.
        params.put("protocolo", protocolo.concat(placa));
        params.put("token", token);
        final DetalhesSinistroEvento evento = new DetalhesSinistroEvento();
        try {
            final NetworkInfo info = NetworkHelper.getNetworkInfo(_contexto);
            final boolean mobileConnected = NetworkHelper.isMobileConnected(_contexto);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(_contexto);
            // The params map is sent as a form-encoded body rather than JSON.
            new IonHelper.Builder<JsonObject>(_contexto)
                    .load("POST", urlSinistro)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .setBodyParameter(params)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoDetalhesSinistro) {
                            evento.retornoDetalhesSinistro = retornoDetalhesSinistro;
                            BusProvider.post(evento);
                        }

                        @Override
                        public void onError(Exception e) {
                            // The same event instance carries either the result or this message,
                            // never both in one call.
                            evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, info, mobileConnected, conexaoRapida);
                            BusProvider.post(evento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
