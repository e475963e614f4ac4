/*
 * Confirmation screen shown after a card is added. It uses the "TextoResultado" intent extra as
 * the message when it is non-empty and tints the toolbar and close button with the primary color.
 * The close button, toolbar navigation and system back all end in onBackPressed, which sets
 * UtilsLib.RESULT_CODE_CADASTRAR_CARTAO as the result and finishes the activity.
 */
package br.com.norvolin.modulofinanceiro.controller.cartao;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.databinding.ActivityRespostaAdicionarCartaoBinding;
import br.com.norvolin.modulofinanceiro.util.UtilsLib;

public class SucessoCadastroActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRespostaAdicionarCartaoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityRespostaAdicionarCartaoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(corPrimaria);
            setSupportActionBar(toolbar);
            AppCompatTextView textView = findViewById(R.id.text_title_activity);
            textView.setText(R.string.titulo_activity_adicionar_cartao);

            String textoMensagem = getIntent().getStringExtra("TextoResultado");

            // A null or empty extra keeps the message text defined in the layout.
            if (textoMensagem != null && !textoMensagem.isEmpty())
                binding.textoSucesso.setText(textoMensagem);

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            binding.botaoFechar.setOnClickListener(this);
            // The background is mutated before tinting so the color applies only to this button's
            // drawable, not to others built from the same resource.
            Drawable background = binding.botaoFechar.getBackground();
            background = background.mutate();
            background.setTint(corPrimaria);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The result intent is empty; the caller receives only the result code.
            Intent retornoIntent = new Intent();
            setResult(UtilsLib.RESULT_CODE_CADASTRAR_CARTAO, retornoIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == binding.botaoFechar.getId())
                onBackPressed();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
