/*
 * Shows the association's contact options for this module: up to three phone numbers, a WhatsApp
 * button and a fixed emergency number. configurarLayout reads the values from
 * globals.consultarDadosAssociacao() and shows each row only when its value is non-empty. It
 * attaches this activity as click listener only to the rows it shows. onClick maps the tapped view
 * either to a call prompt through UtilsMobile.mostrarAlertaFazerLigacao or to
 * UtilsMobile.abrirWhatsApp.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.databinding.ActivityFurtoRouboPadraoBinding;

public class FurtoRouboPadraoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFurtoRouboPadraoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityFurtoRouboPadraoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            setSupportActionBar(toolbar);
            AppCompatTextView textoTitulo = findViewById(R.id.text_title_activity_modal);
            // Uses the minimize icon; navigation simply runs onBackPressed.
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            Modulo moduloFurtoRoubo = globals.consultarModulosApp().getModulosPadroes().getMODULO_FURTO_ROUBO();
            // The title is the module's getDescricaoApp when the module exists, otherwise the
            // fixed "Telefones úteis" text.
            textoTitulo.setText(moduloFurtoRoubo != null ? moduloFurtoRoubo.getDescricaoApp() : "Telefones \u00fateis");
            toolbar.setBackgroundColor(corPrimaria);

            // mutate comes before setTint so each button gets its own tinted drawable instead of
            // recoloring one that is shared.
            binding.linearLayoutPrimeiroBotaoLigarFurtoRoubo.getBackground().mutate().setTint(corPrimaria);
            binding.linearLayoutSegundoBotaoLigarFurtoRoubo.getBackground().mutate().setTint(corPrimaria);
            binding.linearLayoutTerceiroBotaoLigarFurtoRoubo.getBackground().mutate().setTint(corPrimaria);
            binding.linearLayoutBotaoWhatsApp.getBackground().mutate().setTint(corPrimaria);
            binding.textoTituloFurtoRouboPadrao.setText(getResources().getString(R.string.TEXTO_TITULO_FURTO_ROUBO_PADRAO));
            binding.textoMensagemFurtoRouboPadrao.setText(getResources().getString(R.string.TEXTO_SERVICOS_FURTO_ROUBO_PADRAO));

            // The emergency text is always clickable, unlike the rows below, which depend on
            // configured values.
            binding.textoEmergenciaFurtoRouboPadrao.setOnClickListener(this);
            binding.textoEmergenciaFurtoRouboPadrao.setBackgroundColor(corPrimaria);

            // TextUtils.isEmpty treats null and "" alike, so an unset number hides the whole row
            // and leaves it without a listener.
            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo())) {
                binding.linearLayoutPrimeiroBotaoLigarFurtoRoubo.setOnClickListener(this);
                binding.textoPrimeiroTelefoneFurtoRoubo.setText(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo());
            } else {
                binding.constraintPrimeiroTelefoneFurtoRoubo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo2())) {
                binding.linearLayoutSegundoBotaoLigarFurtoRoubo.setOnClickListener(this);
                binding.textoSegundoTelefoneFurtoRoubo.setText(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo2());
            } else {
                binding.constraintSegundoTelefoneFurtoRoubo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo3())) {
                binding.linearLayoutTerceiroBotaoLigarFurtoRoubo.setOnClickListener(this);
                binding.textoTerceiroTelefoneFurtoRoubo.setText(globals.consultarDadosAssociacao().getTelefoneFurtoRoubo3());
            } else {
                binding.constraintTerceiroTelefoneFurtoRoubo.setVisibility(View.GONE);
            }

            // The WhatsApp button stays visible and gets a listener only when a WhatsApp value is
            // set.
            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getWhatsAppFurtoRoubo())) {
                binding.linearLayoutBotaoWhatsApp.setOnClickListener(this);
            } else {
                binding.linearLayoutBotaoWhatsApp.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == binding.linearLayoutPrimeiroBotaoLigarFurtoRoubo.getId()) {
                // Dials the text shown in the row, which configurarLayout set from the same
                // globals value.
                UtilsMobile.mostrarAlertaFazerLigacao(binding.textoPrimeiroTelefoneFurtoRoubo.getText().toString(), this);
            } else if (view.getId() == binding.linearLayoutSegundoBotaoLigarFurtoRoubo.getId()) {
                UtilsMobile.mostrarAlertaFazerLigacao(binding.textoSegundoTelefoneFurtoRoubo.getText().toString(), this);
            } else if (view.getId() == binding.linearLayoutTerceiroBotaoLigarFurtoRoubo.getId()) {
                UtilsMobile.mostrarAlertaFazerLigacao(binding.textoTerceiroTelefoneFurtoRoubo.getText().toString(), this);
            } else if (view.getId() == binding.textoEmergenciaFurtoRouboPadrao.getId()) {
                // A fixed number that is not read from globals.
                UtilsMobile.mostrarAlertaFazerLigacao("190", this);
            } else if (view.getId() == binding.linearLayoutBotaoWhatsApp.getId()) {
                // The WhatsApp value is read again from globals at click time rather than taken
                // from a view.
                UtilsMobile.abrirWhatsApp(globals.consultarDadosAssociacao().getWhatsAppFurtoRoubo(), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
