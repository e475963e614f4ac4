/*
 * Shows a horizontal welcome carousel, one page at a time, built from string and image resource
 * arrays. A single button moves to the next page or, on the last page, leaves for the login flow.
 * onCreate inflates the layout and builds the list, and list building then configures the
 * RecyclerView, so the adapter is set only after the list is filled. A scroll listener keeps
 * posicaoAtual in step with the first visible page and restyles the button, and onClick reads that
 * same field to choose between scrolling and leaving.
 */
package br.com.norvolin.modulologin.controllers;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.IndicadorDecoracaoCircular;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.adapter.AdapterBoasVindas;
import br.com.norvolin.modulologin.databinding.ActivityBoasVindasBinding;
import br.com.norvolin.modulologin.dominio.ClasseDominioBoasVindas;
import br.com.norvolin.moduloprincipal.controllers.SnapHelperOneByOne;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BoasVindasActivity extends BaseActivity implements View.OnClickListener{

	private ActivityBoasVindasBinding binding;
	private List<ClasseDominioBoasVindas> listaClasseBoasVindas;
	private AdapterBoasVindas adapterBoasVindas;
	private LinearLayoutManager linearLayoutManager;
	private RecyclerView.ItemDecoration itemDecoration;
	private LinearSnapHelper linearSnapHelper;
	/**
	 * Index of the first visible page, rewritten on every scroll and read by onClick; it starts at
	 * 0, so a tap before any scroll moves to page 1.
	 */
	private int posicaoAtual = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			binding = ActivityBoasVindasBinding.inflate(getLayoutInflater());
			getWindow().setStatusBarColor(this.corPrimaria);
			setContentView(binding.getRoot());
			listaClasseBoasVindas = new ArrayList<>();
			configurarListaClasseBoasVindas();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void configurarListaClasseBoasVindas() {
		try {
			String[] textoTituloBoasVindas = getResources().getStringArray(R.array.texto_titulos_boas_vindas);
			String[] textoMensagemBoasVindas = getResources().getStringArray(R.array.texto_mensagens_boas_vindas);
			// The third message is replaced with text naming the default contact module; a failure
			// here is caught on its own so the other pages are still built from the resource text.
			try {
				textoMensagemBoasVindas[2] = String.format("Para estar por dentro das novidades, nos conectar de forma virtual ou presencial acesse o “%s”.",
						Objects.requireNonNull(globals.consultarModulosApp().getModulosPadroes().getMODULO_FALE_CONOSCO_PADRAO()).getDescricaoApp());
			} catch (Exception e) {
				e.printStackTrace();
			}
			TypedArray imagensBoasVindas = getResources().obtainTypedArray(R.array.imagens_boas_vindas);
			// Builds six pages, reading index i of the title, message and image arrays together;
			// getResourceId yields -1 when index i holds no resource.
			for (int i = 0; i < 6; i++) {
				ClasseDominioBoasVindas classeDominioBoasVindas = new ClasseDominioBoasVindas();
				classeDominioBoasVindas.setImagemBoasVindasID(imagensBoasVindas.getResourceId(i, -1));
				classeDominioBoasVindas.setTextoTituloBoasVindas(textoTituloBoasVindas[i]);
				classeDominioBoasVindas.setTextoMensagemBoasVindas(textoMensagemBoasVindas[i]);
				listaClasseBoasVindas.add(classeDominioBoasVindas);
			}
			configurarLayout();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void configurarLayout() {
		try {
			binding.botaoProximo.setOnClickListener(this);
			linearLayoutManager = new LinearLayoutManager(this);
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			binding.recyclerBoasVindas.setLayoutManager(linearLayoutManager);
			itemDecoration = new IndicadorDecoracaoCircular(this);
			linearSnapHelper = new SnapHelperOneByOne();
			// Attaching the snap helper makes a fling settle on a page boundary instead of
			// stopping between pages.
			linearSnapHelper.attachToRecyclerView(binding.recyclerBoasVindas);
			binding.recyclerBoasVindas.addItemDecoration(itemDecoration);

			adapterBoasVindas = new AdapterBoasVindas(this, listaClasseBoasVindas);
			binding.recyclerBoasVindas.setAdapter(adapterBoasVindas);
			// mutate() gives this view its own drawable state, so tinting it does not recolor
			// other views that share the same background resource.
			binding.constraintBotaoProximo.getBackground().mutate().setTint(corPrimaria);

			binding.recyclerBoasVindas.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
				                                 int newState) {
					super.onScrollStateChanged(recyclerView, newState);
				}

				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView,
				                       int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
					// With six pages the list size minus one is 5, so the button switches to its
					// final style when the first visible position reaches 5 and back when it drops
					// below.
					posicaoAtual = linearLayoutManager.findFirstVisibleItemPosition();
					atualizarBotao((listaClasseBoasVindas.size() - 1) == posicaoAtual);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * On the last page the button becomes a filled, primary-tinted Continuar; otherwise it is a
	 * white bordered Próximo with primary text. The tint is applied after the new drawable is set
	 * because a freshly loaded drawable has no tint.
	 */
	public void atualizarBotao(boolean isUltimaPagina) {
		try {
			if (isUltimaPagina) {
				binding.botaoProximo.setText("Continuar");
				binding.botaoProximo.setTextColor(getResources().getColor(R.color.cor_branca, null));
				binding.botaoProximo.setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_arredondado_primario));
				binding.botaoProximo.getBackground().mutate().setTint(corPrimaria);
			} else {
				binding.botaoProximo.setText("Próximo");
				binding.botaoProximo.setTextColor(corPrimaria);
				binding.botaoProximo.setBackground(AppCompatResources.getDrawable(this, R.drawable.borda_arredondada_fundo_branco_padrao));
			}
		} catch (Exception excessao) {
			excessao.printStackTrace();
		}
	}
	public void abrirTelaLogin() {
		try {
			Intent intent = new Intent(this, SplashLoginActivity.class);
			startActivity(intent);
		} catch (Exception excessao) {
			excessao.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		try {
			if (v.getId() == binding.botaoProximo.getId()) {
				// At position 5 the first-access flag is stored as false before the login splash
				// opens, and finish() drops this screen from the back stack. Below 5 the list
				// smooth-scrolls one page forward, and onScrolled then updates posicaoAtual.
				if (posicaoAtual == 5) {
					globals.gravarPrimeiroAcesso(false);
					this.abrirTelaLogin();
					finish();
				} else if (posicaoAtual < 5) {
					binding.recyclerBoasVindas.smoothScrollToPosition(posicaoAtual + 1);
				}
			}
		} catch (Exception excessao) {
			excessao.printStackTrace();
		}
	}
}
