/*
 * Shows the logged-in member's name and editable mobile phone, plus the vehicle model and chassis
 * from the ClasseFurtoRoubo record received in the "FurtoRoubo" extra. onCreate loads the member
 * from globals and the record from the intent before configurarLayout fills the views, so both
 * fields must be set first. Tapping the next button runs proximaTela, which copies name, CPF,
 * e-mail and the typed phone into the record and starts TipoOcorrenciaFurtoRouboActivity with
 * request code 1. When that screen returns result code 1, onActivityResult returns 1 to this
 * screen's own caller and finishes, closing the chain of screens.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.databinding.ActivityDadosAssociadoFurtoRouboBinding;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DadosAssociadoFurtoRouboActivity extends BaseActivity implements View.OnClickListener {

    private ActivityDadosAssociadoFurtoRouboBinding binding;
    /**
     * Member data from globals; supplies the name, phone, CPF and e-mail used here and in
     * proximaTela.
     */
    private ClasseAssociado _dadosAssociado;
    /**
     * Record taken from the "FurtoRoubo" extra and filled with member data in proximaTela; it
     * stays null when the extra is absent.
     */
    private ClasseFurtoRoubo _furtoRoubo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityDadosAssociadoFurtoRouboBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(corPrimaria);
            _dadosAssociado = globals.consultarDadosUsuario();
            // Without this extra, _furtoRoubo stays null and getModeloVeiculo in configurarLayout
            // throws. Its catch then ends setup early, so the chassis row and the second phone
            // watcher are never set up.
            if (getIntent().hasExtra("FurtoRoubo")) {
                _furtoRoubo = (ClasseFurtoRoubo) getIntent().getSerializableExtra("FurtoRoubo");
            }
            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only resultCode is checked and the request code is ignored. Forwarding 1 to the
            // caller lets every screen in the chain finish in turn.
            if (resultCode == 1) {
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.collapse_toolbar);
            CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
            setSupportActionBar(toolbar);
            collapsingToolbar.setTitle(getString(R.string.titulo_activity_dados_furto_roubo));
            collapsingToolbar.setBackgroundColor(corPrimaria);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setBackgroundColor(corPrimaria);
            collapsingToolbar.setBackgroundColor(corPrimaria);

            // mutate gives this button its own drawable state, so tinting it with corPrimaria does
            // not recolor other views that share the same background drawable.
            binding.botaoProximoDadosAssociado.getBackground().mutate().setTint(corPrimaria);
            binding.botaoProximoDadosAssociado.setOnClickListener(this);

            binding.textoNomeAssociadoFurtoRoubo.setText(_dadosAssociado.getNome());

            // The mask watcher is added before setText so the prefilled number passes through it
            // too. A second watcher is added below, and both run on every change.
            binding.editTelefoneAssociadoFurtoRoubo.addTextChangedListener(UtilsMobile.formatarMascara(binding.editTelefoneAssociadoFurtoRoubo, "(##)#####-####"));
            // Joins the area code and the number with any "-" removed, e.g. "11" + "98765-4321"
            // gives "11987654321", before the Brazilian phone mask is applied. A null phone makes
            // replace throw, which skips the rest of this setup.
            binding.editTelefoneAssociadoFurtoRoubo.setText(UtilsMobile.mascaraTelefoneBR(_dadosAssociado.getDdd_celular() + _dadosAssociado.getTelefone_celular().replace("-", "")));
            // Starts with the success color because the field has just been prefilled.
            binding.imagemOkTelefoneFurtoRoubo.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
            binding.textoModeloVeiculoFurtoRoubo.setText(_furtoRoubo.getModeloVeiculo());
            // The chassis row is hidden entirely when the value is null or empty, instead of being
            // shown blank.
            if (_furtoRoubo.getChassi() != null && !_furtoRoubo.getChassi().isEmpty())
                binding.textoChassiVeiculoFurtoRoubo.setText(_furtoRoubo.getChassi());
            else
                binding.linearLayoutChassiFurtoRoubo.setVisibility(View.GONE);


            // On each edit of the phone field, this watcher reinstalls the key listener and
            // recolors the check icon.
            binding.editTelefoneAssociadoFurtoRoubo.addTextChangedListener(new TextWatcher() {
                // Set to 1 when DEL arrives so that the insertion branch below is skipped for that
                // key event, then reset to 0.
                int keyDel;
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // setOnKeyListener replaces any earlier listener, so reinstalling it on
                        // every change still leaves exactly one. Returning false lets the field
                        // handle the key itself as well.
                        binding.editTelefoneAssociadoFurtoRoubo.setOnKeyListener((v, keyCode, event) -> {
                            try {
                                if (keyCode == KeyEvent.KEYCODE_DEL) {
                                    keyDel = 1;
                                    // On delete, a length-4 text like "(11)" becomes "(11", so the
                                    // closing parenthesis goes away with the digit.
                                    if (binding.editTelefoneAssociadoFurtoRoubo.getText() != null && binding.editTelefoneAssociadoFurtoRoubo.getText().length() == 4) {
                                        String string = binding.editTelefoneAssociadoFurtoRoubo.getText().toString().replace(")", "");
                                        binding.editTelefoneAssociadoFurtoRoubo.setText(string);
                                    }
                                    // On delete, a length-10 text like "(11)98765-" loses its
                                    // trailing dash and becomes "(11)98765".
                                    if (binding.editTelefoneAssociadoFurtoRoubo.getText() != null && binding.editTelefoneAssociadoFurtoRoubo.getText().length() == 10) {
                                        String string = binding.editTelefoneAssociadoFurtoRoubo.getText().toString().replace("-", "");
                                        binding.editTelefoneAssociadoFurtoRoubo.setText(string);
                                    }
                                    // On delete, a length-13 text such as "(11)9876-5432" is
                                    // rebuilt with the dash after index 8, the 8-digit layout.
                                    if (binding.editTelefoneAssociadoFurtoRoubo.getText().length() == 13) {
                                        String str = binding.editTelefoneAssociadoFurtoRoubo.getText().toString().replace("-", "");
                                        StringBuffer sb = new StringBuffer(str);
                                        String retorno = sb.insert(8, "-").toString();
                                        binding.editTelefoneAssociadoFurtoRoubo.setText(retorno);
                                    }
                                }

                                // Runs only for keys other than delete. It adds "(" to an empty
                                // field, ")" after "(11" and "-" after "(11)9876". At length 14 it
                                // moves the dash to index 9, so "(11)9876-54321" becomes
                                // "(11)98765-4321".
                                if (keyDel == 0) {
                                    if (binding.editTelefoneAssociadoFurtoRoubo.getText().length() == 0) {
                                        String str = binding.editTelefoneAssociadoFurtoRoubo.getText().toString();
                                        StringBuffer sb = new StringBuffer(str);
                                        String retorno = sb.insert(0, "(").toString();
                                        binding.editTelefoneAssociadoFurtoRoubo.setText(retorno);
                                    } else if (binding.editTelefoneAssociadoFurtoRoubo.getText().length() == 3) {
                                        String str = binding.editTelefoneAssociadoFurtoRoubo.getText().toString();
                                        StringBuffer sb = new StringBuffer(str);
                                        String retorno = sb.insert(3, ")").toString();
                                        binding.editTelefoneAssociadoFurtoRoubo.setText(retorno);
                                    } else if (binding.editTelefoneAssociadoFurtoRoubo.getText().length() == 8) {
                                        String str = binding.editTelefoneAssociadoFurtoRoubo.getText().toString();
                                        StringBuffer sb = new StringBuffer(str);
                                        String retorno = sb.insert(8, "-").toString();
                                        binding.editTelefoneAssociadoFurtoRoubo.setText(retorno);
                                    } else if (binding.editTelefoneAssociadoFurtoRoubo.getText().length() == 14) {
                                        String str = binding.editTelefoneAssociadoFurtoRoubo.getText().toString().replace("-", "");
                                        StringBuffer sb = new StringBuffer(str);
                                        String retorno = sb.insert(9, "-").toString();
                                        binding.editTelefoneAssociadoFurtoRoubo.setText(retorno);
                                    }
                                }
                                // Reset so the next key event counts as an insertion unless it is
                                // DEL.
                                keyDel = 0;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        });

                        // count is the number of characters inserted by this change. Any deletion
                        // therefore turns the icon grey even if digits remain, while typing or a
                        // setText with text turns it to the success color.
                        if (count > 0)
                            binding.imagemOkTelefoneFurtoRoubo.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo, getTheme()));
                        else
                            binding.imagemOkTelefoneFurtoRoubo.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo, getTheme()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void proximaTela() {
        try {
            // The name comes from the TextView, which holds _dadosAssociado.getNome(); null text
            // is stored as "".
            _furtoRoubo.setNomeAssociado(binding.textoNomeAssociadoFurtoRoubo.getText() != null ? binding.textoNomeAssociadoFurtoRoubo.getText().toString() : "");
            _furtoRoubo.setCpfAssociado(_dadosAssociado.getCpf());
            _furtoRoubo.setEmailAssociado(_dadosAssociado.getEmail());
            // Stores the phone as shown, mask characters included, e.g. "(11)98765-4321".
            _furtoRoubo.setTelefoneAssociado(binding.editTelefoneAssociadoFurtoRoubo.getText() != null ? binding.editTelefoneAssociadoFurtoRoubo.getText().toString() : "");
            Intent intent = new Intent(this, TipoOcorrenciaFurtoRouboActivity.class);
            intent.putExtra("FurtoRoubo", _furtoRoubo);
            // Uses request code 1; onActivityResult reacts only to result code 1.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the next button is registered with this listener.
            if (view.getId() == binding.botaoProximoDadosAssociado.getId()) {
                proximaTela();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
