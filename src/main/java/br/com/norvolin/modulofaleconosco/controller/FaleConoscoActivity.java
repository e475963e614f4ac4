/*
 * Builds a contact menu screen from view binding and module data held in `globals`. `onCreate`
 * inflates the binding and sets it as content, then looks up the five label views, then runs
 * `configurarLayout`. `configurarLayout` fills labels with module descriptions (or fixed
 * fallbacks), tints icons with the inherited `corPrimaria` and `corSecundaria`, and makes this
 * activity the click listener of six rows. It also hides the rows whose module or contact data is
 * missing. `onClick` dispatches by view id to another activity, a WhatsApp URL or a confirmation
 * dialog for an external link. Every method body catches and prints exceptions instead of
 * propagating them.
 */
package br.com.norvolin.modulofaleconosco.controller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.modulofaleconosco.R;
import br.com.norvolin.modulofaleconosco.databinding.ActivityFaleConoscoBinding;

public class FaleConoscoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These five labels are found with `findViewById` in `capturarComponentesTela`, not through
     * `binding`, so they stay null until that method runs.
     */
    private AppCompatTextView textoFacebook;
    private AppCompatTextView textoInstagram;
    private AppCompatTextView textoOndeEstamos;
    private AppCompatTextView textoOuvidoria;
    private AppCompatTextView textoWhatsapp;

    /**
     * Set in `onCreate` before `setContentView`; `configurarLayout` and `onClick` both read views
     * and ids from it.
     */
    private ActivityFaleConoscoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The binding must be inflated before `setContentView`, because its root is the view
            // that becomes the screen's content.
            binding = ActivityFaleConoscoBinding.inflate(getLayoutInflater());

            getWindow().setStatusBarColor(corPrimaria);

            setContentView(binding.getRoot());
            // Order matters: `configurarLayout` calls `setText` on the fields set here, so running
            // it first would throw, the catch would swallow it, and all later tinting, listeners
            // and hiding would be skipped.
            capturarComponentesTela();
            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            textoOuvidoria = findViewById(R.id.textoOuvidoria);
            textoOndeEstamos = findViewById(R.id.textoOndeEstamos);
            textoWhatsapp = findViewById(R.id.textoWhatsapp);
            textoInstagram = findViewById(R.id.textoInstagram);
            textoFacebook = findViewById(R.id.textoFacebook);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {

            // Toolbar, its container and the title label come from the shared modal toolbar layout
            // ids, looked up by id rather than through the binding.
            Toolbar toolbar_modal = findViewById(R.id.toolbar_modal);
            LinearLayoutCompat linearToolbarModal = findViewById(R.id.linearToolbarModal);
            linearToolbarModal.setBackgroundColor(corPrimaria);
            AppCompatTextView textoCabecalho = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar_modal);

            Modulo modulo_FALE_CONOSCO_PADRAO = globals.consultarModulosApp().getModulosPadroes().getMODULO_FALE_CONOSCO_PADRAO();
            // A null module falls back to the string resource title; the other labels below use
            // fixed literal fallbacks instead.
            String descricaoModuloFaleConosco = modulo_FALE_CONOSCO_PADRAO != null ? modulo_FALE_CONOSCO_PADRAO.getDescricaoApp() : getResources().getString(R.string.titulo_activity_fale_conosco);
            textoCabecalho.setText(descricaoModuloFaleConosco);
            Modulo modulo_FALE_CONOSCO_OUVIDORIA = globals.consultarModulosApp().getModulosPadroes().getMODULO_FALE_CONOSCO_OUVIDORIA();
            String descricaoModuloOuvidoria = modulo_FALE_CONOSCO_OUVIDORIA != null ? modulo_FALE_CONOSCO_OUVIDORIA.getDescricaoApp() : "Ouvidoria";
            textoOuvidoria.setText(descricaoModuloOuvidoria);
            Modulo modulo_FALE_CONOSCO_ONDE_ESTAMOS = globals.consultarModulosApp().getModulosPadroes().getMODULO_FALE_CONOSCO_ONDE_ESTAMOS();
            String descricaoModuloOndeEstamos = modulo_FALE_CONOSCO_ONDE_ESTAMOS != null ? modulo_FALE_CONOSCO_ONDE_ESTAMOS.getDescricaoApp() : "Onde Estamos";
            textoOndeEstamos.setText(descricaoModuloOndeEstamos);
            // Kept in a local because the same module object decides the WhatsApp row's visibility
            // further down.
            Modulo moduloWhatsApp = globals.consultarModulosApp().getModulosPadroes().getMODULO_WHATSAPP();
            String descricaoModuloWhatsApp = moduloWhatsApp != null ? moduloWhatsApp.getDescricaoApp() : "WhatsApp";
            textoWhatsapp.setText(descricaoModuloWhatsApp);
            Modulo modulo_INSTAGRAM = globals.consultarModulosApp().getModulosPadroes().getMODULO_INSTAGRAM();
            String descricaoModuloIntagram = modulo_INSTAGRAM != null ? modulo_INSTAGRAM.getDescricaoApp() : "Instagram";
            textoInstagram.setText(descricaoModuloIntagram);
            Modulo modulo_FACEBOOK = globals.consultarModulosApp().getModulosPadroes().getMODULO_FACEBOOK();
            String descricaoModuloFacebook = modulo_FACEBOOK != null ? modulo_FACEBOOK.getDescricaoApp() : "Facebook";
            textoFacebook.setText(descricaoModuloFacebook);

            toolbar_modal.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // Back arrow routes to this activity's `onBackPressed`, same as the system back
            // action.
            toolbar_modal.setNavigationOnClickListener(v -> onBackPressed());

            toolbar_modal.setBackgroundColor(corPrimaria);

            // `mutate()` gives each drawable its own state, so tinting here does not change the
            // same drawable shown elsewhere that shares its constant state.
            binding.imagemConhecaAssociacao.getDrawable().mutate().setTint(corPrimaria);
            binding.imagemOndeEstamos.getDrawable().mutate().setTint(corPrimaria);
            binding.imagemOuvidoria.getDrawable().mutate().setTint(corPrimaria);
            binding.imagemWhatsApp.getDrawable().mutate().setTint(corPrimaria);
            binding.imagemFacebook.getDrawable().mutate().setTint(corPrimaria);
            binding.imagemInstagram.getDrawable().mutate().setTint(corPrimaria);

            // The arrow icons take the secondary color while the row icons above take the primary
            // one.
            binding.imagemSetaConhecaAssociacao.getDrawable().mutate().setTint(corSecundaria);
            binding.imagemSetaOndeEstamos.getDrawable().mutate().setTint(corSecundaria);
            binding.imagemSetaOuvidoria.getDrawable().mutate().setTint(corSecundaria);
            binding.imagemSetaWhatsApp.getDrawable().mutate().setTint(corSecundaria);
            binding.imagemSetaFacebook.getDrawable().mutate().setTint(corSecundaria);
            binding.imagemSetaInstagram.getDrawable().mutate().setTint(corSecundaria);

            binding.textoVersaoAtualApp.setTextColor(corPrimaria);
            // The version text is prefixed with "Versão: "; a version such as 2.3.1 would show
            // "Versão: 2.3.1".
            String versaoApp = "Versão: " + globals.consultarVersaoApp();
            binding.textoVersaoAtualApp.setText(versaoApp);

            binding.textoConhecaAssociacao.setText("Conheça a " + globals.consultarDadosAssociacao().getNome());

            // One listener serves all six rows; `onClick` tells them apart by id.
            binding.linearLayoutCampoConhecaAssociacao.setOnClickListener(this);
            binding.linearLayoutCampoOndeEstamos.setOnClickListener(this);
            binding.linearLayoutCampoOuvidoria.setOnClickListener(this);
            binding.linearLayoutCampoWhatsApp.setOnClickListener(this);
            binding.linearLayoutCampoInstagram.setOnClickListener(this);
            binding.linearLayoutCampoFacebook.setOnClickListener(this);

            // Hide entries that have no contact data or whose module is disabled
            if(TextUtils.isEmpty(globals.consultarDadosAssociacao().getTelefoneAssociacao2()) ||
                    (moduloWhatsApp == null) || !moduloWhatsApp.isAtivo()){
                // `TextUtils.isEmpty` treats both null and "" as empty, and the `||` order means
                // `isAtivo()` is only called on a non-null module. The row and its separator view
                // are hidden together.
                binding.linearLayoutCampoWhatsApp.setVisibility(View.GONE);
                binding.viewWhatsapp.setVisibility(View.GONE);
            }

            if(TextUtils.isEmpty(globals.consultarDadosAssociacao().getFacebook()) ||
                    (modulo_FACEBOOK == null) || !modulo_FACEBOOK.isAtivo()){
                binding.linearLayoutCampoFacebook.setVisibility(View.GONE);
                binding.viewFacebook.setVisibility(View.GONE);
            }

            if(TextUtils.isEmpty(globals.consultarDadosAssociacao().getInstagram()) ||
                    (modulo_INSTAGRAM == null) || !modulo_INSTAGRAM.isAtivo()){
                binding.linearLayoutCampoInstagram.setVisibility(View.GONE);
                binding.viewInstagram.setVisibility(View.GONE);
            }

            // Ouvidoria depends only on its module, with no contact value checked. The "Conheça"
            // and "Onde Estamos" rows are never hidden here.
            if((modulo_FALE_CONOSCO_OUVIDORIA == null) || !modulo_FALE_CONOSCO_OUVIDORIA.isAtivo()){
                binding.linearLayoutCampoOuvidoria.setVisibility(View.GONE);
                binding.viewOuvidoria.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirLinkWhatsApp() {
        try {
            // The character class strips parentheses, hyphens and spaces, and the number is
            // prefixed with +55. For example "(11) 98765-4321" becomes "11987654321", and the URL
            // ends in "phone=+5511987654321". Other characters such as dots are kept as they are.
            String linkWhatsApp = "https://api.whatsapp.com/send?phone=+55" + globals.consultarDadosAssociacao().getTelefoneAssociacao2().replaceAll("[()\\- ]", "");

            // If no installed app handles this ACTION_VIEW URI, `startActivity` throws, and the
            // catch below only prints it.
            Intent intentLinkWhatsApp = new Intent(Intent.ACTION_VIEW, Uri.parse(linkWhatsApp));
            startActivity(intentLinkWhatsApp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * `tipo` is spliced into the prompt, so "de instagram" gives "Deseja abrir o link externo de
     * instagram?". The link opens only from the positive button; the negative button does nothing
     * beyond the dialog's own dismissal.
     */
    private void abrirLinkExterno(String linkEntrada, String tipo) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            String mensagem = "Deseja abrir o link externo " + tipo + "?";
            builder.setMessage(mensagem);
            builder.setPositiveButton("Abrir", (dialog, which) -> UtilsMobileKotlin.Companion.abrirLinkExterno(linkEntrada, FaleConoscoActivity.this));
            builder.setNegativeButton("Fechar", (dialog, which) -> {
            });
            builder.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirTela(Class<?> classActivity) {
        try {
            Intent intentTela = new Intent(FaleConoscoActivity.this, classActivity);
            startActivity(intentTela);
            // The slide_up entry is paired with the slide_down exit that
            // `OndeEstamosActivity.onBackPressed` applies when returning.
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Ids are read from the binding on each click and compared in an if chain. A view that
            // is none of the six rows falls through with no action.
            int linearLayoutCampoConhecaAssociacao = binding.linearLayoutCampoConhecaAssociacao.getId();
            int linearLayoutCampoOndeEstamos = binding.linearLayoutCampoOndeEstamos.getId();
            int linearLayoutCampoOuvidoria = binding.linearLayoutCampoOuvidoria.getId();
            int linearLayoutCampoWhatsApp = binding.linearLayoutCampoWhatsApp.getId();
            int linearLayoutCampoInstagram = binding.linearLayoutCampoInstagram.getId();
            int linearLayoutCampoFacebook = binding.linearLayoutCampoFacebook.getId();

            if (v.getId() == linearLayoutCampoConhecaAssociacao) {
                abrirTela(SobreAssociacaoActivity.class);
            } else if (v.getId() == linearLayoutCampoOndeEstamos) {
                abrirTela(OndeEstamosActivity.class);
            } else if (v.getId() == linearLayoutCampoOuvidoria) {
                abrirTela(OuvidoriaActivity.class);
            } else if (v.getId() == linearLayoutCampoWhatsApp) {
                abrirLinkWhatsApp();
            } else if (v.getId() == linearLayoutCampoInstagram) {
                // Social links are read from the association data at click time, not cached from
                // `configurarLayout`.
                String linkInstagram = globals.consultarDadosAssociacao().getInstagram();
                abrirLinkExterno(linkInstagram, "de instagram");
            } else if (v.getId() == linearLayoutCampoFacebook) {
                String linkFacebook = globals.consultarDadosAssociacao().getFacebook();
                abrirLinkExterno(linkFacebook, "de facebook");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
