/*
 * Shows a side-menu screen with the signed-in member's header data, a list of menu modules and a
 * notification bell with an unread badge. onCreate registers a broadcast receiver for
 * "ATUALIZAR_SINO_PUSH" and then runs the capture, configure, menu and avatar steps in that order,
 * because every configuration step uses the views that capturarComponentesTela found. The badge
 * count is read from globals on each onResume and each time that broadcast arrives. Picking a
 * module through abrirOpcaoMenuLateral ends the screen and returns the chosen Modulo to the caller
 * as JSON under the extra "moduloServico".
 */
package br.com.norvolin.moduloprincipal.controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.adapters.AdapterMenuLateral;
import br.com.norvolin.modulopushnotification.controllers.NotificacoesActivity;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public class MenuLateralActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerMenuLateral;
    /**
     * Built in configurarMenuLateral from the module list that globals returns for the side menu.
     */
    private AdapterMenuLateral adapterMenuLateral;
    /**
     * Used only to turn the chosen Modulo into JSON for the result Intent.
     */
    private Gson _gson;
    private AppCompatButton botaoVoltar;
    private AppCompatButton botaoSinoNotificacoes;
    private ConstraintLayout constraintCabecalho;
    private AppCompatTextView textViewNomeAssociado;
    private AppCompatTextView textViewCPFAssociado;
    private AppCompatTextView textViewAssociadoDesde;
    private AppCompatImageView imagemAvatarAssociado;
    private CardView cardViewNotificacoesNaoLidas;
    private AppCompatTextView textoNumeroNotificacoesNaoLidas;
    /**
     * The same instance that onCreate registers, so it is the one that receives
     * "ATUALIZAR_SINO_PUSH".
     */
    private MyReceiver receiver;
    /**
     * Avatar address after double quotes are removed; set only when the user has an avatar URL.
     */
    private String imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_menu_lateral);
            getWindow().setStatusBarColor(corPrimaria);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            _gson = new Gson();
            gravarTelaQueEstaSendoExibida("MenuLateralActivity");
            // The action string must match the one used by whatever sends the bell-refresh
            // broadcast.
            IntentFilter filter = new IntentFilter("ATUALIZAR_SINO_PUSH");
            receiver = new MyReceiver();

            // From Android 13 on, a receiver registered at runtime must declare whether it is
            // exported, so the overload with the flag is used only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(receiver, filter);
            }


            // Order matters: the configure steps dereference the views found here and would throw
            // on null fields if run first.
            capturarComponentesTela();
            configurarComponentesTela();
            configurarMenuLateral();
            configurarAvatar();

        } catch (Exception ex) {
            // Any setup failure is only printed, so the screen can stay open with part of its
            // views unconfigured.
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Refreshing on resume picks up counts changed while another screen, such as
            // NotificacoesActivity, was on top.
            atualizarContadorPushMenu();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            // Runs after the back handling so the menu slides out to the right while the screen
            // below does not animate.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Non-static inner class, so it can reach the activity's badge views; it reads the count again
     * rather than trusting any value in the Intent.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                atualizarContadorPushMenu();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The count decides the badge: 0 or less hides it, 1 to 99 shows the number, 100 or more shows
     * a capped label.
     */
    private void atualizarContadorPushMenu() {
        try {
            int numPushsNaoVisualizadas = globals.consultarNumeroNotificacoesPushNaoVisualizadas();

            if( numPushsNaoVisualizadas > 0) {

                cardViewNotificacoesNaoLidas.setVisibility(View.VISIBLE);

                if( numPushsNaoVisualizadas < 100){
                    // Example: 7 becomes " 7 "; the surrounding spaces widen the text inside the
                    // card.
                    textoNumeroNotificacoesNaoLidas.setText(String.format(" %s ", numPushsNaoVisualizadas));
                } else {
                    // Example: 150 shows "99+", which keeps the badge to three characters.
                    textoNumeroNotificacoesNaoLidas.setText("99+");
                }

            } else {
                // INVISIBLE keeps the card's space in the layout, so the bell does not shift when
                // the badge appears.
                cardViewNotificacoesNaoLidas.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            recyclerMenuLateral = findViewById(R.id.recyclerMenuLateral);
            textViewNomeAssociado = findViewById(R.id.textViewNomeAssociado);
            textViewCPFAssociado = findViewById(R.id.textViewCPFAssociado);
            textViewAssociadoDesde = findViewById(R.id.textViewAssociadoDesde);
            imagemAvatarAssociado = findViewById(R.id.imagemAvatarAssociado);
            botaoVoltar = findViewById(R.id.botaoVoltarMenuLateral);
            botaoSinoNotificacoes = findViewById(R.id.botaoSinoNotificacoesMenuLateral);
            constraintCabecalho = findViewById(R.id.constraintCabecalho);
            cardViewNotificacoesNaoLidas = findViewById(R.id.cardViewNotificacoesNaoLidas);
            textoNumeroNotificacoesNaoLidas = findViewById(R.id.textoNumeroNotificacoesNaoLidas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            botaoVoltar.setOnClickListener(this);
            botaoSinoNotificacoes.setOnClickListener(this);

            constraintCabecalho.setBackgroundColor(corPrimaria);
            // The badge number uses the primary color, matching the header background set just
            // above.
            textoNumeroNotificacoesNaoLidas.setTextColor(corPrimaria);

            String textoNomeAssociado = globals.consultarDadosUsuario().getNome();
            // The name is passed through capitalizarPalavras before display; CPF and signup date
            // below come from the same user record.
            textViewNomeAssociado.setText(UtilsMobileKotlin.Companion.capitalizarPalavras(textoNomeAssociado));

            textViewCPFAssociado.setText(UtilsMobile.cpfCNPJMask(globals.consultarDadosUsuario().getCpf()));
            textViewAssociadoDesde.setText(String.format(
                            "Associado desde %s",
                            UtilsMobile.formataData(globals.consultarDadosUsuario().getData_cadastro()
                            )));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarMenuLateral() {
        try {
            recyclerMenuLateral.setNestedScrollingEnabled(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerMenuLateral.setLayoutManager(layoutManager);
            // The adapter receives the modules from consultarModulosMenuLateral together with this
            // activity and globals.
            recyclerMenuLateral.requestLayout();
            adapterMenuLateral = new AdapterMenuLateral(
                    globals.consultarModulosApp().consultarModulosMenuLateral(this),
                    this, globals);
            recyclerMenuLateral.setAdapter(adapterMenuLateral);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void configurarAvatar() {
        try {
            // Without an avatar URL nothing is loaded and the layout's own image stays in place.
            if( globals.consultarDadosUsuario().getUrlAvatar() != null){
                // Every double-quote character is stripped before Picasso loads the address.
                imageUri = globals.consultarDadosUsuario().getUrlAvatar().replace("\"", "");
                Picasso.get().load(imageUri).into(imagemAvatarAssociado);
                imagemAvatarAssociado.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns RESULT_OK and closes the screen so the caller can open the chosen module.
     */
    public void abrirOpcaoMenuLateral(Modulo modulo) {
        try {
            Intent retorno = new Intent();
            setResult(RESULT_OK, retorno);
            // The extra is added to the same Intent object already passed to setResult, before
            // finish delivers it.
            retorno.putExtra("moduloServico", _gson.toJson(modulo));
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Buttons are told apart by view id; clicks from any other view do nothing.
            if (v.getId() == botaoVoltar.getId()) {
                onBackPressed();
            } else if (v.getId() == botaoSinoNotificacoes.getId()) {
                // The bell opens NotificacoesActivity on top without finishing the menu, so back
                // returns here and onResume refreshes the badge.
                startActivity(new Intent(MenuLateralActivity.this, NotificacoesActivity.class));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
