/*
 * Sends benefit-related requests to the server as JSON POSTs and reports each outcome
 * asynchronously by posting an event object on BusProvider, instead of returning a value. Each
 * method builds the URL by appending a fixed path to the ENDERECOCONEXAO string resource, reads
 * the network state up front and hands the request to IonHelper with a listener. The listener
 * fills either the result field or mensagemErro of one event object created per call, then posts
 * it. The context passed to the constructor is the only state shared between calls.
 */
package br.com.norvolin.modulobeneficios.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseEntradaBeneficios;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficioAvaliacaoEvento;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficioQRCodeEvento;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficiosEvento;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class RepositorioBeneficio {

    /**
     * Used for the string resource, for the network checks and as the IonHelper builder's context.
     */
    private final Context _contexto;

    public RepositorioBeneficio(Context _contexto) {
        this._contexto = _contexto;
    }

    public void consultarBeneficios(ClasseEntradaBeneficios classeEntradaBeneficios, boolean isBuscaPorDestaques) {
        try {
            String urlPath = "Beneficios/ConsultarBeneficiosAssociacao";
            // Example: with isBuscaPorDestaques true the request goes to ENDERECOCONEXAO followed
            // by Beneficios/ConsultarBeneficiosDestaqueAssociacao; with false the general query
            // path is kept. The path is appended with no separator, so the resource value must
            // supply one.
            urlPath = isBuscaPorDestaques ? "Beneficios/ConsultarBeneficiosDestaqueAssociacao" : urlPath;
            String urlServidor = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + urlPath;
            // Unlike the other two methods, which take a prebuilt JSON string, this one serializes
            // the input object with Gson.
            String json = new Gson().toJson(classeEntradaBeneficios);
            BeneficiosEvento beneficiosEvento = new BeneficiosEvento();
            // Network state is read here, before the request starts, so a later error message
            // reflects the connection as it was at send time, not when the failure occurred.
            NetworkInfo info = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto).load("POST", urlServidor)
                    .header("Content-type", "application/json")
                    .setStringBody(json)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            // The callback fills in this call's own event before posting it, so on
                            // success a subscriber sees retornoBeneficios set and mensagemErro
                            // left unset.
                            beneficiosEvento.retornoBeneficios = result;
                            BusProvider.post(beneficiosEvento);
                        }

                        @Override
                        public void onError(Exception e) {
                            beneficiosEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, info, isMobileConnected, isConnectedFast);
                            BusProvider.post(beneficiosEvento);
                        }
                    });
        } catch (Exception ex) {
            // Catches only failures while building and dispatching the request. In that case no
            // event is posted, so a subscriber waiting for one receives nothing.
            ex.printStackTrace();
        }
    }

    /**
     * Posts the caller's JSON unchanged; it is not checked or reformatted here. The outcome
     * arrives as a BeneficioAvaliacaoEvento on the bus.
     */
    public void enviarAvaliacaoBeneficio(String json) {
        try {
            String urlPath = "Beneficios/avaliarBeneficioAssociacao";
            String urlServidor = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + urlPath;
            BeneficioAvaliacaoEvento beneficioAvaliacaoEvento = new BeneficioAvaliacaoEvento();
            NetworkInfo info = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto)
                    .load("POST", urlServidor)
                    .header("Content-type", "application/json")
                    .setStringBody(json)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            beneficioAvaliacaoEvento.retornoAvaliacaoBeneficio = result;
                            BusProvider.post(beneficioAvaliacaoEvento);
                        }

                        @Override
                        public void onError(Exception e) {
                            beneficioAvaliacaoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, info, isMobileConnected, isConnectedFast);
                            BusProvider.post(beneficioAvaliacaoEvento);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts jsonEntrada unchanged to Beneficios/cadastrarConsumoBeneficio. The reply or error
     * comes back as a BeneficioQRCodeEvento, with the same setup and error handling as the two
     * methods above.
     */
    public void realizarLeituraQRCode(String jsonEntrada) {
        try {
            String urlPath = "Beneficios/cadastrarConsumoBeneficio";
            String urlServidor = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) + urlPath;
            BeneficioQRCodeEvento beneficioQRCodeEvento = new BeneficioQRCodeEvento();
            NetworkInfo info = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto)
                    .load("POST", urlServidor)
                    .header("Content-type", "application/json")
                    .setStringBody(jsonEntrada)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            beneficioQRCodeEvento.retornoConsumoQRCode = result;
                            BusProvider.post(beneficioQRCodeEvento);
                        }

                        @Override
                        public void onError(Exception e) {
                            beneficioQRCodeEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, info, isMobileConnected, isConnectedFast);
                            BusProvider.post(beneficioQRCodeEvento);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
