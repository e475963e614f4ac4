/*
 * Shows a tracked vehicle on a Google map and in an info sheet, and lets the user send commands
 * and change alerts. onCreate shows the vehicle from the intent at once. onStart registers with
 * BusProvider and asks the repository for fresh data. The reply, in retornoDadosVeiculo, replaces
 * veiculo and the command and alert lists, then redraws the sheet and the marker. Every request
 * starts from preencherSaida, adds the user's CPF and is sent as Gson JSON; each one shows the
 * progress view, which the matching @Retorno method hides. A successful command or alert change
 * triggers another data query.
 */
package br.com.norvolin.modulorastreamentogenerico.controllers.localizacao;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentogenerico.R;
import br.com.norvolin.modulorastreamentogenerico.adapter.AdapterComandosGenerico;
import br.com.norvolin.modulorastreamentogenerico.adapter.AdapterNotificacoesGenerico;
import br.com.norvolin.modulorastreamentogenerico.databinding.ActivityLocalizacaoRastreamentoGenericoBinding;
import br.com.norvolin.modulorastreamentogenerico.databinding.ModalGenericoNotificacoesGenericoBinding;
import br.com.norvolin.modulorastreamentogenerico.databinding.ModalInformacoesComandoGenericoBinding;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseVeiculoRetornoRastreamentoGenericoNovo;
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseAlertasRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseComandoRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseDadosVeiculoRastreamentoGenericoDTO;
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseExecutarComandoDTO;
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseHabilitarAlertasRastreamentoGenericoDTO;
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseSaidaRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoAdicionarComando;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoAdicionarTelemetria;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoVeiculos;
import br.com.norvolin.modulorastreamentogenerico.repositorio.RepositorioRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.utils.ExtensaoRastreamentoGenericoKt;
import br.com.norvolin.modulorastreamentogenerico.utils.StatusIgnicao;
import br.com.norvolin.modulorastreamentogenerico.utils.TipoNotificacao;

/**
 * O veículo no mapa, com a folha de informações (velocidade, bateria, endereço, última transmissão), os comandos
 * (bloqueio, desbloqueio) e os alertas do rastreador. Extras: "veiculo" e "idAssociacaoModulo".
 */
public class LocalizacaoRastreamentoGenericoActivity extends BaseActivity implements OnMapReadyCallback {
    private ActivityLocalizacaoRastreamentoGenericoBinding binding;
    /**
     * Binding of the included sheet layout, which holds the info fields and both lists.
     */
    private ModalInformacoesComandoGenericoBinding folha;
    private ClasseVeiculoRetornoRastreamentoGenericoNovo veiculo;
    /**
     * Taken from the "idAssociacaoModulo" extra, or 0 when the extra is missing. preencherSaida
     * adds it to every request.
     */
    private int idAssociacaoModulo;
    /**
     * Null until onMapReady runs. alterarTipoMapa and exibirVeiculoNoMapa both check it, because
     * the data reply can arrive before the map is ready.
     */
    private GoogleMap mapa;
    private RepositorioRastreamentoGenerico repositorio;
    private AdapterComandosGenerico adapterComandos;
    private AdapterNotificacoesGenerico adapterNotificacoes;
    private final Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // folha and veiculo must be set before configurarTela and exibirDadosVeiculo read them.
        // getMapAsync comes last, and onMapReady later reads veiculo.
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityLocalizacaoRastreamentoGenericoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            folha = binding.includeLayoutLocalizacaoGenerico;
            veiculo = (ClasseVeiculoRetornoRastreamentoGenericoNovo) getIntent().getSerializableExtra("veiculo");
            idAssociacaoModulo = getIntent().getIntExtra("idAssociacaoModulo", 0);
            repositorio = new RepositorioRastreamentoGenerico(this);
            configurarTela();
            exibirDadosVeiculo();
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapaRastreamentoGenerico)).getMapAsync(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        // Registers before the query, and fetches the data again every time the screen becomes
        // visible.
        super.onStart();
        BusProvider.registrar(this);
        consultarDadosVeiculo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    private void configurarTela() {
        Toolbar toolbar = findViewById(R.id.toolbar_modal);
        AppCompatTextView titulo = findViewById(R.id.text_title_activity_modal);
        titulo.setText("Localização");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setBackgroundColor(corPrimaria);
        findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

        // The map-type panel toggles open and closed; each option below applies its type and
        // closes the panel.
        binding.cardViewRelevo.setOnClickListener(v -> binding.layoutRelevoGenerico.setVisibility(
                binding.layoutRelevoGenerico.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.textoMapaPadrao.setOnClickListener(v -> alterarTipoMapa(GoogleMap.MAP_TYPE_NORMAL));
        binding.textoMapaGps.setOnClickListener(v -> alterarTipoMapa(GoogleMap.MAP_TYPE_SATELLITE));
        binding.textoMapa3D.setOnClickListener(v -> alterarTipoMapa(GoogleMap.MAP_TYPE_TERRAIN));
        // The refresh button runs the same query as onStart.
        folha.cardViewIconeRefresh.setOnClickListener(v -> consultarDadosVeiculo());
        folha.imageViewRecarregar.setColorFilter(corPrimaria);

        // These adapters take Kotlin lambdas that return Unit, so from Java each lambda must
        // return Unit.INSTANCE. Both lists start empty and are filled by retornoDadosVeiculo.
        adapterComandos = new AdapterComandosGenerico(new ArrayList<>(), corPrimaria, comando -> {
            confirmarComando(comando);
            return kotlin.Unit.INSTANCE;
        });
        folha.recyclerComandos.setLayoutManager(new LinearLayoutManager(this));
        folha.recyclerComandos.setAdapter(adapterComandos);
        adapterNotificacoes = new AdapterNotificacoesGenerico(new ArrayList<>(), corPrimaria, alerta -> {
            abrirModalAlerta(alerta);
            return kotlin.Unit.INSTANCE;
        });
        folha.recyclerNotificacoes.setLayoutManager(new LinearLayoutManager(this));
        folha.recyclerNotificacoes.setAdapter(adapterNotificacoes);
    }

    private void alterarTipoMapa(int tipo) {
        // If the map isn't ready yet, the chosen type is not applied, but the panel still closes.
        if (mapa != null) {
            mapa.setMapType(tipo);
        }
        binding.layoutRelevoGenerico.setVisibility(View.GONE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map and the data reply can arrive in either order. Both paths call
        // exibirVeiculoNoMapa, so whichever comes second draws the marker.
        mapa = googleMap;
        exibirVeiculoNoMapa();
    }

    private void exibirVeiculoNoMapa() {
        try {
            // Needs the map and both coordinates; if any is null, the map is left as it is.
            // Non-numeric coordinates throw in parseDouble and the catch prints them.
            if (mapa == null || veiculo.getLatitude() == null || veiculo.getLongitude() == null) {
                return;
            }
            LatLng posicao = new LatLng(Double.parseDouble(veiculo.getLatitude()), Double.parseDouble(veiculo.getLongitude()));
            // Clearing first keeps a single pin: each refresh redraws it at the new position.
            mapa.clear();
            mapa.addMarker(new MarkerOptions().position(posicao).title(veiculo.getPlaca()).icon(veiculo.getIconePin()));
            mapa.animateCamera(CameraUpdateFactory.newLatLngZoom(posicao, 16f));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void exibirDadosVeiculo() {
        folha.placaVeiculo.setText(veiculo.getPlaca());
        folha.textoMarcaModelo.setText(String.format("%s - %s", veiculo.getMarcaVeiculo(), veiculo.getModeloVeiculo()));
        folha.textoStatusIgnicao.setText(veiculo.getIgnicao());
        // The card is green only for StatusIgnicao.LIGADA; any other value, including null, gets
        // the error colour.
        folha.cardStatusIgnicao.setCardBackgroundColor(ContextCompat.getColor(this,
                veiculo.getStatusIgnicao() == StatusIgnicao.LIGADA ? R.color.cor_sucesso_medio : R.color.cor_erro_medio));
        // Missing readings show "-". For example, speed 42 gives "42 Km/h" and a voltage of 12.6
        // gives "12.6 V".
        folha.textoValorVelocidade.setText(veiculo.getVelocidadeAtual() == null ? "-" : veiculo.getVelocidadeAtual() + " Km/h");
        folha.textoValorBateria.setText(veiculo.getVoltagemBateria() == null ? "-" : veiculo.getVoltagemBateria() + " V");
        folha.textoValorPrecisao.setText(veiculo.getNumeroDoSatelite() == null ? "-" : veiculo.getNumeroDoSatelite());
        // A null or empty street shows the fixed no-address text.
        folha.textoEnderecoLocalizacaoGenerico.setText(veiculo.getLogradouro() == null || veiculo.getLogradouro().isEmpty()
                ? "Sem informações de endereço." : veiculo.getLogradouro());
        folha.textoDataHoraUltimaLocalizacao.setText(veiculo.getUltimaTransmissao() == null ? "" : "Última transmissão: " + veiculo.getUltimaTransmissao());
    }

    /** Os campos que todo pedido ao rastreador leva: associação, módulo e sessão do aplicativo. */
    private <T extends ClasseSaidaRastreamentoGenerico> T preencherSaida(T saida) {
        saida.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
        saida.setIdAssociacaoModulo(idAssociacaoModulo);
        saida.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
        // Returns the same object typed as its subclass, so the caller can go on setting subclass
        // fields.
        return saida;
    }

    /**
     * The user's CPF is sent as usuario in every tracker request.
     */
    private String usuario() {
        return globals.consultarDadosUsuario().getCpf();
    }

    private void consultarDadosVeiculo() {
        try {
            // The progress view is shown before sending. The reply handler hides it, and so does
            // the catch if building or sending throws here.
            mostrarProgress(R.id.progressViewPadrao);
            ClasseDadosVeiculoRastreamentoGenericoDTO dados = preencherSaida(new ClasseDadosVeiculoRastreamentoGenericoDTO());
            dados.setIdentificadorVeiculo(veiculo.getIdentificadorVeiculo());
            dados.setUsuario(usuario());
            repositorio.consultarDadosVeiculoRastreamento(gson.toJson(dados));
        } catch (Exception ex) {
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoDadosVeiculo(EventoVeiculos eventoVeiculos) {
        // Hidden first, so every outcome ends the loading state, including a parse failure.
        esconderProgress(R.id.progressViewPadrao);
        try {
            // There are three outcomes: the event carries a message; Sucesso is false and
            // RetornoErro is shown; or success.
            if (eventoVeiculos.mensagem != null) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", eventoVeiculos.mensagem, null, this);
            } else if (!eventoVeiculos.retornoVeiculos.get("Sucesso").getAsBoolean()) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", eventoVeiculos.retornoVeiculos.get("RetornoErro").getAsString(), null, this);
            } else {
                JsonObject retorno = eventoVeiculos.retornoVeiculos;
                // The server's Veiculo replaces the copy from the intent, so later commands and
                // alert changes use its identifier and coordinates.
                veiculo = gson.fromJson(retorno.get("Veiculo"), ClasseVeiculoRetornoRastreamentoGenericoNovo.class);
                // Comandos and Alertas are JSON arrays, parsed into object arrays and wrapped as
                // lists. If either key is missing, the catch below shows the generic error.
                adapterComandos.atualizarItens(Arrays.asList(gson.fromJson(retorno.get("Comandos"), ClasseComandoRastreamentoGenerico[].class)));
                adapterNotificacoes.atualizarItens(Arrays.asList(gson.fromJson(retorno.get("Alertas"), ClasseAlertasRastreamentoGenerico[].class)));
                exibirDadosVeiculo();
                exibirVeiculoNoMapa();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure while applying the reply gets this fixed message, after the stack trace
            // is printed.
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível atualizar os dados do veículo.", null, this);
        }
    }

    private void confirmarComando(ClasseComandoRastreamentoGenerico comando) {
        // The dialog's listener calls executarComando. The text names the command's description
        // and the vehicle plate.
        UtilsMobile.mostrarAlertaComDoisBotoes("Atenção", "Deseja enviar o comando de " + comando.getDescricaoComando()
                        + " para o veículo " + veiculo.getPlaca() + "?", "Cancelar", "Enviar", null,
                (dialogo, botao) -> executarComando(comando), this);
    }

    private void executarComando(ClasseComandoRastreamentoGenerico comando) {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            // The command is identified by the tapped item's model and command ids, plus the
            // vehicle identifier.
            ClasseExecutarComandoDTO dados = preencherSaida(new ClasseExecutarComandoDTO());
            dados.setIdentificadorVeiculo(veiculo.getIdentificadorVeiculo());
            dados.setIdModelo(comando.getIdModelo());
            dados.setIdComando(comando.getIdComando());
            dados.setUsuario(usuario());
            repositorio.executarComando(gson.toJson(dados));
        } catch (Exception ex) {
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoComando(EventoAdicionarComando eventoAdicionarComando) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (eventoAdicionarComando.mensagem != null) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", eventoAdicionarComando.mensagem, null, this);
            } else if (!eventoAdicionarComando.retornoComando.get("Sucesso").getAsBoolean()) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", eventoAdicionarComando.retornoComando.get("RetornoErro").getAsString(), null, this);
            } else {
                // The reply's Comando gives when it was sent and, if set, when the tracker
                // received it. A null received time makes the message say it still awaits
                // confirmation.
                ClasseComandoRastreamentoGenerico comando = gson.fromJson(eventoAdicionarComando.retornoComando.get("Comando"), ClasseComandoRastreamentoGenerico.class);
                UtilsMobile.mostrarAlertaComBotao("Comando enviado", "Comando de " + comando.getDescricaoComando() + " enviado em "
                        + comando.getEnviado() + (comando.getRecebido() == null ? ". Aguardando a confirmação do rastreador."
                        : ", recebido pelo rastreador em " + comando.getRecebido() + "."), null, this);
                // Then the vehicle data is fetched again, which shows the progress view once more.
                consultarDadosVeiculo();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível enviar o comando.", null, this);
        }
    }

    /** O alerta tocado: ligar ou desligar a notificação e, para velocidade e âncora, o limite na barra. */
    private void abrirModalAlerta(ClasseAlertasRastreamentoGenerico alerta) {
        ModalGenericoNotificacoesGenericoBinding modal = ModalGenericoNotificacoesGenericoBinding.inflate(getLayoutInflater());
        AlertDialog dialogo = new AlertDialog.Builder(this, R.style.CustomAlertDialog).setView(modal.getRoot()).create();
        TipoNotificacao tipo = alerta.getTipoNotificacao();
        // velocidade picks both the unit and the slider range. Speed alerts use 0–200 Km/h
        // starting at 80; any other alert uses 0–1000 m starting at 100.
        boolean velocidade = tipo == TipoNotificacao.VELOCIDADE;
        String unidade = velocidade ? " Km/h" : " m";
        modal.textViewTituloModalGenerico.setText(alerta.getDescricaoAlerta());
        // Boolean.TRUE.equals treats a null status as off.
        modal.switchCardComando.setChecked(Boolean.TRUE.equals(alerta.getStatus()));
        // The slider row is visible only for VELOCIDADE and RAIO alerts; other alerts offer only
        // the switch.
        modal.linearSeekBarCardGenerico.setVisibility(velocidade || tipo == TipoNotificacao.RAIO ? View.VISIBLE : View.GONE);
        modal.seekBarCardComandoGenerico.setMax(velocidade ? 200 : 1000);
        modal.seekBarCardComandoGenerico.setProgress(velocidade ? 80 : 100);
        modal.textoSeekBarPrimeiro.setText("0" + unidade);
        // The right-hand label reads the max just set, so it shows "200 Km/h" or "1000 m".
        modal.textoSeekBarSegundo.setText(modal.seekBarCardComandoGenerico.getMax() + unidade);
        modal.textoAuxiliarSeekbarGenerico.setText((velocidade ? "Velocidade máxima: " : "Raio: ") + modal.seekBarCardComandoGenerico.getProgress() + unidade);
        ExtensaoRastreamentoGenericoKt.botaoPadraoDesativado(modal.botaoConfirmarRaioGenerico);
        modal.switchCardComando.setOnCheckedChangeListener((botao, marcado) -> ExtensaoRastreamentoGenericoKt.botaoPrimarioPadrao(modal.botaoConfirmarRaioGenerico));
        modal.seekBarCardComandoGenerico.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresso, boolean doUsuario) {
                // setProgress above runs before this listener is attached, so only later slider
                // moves update the text and restyle the button.
                modal.textoAuxiliarSeekbarGenerico.setText((velocidade ? "Velocidade máxima: " : "Raio: ") + progresso + unidade);
                ExtensaoRastreamentoGenericoKt.botaoPrimarioPadrao(modal.botaoConfirmarRaioGenerico);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        modal.botaoRecusarRaioGenerico.setOnClickListener(v -> dialogo.dismiss());
        modal.botaoConfirmarRaioGenerico.setOnClickListener(v -> {
            dialogo.dismiss();
            // Sends the switch state and slider value. The value is passed even when the slider is
            // hidden, but habilitarAlerta uses it only for VELOCIDADE and RAIO.
            habilitarAlerta(alerta, modal.switchCardComando.isChecked(), modal.seekBarCardComandoGenerico.getProgress());
        });
        dialogo.show();
    }

    private void habilitarAlerta(ClasseAlertasRastreamentoGenerico alerta, boolean habilitar, int valor) {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            ClasseHabilitarAlertasRastreamentoGenericoDTO dados = preencherSaida(new ClasseHabilitarAlertasRastreamentoGenericoDTO());
            dados.setIdentificadorVeiculo(veiculo.getIdentificadorVeiculo());
            dados.setTipoAlerta(alerta.getTipoAlerta());
            // The vehicle's current coordinates are sent with every alert type.
            dados.setLatitude(veiculo.getLatitude());
            dados.setLongitude(veiculo.getLongitude());
            // The slider value becomes velocidade for speed alerts and raio for RAIO alerts, so 80
            // becomes velocidade 80.0. Other types send neither.
            if (alerta.getTipoNotificacao() == TipoNotificacao.VELOCIDADE) {
                dados.setVelocidade((double) valor);
            } else if (alerta.getTipoNotificacao() == TipoNotificacao.RAIO) {
                dados.setRaio((double) valor);
            }
            dados.setUsuario(usuario());
            // The switch state becomes HabilitarPush, whether the alert is being turned on or off.
            dados.setHabilitarPush(habilitar);
            repositorio.habilitarAlertas(gson.toJson(dados));
        } catch (Exception ex) {
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    /**
     * Same three outcomes as the other handlers. On success it shows a short saved-alert notice
     * and fetches the vehicle again, so the alert list is redrawn from the server.
     */
    @Retorno
    public void retornoTelemetria(EventoAdicionarTelemetria eventoAdicionarTelemetria) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (eventoAdicionarTelemetria.mensagem != null) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", eventoAdicionarTelemetria.mensagem, null, this);
            } else if (!eventoAdicionarTelemetria.retornoTelemetria.get("Sucesso").getAsBoolean()) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", eventoAdicionarTelemetria.retornoTelemetria.get("RetornoErro").getAsString(), null, this);
            } else {
                UtilsMobile.mostrarAlertaTemporario(0, "Alerta salvo com sucesso.", this);
                consultarDadosVeiculo();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível salvar o alerta.", null, this);
        }
    }
}
