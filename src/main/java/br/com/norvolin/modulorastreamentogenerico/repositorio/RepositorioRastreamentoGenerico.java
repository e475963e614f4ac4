package br.com.norvolin.modulorastreamentogenerico.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.BusProviderModulos;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentogenerico.R;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoAdicionarComando;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoAdicionarTelemetria;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoAutenticacaoGenerico;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoTrajeto;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoVeiculos;
import br.com.fenvomex.networkhelper.NetworkHelper;
import br.com.fenvomex.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

public class RepositorioRastreamentoGenerico {
    private final Context context;

    public RepositorioRastreamentoGenerico(Context context){
        this.context = context;
    }

    public void autenticarUsuarioGenerico(String corpoRequisicao){
        String apiUrlConsultarDadosUsuario = context.getResources().getString(R.string.ENDERECOCONEXAO) + "Rastreamento/AutenticarRastreamento";
        EventoAutenticacaoGenerico eventoAutenticarRastreamento = new EventoAutenticacaoGenerico();
        try {
            NetworkInfo infoInternet = NetworkHelper.getNetworkInfo(context);
            boolean conectado = NetworkHelper.isMobileConnected(context);
            boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context).
                    load("POST", apiUrlConsultarDadosUsuario).
                    setStringBody(corpoRequisicao).
                    header("Content-type", "application/json")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            eventoAutenticarRastreamento.retornoLogin = result;
                            BusProviderModulos.getInstance().post(eventoAutenticarRastreamento);
                            BusProvider.post(eventoAutenticarRastreamento);
                        }

                        @Override
                        public void onError(Exception e) {
                            eventoAutenticarRastreamento.mensagem = UtilsMobile.validarErroRequisicao(e, infoInternet, conectado, conexaoRapida);
                            BusProviderModulos.getInstance().post(eventoAutenticarRastreamento);
                            BusProvider.post(eventoAutenticarRastreamento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void consultarDadosVeiculoRastreamento(String corpoRequisicao) {
        String apiUrlConsultarDadosUsuario = context.getResources().getString(R.string.ENDERECOCONEXAO) + "Rastreamento/ConsultarDadosVeiculoRastreamento";
        EventoVeiculos eventoLogin = new EventoVeiculos();
        try {
            NetworkInfo infoInternet = NetworkHelper.getNetworkInfo(context);
            boolean conectado = NetworkHelper.isMobileConnected(context);
            boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context).
                    load("POST", apiUrlConsultarDadosUsuario).
                    setStringBody(corpoRequisicao).
                    header("Content-type", "application/json")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            eventoLogin.retornoVeiculos = result;
                            BusProvider.post(eventoLogin);
                        }

                        @Override
                        public void onError(Exception e) {
                            eventoLogin.mensagem = UtilsMobile.validarErroRequisicao(e, infoInternet, conectado, conexaoRapida);
                            BusProvider.post(eventoLogin);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void consultarTrajetos(String corpoRequisicao) {
        String apiUrlConsultarDadosUsuario = context.getResources().getString(R.string.ENDERECOCONEXAO) + "Rastreamento/ConsultarTrajetoVeiculoRastreamento";
        EventoTrajeto eventoLogin = new EventoTrajeto();
        try {
            NetworkInfo infoInternet = NetworkHelper.getNetworkInfo(context);
            boolean conectado = NetworkHelper.isMobileConnected(context);
            boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context).
                    load("POST", apiUrlConsultarDadosUsuario).
                    setStringBody(corpoRequisicao).
                    header("Content-type", "application/json")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            eventoLogin.retornoTrajetos = result;
                            BusProvider.post(eventoLogin);
                        }

                        @Override
                        public void onError(Exception e) {
                            eventoLogin.mensagem = UtilsMobile.validarErroRequisicao(e, infoInternet, conectado, conexaoRapida);
                            BusProvider.post(eventoLogin);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cadastrarTelemetria(String corpoRequisicao) {
        String apiTelemetria = context.getResources().getString(R.string.ENDERECOCONEXAO) + "Rastreamento/HabilitarAlertasRastreamento";
        EventoAdicionarTelemetria eventoNotificacoes = new EventoAdicionarTelemetria();
        try {
            NetworkInfo infoInternet = NetworkHelper.getNetworkInfo(context);
            boolean conectado = NetworkHelper.isMobileConnected(context);
            boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context).
                    load("POST", apiTelemetria).
                    setStringBody(corpoRequisicao).
                    header("Content-type", "application/json")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            eventoNotificacoes.retornoTelemetria = result;
                            BusProvider.post(eventoNotificacoes);
                        }

                        @Override
                        public void onError(Exception e) {
                            eventoNotificacoes.mensagem = UtilsMobile.validarErroRequisicao(e, infoInternet, conectado, conexaoRapida);
                            BusProvider.post(eventoNotificacoes);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void executarComando(String corpoRequisicao) {
        String apiTelemetria = context.getResources().getString(R.string.ENDERECOCONEXAO) + "Rastreamento/ExecutarComandoRastreamento";
        EventoAdicionarComando eventoNotificacoes = new EventoAdicionarComando();
        try {
            NetworkInfo infoInternet = NetworkHelper.getNetworkInfo(context);
            boolean conectado = NetworkHelper.isMobileConnected(context);
            boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<>(context).
                    load("POST", apiTelemetria).
                    setStringBody(corpoRequisicao).
                    header("Content-type", "application/json")
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject result) {
                            eventoNotificacoes.retornoComando = result;
                            BusProvider.post(eventoNotificacoes);
                        }

                        @Override
                        public void onError(Exception e) {
                            eventoNotificacoes.mensagem = UtilsMobile.validarErroRequisicao(e, infoInternet, conectado, conexaoRapida);
                            BusProvider.post(eventoNotificacoes);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
