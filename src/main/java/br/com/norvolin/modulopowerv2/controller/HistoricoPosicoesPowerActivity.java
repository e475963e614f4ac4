/*
 * Shows a vehicle's recorded positions for a date and time window as a list, as map markers and as
 * an HTML report that can be opened as a PDF. onCreate reads the configuration, login and plate
 * from the intent, builds the views, sets a default window of today from 00:00:01 until now,
 * requests the map and then starts a chain of server calls. Each repository response arrives as an
 * event in a @Retorno method, which hides the progress view and starts the next step: login, then
 * vehicle lookup by plate, then the positions query, then the list and report. A reply whose
 * message contains "expirado" triggers a new login, which restarts the chain from the vehicle
 * lookup. A filter chosen on the calendar screen replaces dadosFiltro and re-runs only the
 * positions query.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.adapter.AdapterPowerHistoricoPosicoes;
import br.com.norvolin.modulopowerv2.dto.AutenticacaoLoginPower;
import br.com.norvolin.modulopowerv2.dto.ClassePowerDadosPosicoes;
import br.com.norvolin.modulopowerv2.dto.DadosFiltro;
import br.com.norvolin.modulopowerv2.dto.DadosVeiculoPower;
import br.com.norvolin.modulopowerv2.eventos.EventoIdVeiculo;
import br.com.norvolin.modulopowerv2.eventos.EventoLoginRegister;
import br.com.norvolin.modulopowerv2.eventos.EventoPosicoesHistorico;
import br.com.norvolin.modulopowerv2.objetodominio.ConfiguracaoPower;
import br.com.norvolin.modulopowerv2.repositorio.RepositorioPower;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class HistoricoPosicoesPowerActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {

    private AutenticacaoLoginPower autenticacaoLoginPower;
    private ConfiguracaoPower configuracaoPower;
    private RepositorioPower repositorioPower;
    private DadosVeiculoPower dadosVeiculoPower;
    private Gson gson;
    private Toolbar toolbar;
    private AppCompatTextView text_title_activity_modal;
    private AppCompatButton botaoMostrarMapa;
    private RecyclerView recyclerViewPosicoes;
    /**
     * Filled by retornoPosicoesPeriodo and read by the list adapters, marcarPosicoesNoMapa and
     * montarRelatorioPosicoesHTML, so all three views show the same positions in server order.
     */
    private List<ClassePowerDadosPosicoes> listaPosicoesPeriodo;
    private AdapterPowerHistoricoPosicoes adapterPowerHistoricoPosicoes;
    private GoogleMap googleMap;
    private AppCompatTextView textoPlaca;
    private LinearLayoutCompat linearFundo;
    private String placaSelecionada;
    /**
     * Holds dates as yyyy-MM-dd and times as HH:mm:ss; set to today's window in
     * configurarDadosPower and replaced as a whole by the calendar screen's result.
     */
    private DadosFiltro dadosFiltro;
    /**
     * Request code matched in onActivityResult to recognise the calendar screen's result.
     */
    private final int FILTRO_DATA = 1010;
    /**
     * Stays empty until a positions search succeeds; the PDF menu item uses it to decide between
     * opening the report and showing an alert.
     */
    private String relatorioHtml = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historico_posicoes);
        getWindow().setStatusBarColor(corPrimaria);

        if (getIntent() != null) {
            configuracaoPower = (ConfiguracaoPower) getIntent().getSerializableExtra("configuracaoPower");
            autenticacaoLoginPower = (AutenticacaoLoginPower) getIntent().getSerializableExtra("autenticacaoLoginPower");
            placaSelecionada = getIntent().getStringExtra("placaSelecionada");
        }
        // The order matters: the views must be found before they are configured, and
        // configurarDadosPower creates repositorioPower, which every request started from
        // verificarToken needs.
        capturarComponentesTela();
        configurarComponentesTela();
        configurarDadosPower();
        configuraMapa();
        verificarToken();
    }

    private void capturarComponentesTela() {
        try {
            text_title_activity_modal = findViewById(R.id.text_title_activity_modal);
            toolbar = findViewById(R.id.toolbar_modal);
            botaoMostrarMapa = findViewById(R.id.botao_mostrar_mapa);
            recyclerViewPosicoes = findViewById(R.id.recycler_ultimas_posicoes);
            textoPlaca = findViewById(R.id.placa);
            linearFundo = findViewById(R.id.linear_fundo);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            gson = new Gson();
            botaoMostrarMapa.setOnClickListener(this);
            listaPosicoesPeriodo = new ArrayList<>();
            // This adapter is used only to clear the list in retornoPosicoesPeriodo;
            // carregarAdapterRotasPosicoes attaches a new adapter over the same list to the
            // RecyclerView.
            adapterPowerHistoricoPosicoes = new AdapterPowerHistoricoPosicoes(this, listaPosicoesPeriodo);

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            // The map button stays hidden until a positions search returns data, and linearFundo
            // stays visible until that button is pressed.
            botaoMostrarMapa.setVisibility(LinearLayoutCompat.INVISIBLE);
            linearFundo.setVisibility(LinearLayoutCompat.VISIBLE);

            text_title_activity_modal.setText("Histórico posições");
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.inflateMenu(R.menu.menu_pdf_data);
            // The PDF item opens the report only when a search has built one, otherwise it asks
            // for a new search; the calendar item opens the filter screen. Returning false leaves
            // the click marked as not consumed.
            toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.item_menu_pdf) {
                    if (!relatorioHtml.equals("") && !relatorioHtml.isEmpty()) {
                        abrirWebViewPDF();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(HistoricoPosicoesPowerActivity.this, R.style.CustomAlertDialog);
                        alertDialog.setTitle("Atenção");
                        alertDialog.setMessage("Nenhuma informação para gerar o relatório.\nPor favor realize uma nova busca.");
                        alertDialog.setPositiveButton("Entendi", (dialog, which) -> {
                        });
                        alertDialog.show();
                    }
                } else if (item.getItemId() == R.id.item_menu_calendario) {
                    abrirSelecaoDeDataPosicoesPeriodo();
                }
                return false;
            });

            toolbar.setNavigationOnClickListener(view -> onBackPressed());

            toolbar.setBackgroundColor(corPrimaria);
            botaoMostrarMapa.getBackground().mutate().setTint(corPrimaria);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void configurarDadosPower(){
        try {
            dadosFiltro = new DadosFiltro();
            Date dataAtual = new Date();
            Locale locale = new Locale("pt", "BR");
            // The current moment is formatted once and split on the space, so the date and time
            // halves come from the same instant.
            String dataAtualFormatada = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(dataAtual);
            String data = dataAtualFormatada.split(" ")[0];
            String hora = dataAtualFormatada.split(" ")[1];
            dadosFiltro.dataInicial = data;
            dadosFiltro.dataFinal = data;
            // The default window ends now and starts at 00:00:01 of the same day; for example, if
            // the clock reads 14:35:20, both dates are today and the times are 00:00:01 to
            // 14:35:20.
            dadosFiltro.horaInicial = "00:00:01";
            dadosFiltro.horaFinal = hora;

            // The vehicle list and device token are loaded from the stored user data before the
            // repository is built, so a later loginRegister sends the current device token.
            configuracaoPower.setListaVeiculos(globals.consultarDadosUsuario().getListaVeiculos());
            configuracaoPower.setTokenDevice(globals.consultarDeviceToken());
            repositorioPower = new RepositorioPower(this, configuracaoPower.getUrlPower());

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void abrirWebViewPDF(){
        try {
            Intent intent = new Intent(HistoricoPosicoesPowerActivity.this, WebViewRelatorioPDFPower.class);
            intent.putExtra("HTML_PDF", relatorioHtml);
            intent.putExtra("PATH_PDF", "");
            startActivity(intent);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void configuraMapa() {
        try {
            // getMapAsync delivers the map later through onMapReady; until then googleMap is null.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapaPosicoesPower);

            if (mapFragment != null)
                mapFragment.getMapAsync(this);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setBuildingsEnabled(true);
        this.googleMap.setIndoorEnabled(true);
        this.googleMap.setOnMapClickListener(latLng -> {

        });
        // When the map becomes ready before any positions arrive, the list is empty and this only
        // clears the map; the markers are drawn again when the map button is pressed.
        marcarPosicoesNoMapa();
    }

    private void verificarToken() {
        try {
            // With a token already present the vehicle lookup starts at once; otherwise a login
            // runs first, and retornoObterToken continues with the lookup.
            if (autenticacaoLoginPower != null && autenticacaoLoginPower.getToken() != null) {
                buscarVeiculoPowerPorPlaca();
            } else {
                obterNovoTokenPower();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void buscarVeiculoPowerPorPlaca(){
        try {
            // This progress view is hidden again in retornoIdVeiculo when the lookup reply
            // arrives.
            mostrarProgress(R.id.progressViewPadrao);
            repositorioPower.obterIdVeiculoSelecionado(autenticacaoLoginPower.getToken(), placaSelecionada);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    //Recebimento do Id do veiculo pela EventoIdVeiculo
    @Retorno
    public void retornoIdVeiculo(EventoIdVeiculo eventoIdVeiculo) {
        try {
            esconderProgress(R.id.progressViewPadrao);
            final boolean success = eventoIdVeiculo.retornoIdVeiculo.get("success").getAsBoolean();
            final JsonElement aData = eventoIdVeiculo.retornoIdVeiculo.get("aData");

            if (success){
                // The array is compared with its text form, so only a literally empty array counts
                // as no vehicle.
                if (!aData.getAsJsonArray().toString().equals("[]")) {
                    dadosVeiculoPower = gson.fromJson(eventoIdVeiculo.retornoIdVeiculo.get("aData").getAsJsonArray().get(0).getAsJsonObject(), DadosVeiculoPower.class);
                    buscarPosicoes();
                } else {
                    mostrarAlertaFalhaAoEncontrarVeiculo();
                }
            } else if (eventoIdVeiculo.retornoIdVeiculo.get("msg").getAsString().contains("expirado")) {
                obterNovoTokenPower();
            } else {
                mostrarAlertaFalhaAoEncontrarVeiculo();
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void buscarPosicoes(){
        try {
            mostrarProgress(R.id.progressViewPadrao);
            // Uses whatever window dadosFiltro holds at this moment; this runs both after the
            // vehicle lookup and after a new filter comes back from the calendar.
            repositorioPower.obterPosicoesPeriodo(autenticacaoLoginPower.getToken(), dadosVeiculoPower.getId(), dadosFiltro.dataInicial, dadosFiltro.dataFinal, dadosFiltro.horaInicial, dadosFiltro.horaFinal);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoPosicoesPeriodo(EventoPosicoesHistorico eventoPosicoesHistorico) {
        try {
            esconderProgress(R.id.progressViewPadrao);

            if (eventoPosicoesHistorico.mensagemErro == null) {
                if (eventoPosicoesHistorico.retornoPosicoes.get("success").getAsBoolean()) {
                    // A reply with success true is expected to carry an aData array; an empty
                    // array leads to the no-history alert without touching the current list.
                    final JsonElement aData = eventoPosicoesHistorico.retornoPosicoes.get("aData").getAsJsonArray();
                    if (aData != null && aData.getAsJsonArray().size() > 0) {
                        // The list is cleared before it is refilled, so a new search replaces the
                        // earlier rows instead of appending to them.
                        listaPosicoesPeriodo.clear();
                        adapterPowerHistoricoPosicoes.atualizarItens(listaPosicoesPeriodo);
                        JsonArray array = aData.getAsJsonArray();

                        for (int i = 0; array.size() > i; i++) {
                            // Each array element is mapped by Gson into one position, keeping the
                            // order in which the server sent them.
                            ClassePowerDadosPosicoes classePowerDadosPosicoes = new Gson().fromJson(array.get(i), ClassePowerDadosPosicoes.class);
                            listaPosicoesPeriodo.add(classePowerDadosPosicoes);
                        }

                        // The map button and the list appear only once at least one position has
                        // been loaded.
                        botaoMostrarMapa.setVisibility(LinearLayoutCompat.VISIBLE);
                        recyclerViewPosicoes.setVisibility(LinearLayoutCompat.VISIBLE);

                        carregarAdapterRotasPosicoes();
                    } else {
                        mostrarAlertaNovaBusca();
                    }

                } else {
                    // An expired token starts a new login, which runs the vehicle lookup and then
                    // this query again; any other failure shows the server message.
                    if (eventoPosicoesHistorico.retornoPosicoes.get("msg").getAsString().contains("expirado")) {
                        obterNovoTokenPower();
                    } else {
                        Toast.makeText(this, eventoPosicoesHistorico.retornoPosicoes.get("msg").getAsString(), Toast.LENGTH_LONG).show();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarAlertaNovaBusca(){
        try {
            // Each yyyy-MM-dd date is split into year, month and day and rebuilt as day/month/year
            // for the message.
            String partesDataInicial[] = dadosFiltro.dataInicial.split("-"), partesDataFinal[] = dadosFiltro.dataFinal.split("-");

            String dataInicialFormatada = String.format("%s/%s/%s", partesDataInicial[2], partesDataInicial[1], partesDataInicial[0]);
            String dataFinalFormatada = String.format("%s/%s/%s", partesDataFinal[2], partesDataFinal[1], partesDataFinal[0]);
            String periodoBuscado = String.format("%s a %s", dataInicialFormatada, dataFinalFormatada);
            String horarioBuscado = String.format("%s a %s", dadosFiltro.horaInicial, dadosFiltro.horaFinal);
            String mensagem = String.format("Data: %s \nHora: %s", periodoBuscado, horarioBuscado);

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(HistoricoPosicoesPowerActivity.this, R.style.CustomAlertDialog);
            alertDialog.setTitle("Histórico não encontrado");
            alertDialog.setMessage(mensagem);
            // "Nova Busca" opens the calendar screen, whose result re-runs the query; "Fechar"
            // only dismisses the dialog.
            alertDialog.setPositiveButton("Nova Busca", (dialog, which) -> {
                abrirSelecaoDeDataPosicoesPeriodo();
            });

            alertDialog.setNegativeButton("Fechar", null);
            alertDialog.show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void abrirSelecaoDeDataPosicoesPeriodo() {
        try {
            // The calendar screen's result comes back through onActivityResult under FILTRO_DATA.
            startActivityForResult(new Intent(HistoricoPosicoesPowerActivity.this, FiltroCalendarioPowerActivity.class), FILTRO_DATA);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled calendar, another request code or a missing intent is ignored and leaves the
        // current filter unchanged.
        if (resultCode == RESULT_OK && requestCode == FILTRO_DATA && data != null) {
            if (data.hasExtra("DadosFiltro")) {
                // The whole filter is replaced with the returned one, and the query runs again
                // with the vehicle already looked up.
                dadosFiltro = (DadosFiltro) data.getSerializableExtra("DadosFiltro");
                buscarPosicoes();
            } else {
                Toast.makeText(this, "Filtro não configurado.", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void obterNovoTokenPower() {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            // Logs in with the stored user, password and device token; the reply arrives in
            // retornoObterToken.
            repositorioPower.loginRegister(configuracaoPower.getUsuario(), configuracaoPower.getSenha(), configuracaoPower.getTokenDevice());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoObterToken(EventoLoginRegister eventoLoginRegister) {
        try {
            esconderProgress(R.id.progressViewPadrao);
            if (eventoLoginRegister.retornoLoginRegister.get("success").getAsBoolean()) {
                // The whole reply is mapped into the authentication object, and its token is used
                // when the chain restarts at the vehicle lookup.
                autenticacaoLoginPower = gson.fromJson(eventoLoginRegister.retornoLoginRegister, AutenticacaoLoginPower.class);
                buscarVeiculoPowerPorPlaca();
            } else {
                // On a failed login the chain stops here and no lookup or query is retried.
                Toast.makeText(this, "Falha ao atualizar informações.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void carregarAdapterRotasPosicoes() {
        try {
            // The report is rebuilt from the current list on every successful search;
            // montarRelatorioPosicoesHTML returns an empty string on any exception, and the PDF
            // menu then treats that as no report.
            relatorioHtml = "";
            relatorioHtml = montarRelatorioPosicoesHTML(dadosVeiculoPower, dadosFiltro);

            if (listaPosicoesPeriodo.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HistoricoPosicoesPowerActivity.this);
                // A new adapter over listaPosicoesPeriodo is attached on each search, so the
                // RecyclerView always shows the latest rows.
                AdapterPowerHistoricoPosicoes adapterPowerHistoricoPosicoes = new AdapterPowerHistoricoPosicoes(HistoricoPosicoesPowerActivity.this, listaPosicoesPeriodo);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerViewPosicoes.setLayoutManager(linearLayoutManager);
                recyclerViewPosicoes.setNestedScrollingEnabled(true);
                recyclerViewPosicoes.setHasFixedSize(true);
                recyclerViewPosicoes.setAdapter(adapterPowerHistoricoPosicoes);
            } else {
                // With no positions, the alert shown here closes the screen once it is
                // acknowledged.
                mostrarAlertaFalhaAoEncontrarVeiculo();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the document in two pieces: cabecalho opens the html, style and body and a div, and
     * rodape closes the title label and that div, then adds a summary table and the positions
     * table. The rows come from listaPosicoesPeriodo, the field, not from a parameter, and the
     * result is cabecalho, an empty div and rodape joined in that order. Any exception returns an
     * empty string.
     */
    public String montarRelatorioPosicoesHTML(DadosVeiculoPower dadosVeiculoPower, DadosFiltro dadosFiltro) {
        try {
            String cabecalho = "";
            String corpo = "";
            String rodape = "";

            String dataInicialFormatada = UtilsMobile.formataData(dadosFiltro.dataInicial);
            String dataFinalFormatada = UtilsMobile.formataData(dadosFiltro.dataFinal);
            String horaInicial = dadosFiltro.horaInicial;
            String horaFinal = dadosFiltro.horaFinal;

            String placa = dadosVeiculoPower.getPlaca();
            // The period reads as start date and time, the word "a", a line break, then end date
            // and time.
            String periodo = String.format("%s - %s a\n%s - %s", dataInicialFormatada, horaInicial, dataFinalFormatada, horaFinal);
            String entidade = dadosVeiculoPower.getEntidade();
            Iterator iterator = listaPosicoesPeriodo.iterator();
            // Row numbers in the first column start at 1.
            int indice = 1;

            while (iterator.hasNext()){
                ClassePowerDadosPosicoes posicoes = (ClassePowerDadosPosicoes) iterator.next();
                // dh_gps is expected as a date and a time separated by a space; only the date half
                // goes through formataData, and a value without a space throws, which makes the
                // method return an empty string.
                String data = posicoes.getDh_gps().split(" ")[0];
                String hora = posicoes.getDh_gps().split(" ")[1];
                String dataHoraFormatada = String.format("%s\n%s", UtilsMobile.formataData(data), hora);
                // Each position adds one row whose nine cells follow the header order: number,
                // equipment serial, GPS date and time, nearby address, speed, odometer, hour
                // meter, latitude and longitude.
                corpo += "" +
                        "    <tr>\n" +
                        "        <td>"+ indice +"</td>\n" +
                        "        <td>"+ posicoes.getEqpt_serial() +"</td>\n" +
                        "        <td>"+ dataHoraFormatada +"</td>\n" +
                        "        <td>"+ posicoes.getEndereco_proximo() +"</td>\n" +
                        "        <td>"+ posicoes.getVelocidade() +"</td>\n" +
                        "        <td>"+ posicoes.getOdometro() +"</td>\n" +
                        "        <td>"+ posicoes.getHorimetro() +"</td>\n" +
                        "        <td>"+ posicoes.getLatitude() +"</td>\n" +
                        "        <td>"+ posicoes.getLongitude() +"</td>\n" +
                        "    </tr>\n";

                indice++;
            }

            cabecalho = "" +
                    " <!DOCTYPE html> <html lang=\'pt-br\'>\n" +
                    " <head>\n" +
                    "<title>Relatório de Posições</title>\n" +
                    "<style>\n" +
                    "table, th, td {\n" +
                    "border: 1px solid black;\n" +
                    "border-collapse: collapse;\n" +
                    "}\n" +
                    "td {\n" +
                    "text-align: center;\n" +
                    "}\n" +
                    "td.table-header {\n" +
                    "font-weight:bold;\n" +
                    "min-width:350px;\n" +
                    "}\n" +
                    "div {\n" +
                    "text-align: center;\n" +
                    "}\n" +
                    "#orderName {\n" +
                    "vertical-align: middle;\n" +
                    "font-size: 30px;\n" +
                    "}\n" +
                    "#orderNo {\n" +
                    "float: left;\n" +
                    "}\n" +
                    "</style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "<label></label>\n" +
                    "<div id=mydiv>\n";


            rodape = "" +
                    "<label id=orderName>Relatório de Posições</label>\n" +
                    "</div>\n" +
                    "<div>&nbsp</div>\n" +
                    "<div></div>\n" +
                    "<div>&nbsp</div>\n" +
                    "<table align=right>\n" +
                    "<tbody>\n" +
                    "   <tr>\n" +
                    "       <td style=background-color: #fff>Placa:</td>\n" +
                    "       <td style=background-color: #fff>"+ placa +"</td>\n" +
                    "   </tr>\n" +
                    "   <tr>\n" +
                    "       <td style=background-color: #fff>Período:</td>\n" +
                    "       <td style=background-color: #fff>"+ periodo +"</td>\n" +
                    "   </tr>\n" +
                    "   <tr>\n" +
                    "       <td style=background-color: #fff>Entidade:</td>\n" +
                    "       <td style=background-color: #fff>"+ entidade +"</td>\n" +
                    "   </tr>\n" +
                    "</tbody>\n" +
                    "</table>\n" +
                    "        <div>&nbsp</div>\n" +
                    "<div>&nbsp</div>\n" +
                    "<table style=width: 100%>\n" +
                    "<tbody>\n" +
                    "    <tr>\n" +
                    "        <td style=font-weight:bold>Nº</td>\n" +
                    "        <td style=font-weight:bold>Equipamento</td>\n" +
                    "        <td style=font-weight:bold>Data GPS</td>\n" +
                    "        <td class=table-header>Localização</td>\n" +
                    "        <td style=font-weight:bold>Velocidade</td>\n" +
                    "        <td style=font-weight:bold>Odômetro</td>\n" +
                    "        <td style=font-weight:bold>Horímetro</td>\n" +
                    "        <td style=font-weight:bold>Latitude</td>\n" +
                    "        <td style=font-weight:bold>Longitude</td>\n" +
                    "    </tr>\n" +
                    "" + corpo +
                    "</tbody>\n" +
                    " </table>\n" +
                    "</body>\n" +
                    "</html>";


            // The report is assembled in this order because rodape begins by closing the div that
            // cabecalho opened.
            return cabecalho + "<div>\n" +
                    "</div>" + rodape;
        } catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The dialog cannot be cancelled, so the only way out is "Entendi", which also finishes the
     * activity.
     */
    public void mostrarAlertaFalhaAoEncontrarVeiculo(){
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            alertDialog.setTitle("Atenção");
            alertDialog.setMessage("Nenhuma informação encontrada para este veículo.");

            alertDialog.setPositiveButton("Entendi", (dialogInterface, i) -> {
                finish();
            });

            alertDialog.setCancelable(false);
            alertDialog.show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void marcarPosicoesNoMapa() {
        try {
            // Earlier markers are removed first, so the map shows only the current list.
            googleMap.clear();
            for (int i = 0; listaPosicoesPeriodo.size() > i; i++) {
                // Coordinates are converted with Double.valueOf; a value that fails to convert
                // stops the loop, and the markers drawn so far stay on the map.
                setaPosicao(Double.valueOf(listaPosicoesPeriodo.get(i).getLatitude()), Double.valueOf(listaPosicoesPeriodo.get(i).getLongitude()), i);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setaPosicao(Double latitude, Double longitude, int index) {
        try {
            LatLng locationInitial = new LatLng(latitude, longitude);
            // Each call centres the camera at zoom 15 on its own position, so after the loop the
            // camera rests on the last position in the list.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(locationInitial, 15);

            googleMap.animateCamera(cameraUpdate);
            googleMap.moveCamera(cameraUpdate);
            googleMap.addMarker(new MarkerOptions()
                    .position(locationInitial)
                    .title("Posição"));

            // The label shows the plate received in the intent, not the one from the vehicle
            // lookup.
            textoPlaca.setText("Placa: " + placaSelecionada);

            // Returning true marks the click as handled, so tapping a marker only opens its
            // "Posição" info window.
            googleMap.setOnMarkerClickListener(marker -> {
                marker.showInfoWindow();
                return true;
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with BusProvider.registrar in onResume, so this screen is registered with the bus
        // only while it is resumed.
        BusProvider.desRegistrar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.registrar(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == botaoMostrarMapa.getId()) {
                linearFundo.setVisibility(LinearLayoutCompat.INVISIBLE);
                botaoMostrarMapa.setVisibility(LinearLayoutCompat.INVISIBLE);
                recyclerViewPosicoes.setVisibility(LinearLayoutCompat.INVISIBLE);

                // onMapReady enables indoor maps, so this condition is true once the map has been
                // configured there.
                if (googleMap.isIndoorEnabled()) {
                    Log.d("botaoMapa", "Hello World");
                    marcarPosicoesNoMapa();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
