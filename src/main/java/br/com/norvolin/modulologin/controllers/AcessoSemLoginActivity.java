/*
 * Shows the screen for using the app without logging in: it themes the toolbar and status bar with
 * the inherited primary color and makes the toolbar's back icon act like the system back action.
 * When the tracking entry is tapped, it tints that entry's two icons and opens LoginMundo7Activity
 * with a default ConfiguracaoMundo7DTO. Each step catches its own exceptions and only prints the
 * stack trace, so a failure leaves the screen partly set up rather than closing it.
 */
package br.com.norvolin.modulologin.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulomundo7.controller.LoginMundo7Activity;
import br.com.norvolin.modulomundo7.dto.ConfiguracaoMundo7DTO;

public class AcessoSemLoginActivity extends BaseActivity {

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;

    private AppCompatImageView imgConheca;
    private AppCompatImageView chevronRastreamento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The layout must be inflated first, because capturarComponentesTela looks its views
            // up by id and configurarComponentesTela then uses the fields it fills.
            setContentView(R.layout.activity_acesso_sem_login);
            getWindow().setStatusBarColor(corPrimaria);
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            imgConheca = findViewById(R.id.imgConheca);
            chevronRastreamento = findViewById(R.id.chevronRastreamento);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {
            // The toolbar becomes the action bar before the custom title view and navigation icon
            // are set on it.
            setSupportActionBar(toolbar);
            //noinspection ConstantConditions
            txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_acesso_sem_login));
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);

            // Tapping the toolbar's back icon behaves like the system back action and closes this
            // screen.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The single View parameter is the signature Android expects for a click handler bound by name
     * from a layout.
     */
    public void acessarRastreamentoSemLogin(View view) {
        try {
            imgConheca.setColorFilter(corPrimaria);
            chevronRastreamento.setColorFilter(corSecundaria);
            ConfiguracaoMundo7DTO configuracaoMundo7DTO;
            // The DTO is built with its default values only; the receiving screen reads it from
            // the "configuracoes" extra, so that key must stay the same on both sides.
            configuracaoMundo7DTO = new ConfiguracaoMundo7DTO();

            Intent intent = new Intent(this, LoginMundo7Activity.class);
            intent.putExtra("configuracoes", configuracaoMundo7DTO);
            startActivity(intent);
            // The first argument animates the incoming screen and the second the outgoing one, so
            // the new screen slides in while this one stays still.
            overridePendingTransition(R.anim.slide_rigth, R.anim.no_animation);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
