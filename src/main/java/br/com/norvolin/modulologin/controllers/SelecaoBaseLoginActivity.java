/*
 * Lets the user pick a base from a vertical list and hands the chosen code and description back to
 * the screen that launched it. onCreate reads the available codes from a resource array and the
 * current selection from the intent, then sets up the list, its height and the logo styling. The
 * adapter calls selecionarBase, which stores the choice and returns it through setResult before
 * finishing. The back button goes through onBackPressed, which finishes without setting a result
 * from this class.
 */
package br.com.norvolin.modulologin.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.adapter.AdapterListaBases;
import br.com.norvolin.modulologin.adapter.InterfaceSelecaoDeBase;
import br.com.norvolin.modulologin.databinding.ActivitySelecaoBaseBinding;

public class SelecaoBaseLoginActivity extends BaseActivity implements InterfaceSelecaoDeBase,
        View.OnClickListener {

    /**
     * Result code passed to setResult with the chosen base, so the caller can recognize a return
     * from this screen.
     */
    private final static int RESULT_CODE_SELECAO_BASE = 0x32;

    private ActivitySelecaoBaseBinding binding;
    private int[] arrayCodigoDaBase;
    /**
     * -1 means no base is chosen; it is also the default when the launching intent carries no
     * codigoBaseSelecionada extra.
     */
    private int codigoBaseSelecionada = -1;

    private String descricaoBaseSelecionada;
    private AdapterListaBases adapterListaBases;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setStatusBarColor(this.corPrimaria);
            binding = ActivitySelecaoBaseBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            arrayCodigoDaBase = getResources().getIntArray(R.array.CODIGO_ASSOCIACAO);
            codigoBaseSelecionada = getIntent().getIntExtra("codigoBaseSelecionada", -1);
            configurarLayout();
        } catch (Exception excessao) {
            excessao.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
    }

    private void configurarLayout() {
        try {
            /**
             * O valor dp multiplica pela quantidade de itens é pela altura q terá esse item.
             */
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerSelecaoDeBases.setLayoutManager(linearLayoutManager);

            // With fewer than three bases the list is shrunk to fit them: 68 dp converted to
            // pixels, cast to int, times the count. If 68 dp converts to 136 px, two bases give
            // 272 px. Setting the layout params again makes the view take up the new height.
            if (arrayCodigoDaBase.length < 3) {
                int alturaDP = 68;
                binding.recyclerSelecaoDeBases.getLayoutParams().height = ((int) UtilsMobile.converterDpParaPixel(alturaDP, SelecaoBaseLoginActivity.this)) * arrayCodigoDaBase.length;
                binding.recyclerSelecaoDeBases.setLayoutParams(binding.recyclerSelecaoDeBases.getLayoutParams());
            }

            // The adapter gets the current code and this activity as its InterfaceSelecaoDeBase
            // callback, which is how selecionarBase gets called.
            adapterListaBases = new AdapterListaBases(SelecaoBaseLoginActivity.this, codigoBaseSelecionada, this);
            binding.recyclerSelecaoDeBases.setAdapter(adapterListaBases);

            binding.botaoVoltarSelecaoBasesLogin.setOnClickListener(this);

            int idLayoutLogin = globals.consultarDadosAssociacao().getIdLayoutLogin();
            // Layouts 2 and 4 use a primary-tinted background, so the text turns white and the
            // negative logo is shown; any other layout keeps the default background and the
            // regular logo.
            if (idLayoutLogin == 2 || idLayoutLogin == 4) {
                binding.getRoot().getBackground().mutate().setTint(corPrimaria);
                binding.textViewSelecioneSuaBase.setTextColor(getColor(R.color.cor_branca));
                getResources().getColor(R.color.cor_branca, getTheme());
                binding.imageViewLogoAssociacao.setImageBitmap(globals.consultarImagemLogoNegativo());
            } else {
                binding.imageViewLogoAssociacao.setImageBitmap(globals.consultarImagemLogo());
            }
        } catch (Exception excessao) {
            excessao.printStackTrace();
        }
    }

    private void voltarParaTelaLogin() {
        try {
            Intent intent = new Intent();
            intent.putExtra("codigoAssociacao", codigoBaseSelecionada);
            intent.putExtra("baseSelecionada", descricaoBaseSelecionada);
            // The extras codigoAssociacao and baseSelecionada carry the choice back. setResult has
            // to come before finish() for the caller to receive it, and the exit uses the same
            // slide-left animation as onBackPressed.
            setResult(RESULT_CODE_SELECAO_BASE, intent);
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
        } catch (Exception excessao) {
            excessao.printStackTrace();
        }
    }


    @Override
    public void selecionarBase(String descricaoBase, int codigoBase) {
        try {
            codigoBaseSelecionada = codigoBase;
            descricaoBaseSelecionada = descricaoBase;
            voltarParaTelaLogin();
        } catch (Exception excessao) {
            excessao.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == binding.botaoVoltarSelecaoBasesLogin.getId()) {
                onBackPressed();
            }
        } catch (Exception excessao) {
            excessao.printStackTrace();
        }
    }
}
