/*
 * Shows the theft or robbery report received under the "FurtoRoubo" extra and lets the user
 * confirm it. The confirm button opens a terms dialog, and sending goes ahead only when the
 * acceptance switch is on. Sending adds the device token, association code and the typed
 * observation to the report. It then wraps the report in a ClasseEntradaFurtoRouboDTO with the
 * copy and sender e-mails and the app session, serializes it with Gson and hands the JSON to
 * FurtoERouboRepositorio while a progress view is shown. The reply arrives as a FurtoRouboEvento
 * in retornoRepositorio, which is reached only while the activity is registered on BusProvider
 * between onResume and onStop. A success, or an error that mentions "email", ends in a dialog that
 * returns result code 1 and finishes.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.databinding.ActivityConfirmacaoFurtoRouboBinding;
import br.com.norvolin.modulofurtoroubo.dto.ClasseEntradaFurtoRouboDTO;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;
import br.com.norvolin.modulofurtoroubo.repositorio.FurtoERouboRepositorio;
import br.com.norvolin.modulofurtoroubo.repositorio.evento.FurtoRouboEvento;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

public class ConfirmacaoFurtoRouboActivity extends BaseActivity implements View.OnClickListener {

    private ActivityConfirmacaoFurtoRouboBinding binding;

    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    /**
     * Sends the serialized report; the reply is delivered to retornoRepositorio through the bus.
     */
    private FurtoERouboRepositorio _furtoRouboRepositorio;
    /**
     * Filled from the intent extra in onCreate and completed in enviarAvisoFurtoRoubo before it is
     * sent.
     */
    private ClasseFurtoRoubo _furtoRoubo;
    private ClasseAssociacao _associacao;
    /**
     * Created once and reused, so each abrirAlertaPPA call replaces its view before creating a new
     * dialog.
     */
    private AlertDialog.Builder _alert;
    private Gson _gson;

    /**
     * The binding is inflated and set as content before configurarLayout runs, because
     * configurarLayout reads views through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.binding = ActivityConfirmacaoFurtoRouboBinding.inflate(this.getLayoutInflater());
            setContentView(this.binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            this._furtoRouboRepositorio = new FurtoERouboRepositorio(this);
            this._gson = new Gson();
            this._alert = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            this._associacao = globals.consultarDadosAssociacao();

            // Without the extra, _furtoRoubo stays null, and configurarLayout's first getter call
            // throws inside its own try; the screen is left blank and the confirm button gets no
            // listener.
            if (getIntent().hasExtra("FurtoRoubo")) {
                this._furtoRoubo = (ClasseFurtoRoubo) getIntent().getSerializableExtra("FurtoRoubo");
            }

            this.configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            this.toolbar = findViewById(R.id.collapse_toolbar);
            this.collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);

            setSupportActionBar(toolbar);
            this.collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_confirmacao_furto_roubo));
            this.collapsingToolbarLayout.setBackgroundColor(this.corPrimaria);

            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // The back arrow behaves like the system back, so no result is set.
            this.toolbar.setNavigationOnClickListener(view -> {
                onBackPressed();
            });
            this.toolbar.setBackgroundColor(this.corPrimaria);

            this.collapsingToolbarLayout.setBackgroundColor(this.corPrimaria);

            // Tinge os ícones com a cor primária
            this.binding.imagemUsuarioAvatarConfirmacao.getDrawable().mutate().setTint(this.corPrimaria);
            this.binding.imagemVeiculoConfirmacao.getDrawable().mutate().setTint(this.corPrimaria);
            this.binding.imagemPonteiroLocalConfirmacao.getDrawable().mutate().setTint(this.corPrimaria);

            // Preencher os dados na tela
            this.binding.textoNomeAssociadoConfirmacao.setText(_furtoRoubo.getNomeAssociado());
            this.binding.textoPlacaConfirmacao.setText(_furtoRoubo.getPlacaVeiculoAssociado());
            this.binding.textoTelefoneConfirmacao.setText(_furtoRoubo.getTelefoneAssociado());
            this.binding.textoEnderecoConfirmacao.setText(_furtoRoubo.getLocalizacao());
            this.binding.textoModeloFurtoRouboConfirmacao.setText(_furtoRoubo.getModeloVeiculo());

            //Botão
            this.binding.botaoConfirmarFurtoRoubo.getBackground().mutate().setTint(this.corPrimaria);
            // This activity is the click listener; onClick tells the views apart by id.
            this.binding.botaoConfirmarFurtoRoubo.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the terms-acceptance dialog; only its accept button, with the switch on,
     * leads to enviarAvisoFurtoRoubo.
     */
    private void abrirAlertaPPA() {
        try {
            View viewDialog = this.getLayoutInflater().inflate(R.layout.activity_aceite_ppa, null);
            _alert.setView(viewDialog);

            SwitchCompat switchAceite = (SwitchCompat) viewDialog.findViewById(R.id.switchAceite);
            AppCompatButton botaoCancelarTermos = (AppCompatButton) viewDialog.findViewById(R.id.botaoCancelarTermos);
            AppCompatButton botaoAceitarTermos = (AppCompatButton) viewDialog.findViewById(R.id.botaoAceitarTermos);
            AppCompatTextView txtTermoDeUso = (AppCompatTextView) viewDialog.findViewById(R.id.txtTermoDeUso);
            LinearLayoutCompat linearLayoutTitulo = (LinearLayoutCompat) viewDialog.findViewById(R.id.linearLayoutTitulo);
            AppCompatTextView textoTituloModal = findViewById(R.id.text_title_activity_modal);
            AppCompatTextView txtRegulamentoInterno = (AppCompatTextView) viewDialog.findViewById(R.id.txtRegulamentoInterno);

            txtTermoDeUso.setText(this.getResources().getString(R.string.MENSAGEM_REGULAMENTO_FURTO_ROUBO));
            linearLayoutTitulo.getBackground().mutate().setTint(this.corPrimaria);
            // Opens the terms or regulation page; if starting it fails, the user sees a short
            // toast instead.
            txtRegulamentoInterno.setOnClickListener(v -> {
                try {
                    startActivity(new Intent(ConfirmacaoFurtoRouboActivity.this, WebViewTermoRegulamento.class));
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getBaseContext(), "Alerta: Link do Termo de Uso / Regulamento com formato incorreto.", Toast.LENGTH_SHORT).show();
                }
            });

            // The tint only signals whether accepting is possible; the accept button checks the
            // switch again on its own.
            switchAceite.setOnClickListener(v -> {
                try {
                    if (((SwitchCompat) v).isChecked()) {
                        botaoAceitarTermos.getBackground().mutate().setTint(this.corPrimaria);
                    } else {
                        botaoAceitarTermos.getBackground().mutate()
                                .setTint(this.getResources().getColor(R.color.cor_cinza_baixo, this.getTheme()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // The dialog is created before the cancel and accept listeners are set because both
            // lambdas capture it.
            final AlertDialog dialogPPA = _alert.create();

            botaoCancelarTermos.setOnClickListener(v -> {
                dialogPPA.dismiss();
            });

            // If the switch is off, the dialog stays open and the user sees a toast.
            botaoAceitarTermos.setOnClickListener(v -> {
                try {
                    if (switchAceite.isChecked()) {
                        // The dialog is dismissed first so the progress view shown by the send is
                        // not hidden behind it.
                        dialogPPA.dismiss();
                        enviarAvisoFurtoRoubo();
                    } else {
                        Toast.makeText(getBaseContext(), "Para continuar é necessário concordar com os termos de uso.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            dialogPPA.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Completes the report with device and session data, then sends it as JSON; the progress view
     * stays up until retornoRepositorio hides it.
     */
    private void enviarAvisoFurtoRoubo() {
        try {
            //Preenche dados ausentes
            _furtoRoubo.setToken(this.globals.consultarDeviceToken());
            _furtoRoubo.setCodigoAssociacao(this.globals.consultarCodigoAssociacaoLoginUsuario());
            // A null editor text becomes an empty observation rather than null in the JSON.
            _furtoRoubo.setObservacao(this.binding.textoObservacaoConfirmacao.getText() != null
                    ? this.binding.textoObservacaoConfirmacao.getText().toString()
                    : "");

            // Lista de copias de emails a serem notificados
            String[] copiasEmails = {this.globals.consultarDadosAssociacao().getEmailFurtoRoubo()};

            // Remetente do email
            String emailRemetente = !TextUtils.isEmpty(this.globals.consultarDadosAssociacao().getEmailFurtoRoubo())
                    ? this.globals.consultarDadosAssociacao().getEmailFurtoRoubo()
                    : this.globals.consultarDadosAssociacao().getEmailPrincipal();

            // Entrada no servico
            ClasseEntradaFurtoRouboDTO entrada = new ClasseEntradaFurtoRouboDTO();
            entrada.setFurtoRoubo(_furtoRoubo);
            entrada.setCopias(copiasEmails);
            entrada.setRemetente(emailRemetente);
            entrada.setSessaoAplicativo(this.globals.consultarEntradaSessaoAplicativo());

            this._furtoRouboRepositorio.enviarAvisoFurtoRoubo(this._gson.toJson(entrada));
            // The progress view is shown after the request is handed off, and retornoRepositorio
            // hides it in every outcome.
            mostrarProgress(R.id.progressViewPadrao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the progress first, then branches on the reply. No mensagemErro plus "Sucesso" true
     * shows the success dialog. "Sucesso" false with a "RetornoErro" containing "email" shows an
     * Atenção dialog, which also closes the screen. Any other non-empty text is only toasted.
     * Example: RetornoErro "Placa inválida" gives a long toast, and the user stays on the screen.
     * A missing key or non-JSON value throws and falls to the generic retry toast.
     */
    @Retorno
    public void retornoRepositorio(FurtoRouboEvento event) {
        esconderProgress(R.id.progressViewPadrao);

        try {
            if (event.mensagemErro == null) {
                if (event.retornoFurtoRoubo.get("Sucesso").getAsBoolean()) {
                    alertaFinalizacao("Aviso de furto e roubo enviado com sucesso!", "Sucesso");
                } else {
                    String mensagem = event.retornoFurtoRoubo.get("RetornoErro").getAsString();
                    if (!mensagem.isEmpty()) {
                        if (mensagem.contains("email")) {
                            alertaFinalizacao(mensagem, "Atenção");
                        } else {
                            Toast.makeText(this, mensagem, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, event.mensagemErro, Toast.LENGTH_LONG).show();
                    }

                }
            } else {
                Toast.makeText(this, event.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Não foi possivel enviar o aviso de furto e roubo, favor tentar novamente!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The dialog cannot be cancelled, so "Entendi" is the only way out: it closes the keyboard and
     * returns result code 1 with an empty intent before finishing.
     */
    public void alertaFinalizacao(String mensagem, String titulo) {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(ConfirmacaoFurtoRouboActivity.this, R.style.CustomAlertDialog);
            alert.setTitle(titulo)
                    .setMessage(mensagem)
                    .setCancelable(false)
                    .setPositiveButton("Entendi", (dialog, which) -> {
                        try {
                            fecharTeclado();
                            Intent intent = new Intent();
                            setResult(1, intent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).create().show();
        } catch (Exception e) {
            // A failure to build the dialog leaves the activity open and shows the exception text
            // in a toast.
            Toast.makeText(this, "Erro ao montar alerta " + e, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the confirm button is wired to this listener here; other ids do nothing.
            if (view.getId() == this.binding.botaoConfirmarFurtoRoubo.getId()) {
                abrirAlertaPPA();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration starts in onResume so replies reach retornoRepositorio only while the
        // screen is in the foreground.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onResume; a reply that arrives after onStop is not
        // delivered here, and the progress view then stays visible.
        BusProvider.desRegistrar();
    }

}
