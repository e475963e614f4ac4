/*
 * Shows one invoice, a ClasseBoleto read from the "fatura" extra, and offers five actions on it:
 * view the PDF, copy the barcode line, copy the Pix code, send it by email, or pay by credit card.
 * exibirFatura fills the fields and hides the fine/interest row, the Pix button and the card
 * button when they don't apply. onClick dispatches by view id. The email flow keeps bindingEmail
 * and dialogEmail in fields because the reply arrives later in retornoEnviarPorEmail, which works
 * on that same dialog. A successful card payment closes this screen and passes RESULT_OK back to
 * the caller.
 */
package br.com.norvolin.modulofinanceiro.controller.fatura;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.controller.pagamentoavulso.PagamentoCartaoActivity;
import br.com.norvolin.modulofinanceiro.databinding.ActivitySegundaViaDetalhesBinding;
import br.com.norvolin.modulofinanceiro.databinding.DialogCopiarCodigoDeBarrasBinding;
import br.com.norvolin.modulofinanceiro.databinding.DialogEnviarFaturaPorEmailBinding;
import br.com.norvolin.modulofinanceiro.databinding.DialogPixBinding;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaEnvioFaturaEmail;
import br.com.norvolin.modulofinanceiro.repositorio.RepositorioFinanceiro;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.EnviarFaturaEmailEvento;
import br.com.norvolin.modulofinanceiro.util.UtilsLib;

import com.google.gson.Gson;

public class DetalhesFaturaActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code used to recognise the card-payment screen's result in onActivityResult.
     */
    private static final int PAGAMENTO_CARTAO = 5;
    private ActivitySegundaViaDetalhesBinding binding;
    private DialogEnviarFaturaPorEmailBinding bindingEmail;
    private AlertDialog dialogEmail;
    private RepositorioFinanceiro repositorioFinanceiro;
    private ClasseBoleto fatura;
    private final Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Exceptions here are printed, not rethrown, so the activity stays open even if setup
        // stops partway.
        try {
            super.onCreate(savedInstanceState);
            binding = ActivitySegundaViaDetalhesBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);

            repositorioFinanceiro = new RepositorioFinanceiro(this);
            // The invoice arrives as a Serializable extra. Later it is passed on as Gson JSON to
            // the PDF screen and as the object itself to the card screen.
            fatura = (ClasseBoleto) getIntent().getSerializableExtra("fatura");

            configurarToolbar();
            exibirFatura();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity with BusProvider each time it resumes. retornoEnviarPorEmail
        // carries the @Retorno mark and handles the email reply.
        BusProvider.registrar(this);
    }

    private void configurarToolbar() {
        Toolbar toolbar = (Toolbar) binding.toolbarSegundaVia;
        setSupportActionBar(toolbar);
        ((AppCompatTextView) findViewById(R.id.text_title_activity)).setText("Fatura");
        findViewById(R.id.botaoCustomizavelToolbarSimples).setVisibility(View.GONE);
        toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setBackgroundColor(corPrimaria);
    }

    private void exibirFatura() {
        binding.txtValor.setText(UtilsMobileKotlin.Companion.configurarParaMoeda(fatura.getValor()));
        binding.txtDataVencimento.setText(UtilsLib.formatarData(fatura.getData_vencimento()));
        binding.txtPlacas.setText(fatura.getPlacas());
        binding.txtStatus.setText(fatura.getDescricao_situacao());

        // Fine and interest arrive as strings, and valor turns empty or bad ones into 0. For
        // example, "2.50" plus "" gives 2.5 and the row is shown, while two empty values give 0
        // and the row is hidden.
        double multaMora = valor(fatura.getValor_total_multa()) + valor(fatura.getValor_total_mora());
        if (multaMora > 0) {
            binding.txtValorMultaMora.setText(UtilsMobileKotlin.Companion.configurarParaMoeda(String.valueOf(multaMora)));
        } else {
            binding.linearValorMultaMora.setVisibility(View.GONE);
        }

        // The Pix button stays only when a non-empty copy-and-paste code exists. copiarPix relies
        // on this because it reads getPix() without a null check.
        if (fatura.getPix() == null || TextUtils.isEmpty(fatura.getPix().getCopia_cola())) {
            binding.constraintBotaoPix.setVisibility(View.GONE);
        }

        // Card payment needs both the association's separate-payment option and a status text
        // containing "ABERTO". "EM ABERTO" passes; a null or any other status hides the button.
        boolean emAberto = fatura.getDescricao_situacao() != null && fatura.getDescricao_situacao().contains("ABERTO");
        if (!globals.consultarDadosAssociacao().isUtilizaPagamentoAvulso() || !emAberto) {
            binding.constraintBotaoCartaoDeCredito.setVisibility(View.GONE);
        }

        // All five buttons share this activity as their listener, and onClick tells them apart by
        // view id. Buttons hidden above are GONE and receive no clicks.
        for (View botao : new View[]{binding.constraintBotaoVisualizarPDF, binding.constraintBotaoCopiarCodigoDeBarras,
                binding.constraintBotaoPix, binding.constraintBotaoEnviarPorEmail, binding.constraintBotaoCartaoDeCredito}) {
            botao.setOnClickListener(this);
        }
        for (AppCompatImageView icone : new AppCompatImageView[]{binding.imageIconeVisualizarPDF, binding.imageIconeCopiarCodigoDeBarras,
                binding.imageIconePix, binding.imageIconeEnviarPorEmail, binding.imageIconeCartaoDeCredito}) {
            icone.setColorFilter(corPrimaria);
        }
    }

    /**
     * Parses a money string into a double. Null, empty or unparsable text returns 0 instead of
     * throwing, so exibirFatura keeps going.
     */
    private static double valor(String texto) {
        try {
            return TextUtils.isEmpty(texto) ? 0 : Double.parseDouble(texto);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == binding.constraintBotaoVisualizarPDF.getId()) {
                Intent intent = new Intent(this, WebViewSegundaVia.class);
                // WebViewSegundaVia receives the invoice as a JSON string, unlike the card screen,
                // which receives the Serializable object.
                intent.putExtra("fatura", gson.toJson(fatura));
                startActivity(intent);
                // The new screen slides up while this one stays still (no_animation).
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            } else if (id == binding.constraintBotaoCopiarCodigoDeBarras.getId()) {
                copiarCodigoDeBarras();
            } else if (id == binding.constraintBotaoPix.getId()) {
                copiarPix();
            } else if (id == binding.constraintBotaoEnviarPorEmail.getId()) {
                abrirDialogEnviarPorEmail();
            } else if (id == binding.constraintBotaoCartaoDeCredito.getId()) {
                Intent intent = new Intent(this, PagamentoCartaoActivity.class);
                intent.putExtra("fatura", fatura);
                // Started for a result so that onActivityResult can close this screen after a
                // payment.
                startActivityForResult(intent, PAGAMENTO_CARTAO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the text on the system clipboard as plain text under the given label. Both copy actions
     * go through here before they show their dialog.
     */
    private void copiar(String rotulo, String texto) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(rotulo, texto));
    }

    private void copiarCodigoDeBarras() {
        copiar("Código de barras", fatura.getLinha_digitavel());
        DialogCopiarCodigoDeBarrasBinding dialogBinding = DialogCopiarCodigoDeBarrasBinding.inflate(getLayoutInflater());
        dialogBinding.textViewCodigoDeBarras.setText(fatura.getLinha_digitavel());
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).setView(dialogBinding.getRoot()).create();
        // mutate() gives this button its own drawable, so the corPrimaria tint does not spread to
        // other views that share the same background.
        dialogBinding.botaoFecharDialogCodigoCopiado.getBackground().mutate().setTint(corPrimaria);
        dialogBinding.botaoFecharDialogCodigoCopiado.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void copiarPix() {
        copiar("Pix", fatura.getPix().getCopia_cola());
        DialogPixBinding dialogBinding = DialogPixBinding.inflate(getLayoutInflater());
        dialogBinding.textViewCodigoPix.setText(fatura.getPix().getCopia_cola());
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).setView(dialogBinding.getRoot()).create();
        dialogBinding.botaoFecharDialogPix.getBackground().mutate().setTint(corPrimaria);
        dialogBinding.botaoFecharDialogPix.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void abrirDialogEnviarPorEmail() {
        // A fresh binding and dialog are built on each open. The fields then point at the latest
        // ones, which enviarPorEmail and retornoEnviarPorEmail use.
        bindingEmail = DialogEnviarFaturaPorEmailBinding.inflate(getLayoutInflater());
        bindingEmail.editTextCampoEmail.setText(globals.consultarDadosUsuario().getEmail());
        bindingEmail.textViewMensagemErro.setVisibility(View.GONE);
        bindingEmail.botaoEnviarPorEmail.getBackground().mutate().setTint(corPrimaria);
        dialogEmail = new AlertDialog.Builder(this, R.style.CustomAlertDialog).setView(bindingEmail.getRoot()).create();
        bindingEmail.botaoEnviarPorEmail.setOnClickListener(v -> enviarPorEmail());
        dialogEmail.show();
    }

    private void enviarPorEmail() {
        String email = bindingEmail.editTextCampoEmail.getText() == null ? "" : bindingEmail.editTextCampoEmail.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mostrarErroEmail("Informe um e-mail válido.");
            return;
        }
        // The request carries the credentials, association code, invoice id, typed address and app
        // session, and goes to the repository as JSON.
        ClasseEntradaEnvioFaturaEmail entrada = new ClasseEntradaEnvioFaturaEmail();
        entrada.setLogin(globals.consultarLogin());
        entrada.setSenha(globals.consultarSenha());
        entrada.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
        entrada.setIdBoleto(fatura.getId_objeto());
        entrada.setEmail(email);
        entrada.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
        // The button stays disabled until retornoEnviarPorEmail enables it again, so extra taps
        // cannot send a second request while one is pending.
        bindingEmail.botaoEnviarPorEmail.setEnabled(false);
        repositorioFinanceiro.enviarFaturaPorEmail(gson.toJson(entrada));
    }

    private void mostrarErroEmail(String mensagem) {
        bindingEmail.textViewMensagemErro.setText(mensagem);
        bindingEmail.textViewMensagemErro.setVisibility(View.VISIBLE);
    }

    @Retorno
    public void retornoEnviarPorEmail(EnviarFaturaEmailEvento evento) {
        try {
            // The button is re-enabled first, whatever the outcome, so the user can retry after an
            // error.
            bindingEmail.botaoEnviarPorEmail.setEnabled(true);
            // There are three outcomes: an error message set on the event; Sucesso true, which
            // closes the dialog and toasts the address from the field; or Sucesso false, whose
            // RetornoErro text is shown inside the dialog.
            if (evento.mensagemErro != null) {
                mostrarErroEmail(evento.mensagemErro);
            } else if (evento.retornoEnvioEmail.get("Sucesso").getAsBoolean()) {
                dialogEmail.dismiss();
                Toast.makeText(this, "Fatura enviada para " + bindingEmail.editTextCampoEmail.getText(), Toast.LENGTH_LONG).show();
            } else {
                mostrarErroEmail(evento.retornoEnvioEmail.get("RetornoErro").getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the card-payment request with RESULT_OK. It passes RESULT_OK on to
        // whichever screen opened this one and then closes.
        if (requestCode == PAGAMENTO_CARTAO && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
