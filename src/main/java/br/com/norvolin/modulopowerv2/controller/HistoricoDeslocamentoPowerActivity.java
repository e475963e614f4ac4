/*
 * Shows the movement history of the vehicle whose plate arrives in the launching intent, as a
 * horizontal list of route entries and markers on a Google map. Requests to the remote service go
 * through RepositorioPower, and the replies arrive as bus events in the methods marked @Retorno.
 * Those replies chain into a fixed sequence: login for a token, then look up the vehicle id by
 * plate, then fetch routes for the current date filter. The token, the vehicle data, the filter
 * and the route list are fields shared along that chain. The toolbar can reopen the date filter,
 * which runs the route fetch again, or open the HTML report built from the last successful fetch.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.adapter.AdapterPowerRotasVeiculos;
import br.com.norvolin.modulopowerv2.dto.AutenticacaoLoginPower;
import br.com.norvolin.modulopowerv2.dto.ClassePowerRotas;
import br.com.norvolin.modulopowerv2.dto.DadosFiltro;
import br.com.norvolin.modulopowerv2.dto.DadosVeiculoPower;
import br.com.norvolin.modulopowerv2.eventos.EventoDeslocamento;
import br.com.norvolin.modulopowerv2.eventos.EventoIdVeiculo;
import br.com.norvolin.modulopowerv2.eventos.EventoLoginRegister;
import br.com.norvolin.modulopowerv2.objetodominio.ConfiguracaoPower;
import br.com.norvolin.modulopowerv2.repositorio.RepositorioPower;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen controller that holds the state of the login, lookup and route chain between asynchronous
 * replies; it is also the map-ready callback for the route map.
 */
public class HistoricoDeslocamentoPowerActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {

    /**
     * Single parser used to map the JSON replies to the DTOs.
     */
    private Gson gson;
    private Toolbar toolbar;
    /**
     * Plate read from the intent extra "placaSelecionada"; it is the only key used for the vehicle
     * lookup.
     */
    private String placaSelecionada;
    private RepositorioPower repositorioPower;
    /**
     * Filled by retornoIdVeiculo from the first element of "aData"; buscarDeslocamentos and the
     * HTML report both read it, so it must be set before either runs.
     */
    private DadosVeiculoPower dadosVeiculoPower;
    private ConfiguracaoPower configuracaoPower;
    private RecyclerView recicleViewInformacoesRotas;
    /**
     * Created once in capturarComponentesTela and refilled in place; the same instance is handed
     * to the adapter and read by the report builder.
     */
    private List<ClassePowerRotas> listaRotas;
    /**
     * Stays null until retornoObterToken succeeds, so verificarToken in onCreate always starts
     * with a login.
     */
    private AutenticacaoLoginPower autenticacaoLoginPower;
    private AppCompatTextView text_title_activity_modal;
    /**
     * Date and time window for the route query; dates are "yyyy-MM-dd" text, which
     * mostrarAlertaNovaBusca and the report rely on.
     */
    private DadosFiltro dadosFiltro;
    /**
     * Set only in onMapReady; mostrarRotaVeiculo calls it directly, so the map has to be ready
     * before routes are shown.
     */
    private GoogleMap mGoogleMap;

    /**
     * Coordinates are kept as text; the exact string "0.0" means "no point" to mostrarRotaVeiculo,
     * so a value like "0" or "0.00" would still be drawn.
     */
    private String latitudeOrigem = "0.0";
    private String longitudeOrigem = "0.0";

    private String latitudeDestino = "0.0";
    private String longitudeDestino = "0.0";

    /**
     * Request code for the date filter screen; onActivityResult only accepts results carrying it.
     */
    private final int FILTRO_DATA = 1010;

    /**
     * Stays empty until a route fetch returns rows; the PDF menu item checks it before opening the
     * report.
     */
    private String relatorioHtml = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception in the setup steps is printed and the steps after it are skipped.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_historico_deslocamento_power);
            getWindow().setStatusBarColor(corPrimaria);
            gson = new Gson();

            // configurarDadosPower dereferences configuracaoPower, so the launching intent has to
            // carry it as a serializable extra.
            if (getIntent() != null) {
                configuracaoPower = (ConfiguracaoPower) getIntent().getSerializableExtra("configuracaoPower");
                placaSelecionada = getIntent().getStringExtra("placaSelecionada");
            }
            // Order matters: views are looked up before they are configured, and repositorioPower
            // is created in configurarDadosPower before verificarToken uses it.
            capturarComponentesTela();
            configurarComponentesTela();
            configurarDadosPower();
            configurarMapa();
            verificarToken();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            text_title_activity_modal = findViewById(R.id.text_title_activity_modal);
            recicleViewInformacoesRotas = findViewById(R.id.recicleViewInformacoesRotas);
            listaRotas = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            text_title_activity_modal.setText("Deslocamentos");
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(HistoricoDeslocamentoPowerActivity.this, R.drawable.icone_voltar));
            toolbar.inflateMenu(R.menu.menu_pdf_data);
            toolbar.setBackgroundColor(corPrimaria);
            // Handles the two menu items and returns false for both.
            toolbar.setOnMenuItemClickListener(item -> {
                try {
                    if (item.getItemId() == R.id.item_menu_pdf) {
                        // An empty report means no route fetch has succeeded yet, or the report
                        // builder failed and returned "".
                        if(!relatorioHtml.equals("") && !relatorioHtml.isEmpty()){
                            abrirWebViewPDF();
                        } else {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(HistoricoDeslocamentoPowerActivity.this, R.style.CustomAlertDialog);
                            alertDialog.setTitle("Atenção");
                            alertDialog.setMessage("Nenhuma informação para gerar o relatório.\nPor favor realize uma nova busca.");
                            alertDialog.setPositiveButton("Entendi", (dialog, which) -> {
                            });
                            alertDialog.show();
                        }
                    } else if (item.getItemId() == R.id.item_menu_calendario) {
                        abrirSelecaoDeDataDeslocamento();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves the event unconsumed even after it was handled here.
                return false;
            });

            // The back arrow behaves like the system back button, which also calls finish().
            toolbar.setNavigationOnClickListener(v -> {
                onBackPressed();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the default filter from the start of today to now, completes the configuration with
     * data from globals, and creates the repository on the configured service URL.
     */
    private void configurarDadosPower() {
        try {

            dadosFiltro = new DadosFiltro();
            Date dataAtual = new Date();

            Locale locale = new Locale("pt", "BR");
            String dateFormat = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat simpleDateFormatOut = new SimpleDateFormat(dateFormat, locale);

            // The formatted text, for example "<date> 14:35:10", is split on the space into its
            // date part and "14:35:10".
            String dataPadrao = simpleDateFormatOut.format(dataAtual);
            String dataSemHora = dataPadrao.split(" ")[0];
            String horaPadrao = dataPadrao.split(" ")[1];

            // Both dates are today, so the default window runs from 00:00:01 to the current time
            // of the same day.
            dadosFiltro.dataInicial = dataSemHora;
            dadosFiltro.dataFinal = dataSemHora;
            dadosFiltro.horaInicial = "00:00:01";
            dadosFiltro.horaFinal = horaPadrao;

            // The device token copied here is later sent by obterNovoTokenPower in the login
            // request.
            configuracaoPower.setListaVeiculos(globals.consultarDadosUsuario().getListaVeiculos());
            configuracaoPower.setTokenDevice(globals.consultarDeviceToken());

            repositorioPower = new RepositorioPower(HistoricoDeslocamentoPowerActivity.this, configuracaoPower.getUrlPower());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the cached token if there is one; otherwise the login reply leads to the same vehicle
     * lookup through retornoObterToken.
     */
    private void verificarToken() {
        try {
            if (autenticacaoLoginPower != null && autenticacaoLoginPower.getToken() != null) {
                buscarVeiculoPowerPorPlaca();
            } else {
                obterNovoTokenPower();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the lookup; the reply comes back as an EventoIdVeiculo to retornoIdVeiculo.
     */
    private void buscarVeiculoPowerPorPlaca() {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            repositorioPower.obterIdVeiculoSelecionado(autenticacaoLoginPower.getToken(), placaSelecionada);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the plate lookup reply; the emptiness of "aData" is checked before "success", so an
     * empty list always ends in the failure dialog even when success is false.
     */
    @Retorno
    public void retornoIdVeiculo(EventoIdVeiculo eventoIdVeiculo) {
        try {
            esconderProgress(R.id.progressViewPadrao);
            boolean success = eventoIdVeiculo.retornoIdVeiculo.get("success").getAsBoolean();
            // Compares the serialized array with "[]" to detect that no vehicle matched the plate.
            if (!eventoIdVeiculo.retornoIdVeiculo.get("aData").getAsJsonArray().toString().equals("[]")) {
                if (success) {
                    // Only the first matching vehicle is used.
                    dadosVeiculoPower = gson.fromJson(eventoIdVeiculo.retornoIdVeiculo.get("aData").getAsJsonArray().get(0).getAsJsonObject(), DadosVeiculoPower.class);
                    buscarDeslocamentos();
                } else {
                    // A failed lookup with data present triggers a new login, and that login's
                    // reply runs this lookup again.
                    obterNovoTokenPower();
                }
            } else {
                mostrarAlertaFalhaAoEncontrarVeiculo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the stored user, password and device token; the reply is an EventoLoginRegister
     * handled by retornoObterToken.
     */
    private void obterNovoTokenPower() {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            repositorioPower.loginRegister(configuracaoPower.getUsuario(), configuracaoPower.getSenha(), configuracaoPower.getTokenDevice());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the login reply; the whole JSON object is mapped to AutenticacaoLoginPower, and only
     * on "success" does the chain go on to the vehicle lookup.
     */
    @Retorno
    public void retornoObterToken(EventoLoginRegister eventoLoginRegister) {
        try {
            esconderProgress(R.id.progressViewPadrao);
            JsonObject jsonObject = eventoLoginRegister.retornoLoginRegister;
            boolean success = jsonObject.get("success").getAsBoolean();
            if (success) {
                autenticacaoLoginPower = gson.fromJson(jsonObject, AutenticacaoLoginPower.class);
                buscarVeiculoPowerPorPlaca();
            } else {
                Toast.makeText(HistoricoDeslocamentoPowerActivity.this, "Falha ao atualizar informações.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs both the token and dadosVeiculoPower, so it only works after the lookup chain has
     * finished; it sends the four filter fields as they currently stand.
     */
    private void buscarDeslocamentos() {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            repositorioPower.obterRotasDeslocamento(
                    autenticacaoLoginPower.getToken(),
                    dadosVeiculoPower.getId(),
                    dadosFiltro.dataInicial,
                    dadosFiltro.dataFinal,
                    dadosFiltro.horaInicial,
                    dadosFiltro.horaFinal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the route reply: on success with rows it refills listaRotas and rebuilds the screen;
     * with no rows it offers a new search; on a failure message containing "expirado" it logs in
     * again, and that restarts the lookup and fetch with the same filter.
     */
    @Retorno
    public void retornoRotasDeslocamento(EventoDeslocamento eventoDeslocamento) {
        try {
            esconderProgress(R.id.progressViewPadrao);
            if (eventoDeslocamento.mensagemErro == null) {
                boolean success = eventoDeslocamento.retornoDeslocamento.get("success").getAsBoolean();
                if (success) {
                    JsonElement jsonRotas = eventoDeslocamento.retornoDeslocamento.get("aData").getAsJsonArray();
                    // The list is cleared only when new rows arrive, so an empty result leaves the
                    // earlier routes and adapter on screen.
                    if (jsonRotas != null
                            && jsonRotas.getAsJsonArray().size() > 0) {

                        JsonArray jsonArray = jsonRotas.getAsJsonArray();
                        listaRotas.clear();
                        for (int n = 0; jsonArray.size() > n; n++) {
                            // Each array element maps to one route entry, kept in the order the
                            // service returned them.
                            ClassePowerRotas classePowerRotas = new Gson().fromJson(jsonArray.get(n), ClassePowerRotas.class);
                            listaRotas.add(classePowerRotas);
                        }
                        carregarAdapterRotasDeslocamentos();
                    } else {
                        mostrarAlertaNovaBusca();
                    }
                } else {
                    // Detects an expired token from the message text; any other failure message is
                    // shown as it is.
                    if (eventoDeslocamento.retornoDeslocamento.get("msg").getAsString().contains("expirado")) {
                        obterNovoTokenPower();
                    } else {
                        Toast.makeText(HistoricoDeslocamentoPowerActivity.this, eventoDeslocamento.retornoDeslocamento.get("msg").getAsString(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // The error branch also shows the reply's "msg" field in a toast.
                Toast.makeText(HistoricoDeslocamentoPowerActivity.this, eventoDeslocamento.retornoDeslocamento.get("msg").getAsString(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the window that returned no history, with dates converted from yyyy-MM-dd to
     * dd/MM/yyyy by splitting on "-" and reversing the three parts; "Nova Busca" reopens the date
     * filter.
     */
    private void mostrarAlertaNovaBusca() {
        try {
            String[] dataInicialSplit = dadosFiltro.dataInicial.split("-");
            String[] dataFinalSplit = dadosFiltro.dataFinal.split("-");
            // A date without three "-" separated parts throws here and no dialog is shown.
            String dataInicialFormatada = String.format("%s/%s/%s", dataInicialSplit[2], dataInicialSplit[1], dataInicialSplit[0]);
            String dataFinalFormatada = String.format("%s/%s/%s", dataFinalSplit[2], dataFinalSplit[1], dataFinalSplit[0]);
            // The message reads, for example, "Data: X a Y \nHora: 00:00:01 a 14:35:10".
            String dataSelecionada = String.format("Data: %s \nHora: %s", String.format("%s a %s", dataInicialFormatada, dataFinalFormatada),
                    String.format("%s a %s", dadosFiltro.horaInicial, dadosFiltro.horaFinal));

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(HistoricoDeslocamentoPowerActivity.this, R.style.CustomAlertDialog);
            alertDialog.setTitle("Histórico não encontrado");
            alertDialog.setMessage(dataSelecionada);
            alertDialog.setPositiveButton("Nova Busca", (dialog, which) -> abrirSelecaoDeDataDeslocamento());
            alertDialog.setNegativeButton("Fechar", null);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the report and the list from listaRotas, then centres the map on the first route's
     * origin.
     */
    private void carregarAdapterRotasDeslocamentos() {
        try {

            relatorioHtml = "";
            // The report is rebuilt before the emptiness check, so it always matches the current
            // list.
            relatorioHtml = montarRelatorioDeslocamentoHTML(dadosVeiculoPower, dadosFiltro);

            if (!listaRotas.isEmpty()) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(HistoricoDeslocamentoPowerActivity.this);
                // A new adapter is made on each load, over the shared list instance.
                AdapterPowerRotasVeiculos adapterRotas = new AdapterPowerRotasVeiculos(HistoricoDeslocamentoPowerActivity.this, listaRotas);
                mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recicleViewInformacoesRotas.setLayoutManager(mLayoutManager);
                recicleViewInformacoesRotas.setNestedScrollingEnabled(true);
                recicleViewInformacoesRotas.setHasFixedSize(true);
                recicleViewInformacoesRotas.setAdapter(adapterRotas);

                // Coordinates arrive as "lat,lng" text; the destination fields keep their current
                // value, which is "0.0" until a route is clicked.
                latitudeOrigem = listaRotas.get(0).getCoordenadaOrigem().split(",", 0)[0];
                longitudeOrigem = listaRotas.get(0).getCoordenadaOrigem().split(",", 0)[1];
                mostrarRotaVeiculo(latitudeOrigem, latitudeDestino, longitudeOrigem, longitudeDestino);
            } else {
                mostrarAlertaFalhaAoEncontrarVeiculo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a complete HTML page: a header table with plate, period and entity, then one numbered
     * row per route; any exception returns "", which the PDF menu treats as "no data".
     */
    public String montarRelatorioDeslocamentoHTML(DadosVeiculoPower dadosVeiculoPower, DadosFiltro dadosFiltro) {
        try {
            String titulo = "Relatório de Trajetos";
            String dataInicial = UtilsMobile.formataData(dadosFiltro.dataInicial);
            String dataFinal = UtilsMobile.formataData(dadosFiltro.dataFinal);
            String horaInicial = dadosFiltro.horaInicial;
            String horaFinal = dadosFiltro.horaFinal;
            String placa = dadosVeiculoPower.getPlaca();
            String entidade = dadosVeiculoPower.getEntidade();
            // Produces text such as "DD/MM/YYYY - 00:00:01 a\nDD/MM/YYYY - 14:35:10" from
            // UtilsMobile's formatted dates.
            String periodo = String.format("%s - %s a\n%s - %s", dataInicial, horaInicial, dataFinal, horaFinal);

            String tds = "";
            int numeroLinha = 1;

            // Rows are numbered from 1 in list order; each row shows the origin position, or the
            // destination position when the origin is just ",".
            for (ClassePowerRotas classePowerRotas : listaRotas) {
                String lat;
                String lng;
                // A coordinate of exactly "," means the route has no origin position.
                if (!classePowerRotas.getCoordenadaOrigem().equals(",")) {
                    lat = classePowerRotas.getCoordenadaOrigem().split(",")[0];
                    lng = classePowerRotas.getCoordenadaOrigem().split(",")[1];
                } else {
                    lat = classePowerRotas.getCoordenadaDestino().split(",")[0];
                    lng = classePowerRotas.getCoordenadaDestino().split(",")[1];
                }

                // Every value taken from the service passes through codificarHtml before it is put
                // into the markup.
                tds += "    <tr>\n" +
                        "        <td>" + numeroLinha + "</td>\n" +
                        "        <td>" + codificarHtml(classePowerRotas.getTipo()) + "</td>\n" +
                        "        <td>" + codificarHtml(classePowerRotas.getData_inicio()) + "</td>\n" +
                        "        <td>" + codificarHtml(classePowerRotas.getDistancia()) + "</td>\n" +
                        "        <td>" + codificarHtml(classePowerRotas.getTempo_total()) + "</td>\n" +
                        "        <td>" + codificarHtml(classePowerRotas.getEndereco_inicio()) + "</td>\n" +
                        "        <td>" + codificarHtml(lat) + "</td>\n" +
                        "        <td>" + codificarHtml(lng) + "</td>\n" +
                        "    </tr>\n";
                numeroLinha++;
            }

            String htmlCabecalho = "";
            String htmlCorpo = "";

            // The header carries the inline CSS for borders, centring and the wide address column
            // used by the class "table-header".
            htmlCabecalho += " <!DOCTYPE html> <html lang='pt-br'>\n" +
                    " <head>\n" +
                    "<title>" + titulo + "</title>\n" +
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

            htmlCorpo += "<label id=orderName>" + titulo + "</label>\n" +
                    "</div>\n" +
                    "<div>&nbsp</div>\n" +
                    "<div></div>\n" +
                    "<div>&nbsp</div>\n" +
                    "<table align=right>\n" +
                    "<tbody>\n" +
                    "   <tr>\n" +
                    "       <td style=background-color: #fff>Placa:</td>\n" +
                    "       <td style=background-color: #fff>" + codificarHtml(placa) + "</td>\n" +
                    "   </tr>\n" +
                    "   <tr>\n" +
                    "       <td style=background-color: #fff>Período:</td>\n" +
                    "       <td style=background-color: #fff>" + codificarHtml(periodo) + "</td>\n" +
                    "   </tr>\n" +
                    "   <tr>\n" +
                    "       <td style=background-color: #fff>Entidade:</td>\n" +
                    "       <td style=background-color: #fff>" + codificarHtml(entidade) + "</td>\n" +
                    "   </tr>\n" +
                    "</tbody>\n" +
                    "</table>\n" +
                    "        <div>&nbsp</div>\n" +
                    "<div>&nbsp</div>\n" +
                    "<table style=width: 100%>\n" +
                    "<tbody>\n" +
                    "    <tr>\n" +
                    "        <td style=font-weight:bold>Nº</td>\n" +
                    "        <td style=font-weight:bold>Tipo</td>\n" +
                    "        <td style=font-weight:bold>Data/Hora</td>\n" +
                    "        <td style=font-weight:bold>Distância</td>\n" +
                    "        <td style=font-weight:bold>Tempo Total</td>\n" +
                    "        <td class=table-header>Endereço</td>\n" +
                    "        <td style=font-weight:bold>Latitude</td>\n" +
                    "        <td style=font-weight:bold>Longitude</td>\n" +
                    "    </tr>\n" +
                    tds +
                    "</tbody>\n" +
                    " </table>\n" +
                    "</body>\n" +
                    "</html>";
            // The header and body are joined into one page; the header opens div mydiv and the
            // body closes it.
            return htmlCabecalho + htmlCorpo;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * String.valueOf turns null into the text "null", and htmlEncode escapes characters such as <,
     * >, & and quotes.
     */
    private String codificarHtml(Object valor) {
        return TextUtils.htmlEncode(String.valueOf(valor));
    }

    /**
     * Closes the screen once the user confirms, since there is nothing to show for this vehicle.
     */
    public void mostrarAlertaFalhaAoEncontrarVeiculo(){
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(HistoricoDeslocamentoPowerActivity.this, R.style.CustomAlertDialog);
            alertDialog.setTitle("Atenção");
            alertDialog.setMessage("Nenhuma informação encontrada para este veículo.");
            alertDialog.setPositiveButton("Entendi", (dialog, which) -> {
                finish();
            });
            alertDialog.show();

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Metodos do google maps
     */
    private void configurarMapa() {
        // The map is loaded asynchronously; getMapAsync calls onMapReady on this activity when it
        // is ready.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapaRotaPower);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.setBuildingsEnabled(true);
        mGoogleMap.setIndoorEnabled(true);
        mGoogleMap.setOnMapClickListener(latLng -> {

        });
        // Returning true consumes the marker click, so the map's default reaction is replaced by
        // just showing the info window.
        mGoogleMap.setOnMarkerClickListener(marker -> {
            marker.showInfoWindow();
            return true;
        });
    }


    /**
     * Arguments are in the order latitude origin, latitude destination, longitude origin,
     * longitude destination, and both callers follow that order.
     */
    private void mostrarRotaVeiculo(String latOrigem, String latDestino, String longOrigem, String longDestino){
        try {
            // Parsing happens before any "0.0" check, so non-numeric text throws here and nothing
            // is drawn.
            double latO = Double.parseDouble(latOrigem);
            double lngO = Double.parseDouble(longOrigem);
            double latD = Double.parseDouble(latDestino);
            double lngD = Double.parseDouble(longDestino);

            List<LatLng> waypoints = new ArrayList<>();
            LatLng origem = new LatLng(latO, lngO);
            LatLng destino = new LatLng(latD, lngD);

            // Centres at zoom 15 on the origin unless both origin strings are "0.0", in which case
            // it centres on the destination.
            CameraUpdate center = CameraUpdateFactory.newLatLngZoom((!latOrigem.equals("0.0") || !longOrigem.equals("0.0")) ? origem : destino, 15);
            mGoogleMap.animateCamera(center);
            mGoogleMap.moveCamera(center);
            mGoogleMap.setBuildingsEnabled(true);

            // A point is skipped only when both of its strings are exactly "0.0"; origin gets the
            // blue marker, destination the other icon.
            if (!latOrigem.equals("0.0") || !longOrigem.equals("0.0")) {
                waypoints.add(new LatLng(latO, lngO));
                mGoogleMap.addMarker(new MarkerOptions().title("Origem")
                        .position(origem)
                        .draggable(true)
                        .icon(bitmapDescriptorFromVector(this, R.drawable.icone_poitlocation_azul)));
            }
            if (!latDestino.equals("0.0") || !longDestino.equals("0.0")) {
                waypoints.add(new LatLng(latD, lngD));
                mGoogleMap.addMarker(new MarkerOptions().title("Destino")
                        .position(destino)
                        .draggable(true)
                        .icon(bitmapDescriptorFromVector(this, R.drawable.icone_pointlocation)));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Renders a drawable resource at its intrinsic size into an ARGB_8888 bitmap so it can be used
     * as a map marker icon; returns null if the resource cannot be loaded or drawing fails.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorDrawableResourceId) {
        try {
            Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
            if (background != null) {
                background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
                Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                background.draw(canvas);
                return BitmapDescriptorFactory.fromBitmap(bitmap);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows a single point for a chosen route: its origin when present, otherwise its destination,
     * and resets the other pair to "0.0" so mostrarRotaVeiculo draws only one marker.
     */
    public void retornoClickRota(String coordenadaOrigem, String coordenadaDestino){
        try {
            // When both coordinates are ",", there is no position to show and only a toast
            // appears.
            if(coordenadaOrigem.equals(",") && coordenadaDestino.equals(",")){
                Toast.makeText(HistoricoDeslocamentoPowerActivity.this, "Erro ao buscar posição, latitude ou longitude inválidas", Toast.LENGTH_SHORT).show();
            } else {
                if(coordenadaOrigem.equals(",")){
                    if(!latitudeDestino.equals(",") || !longitudeDestino.equals(",")){
                        latitudeOrigem = "0.0";
                        longitudeOrigem = "0.0";

                        // For example, origin "," and destination "-23.5,-46.6" set the
                        // destination fields to "-23.5" and "-46.6" and the origin fields to
                        // "0.0".
                        latitudeDestino = coordenadaDestino.split(",", 0)[0];
                        longitudeDestino = coordenadaDestino.split(",", 0)[1];
                    }
                } else {
                    // A route with an origin always shows the origin, even if it also has a
                    // destination.
                    latitudeOrigem = coordenadaOrigem.split(",", 0)[0];
                    longitudeOrigem = coordenadaOrigem.split(",", 0)[1];
                    latitudeDestino = "0.0";
                    longitudeDestino = "0.0";
                }
                mostrarRotaVeiculo(latitudeOrigem, latitudeDestino, longitudeOrigem, longitudeDestino);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Opens the filter screen for a result with FILTRO_DATA; the chosen filter comes back through
     * onActivityResult.
     */
    public void abrirSelecaoDeDataDeslocamento(){
        try {
            Intent intent = new Intent(HistoricoDeslocamentoPowerActivity.this, FiltroCalendarioPowerActivity.class);
            startActivityForResult(intent, FILTRO_DATA);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Passes the current report HTML and an empty "PATH_PDF" to the report screen.
     */
    public void abrirWebViewPDF(){
        try {
            Intent intent = new Intent(HistoricoDeslocamentoPowerActivity.this, WebViewRelatorioPDFPower.class);
            intent.putExtra("HTML_PDF", relatorioHtml);
            intent.putExtra("PATH_PDF", "");
            startActivity(intent);

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Accepts only a successful result from the filter screen; the returned DadosFiltro replaces
     * the current one as a whole and the routes are fetched again with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Activity.RESULT_OK == resultCode && requestCode == FILTRO_DATA){
            if (data != null) {
                if(data.hasExtra("DadosFiltro")){
                    dadosFiltro = (DadosFiltro) data.getSerializableExtra("DadosFiltro");
                    buscarDeslocamentos();
                } else {
                    Toast.makeText(HistoricoDeslocamentoPowerActivity.this, "Filtro não configurado.", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.registrar(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        try {
            v.getId();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
