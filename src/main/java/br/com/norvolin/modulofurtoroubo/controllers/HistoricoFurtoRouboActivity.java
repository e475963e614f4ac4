/*
 * Shows the signed-in user's vehicles as a vertical list from which one is picked to open a theft
 * and robbery request. onCreate loads the vehicle list from the user data in the inherited
 * globals, then configurarLayout sets up the collapsing toolbar in the inherited primary colour
 * and the headline text, and attaches the list adapter. The activity registers with BusProvider in
 * onResume and unregisters in onStop. Every step catches and prints its exceptions, so a failure
 * leaves the screen partly set up instead of closing it.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.objetodominio.Modulo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.adapter.AdapterPlacasHistoricoFurtoRoubo;
import br.com.norvolin.modulofurtoroubo.databinding.ActivityHistoricoFurtoRouboBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public class HistoricoFurtoRouboActivity extends BaseActivity {

	private ActivityHistoricoFurtoRouboBinding binding;
	/**
	 * Read once in onCreate and only checked for size in configurarLayout, which is why it must be
	 * assigned before that call.
	 */
	private List<ClasseVeiculo> _listaDeVeiculo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			binding = ActivityHistoricoFurtoRouboBinding.inflate(getLayoutInflater());
			setContentView(binding.getRoot());
			getWindow().setStatusBarColor(corPrimaria);
			// If getListaVeiculos returns null, the size() call in configurarLayout throws and is
			// caught there, after the toolbar has already been set up.
			_listaDeVeiculo = globals.consultarDadosUsuario().getListaVeiculos();
			configurarLayout();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.registrar(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		BusProvider.desRegistrar();
	}

	private void configurarLayout() {
		try {
			Toolbar toolbar = findViewById(R.id.collapse_toolbar);
			CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
			AppCompatTextView textViewTitulo = findViewById(R.id.textoTituloFurtoRoubo);

			// The inner try means a failure while reading module settings loses only the headline
			// text; toolbar and list setup still run.
			try {
				Modulo modulo = globals.consultarModulosApp().getModulosPadroes().getMODULO_FURTO_ROUBO();
				// The module's app description fills the end of the sentence, and "Furto e Roubo"
				// is used when no module is configured, giving "...abertura da solicitação de
				// Furto e Roubo.".
				String tituloTexto = "Selecione um veículo para iniciar a abertura da solicitação de "
						+ (modulo != null ? modulo.getDescricaoApp() : "Furto e Roubo") + ".";
				textViewTitulo.setText(tituloTexto);
			} catch (Exception e) {
				e.printStackTrace();
			}

			setSupportActionBar(toolbar);
			collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_historico));
			collapsingToolbarLayout.setBackgroundColor(corPrimaria);
			toolbar.setBackgroundColor(corPrimaria);

			toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
			toolbar.setNavigationOnClickListener(view -> onBackPressed());

			// The adapter is attached only when there is at least one vehicle; otherwise a toast
			// is shown and the RecyclerView stays without an adapter.
			if (_listaDeVeiculo.size() > 0) {
				RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
				AdapterPlacasHistoricoFurtoRoubo adapterPlacasHistoricoFurtoRoubo = new AdapterPlacasHistoricoFurtoRoubo(this, _listaDeVeiculo);
				binding.recyclerPlacasHistoricoFurtoFurto.setLayoutManager(layoutManager);
				binding.recyclerPlacasHistoricoFurtoFurto.setAdapter(adapterPlacasHistoricoFurtoRoubo);
			} else {
				Toast.makeText(this, "Nenhum veículo encontrado.", Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
