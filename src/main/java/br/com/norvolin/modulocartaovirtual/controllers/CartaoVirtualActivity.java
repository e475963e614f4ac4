/*
 * Shows the virtual card for the logged-in member and the vehicle picked on the previous screen,
 * as a two-page ViewPager that moves between front and back. onCreate loads the member from
 * globals and the vehicle from the "VeiculoSelecionado" extra, then configurarLayout builds the
 * toolbar, title and pager. Taps on the pager, on its surrounding layout or on the rotate button
 * all reach onClick, which calls girarCartaoVirtual. The verso flag records which side was last
 * requested, so each tap moves to the other page.
 */
package br.com.norvolin.modulocartaovirtual.controllers;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulocartaovirtual.R;
import br.com.norvolin.modulocartaovirtual.adapter.AdapterCartaoVirtual;
import br.com.norvolin.modulocartaovirtual.databinding.ActivityCartaoVirtualBinding;
import br.com.norvolin.modulocartaovirtual.util.FlipPageViewTransformer;

import java.util.Objects;

public class CartaoVirtualActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCartaoVirtualBinding binding;
    /**
     * True when the back page was last requested, and only girarCartaoVirtual changes it.
     */
    private boolean verso = false;
    private ClasseAssociado _dadosAssociado;
    private ClasseVeiculo _veiculoSelecionado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityCartaoVirtualBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(this.corPrimaria);

            this._dadosAssociado = this.globals.consultarDadosUsuario();

            // The vehicle is read only when the member has a CPF; otherwise a toast is shown,
            // _veiculoSelecionado stays null, and the layout is still built.
            if (!this._dadosAssociado.getCpf().isEmpty()) {

                this._veiculoSelecionado = (ClasseVeiculo) getIntent().getSerializableExtra("VeiculoSelecionado");

            } else {
                Toast.makeText(getBaseContext(), "Não foi possível obter informações do seu contrato!. Tente efetuar um novo Login!", Toast.LENGTH_SHORT).show();
            }
            configurarLayout();

        } catch (Exception ex) {
            ex.getMessage();
            Toast.makeText(getBaseContext(), "Erro ao montar os dados", Toast.LENGTH_SHORT).show();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView txtTitulo = findViewById(R.id.text_title_activity_modal);
            toolbar.setBackgroundColor(this.corPrimaria);
            findViewById(R.id.linearToolbarModal).setBackgroundColor(this.corPrimaria);

            setSupportActionBar(toolbar);
            // The string resource is the fallback title, replaced by the module description when
            // the module lookup succeeds.
            String titulo = getResources().getString(R.string.titulo_activity_cartao_virtual);
            try {
                titulo = Objects.requireNonNull(this.globals.consultarModulosApp().getModulosPadroes().getMODULO_CARTAO_VIRTUAL()).getDescricaoApp();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Runs even when the lookup or requireNonNull throws, so the title is always set
                // to whichever value was last assigned.
                txtTitulo.setText(titulo);
            }
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> {
                onBackPressed();
            });


            //set da pagerAdapter
            AdapterCartaoVirtual adapter = new AdapterCartaoVirtual(this, this._dadosAssociado, this._veiculoSelecionado, this.globals);
            // The adapter receives the member, the vehicle and globals read in onCreate, so it
            // must be created after those are loaded.
            binding.viewPagerCartao.setAdapter(adapter);
            // With only two pages, a limit of 2 keeps both pages alive, so flipping never
            // re-creates either one.
            binding.viewPagerCartao.setOffscreenPageLimit(2);

            // The true flag reverses the drawing order of pages while FlipPageViewTransformer
            // animates the change of page.
            binding.viewPagerCartao.setPageTransformer(true,new FlipPageViewTransformer());
            // mutate keeps the secondary-color tint from altering the shared button background
            // drawable.
            binding.botaoRotacionarCartao.getBackground().mutate().setTint(this.corSecundaria);

            binding.botaoRotacionarCartao.setOnClickListener(this);
            binding.viewPagerCartao.setOnClickListener(this);
            binding.linearViewPagerCartao.setOnClickListener(this);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void girarCartaoVirtual() {
        try {
            // For example, with verso false the pager goes to page 1 and verso becomes true, and
            // the next tap returns to page 0.
            if(verso){
                binding.viewPagerCartao.setCurrentItem(0);
           }else {
                binding.viewPagerCartao.setCurrentItem(1);
            }

            verso = !verso;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // All three clickable views lead to the same flip, so which one was tapped only
            // decides whether girarCartaoVirtual runs.
            if(id==binding.linearViewPagerCartao.getId())
            {
                girarCartaoVirtual();
            }else if(id==binding.viewPagerCartao.getId()){
                girarCartaoVirtual();
            }else if(id == binding.botaoRotacionarCartao.getId()){
                girarCartaoVirtual();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
