/*
 * Shows the tracked vehicles received from the launching screen inside one fragment container, and
 * swaps in a new FragmentoVeiculoGenerico each time the bottom navigation changes tab.
 * getListaVeiculos exposes the received list to the hosted fragments. veiculoSelecionado takes a
 * tapped vehicle and opens either the map screen or the routes screen, passing the vehicle and the
 * module association id. The toolbar's minimize icon and the back key both go through
 * onBackPressed, so they leave the screen in the same way.
 */
package br.com.norvolin.modulorastreamentogenerico.controllers.principal;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulorastreamentogenerico.R;
import br.com.norvolin.modulorastreamentogenerico.controllers.localizacao.LocalizacaoRastreamentoGenericoActivity;
import br.com.norvolin.modulorastreamentogenerico.controllers.rotas.RotasGenericoActivity;
import br.com.norvolin.modulorastreamentogenerico.databinding.ActivityPrincipalRastreamentoGenericoBinding;
import br.com.norvolin.modulorastreamentogenerico.dto.ClasseVeiculoRetornoRastreamentoGenericoNovo;

/** Início do rastreamento genérico: os veículos rastreados, por aba (localização ou rotas). Ao sair devolve 20, que fecha o login. */
public class PrincipalRastreamentoGenericoActivity extends BaseActivity {
    private ActivityPrincipalRastreamentoGenericoBinding binding;
    /**
     * Starts as an empty list, so getListaVeiculos returns an empty list instead of null when the
     * "dadosRastreamento" extra is absent.
     */
    private List<ClasseVeiculoRetornoRastreamentoGenericoNovo> listaVeiculos = new ArrayList<>();
    /**
     * Is 0 when the extra is missing. It is never read here and is forwarded unchanged to every
     * screen opened by veiculoSelecionado.
     */
    private int idAssociacaoModulo;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // A failure anywhere in setup is only printed; the activity stays open with whatever was
        // built before the exception.
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityPrincipalRastreamentoGenericoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            if (getIntent().hasExtra("dadosRastreamento")) {
                // Unchecked cast: the extra must be a serializable List of this DTO, or a
                // ClassCastException ends setup through the catch below.
                listaVeiculos = (List<ClasseVeiculoRetornoRastreamentoGenericoNovo>) getIntent().getSerializableExtra("dadosRastreamento");
            }
            idAssociacaoModulo = getIntent().getIntExtra("idAssociacaoModulo", 0);
            configurarToolbar();
            binding.genericoBottomNavView.setOnItemSelectedListener(item -> {
                // Only the routes item passes true; every other item id shows the location tab.
                // Each selection builds a new fragment, so nothing a tab held survives switching
                // away and back.
                exibirVeiculos(item.getItemId() == R.id.navigation_rotas_generico);
                return true;
            });
            // On recreation the fragment manager restores the fragment that was already in the
            // container, so the first tab is added only on a fresh start; adding it again would
            // replace the restored one.
            if (savedInstanceState == null) {
                exibirVeiculos(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_modal);
        AppCompatTextView titulo = findViewById(R.id.text_title_activity_modal);
        titulo.setText("Rastreamento");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_minimizar, null));
        // Routes the navigation icon through onBackPressed, so it sets the same result code as the
        // back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setBackgroundColor(corPrimaria);
        findViewById(R.id.linearToolbarModal).setBackgroundColor(corPrimaria);
    }

    /**
     * replace removes whatever fragment is in the container before adding the new one, so only one
     * tab's fragment exists at a time.
     */
    private void exibirVeiculos(boolean abaRotas) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.containerRastreamentoGenerico, FragmentoVeiculoGenerico.novaInstancia(abaRotas))
                .commit();
    }

    public List<ClasseVeiculoRetornoRastreamentoGenericoNovo> getListaVeiculos() {
        return listaVeiculos;
    }

    /** Um veículo tocado na lista: o mapa (aba localização) ou as rotas de um período (aba rotas). */
    public void veiculoSelecionado(ClasseVeiculoRetornoRastreamentoGenericoNovo veiculo, boolean abaRotas) {
        try {
            // abaRotas picks the target: true opens RotasGenericoActivity, false opens
            // LocalizacaoRastreamentoGenericoActivity; both receive the same two extras, "veiculo"
            // and "idAssociacaoModulo".
            Intent intent = new Intent(this, abaRotas ? RotasGenericoActivity.class : LocalizacaoRastreamentoGenericoActivity.class);
            intent.putExtra("veiculo", veiculo);
            intent.putExtra("idAssociacaoModulo", idAssociacaoModulo);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The result code is set before finish so the caller receives it in its activity result.
        setResult(20);
        finish();
    }
}
