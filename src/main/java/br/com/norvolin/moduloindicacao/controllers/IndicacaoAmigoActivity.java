/*
 * Builds a friend-referral screen from the logged-in member's data. It sends two repository
 * requests from onCreate: one to generate a referral voucher for each of the member's plates, and
 * one to fetch the member's referral history. Each result comes back as an event to one of the two
 * @Retorno methods. The activity registers with BusProvider in onResume and unregisters in
 * onPause, so those methods are reached only between the two calls. The voucher handler fills the
 * horizontal card list and stores the share message. The history handler stores the counts and the
 * full history, and two clickable cards then switch the history list between pending referrals and
 * those whose situation is "Concluído".
 */
package br.com.norvolin.moduloindicacao.controllers;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.IndicadorDecoracaoCircular;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.moduloindicacao.R;
import br.com.norvolin.moduloindicacao.adapters.AdapterListaHistoricoConvideAmigo;
import br.com.norvolin.moduloindicacao.adapters.AdapterListaPlacasConvideAmigo;
import br.com.norvolin.moduloindicacao.databinding.ActivityIndicacaoBinding;
import br.com.norvolin.moduloindicacao.dto.EntradaIndicacaoDTO;
import br.com.norvolin.moduloindicacao.objetodominio.ClasseHistoricoIndicacao;
import br.com.norvolin.moduloindicacao.objetodominio.ClasseIndicacao;
import br.com.norvolin.moduloindicacao.objetodominio.ClasseRetornoHistoricoIndicacao;
import br.com.norvolin.moduloindicacao.objetodominio.ClasseRetornoListaVoucher;
import br.com.norvolin.moduloindicacao.repositorio.IndicacaoRepositorio;
import br.com.norvolin.moduloindicacao.repositorio.evento.HistoricoIndicacaoEvento;
import br.com.norvolin.moduloindicacao.repositorio.evento.IndicacaoEvento;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles clicks itself through View.OnClickListener, and only the two summary cards are given
 * this listener. globals and corPrimaria are not declared here and come from BaseActivity.
 */
public class IndicacaoAmigoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created once in onCreate and reused each time the voucher list is rebuilt.
     */
    private RecyclerView.ItemDecoration _itemDecoration;
    private LinearLayoutManager _layoutManagerCardVeiculos;
    private AdapterListaPlacasConvideAmigo adapterListaPlacasConvideAmigo;
    private IndicacaoRepositorio repositorioIndicacao;
    /**
     * Replaced on each successful voucher response; the list comes from Arrays.asList, so it has a
     * fixed size.
     */
    private List<ClasseRetornoListaVoucher> listaVouchers;
    private AdapterListaHistoricoConvideAmigo adapterListaHistoricoConvideAmigo;
    /**
     * Holds the unfiltered history; montarDadosDeHistorico filters it again on every card toggle
     * instead of asking the repository again.
     */
    private List<ClasseRetornoHistoricoIndicacao> listaHistorico;
    private ActivityIndicacaoBinding binding;
    private ClasseAssociado _associado;
    /**
     * mensagemAssociado is set only by a successful voucher response and is read when sharing. The
     * two counts hold the JSON text of the response values, so a numeric 12 is stored as "12".
     */
    private String mensagemAssociado, quantidadeIndicacoes, quantidadeAdesoes;
    /**
     * One Gson instance serializes both request payloads and parses both response lists.
     */
    private Gson _gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is only printed, so the steps after the failing one are
        // skipped and the screen may be left partly configured.
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityIndicacaoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            _gson = new Gson();

            repositorioIndicacao = new IndicacaoRepositorio(this);

            // The member data read here feeds the voucher request, the history request and the
            // share message, so it must be loaded before the requests below.
            _associado = globals.consultarDadosUsuario();

            _itemDecoration = new IndicadorDecoracaoCircular(this);
            _layoutManagerCardVeiculos = new LinearLayoutManager(this);
            // The layout is set up before either request so the colors and click listeners exist
            // when results arrive. The two requests are sent back to back without waiting for each
            // other, so their results may arrive in either order.
            configurarLayout();
            gerarVouchersIndicacao();
            consultarHistoricoIndicacoes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Registering here and unregistering in onPause limits event delivery to the @Retorno
            // handlers to the time this screen is resumed.
            BusProvider.registrar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {

            Toolbar _toolbarModal = findViewById(R.id.toolbar_modal);
            AppCompatTextView _textViewTituloActivity = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(_toolbarModal);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            // Uses the app's configured description for the referral module as the title, falling
            // back to the string resource when the module is absent.
            Modulo moduloIndicacao = globals.consultarModulosApp().getModulosPadroes().getMODULO_CONVIDE_AMIGO();
            _textViewTituloActivity.setText(moduloIndicacao != null ? moduloIndicacao.getDescricaoApp() : getResources().getString(R.string.titulo_activity_indicacao));

            _toolbarModal.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            _toolbarModal.setNavigationOnClickListener(view -> onBackPressed());
            _toolbarModal.setBackgroundColor(corPrimaria);

            // mutate() gives each drawable its own state, so tinting it here does not recolor
            // other views that use the same resource.
            binding.iconeFinalizadas.getDrawable().mutate().setTint(corPrimaria);
            binding.imagemIconeRelogioIndicacao.getDrawable().mutate().setTint(corPrimaria);
            binding.textoHistoricoIndicacoes.setTextColor(corPrimaria);

            // The pending-referrals card starts in the selected color, matching the
            // montarDadosDeHistorico(true) call made after the history arrives.
            binding.linearCardIndicacoes.getBackground().mutate().setTint(corPrimaria);

            binding.cardViewIndicacoes.setOnClickListener(this);
            binding.cardViewFinalizadas.setOnClickListener(this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called from the voucher handler each time a list is parsed, so the adapter is rebuilt around
     * the current listaVouchers.
     */
    private void configurarAdapterPlacasVeiculosIndicacao() {
        try {
            binding.recyclerViewCardsIndicacao.setHasFixedSize(true);
            binding.recyclerViewCardsIndicacao.setNestedScrollingEnabled(true);

            // Cards scroll sideways, one per item in the voucher list.
            _layoutManagerCardVeiculos.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerViewCardsIndicacao.setLayoutManager(_layoutManagerCardVeiculos);

            adapterListaPlacasConvideAmigo = new AdapterListaPlacasConvideAmigo(this, listaVouchers);
            binding.recyclerViewCardsIndicacao.setAdapter(adapterListaPlacasConvideAmigo);
            binding.recyclerViewCardsIndicacao.addItemDecoration(_itemDecoration);
            adapterListaPlacasConvideAmigo.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gerarVouchersIndicacao() {
        try {
            // With no vehicles, no request is sent and no progress is shown, so the voucher cards
            // stay empty and mensagemAssociado stays null.
            if (_associado.getListaVeiculos() != null && !_associado.getListaVeiculos().isEmpty()) {

                mostrarProgress(R.id.progressViewPadrao);

                // The plate list is sent next to the referral data so the server can return
                // vouchers for those plates.
                List<String> listaPlacas = UtilsMobileKotlin.Companion.obterListaPlacas(_associado.getListaVeiculos());

                ClasseVeiculo veiculoAtivoContratoVigente = UtilsMobileKotlin.Companion.obterVeiculoComContratoMaisRecente(_associado.getListaVeiculos());

                ClasseIndicacao indicacao = new ClasseIndicacao();
                indicacao.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
                indicacao.setCpfAssociado(globals.consultarLogin());
                indicacao.setNomeAssociado(_associado.getNome());
                indicacao.setTelefoneAssociado(_associado.getTelefone_celular());
                indicacao.setEmailAssociado(_associado.getEmail());
                indicacao.setCidadeAssociado(_associado.getCidade());
                indicacao.setEstadoAssociado(_associado.getEstado());
                // When no vehicle with a contract is found, both the volunteer id here and the
                // regional id below default to 1.
                indicacao.setIdVoluntario(veiculoAtivoContratoVigente != null ? veiculoAtivoContratoVigente.getId_Voluntario() : 1);
                indicacao.setIdRegional(veiculoAtivoContratoVigente != null ? veiculoAtivoContratoVigente.getId_Regional() : 1);
                // If the member id is not a whole number, parseInt throws NumberFormatException.
                // The catch below then hides the progress and no request is sent.
                indicacao.setIdAssociado(Integer.parseInt(_associado.getId_associado()));

                EntradaIndicacaoDTO entrada = new EntradaIndicacaoDTO();
                entrada.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
                entrada.setListaPlacaVeiculoAssociado(listaPlacas);
                entrada.setIndicacao(indicacao);
                entrada.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

                // The whole entry object is sent as one JSON string, and the result arrives later
                // in retornoRepositorio.
                repositorioIndicacao.gerarVoucherIndicacao(_gson.toJson(entrada));
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Hides the progress here because a failed build means no response event will come to
            // hide it.
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    @Retorno
    public void retornoRepositorio(IndicacaoEvento indicacaoEvento) {
        try {
            esconderProgress(R.id.progressViewPadrao);
            // Three outcomes are handled. A non-null mensagemErro is shown as is. A response with
            // Sucesso false shows its RetornoErro text. Only Sucesso true reads MensagemIndicado
            // and the list.
            if (indicacaoEvento.mensagemErro == null) {
                if (indicacaoEvento.retornoIndicacao.get("Sucesso").getAsBoolean()) {
                    mensagemAssociado = indicacaoEvento.retornoIndicacao.get("MensagemIndicado").getAsString();

                    JsonElement jsonObjectRetornoLista = indicacaoEvento.retornoIndicacao.get("RetornoLista");

                    if (jsonObjectRetornoLista != null && !jsonObjectRetornoLista.isJsonNull()) {
                        // Parses the RetornoLista JSON array into voucher objects; a JSON null or
                        // missing key goes to the toast branch instead.
                        listaVouchers = Arrays.asList(_gson.fromJson(jsonObjectRetornoLista, ClasseRetornoListaVoucher[].class));
                        configurarAdapterPlacasVeiculosIndicacao();
                    } else {
                        Toast.makeText(getBaseContext(), "Não foi possível carregar a lista de indicações.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, indicacaoEvento.retornoIndicacao.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, indicacaoEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // Covers a missing key too: get returns null for an absent field, and the following
            // call throws, which lands here.
            Toast.makeText(this, "Não foi possivel buscar o retorno das indicações, favor tentar novamente!!", Toast.LENGTH_LONG).show();
        }
    }

    private void consultarHistoricoIndicacoes() {
        try {
            ClasseHistoricoIndicacao historicoIndicacao = new ClasseHistoricoIndicacao();
            historicoIndicacao.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            historicoIndicacao.setCpfAssociado(_associado.getCpf());
            historicoIndicacao.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            historicoIndicacao.setEmailAssociado(globals.consultarDadosUsuario().getEmail());
            repositorioIndicacao.consultarIndicacoesAssociado(_gson.toJson(historicoIndicacao));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoHistoricoRepositorio (HistoricoIndicacaoEvento historicoIndicacaoEvento) {
        try {
            // Also hides the progress shown by the voucher request, so whichever response arrives
            // first removes the spinner.
            esconderProgress(R.id.progressViewPadrao);
            if (historicoIndicacaoEvento.mensagemErro == null) {
                if (historicoIndicacaoEvento.retornoHistoricoIndicacao.get("Sucesso").getAsBoolean()) {
                    // toString() gives the raw JSON text, so a string value would keep its quotes
                    // while a number stays as plain digits.
                    quantidadeIndicacoes = historicoIndicacaoEvento.retornoHistoricoIndicacao.get("QuantidadeIndicacoes").toString();
                    quantidadeAdesoes = historicoIndicacaoEvento.retornoHistoricoIndicacao.get("QuantidadeAdesoes").toString();

                    JsonElement jsonObjectRetornoLista = historicoIndicacaoEvento.retornoHistoricoIndicacao.get("RetornoLista");

                    if (jsonObjectRetornoLista != null && !jsonObjectRetornoLista.isJsonNull()) {
                        listaHistorico = Arrays.asList(_gson.fromJson(jsonObjectRetornoLista, ClasseRetornoHistoricoIndicacao[].class));
                    } else {
                        Toast.makeText(this, "Não foi possível carregar a lista de indicações.", Toast.LENGTH_SHORT).show();
                    }
                    // Runs even when the list is missing, so the counts are still shown and the
                    // empty-state view appears because listaHistorico stays null.
                    montarDadosDeHistorico(true);
                } else {
                    Toast.makeText(this, historicoIndicacaoEvento.retornoHistoricoIndicacao.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, historicoIndicacaoEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            Toast.makeText(this, "Não foi possivel buscar o retorno das indicações, favor tentar novamente!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * true shows referrals not yet "Concluído"; false shows only the "Concluído" ones. Both views
     * are built from the same cached listaHistorico.
     */
    private void montarDadosDeHistorico(Boolean isIndicacoes) {
        try {
            validarBotoesIndicacoesVenda(isIndicacoes);
            // Shows the list by default; the empty-state branches below switch back to the
            // placeholder when nothing matches.
            binding.constraintSemIndicacoes.setVisibility(View.GONE);
            binding.recyclerHistoricoIndicacoesConvideAmigo.setVisibility(View.VISIBLE);

            StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
            // The bold span covers only index 0 to 1, the first character. For a count of 12 the
            // text is "12 Indicações" and only the "1" is bold.
            if (!TextUtils.isEmpty(quantidadeIndicacoes)) {
                SpannableStringBuilder ssBuilder = new SpannableStringBuilder(quantidadeIndicacoes + " Indicações");
                ssBuilder.setSpan(boldStyle, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.textoIndicacoes.setText(ssBuilder);
            }
            if (!TextUtils.isEmpty(quantidadeAdesoes)) {
                SpannableStringBuilder ssBuilder = new SpannableStringBuilder(quantidadeAdesoes + " Finalizadas");
                ssBuilder.setSpan(boldStyle, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.textoIndicacoesFinalizadas.setText(ssBuilder);
            }
            // The two branches split the history by exact match on the situation text "Concluído";
            // any other value counts as a pending referral.
            if (listaHistorico != null && !listaHistorico.isEmpty()) {
                if (isIndicacoes) {
                    List<ClasseRetornoHistoricoIndicacao> listaIndicacoes = new ArrayList<>();
                    for (ClasseRetornoHistoricoIndicacao historicoIndicacao : listaHistorico) {
                        if (!historicoIndicacao.getSituacaoProspecto().equals("Concluído")) {
                            listaIndicacoes.add(historicoIndicacao);
                        }
                    }
                    // An empty filtered list shows the placeholder rather than an empty
                    // RecyclerView, for example when all items are "Concluído" and the pending
                    // view is selected.
                    if (!listaIndicacoes.isEmpty()) configurarAdapterListaHistorico(listaIndicacoes);
                    else mostrarDadosListaVazioHistorico();
                } else {
                    List<ClasseRetornoHistoricoIndicacao> listaVendas = new ArrayList<>();
                    for (ClasseRetornoHistoricoIndicacao historicoIndicacao : listaHistorico) {
                        if (historicoIndicacao.getSituacaoProspecto().equals("Concluído")) {
                            listaVendas.add(historicoIndicacao);
                        }
                    }
                    if (!listaVendas.isEmpty()) configurarAdapterListaHistorico(listaVendas);
                    else mostrarDadosListaVazioHistorico();
                }
            } else {
                mostrarDadosListaVazioHistorico();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the no-referrals placeholder and hides the history list, the reverse of the visibility
     * set at the start of montarDadosDeHistorico.
     */
    public void mostrarDadosListaVazioHistorico() {
        try {
            binding.constraintSemIndicacoes.setVisibility(View.VISIBLE);
            binding.recyclerHistoricoIndicacoesConvideAmigo.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new layout manager and adapter on every call, so each toggle replaces the previous
     * list contents entirely.
     */
    private void configurarAdapterListaHistorico(List<ClasseRetornoHistoricoIndicacao> listaHistoricoIndicacoesAssociado) {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recyclerHistoricoIndicacoesConvideAmigo.setLayoutManager(layoutManager);
            binding.recyclerHistoricoIndicacoesConvideAmigo.setHasFixedSize(true);
            binding.recyclerHistoricoIndicacoesConvideAmigo.setNestedScrollingEnabled(true);
            adapterListaHistoricoConvideAmigo = new AdapterListaHistoricoConvideAmigo(this, listaHistoricoIndicacoesAssociado);
            binding.recyclerHistoricoIndicacoesConvideAmigo.setAdapter(adapterListaHistoricoConvideAmigo);
            binding.recyclerHistoricoIndicacoesConvideAmigo.setVisibility(View.VISIBLE);
        } catch (Exception es) {
            es.printStackTrace();
        }
    }

    /**
     * Swaps which summary card looks selected. The selected card gets a primary-colored background
     * with white icon and text, and the other gets the white rounded-border background with
     * primary icon and dark text. The section heading also changes to match.
     */
    private void validarBotoesIndicacoesVenda(Boolean isIndicacoes) {
        try {
            if (isIndicacoes) {
                binding.linearCardIndicacoes.getBackground().mutate().setTint(corPrimaria);
                binding.iconeIndicacoes.getDrawable().mutate().setTint(getResources().getColor(R.color.cor_branca, getTheme()));
                binding.textoIndicacoes.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));
                binding.textoHistoricoIndicacoes.setText("Histórico de Indicações");

                // Setting a new background drawable removes the earlier tint, because the tint was
                // applied to the replaced drawable.
                binding.linearCardFinalizadas.setBackground(AppCompatResources.getDrawable(this, R.drawable.borda_arredondada_fundo_branco_padrao));
                binding.iconeFinalizadas.getDrawable().mutate().setTint(corPrimaria);
                binding.textoIndicacoesFinalizadas.setTextColor(getResources().getColor(R.color.cor_escuro_baixo, getTheme()));

            } else {
                binding.linearCardIndicacoes.setBackground(AppCompatResources.getDrawable(this, R.drawable.borda_arredondada_fundo_branco_padrao));
                binding.iconeIndicacoes.getDrawable().mutate().setTint(corPrimaria);
                binding.textoIndicacoes.setTextColor(getResources().getColor(R.color.cor_escuro_baixo, getTheme()));

                binding.linearCardFinalizadas.getBackground().mutate().setTint(corPrimaria);
                binding.iconeFinalizadas.getDrawable().mutate().setTint(getResources().getColor(R.color.cor_branca, getTheme()));
                binding.textoIndicacoesFinalizadas.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));
                binding.textoHistoricoIndicacoes.setText("Indicações Finalizadas");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system share chooser with a plain-text message. The message is the server's
     * MensagemIndicado text, then a blank line, then the voucher text passed in.
     */
    public void compartilharVoucherIndicacao(String voucherIndicacao) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Indicação de Amigo");
            // o marcador ### da mensagem recebida é trocado pelo nome do associado
            intent.putExtra(Intent.EXTRA_TEXT, String.format("%s\n\n%s", mensagemAssociado.replace("###", _associado.getNome()), voucherIndicacao));
            // If no voucher response has arrived, mensagemAssociado is null, replace throws, and
            // the exception is caught and printed, so no share sheet opens.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the voucher text on the system clipboard as plain text and confirms with a short toast.
     */
    public void copiarLinkVoucherIndicacao(String voucherIndicacao) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(voucherIndicacao);
            Toast.makeText(this, "Link de indicação copiado com sucesso!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            // Unregisters on pause, so any response arriving while the screen is in the background
            // does not reach the handlers.
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Compares against the binding's view ids; clicks from any other view match neither
            // branch and are ignored.
            int id = view.getId();
            if (id == binding.cardViewIndicacoes.getId()) {
                montarDadosDeHistorico(true);
            } else if (id == binding.cardViewFinalizadas.getId()) {
                montarDadosDeHistorico(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
