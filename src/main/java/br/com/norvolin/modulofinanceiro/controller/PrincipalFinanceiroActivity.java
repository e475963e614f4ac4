/*
 * Hosts the financial module's screens in one activity, with a bottom navigation bar wired to a
 * NavController. onCreate inflates the layout, colors the status bar, creates the repository and
 * reads an optional "telaInicial" extra before configurarLayout runs. configurarLayout keeps or
 * removes bar items based on association flags and module activation, and takes item and toolbar
 * titles from the module descriptions held in globals. Fragments reach the shared state (primary
 * color, globals, repository, progress view) through the PrincipalFinanceiroInterface methods this
 * activity implements.
 */
package br.com.norvolin.modulofinanceiro.controller;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.databinding.ActivityPrincipalFinanceiroBinding;
import br.com.norvolin.modulofinanceiro.repositorio.RepositorioFinanceiro;

public class PrincipalFinanceiroActivity extends BaseActivity implements PrincipalFinanceiroInterface {

    private ActivityPrincipalFinanceiroBinding binding;
    private RepositorioFinanceiro repositorioFinanceiro;
    private AppCompatTextView textoTituloActivity;
    /**
     * Default first screen is the monthly fees destination; onCreate replaces it only when the
     * intent carries the "telaInicial" extra.
     */
    private int telaInicial = R.id.navigation_mensalidades;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception here is only printed, so the activity stays open with whatever had been
        // set up before the failure.
        try {
            super.onCreate(savedInstanceState);

            binding = ActivityPrincipalFinanceiroBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(corPrimaria);

            // One repository per activity instance, handed to the fragments through
            // getRepositorio.
            repositorioFinanceiro = new RepositorioFinanceiro(this);

            // The fallback passed to getIntExtra equals the field's default, so the hasExtra check
            // changes nothing when the extra is absent.
            if(getIntent().hasExtra("telaInicial")){
                telaInicial = getIntent().getIntExtra("telaInicial", R.id.navigation_mensalidades);
            }

            // Must run after telaInicial is resolved, because configurarLayout ends by selecting
            // that item.
            configurarLayout();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void configurarLayout(){
        try {

            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            textoTituloActivity = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
            // The back arrow calls onBackPressed, which here closes the whole activity.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            NavController navController = Navigation.findNavController(this, R.id.navHostFragmentFinanceiro);

            // Maps each of the three destination ids to its module description; any other
            // destination leaves the toolbar title as it was.
            navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
                if (destination.getId() == R.id.navigation_carteira) {
                    textoTituloActivity.setText(globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_CARTAO().getDescricaoApp());
                }

                if (destination.getId() == R.id.navigation_revistoria) {
                    textoTituloActivity.setText(globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_REVISTORIA().getDescricaoApp());
                }

                if (destination.getId() == R.id.navigation_mensalidades) {
                    textoTituloActivity.setText(globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_SEGUNDA_VIA().getDescricaoApp());
                }
            });

            // Bar selection and navigation are linked here, so the menu titles and removals below
            // are applied to the already wired menu.
            NavigationUI.setupWithNavController(binding.bottomNavView, navController);

            binding.bottomNavView.getMenu().findItem(R.id.navigation_mensalidades).setTitle(globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_SEGUNDA_VIA().getDescricaoApp());
            // The card tab stays only when the association uses payments and the card module is
            // active; otherwise it is removed, so it can't be chosen.
            if(globals.consultarDadosAssociacao().isUtilizaPayments() && globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_CARTAO().isAtivo()) {
                binding.bottomNavView.getMenu().findItem(R.id.navigation_carteira).setTitle(globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_CARTAO().getDescricaoApp());
            } else {
                binding.bottomNavView.getMenu().removeItem(R.id.navigation_carteira);
            }

            if(globals.consultarDadosAssociacao().isUtilizaRevistoria() && globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_REVISTORIA().isAtivo()) {
                binding.bottomNavView.getMenu().findItem(R.id.navigation_revistoria).setTitle(globals.consultarModulosApp().getModulosPadroes().getMODULO_FINANCEIRO_REVISTORIA().getDescricaoApp());
            } else {
                binding.bottomNavView.getMenu().removeItem(R.id.navigation_revistoria);
            }

            // The monthly fees item is never removed, so a size of 1 means both optional tabs were
            // dropped. Example: payments off and revistoria off gives size 1, and the bar is
            // hidden.
            if(binding.bottomNavView.getMenu().size() == 1) {
                binding.bottomNavView.setVisibility(View.GONE);
            }

            Drawable indicador = ContextCompat.getDrawable(this, R.drawable.bottom_nav_view_indicator);
            indicador.setTint(corPrimaria);

            int[] colors = new int[]{
                    corPrimaria,
                    ContextCompat.getColor(this, R.color.cor_escuro_alto)
            };

            // ColorStateList takes the first matching state: a checked item gets corPrimaria, and
            // an unchecked one (negated state_checked) gets cor_escuro_alto.
            int[][] states = new int[][]{
                    new int[]{
                            android.R.attr.state_checked
                    },
                    new int[]{
                            -android.R.attr.state_checked
                    }
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            binding.bottomNavView.setItemIconTintList(colorStateList);
            binding.bottomNavView.setItemTextColor(colorStateList);

            binding.bottomNavView.setItemBackground(indicador);

            // Selecting the item through the wired bar navigates to telaInicial, which also fires
            // the destination listener that sets the toolbar title.
            binding.bottomNavView.setSelectedItemId(telaInicial);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Finishes directly instead of returning to an earlier tab.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public int getCorPrimaria() {
        return corPrimaria;
    }

    /**
     * Uses the BaseActivity overload with this layout's shared progress view id.
     */
    @Override
    public void mostrarProgress() {
        mostrarProgress(R.id.progressViewPadrao);
    }

    @Override
    public void esconderProgress() {
        esconderProgress(R.id.progressViewPadrao);
    }

    @Override
    public Globals getGlobals() {
        return globals;
    }

    @Override
    public RepositorioFinanceiro getRepositorio() {
        return repositorioFinanceiro;
    }
}
