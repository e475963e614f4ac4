/*
 * Shows one saved card, received as the serializable "cartao" intent extra, with its brand image
 * and last digits, lists the user's vehicles whose plates appear in the card's comma-separated
 * linked-vehicles text, and lets the user delete the card. The delete button opens a confirmation
 * bottom sheet. Confirming shows a progress view and sends a JSON-serialized removal request
 * through RepositorioFinanceiro. The outcome is handled by retornoRemoverCartao from a
 * RemoverCartaoEvento, which closes the screen on success or shows the error. The activity
 * registers with BusProvider in onStart and unregisters in onStop.
 */
package br.com.norvolin.modulofinanceiro.controller.cartao;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobileKotlin;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterPlacasCarteira;
import br.com.norvolin.modulofinanceiro.databinding.ActivityPlacasVinculadasBinding;
import br.com.norvolin.modulofinanceiro.dto.ClasseCartao;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaRemoverCartaoDTO;
import br.com.norvolin.modulofinanceiro.repositorio.RepositorioFinanceiro;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.RemoverCartaoEvento;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlacasVinculadasActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPlacasVinculadasBinding binding;
    private ClasseCartao cartao;
    /**
     * Only used to turn the removal DTO into the JSON string passed to excluirCartao.
     */
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            binding = ActivityPlacasVinculadasBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            // Without this extra, cartao stays null and configurarLayout stops at its first cartao
            // access inside its try, so the card data, plate list and delete-button listener are
            // not set up.
            if (getIntent().hasExtra("cartao"))
                cartao = (ClasseCartao) getIntent().getSerializableExtra("cartao");

            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with desRegistrar in onStop, so registration covers only the started-to-stopped
        // span of the activity.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(corPrimaria);
            setSupportActionBar(toolbar);
            AppCompatTextView mTitleTextView = findViewById(R.id.text_title_activity);
            mTitleTextView.setText("Meus Cartões");
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            // The brand value is mapped to a drawable resource id by the shared utility; the card
            // number is shown only as its final digits, e.g. "Final 1234".
            binding.includeCartaoDeCredito.imagemParaExibirTipoDeBandeira.setImageResource(UtilsMobileKotlin.Companion.obterImagemBandeiraCartao(cartao.getBandeira_cartao()));
            binding.includeCartaoDeCredito.imagemParaExibirTipoDeBandeira.setVisibility(View.VISIBLE);
            binding.includeCartaoDeCredito.textoNumeroFinalCartao.setText(String.format("Final %s", cartao.getNumero_final_cartao()));

            // INVISIBLE hides the full card data while keeping its layout space, so the card view
            // keeps its size around the final-number badge.
            binding.includeCartaoDeCredito.linearDadosCartao.setVisibility(View.INVISIBLE);
            binding.includeCartaoDeCredito.cardNumeroFinalCartao.setVisibility(View.VISIBLE);

            // TextUtils.isEmpty is true for both null and "", so either shows the no-plates
            // message and leaves the recycler without an adapter.
            if (TextUtils.isEmpty(cartao.getVeiculos_vinculados())) {
                binding.textoNenhumaPlacaVinculada.setVisibility(View.VISIBLE);
            } else {
                // For "ABC1234,XYZ9876" this gives ["ABC1234", "XYZ9876"]; split does not trim, so
                // "ABC1234, XYZ9876" keeps a leading space on the second plate. Copying into an
                // ArrayList makes the fixed-size Arrays.asList result modifiable.
                List<String> listaPlacasSeparadas = new ArrayList<String>(Arrays.asList(cartao.getVeiculos_vinculados().split(",")));
                // Plates are resolved against the logged-in user's vehicle list.
                List<ClasseVeiculo> listaFinalVeiculos =
                        UtilsMobileKotlin.Companion.obterListaVeiculoPorListaPlacas(listaPlacasSeparadas, globals.consultarDadosUsuario().getListaVeiculos());

                AdapterPlacasCarteira adapter = new AdapterPlacasCarteira(listaFinalVeiculos, corSecundaria, null);
                binding.recyclerVeiculosVinculados.setAdapter(adapter);
            }

            binding.botaoExcluirCartao.setOnClickListener(this);
            binding.botaoExcluirCartao.setTextColor(corPrimaria);
            binding.botaoExcluirCartao.setStrokeColor(ColorStateList.valueOf(corPrimaria));
            binding.botaoExcluirCartao.setIconTint(ColorStateList.valueOf(corPrimaria));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarDialogExclusaoCartao() {
        try {
            // The sheet view is inflated with a null parent, so it is attached only when set as
            // the dialog content below.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
            View bottomSheetView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.bottom_sheet_excluir_cartao, null);

            final AppCompatImageView imageViewLixeira = bottomSheetView.findViewById(R.id.imageViewLixeira);

            final MaterialButton botaoCancelar = bottomSheetView.findViewById(R.id.botaoCancelarExclusao);
            final MaterialButton botaoExcluirCartao = bottomSheetView.findViewById(R.id.botaoExcluirCartao);
            botaoExcluirCartao.setBackgroundColor(corPrimaria);
            botaoCancelar.setTextColor(corPrimaria);
            botaoCancelar.setStrokeColor(ColorStateList.valueOf(corPrimaria));
            // mutate() gives this image its own drawable state, so the tint does not spread to
            // other views that load the same drawable resource.
            imageViewLixeira.getDrawable().mutate().setTint(corPrimaria);

            botaoCancelar.setOnClickListener((view) -> bottomSheetDialog.dismiss());
            // removerCartao catches its own exceptions, so the sheet is always dismissed after the
            // request is started or fails to start.
            botaoExcluirCartao.setOnClickListener((view) -> {
                removerCartao();
                bottomSheetDialog.dismiss();
            });

            bottomSheetDialog.setContentView(bottomSheetView);
            // Forces the sheet fully open instead of its peek height, so both buttons are visible
            // at once.
            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removerCartao() {
        try {
            // The progress view stays visible until retornoRemoverCartao hides it; nothing in this
            // method hides it.
            mostrarProgress(R.id.progressViewPadrao);
            // The request carries the association code, login, password and app session from
            // globals together with the card id.
            RepositorioFinanceiro financeiro = new RepositorioFinanceiro(this);
            ClasseEntradaRemoverCartaoDTO classeEntradaRemoverCartaoDTO = new ClasseEntradaRemoverCartaoDTO();
            classeEntradaRemoverCartaoDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoLoginUsuario());
            classeEntradaRemoverCartaoDTO.setLogin(globals.consultarDadosUsuario().getLogin());
            classeEntradaRemoverCartaoDTO.setIdCartao(cartao.getId_cartao());
            classeEntradaRemoverCartaoDTO.setSenha(globals.consultarDadosUsuario().getSenha());
            classeEntradaRemoverCartaoDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            // No result comes back from this call; the outcome is handled by retornoRemoverCartao.
            financeiro.excluirCartao(gson.toJson(classeEntradaRemoverCartaoDTO));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Retorno
    public void retornoRemoverCartao(RemoverCartaoEvento removerCartaoEvento) {
        // Hidden before any parsing, so the progress view also goes away when reading the response
        // throws.
        esconderProgress(R.id.progressViewPadrao);
        try {
            // A non-null mensagemErro means no usable response; that message is shown as a long
            // toast.
            if (removerCartaoEvento.mensagemErro == null) {

                // A "Sucesso" of true finishes the activity so the caller's screen returns; false
                // shows the server's "RetornoErro" text. Any exception while reading these fields
                // falls to the generic message below.
                if (removerCartaoEvento.retornoRemoverCartao.get("Sucesso").getAsBoolean()) {
                    Toast.makeText(this, "Cartão excluido com sucesso!", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, removerCartaoEvento.retornoRemoverCartao.get("RetornoErro").getAsString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, removerCartaoEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Um erro foi encontrado ao processar a requisição! Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onClick(View view) {
        try {
            // The delete button is the only view given this listener, so the id check just guards
            // against other views.
            if (view.getId() == binding.botaoExcluirCartao.getId())
                mostrarDialogExclusaoCartao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
