/*
 * Lets the user choose the occurrence type, Furto or Roubo, for the ClasseFurtoRoubo request
 * received in the "FurtoRoubo" extra, then passes that request on to
 * LocalizacaoFurtoRouboActivity. The spinner listener writes the choice into the shared
 * _furtoRoubo field and recolors the next button and the check icon. proximaTela reads the stored
 * type back and continues only when it is non-empty. A result code of 1 from the next screen is
 * passed back to the caller and this screen finishes, so a completed flow closes each screen in
 * turn.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.databinding.ActivityTipoSolicitacaoFurtoRouboBinding;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TipoOcorrenciaFurtoRouboActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request being built: the spinner stores the type here, and proximaTela sends the same object
     * on as the "FurtoRoubo" extra.
     */
    private ClasseFurtoRoubo _furtoRoubo;
    private ActivityTipoSolicitacaoFurtoRouboBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityTipoSolicitacaoFurtoRouboBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            // Left null when the extra is absent; both the spinner listener and proximaTela call
            // methods on it.
            if (getIntent().hasExtra("FurtoRoubo")){
                _furtoRoubo = (ClasseFurtoRoubo) getIntent().getSerializableExtra("FurtoRoubo");
            }
            configurarLayout();
            carregarSpinner();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.collapse_toolbar);
            CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_ocorrencia_furto_roubo));
            collapsingToolbarLayout.setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this,R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener((view) -> onBackPressed());

            toolbar.setBackgroundColor(corPrimaria);
            collapsingToolbarLayout.setBackgroundColor(corPrimaria);
            binding.botaoProximoTipoSolicitacao.setOnClickListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carregarSpinner() {
        try {
            // Index 0 is a placeholder. Positions 1 and 2 are mapped to the stored type strings by
            // index in onItemSelected, so reordering this array changes which type gets saved.
            String[] tiposOcorrencia = new String[]{"Selecione...","Furto", "Roubo"};
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout_furtoroubo, tiposOcorrencia);
            binding.spinnerEvento.setAdapter(adapter);
            adapter.setDropDownViewResource(android.R.layout.select_dialog_item);
            binding.spinnerEvento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int posicao, long id) {
                    try {
                        // Position 0 resets the type to an empty string, which proximaTela treats
                        // as no choice. For example, picking Roubo (2) and then going back to the
                        // placeholder undoes the selection. A Spinner usually reports its initial
                        // position 0 once it is laid out, so the toast can appear as soon as the
                        // screen opens.
                        if (posicao > 0){
                            if (posicao == 1) {
                                _furtoRoubo.setTipoOcorrencia("Furto");
                            } else {
                                _furtoRoubo.setTipoOcorrencia("Roubo");
                                binding.spinnerEvento.getSelectedItem().toString();
                            }
                            binding.botaoProximoTipoSolicitacao.setBackground(AppCompatResources.getDrawable(TipoOcorrenciaFurtoRouboActivity.this,R.drawable.botao_arredondado_primario));
                            // mutate() keeps the tint on this button's drawable from reaching
                            // other drawables loaded from the same resource.
                            binding.botaoProximoTipoSolicitacao.getBackground().mutate().setTint(corPrimaria);
                            binding.imagemOkTipoOcorrencia.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                        } else {
                            _furtoRoubo.setTipoOcorrencia("");
                            binding.imagemOkTipoOcorrencia.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));
                            binding.botaoProximoTipoSolicitacao.setBackground(AppCompatResources.getDrawable(TipoOcorrenciaFurtoRouboActivity.this,R.drawable.botao_arredondado_cinza));
                            Toast.makeText(TipoOcorrenciaFurtoRouboActivity.this, "Favor selecionar um tipo de ocorrência.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void proximaTela(){
        try {
            // Blocks navigation while the placeholder is selected. The request code 1 is not
            // compared on return, because onActivityResult checks only the result code.
            if (!_furtoRoubo.getTipoOcorrencia().isEmpty()){
                Intent intent = new Intent(this, LocalizacaoFurtoRouboActivity.class);
                intent.putExtra("FurtoRoubo", _furtoRoubo);
                startActivityForResult(intent, 1);
            } else {
                Toast.makeText(this, "Favor selecionar um tipo de ocorrência para prosseguir.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            super.onActivityResult(requestCode, resultCode, data);
            // Sends code 1 back with an empty Intent and finishes, so the previous screen gets the
            // same signal and can close in the same way.
            if (resultCode == 1){
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Only the next button is handled; clicks on other views are ignored.
            if (id == binding.botaoProximoTipoSolicitacao.getId()) {
                proximaTela();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
