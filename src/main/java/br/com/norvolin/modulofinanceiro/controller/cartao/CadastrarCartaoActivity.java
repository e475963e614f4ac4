/*
 * Collects a credit card's number, holder name, expiry month and year and CVV, mirrors each field
 * onto a card preview, and enables the save button only while every field has the expected length
 * and at least one plate is selected. Saving runs a fixed chain: onClick checks GPS, location
 * permission, a non-zero position and the fields, then opens a terms sheet. Confirming the terms
 * asks RepositorioGenerico for the IP address. The IP event calls cadastrarCartao, which builds
 * the card DTO with audit data and sends it as JSON through RepositorioFinanceiro. The save-result
 * event opens the success screen, whose result code closes this screen with the same code. Bus
 * events reach the @Retorno methods through the registration made in onResume and removed in
 * onPause.
 */
package br.com.norvolin.modulofinanceiro.controller.cartao;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento;
import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.repositorio.evento.EventoRetornoEnderecoIP;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterPlacasVinculadas;
import br.com.norvolin.modulofinanceiro.adapters.iListenerFinanceiro;
import br.com.norvolin.modulofinanceiro.databinding.ActivityCadastrarCartaoNovoBinding;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaCartaoCreditoDTO;
import br.com.norvolin.modulofinanceiro.repositorio.RepositorioFinanceiro;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SalvarCartaoSgaEvento;
import br.com.norvolin.modulofinanceiro.util.UtilsLib;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Acts as click listener for the save button and as iListenerFinanceiro<String>, whose itemClicked
 * toggles a plate in the selected list.
 */
public class CadastrarCartaoActivity extends BaseActivity implements View.OnClickListener, iListenerFinanceiro<String> {
    private ActivityCadastrarCartaoNovoBinding binding;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Gson gson;
    private RepositorioFinanceiro repositorioFinanceiro;
    private RepositorioGenerico repositorioGenerico;
    /**
     * Selected plates. onCreate replaces this list from the intent extra, and the same instance is
     * handed to AdapterPlacasVinculadas. itemClicked toggles entries in place, and the save button
     * stays disabled while it is empty.
     */
    private ArrayList<String> listaPlacasVinculadas = new ArrayList<>();
    /**
     * Vehicle ids resolved from the selected plates in validarCampos. cadastrarCartao sends the
     * whole list and uses its last element for the audit record.
     */
    private List<String> listaIdsVeiculosVinculados = new ArrayList<>();
    private Localizacao localizacao;
    private UtilsMobileKotlin.Companion.ModalAlertaPadrao modalAlertaPadrao;
    /**
     * Filled only by retornoObterEnderecoIP, just before it calls cadastrarCartao, so the audit IP
     * is the one fetched right after the terms were accepted.
     */
    private String enderecoIP;
    /**
     * Card digits with spaces removed when the field text is longer than 15 characters. Set on
     * focus loss and recomputed in validarCampos, and that recomputed value is what gets sent.
     */
    private String numeroCartaoRefatorado;
    /**
     * Stays empty until a valid number loses focus. Its value decides whether
     * validarBotaoSalvarCartao expects 18 or 19 characters.
     */
    private String bandeiraCartao = "";
    private AdapterPlacasVinculadas adapterPlacasVinculadas;
    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity reaches STARTED; onStart and onClick may launch it. When permission is
     * granted, location updates are requested and read. When it is denied, a two-button modal
     * offers the device location settings, or a toast warning about fraud.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), concedida -> {
                if (concedida) {
                    localizacao.solicitarLocalizacao();
                    localizacao.getLocalizacao();
                } else {
                    modalAlertaPadrao.mostrarModalAlertaComDoisBotoes("Autorizar o uso da sua localização",
                                    "O aplicativo precisa da localização do dispositivo para garantir a segurança das informações",
                                    "Desejo permitir", () -> localizacao.abrirConfiguracaoLocalizacaoNoDispositivo(), "Não, obrigado",
                                    () -> Toast.makeText(this, "Para evitar fraudes, ative a localização do seu dispostivo.", Toast.LENGTH_LONG).show(),
                                    false,
                                    false);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is logged and its message shown in a short toast, leaving the
        // screen partly configured.
        try {
            super.onCreate(savedInstanceState);
            // The binding must exist before capturarComponentesTela and configurarComponentesTela,
            // and before every listener, because they all reach views through it.
            binding = ActivityCadastrarCartaoNovoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);

            // Helpers are created before the views are configured because the listeners and
            // onStart use localizacao and modalAlertaPadrao.
            gson = new Gson();
            repositorioFinanceiro = new RepositorioFinanceiro(this);
            repositorioGenerico = new RepositorioGenerico(this);
            modalAlertaPadrao = new UtilsMobileKotlin.Companion.ModalAlertaPadrao(this);
            localizacao = new Localizacao(this);

            listaIdsVeiculosVinculados = new ArrayList<>();

            // Without the extra the list stays empty, so the save button remains disabled until
            // plates are toggled through itemClicked.
            if (getIntent().hasExtra("placasVinculadas")) {
                listaPlacasVinculadas = getIntent().getStringArrayListExtra("placasVinculadas");
            }

            // Must run before configurarComponentesTela, which dereferences toolbar and
            // collapsingToolbarLayout.
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The success screen is started with request code 10, but only the result code is checked
     * here. When it returns RESULT_CODE_CADASTRAR_CARTAO, the same code is passed to this screen's
     * caller and the screen closes. Any other result leaves the form open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == UtilsLib.RESULT_CODE_CADASTRAR_CARTAO) {
                setResult(UtilsLib.RESULT_CODE_CADASTRAR_CARTAO, new Intent());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toolbar views are looked up by id instead of through the binding. They are kept in fields
     * for configurarComponentesTela.
     */
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // Back navigation on the toolbar goes through onBackPressed, so it also closes the
            // keyboard and plays the slide-down transition.
            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getResources().getString(R.string.titulo_activity_adicionar_cartao));
            toolbar.setBackgroundColor(corPrimaria);
            collapsingToolbarLayout.setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            // mutate() gives this button its own drawable state, so the tint does not spill onto
            // other views that share the same background resource.
            binding.botaoSalvarCartao.getBackground().mutate().setTint(corPrimaria);
            binding.itemCartao.imagemParaExibirTipoDeBandeira.bringToFront();
            // The adapter receives the same list object that itemClicked edits.
            adapterPlacasVinculadas = new AdapterPlacasVinculadas(listaPlacasVinculadas);
            binding.recyclerPlacasVinculadas.setAdapter(adapterPlacasVinculadas);

            binding.botaoSalvarCartao.setOnClickListener(this);

            // The brand image is hidden as soon as the number starts changing, because the brand
            // is recomputed only when the field loses focus. Each change copies the field text to
            // the preview and re-evaluates the save button.
            binding.formularioCamposCartao.txtNumeroCartao.addTextChangedListener(new UtilsMobileKotlin.Companion.CartaoCreditoTextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    try {
                        binding.itemCartao.imagemParaExibirTipoDeBandeira.setVisibility(View.INVISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        binding.itemCartao.textoNumeroCartao.setText(binding.formularioCamposCartao.txtNumeroCartao.getText());
                        validarBotaoSalvarCartao();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Listeners are attached first, and then one initial validation greys the button out
            // for an empty form.
            configurarNumeroCartaoFocusChangeListener();
            configurarNomeCartaoTextChangeListener();
            configurarMesCartaoTextChangeListener();
            configurarAnoCartaoTextChangeListener();
            configurarCvvCartaoTextChangeListener();
            validarBotaoSalvarCartao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The CVV is mirrored with a prefix: typing 123 shows "CVV:123" on the preview.
     */
    private void configurarCvvCartaoTextChangeListener() {
        try {
            binding.formularioCamposCartao.txtCvvCartao.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        binding.itemCartao.textoCVV.setText(String.format("CVV:%s", binding.formularioCamposCartao.txtCvvCartao.getText()));
                        validarBotaoSalvarCartao();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * keyDel belongs to this watcher instance and records whether the last key event on the year
     * field was delete.
     */
    private void configurarAnoCartaoTextChangeListener() {
        try {
            binding.formularioCamposCartao.txtValidadeAnoCartao.addTextChangedListener(new TextWatcher() {
                int keyDel;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // Each text change installs a new key listener, replacing the previous one. That
                // listener records whether the key was delete and copies the text captured at that
                // change to the preview. It returns false, so the key is still handled normally.
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        binding.formularioCamposCartao.txtValidadeAnoCartao.setOnKeyListener((v, keyCode, event) -> {
                            try {
                                if (keyCode == KeyEvent.KEYCODE_DEL) {
                                    keyDel = 1;
                                } else {
                                    keyDel = 0;
                                }

                                binding.itemCartao.textoAnoValidadeCartao.setText(charSequence);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Reaching two characters moves focus to CVV, for example typing 2 then 7 gives
                // "27" and jumps forward. Clearing the field after a delete key moves focus back
                // to the month field.
                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        String textoParaAdicionar = editable.toString();
                        binding.itemCartao.textoAnoValidadeCartao.setText(textoParaAdicionar);
                        if (textoParaAdicionar.length() == 2) {
                            binding.formularioCamposCartao.txtCvvCartao.requestFocus();
                        } else if (textoParaAdicionar.length() == 0 && keyDel == 1) {
                            binding.formularioCamposCartao.txtValidadeMesCartao.requestFocus();
                        }
                        validarBotaoSalvarCartao();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same key-tracking pattern as the year watcher, with its own keyDel. Here keyDel is set but
     * afterTextChanged never reads it, so the month field has no backward jump.
     */
    private void configurarMesCartaoTextChangeListener() {
        try {
            binding.formularioCamposCartao.txtValidadeMesCartao.addTextChangedListener(new TextWatcher() {
                int keyDel;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        binding.formularioCamposCartao.txtValidadeMesCartao.setOnKeyListener((v, keyCode, event) -> {
                            try {
                                if (keyCode == KeyEvent.KEYCODE_DEL) {
                                    keyDel = 1;
                                } else {
                                    keyDel = 0;
                                }

                                binding.itemCartao.textoMesValidadeCartao.setText(charSequence);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return false;
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Two characters, such as "07", move focus to the year field. The preview and the
                // save button are updated on every edit.
                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        String textoParaAdicionar = editable.toString();
                        binding.itemCartao.textoMesValidadeCartao.setText(textoParaAdicionar);
                        if (textoParaAdicionar.length() == 2) {
                            binding.formularioCamposCartao.txtValidadeAnoCartao.requestFocus();
                        }
                        validarBotaoSalvarCartao();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarNomeCartaoTextChangeListener() {
        try {
            binding.formularioCamposCartao.txtNomeCartao.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // Typing in the holder name clears any error shown on the card number field.
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    binding.formularioCamposCartao.txtNumeroCartao.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        binding.itemCartao.textoTitularCartao.setText(editable.toString());
                        validarBotaoSalvarCartao();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The brand is worked out only when the number field loses focus, not on every keystroke.
     */
    private void configurarNumeroCartaoFocusChangeListener() {
        try {
            binding.formularioCamposCartao.txtNumeroCartao.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    try {
                        final StringBuilder numeroCartao = new StringBuilder();
                        final String numero = Objects.requireNonNull(binding.formularioCamposCartao.txtNumeroCartao.getText()).toString();

                        StringTokenizer st = new StringTokenizer(numero, " ");

                        // Only text longer than 15 characters is split on spaces and rejoined. For
                        // example, "1234 5678 9012 3456" (19 characters) becomes the 16 digits.
                        // Shorter text is used as typed.
                        if (numero.length() > 15) {
                            while (st.hasMoreTokens()) {
                                numeroCartao.append(st.nextToken());
                            }
                        } else {
                            numeroCartao.append(numero);
                        }

                        // On a valid number, the brand, the stripped number and the brand image
                        // are updated, and the button is re-checked because the expected length
                        // depends on the brand. An invalid number only sets the field error, so
                        // the brand and stored number keep their earlier values.
                        if (UtilsLib.validarCartaoCredito(new String[]{numeroCartao.toString()})) {
                            bandeiraCartao = UtilsLib.getBandeiraCartao(UtilsLib.getIdCartao(numeroCartao.toString()));
                            numeroCartaoRefatorado = numeroCartao.toString();

                            int idImagemBandeiraCartao = UtilsMobileKotlin.Companion.obterImagemBandeiraCartao(bandeiraCartao);

                            // A resource id of 0 means no image is known for this brand, so the
                            // image stays hidden.
                            if (idImagemBandeiraCartao != 0) {
                                binding.itemCartao.imagemParaExibirTipoDeBandeira.setImageResource(idImagemBandeiraCartao);
                                binding.itemCartao.imagemParaExibirTipoDeBandeira.setVisibility(View.VISIBLE);
                            } else {
                                binding.itemCartao.imagemParaExibirTipoDeBandeira.setVisibility(View.INVISIBLE);
                            }

                            validarBotaoSalvarCartao();

                        } else {
                            binding.formularioCamposCartao.txtNumeroCartao.setError("Cartão inválido ou não aceito.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The checks run in order, and the first failing one shows its toast and returns false. Each
     * tap on save therefore reports a single problem.
     */
    private boolean validarCampos() {
        try {
            final String numeroAtual = String.valueOf(binding.formularioCamposCartao.txtNumeroCartao.getText());
            // Recomputed here, using the same over-15-characters rule as the focus listener, so
            // the number sent matches the current text even if focus never left the field.
            numeroCartaoRefatorado = numeroAtual.length() > 15 ? numeroAtual.replace(" ", "") : numeroAtual;
            if (TextUtils.isEmpty(binding.formularioCamposCartao.txtNumeroCartao.getText())) {
                Toast.makeText(this, "Informe o Número do Cartão", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(numeroCartaoRefatorado) || !UtilsLib.validarCartaoCredito(new String[]{numeroCartaoRefatorado})) {
                Toast.makeText(this, "Favor informar um cartão de crédito válido.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(binding.formularioCamposCartao.txtNomeCartao.getText())) {
                Toast.makeText(this, "Favor informar o Nome do Titular", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(binding.formularioCamposCartao.txtValidadeMesCartao.getText()) || binding.formularioCamposCartao.txtValidadeMesCartao.length() < 2) {
                Toast.makeText(this, "Favor informar o Mês de Validade.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(binding.formularioCamposCartao.txtValidadeAnoCartao.getText()) || binding.formularioCamposCartao.txtValidadeAnoCartao.length() < 2) {
                Toast.makeText(this, "Favor informar o Ano de Validade.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(binding.formularioCamposCartao.txtCvvCartao.getText())) {
                Toast.makeText(this, "Favor informar o Codigo Verificador (CVV) ", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                // Plates are mapped to vehicle ids from the logged-in user's vehicle list. If no
                // id is found, the save stops with a toast.
                listaIdsVeiculosVinculados = UtilsMobileKotlin.Companion.obterListaIdsVeiculo(listaPlacasVinculadas, globals.consultarDadosUsuario().getListaVeiculos());

                if (listaIdsVeiculosVinculados.isEmpty()) {
                    Toast.makeText(this, "Veículo selecionado sem ID configurado.", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Shows the progress view, which retornoSalvarDadosCartao hides when the repository answers.
     * Runs only after an IP has been received.
     */
    private void cadastrarCartao() {
        try {
            mostrarProgress(R.id.progressViewPadrao);
            // A null Editable becomes an empty string. Expiry is sent as month/year, for example
            // "07" and "29" give "07/29".
            String mesDataValidade = binding.formularioCamposCartao.txtValidadeMesCartao.getText() != null
                    ? binding.formularioCamposCartao.txtValidadeMesCartao.getText().toString() : "";
            String anoValidade = binding.formularioCamposCartao.txtValidadeAnoCartao.getText() != null
                    ? binding.formularioCamposCartao.txtValidadeAnoCartao.getText().toString() : "";

            // The sender is the association's second-copy invoice email when that is non-empty,
            // otherwise its main email.
            final String emailRemetente = !TextUtils.isEmpty(globals.consultarDadosAssociacao().getEmailSegundaViaFatura())
                    ? globals.consultarDadosAssociacao().getEmailSegundaViaFatura()
                    : globals.consultarDadosAssociacao().getEmailPrincipal();

            ClasseEntradaCartaoCreditoDTO novoCartao = new ClasseEntradaCartaoCreditoDTO();
            novoCartao.setLogin(globals.consultarLogin());
            novoCartao.setSenha(globals.consultarSenha());
            novoCartao.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            novoCartao.setDataExpiracao(mesDataValidade + "/" + anoValidade);
            novoCartao.setDigitosDoCartao(numeroCartaoRefatorado);
            novoCartao.setNomeNoCartao(Objects.requireNonNull(binding.formularioCamposCartao.txtNomeCartao.getText()).toString());
            novoCartao.setIdsVeiculos(listaIdsVeiculosVinculados);
            novoCartao.setCvv(Objects.requireNonNull(binding.formularioCamposCartao.txtCvvCartao.getText()).toString());
            novoCartao.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            novoCartao.setRemetente(emailRemetente);
            // No copy recipients are sent; the array is empty rather than null.
            novoCartao.setCopias(new String[0]);

            // Dados da auditoria
            ClasseAuditoria auditoria = new ClasseAuditoria();
            auditoria.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            auditoria.setIdAssociado(globals.consultarDadosUsuario().getId_associado());
            auditoria.setNome(globals.consultarDadosUsuario().getNome());
            auditoria.setRg(globals.consultarDadosUsuario().getRg());
            auditoria.setCpf(globals.consultarDadosUsuario().getCpf());
            auditoria.setEmail(globals.consultarDadosUsuario().getEmail());
            auditoria.setCelular(globals.consultarDadosUsuario().getTelefone_celular());
            auditoria.setIdVeiculo(listaIdsVeiculosVinculados.get(listaIdsVeiculosVinculados.size() - 1));
            auditoria.setPlacaVeiculo(UtilsMobileKotlin.Companion.obterListaVeiculoPorListaPlacas(listaPlacasVinculadas, globals.consultarDadosUsuario().getListaVeiculos()).get(listaIdsVeiculosVinculados.size() - 1).getPlaca());
            auditoria.setTipoDoDocumentoSGA("");
            auditoria.setNomeDocumento("Auditoria ao cadastrar cartão");
            // Coordinates are sent as strings of whatever localizacao holds. onClick has already
            // rejected a 0,0 position before this point.
            auditoria.setLatitude(String.valueOf(localizacao.getLatitude()));
            auditoria.setLongitude(String.valueOf(localizacao.getLongitude()));
            auditoria.setPlataformaOrigem(globals.consultarSistemaOperacional());
            auditoria.setIPOrigem(enderecoIP);

            novoCartao.setDadosAuditoria(auditoria);

            // The card goes out as Gson JSON. The answer arrives asynchronously as a
            // SalvarCartaoSgaEvento handled by retornoSalvarDadosCartao.
            repositorioFinanceiro.salvarDadosCartao(gson.toJson(novoCartao));
        } catch (Exception ex) {
            Toast.makeText(this, "Não foi possível validar o cartão. Se o problema persistir, consulte sua Central.", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }

    /**
     * Bus subscriber for the save result, delivered while the screen is registered between
     * onResume and onPause. The progress view is hidden first, whatever the outcome.
     */
    @Retorno
    public void retornoSalvarDadosCartao(SalvarCartaoSgaEvento event) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            if (event.mensagemErro == null) {
                JsonObject jsonObjectRetorno = event.retornoSalvarCartaoSga;

                // A missing "Sucesso" or "RetornoErro" key makes Gson's get return null, which
                // throws and lands in the generic failure toast.
                if (jsonObjectRetorno.get("Sucesso").getAsBoolean()) {
                    abrirTelaSucessoCadastro("Seu cartão de crédito será vinculado como método de pagamento das próximas Em Aberto.");
                } else {
                    // A failure message containing "mail" still opens the success screen, showing
                    // that message, since only the card was saved and the email step reported the
                    // error. Any other failure message is shown as a toast and the form stays
                    // open.
                    if (jsonObjectRetorno.get("RetornoErro").getAsString().contains("mail")) {
                        abrirTelaSucessoCadastro(jsonObjectRetorno.get("RetornoErro").getAsString());
                    } else {
                        Toast.makeText(this, jsonObjectRetorno.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(this, event.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            Toast.makeText(this, "Não foi possível validar o cartão. Se o problema persistir, consulte sua Central.", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }

    /**
     * Request code 10 is used here. onActivityResult reacts to the result code that screen
     * returns, and "TextoResultado" carries the message to display.
     */
    private void abrirTelaSucessoCadastro(String texto) {
        try {
            Intent intent = new Intent(this, SucessoCadastroActivity.class);
            intent.putExtra("TextoResultado", texto);
            startActivityForResult(intent, 10);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reply to the IP request made when the terms were confirmed. It hides that progress view, and
     * cadastrarCartao shows it again.
     */
    @Retorno
    public void retornoObterEnderecoIP(final EventoRetornoEnderecoIP retornoEnderecoIP) {
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A null or empty IP stops the submission with a connectivity toast, so no card is
            // sent without an IP.
            if (retornoEnderecoIP.retornoIP != null && !retornoEnderecoIP.retornoIP.isEmpty()) {
                enderecoIP = retornoEnderecoIP.retornoIP;
                cadastrarCartao();
            } else {
                Toast.makeText(this, "Verifique sua conexão com a internet.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Length checks run on the raw field text, separators included. If the field holds four groups
     * of four digits with single spaces, that is 16 + 3 = 19 characters. An "american express"
     * brand, compared case-insensitively, expects 18 instead. Before any focus loss the brand is
     * empty, so 19 is expected.
     */
    private void validarBotaoSalvarCartao() {
        try {
            int tamanhoNumeroEsperado = bandeiraCartao.equalsIgnoreCase("american express") ? 18 : 19;

            boolean numeroValido = binding.formularioCamposCartao.txtNumeroCartao.length() == tamanhoNumeroEsperado;
            boolean nomeValido = !TextUtils.isEmpty(binding.formularioCamposCartao.txtNomeCartao.getText());
            boolean mesCartaoValido = binding.formularioCamposCartao.txtValidadeMesCartao.length() == 2;
            boolean anoValido = binding.formularioCamposCartao.txtValidadeAnoCartao.length() == 2;
            boolean cvvValido = !TextUtils.isEmpty(binding.formularioCamposCartao.txtCvvCartao.getText());
            // The button also needs at least one selected plate, because validarCampos and the
            // audit rely on resolved vehicle ids.
            boolean placasVinculadasValidas = !listaPlacasVinculadas.isEmpty();

            if (numeroValido && nomeValido && mesCartaoValido && anoValido && cvvValido && placasVinculadasValidas) {
                binding.botaoSalvarCartao.setEnabled(true);
                // Enabled and disabled states are shown by the tint and text color as well as
                // setEnabled. mutate() keeps the tint local to this button.
                binding.botaoSalvarCartao.getBackground().mutate().setTint(corPrimaria);
                binding.botaoSalvarCartao.setTextColor(getColor(R.color.cor_branca));
            } else {
                binding.botaoSalvarCartao.setEnabled(false);
                binding.botaoSalvarCartao.getBackground().mutate().setTint(getColor(R.color.cor_cinza_alto));
                binding.botaoSalvarCartao.setTextColor(getColor(R.color.cor_cinza_forte));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The keyboard is closed and a slide-down transition replaces the default exit animation.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            fecharTeclado();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tap runs the checks in order: GPS on, location permission, a usable position, then the
     * fields. The first failing step starts its remedy and stops, so the user taps again once it
     * is resolved.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == binding.botaoSalvarCartao.getId()) {
                if (!localizacao.verificarGpsAtivo()) {
                    localizacao.solicitarGPS();
                } else if (!localizacao.isPermissaoDeLocalizacaoConcedida(this)) {
                    localizacao.obterPermissaoDeLocalizacaoFinal(this, requestPermissionLauncher);
                } else if (localizacao.getLatitude() == 0 && localizacao.getLongitude() == 0) {
                    localizacao.solicitarLocalizacao();
                    modalAlertaPadrao.mostrarModalAlertaComUmBotao("Oops..",
                            "Não foi possível obter a localização, aguarde 30 segundos e tente novamente",
                            "Entendi", null, true);
                } else if (validarCampos()) {
                    mostrarDialogTermos();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The terms bottom sheet gates the submission. The confirm button's enabled look follows the
     * checkbox, and its click checks isChecked again before going on.
     */
    private void mostrarDialogTermos() {
        try {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root because the view is handed to the dialog's setContentView
            // afterwards.
            View viewBottomSheet = layoutInflater.inflate(R.layout.bottom_sheet_aceite_termos, null);

            AppCompatTextView textoDescricaoTermos = viewBottomSheet.findViewById(R.id.textoDescricaoTermos);
            AppCompatTextView textoRegulamentoTermos = viewBottomSheet.findViewById(R.id.textoRegulamentoInterno);
            AppCompatImageView imagemCheckTermos = viewBottomSheet.findViewById(R.id.imagemCheckTermos);
            CheckBox checkBoxTermos = viewBottomSheet.findViewById(R.id.checkBoxTermos);
            MaterialButton botaoCancelarTermos = viewBottomSheet.findViewById(R.id.botaoCancelarTermos);
            MaterialButton botaoConfirmarTermos = viewBottomSheet.findViewById(R.id.botaoConfirmarTermos);

            botaoCancelarTermos.setTextColor(corPrimaria);
            botaoCancelarTermos.setStrokeColor(ColorStateList.valueOf(corPrimaria));
            checkBoxTermos.setButtonTintList(ColorStateList.valueOf(corPrimaria));

            // Enabling the confirm button also retints it with the primary color. Unchecking greys
            // it out and disables it.
            checkBoxTermos.setOnCheckedChangeListener((compoundButton, b) -> {
                try {
                    if (b) {
                        botaoConfirmarTermos.setEnabled(true);
                        botaoConfirmarTermos.getBackground().mutate().setTint(corPrimaria);
                        botaoConfirmarTermos.setTextColor(getColor(R.color.cor_branca));
                    } else {
                        botaoConfirmarTermos.setEnabled(false);
                        botaoConfirmarTermos.getBackground().mutate().setTint(getColor(R.color.cor_cinza_alto));
                        botaoConfirmarTermos.setTextColor(getColor(R.color.cor_cinza_forte));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

            // The regulation link opens WebViewTermoRegulamento over the sheet, sliding up.
            textoRegulamentoTermos.setOnClickListener(view -> {
                try {
                    startActivity(new Intent(this, WebViewTermoRegulamento.class));
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

            botaoCancelarTermos.setOnClickListener(view -> bottomSheetDialog.dismiss());
            // Confirming dismisses the sheet, requests the IP and shows progress. The submission
            // continues in retornoObterEnderecoIP.
            botaoConfirmarTermos.setOnClickListener(view -> {
                if (checkBoxTermos.isChecked()) {
                    bottomSheetDialog.dismiss();
                    repositorioGenerico.obterEnderecoIP();
                    mostrarProgress(R.id.progressViewPadrao);
                }
            });

            imagemCheckTermos.getDrawable().mutate().setTint(corPrimaria);
            // The terms text is a format string that receives the app name.
            textoDescricaoTermos.setText(String.format(getResources().getString(R.string.termo_aceite_payments), getResources().getString(R.string.app_name)));

            bottomSheetDialog.setContentView(viewBottomSheet);
            // Opened fully expanded so the checkbox and buttons are visible without dragging.
            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            BusProvider.registrar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each time the screen becomes visible, the GPS check runs first, and the permission check
     * runs only when GPS is already on. This is the same chain onClick uses, without the position
     * check.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            if (!localizacao.verificarGpsAtivo()) {
                localizacao.solicitarGPS();
            } else if (!localizacao.isPermissaoDeLocalizacaoConcedida(this)) {
                localizacao.obterPermissaoDeLocalizacaoFinal(this, requestPermissionLauncher);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GPS updates stop when the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        try {
            super.onStop();
            localizacao.stopGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping a plate adds it if absent and removes it if present, so the toggle never adds a
     * plate twice. The save button is re-checked because the selected list may have become empty
     * or non-empty.
     */
    @Override
    public void itemClicked(String item) {
        try {
            if (listaPlacasVinculadas.contains(item)) {
                listaPlacasVinculadas.remove(item);
            } else {
                listaPlacasVinculadas.add(item);
            }
            validarBotaoSalvarCartao();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
