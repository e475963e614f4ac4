/*
 * Android screen that signs in to a vehicle tracking service and lists the company's vehicles that
 * also belong to the signed-in user. It then chains requests for a chosen vehicle: find its uin by
 * plate, fetch today's position history, and open the location screen. Each request method sends a
 * call through RepositorioIter and shows the progress view. The matching @Retorno handler receives
 * the event, hides the progress view and starts the next step. classeRastreamentoIterDTO gathers
 * the token, company id, chosen plate, user id, uin, date window and history across these steps
 * and is passed on to the next screens.
 */
package br.com.norvolin.modulorastreamentoiter.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlConsumo;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentoiter.R;
import br.com.norvolin.modulorastreamentoiter.adapter.AdapterVeiculosIter;
import br.com.norvolin.modulorastreamentoiter.databinding.ActivityPrincipalIterBinding;
import br.com.norvolin.modulorastreamentoiter.dto.ClasseHistorico;
import br.com.norvolin.modulorastreamentoiter.dto.ClasseRastreamentoIterDTO;
import br.com.norvolin.modulorastreamentoiter.dto.ConfiguracaoIter;
import br.com.norvolin.modulorastreamentoiter.dto.Vehicle;
import br.com.norvolin.modulorastreamentoiter.evento.EventoHistoricoIter;
import br.com.norvolin.modulorastreamentoiter.evento.EventoLoginIter;
import br.com.norvolin.modulorastreamentoiter.evento.EventoUinIter;
import br.com.norvolin.modulorastreamentoiter.evento.EventoVeiculosCompanyIter;
import br.com.norvolin.modulorastreamentoiter.repositorio.RepositorioIter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers as its own click listener so the custom toolbar button can route to onClick.
 */
public class PrincipalIterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPrincipalIterBinding binding;
    /**
     * Built in configurarLayout from the configuration's connection URL, and used by every request
     * method, so it must exist before autenticarAssociacao runs.
     */
    private RepositorioIter repositorioiter;
    private ConfiguracaoIter configuracaoIter;
    private ClasseRastreamentoIterDTO classeRastreamentoIterDTO;
    /**
     * Every vehicle the service returned for the company, before filtering by the user's plates.
     */
    private List<Vehicle> listaVeiculoRetornoIter;
    /**
     * Only the service vehicles whose plate matches one of the user's vehicles; this list feeds
     * the adapter and the history screen.
     */
    private List<Vehicle> listaVeiculosIter;
    /**
     * The signed-in user's own vehicles, read from globals, used only as the plate filter.
     */
    private List<ClasseVeiculo> listaVeiculoSGA;
    private AppCompatImageView botaoHistorico;
    /**
     * Text form of the last history query, kept so a successful history reply can log exactly what
     * was sent.
     */
    private String parametrosEnviados;

    /**
     * Order matters: configurarLayout reads the intent configuration and creates the repository,
     * which autenticarAssociacao then uses to send the login. The date window is set after the
     * login request but is only read later, once a vehicle is chosen. Any exception is only
     * printed, so a failure here leaves a partly set up screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            binding = ActivityPrincipalIterBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            // corPrimaria comes from BaseActivity and is also used for the toolbar backgrounds
            // below.
            getWindow().setStatusBarColor(corPrimaria);

            listaVeiculoRetornoIter = new ArrayList<>();
            listaVeiculosIter = new ArrayList<>();
            listaVeiculoSGA = new ArrayList<>();
            classeRastreamentoIterDTO = new ClasseRastreamentoIterDTO();

            ControladorLogs.Companion.inicializar(PrincipalIterActivity.this);
            // Records access to this module once per creation; consumption is logged separately,
            // only when history is actually returned.
            ControladorLogs.Companion.gravarAcesso(UrlSessao.RastreamentoIter);

            configurarLayout();
            autenticarAssociacao();
            configurarHoraData();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every start and is undone in onStop, so replies that arrive
        // while the screen is stopped are not handled here.
        BusProvider.registrar(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    private void configurarLayout() {
        try {
            // Configuration must be read before the title uses it
            if (getIntent().getExtras() != null) {
                // The extra key here is "configuracaoes", while the next screens receive the
                // configuration under "Configuracoes".
                configuracaoIter = (ConfiguracaoIter) getIntent().getSerializableExtra("configuracaoes");
                repositorioiter = new RepositorioIter(PrincipalIterActivity.this, configuracaoIter.getUrlConexao());
            }

            AppCompatTextView titulo_activity_modal;
            titulo_activity_modal = findViewById(R.id.text_title_activity_modal);
            Toolbar toolbar = findViewById(R.id.toolbar_modal);

            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            botaoHistorico = findViewById(R.id.botaoCustom);
            botaoHistorico.setVisibility(View.VISIBLE);
            botaoHistorico.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icone_historico));
            botaoHistorico.setOnClickListener(this);

            // Uses "Rastreamento" when the configuration has no module title.
            titulo_activity_modal.
                    setText(configuracaoIter.getTituloModulo() == null ? "Rastreamento" : configuracaoIter.getTituloModulo());

            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // The toolbar's navigation icon acts like the system back button.
            toolbar.setNavigationOnClickListener((view) -> this.onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * First network step; its reply arrives in retornoLogin. The progress view is shown after the
     * request is sent and hidden when the reply comes in.
     */
    private void autenticarAssociacao() {
        try {
            BusProvider.registrar(this);
            repositorioiter.loginUsuarioRastreamento(configuracaoIter.getUsuario(), configuracaoIter.getSenha());
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Login reply. On success it stores the token and company id and moves on to the vehicle list.
     * On error it shows the message and closes the screen.
     */
    @Retorno
    public void retornoLogin(EventoLoginIter eventoLoginIter) {

        esconderProgress(R.id.progressViewPadrao);

        try {
            if (eventoLoginIter.mensagemErro == null) {

                JsonElement token = eventoLoginIter.retornoLogin.get("token");

                JsonObject objetoEmpresa = eventoLoginIter.retornoLogin.getAsJsonObject("company");
                JsonElement idEmpresa = objetoEmpresa.get("id");

                // toString on a JSON string keeps its quotes, so a token element "abc" prints as
                // "\"abc\"" and the replace strips the quotes to abc.
                classeRastreamentoIterDTO.setToken(token.toString().replace("\"", ""));
                // The company id is stored without stripping quotes. A numeric id such as 42
                // becomes "42", but a string id would keep its surrounding quotes.
                classeRastreamentoIterDTO.setId_company(idEmpresa.toString());
                obterListaVeiculosCompany();

            } else {
                Toast.makeText(this, eventoLoginIter.mensagemErro, Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Second step; its reply arrives in retornoListaVeiculosCompany.
     */
    private void obterListaVeiculosCompany() {
        try {
            BusProvider.registrar(this);
            repositorioiter.obterVeiculosCompany(classeRastreamentoIterDTO.getToken(), classeRastreamentoIterDTO.getId_company());
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null array means the request failed: a toast is shown and the screen closes. An empty
     * array opens a dialog that cannot be cancelled, and its Ok goes back. Otherwise the vehicles
     * are filtered against the user's plates.
     */
    @Retorno
    public void retornoListaVeiculosCompany(EventoVeiculosCompanyIter eventoVeiculosCompanyIter) {
        try {
            esconderProgress(R.id.progressViewPadrao);

            JsonArray vehicles = eventoVeiculosCompanyIter.retornoVeiculoscompany;

            if (vehicles != null) {

                // Arrays.asList gives a fixed-size list; it is only read afterwards, never
                // resized.
                listaVeiculoRetornoIter = Arrays.asList(new Gson().fromJson(vehicles, Vehicle[].class));

                if (listaVeiculoRetornoIter.size() > 0) {
                    configurarDadosVeiculo();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                    builder.setCancelable(false);
                    builder.setTitle("Ops...");
                    builder.setMessage("Não foi localizado nenhum veículo com estes dados.");
                    builder.setPositiveButton("Ok",
                            (dialog, which) -> onBackPressed());
                    builder.create();
                    builder.show();
                }
            } else {
                Toast.makeText(this, "Falha ao carregar veículos.", Toast.LENGTH_SHORT).show();
                finish();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds today's window in the device's default time zone, from "yyyy-MM-dd 00:00:00" to
     * "yyyy-MM-dd 23:59:00". Positions after 23:59:00 fall outside it.
     */
    private void configurarHoraData() {

        try {
            SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

            Date dataAtual = new Date();
            String dataHoje = mFormat.format(dataAtual);

            classeRastreamentoIterDTO.setDataInicial(dataHoje + " 00:00:00");
            classeRastreamentoIterDTO.setDataFinal(dataHoje + " 23:59:00");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs veiculoSelecionado to have set idUsuario first; the reply arrives in retornoUid.
     */
    private void obterUidVeiculo() {
        try {
            repositorioiter.obterUidVeiculo(classeRastreamentoIterDTO.getToken(), classeRastreamentoIterDTO.getIdUsuario());
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Finds the uin for the chosen plate among the entries the service returned. If one is found
     * it requests the history; otherwise it shows a warning, or the service's error message when
     * nothing came back.
     */
    @Retorno
    public void retornoUid(EventoUinIter eventoUinIter) {

        esconderProgress(R.id.progressViewPadrao);

        try {

            if (eventoUinIter.retornoIdVeiculo != null) {

                JsonObject objetoPrincipal = eventoUinIter.retornoIdVeiculo;
                JsonArray arrayRecebido = objetoPrincipal.get("data").getAsJsonArray();
                // Cleared before the scan so a uin from a vehicle chosen earlier cannot be reused
                // when this plate has no match.
                classeRastreamentoIterDTO.setUinInformacao(null);

                for (int i = 0; arrayRecebido.size() > i; i++) {

                    JsonObject objetoTemporario = arrayRecebido.get(i).getAsJsonObject();
                    JsonObject veiculo = objetoTemporario.get("vehicle").getAsJsonObject();

                    // Entries with an empty vehicle object or a blank plate are skipped. Only the
                    // first entry whose plate equals the chosen plate is used, and the loop stops
                    // there.
                    if (veiculo.entrySet().isEmpty() || veiculo.get("plate").getAsString().isEmpty()) {
                        continue;
                    } else if (veiculo.get("plate").getAsString().equals(classeRastreamentoIterDTO.getPlacaSelecionada())) {
                        JsonElement uin = arrayRecebido.get(i).getAsJsonObject().get("uin");
                        classeRastreamentoIterDTO.setUinInformacao(uin.getAsString());
                        break;
                    }
                }

                if (classeRastreamentoIterDTO.getUinInformacao() != null) {
                    obterLocalizacaoVeiculo();
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Atenção", "Não há informações de rastreamento para o veículo", null, this);
                }
            } else {

                UtilsMobile.mostrarAlertaComBotao("Atenção", eventoUinIter.mensagemErro, null, this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any parsing exception, such as a missing "data" or "vehicle" member, ends up here as
            // a short toast.
            Toast.makeText(this, "Falha ao abrir dados da localização : " + ex, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Third step; its reply arrives in retornoHistorico. The query keys are uin, begin_at and
     * end_at, filled from the DTO.
     */
    private void obterLocalizacaoVeiculo() {

        try {

            mostrarProgress(R.id.progressViewPadrao);
            Map<String, String> queryMap = new HashMap<>();

            queryMap.put("uin", classeRastreamentoIterDTO.getUinInformacao());
            queryMap.put("begin_at", classeRastreamentoIterDTO.getDataInicial());
            queryMap.put("end_at", classeRastreamentoIterDTO.getDataFinal());

            // HashMap's toString gives text like {uin=..., begin_at=..., end_at=...}, and its
            // entry order is not fixed.
            parametrosEnviados = queryMap.toString();

            repositorioiter.obterHistoricoPosicoes(classeRastreamentoIterDTO.getToken(), queryMap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * History reply. A non-empty array is logged as consumption, stored in the DTO and opens the
     * location screen. An empty array or an error message only shows a warning, and the user stays
     * on this screen.
     */
    @Retorno
    public void retornoHistorico(EventoHistoricoIter eventoHistoricoIter) {

        esconderProgress(R.id.progressViewPadrao);
        try {
            if (eventoHistoricoIter.mensagemErro == null) {

                JsonArray arrayRecebido = eventoHistoricoIter.retornoHistorico.getAsJsonArray();

                if (arrayRecebido != null && arrayRecebido.size() > 0) {

                    // The log controller is initialized again before recording consumption, as in
                    // onCreate.
                    ControladorLogs.Companion.inicializar(PrincipalIterActivity.this);
                    ControladorLogs.Companion.gravarConsumo(UrlConsumo.RastreamentoIter, parametrosEnviados);

                    classeRastreamentoIterDTO.setListaHistoricoPosicoes(
                            Arrays.asList(
                                    new Gson().fromJson(arrayRecebido, ClasseHistorico[].class)));

                    abrirEtapaLocalizacao();
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Atenção", "Não há informações de rastreamento para o veículo", null, this);
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Atenção", eventoHistoricoIter.mensagemErro, null, this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Filters by plate with a nested loop, for n user vehicles times m service vehicles. A service
     * vehicle is added once for each user vehicle with the same plate, so repeated plates give
     * repeated rows. The list is appended to and never cleared here. An empty result shows a toast
     * and closes the screen.
     */
    private void configurarDadosVeiculo() {
        try {

            listaVeiculoSGA = globals.consultarDadosUsuario().getListaVeiculos();

            for (ClasseVeiculo veiculo : listaVeiculoSGA) {
                for (Vehicle vehicle : listaVeiculoRetornoIter) {
                    if (vehicle.getPlate().equals(veiculo.getPlaca())) {
                        listaVeiculosIter.add(vehicle);
                    }
                }
            }

            if (!listaVeiculosIter.isEmpty()) {
                carregarAdapterVeiculo();
            } else {
                Toast.makeText(this, "Nenhum veículo encontrado.", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the filtered vehicles in a vertical list. The adapter receives this activity together
     * with the list.
     */
    private void carregarAdapterVeiculo() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PrincipalIterActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerListaVeiculosIter.setLayoutManager(linearLayoutManager);
            AdapterVeiculosIter adapterVeiculos = new AdapterVeiculosIter(this, listaVeiculosIter);
            binding.recyclerListaVeiculosIter.setAdapter(adapterVeiculos);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opened by the toolbar button. The cast works because listaVeiculosIter is created as an
     * ArrayList in onCreate, and ArrayList is Serializable.
     */
    private void abrirEtapaHistorico() {
        try {
            Intent openHistoricoIterActivity = new Intent(this, HistoricoIterActivity.class);
            openHistoricoIterActivity.putExtra("Configuracoes", configuracaoIter);
            openHistoricoIterActivity.putExtra("classeRastreamentoIterDTO", classeRastreamentoIterDTO);
            openHistoricoIterActivity.putExtra("listaPlacas", (Serializable) listaVeiculosIter);
            startActivity(openHistoricoIterActivity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The DTO passed here carries the token, uin, date window and history that the location screen
     * needs.
     */
    private void abrirEtapaLocalizacao() {
        try {
            Intent openLocalizacaoIterActivity = new Intent(this, LocalizacaoIterActivity.class);
            openLocalizacaoIterActivity.putExtra("Configuracoes", configuracaoIter);
            openLocalizacaoIterActivity.putExtra("classeRastreamentoIterDTO", classeRastreamentoIterDTO);
            startActivity(openLocalizacaoIterActivity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Entry point for a chosen vehicle. It stores the plate and user id that obterUidVeiculo and
     * retornoUid rely on, then starts the uin lookup.
     */
    public void veiculoSelecionado(Vehicle vehicle) {
        try {
            classeRastreamentoIterDTO.setPlacaSelecionada(vehicle.getPlate());
            classeRastreamentoIterDTO.setIdUsuario(vehicle.getUser_id());
            obterUidVeiculo();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the history button is handled; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == botaoHistorico.getId()) {
                abrirEtapaHistorico();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
