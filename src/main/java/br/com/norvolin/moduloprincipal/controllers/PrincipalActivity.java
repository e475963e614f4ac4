/*
 * Drives the home screen shown after login. It picks one of three layouts from the association's
 * configured home layout id, binds the views that layout has, and fills carousels of banners
 * (stories), the user's vehicles, featured services, benefits and workshops. Server data is
 * requested through the repository objects and comes back in the @Retorno methods, which update
 * the views; the financial answer then starts the popup query, whose answer may open
 * PopUpActivity. Taps, side-menu choices and results from child screens all end in abrir* methods.
 * Those methods ask Controlador for an Intent and branch on its action to start it, confirm it in
 * a dialog or show a missing-module alert. The static idLayoutPrincipal is read by many setup and
 * click paths, so view fields bound by only one layout stay null under the others.
 */
package br.com.norvolin.moduloprincipal.controllers;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.CentroDeNotificacao;
import br.com.norvolin.genericos.databinding.DialogOpcoesModulosBinding;
import br.com.norvolin.genericos.dto.MensagemNotificacaoPush;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacaoBanner;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.objetodominio.TipoModulo;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.IndicadorDecoracaoCircular;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.moduloassociacao.controllers.PopUpActivity;
import br.com.norvolin.moduloassociacao.dto.PopUpDTO;
import br.com.norvolin.moduloassociacao.objetodominio.ClassePopUp;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.moduloassociacao.repositorio.evento.PopUpEvento;
import br.com.norvolin.moduloassociado.controllers.DetalhesVeiculoActivity;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.SituacaoFinanceiraEvento;
import br.com.norvolin.modulobeneficios.adapters.AdapterListaCardBeneficios;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseEntradaBeneficios;
import br.com.norvolin.modulobeneficios.repositorio.RepositorioBeneficio;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficiosEvento;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaSegundaVia;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseSituacaoFinanceiraAssociado;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;
import br.com.norvolin.modulolecuponbeneficios.controller.AutenticacaoLeCuponListener;
import br.com.norvolin.modulolecuponbeneficios.controller.WebViewLecuponActivity;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;
import br.com.norvolin.modulooficina.adapters.AdapterListaOficinasLayout02;
import br.com.norvolin.modulooficina.dto.ClasseEntradaOficinasAssociacao;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;
import br.com.norvolin.modulooficina.repositorio.OficinaRepositorio;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinasEvento;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.adapters.AdapterServicos;
import br.com.norvolin.moduloprincipal.adapters.AdapterStories;
import br.com.norvolin.moduloprincipal.adapters.AdapterVeiculos;
import br.com.norvolin.modulopushnotification.controllers.DetalhesNotificacoesActivity;
import br.com.norvolin.modulorastreamentogenerico.controllers.login.AutenticacaoGenericoListener;
import br.com.norvolin.modulorastreamentogenerico.controllers.principal.PrincipalRastreamentoGenericoActivity;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseVeiculoRetornoRastreamentoGenericoNovo;
import br.com.norvolin.modulorastreamentogenerico.utils.GlobalsRastreamentoGenerico;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Implements both authentication listener interfaces so the LeCupon and generic tracking login
 * flows, started when a module is opened, report back here; the callbacks open the web view or the
 * tracking screen and hide the progress overlay.
 */
public class PrincipalActivity extends BaseActivity
        implements View.OnClickListener, AutenticacaoLeCuponListener, AutenticacaoGenericoListener {

    /**
     * Request code for MenuLateralActivity; the menu's answer is read in onActivityResult through
     * the RESULT_OK branch, which parses the moduloServico extra.
     */
    private static final int OPCAO_MENU_LATERAL = 999;
    /**
     * Values of the association's home layout id; onCreate inflates layout 01 for 0 or for any
     * value outside these three.
     */
    private static final int LAYOUT_PRINCIPAL_1 = 1;
    private static final int LAYOUT_PRINCIPAL_2 = 2;
    private static final int LAYOUT_PRINCIPAL_3 = 3;
    /**
     * Static, so it holds the value last set by any instance; onCreate sets it before any other
     * method reads it. A configured 0 becomes 1, while any other value is kept as is, so an id
     * such as 4 inflates layout 01 but matches no case in the later layout switches.
     */
    private static int idLayoutPrincipal;
    /**
     * Used both as the request code when opening StoriesActivity and as a result code tested in
     * onActivityResult; RESULT_POPUP and RESULT_ASSISTENCIA have the same double use.
     */
    private final int RESULT_STORIES = 20;
    private final int RESULT_POPUP = 25;
    private final int RESULT_ASSISTENCIA = 30;
    /**
     * Set to true by either LeCupon callback and cleared on each onResume; while true, opening a
     * module whose intent flags are exactly FLAG_ACTIVITY_NO_USER_ACTION does not show the
     * progress overlay.
     */
    private boolean isLeCuponAutenticado = false;
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it lives as long as the
     * activity instance.
     */
    private ReceiverPushPrincipal receiver;
    /**
     * Private preferences file named after the package; only the firstrun flag is used, so the
     * permission prompt in onResume runs on the first resume after install.
     */
    private SharedPreferences prefs = null;
    private LinearSnapHelper _linearSnapHelper;
    private Controlador _controlador;
    private LinearLayoutManager _layoutManagerCardStories, _layoutManagerCardVeiculos;
    private RecyclerView _recyclerStories, _recyclerVeiculos, _recyclerBeneficios, _recyclerOficinas, _recyclerServicos;
    /**
     * Banner list taken from the association data in capturarComponentesTela and handed to
     * AdapterStories.
     */
    private List<ClasseAssociacaoBanner> _listaStories;
    /**
     * Replaced by the user's vehicles in configurarListaVeiculo; the scroll listener and onClick
     * compare its size with the first visible position of _layoutManagerCardVeiculos.
     */
    private List<ClasseVeiculo> _listaVeiculos;
    private List<ClasseOficina> _listaOficinasDestaques;
    private List<ClasseBeneficio> _listaBeneficiosDestaques;
    private RepositorioAssociacao _repositorioAssociacao;
    private RepositorioAssociado _repositorioAssociado;
    private RepositorioBeneficio _repositorioBeneficio;
    /**
     * Stays empty and is sent as the category filter of every benefits query.
     */
    private List<Integer> _listaCategoriasFiltro;
    private ConstraintLayout toolbarPrincipal, _viewServicos, _viewBeneficios, _layoutBeneficios, _layoutOficinas, _viewMensalidades, _constraintVisualizarDetalhesVeiculo;
    private AppCompatTextView textoBeneficios, textoOficinas, textoServicos, textoFinanceiro, textViewMensagemPrincipalFinanceiro, textViewMensagemSecundariaFinanceiro, textoDetalhesVeiculo, textoTodasNovidades, textoStatusBotaoFinanceiro;
    private ConstraintLayout _viewOficinas, constraintViewConvideAmigo;
    /**
     * Kept in fields because retornoBeneficios and retornoOficinas push the server lists into
     * these adapters with atualizarItens.
     */
    private AdapterListaOficinasLayout02 _adapterListaOficinas;
    private AdapterListaCardBeneficios _adapterListaBeneficios;
    /**
     * Circular indicator decoration added to the vehicle carousel in configurarListaVeiculo.
     */
    private RecyclerView.ItemDecoration _itemDecoration;
    /**
     * Supplies the coordinates sent with the benefit and workshop queries; stopGPS is called on it
     * in onStop.
     */
    private Localizacao _localizacao;
    private Gson _gson;
    private AppCompatTextView txtBoasVindas;
    private AppCompatButton botaoMenuLateralToolbarPrincipal;
    private AppCompatImageView imagemPerfilCardviewToolbar, iconeIndiqueAmigo, blurIndiqueAmigo;
    private AppCompatTextView textoIndiqueAmigo, textoMensagemIndicacaoAmigo;
    private LinearLayoutCompat botaoFinanceiro, linearNovidades, linearBordaLayout02, linearLayoutBackgroundPlanoCards;
    private CardView cardViewBotaoFinanceiro;
    /**
     * Null until a financial answer succeeds or reports an invalid due date;
     * configurarBotaoFinanceiro treats null as an unknown state and shows the second-copy prompt.
     */
    private ClasseSituacaoFinanceiraAssociado classeSituacaoFinanceiraAssociado;
    private AppCompatImageView imagemSetaOficinas,
            imagemSetaBeneficios, imagemSetaServicos, imagemSetaMensalidades,
            imagemSetaDetalhesVeiculo, iconeBotaoFinanceiro;
    /**
     * Last popup parsed by retornoPopUps; abrirLinkExterno reads its external URL when the user
     * confirms.
     */
    private ClassePopUp popUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // corPrimaria comes from BaseActivity; the same colour later tints the toolbar, section
        // titles and arrows bound below.
        getWindow().setStatusBarColor(corPrimaria);

        // Lets AppCompat inflate vector drawables used inside other drawable resources on older
        // Android versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        idLayoutPrincipal = globals.consultarDadosAssociacao().getIdLayoutHome() != 0 ? globals.consultarDadosAssociacao().getIdLayoutHome() : LAYOUT_PRINCIPAL_1;

        try {

            // Switches on the raw configured id, so 0 and unknown values fall to default and
            // inflate layout 01, matching the fallback used for idLayoutPrincipal.
            switch (globals.consultarDadosAssociacao().getIdLayoutHome()) {
                case LAYOUT_PRINCIPAL_1:
                default:
                    setContentView(R.layout.activity_principal_layout_01);
                    break;
                case LAYOUT_PRINCIPAL_2:
                    setContentView(R.layout.activity_principal_layout_02);
                    break;
                case LAYOUT_PRINCIPAL_3:
                    setContentView(R.layout.activity_principal_layout_03);
                    break;
            }

            _gson = new Gson();
            _localizacao = new Localizacao(this);
            _controlador = new Controlador(this);
            // SnapHelperOneByOne is held as a LinearSnapHelper and attached only to the vehicle
            // carousel.
            _linearSnapHelper = new SnapHelperOneByOne();
            _layoutManagerCardStories = new LinearLayoutManager(this);
            _layoutManagerCardVeiculos = new LinearLayoutManager(this);
            // Starts empty, and configurarComponentesTela runs before configurarListaVeiculo, so
            // its isEmpty checks always see zero vehicles; for layouts 2 and 3 the vehicle-details
            // link therefore starts GONE until the scroll listener sets it visible.
            _listaVeiculos = new ArrayList<>();
            _listaOficinasDestaques = new ArrayList<>();
            _repositorioAssociado = new RepositorioAssociado(this);
            _repositorioAssociacao = new RepositorioAssociacao(this);
            _repositorioBeneficio = new RepositorioBeneficio(this);
            _itemDecoration = new IndicadorDecoracaoCircular(this);
            receiver = new ReceiverPushPrincipal();

            // Broadcast action that ReceiverPushPrincipal answers by opening the notification
            // details screen.
            IntentFilter filter = new IntentFilter("ABRIR_DETALHES_NOTIFICACOES");

            // From API 33 a registration can carry an exported flag; RECEIVER_NOT_EXPORTED keeps
            // broadcasts sent by other apps out, and older versions use the plain overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, filter);
            }

            prefs = getSharedPreferences(getApplication().getPackageName(), MODE_PRIVATE);

            // Order matters: capturarComponentesTela binds the view fields the later helpers use
            // and loads the banner list that configurarListaStories needs. Each helper catches its
            // own exceptions, so a failure in one leaves the next ones running.
            capturarComponentesTela();
            configurarListaStories();
            configurarListaVeiculo();
            configurarModulosDestaque();
            configurarAvatar();
            // Starts the financial query; its answer arrives in retornoSituacaoFinanceira, which
            // then starts the popup query.
            consultarSituacaoFinanceiro();
            // Benefits and workshops are requested only for modules marked active.
            validarSePossuiBeneficiosEOficinas();

        } catch (Exception e) {
            // Reached only by exceptions thrown directly in this block, such as from
            // setContentView or registerReceiver; any later setup steps are then skipped.
            Toast.makeText(this, "Falha ao configurar dados do aplicativo", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Registers this activity with the event bus so the @Retorno methods can receive
            // answers; onStop unregisters it, so the registration is renewed on every resume.
            BusProvider.registrar(this);
            // Reset so the progress overlay shows again when a LeCupon module is opened after
            // returning to this screen.
            isLeCuponAutenticado = false;

            // The default true makes the first resume request permissions; the flag is written
            // false before asking, so the request is not repeated on later resumes even if it
            // fails.
            if (prefs.getBoolean("firstrun", true)) {
                prefs.edit().putBoolean("firstrun", false).apply();
                verificarPermissoesAplicativo();
            }

            if (globals.consultarDadosUsuario().getUrlAvatar() != null) {
                configurarAvatar();
            }

            // This globals value is a refresh flag; it is cleared before the new query, so one set
            // flag causes one refresh, which also re-runs the popup query through
            // retornoSituacaoFinanceira.
            if (globals.consultarSituacaoFinanceira()) {
                globals.atualizarSituacaoFinanceira(false);
                consultarSituacaoFinanceiro();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();

            // While a push notification is queued in globals, each start posts a LoginResponse
            // notification to CentroDeNotificacao.
            if (globals.consultarFilaDeNotificacaoPush() != null) {
                CentroDeNotificacao.postNotification(this, CentroDeNotificacao.NotificationType.LoginResponse);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        try {
            // Paired with BusProvider.registrar in onResume; stopGPS is called on the Localizacao
            // used for the query coordinates.
            BusProvider.desRegistrar();
            _localizacao.stopGPS();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // Wrapped in try because unregistering a receiver that was never registered, as when
            // onCreate failed before registerReceiver, throws IllegalArgumentException.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // super finishes this activity; the HOME intent that follows brings the launcher to
            // the front instead of whatever screen lay below in the task.
            super.onBackPressed();
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            txtBoasVindas = findViewById(R.id.txtBoasVindas);
            _listaStories = new ArrayList<>();
            // Replaces the empty list just created with the association's banners; a null return
            // would make configurarListaStories fail inside its own catch.
            _listaStories = globals.consultarDadosAssociacao().getListaBanners();
            _listaCategoriasFiltro = new ArrayList<>();
            _listaBeneficiosDestaques = new ArrayList<>();
            toolbarPrincipal = findViewById(R.id.toolbarPrincipal);
            _viewServicos = findViewById(R.id.viewServicos);
            _viewBeneficios = findViewById(R.id.viewBeneficios);
            textoIndiqueAmigo = findViewById(R.id.textoIndiqueAmigo);
            imagemPerfilCardviewToolbar = findViewById(R.id.imagemPerfilCardviewToolbar);
            linearNovidades = findViewById(R.id.linear_novidades);
            _recyclerStories = findViewById(R.id.recyclerStories);
            _recyclerVeiculos = findViewById(R.id.recyclerVeiculos);
            _recyclerBeneficios = findViewById(R.id.recyclerBeneficios);
            _layoutBeneficios = findViewById(R.id.layoutBeneficios);
            _layoutOficinas = findViewById(R.id.layoutOficinas);
            constraintViewConvideAmigo = findViewById(R.id.constraintViewConvideAmigo);
            textoMensagemIndicacaoAmigo = findViewById(R.id.textoMensagemIndicacaoAmigo);
            iconeIndiqueAmigo = findViewById(R.id.icone_indique_amigo);
            blurIndiqueAmigo = findViewById(R.id.blur_indique_amigo);
            botaoMenuLateralToolbarPrincipal = findViewById(R.id.iconeMenuLateral);
            botaoFinanceiro = findViewById(R.id.linearFinanceiro);
            textoOficinas = findViewById(R.id.textoOficinas);
            textoBeneficios = findViewById(R.id.textoBeneficios);
            textoServicos = findViewById(R.id.textoServicos);
            imagemSetaOficinas = findViewById(R.id.imagemSetaOficinas);
            imagemSetaBeneficios = findViewById(R.id.imagemSetaBeneficios);
            imagemSetaServicos = findViewById(R.id.imagemSetaServicos);

            // Each layout contains a different set of views, so only ids present in the inflated
            // layout are bound; fields for the other layouts stay null, which is why later code
            // repeats this switch before touching them.
            switch (idLayoutPrincipal) {
                case LAYOUT_PRINCIPAL_1:
                    iconeBotaoFinanceiro = findViewById(R.id.iconeBotaoFinanceiro);
                    textViewMensagemPrincipalFinanceiro = findViewById(R.id.txtMensagemPrincipal);
                    _recyclerServicos = findViewById(R.id.recyclerServicos);
                    textViewMensagemSecundariaFinanceiro = findViewById(R.id.txtMensagemSecundaria);
                    textoTodasNovidades = findViewById(R.id.textoTodasNovidades);
                    break;
                case LAYOUT_PRINCIPAL_2:
                    _viewMensalidades = findViewById(R.id.viewMensalidades);
                    _constraintVisualizarDetalhesVeiculo = findViewById(R.id.constraint_visualizar_detalhes_veiculo);
                    cardViewBotaoFinanceiro = findViewById(R.id.cardViewBotaoFinanceiro);
                    textoStatusBotaoFinanceiro = findViewById(R.id.textoStatusBotaoFinanceiro);
                    textViewMensagemPrincipalFinanceiro = findViewById(R.id.txtMensagemPrincipal);
                    _recyclerServicos = findViewById(R.id.recyclerServicos);
                    textViewMensagemSecundariaFinanceiro = findViewById(R.id.txtMensagemSecundaria);
                    imagemSetaMensalidades = findViewById(R.id.imagemSetaMensalidades);
                    textoFinanceiro = findViewById(R.id.textoFinanceiro);
                    linearBordaLayout02 = findViewById(R.id.linearBordaLayout02);
                    linearLayoutBackgroundPlanoCards = findViewById(R.id.linearLayoutBackgroundPlanoCards);
                    break;
                case LAYOUT_PRINCIPAL_3:
                    _viewMensalidades = findViewById(R.id.viewMensalidades);
                    _constraintVisualizarDetalhesVeiculo = findViewById(R.id.constraint_visualizar_detalhes_veiculo);
                    cardViewBotaoFinanceiro = findViewById(R.id.cardViewBotaoFinanceiro);
                    textoStatusBotaoFinanceiro = findViewById(R.id.textoStatusBotaoFinanceiro);
                    iconeBotaoFinanceiro = findViewById(R.id.iconeBotaoFinanceiro);
                    textViewMensagemSecundariaFinanceiro = findViewById(R.id.txtMensagemSecundaria);
                    textoTodasNovidades = findViewById(R.id.textoTodasNovidades);
                    textoDetalhesVeiculo = findViewById(R.id.textoDetalhesVeiculo);
                    imagemSetaDetalhesVeiculo = findViewById(R.id.imagemSetaDetalhesVeiculo);
                    imagemSetaMensalidades = findViewById(R.id.imagemSetaMensalidades);
                    textoFinanceiro = findViewById(R.id.textoFinanceiro);
                    break;
            }

            // Bound for every layout, like the views above the switch.
            _recyclerOficinas = findViewById(R.id.recyclerOficinas);
            _viewOficinas = findViewById(R.id.viewOficinas);

            configurarComponentesTela();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // Colours views present in all three layouts; the layout switch below colours the
            // rest.
            toolbarPrincipal.setBackgroundColor(corPrimaria);
            textoOficinas.setTextColor(corPrimaria);
            textoServicos.setTextColor(corPrimaria);
            textoBeneficios.setTextColor(corPrimaria);
            imagemSetaOficinas.setColorFilter(corPrimaria);
            imagemSetaBeneficios.setColorFilter(corPrimaria);
            imagemSetaServicos.setColorFilter(corPrimaria);

            // Module titles come from globals and are wrapped separately so a missing module
            // leaves the layout's default titles without stopping the rest of the setup.
            try {
                textoOficinas.setText(globals.consultarModulosApp().getModulosPadroes().getMODULO_OFICINA().getDescricaoApp());
                textoBeneficios.setText(globals.consultarModulosApp().getModulosPadroes().getMODULO_BENEFICIO().getDescricaoApp());
                textoIndiqueAmigo.setText(globals.consultarModulosApp().getModulosPadroes().getMODULO_CONVIDE_AMIGO().getDescricaoApp());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // For a stored name whose first word is 'ANA' the split gives 'ANA', which becomes
            // 'Ana' and is shown as 'Olá, Ana!'. An empty name makes substring throw, and the
            // outer catch then skips every listener set below.
            String primeiroNome = globals.consultarDadosUsuario().getNome().split(" ")[0];
            primeiroNome = primeiroNome.substring(0, 1).toUpperCase() + primeiroNome.substring(1).toLowerCase();
            txtBoasVindas.setText(String.format("Olá, %s!", primeiroNome));

            configurarComponenteConvideAmigo();

            switch (idLayoutPrincipal) {

                case LAYOUT_PRINCIPAL_1:
                    botaoFinanceiro.setOnClickListener(this);

                    // Blocks horizontal scrolling, but configurarModulosDestaque runs later in
                    // onCreate and sets a plain horizontal manager on the same RecyclerView for
                    // layouts 1 and 2, replacing this one.
                    _recyclerServicos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });

                    textoTodasNovidades.setTextColor(corPrimaria);
                    break;

                case LAYOUT_PRINCIPAL_2:
                    _viewMensalidades.setOnClickListener(this);
                    _constraintVisualizarDetalhesVeiculo.setOnClickListener(this);
                    cardViewBotaoFinanceiro.setOnClickListener(this);
                    textoFinanceiro.setTextColor(corPrimaria);
                    textoBeneficios.setTextColor(corPrimaria);
                    linearNovidades.setBackgroundColor(corPrimaria);
                    _recyclerVeiculos.setBackgroundColor(corPrimaria);
                    _recyclerStories.setBackgroundColor(corPrimaria);
                    imagemSetaMensalidades.setColorFilter(corPrimaria);
                    // mutate gives this view its own drawable state, so the tint does not spread
                    // to other views sharing the same background resource.
                    linearLayoutBackgroundPlanoCards.getBackground().mutate().setTint(corPrimaria);

                    if (_listaVeiculos.isEmpty()) {
                        _constraintVisualizarDetalhesVeiculo.setVisibility(View.GONE);
                    }
                    break;

                case LAYOUT_PRINCIPAL_3:
                    _viewMensalidades.setOnClickListener(this);
                    _constraintVisualizarDetalhesVeiculo.setOnClickListener(this);
                    botaoFinanceiro.setOnClickListener(this);
                    cardViewBotaoFinanceiro.setOnClickListener(this);
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
                    layoutManager.setFlexWrap(FlexWrap.WRAP);
                    textoTodasNovidades.setTextColor(corPrimaria);
                    textoDetalhesVeiculo.setTextColor(corPrimaria);
                    textoFinanceiro.setTextColor(corPrimaria);
                    imagemSetaDetalhesVeiculo.setColorFilter(corPrimaria);
                    imagemSetaMensalidades.setColorFilter(corPrimaria);

                    if (_listaVeiculos.isEmpty()) {
                        _constraintVisualizarDetalhesVeiculo.setVisibility(View.GONE);
                    }
                    break;
            }

            // Set for all layouts; onClick tells the sources apart by view id.
            _viewOficinas.setOnClickListener(this);
            _viewServicos.setOnClickListener(this);
            _viewBeneficios.setOnClickListener(this);
            botaoMenuLateralToolbarPrincipal.setOnClickListener(this);
            imagemPerfilCardviewToolbar.setOnClickListener(this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponenteConvideAmigo() {
        try {

            // The invite card depends on the online-adhesion link being set, not on the invite
            // module; tapping it reaches abrirModuloIndicacao through onClick.
            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getLinkAdesaoOnline())) {

                String mensagemAdmin = globals.consultarDadosAssociacao().getMensagemAssociado();
                // A null or empty admin message falls back to the default string resource.
                String mensagem = (mensagemAdmin != null && !mensagemAdmin.isEmpty()) ? mensagemAdmin : getResources().getString(R.string.textoConvideAmigoPadrao);

                textoMensagemIndicacaoAmigo.setText(mensagem);

                iconeIndiqueAmigo.setColorFilter(corPrimaria, PorterDuff.Mode.SRC_IN);
                blurIndiqueAmigo.setBackgroundColor(corPrimaria);
                blurIndiqueAmigo.setAlpha(0.75f);
                constraintViewConvideAmigo.setOnClickListener(this);
                constraintViewConvideAmigo.setVisibility(View.VISIBLE);

            } else {
                constraintViewConvideAmigo.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarAvatar() {
        try {

            if (globals.consultarDadosUsuario().getUrlAvatar() != null) {
                // Double-quote characters are removed, so a URL stored with surrounding quotes, as
                // a JSON-serialised string would have, still loads; Picasso then loads it
                // asynchronously into the toolbar avatar.
                String urlAvatar = globals.consultarDadosUsuario().getUrlAvatar().replace("\"", "");
                Picasso.get().load(urlAvatar).into(imagemPerfilCardviewToolbar);
                imagemPerfilCardviewToolbar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarListaStories() {
        try {
            // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size,
            // so it can skip relayout of its parent.
            _recyclerStories.setHasFixedSize(true);
            _recyclerStories.setNestedScrollingEnabled(true);
            _layoutManagerCardStories.setOrientation(LinearLayoutManager.HORIZONTAL);
            _recyclerStories.setLayoutManager(_layoutManagerCardStories);
            AdapterStories adapterStories = new AdapterStories(this, _listaStories);
            _recyclerStories.setAdapter(adapterStories);
            _recyclerStories.requestLayout();
            _recyclerStories.invalidate();
            adapterStories.notifyDataSetChanged();

            // With no banners the strip is made INVISIBLE and shrunk to 0 by 0, which frees its
            // space much as GONE would while keeping it in the hierarchy.
            if (_listaStories.isEmpty()) {
                linearNovidades.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams layoutParams = linearNovidades.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = 0;
                linearNovidades.setLayoutParams(layoutParams);
            } else {
                linearNovidades.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the story viewer at the tapped index; the viewer's result code and data string are
     * handled in onActivityResult, where the data string selects the module to open.
     */
    public void mostrarDetalhesStories(int posicaoSelecionada) {
        try {
            Intent intent = new Intent(this, StoriesActivity.class);
            intent.putExtra("posicao", posicaoSelecionada);
            startActivityForResult(intent, RESULT_STORIES);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarListaVeiculo() {
        try {
            // globals may return null, which becomes an empty list; only a non-empty list is
            // reordered.
            _listaVeiculos = globals.consultarDadosUsuario().getListaVeiculos();

            if (_listaVeiculos == null) {
                _listaVeiculos = new ArrayList<>();
            } else if (!_listaVeiculos.isEmpty()) {
                ordenarVeiculosAtivosPrimeiro();
            }

            // Without vehicles and without an adhesion link the carousel is hidden; in layout 2 a
            // tinted border view is shown in its place.
            if (_listaVeiculos.isEmpty() && globals.consultarDadosAssociacao().getLinkAdesaoOnline().isEmpty()) {
                _recyclerVeiculos.setVisibility(View.GONE);

                if (idLayoutPrincipal == LAYOUT_PRINCIPAL_2) {
                    linearBordaLayout02.getBackground().mutate().setTint(corPrimaria);
                    linearBordaLayout02.setVisibility(View.VISIBLE);
                }
            }

            _recyclerVeiculos.setHasFixedSize(true);
            _recyclerVeiculos.setNestedScrollingEnabled(true);
            _layoutManagerCardVeiculos.setOrientation(LinearLayoutManager.HORIZONTAL);
            _recyclerVeiculos.setLayoutManager(_layoutManagerCardVeiculos);
            // onClick opens details for the first visible position of this manager, so the snap
            // helper attached here decides which card sits in that position.
            _linearSnapHelper.attachToRecyclerView(_recyclerVeiculos);
            AdapterVeiculos adapterVeiculos = new AdapterVeiculos(this, _listaVeiculos);
            _recyclerVeiculos.setAdapter(adapterVeiculos);
            _recyclerVeiculos.requestLayout();
            _recyclerVeiculos.invalidate();
            // The decoration is added on each call; this method is called once, from onCreate.
            _recyclerVeiculos.addItemDecoration(_itemDecoration);
            adapterVeiculos.notifyDataSetChanged();

            // The listener acts only for layouts 2 and 3, the layouts that bind the details link.
            _recyclerVeiculos.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    try {
                        super.onScrolled(recyclerView, dx, dy);
                        if (idLayoutPrincipal == LAYOUT_PRINCIPAL_2 || idLayoutPrincipal == LAYOUT_PRINCIPAL_3) {
                            // A first visible position equal to the list size is one past the last
                            // vehicle index, so there is no vehicle to open there and the link is
                            // hidden but keeps its space. With 3 vehicles, positions 0 to 2 show
                            // it and position 3 hides it.
                            if (_listaVeiculos.size() == _layoutManagerCardVeiculos.findFirstVisibleItemPosition()) {
                                _constraintVisualizarDetalhesVeiculo.setVisibility(View.INVISIBLE);
                            } else {
                                _constraintVisualizarDetalhesVeiculo.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Moves vehicles whose situation is exactly 'Ativo' or 'ATIVO' to the front by removing them,
     * appending them and reversing the whole list. Tracing [A1, I1, A2, I2], where A marks active:
     * removal leaves [I1, I2], appending gives [I1, I2, A1, A2], and the reverse gives [A2, A1,
     * I2, I1], so each group ends in reverse of its original order. A null situation throws in the
     * first loop, before anything is removed, leaving the order unchanged.
     */
    private void ordenarVeiculosAtivosPrimeiro() {

        try {
            List<ClasseVeiculo> listaVeiculosAtivos = new ArrayList<>();

            for (ClasseVeiculo veiculo : _listaVeiculos) {
                if (veiculo.getSituacao().equals("Ativo") || veiculo.getSituacao().equals("ATIVO")) {
                    listaVeiculosAtivos.add(veiculo);
                }
            }

            for (ClasseVeiculo veiculoRemovido : listaVeiculosAtivos) {
                try {
                    _listaVeiculos.remove(veiculoRemovido);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            _listaVeiculos.addAll(listaVeiculosAtivos);
            Collections.reverse(_listaVeiculos);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built around the still-empty _listaBeneficiosDestaques; retornoBeneficios fills the adapter
     * later, so this must run before consultarDadosBeneficios, as
     * validarSePossuiBeneficiosEOficinas does.
     */
    private void configurarListaBeneficios() {
        try {
            _recyclerBeneficios.setHasFixedSize(true);
            _recyclerBeneficios.setNestedScrollingEnabled(true);
            _recyclerBeneficios.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
            _adapterListaBeneficios = new AdapterListaCardBeneficios(this, _listaBeneficiosDestaques, this);
            _recyclerBeneficios.setAdapter(_adapterListaBeneficios);
            _recyclerBeneficios.requestLayout();
            _recyclerBeneficios.invalidate();
            _adapterListaBeneficios.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern as the benefits list: an empty adapter now, filled by retornoOficinas through
     * atualizarItens; the activity is passed as both the first and third adapter arguments.
     */
    private void configurarListaOficinas() {
        try {
            _recyclerOficinas.setHasFixedSize(true);
            _recyclerOficinas.setNestedScrollingEnabled(true);
            _recyclerOficinas.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            _adapterListaOficinas = new AdapterListaOficinasLayout02(this, _listaOficinasDestaques, this);
            _recyclerOficinas.setAdapter(_adapterListaOficinas);
            _recyclerOficinas.requestLayout();
            _recyclerOficinas.invalidate();
            _adapterListaOficinas.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Layout 01 asks for 3 featured modules and the others for 5; layout 03 shows them in exactly
     * five fixed cards instead of a RecyclerView.
     */
    private void configurarModulosDestaque() {
        try {
            List<Modulo> listaServicos;

            if (idLayoutPrincipal == LAYOUT_PRINCIPAL_1) {
                listaServicos = globals.consultarModulosApp().consultarModulosDestaque(this, 3);
            } else {
                listaServicos = globals.consultarModulosApp().consultarModulosDestaque(this, 5);
            }

            switch (idLayoutPrincipal) {
                case LAYOUT_PRINCIPAL_1:
                case LAYOUT_PRINCIPAL_2:
                    // Layouts 1 and 2 show the modules in a horizontal RecyclerView; the adapter
                    // also receives the RecyclerView itself and globals.
                    _recyclerServicos.setHasFixedSize(true);
                    _recyclerServicos.setNestedScrollingEnabled(true);
                    _recyclerServicos.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
                    AdapterServicos adapterServicos = new AdapterServicos(listaServicos, this, _recyclerServicos, globals);
                    _recyclerServicos.setAdapter(adapterServicos);
                    _recyclerServicos.requestLayout();
                    _recyclerServicos.invalidate();
                    adapterServicos.notifyDataSetChanged();
                    break;
                case LAYOUT_PRINCIPAL_3:
                    // Layout 03 binds five card slots by id and fills slot n from
                    // listaServicos.get(n - 1); with fewer than five modules the first missing
                    // index throws IndexOutOfBoundsException, the outer catch ends the method, and
                    // the remaining icons, texts and click listeners stay unset.
                    CardView cardViewServico01Layout03 = findViewById(R.id.cardServico01Layout03);
                    CardView cardViewServico02Layout03 = findViewById(R.id.cardServico02Layout03);
                    CardView cardViewServico03Layout03 = findViewById(R.id.cardServico03Layout03);
                    CardView cardViewServico04Layout03 = findViewById(R.id.cardServico04Layout03);
                    CardView cardViewServico05Layout03 = findViewById(R.id.cardServico05Layout03);

                    AppCompatImageView iconeServico01Layout03 = findViewById(R.id.iconeServico01Layout03);
                    AppCompatImageView iconeServico02Layout03 = findViewById(R.id.iconeServico02Layout03);
                    AppCompatImageView iconeServico03Layout03 = findViewById(R.id.iconeServico03Layout03);
                    AppCompatImageView iconeServico04Layout03 = findViewById(R.id.iconeServico04Layout03);
                    AppCompatImageView iconeServico05Layout03 = findViewById(R.id.iconeServico05Layout03);

                    AppCompatImageView imagemBorda01Servico03 = findViewById(R.id.imagemBorda01Servico03);
                    AppCompatImageView imagemBorda02Servico03 = findViewById(R.id.imagemBorda02Servico03);
                    AppCompatImageView imagemBorda03Servico03 = findViewById(R.id.imagemBorda03Servico03);
                    AppCompatImageView imagemBorda04Servico03 = findViewById(R.id.imagemBorda04Servico03);
                    AppCompatImageView imagemBorda05Servico03 = findViewById(R.id.imagemBorda05Servico03);

                    AppCompatTextView textoDescricaoServico01Layout03 = findViewById(R.id.textoDescricaoServico01Layout03);
                    AppCompatTextView textoDescricaoServico02Layout03 = findViewById(R.id.textoDescricaoServico02Layout03);
                    AppCompatTextView textoDescricaoServico03Layout03 = findViewById(R.id.textoDescricaoServico03Layout03);
                    AppCompatTextView textoDescricaoServico04Layout03 = findViewById(R.id.textoDescricaoServico04Layout03);
                    AppCompatTextView textoDescricaoServico05Layout03 = findViewById(R.id.textoDescricaoServico05Layout03);

                    // The icon resource id is taken from globals by the module's type description.
                    iconeServico01Layout03.setImageResource(globals.consultarImagemServico(listaServicos.get(0).getDescricaoTipoModulo()));
                    iconeServico02Layout03.setImageResource(globals.consultarImagemServico(listaServicos.get(1).getDescricaoTipoModulo()));
                    iconeServico03Layout03.setImageResource(globals.consultarImagemServico(listaServicos.get(2).getDescricaoTipoModulo()));
                    iconeServico04Layout03.setImageResource(globals.consultarImagemServico(listaServicos.get(3).getDescricaoTipoModulo()));
                    iconeServico05Layout03.setImageResource(globals.consultarImagemServico(listaServicos.get(4).getDescricaoTipoModulo()));

                    textoDescricaoServico01Layout03.setText(listaServicos.get(0).getDescricaoApp());
                    textoDescricaoServico02Layout03.setText(listaServicos.get(1).getDescricaoApp());
                    textoDescricaoServico03Layout03.setText(listaServicos.get(2).getDescricaoApp());
                    textoDescricaoServico04Layout03.setText(listaServicos.get(3).getDescricaoApp());
                    textoDescricaoServico05Layout03.setText(listaServicos.get(4).getDescricaoApp());

                    // Each lambda captures listaServicos, which is effectively final, and opens
                    // its slot's module through abrirServicoSelecionado when the card is tapped.
                    cardViewServico01Layout03.setOnClickListener(v -> abrirServicoSelecionado(listaServicos.get(0)));
                    cardViewServico02Layout03.setOnClickListener(v -> abrirServicoSelecionado(listaServicos.get(1)));
                    cardViewServico03Layout03.setOnClickListener(v -> abrirServicoSelecionado(listaServicos.get(2)));
                    cardViewServico04Layout03.setOnClickListener(v -> abrirServicoSelecionado(listaServicos.get(3)));
                    cardViewServico05Layout03.setOnClickListener(v -> abrirServicoSelecionado(listaServicos.get(4)));

                    // The first slot is styled apart: its border gets a colour filter and its icon
                    // and text keep their layout colours, while slots 2 to 5 get a coloured border
                    // background plus tinted icon and text.
                    imagemBorda01Servico03.setColorFilter(corPrimaria);
                    imagemBorda02Servico03.setBackgroundColor(corPrimaria);
                    imagemBorda03Servico03.setBackgroundColor(corPrimaria);
                    imagemBorda04Servico03.setBackgroundColor(corPrimaria);
                    imagemBorda05Servico03.setBackgroundColor(corPrimaria);

                    iconeServico02Layout03.setColorFilter(corPrimaria);
                    iconeServico03Layout03.setColorFilter(corPrimaria);
                    iconeServico04Layout03.setColorFilter(corPrimaria);
                    iconeServico05Layout03.setColorFilter(corPrimaria);

                    textoDescricaoServico02Layout03.setTextColor(corPrimaria);
                    textoDescricaoServico03Layout03.setTextColor(corPrimaria);
                    textoDescricaoServico04Layout03.setTextColor(corPrimaria);
                    textoDescricaoServico05Layout03.setTextColor(corPrimaria);

                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //-----------------------SITUAÇÃO FINANCEIRA ----------------------------------------------------------------------------------------------------------------------------
    private void consultarSituacaoFinanceiro() {
        try {
            // Builds the request from the stored login, password and association code plus the
            // boleto count from the TOTAL_BOLETOS integer resource, serialises it with Gson and
            // hands the JSON to the repository; the answer comes back in
            // retornoSituacaoFinanceira.
            ClasseEntradaSegundaVia classeEntradaSegundaVia = new ClasseEntradaSegundaVia();
            classeEntradaSegundaVia.setLogin(globals.consultarLogin());
            classeEntradaSegundaVia.setSenha(globals.consultarSenha());
            classeEntradaSegundaVia.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            classeEntradaSegundaVia.setTotalBoletos(getResources().getInteger(R.integer.TOTAL_BOLETOS));
            classeEntradaSegundaVia.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            _repositorioAssociado.consultarSituacaoFinanceiraAssociado(_gson.toJson(classeEntradaSegundaVia));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful answer is parsed into classeSituacaoFinanceiraAssociado; a failed one whose
     * error text contains 'data inválida' becomes a local 'Primaria' state with fixed messages;
     * any other failure leaves the previous value in place. The button is then redrawn and the
     * popup query started, and the popup query also starts when parsing threw.
     */
    @Retorno
    public void retornoSituacaoFinanceira(SituacaoFinanceiraEvento situacaoFinanceiraEvento) {
        // The overlay is hidden first, before any parsing that could throw.
        esconderProgress(R.id.progressViewPadrao);

        try {
            if (situacaoFinanceiraEvento.mensagemErro == null) {
                // A missing 'Sucesso' member makes get return null and getAsBoolean throw
                // NullPointerException, which lands in the catch below.
                if (situacaoFinanceiraEvento.retornoSituacaoFinanceira.get("Sucesso").getAsBoolean()) {
                    classeSituacaoFinanceiraAssociado = _gson.fromJson(situacaoFinanceiraEvento.retornoSituacaoFinanceira, ClasseSituacaoFinanceiraAssociado.class);
                } else if (situacaoFinanceiraEvento.retornoSituacaoFinanceira.get("RetornoErro").getAsString().contains("data inválida")) {
                    classeSituacaoFinanceiraAssociado = new ClasseSituacaoFinanceiraAssociado();
                    classeSituacaoFinanceiraAssociado.setSituacao("Primaria");
                    classeSituacaoFinanceiraAssociado.setMensagemPrincipal("Boleto com data inválida");
                    classeSituacaoFinanceiraAssociado.setMensagemSecundaria("Favor comunicar a associação");
                }
            } else {
                Toast.makeText(this, situacaoFinanceiraEvento.mensagemErro, Toast.LENGTH_SHORT).show();
            }

            configurarBotaoFinanceiro();
            consultarPopUp();

        } catch (Exception ex) {
            consultarPopUp();
            Toast.makeText(this, "Falha ao retornar os dados financeiros, favor tentar novamente!", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
    }

    /**
     * Redraws the financial button from classeSituacaoFinanceiraAssociado and idLayoutPrincipal.
     * Each known situation picks an icon or status text per layout plus a background tint: 'Verde'
     * the success colour, 'Laranja' the warning colour, 'Vermelho' the error colour and 'Primaria'
     * the brand colour; an unknown situation only shows a toast with its name.
     */
    private void configurarBotaoFinanceiro() {
        try {
            // botaoFinanceiro is bound from linearFinanceiro for every layout; when that id is
            // absent it stays null and the button is left untouched.
            if (botaoFinanceiro != null) {
                if (classeSituacaoFinanceiraAssociado != null) {

                    // A switch on a null String throws NullPointerException, so a parsed answer
                    // without a situation leaves the button as it was via the catch.
                    switch (classeSituacaoFinanceiraAssociado.getSituacao()) {
                        case "Verde":
                            switch (idLayoutPrincipal) {
                                case LAYOUT_PRINCIPAL_1:
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_ativo, null));
                                    textViewMensagemPrincipalFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    textViewMensagemSecundariaFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemSecundaria());
                                    break;
                                case LAYOUT_PRINCIPAL_2:
                                    // Layout 02 shows a fixed status label per situation with the
                                    // server messages below it; layout 03 shows only the main
                                    // message plus an icon.
                                    textoStatusBotaoFinanceiro.setText("Tudo certo!");
                                    textViewMensagemPrincipalFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    textViewMensagemSecundariaFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemSecundaria());
                                    break;
                                case LAYOUT_PRINCIPAL_3:
                                    textoStatusBotaoFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_ativo, null));
                                    break;
                            }

                            // SRC_ATOP keeps the background drawable's shape and alpha while
                            // painting it in the chosen colour.
                            botaoFinanceiro.getBackground().setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()), PorterDuff.Mode.SRC_ATOP);
                            break;
                        case "Laranja":
                            switch (idLayoutPrincipal) {
                                case LAYOUT_PRINCIPAL_1:
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_pendente, null));
                                    textViewMensagemPrincipalFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    textViewMensagemSecundariaFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemSecundaria());
                                    break;
                                case LAYOUT_PRINCIPAL_2:
                                    textoStatusBotaoFinanceiro.setText("Pagar agora!");
                                    textViewMensagemPrincipalFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    textViewMensagemSecundariaFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemSecundaria());
                                    break;
                                case LAYOUT_PRINCIPAL_3:
                                    textoStatusBotaoFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_pendente, null));
                                    break;
                            }

                            botaoFinanceiro.getBackground().setColorFilter(getResources().getColor(R.color.cor_aviso_baixo, getTheme()), PorterDuff.Mode.SRC_ATOP);
                            break;
                        case "Vermelho":
                            switch (idLayoutPrincipal) {
                                case LAYOUT_PRINCIPAL_1:
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_inativo, null));
                                    textViewMensagemPrincipalFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    textViewMensagemSecundariaFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemSecundaria());
                                    break;
                                case LAYOUT_PRINCIPAL_2:
                                    textoStatusBotaoFinanceiro.setText("Emitir 2ª Via ");
                                    textViewMensagemPrincipalFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    textViewMensagemSecundariaFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemSecundaria());
                                    break;
                                case LAYOUT_PRINCIPAL_3:
                                    textoStatusBotaoFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_inativo, null));
                                    break;
                            }

                            botaoFinanceiro.getBackground().setColorFilter(getResources().getColor(R.color.cor_erro_baixo, getTheme()), PorterDuff.Mode.SRC_ATOP);
                            break;
                        // 'Primaria' is produced locally for the invalid-due-date answer; it uses
                        // the inactive icon and the brand colour.
                        case "Primaria":
                            switch (idLayoutPrincipal) {
                                case LAYOUT_PRINCIPAL_1:
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_inativo, null));
                                    textViewMensagemPrincipalFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    textViewMensagemSecundariaFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemSecundaria());
                                    break;
                                case LAYOUT_PRINCIPAL_2:
                                    textoStatusBotaoFinanceiro.setText("Emitir 2ª Via ");
                                    textViewMensagemPrincipalFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    textViewMensagemSecundariaFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemSecundaria());
                                    break;
                                case LAYOUT_PRINCIPAL_3:
                                    textoStatusBotaoFinanceiro.setText(classeSituacaoFinanceiraAssociado.getMensagemPrincipal());
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_inativo, null));
                                    break;
                            }

                            botaoFinanceiro.getBackground().setColorFilter(corPrimaria, PorterDuff.Mode.SRC_ATOP);
                            break;
                        default:
                            Toast.makeText(getApplicationContext(), "Situação: " + classeSituacaoFinanceiraAssociado.getSituacao(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } else {
                    // With no parsed situation the button gets the error tint and a prompt to
                    // check the second copy; layout 03 only has the status line for it.
                    botaoFinanceiro.getBackground().setColorFilter(getResources().getColor(R.color.cor_erro_baixo, getTheme()), PorterDuff.Mode.SRC_ATOP);

                    switch (idLayoutPrincipal) {
                        case LAYOUT_PRINCIPAL_1:
                        case LAYOUT_PRINCIPAL_2:
                            if (idLayoutPrincipal == LAYOUT_PRINCIPAL_2) {
                                textoStatusBotaoFinanceiro.setText("Atenção!");
                                textViewMensagemPrincipalFinanceiro.setText("Segunda via.");
                                textViewMensagemSecundariaFinanceiro.setText("Clique para verificar.");
                            } else {
                                textViewMensagemPrincipalFinanceiro.setText("Segunda via.");
                                textViewMensagemSecundariaFinanceiro.setText("Clique para verificar.");
                            }
                            break;

                        case LAYOUT_PRINCIPAL_3:
                            textoStatusBotaoFinanceiro.setText("Clique para verificar.");
                            break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //-----------------------MODULOS-------------------------------------------------------------------------------------------------------------------------------------------------
    private void validarSePossuiBeneficiosEOficinas() {

        try {
            // Each module's isAtivo flag decides whether its list is prepared and queried or its
            // whole section hidden; preparing the adapter before the query gives the answer an
            // adapter to update.
            if (globals.consultarModulosApp().getModulosPadroes().getMODULO_BENEFICIO().isAtivo()) {
                configurarListaBeneficios();
                consultarDadosBeneficios();
            } else {
                _layoutBeneficios.setVisibility(View.GONE);
            }

            if (globals.consultarModulosApp().getModulosPadroes().getMODULO_OFICINA().isAtivo()) {
                configurarListaOficinas();
                consultarDadosOficinas();
            } else {
                _layoutOficinas.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void consultarDadosBeneficios() {
        try {
            // The query carries the default association code, the login as CPF, the empty category
            // filter and the current coordinates as strings; the true flag is passed through to
            // the repository.
            ClasseEntradaSessaoAplicativo sessaoAplicativo = globals.consultarEntradaSessaoAplicativo();
            ClasseEntradaBeneficios entradaBeneficios = new ClasseEntradaBeneficios();
            entradaBeneficios.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            entradaBeneficios.setListaCategorias(_listaCategoriasFiltro);
            entradaBeneficios.setCpfAssociado(globals.consultarLogin());
            entradaBeneficios.setSessaoAplicativo(sessaoAplicativo);
            // Coordinates are read once here, so whatever Localizacao holds at this moment is what
            // the server receives.
            entradaBeneficios.setLatitudeUsuario(String.valueOf(_localizacao.getLatitude()));
            entradaBeneficios.setLongitudeUsuario(String.valueOf(_localizacao.getLongitude()));
            _repositorioBeneficio.consultarBeneficios(entradaBeneficios, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-null RetornoLista is parsed into a list; a non-empty list shows the RecyclerView, an
     * empty one hides the whole section, and the adapter is updated in both cases. A missing list
     * shows a toast, a failed answer shows the server's RetornoErro, and a transport error shows
     * mensagemErro.
     */
    @Retorno
    public void retornoBeneficios(BeneficiosEvento beneficiosEvento) {
        try {
            if (beneficiosEvento.mensagemErro == null) {
                if (beneficiosEvento.retornoBeneficios.get("Sucesso").getAsBoolean()) {
                    JsonElement jsonBeneficios = beneficiosEvento.retornoBeneficios.get("RetornoLista");

                    if (jsonBeneficios != null && !jsonBeneficios.isJsonNull()) {
                        // Arrays.asList wraps the parsed array, so the list has a fixed size; this
                        // is the list the adapter receives.
                        _listaBeneficiosDestaques = Arrays.asList(_gson.fromJson(jsonBeneficios, ClasseBeneficio[].class));

                        if (!_listaBeneficiosDestaques.isEmpty()) {
                            int quantidadeBeneficios = _listaBeneficiosDestaques.size();

                            _recyclerBeneficios.setVisibility(View.VISIBLE);
                            _adapterListaBeneficios.atualizarItens(_listaBeneficiosDestaques);
                        } else {
                            _layoutBeneficios.setVisibility(View.GONE);
                        }

                        _adapterListaBeneficios.atualizarItens(_listaBeneficiosDestaques);
                    } else {
                        Toast.makeText(getBaseContext(), "Não foi possível carregar a lista de benefícios.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, beneficiosEvento.retornoBeneficios.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, beneficiosEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Não foi possível buscar os benefícios, favor tentar novamente!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    //-----------------------OFICINAS-------------------------------------------------------------------------------------------------------------------------------------------------
    private void consultarDadosOficinas() {
        try {
            // Same request shape as the benefits query without a category filter; a new
            // OficinaRepositorio is created on each call, unlike the benefits repository kept in a
            // field.
            ClasseEntradaSessaoAplicativo sessaoAplicativo = globals.consultarEntradaSessaoAplicativo();
            ClasseEntradaOficinasAssociacao parametrosEntradaWebService = new ClasseEntradaOficinasAssociacao();
            parametrosEntradaWebService.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            parametrosEntradaWebService.setCpfAssociado(globals.consultarLogin());
            parametrosEntradaWebService.setLatitudeUsuario(String.valueOf(_localizacao.getLatitude()));
            parametrosEntradaWebService.setLongitudeUsuario(String.valueOf(_localizacao.getLongitude()));
            parametrosEntradaWebService.setSessaoAplicativo(sessaoAplicativo);
            OficinaRepositorio oficinaRepositorio = new OficinaRepositorio(this);
            oficinaRepositorio.consultarOficinas(parametrosEntradaWebService, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the overlay first. An empty list hides the section with GONE, while a missing
     * RetornoLista shows a toast and hides it with INVISIBLE, keeping its space; the other
     * outcomes match retornoBeneficios.
     */
    @Retorno
    public void retornoOficinas(OficinasEvento oficinasEvento) {
        esconderProgress(R.id.progressViewPadrao);

        try {
            if (oficinasEvento.mensagemErro == null) {
                if (oficinasEvento.retornoOficinas.get("Sucesso").getAsBoolean()) {
                    JsonElement jsonOficinas = oficinasEvento.retornoOficinas.get("RetornoLista");

                    if (jsonOficinas != null && !jsonOficinas.isJsonNull()) {
                        _listaOficinasDestaques = Arrays.asList(_gson.fromJson(jsonOficinas, ClasseOficina[].class));

                        if (!_listaOficinasDestaques.isEmpty()) {
                            _recyclerOficinas.setVisibility(View.VISIBLE);
                        } else {
                            _layoutOficinas.setVisibility(View.GONE);
                        }

                        _adapterListaOficinas.atualizarItens(_listaOficinasDestaques);
                    } else {
                        Toast.makeText(this, "Nenhuma oficina encontrado para este filtro!", Toast.LENGTH_SHORT).show();
                        _layoutOficinas.setVisibility(View.INVISIBLE);
                    }
                } else {
                    Toast.makeText(this, oficinasEvento.retornoOficinas.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, oficinasEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            Toast.makeText(this, "Não foi possivel buscar as oficinas, favor tentar novamente!", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }

    /**
     * Shows the progress overlay and requests the association's popups; retornoPopUps hides it
     * again. It is called only from retornoSituacaoFinanceira, so each financial answer leads to
     * one popup query.
     */
    private void consultarPopUp() {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            PopUpDTO popUpDTO = new PopUpDTO();
            popUpDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            popUpDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            _repositorioAssociacao.consultarListaDePopUpAssociacao(_gson.toJson(popUpDTO));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first element of RetornoLista is used; an empty array throws at get(0), which the
     * catch absorbs after the overlay is already hidden. A popup with status true opens
     * PopUpActivity with RESULT_POPUP, and its result reaches abrirModuloAcaoStories through
     * onActivityResult.
     */
    @Retorno
    public void retornoPopUps(PopUpEvento popUpEvento) {

        try {
            esconderProgress(R.id.progressViewPadrao);
            if (popUpEvento.mensagemErro == null) {

                if (popUpEvento.retornoPopUp.get("Sucesso").getAsBoolean()) {

                    JsonObject jsonBannerAtual = popUpEvento.retornoPopUp.get("RetornoLista").getAsJsonArray().get(0).getAsJsonObject();
                    popUp = _gson.fromJson(jsonBannerAtual, ClassePopUp.class);

                    if (popUp.isStatus()) {
                        Intent intent = new Intent(this, PopUpActivity.class);
                        // The popup object is put into the intent as an extra, so PopUpActivity
                        // receives it through the intent.
                        intent.putExtra("popUp", popUp);
                        startActivityForResult(intent, RESULT_POPUP);
                    }

                }
            } else {
                Toast.makeText(this, "Erro ao buscar os popUps.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //-----------------AÇÕES DE STARTS --------------------------------------------------------------------------------------------------------------------------------------------------------------

    private void abrirMenuLateral() {
        try {
            // The menu returns a chosen module as JSON in the moduloServico extra with RESULT_OK;
            // onActivityResult parses it and calls abrirOpcaoMenuLateral.
            Intent intent = new Intent(this, MenuLateralActivity.class);
            startActivityForResult(intent, OPCAO_MENU_LATERAL);
            overridePendingTransition(R.anim.slide_in_left, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Branches on the result code the child set, so the child decides the action: RESULT_OK (-1)
     * carries a menu choice, 20 and 25 carry an action name in the intent's data string, and 30
     * opens the assistance module. Any other result, RESULT_CANCELED included, does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {

            case RESULT_OK:
                // Without data or without the moduloServico extra, RESULT_OK does nothing.
                if (data != null && data.getStringExtra("moduloServico") != null) {
                    Modulo moduloSelecionado = _gson.fromJson(data.getStringExtra("moduloServico"), Modulo.class);
                    abrirOpcaoMenuLateral(moduloSelecionado);
                }
                break;

            case RESULT_STORIES:
            case RESULT_POPUP:
                if (data != null) {
                    // getDataString returns the intent's data URI as text; requireNonNull throws
                    // NullPointerException when the child set no data, and this method has no
                    // catch around it.
                    String acaoStories = data.getDataString();
                    abrirModuloAcaoStories(Objects.requireNonNull(acaoStories));
                }
                break;
            case RESULT_ASSISTENCIA:
                abrirModuloAssistencia24h();
                break;
        }
    }

    /**
     * Maps an action name from a story or popup to the matching abrir* method; names are compared
     * exactly, case included, and a name with no case does nothing. 'SegundaVia' and 'Financeiro'
     * share one target.
     */
    private void abrirModuloAcaoStories(@NonNull String detalhesStories) {

        switch (detalhesStories) {
            case "Ades\u00e3o":
                abrirModuloAdesaoOnline();
                break;
            case "Oficinas":
                abrirModuloOficinas();
                break;
            case "Benef\u00edcios":
                abrirModuloVantagensBeneficios();
                break;
            case "Clube de Descontos":
                abrirModuloClubeDeDesconto();
                break;
            case "Chat":
                abrirModuloChatOnline();
                break;
            case "Eventos":
                abrirModuloEvento();
                break;
            case "Promo\u00e7\u00e3o":
                abrirModuloPromocao();
                break;
            case "Cart\u00e3o Virtual":
                abrirModuloCartaoVirtual();
                break;
            case "Rastreamento":
                abrirModuloRastreamento();
                break;
            case "Cota\u00e7\u00e3o":
                abrirModuloCotacao();
                break;
            case "Indica\u00e7\u00e3o":
                abrirModuloIndicacao();
                break;
            case "Link Externo":
                abrirLinkExterno();
                break;
            case "Assist\u00eancia":
                abrirModuloAssistencia24h();
                break;
            case "Furto e Roubo":
                abrirModuloFurtoRoubo();
                break;
            case "SegundaVia":
            case "Financeiro":
                abrirModuloFinanceiro();
                break;
            case "Login":
                abrirModuloAssociado();
                break;
            case "Conhe\u00e7a Associa\u00e7\u00e3o":
                abrirModuloConhecaAssociacao();
                break;
            case "OndeEstamos":
                abrirModuloOndeEstamos();
                break;
        }
    }

    /**
     * Opens a featured service tapped on the home screen. No action starts the intent at once;
     * ACTION_VIEW for MODULO_WHATSAPP starts it too; the unavailable-apps action shows the
     * missing-module alert; any other ACTION_VIEW or ACTION_MAIN asks for confirmation first. An
     * intent with some other action is not started.
     */
    public void abrirServicoSelecionado(Modulo moduloSelecionado) {

        try {
            Intent intent = _controlador.moduloServico(moduloSelecionado);

            // getFlags is compared for equality, so this matches only intents whose sole flag is
            // FLAG_ACTIVITY_NO_USER_ACTION; the overlay shown here is hidden by the authentication
            // callbacks near the end of this class.
            if (intent.getFlags() == Intent.FLAG_ACTIVITY_NO_USER_ACTION) {
                if (!isLeCuponAutenticado) {
                    mostrarProgress(R.id.progressViewPadrao);
                }
            }

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_VIEW) && moduloSelecionado.getDescricaoModulo().equals("MODULO_WHATSAPP")) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, moduloSelecionado.getDescricaoApp());
            } else if (intent.getAction().equals(Intent.ACTION_VIEW) || intent.getAction().equals(Intent.ACTION_MAIN)) {
                // Completes the sentence in the dialog; for module types not listed below it stays
                // empty.
                String tipoModulo = "";

                if (moduloSelecionado.getTipoModulo().equals(TipoModulo.MODULO_CLUBE_DESCONTO)) {
                    tipoModulo = "de clube de descontos";
                } else if (moduloSelecionado.getTipoModulo().equals(TipoModulo.MODULO_RASTREAMENTO)) {
                    tipoModulo = "de rastreamento";
                } else if (moduloSelecionado.getTipoModulo().equals(TipoModulo.MODULO_FACEBOOK)) {
                    tipoModulo = "de FACEBOOK";
                } else if (moduloSelecionado.getTipoModulo().equals(TipoModulo.MODULO_INSTAGRAM)) {
                    tipoModulo = "de INSTAGRAM";
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                // With a tipo extra of 'aplicativo externo' and a tracking module the message
                // reads 'Deseja abrir o aplicativo externo de rastreamento?'. A missing tipo extra
                // is formatted as 'null'.
                builder.setMessage(String.format("Deseja abrir o %s %s?", intent.getStringExtra("tipo"), tipoModulo));

                // Copied into an effectively final variable so the lambda below can read it.
                String finalTipoModulo = tipoModulo;
                builder.setPositiveButton("Abrir", (dialog, which) -> {
                    try {

                        // Before starting, an access log is written for discount-club and tracking
                        // modules, with separate UrlSessao entries for external apps and external
                        // links; ControladorLogs is initialised before each write. A null tipo
                        // extra would throw here and the catch would skip startActivity.
                        if (finalTipoModulo.contains("clube de descontos")) {

                            if (intent.getStringExtra("tipo").equals("aplicativo externo")) {
                                ControladorLogs.Companion.inicializar(PrincipalActivity.this);
                                ControladorLogs.Companion.gravarAcesso(UrlSessao.ClubeDescontoAppExterno);
                            } else {
                                ControladorLogs.Companion.inicializar(PrincipalActivity.this);
                                ControladorLogs.Companion.gravarAcesso(UrlSessao.ClubeDescontoLinkExterno);
                            }

                        } else if (finalTipoModulo.contains("rastreamento")) {

                            if (intent.getStringExtra("tipo").equals("aplicativo externo")) {
                                ControladorLogs.Companion.inicializar(PrincipalActivity.this);
                                ControladorLogs.Companion.gravarAcesso(UrlSessao.RastreamentoAppExterno);
                            } else {
                                ControladorLogs.Companion.inicializar(PrincipalActivity.this);
                                ControladorLogs.Companion.gravarAcesso(UrlSessao.RastreamentoLinkExterno);
                            }

                        }

                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
                builder.setNegativeButton("Fechar", (dialog, which) -> {
                });
                builder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms in a modal before opening the external URL of the popup field last set by
     * retornoPopUps, whichever screen asked for the external link; the URL is read only when the
     * user taps the confirm button.
     */
    private void abrirLinkExterno() {
        try {

            Context context = this;

            UtilsMobileKotlin.Companion.ModalAlertaPadrao modal = new UtilsMobileKotlin.Companion.ModalAlertaPadrao((BaseActivity) context);
            modal.mostrarModalAlertaComDoisBotoes("Deseja abrir o link externo?", "", "Abrir", () -> {
                UtilsMobileKotlin.Companion.abrirLinkExterno(popUp.getUrlExterno(), context);
            }, "Cancelar", null, true, false, true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts the promotion module when its intent has no action; with the unavailable-apps action
     * it shows the missing-module alert, titled with the configured module name when it can be
     * read and 'Promoção' otherwise. Any other action does nothing.
     */
    private void abrirModuloPromocao() {
        try {
            Intent intent = _controlador.moduloPromocao();
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                String moduloNaoEncontrado = "Promoção";
                try {
                    moduloNaoEncontrado = globals.consultarModulosApp().getModulosPadroes().getMODULO_PROMOCAO().getDescricaoApp();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    UtilsMobile.apresentarAlertaNaoPossuiModulo(this, moduloNaoEncontrado);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern as abrirModuloPromocao for benefits, with 'Vantagens e Benefícios' as the
     * fallback title; also reached from the benefits header in onClick.
     */
    private void abrirModuloVantagensBeneficios() {
        try {
            Intent intent = _controlador.moduloBeneficios();
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                String moduloNaoEncontrado = "Vantagens e Benefícios";
                try {
                    moduloNaoEncontrado = globals.consultarModulosApp().getModulosPadroes().getMODULO_BENEFICIO().getDescricaoApp();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    UtilsMobile.apresentarAlertaNaoPossuiModulo(this, moduloNaoEncontrado);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the active chat integrations: one module goes straight to validarIntent, while two or
     * three appear as buttons in mostrarAlertaOpcoesModulo. With four or more only the first two
     * get buttons, since modulo3 is set only for a size of exactly 3.
     */
    private void abrirModuloChatOnline() {
        try {
            List<Modulo> listaModuloChatOnline = globals.consultarModulosApp().getModulosIntegracoes().getChatsOnlineAtivos();

            // The empty case shows the alert but does not return, so get(0) then throws
            // IndexOutOfBoundsException and the catch ends the method with the alert still on
            // screen.
            if (listaModuloChatOnline.isEmpty()) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Chat Online");
            }

            Modulo modulo1 = listaModuloChatOnline.get(0);

            if (listaModuloChatOnline.size() == 1) {
                Intent intent01 = _controlador.moduloServico(modulo1);
                validarIntent(modulo1, "Chat Online", intent01);
            } else {
                Modulo modulo2 = listaModuloChatOnline.get(1);
                Modulo modulo3 = null;

                if (listaModuloChatOnline.size() == 3) {
                    modulo3 = listaModuloChatOnline.get(2);
                }

                mostrarAlertaOpcoesModulo("Chat Online", modulo1, modulo2, modulo3);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same selection as abrirModuloChatOnline, applied to the active discount clubs.
     */
    private void abrirModuloClubeDeDesconto() {
        try {
            List<Modulo> listaModuloClubeDesconto = globals.consultarModulosApp().getModulosIntegracoes().getClubeDeDescontosAtivos();

            if (listaModuloClubeDesconto.isEmpty()) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Clube de Descontos");
            }

            Modulo modulo1 = listaModuloClubeDesconto.get(0);

            if (listaModuloClubeDesconto.size() == 1) {
                Intent intent01 = _controlador.moduloServico(modulo1);
                validarIntent(modulo1, "Clube de Descontos", intent01);
            } else {
                Modulo modulo2 = listaModuloClubeDesconto.get(1);
                Modulo modulo3 = null;

                if (listaModuloClubeDesconto.size() == 3) {
                    modulo3 = listaModuloClubeDesconto.get(2);
                }

                mostrarAlertaOpcoesModulo("Clube de Descontos", modulo1, modulo2, modulo3);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a dialog from DialogOpcoesModulosBinding with one button per module; each button
     * opens its module through validarIntent, passing titulo as the fallback name, and then
     * dismisses the dialog. The third button is made VISIBLE only when modulo3 is non-null;
     * otherwise its visibility stays as the layout defines it.
     */
    private void mostrarAlertaOpcoesModulo(String titulo, Modulo modulo1, Modulo modulo2, Modulo modulo3) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            DialogOpcoesModulosBinding bindingDialog = DialogOpcoesModulosBinding.inflate(getLayoutInflater());
            builder.setView(bindingDialog.getRoot());
            // The dialog is created before the listeners so each lambda can capture it and dismiss
            // it.
            AlertDialog dialog = builder.create();

            bindingDialog.tituloModulo.setText(titulo);
            bindingDialog.imagemBotaoFechar.setOnClickListener(v -> dialog.dismiss());

            bindingDialog.botaoPrimeiroModulo.setText(modulo1.getDescricaoApp());
            bindingDialog.botaoPrimeiroModulo.setOnClickListener(v -> {
                Intent intent01 = _controlador.moduloServico(modulo1);
                validarIntent(modulo1, titulo, intent01);
                dialog.dismiss();
            });

            bindingDialog.botaoSegundoModulo.setText(modulo2.getDescricaoApp());
            bindingDialog.botaoSegundoModulo.setOnClickListener(v -> {
                Intent intent02 = _controlador.moduloServico(modulo2);
                validarIntent(modulo2, titulo, intent02);
                dialog.dismiss();
            });

            // mutate keeps the tint on these buttons' own drawables.
            bindingDialog.botaoPrimeiroModulo.getBackground().mutate().setTint(corPrimaria);
            bindingDialog.botaoSegundoModulo.getBackground().mutate().setTint(corPrimaria);

            if (modulo3 != null) {
                bindingDialog.botaoTerceiroModulo.setText(modulo3.getDescricaoApp());
                bindingDialog.botaoTerceiroModulo.setOnClickListener(v -> {
                    Intent intent03 = _controlador.moduloServico(modulo3);
                    validarIntent(modulo3, titulo, intent03);
                    dialog.dismiss();
                });
                bindingDialog.botaoTerceiroModulo.getBackground().mutate().setTint(corPrimaria);
                bindingDialog.botaoTerceiroModulo.setVisibility(View.VISIBLE);
            }

            dialog.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts the event module when its intent has no action and shows the missing-module alert
     * with the fixed name 'Evento' for the unavailable-apps action.
     */
    private void abrirModuloEvento() {
        try {
            Intent intent = _controlador.moduloEvento();
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Evento");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern as abrirModuloPromocao, with 'Furto e Roubo' as the fallback title.
     */
    private void abrirModuloFurtoRoubo() {
        try {
            Intent intent = _controlador.moduloFurtoRoubo();
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                String moduloNaoEncontrado = "Furto e Roubo";
                try {
                    moduloNaoEncontrado = globals.consultarModulosApp().getModulosPadroes().getMODULO_FURTO_ROUBO().getDescricaoApp();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    UtilsMobile.apresentarAlertaNaoPossuiModulo(this, moduloNaoEncontrado);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern for workshops, with 'Oficinas' as the fallback title; also reached from the
     * workshop header in onClick.
     */
    private void abrirModuloOficinas() {
        try {
            Intent intent = _controlador.moduloOficinas();
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                String moduloNaoEncontrado = "Oficinas";
                try {
                    moduloNaoEncontrado = globals.consultarModulosApp().getModulosPadroes().getMODULO_OFICINA().getDescricaoApp();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    UtilsMobile.apresentarAlertaNaoPossuiModulo(this, moduloNaoEncontrado);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same selection as abrirModuloChatOnline for the active tracking integrations; a single
     * module opens directly through validarIntent.
     */
    private void abrirModuloRastreamento() {
        try {
            List<Modulo> listaModuloRastreamento = globals.consultarModulosApp().getModulosIntegracoes().getRastreamentosAtivos();

            if (listaModuloRastreamento.isEmpty()) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Rastreamento");
            }

            Modulo modulo1 = listaModuloRastreamento.get(0);

            if (listaModuloRastreamento.size() == 1) {
                Intent intent01 = _controlador.moduloServico(modulo1);
                validarIntent(modulo1, "Rastreamento", intent01);
            } else {
                Modulo modulo2 = listaModuloRastreamento.get(1);
                Modulo modulo3 = null;

                if (listaModuloRastreamento.size() == 3) {
                    modulo3 = listaModuloRastreamento.get(2);
                }

                mostrarAlertaOpcoesModulo("Rastreamento", modulo1, modulo2, modulo3);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shared launcher for modules picked from integration lists. No action starts the intent; the
     * unavailable-apps action shows the alert with the module's own title, falling back to titulo;
     * ACTION_VIEW or ACTION_MAIN asks first; any other action starts it with the slide-up
     * animation, unlike abrirServicoSelecionado, which starts none of those.
     */
    private void validarIntent(Modulo modulo, String titulo, Intent intent) {
        try {
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                String moduloNaoEncontrado = titulo;
                try {
                    moduloNaoEncontrado = modulo.getDescricaoApp();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    UtilsMobile.apresentarAlertaNaoPossuiModulo(this, moduloNaoEncontrado);
                }
            } else if (intent.getAction().equals(Intent.ACTION_VIEW) || intent.getAction().equals(Intent.ACTION_MAIN)) {
                // For titulo 'Rastreamento' and a tipo of 'aplicativo externo' the message reads
                // 'Deseja abrir o aplicativo externo de Rastreamento?'.
                String nomeApp = "de " + titulo;

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                builder.setMessage(String.format("Deseja abrir o %s %s?", intent.getStringExtra("tipo"), nomeApp));
                builder.setPositiveButton("Abrir", (dialog, which) -> {
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        // A failed start, such as when no installed app can handle the link, shows
                        // an alert asking the user to contact the association.
                        UtilsMobile.mostrarAlertaComBotao("Oops..", "O link não está disponível ou não existe. Por favor, entre em contato com a associação.", null, this);
                        e.printStackTrace();
                    }
                });
                builder.setNegativeButton("Fechar", (dialog, which) -> {
                });
                builder.show();
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Virtual card module; its fallback name is read with getDescricaoModulo, while the other
     * modules use getDescricaoApp.
     */
    private void abrirModuloCartaoVirtual() {
        try {
            Intent intent = _controlador.moduloCartaoVirtual();
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                String moduloNaoEncontrado = "Cartão Virtual";
                try {
                    moduloNaoEncontrado = globals.consultarModulosApp().getModulosPadroes().getMODULO_CARTAO_VIRTUAL().getDescricaoModulo();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    UtilsMobile.apresentarAlertaNaoPossuiModulo(this, moduloNaoEncontrado);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The slide-up transition is applied after either branch, including when only the alert was
     * shown.
     */
    public void abrirModuloAdesaoOnline() {
        try {
            Intent intent = _controlador.moduloAdesaoOnline();
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Adesão Online");
            }
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Quote module, same pattern with 'Cotação' as the fallback title.
     */
    public void abrirModuloCotacao() {
        try {
            Intent intent = _controlador.moduloCotacao();
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                String moduloNaoEncontrado = "Cotação";
                try {
                    moduloNaoEncontrado = globals.consultarModulosApp().getModulosPadroes().getMODULO_COTACAO().getDescricaoApp();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    UtilsMobile.apresentarAlertaNaoPossuiModulo(this, moduloNaoEncontrado);
                }
            }
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the invite module built by moduloConvideAmigo; reached from the invite card and from
     * the 'Indicação' action name.
     */
    private void abrirModuloIndicacao() {
        try {
            Intent intent = _controlador.moduloConvideAmigo();
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                String moduloNaoEncontrado = "Convide um Amigo";
                try {
                    moduloNaoEncontrado = globals.consultarModulosApp().getModulosPadroes().getMODULO_CONVIDE_AMIGO().getDescricaoApp();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    UtilsMobile.apresentarAlertaNaoPossuiModulo(this, moduloNaoEncontrado);
                }
            }
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Chosen like abrirModuloChatOnline but with no empty check: an empty list throws at get(0)
     * and the catch ends the method without any message. Also reached when a child returns
     * RESULT_ASSISTENCIA.
     */
    public void abrirModuloAssistencia24h() {
        try {
            List<Modulo> listaModuloAssistencia = globals.consultarModulosApp().getModulosIntegracoes().getAssistenciasAtivas();

            Modulo modulo1 = listaModuloAssistencia.get(0);

            if (listaModuloAssistencia.size() == 1) {
                Intent intent01 = _controlador.moduloServico(listaModuloAssistencia.get(0));
                validarIntent(listaModuloAssistencia.get(0), "Assistência 24h", intent01);
            } else {
                Modulo modulo2 = listaModuloAssistencia.get(1);
                Modulo modulo3 = null;

                if (listaModuloAssistencia.size() == 3) {
                    modulo3 = listaModuloAssistencia.get(2);
                }

                mostrarAlertaOpcoesModulo("Assistência 24h", modulo1, modulo2, modulo3);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts the intent from Controlador without checking its action.
     */
    private void abrirModuloOndeEstamos() {
        try {
            Intent intent = _controlador.moduloOndeEstamos();
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirModuloConhecaAssociacao() {
        try {
            Intent intent = _controlador.moduloSobreAssociacao();
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the member data screen; used by the avatar tap and the 'Login' action name.
     */
    private void abrirModuloAssociado() {
        try {
            Intent intent = _controlador.moduloAssociadoDados();
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the financial module; reached from the financial button, the monthly-fee view, the
     * financial card and the 'SegundaVia' or 'Financeiro' action names.
     */
    private void abrirModuloFinanceiro() {
        try {
            Intent intent = _controlador.moduloFinanceiro();
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks for location, camera and media-image access, each in its own request with codes 4, 5
     * and 3 that onRequestPermissionsResult matches; a permission already granted is not asked
     * again. Called on the first resume and again after camera or media access is granted.
     */
    public void verificarPermissoesAplicativo() {

        int FINE_LOCATION = 4;
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, FINE_LOCATION);
        }

        int CAMERA_ACESS = 5;
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_ACESS);
        }

        int READ_MEDIA_IMAGES = 3;
        if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, READ_MEDIA_IMAGES);
        }
    }

    /**
     * A granted camera (5) or media (3) result calls verificarPermissoesAplicativo again, which
     * asks only for what is still missing; the location result (4) is copied into a local variable
     * and nothing else happens. An empty grantResults, as when the request is interrupted, does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case 3:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        verificarPermissoesAplicativo();
                    }
                }
                break;
            case 4:
                int situacaoPermissao;
                if (grantResults.length > 0) {
                    situacaoPermissao = grantResults[0];
                }
                break;
            case 5:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        verificarPermissoesAplicativo();
                    }
                }
                break;
        }
    }

    /**
     * Tells the tapped view apart by id, tested in this order. Every view given this listener in
     * layout 1 is matched before the _viewMensalidades test, and _viewMensalidades is null in that
     * layout.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == imagemPerfilCardviewToolbar.getId()) {
                abrirModuloAssociado();
            } else if (v.getId() == botaoFinanceiro.getId()) {
                abrirModuloFinanceiro();
            } else if (v.getId() == botaoMenuLateralToolbarPrincipal.getId()) {
                abrirMenuLateral();
            } else if (v.getId() == constraintViewConvideAmigo.getId()) {
                abrirModuloIndicacao();
            } else if (v.getId() == _viewServicos.getId()) {
                // The services header opens the side menu, like the menu button.
                abrirMenuLateral();
            } else if (v.getId() == _viewBeneficios.getId()) {
                abrirModuloVantagensBeneficios();
            } else if (v.getId() == _viewOficinas.getId()) {
                abrirModuloOficinas();
            } else if (v.getId() == _viewMensalidades.getId() || v.getId() == cardViewBotaoFinanceiro.getId()) {
                abrirModuloFinanceiro();
            } else if (v.getId() == _constraintVisualizarDetalhesVeiculo.getId()) {
                // Same guard as the scroll listener: a first visible position equal to the list
                // size has no vehicle behind it.
                if (_listaVeiculos.size() != _layoutManagerCardVeiculos.findFirstVisibleItemPosition()) {
                    abrirDetalhesVeiculo(_listaVeiculos.get(_layoutManagerCardVeiculos.findFirstVisibleItemPosition()));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens a module chosen in the side menu; same branches as abrirServicoSelecionado without the
     * access logs and with lower-case platform names in the dialog, plus one extra branch where
     * ACTION_SHUTDOWN from Controlador leads to the logout confirmation in sairLogoff.
     */
    private void abrirOpcaoMenuLateral(Modulo moduloSelecionado) {
        try {
            Intent intent = _controlador.moduloServico(moduloSelecionado);

            if (intent.getFlags() == Intent.FLAG_ACTIVITY_NO_USER_ACTION) {
                if (!isLeCuponAutenticado) {
                    mostrarProgress(R.id.progressViewPadrao);
                }
            }

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_VIEW) && moduloSelecionado.getDescricaoModulo().equals("MODULO_WHATSAPP")) {
                startActivity(intent);
            } else if (intent.getAction().equals("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE")) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, moduloSelecionado.getDescricaoApp());
            } else if (intent.getAction().equals(Intent.ACTION_VIEW) || intent.getAction().equals(Intent.ACTION_MAIN)) {
                String tipoModulo = "";

                if (moduloSelecionado.getTipoModulo().equals(TipoModulo.MODULO_CLUBE_DESCONTO)) {
                    tipoModulo = "de clube de descontos";
                } else if (moduloSelecionado.getTipoModulo().equals(TipoModulo.MODULO_RASTREAMENTO)) {
                    tipoModulo = "de rastreamento";
                } else if (moduloSelecionado.getTipoModulo().equals(TipoModulo.MODULO_FACEBOOK)) {
                    tipoModulo = "de facebook";
                } else if (moduloSelecionado.getTipoModulo().equals(TipoModulo.MODULO_INSTAGRAM)) {
                    tipoModulo = "de instagram";
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                builder.setMessage(String.format("Deseja abrir o %s %s?", intent.getStringExtra("tipo"), tipoModulo));
                builder.setPositiveButton("Abrir", (dialog, which) -> startActivity(intent));
                builder.setNegativeButton("Fechar", (dialog, which) -> {
                });
                builder.show();
            } else if (intent.getAction().equals(Intent.ACTION_SHUTDOWN)) {
                sairLogoff();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks for confirmation, then clears the session: globals logoff and last-update date, the
     * LeCupon session, and the stored generic tracking login and password, written as empty
     * strings. It then relaunches the app's entry activity and finishes this one.
     */
    private void sairLogoff() {
        try {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.CustomAlertDialog);
            builder.setTitle("Atenção");
            builder.setMessage("Deseja realmente sair do aplicativo?");
            builder.setPositiveButton("Sair", (dialog, which) -> {
                try {
                    // The overlay shown here is never hidden, since the activity finishes right
                    // after.
                    mostrarProgress(R.id.progressViewPadrao);
                    globals.efetuarLogoff();
                    globals.apagarDataUltimaAtualizacao();
                    GlobalsLeCupon globalsLeCupon = new GlobalsLeCupon(this);
                    globalsLeCupon.limparSessao();
                    GlobalsRastreamentoGenerico globalsRastreamentoGenerico = new GlobalsRastreamentoGenerico(this);
                    globalsRastreamentoGenerico.gravarLoginGenerico("");
                    globalsRastreamentoGenerico.gravarSenhaGenerico("");
                    navegarParaTelaDeSplash();
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            builder.setNegativeButton("Voltar", (dialog, which) -> {
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the package's launch intent with CLEAR_TOP and NEW_TASK to start the entry screen
     * afresh. getLaunchIntentForPackage returns null when no launcher activity exists, which
     * throws on addFlags and ends in the toast.
     */
    private void navegarParaTelaDeSplash() {
        try {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Erro ao navegar para tela de login.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the vehicle as JSON and waits for a result under RESULT_ASSISTENCIA; a child
     * returning that same value as its result code makes onActivityResult open the assistance
     * module.
     */
    public void abrirDetalhesVeiculo(ClasseVeiculo classeVeiculo) {
        try {
            Intent intent = new Intent(this, DetalhesVeiculoActivity.class);
            intent.putExtra("veiculo", _gson.toJson(classeVeiculo));
            startActivityForResult(intent, RESULT_ASSISTENCIA);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the LeCupon web view with the configuration. The finally block runs even if starting
     * fails, marking LeCupon as authenticated and hiding the overlay; the overlay id there comes
     * from the moduloassistenciamck R class.
     */
    @Override
    public void onAutenticacaoLeCuponSucesso(ConfiguracaoLeCuponDTO configuracaoLeCuponDTO) {
        try {
            Intent intent = new Intent(this, WebViewLecuponActivity.class);
            intent.putExtra("configuracaoLeCupon", configuracaoLeCuponDTO);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            isLeCuponAutenticado = true;
            esconderProgress(br.com.norvolin.moduloassistenciamck.R.id.progressViewPadrao);
        }
    }

    /**
     * Shows the error and, as on success, marks LeCupon as authenticated, so later openings skip
     * the overlay until the next onResume.
     */
    @Override
    public void onAutenticacaoErro(String mensagemErro) {
        try {
            Toast.makeText(this, mensagemErro, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            isLeCuponAutenticado = true;
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    /**
     * Opens the generic tracking screen with the vehicles and the module id; the cast picks the
     * Serializable putExtra overload and throws ClassCastException when the list implementation is
     * not Serializable, which the catch absorbs.
     */
    @Override
    public void onAutenticacaoGenericoSucesso(List<ClasseVeiculoRetornoRastreamentoGenericoNovo> listaVeiculos,Integer idAssociacaoModulo) {
        try {
            Intent abrirTelaRastreamentoAtivas = new Intent(this, PrincipalRastreamentoGenericoActivity.class);
            abrirTelaRastreamentoAtivas.putExtra("dadosRastreamento", (Serializable) listaVeiculos);
            abrirTelaRastreamentoAtivas.putExtra("idAssociacaoModulo",idAssociacaoModulo);
            startActivity(abrirTelaRastreamentoAtivas);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    /**
     * Shows the error in an alert whose button handler does nothing; the overlay is hidden in
     * every case.
     */
    @Override
    public void onAutenticacaoGenericoErro(String mensagemErro) {
        try {
            UtilsMobile.mostrarAlertaComBotao("Oops..", mensagemErro, (dialog, which) -> {
            }, this);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            esconderProgress(R.id.progressViewPadrao);
        }
    }

    //--------------------------------------CLASSE RECEIVER------------------------------------------------------------------------------------------------------------------------------------------
    private class ReceiverPushPrincipal extends BroadcastReceiver {

        /**
         * Reads the push payload and opens DetalhesNotificacoesActivity with it. From API 33 the
         * type-safe getSerializableExtra overload is used, while older versions cast the result of
         * the untyped one; a missing extra is passed on as null.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                MensagemNotificacaoPush mensagemNotificacaoPush;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mensagemNotificacaoPush = intent.getSerializableExtra("mensagemNotificacaoPush", MensagemNotificacaoPush.class);
                } else {
                    mensagemNotificacaoPush = (MensagemNotificacaoPush) intent.getSerializableExtra("mensagemNotificacaoPush");
                }

                // Started with the activity as context, not the receiver's context, so no NEW_TASK
                // flag is needed.
                Intent intentDetalhesNotificacoes = new Intent(PrincipalActivity.this, DetalhesNotificacoesActivity.class);
                intentDetalhesNotificacoes.putExtra("mensagemNotificacaoPush", mensagemNotificacaoPush);
                startActivity(intentDetalhesNotificacoes);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
