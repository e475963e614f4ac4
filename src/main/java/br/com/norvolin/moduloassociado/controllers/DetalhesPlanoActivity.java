/*
 * Shows a read-only summary of one vehicle and the names of its products, both received as
 * serializable extras from the screen that opens it. onCreate reads the extras, then looks up the
 * views, fills them and builds the product list, in that order, because each later step reads
 * fields set by an earlier one. Colors come from corPrimaria and corSecundaria, which are
 * inherited from BaseActivity, and the activity is registered with BusProvider only while it is in
 * the foreground.
 */
package br.com.norvolin.moduloassociado.controllers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseProdutoVeiculo;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.moduloassociado.R;

import java.util.ArrayList;
import java.util.List;

public class DetalhesPlanoActivity extends BaseActivity {


    private Toolbar toolbar;
    private AppCompatTextView text_title_activity;
    private AppCompatImageView imageViewVeiculoDetalhesPlano;
    private AppCompatTextView textViewModeloVeiculoDetalhesPlano;
    private AppCompatTextView textViewPlacaVeiculoDetalhesPlano;
    private AppCompatTextView textViewAnoModeloVeiculoDetalhesPlano;
    private AppCompatTextView textViewAnoFabricacaoVeiculoDetalhesPlano;
    private AppCompatTextView textViewMarcaVeiculoDetalhesPlano;
    private AppCompatTextView textoProdutosVeiculoSelecionado;
    private ListView listViewProdutosVeiculo;
    private AppCompatImageView imagemFundoPrimario;
    /**
     * Holds whatever list the caller put under "listaProdutosAtivos"; only each entry's getProduto
     * text is shown.
     */
    private List<ClasseProdutoVeiculo> listaProdutosVeiculo;
    private ClasseVeiculo veiculoSelecionado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception in the setup below is only printed, so a failing step leaves the screen
        // partly filled instead of closing it.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_detalhe_plano);
            getWindow().setStatusBarColor(corPrimaria);

            // The keys "veiculo" and "listaProdutosAtivos" match the extras that
            // DetalhesVeiculoActivity puts before starting this screen.
            veiculoSelecionado = (ClasseVeiculo) getIntent().getSerializableExtra("veiculo");
            listaProdutosVeiculo = (List<ClasseProdutoVeiculo>) getIntent().getSerializableExtra("listaProdutosAtivos");


            capturarComponentesTela();
            configurarComponentesTela();
            carregarListaProdutos();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is undone in onPause, so this activity is registered with the bus only
        // between those two callbacks.
        BusProvider.registrar(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.desRegistrar();
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar);
            text_title_activity = findViewById(R.id.text_title_activity);
            imageViewVeiculoDetalhesPlano = findViewById(R.id.imagemVeiculoDetalhesPlano);
            textViewModeloVeiculoDetalhesPlano = findViewById(R.id.txtModeloVeiculoDetalhesPlano);
            textViewPlacaVeiculoDetalhesPlano = findViewById(R.id.txtPlacaVeiculoDetalhesPlano);
            textViewAnoModeloVeiculoDetalhesPlano = findViewById(R.id.txtAnoModeloVeiculoDetalhesPlano);
            textViewAnoFabricacaoVeiculoDetalhesPlano = findViewById(R.id.txtAnoFabricacaoVeiculoDetalhesPlano);
            textViewMarcaVeiculoDetalhesPlano = findViewById(R.id.txtMarcaVeiculoDetalhesPlano);
            listViewProdutosVeiculo = findViewById(R.id.listaProdutosVeiculo);
            imagemFundoPrimario = findViewById(R.id.imagemFundoPrimario);
            textoProdutosVeiculoSelecionado = findViewById(R.id.textoProdutosVeiculoSelecionado);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            text_title_activity.setText(getResources().getText(R.string.titulo_activity_detalhes_plano));
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(DetalhesPlanoActivity.this, R.drawable.icone_minimizar));
            // The navigation icon behaves like the system back action, which goes through the
            // onBackPressed override below.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            toolbar.getBackground().setTint(corPrimaria);
            // SRC_ATOP paints the primary color only over the background's visible pixels, so its
            // shape is kept while its color is replaced.
            imagemFundoPrimario.getBackground().setColorFilter(corPrimaria, PorterDuff.Mode.SRC_ATOP);

            textoProdutosVeiculoSelecionado.setBackgroundColor(corSecundaria);

            // A null or empty image string falls back to the app logo; a string that is not valid
            // Base64 makes decode throw, so the catch skips the text fields below.
            if (veiculoSelecionado.getImagem_Tipo_Veiculo() != null && !veiculoSelecionado.getImagem_Tipo_Veiculo().isEmpty()) {
                byte[] bytesImagem;
                bytesImagem = Base64.decode(veiculoSelecionado.getImagem_Tipo_Veiculo(), Base64.DEFAULT);

                // decodeByteArray returns null for bytes that are not a readable image, which
                // leaves the view with no image.
                Bitmap bitmapVeiculo = BitmapFactory.decodeByteArray(bytesImagem, 0, bytesImagem.length);
                imageViewVeiculoDetalhesPlano.setImageBitmap(bitmapVeiculo);
            } else
                imageViewVeiculoDetalhesPlano.setImageDrawable(AppCompatResources.getDrawable(DetalhesPlanoActivity.this, R.drawable.icone_logo));

            textViewModeloVeiculoDetalhesPlano.setText(veiculoSelecionado.getModelo());
            textViewMarcaVeiculoDetalhesPlano.setText(veiculoSelecionado.getMarca());
            textViewPlacaVeiculoDetalhesPlano.setText(veiculoSelecionado.getPlaca());
            textViewAnoModeloVeiculoDetalhesPlano.setText(veiculoSelecionado.getAno_modelo());
            textViewAnoFabricacaoVeiculoDetalhesPlano.setText(veiculoSelecionado.getAno_fabricacao());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarListaProdutos() {
        try {
            // This ArrayAdapter constructor needs simple_list_item to have a TextView as its root,
            // since each item's toString is written into it.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter(DetalhesPlanoActivity.this, R.layout.simple_list_item);
            // A null list throws here and is caught, so the ListView gets no adapter; an empty
            // list gives an empty ListView.
            for (ClasseProdutoVeiculo produtoVeiculo : listaProdutosVeiculo)
                arrayAdapter.add(produtoVeiculo.getProduto());

            listViewProdutosVeiculo.setAdapter(arrayAdapter);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling, so this screen is closed even if
        // super.onBackPressed does not close it.
        finish();
    }
}
