/*
 * Takes credit card details to pay one invoice and sends the payment to the server. The invoice
 * comes from the "fatura" intent extra, and the user and association data come from globals. Text
 * watchers copy each field into preview text views as the user types and move focus from month to
 * year to CVV. Tapping pay runs location checks, then validarCampos, then the terms dialog.
 * Accepting the terms asks for the IP address, and its callback calls pagarBoletoAvulso, which
 * sends the JSON request. Both results come back through the @Retorno methods, which are
 * registered on BusProvider between onResume and onStop.
 */
package br.com.norvolin.modulofinanceiro.controller.pagamentoavulso;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.repositorio.evento.EventoRetornoEnderecoIP;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaPagamentoAvulso;
import br.com.norvolin.modulofinanceiro.repositorio.RepositorioFinanceiro;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.TransacaoAvulsaEvento;
import br.com.norvolin.modulofinanceiro.util.UtilsLib;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Screen that implements one-off card payment; it is its own click listener for the pay button and
 * the terms notice. The flow is asynchronous: the progress dialog opened in mostrarTermos stays up
 * until retornoObterEnderecoIP or retornoPagamentoBoletoAvulso dismisses it.
 */
public class PagamentoCartaoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * A single builder shared by the terms dialog and both result dialogs; each caller replaces
     * its view with setView before calling create, so the dialog always shows the most recent
     * view.
     */
    private AlertDialog.Builder _alert;
    private RepositorioFinanceiro _repositorioFinanceiro;
    private Gson _gson;
    private ProgressDialog _progress;
    private RepositorioGenerico _repositorioGenerico;
    /**
     * Card digits with no spaces. The number watcher writes it on every change and the focus
     * handler writes it again after a valid check; validarCampos and pagarBoletoAvulso read it. It
     * is null until the user first types.
     */
    private String numeroCartaoRefatorado;
    /**
     * Of these flags, the CVV listeners write only FLAG_CVV, which is true when the field holds
     * three or more characters.
     */
    private boolean FLAG_NOME, FLAG_VALIDADE, FLAG_CVV, FLAG_CARTAO;
    private ClasseBoleto _fatura;
    private ClasseAssociado _associado;
    private ClasseAssociacao _associacao;
    /**
     * Set only in retornoObterEnderecoIP, just before pagarBoletoAvulso copies it into the audit
     * data.
     */
    private String enderecoIP;
    /**
     * Handles the GPS and permission checks and gives the coordinates for the audit data; onClick
     * treats latitude and longitude both equal to 0 as not yet obtained.
     */
    private Localizacao localizacao;
    private AppCompatButton botaoEfetuarPagamento;
    private TextInputEditText editTextNumeroCartao;
    private AppCompatEditText editTextNomeCartaoAvulso;
    private AppCompatEditText editTextValidadeMesCartao;
    private AppCompatEditText editTextValidadeAnoCartao;
    private AppCompatEditText editTextCvvCartao;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    private AppCompatImageView iconeBandeiraCartao;
    private AppCompatTextView txtTituloActivity;
    private final SharedPreferences prefs = null;
    private AppCompatCheckBox checkBoxTermos;
    private AppCompatTextView termosDialog, textoAnoValidade, textoCVV,
            textoMesValidade, textoNumero, textoTitularCartao;
    private UtilsMobileKotlin.Companion.ModalAlertaPadrao modalAlertaPadrao;

    /**
     * Created as a field initializer because registerForActivityResult must be called before the
     * activity reaches STARTED. If permission is granted, it asks for a location update right
     * away. If denied, a modal offers to open the device location settings, and refusing shows a
     * toast.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    localizacao.solicitarLocalizacao();
                    localizacao.getLocalizacao();
                } else {
                    modalAlertaPadrao.mostrarModalAlertaComDoisBotoes(
                            "Autorizar o uso da sua localização",
                            "O aplicativo precisa da localização do dispositivo para garantir a segurança das informações",
                            "Desejo permitir", () -> {
                                localizacao.abrirConfiguracaoLocalizacaoNoDispositivo();
                            }, "Não, obrigado", () -> {
                                Toast.makeText(PagamentoCartaoActivity.this, "Para evitar fraudes, ative a localização do seu dispostivo.", Toast.LENGTH_LONG).show();

                            }, false, false);

                }
            });

    /**
     * Builds the helpers before binding views, because onStart, which runs next, already uses
     * localizacao. Any exception during setup is shown as a short toast with its message, and the
     * activity stays open.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_pagamento_cartao);

            Window window = this.getWindow();
            // corPrimaria is an inherited theme color used for the status bar, toolbar, buttons
            // and the accept button of the terms dialog.
            window.setStatusBarColor(corPrimaria);
            _alert = new AlertDialog.Builder(PagamentoCartaoActivity.this, R.style.CustomAlertDialog);
            _repositorioFinanceiro = new RepositorioFinanceiro(PagamentoCartaoActivity.this.getApplicationContext());
            _gson = new Gson();
            _repositorioGenerico = new RepositorioGenerico(PagamentoCartaoActivity.this);
            modalAlertaPadrao = new UtilsMobileKotlin.Companion.ModalAlertaPadrao(this);
            localizacao = new Localizacao(this);
            // The invoice passed in by the caller; pagarBoletoAvulso later sends its object id as
            // the invoice id.
            _fatura = (ClasseBoleto) getIntent().getSerializableExtra("fatura");
            _associado = globals.consultarDadosUsuario();
            _associacao = globals.consultarDadosAssociacao();
            // capturarComponentesTela must run before configurarComponentesTela, which sets
            // listeners and colors on the views found here.
            capturarComponentesTela();
            configurarComponentesTela();

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up every view in the layout set in onCreate; if any step throws, a toast asks the user
     * to try again.
     */
    private void capturarComponentesTela() {

        try {
            botaoEfetuarPagamento = findViewById(R.id.botaoEfetuarPagamento);
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            iconeBandeiraCartao = findViewById(R.id.imagemParaExibirTipoDeBandeira);

            editTextNumeroCartao = findViewById(R.id.txtNumeroCartao);
            editTextNomeCartaoAvulso = findViewById(R.id.txtNomeCartao);
            editTextValidadeMesCartao = findViewById(R.id.txtValidadeMesCartao);
            editTextValidadeAnoCartao = findViewById(R.id.txtValidadeAnoCartao);
            editTextCvvCartao = findViewById(R.id.txtCvvCartao);

            textoNumero = findViewById(R.id.textoNumeroCartao);
            textoTitularCartao = findViewById(R.id.textoTitularCartao);
            textoAnoValidade = findViewById(R.id.textoAnoValidadeCartao);
            textoMesValidade = findViewById(R.id.textoMesValidadeCartao);
            textoCVV = findViewById(R.id.textoCVV);

            checkBoxTermos = findViewById(R.id.termos_checkbox);
            termosDialog = findViewById(R.id.termos_aviso);

            // Created here but shown only after the terms are accepted; the two result callbacks
            // dismiss it.
            _progress = new ProgressDialog(this);
        } catch (Exception erro) {
            Toast.makeText(getBaseContext(), "Não foi possivel montar a tela de pagamento, favor tentar novamente!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sets up the toolbar and colors, and attaches the focus and text listeners that build the
     * card preview and move between fields. Any exception is only printed, so the screen may show
     * with some listeners not attached.
     */
    private void configurarComponentesTela() {

        try {
            setSupportActionBar(this.toolbar);
            this.collapsingToolbarLayout.setTitle(getResources().getString(R.string.titulo_activity_pagamento_avulso));

            toolbar.setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));

            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            collapsingToolbarLayout.setBackgroundColor(corPrimaria);
            // mutate gives the button its own drawable state, so the tint does not reach other
            // views that share the same background resource.
            botaoEfetuarPagamento.getBackground().mutate().setTint(corPrimaria);

            // Keeps the card brand icon drawn above views that overlap it in the layout.
            iconeBandeiraCartao.bringToFront();
            this.termosDialog.setOnClickListener(this);
            this.botaoEfetuarPagamento.setOnClickListener(this);


            // Hides the brand icon as soon as the number changes, because the previous brand may
            // no longer apply. It then copies the text into the preview and keeps a copy with
            // spaces removed, e.g. "4111 1111" becomes "41111111".
            editTextNumeroCartao.addTextChangedListener(new UtilsMobileKotlin.Companion.CartaoCreditoTextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        iconeBandeiraCartao.setVisibility(View.INVISIBLE);
                    } catch (Exception erro) {
                        erro.printStackTrace();
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        textoNumero.setText(editTextNumeroCartao.getText());
                        numeroCartaoRefatorado = charSequence.toString().replace(" ", "");
                    } catch (Exception erro) {
                        erro.printStackTrace();
                    }
                }

            });
            // Runs only when the number field loses focus: it validates the number and, if it is
            // valid, shows the matching brand icon.
            editTextNumeroCartao.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    try {
                        int idCartao;
                        StringBuilder numeroCartao;
                        String cartao;
                        cartao = Objects.requireNonNull(editTextNumeroCartao.getText()).toString();
                        StringTokenizer token = new StringTokenizer(cartao, " ");
                        numeroCartao = new StringBuilder();
                        // Numbers longer than 15 chars are formatted with spaces; strip them
                        if (cartao.length() > 15) {
                            while (token.hasMoreTokens()) {
                                numeroCartao.append(token.nextToken());
                            }
                        } else {
                            // Text of 15 characters or fewer is used as typed, with any spaces
                            // still in it.
                            numeroCartao = new StringBuilder(cartao);
                        }

                        // For a valid number, UtilsLib turns it into a card id, then a brand name,
                        // then a drawable resource id; 0 means there is no image for that brand,
                        // so the icon is hidden. An invalid number only shows a toast, and
                        // validarCampos checks the number again before payment.
                        if (UtilsLib.validarCartaoCredito(numeroCartao.toString())) {
                            idCartao = UtilsLib.getIdCartao(numeroCartao.toString());
                            String bandeiraCartao = UtilsLib.getBandeiraCartao(idCartao);
                            numeroCartaoRefatorado = numeroCartao.toString();
                            int resIdIcon = UtilsMobileKotlin.Companion.obterImagemBandeiraCartao(bandeiraCartao);
                            if (resIdIcon != 0) {
                                iconeBandeiraCartao.setVisibility(View.VISIBLE);
                                iconeBandeiraCartao.setImageResource(resIdIcon);
                            } else {
                                this.iconeBandeiraCartao.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(this, "Cartão inválido ou não aceito.", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });

            // When the name field gains focus, a watcher is added that copies the text into
            // textoTitularCartao after each change. Focus is gained again every time the user
            // returns, so the field can end up with more than one such watcher, each writing the
            // same text.
            editTextNomeCartaoAvulso.setOnFocusChangeListener((v, hasFocus) -> {
                try {
                    if (hasFocus) {
                        editTextNomeCartaoAvulso.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                                try {
                                    textoTitularCartao.setText(editable.toString());
                                } catch (Exception erro) {
                                    erro.printStackTrace();
                                }

                            }
                        });
                    } else {
                        if (Objects.requireNonNull(editTextNomeCartaoAvulso.getText()).length() != 0) {
                            int primeiroCaractere, ultimoCaractere;

                            primeiroCaractere = 0;
                            ultimoCaractere = editTextNomeCartaoAvulso.getText().length();
                        }
                    }
                } catch (Exception erro) {
                    erro.printStackTrace();
                }
            });


            // When the month field gains focus, a watcher is added that copies the month into the
            // preview and moves focus to the year once two characters are typed.
            editTextValidadeMesCartao.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    try {
                        editTextValidadeMesCartao.addTextChangedListener(new TextWatcher() {
                            String alteracao;
                            int keyDel;

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                try {
                                    // Replaces the field's key listener on every text change. The
                                    // listener records in keyDel whether the key was delete and
                                    // returns false, so the key still reaches the field.
                                    editTextValidadeMesCartao.setOnKeyListener((v, keyCode, event) -> {
                                        try {
                                            keyDel = 0;
                                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                                keyDel = 1;
                                            }
                                            textoMesValidade.setText(charSequence);
                                        } catch (Exception erro) {
                                            erro.printStackTrace();
                                        }
                                        return false;
                                    });
                                } catch (Exception erro) {
                                    erro.printStackTrace();
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                try {
                                    alteracao = editable.toString();
                                    textoMesValidade.setText(alteracao);
                                    // Typing "0" keeps focus here; typing "07" gives length 2 and
                                    // moves focus to the year field.
                                    if (alteracao.length() == 2) {
                                        editTextValidadeAnoCartao.requestFocus();
                                    }
                                } catch (Exception erro) {
                                    erro.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception erro) {
                        erro.printStackTrace();
                    }
                }
            });

            // Same pattern as the month field, but going both ways. Two characters move focus
            // forward to the CVV. Deleting back to empty moves focus back to the month, but only
            // when the key listener has marked the last key as delete.
            editTextValidadeAnoCartao.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    try {
                        editTextValidadeAnoCartao.addTextChangedListener(new TextWatcher() {
                            String alteracao;
                            int keyDel;

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                try {
                                    editTextValidadeAnoCartao.setOnKeyListener((v, keyCode, event) -> {
                                        try {
                                            keyDel = 0;
                                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                                keyDel = 1;
                                            }
                                            textoAnoValidade.setText(charSequence);
                                        } catch (Exception erro) {
                                            erro.printStackTrace();
                                        }
                                        return false;
                                    });
                                } catch (Exception erro) {
                                    erro.printStackTrace();
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                try {
                                    alteracao = editable.toString();
                                    textoAnoValidade.setText(alteracao);
                                    if (alteracao.length() == 2) {
                                        editTextCvvCartao.requestFocus();
                                    } else if (alteracao.length() == 0 && keyDel == 1) {
                                        editTextValidadeMesCartao.requestFocus();
                                    }

                                } catch (Exception erro) {
                                    erro.printStackTrace();
                                }

                            }
                        });
                    } catch (Exception erro) {
                        erro.printStackTrace();
                    }
                }
            });

            // Keeps FLAG_CVV current in three places: on every text change, on the keyboard Done
            // action, and when the field loses focus. The result is the same each time, e.g. "12"
            // gives false and "123" gives true.
            editTextCvvCartao.setOnFocusChangeListener((v, hasFocus) -> {
                try {
                    if (hasFocus) {
                        editTextCvvCartao.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                try {
                                    // Uses >= 3 here and > 2 in the other two places; for integer
                                    // lengths these mean the same thing.
                                    PagamentoCartaoActivity.this.FLAG_CVV = charSequence.length() >= 3;
                                    editTextCvvCartao.setOnEditorActionListener((v, actionId, event) -> {

                                        if (actionId == EditorInfo.IME_ACTION_DONE) {

                                            try {
                                                PagamentoCartaoActivity.this.FLAG_CVV = Objects.requireNonNull(editTextCvvCartao.getText()).length() > 2;
                                            } catch (Exception erro) {
                                                erro.printStackTrace();
                                            }
                                        }
                                        // Returning false does not consume the action, so the
                                        // default handling of Done, such as closing the keyboard,
                                        // still happens.
                                        return false;
                                    });
                                } catch (Exception erro) {
                                    erro.printStackTrace();
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                try {
                                    // Copies the CVV into the card preview after each change.
                                    textoCVV.setText(editTextCvvCartao.getText());
                                } catch (Exception erro) {
                                    erro.printStackTrace();
                                }

                            }
                        });
                    } else {
                        PagamentoCartaoActivity.this.FLAG_CVV = Objects.requireNonNull(editTextCvvCartao.getText()).length() > 2;
                    }
                } catch (Exception erro) {
                    erro.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * toggleSoftInput switches the keyboard state, so calling this while the keyboard is already
     * showing hides it.
     */
    public void mostrarTeclado() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void fecharTeclado() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

    }

    /**
     * Checks the fields in screen order, and the first failure shows its toast and returns false.
     * For example, a month of "7" has length 1 and fails the month check even when the number and
     * name are valid. The CVV is only checked for being non-empty here. Any exception, such as a
     * null text, shows a generic message and returns false.
     */
    private boolean validarCampos() {

        try {
            if (TextUtils.isEmpty(editTextNumeroCartao.getText().toString())) {
                Toast.makeText(getBaseContext(), "Favor informar o número do cartão.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(numeroCartaoRefatorado) || !UtilsLib.validarCartaoCredito(numeroCartaoRefatorado)) {
                Toast.makeText(getBaseContext(), "Favor informar um Cartão de Crédito válido.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(editTextNomeCartaoAvulso.getText().toString())) {
                Toast.makeText(getBaseContext(), "Favor informar o nome do proprietário do cartão.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(editTextValidadeMesCartao.getText().toString()) || editTextValidadeMesCartao.length() < 2) {
                Toast.makeText(this, "Favor informar o Mês de Validade.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(editTextValidadeAnoCartao.getText().toString()) || editTextValidadeAnoCartao.length() < 2) {
                Toast.makeText(this, "Favor informar o Ano de Validade.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(Objects.requireNonNull(editTextCvvCartao.getText()).toString())) {
                Toast.makeText(getBaseContext(), "Favor informar o CVV do cartão.", Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        } catch (Exception erro) {
            Toast.makeText(getBaseContext(), "Ocorreu uma falha ao validar suas informações!", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    /**
     * Read-only dialog that shows the payment terms with the app name inserted into the string
     * resource; its single button only closes the dialog and starts nothing.
     */
    private void mostrarTermosPagamento() {
        try {
            View viewInflated = PagamentoCartaoActivity.this.getLayoutInflater().inflate(R.layout.termo_de_aceite, null);
            AppCompatTextView textoAceite = viewInflated.findViewById(R.id.termos_aceite);
            String nomeApp = (PagamentoCartaoActivity.this.getResources().getString(R.string.app_name));

            String aceite = String.format(PagamentoCartaoActivity.this.getResources().getString(R.string.termo_aceite_payments), nomeApp);
            textoAceite.setText(aceite);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(PagamentoCartaoActivity.this, R.style.CustomAlertDialog)
                    .setView(viewInflated)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    });
            AlertDialog dialog = alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the acceptance dialog before any payment. The accept button is enabled and colored
     * only while the switch is on. Accepting closes the dialog, shows a progress dialog that
     * cannot be cancelled, and starts the IP lookup, which leads on to the payment.
     */
    private void mostrarTermos() {
        try {
            View viewInflated = PagamentoCartaoActivity.this.getLayoutInflater().inflate(R.layout.activity_termo_uso, null);
            PagamentoCartaoActivity.this._alert.setView(viewInflated);

            SwitchCompat switchAceite = viewInflated.findViewById(R.id.switchAceite);
            AppCompatButton botaoCancelar = viewInflated.findViewById(R.id.botaoCancelarTermos);
            AppCompatButton botaoAceitar = viewInflated.findViewById(R.id.botaoAceitarTermos);
            AppCompatTextView textoTermo = viewInflated.findViewById(R.id.txtTermoDeUso);
            AppCompatTextView tituloModal = findViewById(R.id.text_title_activity_modal);
            AppCompatTextView linkRegulamento = viewInflated.findViewById(R.id.txtRegulamentoInterno);

            String nomeApp = (PagamentoCartaoActivity.this.getResources().getString(R.string.app_name));
            String termoAceite = String.format(PagamentoCartaoActivity.this.getResources().getString(R.string.termo_aceite_payments), nomeApp);
            textoTermo.setText(termoAceite);

            // Opens the regulations page in a separate web view activity; if that fails, a toast
            // explains the problem and the terms dialog stays open.
            linkRegulamento.setOnClickListener(v -> {

                try {
                    Intent webViewTermoIntent = new Intent(PagamentoCartaoActivity.this, WebViewTermoRegulamento.class);
                    startActivity(webViewTermoIntent);
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getBaseContext(), "Alerta: Link do Termo de Uso / Regulamento com formato incorreto.", Toast.LENGTH_SHORT).show();
                    return;
                }

            });

            switchAceite.setOnClickListener(v -> {
                SwitchCompat sAceite;
                boolean isChecked;
                sAceite = (SwitchCompat) v;
                isChecked = sAceite.isChecked();

                if (isChecked) {
                    botaoAceitar.setEnabled(true);
                    // The primary color marks the button as enabled; R.color.cor_cinza_baixo below
                    // marks it as disabled.
                    botaoAceitar.getBackground().setColorFilter(corPrimaria, PorterDuff.Mode.SRC);
                } else {
                    botaoAceitar.setEnabled(false);
                    botaoAceitar.getBackground().setColorFilter(ContextCompat.getColor(PagamentoCartaoActivity.this, R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
                }

            });
            // The dialog is created before the button listeners so the cancel and accept lambdas
            // can capture and dismiss it.
            AlertDialog dialog = this._alert.create();

            botaoCancelar.setOnClickListener(v -> dialog.dismiss());

            botaoAceitar.setOnClickListener(v -> {

                // The switch is checked again so that a tap without acceptance, whatever the
                // button's starting state, only shows a toast.
                if (switchAceite.isChecked()) {
                    dialog.dismiss();
                    _progress.setMessage(getResources().getString(R.string.progress_processando_pagamento));
                    _progress.show();
                    // Made non-cancellable so the user cannot close the progress dialog with back
                    // while the requests are running; only the callbacks dismiss it.
                    _progress.setCancelable(false);
                    // Payment goes on in retornoObterEnderecoIP once the IP address arrives.
                    obterEnderecoIp();
                } else {
                    Toast.makeText(getBaseContext(), "Para continuar é necessário concordar com os termos de uso.", Toast.LENGTH_SHORT).show();
                }

            });

            dialog.show();
        } catch (Exception erro) {
            Toast.makeText(this, "Erro ao montar tela de aceite" + erro, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the payment request from the form, the invoice, the logged-in user and the audit
     * data, then sends it as JSON. The answer arrives later as a TransacaoAvulsaEvento. Exceptions
     * here are only printed.
     */
    private void pagarBoletoAvulso() {

        try {
            ClasseEntradaPagamentoAvulso _entradaDeDadosPagamentoAvulso = new ClasseEntradaPagamentoAvulso();
            // The holder name is sent in upper case, e.g. "maria silva" becomes "MARIA SILVA".
            String nomeTitularCartao = Objects.requireNonNull(editTextNomeCartaoAvulso.getText()).toString().toUpperCase();
            String mesValidadeCartao = editTextValidadeMesCartao.getText().toString();
            String anoValidadeCartao = editTextValidadeAnoCartao.getText().toString();
            _entradaDeDadosPagamentoAvulso.setCodigoAssociacao(this.globals.consultarCodigoAssociacaoLoginUsuario());
            _entradaDeDadosPagamentoAvulso.setIdAssociado(_associado.getId_associado());
            _entradaDeDadosPagamentoAvulso.setIdBoleto(_fatura.getId_objeto());
            _entradaDeDadosPagamentoAvulso.setMesValidadeCartao(mesValidadeCartao);
            // The two-digit year gets a "20" prefix, e.g. "27" is sent as "2027".
            _entradaDeDadosPagamentoAvulso.setAnoValidadeCartao("20" + anoValidadeCartao);
            _entradaDeDadosPagamentoAvulso.setNomeNoCartao(nomeTitularCartao);
            _entradaDeDadosPagamentoAvulso.setDigitosDoCartao(numeroCartaoRefatorado);
            _entradaDeDadosPagamentoAvulso.setCvv(Objects.requireNonNull(editTextCvvCartao.getText()).toString());
            // Uses the association's second-copy invoice email if it is set, and the main email
            // otherwise; no copy addresses are sent.
            String emailParaNotificacao = "";
            if (!TextUtils.isEmpty(this.globals.consultarDadosAssociacao().getEmailSegundaViaFatura()))
                emailParaNotificacao = this.globals.consultarDadosAssociacao().getEmailSegundaViaFatura();
            else
                emailParaNotificacao = this.globals.consultarDadosAssociacao().getEmailPrincipal();

            String[] arrayEmailsParaCopia = new String[]{};
            ClasseAuditoria dadosAuditoria = new ClasseAuditoria();
            dadosAuditoria.setCodigoAssociacao(this.globals.consultarCodigoAssociacaoLoginUsuario());
            // The coordinates are sent as text; onClick only reaches this point when they are not
            // both 0.
            dadosAuditoria.setLatitude(String.valueOf(this.localizacao.getLatitude()));
            dadosAuditoria.setLongitude(String.valueOf(this.localizacao.getLongitude()));
            dadosAuditoria.setIPOrigem(this.enderecoIP);
            dadosAuditoria.setPlataformaOrigem(this.globals.consultarSistemaOperacional());
            dadosAuditoria.setNome(this.globals.consultarDadosUsuario().getNome());
            dadosAuditoria.setRg(this.globals.consultarDadosUsuario().getRg());
            dadosAuditoria.setCpf(this.globals.consultarDadosUsuario().getCpf());
            dadosAuditoria.setEmail(this.globals.consultarDadosUsuario().getEmail());
            dadosAuditoria.setCelular(this.globals.consultarDadosUsuario().getTelefone_celular());
            dadosAuditoria.setIdAssociado(_associado.getId_associado());
            _entradaDeDadosPagamentoAvulso.setRemetente(emailParaNotificacao);
            _entradaDeDadosPagamentoAvulso.setCopias(arrayEmailsParaCopia);
            _entradaDeDadosPagamentoAvulso.setDadosAuditoria(dadosAuditoria);
            _entradaDeDadosPagamentoAvulso.setSessaoAplicativo(this.globals.consultarEntradaSessaoAplicativo());
            // The request is serialized with Gson and passed to the repository, which answers
            // through retornoPagamentoBoletoAvulso.
            this._repositorioFinanceiro.criarTransacaoAvulsaPayments(this._gson.toJson(_entradaDeDadosPagamentoAvulso));

        } catch (Exception erro) {
            erro.printStackTrace();
        }

    }

    /**
     * Receives the payment result and dismisses the progress dialog first. If mensagemErro is set,
     * it is shown as a toast. Otherwise the JSON "Sucesso" flag picks the accepted dialog, which
     * also refreshes the financial status, or the denied dialog, which shows "RetornoErro". A
     * missing key throws and leads to the generic retry toast.
     */
    @Retorno
    public void retornoPagamentoBoletoAvulso(TransacaoAvulsaEvento evento) {
        this._progress.dismiss();
        try {
            if (evento.mensagemErro == null) {
                if (evento.retornoTransacao.get("Sucesso").getAsBoolean()) {
                    abrirDialogTransacaoAceita();
                    globals.atualizarSituacaoFinanceira(true);

                } else {
                    abrirDialogTransacaoNegada(evento.retornoTransacao.get("RetornoErro").getAsString());
                }
            } else {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Não foi possivel realizar a transação, favor tentar novamente!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Asynchronous; the address arrives as an EventoRetornoEnderecoIP through
     * retornoObterEnderecoIP, so this activity must be registered on BusProvider.
     */
    private void obterEnderecoIp() {
        _repositorioGenerico.obterEnderecoIP();
    }

    /**
     * A non-empty address is stored and starts the payment. A null or empty address ends the flow:
     * the progress dialog is dismissed and the user is asked to check the connection.
     */
    @Retorno
    public void retornoObterEnderecoIP(EventoRetornoEnderecoIP evento) {
        try {
            if (evento.retornoIP != null && !evento.retornoIP.isEmpty()) {
                this.enderecoIP = evento.retornoIP;

                this.pagarBoletoAvulso();
            } else {
                this._progress.dismiss();
                Toast.makeText(this, "Verifique sua conexão com a internet.", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            this._progress.dismiss();
        }
    }

    /**
     * On success, the dismiss button sets RESULT_OK before finishing, so the calling screen can
     * tell that the invoice was paid.
     */
    private void abrirDialogTransacaoAceita() {
        try {
            View viewInflated = this.getLayoutInflater().inflate(R.layout.transacao_aceita, null);
            PagamentoCartaoActivity.this._alert.setView(viewInflated);
            LinearLayoutCompat botaoDismiss = viewInflated.findViewById(R.id.botao_dismiss_alert);
            AlertDialog dialog = PagamentoCartaoActivity.this._alert.create();
            botaoDismiss.setOnClickListener(viewDismiss -> {
                setResult(RESULT_OK);
                finish();
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server's error text as the dialog title; dismissing closes only the dialog, so the
     * user can correct the card and try again.
     */
    private void abrirDialogTransacaoNegada(String mensagemErro) {
        try {
            View viewInflated = this.getLayoutInflater().inflate(R.layout.transacao_negada, null);
            AppCompatTextView tituloMensagemErro = viewInflated.findViewById(R.id.error_title);
            tituloMensagemErro.setText(mensagemErro);

            this._alert.setView(viewInflated);
            LinearLayoutCompat botaoDismiss = viewInflated.findViewById(R.id.botao_dismiss_alert);
            AlertDialog dialog = PagamentoCartaoActivity.this._alert.create();
            botaoDismiss.setOnClickListener(viewDismiss -> dialog.dismiss());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            BusProvider.registrar(this);
        } catch (Exception error) {
            throw new RuntimeException(error);
        }

    }

    /**
     * Checks location early, when the screen becomes visible: turning on GPS comes first, then the
     * permission request through the launcher. onClick repeats the same checks.
     */
    @Override
    protected void onStart() {
        try {
            super.onStart();
            if (!localizacao.verificarGpsAtivo()) {
                localizacao.solicitarGPS();
            } else if (!localizacao.isPermissaoDeLocalizacaoConcedida(this)) {
                localizacao.obterPermissaoDeLocalizacaoFinal(this, requestPermissionLauncher);
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Unregisters from the bus and stops GPS updates each time the screen leaves view; onResume
     * and onStart set them up again on return.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            BusProvider.desRegistrar();
            localizacao.stopGPS();
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * The pay button runs a chain in which each step ends the tap: GPS must be on, then permission
     * granted, then coordinates other than (0,0) obtained, then fields valid, and only then are
     * the terms shown. The terms notice opens the read-only terms.
     */
    @Override
    public void onClick(View view) {
        int idView = view.getId();

        if (idView == this.botaoEfetuarPagamento.getId()) {
            if (!localizacao.verificarGpsAtivo()) {
                localizacao.solicitarGPS();
            } else if (!localizacao.isPermissaoDeLocalizacaoConcedida(this)) {
                localizacao.obterPermissaoDeLocalizacaoFinal(this, requestPermissionLauncher);
            } else if (localizacao.getLatitude() == 0 && localizacao.getLongitude() == 0) {
                localizacao.solicitarLocalizacao();
                modalAlertaPadrao.mostrarModalAlertaComUmBotao("Oops..", "Não foi possível obter a localização, aguarde 30 segundos e tente novamente", "Entendi", null, true);
            } else {
                if (this.validarCampos()) {
                    this.mostrarTermos();
                }
            }
        } else if (idView == termosDialog.getId()) {
            this.mostrarTermosPagamento();
        }


    }

    /**
     * Finishes the screen and plays the slide-down exit animation, which matches the slide-up used
     * when the terms web view is opened.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}
