/*
 * Asks for a day or a date range as soon as the screen is created, then sends a route query for
 * the vehicle from the intent. retornoTrajetos receives the EventoTrajeto, and the activity is
 * registered with the bus only between onStart and onStop. A successful answer is stored as the
 * report. Both pager tabs read it through getPosicoes and getParadas, and it is also pushed into
 * tabs that already exist. The toolbar button appears only after a success. It renders the report
 * as HTML, stores that HTML in preferences and opens a web view, giving it only the plate and the
 * period.
 */
package br.com.norvolin.modulorastreamentogenerico.controllers.rotas;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.modulorastreamentogenerico.R;
import br.com.norvolin.modulorastreamentogenerico.controllers.WebViewRelatorioRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.databinding.ActivityRotasGenericoBinding;
import br.com.norvolin.modulorastreamentogenerico.databinding.ModalSelecaoDataGenericoBinding;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseParada;
import br.com.norvolin.modulorastreamentogenerico.dto.ClassePosicaoRelatorio;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseRelatorioGenerico;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseVeiculoRetornoRastreamentoGenericoNovo;
import br.com.norvolin.modulorastreamentogenerico.dto.novos.ClasseConsultarTrajetosRastreamentoDTO;
import br.com.norvolin.modulorastreamentogenerico.eventos.EventoTrajeto;
import br.com.norvolin.modulorastreamentogenerico.repositorio.RepositorioRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.utils.GlobalsRastreamentoGenerico;
import br.com.norvolin.modulorastreamentogenerico.utils.UtilsGenerico;

/**
 * Rotas do veículo num período escolhido ao abrir: abas de posições e de paradas; o botão da toolbar abre o relatório
 * para impressão. Extras: "veiculo" e "idAssociacaoModulo".
 */
public class RotasGenericoActivity extends BaseActivity {
    /**
     * Pattern used for the dialog fields and for periodo, day first.
     */
    private final SimpleDateFormat formatoTela = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    /**
     * Pattern sent to the server, year first. The same two Calendars feed both formats.
     */
    private final SimpleDateFormat formatoServidor = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private ActivityRotasGenericoBinding binding;
    private ClasseVeiculoRetornoRastreamentoGenericoNovo veiculo;
    private int idAssociacaoModulo;
    /**
     * Stays null until an answer with Sucesso true arrives; getPosicoes and getParadas fall back
     * to empty lists meanwhile.
     */
    private ClasseRelatorioGenerico relatorio;
    /**
     * Period label built by consultarTrajetos and used both in the report HTML and as an extra of
     * the web view.
     */
    private String periodo = "";
    /**
     * Both dates start at the moment the activity is created; the dialog changes these same
     * objects in place.
     */
    private final Calendar dataInicial = Calendar.getInstance();
    private final Calendar dataFinal = Calendar.getInstance();
    /**
     * abrirRelatorio reads relatorio, so this button stays hidden until a successful answer has
     * set it.
     */
    private AppCompatImageView botaoRelatorio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityRotasGenericoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            veiculo = (ClasseVeiculoRetornoRastreamentoGenericoNovo) getIntent().getSerializableExtra("veiculo");
            idAssociacaoModulo = getIntent().getIntExtra("idAssociacaoModulo", 0);
            configurarToolbar();
            // Tabs are built by the pager when needed: position 0 is the positions list and every
            // other position is the stops list, with a fixed count of 2.
            binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return position == 0 ? new HistoricoPosicoesGenericoFragment() : new ParadasGenericoFragment();
                }

                @Override
                public int getItemCount() {
                    return 2;
                }
            });
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, (aba, posicao) -> aba.setText(posicao == 0 ? "Posições" : "Paradas")).attach();
            binding.tabLayout.setSelectedTabIndicatorColor(corPrimaria);
            // Runs on every creation, so a recreated screen asks for the period again and starts
            // with no report.
            abrirModalSelecaoData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // retornoTrajetos is annotated to receive bus events, and this registration while started
        // lets the answer reach it.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    private void configurarToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppCompatTextView titulo = findViewById(R.id.text_title_activity);
        // veiculo must be present: a missing "veiculo" extra throws here, and onCreate's catch
        // leaves the screen without tabs or dialog.
        titulo.setText("Rotas " + veiculo.getPlaca());
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setBackgroundColor(corPrimaria);
        botaoRelatorio = findViewById(R.id.botaoCustomizavelToolbarSimples);
        botaoRelatorio.setVisibility(View.GONE);
        botaoRelatorio.setOnClickListener(v -> abrirRelatorio());
    }

    /** Um dia (hoje, por padrão) ou, marcando a caixa, um período; confirmar consulta as rotas. */
    private void abrirModalSelecaoData() {
        // The dialog only edits dataInicial and dataFinal. The Confirm button alone starts a
        // query; if the dialog is closed any other way, no query is sent and the tabs stay empty.
        ModalSelecaoDataGenericoBinding modal = ModalSelecaoDataGenericoBinding.inflate(getLayoutInflater());
        AlertDialog dialogo = new AlertDialog.Builder(this, R.style.CustomAlertDialog).setView(modal.getRoot()).create();
        modal.textoDataInicialGenerico.setText(formatoTela.format(dataInicial.getTime()));
        modal.textoDataFinalGenerico.setText(formatoTela.format(dataFinal.getTime()));
        modal.textoDataInicialGenerico.setOnClickListener(v -> escolherData(dataInicial, modal.textoDataInicialGenerico));
        modal.textoDataFinalGenerico.setOnClickListener(v -> escolherData(dataFinal, modal.textoDataFinalGenerico));
        // The checkbox only shows or hides the end date; the value chosen for the end date is kept
        // and is used only when the box is checked.
        modal.checkBoxModalDatasGenerico.setOnCheckedChangeListener((caixa, marcada) -> {
            modal.textoSelecioneDataFinal.setVisibility(marcada ? View.VISIBLE : View.GONE);
            modal.textoDataFinalGenerico.setVisibility(marcada ? View.VISIBLE : View.GONE);
        });
        modal.botaoConfirmarModalDatasGenerico.getBackground().mutate().setTint(corPrimaria);
        modal.botaoConfirmarModalDatasGenerico.setOnClickListener(v -> {
            // An unchecked box means a single day. The end date is overwritten with the start
            // date, so a start on the 10th and an end left on the 12th become the 10th to the
            // 10th.
            if (!modal.checkBoxModalDatasGenerico.isChecked()) {
                dataFinal.setTime(dataInicial.getTime());
            }
            dialogo.dismiss();
            consultarTrajetos();
        });
        dialogo.show();
    }

    /**
     * Writes the picked day into the given Calendar in place and keeps its time of day. Months are
     * 0-based in both the picker and Calendar, so they pass through unchanged.
     */
    private void escolherData(Calendar data, TextView campo) {
        DatePickerDialog seletor = new DatePickerDialog(this, (picker, ano, mes, dia) -> {
            data.set(ano, mes, dia);
            campo.setText(formatoTela.format(data.getTime()));
        }, data.get(Calendar.YEAR), data.get(Calendar.MONTH), data.get(Calendar.DAY_OF_MONTH));
        // Days after today cannot be chosen. Nothing here checks that the end date falls on or
        // after the start date.
        seletor.getDatePicker().setMaxDate(System.currentTimeMillis());
        seletor.show();
    }

    /**
     * Shows the progress view and sends the query. retornoTrajetos hides the progress view, and so
     * does the catch below if building the request throws.
     */
    private void consultarTrajetos() {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            String inicio = formatoTela.format(dataInicial.getTime());
            String fim = formatoTela.format(dataFinal.getTime());
            // Equal days give one date; otherwise the label is "start a end", for example
            // "10/../.... a 12/../....".
            periodo = inicio.equals(fim) ? inicio : inicio + " a " + fim;
            ClasseConsultarTrajetosRastreamentoDTO dados = new ClasseConsultarTrajetosRastreamentoDTO();
            dados.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            dados.setIdAssociacaoModulo(idAssociacaoModulo);
            dados.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            dados.setIdentificadorVeiculo(veiculo.getIdentificadorVeiculo());
            dados.setUsuario(globals.consultarDadosUsuario().getCpf());
            dados.setDataInicio(formatoServidor.format(dataInicial.getTime()));
            dados.setDataFim(formatoServidor.format(dataFinal.getTime()));
            // The request object is turned into JSON with Gson and handed to the repository;
            // retornoTrajetos handles the EventoTrajeto that carries the answer.
            new RepositorioRastreamentoGenerico(this).consultarTrajetos(new Gson().toJson(dados));
        } catch (Exception ex) {
            esconderProgress(R.id.progressViewPadrao);
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoTrajetos(EventoTrajeto eventoTrajeto) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (eventoTrajeto.mensagem != null) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", eventoTrajeto.mensagem, null, this);
            } else if (!eventoTrajeto.retornoTrajetos.get("Sucesso").getAsBoolean()) {
                UtilsMobile.mostrarAlertaComBotao("Oops..", eventoTrajeto.retornoTrajetos.get("RetornoErro").getAsString(), null, this);
            } else {
                relatorio = new Gson().fromJson(eventoTrajeto.retornoTrajetos.get("Relatorio"), ClasseRelatorioGenerico.class);
                botaoRelatorio.setVisibility(View.VISIBLE);
                // Only tabs the pager has already created are in this list. Tabs created later
                // read the same report in their onCreateView, so both paths show the same data.
                for (Fragment aba : getSupportFragmentManager().getFragments()) {
                    if (aba instanceof HistoricoPosicoesGenericoFragment) {
                        ((HistoricoPosicoesGenericoFragment) aba).exibir(getPosicoes());
                    } else if (aba instanceof ParadasGenericoFragment) {
                        ((ParadasGenericoFragment) aba).exibir(getParadas());
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            UtilsMobile.mostrarAlertaComBotao("Oops..", "Não foi possível consultar as rotas do veículo.", null, this);
        }
    }

    /**
     * Never returns null: it returns an empty list when there is no report or the report has no
     * positions, and the report's list otherwise.
     */
    public List<ClassePosicaoRelatorio> getPosicoes() {
        return relatorio == null || relatorio.getListaPosicoes() == null ? new ArrayList<>() : relatorio.getListaPosicoes();
    }

    /**
     * Same fallback as getPosicoes, for the stops, which ParadasGenericoFragment relies on for its
     * isEmpty check.
     */
    public List<ClasseParada> getParadas() {
        return relatorio == null || relatorio.getListaParadas() == null ? new ArrayList<>() : relatorio.getListaParadas();
    }

    /**
     * Reached only through the toolbar button, which is visible only after relatorio is set. If
     * reading the logo fails, the logo stays an empty string and the report is still built without
     * it.
     */
    private void abrirRelatorio() {
        try {
            String logo = "";
            try {
                logo = UtilsMobileKotlin.Companion.bitmapParaBase64(globals.consultarImagemLogo());
            } catch (Exception semLogo) {
                semLogo.printStackTrace();
            }
            String html = UtilsGenerico.INSTANCE.montarRelatorioPosicoesHTML(getPosicoes(), getParadas(), relatorio.getResumo(), veiculo,
                    logo, globals.consultarDadosUsuario().getNome(), periodo);
            // The HTML goes into preferences rather than the intent; the web view receives only
            // the plate and period extras.
            new GlobalsRastreamentoGenerico(this).gravarHtmlRelatorioPosicoes(html);
            Intent intent = new Intent(this, WebViewRelatorioRastreamentoGenerico.class);
            intent.putExtra("placa", veiculo.getPlaca());
            intent.putExtra("periodo", periodo);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
