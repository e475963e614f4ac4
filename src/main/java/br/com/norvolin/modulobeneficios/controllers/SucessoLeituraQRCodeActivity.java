/*
 * Shows the confirmation screen after a QR code read. It inflates the layout, looks up its views,
 * then fills them from two sources: a benefit sent as JSON in the launching intent's "Beneficio"
 * extra, and the association and user names held by the inherited globals. capturarComponentesTela
 * must run before configurarComponentesTela, since the latter dereferences every field the former
 * assigns. The finish button and the toolbar's back arrow both call onBackPressed.
 */
package br.com.norvolin.modulobeneficios.controllers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;

import com.google.gson.Gson;

public class SucessoLeituraQRCodeActivity extends BaseActivity implements View.OnClickListener {

    private AppCompatTextView textViewEstabelecimento;
    private AppCompatTextView textViewAssociacao;
    private AppCompatTextView textViewBeneficiario;
    private ConstraintLayout constraintRootSucessoQrcode;
    private AppCompatButton botaoFinalizar;
    private Toolbar toolbar;
    private Gson _gson;
    private ClasseBeneficio _beneficio;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The layout must be set before capturarComponentesTela runs, or each findViewById returns
        // null.
        setContentView(R.layout.activity_sucesso_leitura_qrcode);

        getWindow().setStatusBarColor(corPrimaria);

        _gson = new Gson();

        capturarComponentesTela();
        configurarComponentesTela();
    }

    private void capturarComponentesTela() {

        try {

            toolbar = findViewById(R.id.toolbar);
            textViewEstabelecimento = findViewById(R.id.textViewEstabelecimento);
            textViewAssociacao = findViewById(R.id.textViewAssociacao);
            textViewBeneficiario = findViewById(R.id.textViewBeneficiario);
            botaoFinalizar = findViewById(R.id.botaoFinalizar);
            constraintRootSucessoQrcode = findViewById(R.id.constraintRootSucessoQrcode);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void configurarComponentesTela() {

        try {

            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);

            String classeJsonBeneficio =
                    getIntent().getStringExtra("Beneficio");

            // Gson returns null for a null string, so a missing extra leaves _beneficio null. Its
            // first use then throws, the catch below logs it, and the steps after it, including
            // attaching the button listener, are skipped.
            _beneficio = _gson.fromJson(classeJsonBeneficio, ClasseBeneficio.class);


            constraintRootSucessoQrcode.setBackgroundColor(corPrimaria);

            textViewEstabelecimento.setText(_beneficio.getEmpresa());
            textViewAssociacao.setText(globals.consultarDadosAssociacao().getNome());
            textViewBeneficiario.setText(globals.consultarDadosUsuario().getNome());


            botaoFinalizar.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {
        try {

            // The id comparison limits the close action to botaoFinalizar, the only view
            // registered with this listener.
            if (v.getId() == botaoFinalizar.getId()) {
                onBackPressed();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
