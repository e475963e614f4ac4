/*
 * Shows a screen of up to three assistance phone numbers, a WhatsApp button and a footer button,
 * all tinted with the base activity's primary color. onCreate inflates the binding, makes it the
 * content view, starts logging with this activity and records the access, then calls
 * configurarLayout. configurarLayout reads the association data from globals to fill the texts,
 * hide rows whose number is blank, and register this activity as click listener. onClick maps the
 * tapped view's id back to the matching association field and passes the number to UtilsMobile to
 * prompt a call or open WhatsApp. Each step only prints the stack trace on failure, so an error
 * can leave the screen partly configured instead of closing it.
 */
package br.com.norvolin.moduloassistencia.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.sessao.ControladorLogs;
import br.com.norvolin.genericos.sessao.UrlSessao;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistencia24hprovisorio.R;
import br.com.norvolin.moduloassistencia24hprovisorio.databinding.ActivityAssistenciaPadraoBinding;

import java.util.Objects;

/**
 * Acts as its own click listener; the buttons of blank phone rows never receive it, so taps reach
 * onClick only from rows that have data, the WhatsApp button when a number exists, and the footer.
 */
public class AssistenciaPadraoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before configurarLayout and onClick read it; if inflation throws, it
     * stays null and those methods fail inside their own try blocks.
     */
    private ActivityAssistenciaPadraoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The binding must exist before configurarLayout, which reaches every view through it.
            binding = ActivityAssistenciaPadraoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // corPrimaria comes from BaseActivity and is reused below for the toolbar, buttons and
            // footer so the whole screen shares one color.
            getWindow().setStatusBarColor(this.corPrimaria);

            ControladorLogs.Companion.inicializar(
                    this
            );
            ControladorLogs.Companion.gravarAcesso(
                    UrlSessao.AssistenciaPadrao
            );

            configurarLayout();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
            // Applied after finish so the closing screen slides down instead of playing the
            // default exit animation.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLayout(){
        try{

            // The toolbar and its title are not fields of the binding, so they are found by id on
            // the activity's content.
            final Toolbar toolbar = findViewById(R.id.toolbar_modal);
            setSupportActionBar(toolbar);

            // Set Texto título Activity
            AppCompatTextView textoTituloActivity = findViewById(R.id.text_title_activity_modal);
            textoTituloActivity.setText("Telefones Úteis");
            textoTituloActivity.setText("Telefones úteis");

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            // Routing the navigation button through onBackPressed gives it the same finish and
            // slide-down exit as the system back action.
            toolbar.setNavigationOnClickListener((View v) -> {
                onBackPressed();
            });

            findViewById(R.id.linearToolbarModal).setBackgroundColor(super.corPrimaria);
            toolbar.setBackgroundColor(super.corPrimaria);

            // mutate() gives each background its own drawable state, so tinting one button does
            // not recolor other views that share the same drawable.
            binding.linearLayoutPrimeiroBotaoLigar.getBackground().mutate().setTint(super.corPrimaria);
            binding.linearLayoutSegundoBotaoLigar.getBackground().mutate().setTint(super.corPrimaria);
            binding.linearLayoutTerceiroBotaoLigar.getBackground().mutate().setTint(super.corPrimaria);
            binding.linearLayoutBotaoWhatsApp.getBackground().mutate().setTint(super.corPrimaria);
            binding.linearLayoutRodapeAssistencia.setBackgroundColor(super.corPrimaria);

            // The footer is always clickable, whatever the association data holds.
            binding.linearLayoutRodapeAssistencia.setOnClickListener(this);

            // Separate try: if the WhatsApp module is absent, requireNonNull throws and only this
            // label is skipped, while the phone rows below are still configured.
            try {
                binding.textoWhatsapp.setText(Objects.requireNonNull(globals.consultarModulosApp().getModulosPadroes().getMODULO_WHATSAPP()).getDescricaoApp());
            } catch (Exception ex){
                ex.printStackTrace();
            }

            binding.textoTituloAssistenciaPadrao.setText(getResources().getString(R.string.TEXTO_TITULO_ASSISTENCIA_PADRAO));
            binding.textoMensagemAssistenciaPadrao.setText(getResources().getString(R.string.TEXTO_SERVICOS_ASSISTENCIA_PADRAO));

            // Objects.toString turns null into "" and trim makes whitespace count as blank; for
            // example "  " hides the first row, and its button never gets a listener.
            if (!TextUtils.isEmpty(Objects.toString(globals.consultarDadosAssociacao().getTelefoneAssistencia(), "").trim())) {
                binding.textoPrimeiroTelefoneAssistencia.setText(globals.consultarDadosAssociacao().getTelefoneAssistencia());
                binding.linearLayoutPrimeiroBotaoLigar.setOnClickListener(this);
                binding.constraintPrimeiroCampoTelefone.setVisibility(View.VISIBLE);
            } else  {
                binding.constraintPrimeiroCampoTelefone.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(Objects.toString(globals.consultarDadosAssociacao().getTelefoneAssistencia2(), "").trim())) {
                binding.textoSegundoTelefoneAssistencia.setText(globals.consultarDadosAssociacao().getTelefoneAssistencia2());
                binding.linearLayoutSegundoBotaoLigar.setOnClickListener(this);
                binding.constraintSegundoCampoTelefone.setVisibility(View.VISIBLE);
            } else  {
                binding.constraintSegundoCampoTelefone.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(Objects.toString(globals.consultarDadosAssociacao().getTelefoneAssistencia3(), "").trim())) {
                binding.textoTerceiroTelefoneAssistencia.setText(globals.consultarDadosAssociacao().getTelefoneAssistencia3());
                binding.linearLayoutTerceiroBotaoLigar.setOnClickListener(this);
                binding.constraintTerceiroCampoTelefone.setVisibility(View.VISIBLE);
            } else  {
                binding.constraintTerceiroCampoTelefone.setVisibility(View.GONE);
            }

            // Unlike the phone rows, the WhatsApp button itself is hidden when blank; its label
            // comes from the module description above, not from this number.
            if (!TextUtils.isEmpty(Objects.toString(globals.consultarDadosAssociacao().getWhatsAppAssistencia(), "").trim())) {
                binding.linearLayoutBotaoWhatsApp.setOnClickListener(this);
            } else {
                binding.linearLayoutBotaoWhatsApp.setVisibility(View.GONE);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v){
        try {
            // Each branch re-reads the number from globals at click time, so it uses the current
            // association data rather than the text shown on screen.
            int id = v.getId();
            if(id == binding.linearLayoutPrimeiroBotaoLigar.getId()) UtilsMobile.mostrarAlertaFazerLigacao(globals.consultarDadosAssociacao().getTelefoneAssistencia(), this);
            if(id == binding.linearLayoutSegundoBotaoLigar.getId()) UtilsMobile.mostrarAlertaFazerLigacao(globals.consultarDadosAssociacao().getTelefoneAssistencia2(), this);
            if(id == binding.linearLayoutTerceiroBotaoLigar.getId()) UtilsMobile.mostrarAlertaFazerLigacao(globals.consultarDadosAssociacao().getTelefoneAssistencia3(), this);
            if(id == binding.linearLayoutBotaoWhatsApp.getId()) UtilsMobile.abrirWhatsApp(globals.consultarDadosAssociacao().getWhatsAppAssistencia(), this);
            // The footer passes a fixed number to the same call prompt, independent of the
            // association data.
            if(id == binding.linearLayoutRodapeAssistencia.getId()) UtilsMobile.mostrarAlertaFazerLigacao("193", this);

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
