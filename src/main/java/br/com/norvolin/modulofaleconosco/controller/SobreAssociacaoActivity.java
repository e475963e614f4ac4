/*
 * Shows the "about the association" screen: the association's logo and its description text, with
 * links that can be clicked, on a background in the primary color. onCreate inflates the layout
 * and looks up the views into fields before configuring them, since configuration reads those
 * fields. Pressing back closes the screen with a slide-down exit animation.
 */
package br.com.norvolin.modulofaleconosco.controller;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofaleconosco.R;

public class SobreAssociacaoActivity extends BaseActivity {

    private Toolbar toolbar;
    private AppCompatTextView textoTituloActivity;
    private AppCompatImageView imagemLogoAssociacao;
    private AppCompatTextView textoSobreAssociacao;
    private RelativeLayout relativeLayoutFundoImagem;
    private LinearLayoutCompat linearLayoutRootSobreAssociacao;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The status bar takes the primary color inherited from BaseActivity, like the toolbar
            // and backgrounds set later.
            this.getWindow().setStatusBarColor(this.corPrimaria);
            setContentView(R.layout.activity_sobre_associacao);

            // Must come before configurarComponentesTela: if a lookup fails, the fields stay null,
            // configuration throws, and its catch leaves the screen unconfigured.
            this.capturarComponentesTela();
            this.configurarComponentesTela();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            this.toolbar = this.findViewById(R.id.toolbar);
            this.textoTituloActivity = this.findViewById(R.id.text_title_activity);
            this.imagemLogoAssociacao = this.findViewById(R.id.imageViewLogoAssociacao);
            this.textoSobreAssociacao = this.findViewById(R.id.textoSobreAssociacao);
            this.relativeLayoutFundoImagem = this.findViewById(R.id.relativeLayoutFundoImagem);
            this.linearLayoutRootSobreAssociacao = this.findViewById(R.id.linearLayoutRootSobreAssociacao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            this.setSupportActionBar(this.toolbar);
            // The toolbar title is cleared on purpose; this screen shows no title.
            this.textoTituloActivity.setText("");

            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(SobreAssociacaoActivity.this, R.drawable.icone_minimizar));
            this.toolbar.setNavigationOnClickListener(view -> onBackPressed());
            this.toolbar.setBackgroundColor(this.corPrimaria);

            this.relativeLayoutFundoImagem.setBackgroundColor(this.corPrimaria);
            this.linearLayoutRootSobreAssociacao.setBackgroundColor(this.corPrimaria);

            final String textoAssociacao = globals.consultarDadosAssociacao().getTextoAssociacao();
            this.textoSobreAssociacao.setText(UtilsMobile.linkifyHtml(textoAssociacao, 15));
            // LinkMovementMethod is what makes the links produced by linkifyHtml respond to taps;
            // without it they display but do nothing.
            this.textoSobreAssociacao.setMovementMethod(LinkMovementMethod.getInstance());

            this.carregarLogoAssociacao();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carregarLogoAssociacao() {
        try {
            final Bitmap bitmapLogoAssociacao = globals.consultarImagemLogo();
            this.imagemLogoAssociacao.setImageBitmap(bitmapLogoAssociacao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            // finish() followed by overridePendingTransition makes the exit use slide_down for the
            // closing screen and no animation for the one revealed.
            this.finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
