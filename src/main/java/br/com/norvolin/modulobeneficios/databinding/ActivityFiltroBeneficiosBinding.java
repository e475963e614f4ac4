/*
 * Wraps the inflated filter screen so callers reach its two buttons, clear-filters text, button
 * row, three lists and three labels through typed final fields instead of repeated id lookups.
 * Both inflate overloads end in bind. bind looks up every required child of the root and builds
 * the binding only when all ten are found; otherwise it throws, naming the first missing id. An
 * instance holds nothing but these view references, all fixed at construction, so one binding
 * stays tied to one inflated view tree for its whole life.
 */
package br.com.norvolin.modulobeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulobeneficios.R;

public final class ActivityFiltroBeneficiosBinding implements ViewBinding {

	/**
	 * Returned by getRoot typed as the layout's root class; it is never looked up by id but taken
	 * from the view handed to bind.
	 */
	private final LinearLayoutCompat rootView;

	public final AppCompatButton botaoCancelarFiltroBeneficios;

	public final AppCompatButton botaoFiltrarBeneficios;

	public final AppCompatTextView botaoLimparFiltrosBeneficios;

	public final LinearLayoutCompat linearBotoesFiltro;

	public final RecyclerView recyclerCategoriasFiltroBeneficios;

	public final RecyclerView recyclerCidadesFiltroBeneficios;

	public final RecyclerView recyclerEstadosFiltroBeneficios;

	public final AppCompatTextView textoCategoriasCidadesBeneficios;

	public final AppCompatTextView textoCategoriasEstadoBeneficios;

	public final AppCompatTextView textoCategoriasFiltroBeneficios;

	/**
	 * Private, so instances come only from bind, which reaches this constructor only after every
	 * lookup returned a non-null view.
	 */
	private ActivityFiltroBeneficiosBinding(LinearLayoutCompat rootView,
			AppCompatButton botaoCancelarFiltroBeneficios,
			AppCompatButton botaoFiltrarBeneficios,
			AppCompatTextView botaoLimparFiltrosBeneficios,
			LinearLayoutCompat linearBotoesFiltro,
			RecyclerView recyclerCategoriasFiltroBeneficios,
			RecyclerView recyclerCidadesFiltroBeneficios,
			RecyclerView recyclerEstadosFiltroBeneficios,
			AppCompatTextView textoCategoriasCidadesBeneficios,
			AppCompatTextView textoCategoriasEstadoBeneficios,
			AppCompatTextView textoCategoriasFiltroBeneficios) {
		this.rootView = rootView;
		this.botaoCancelarFiltroBeneficios = botaoCancelarFiltroBeneficios;
		this.botaoFiltrarBeneficios = botaoFiltrarBeneficios;
		this.botaoLimparFiltrosBeneficios = botaoLimparFiltrosBeneficios;
		this.linearBotoesFiltro = linearBotoesFiltro;
		this.recyclerCategoriasFiltroBeneficios = recyclerCategoriasFiltroBeneficios;
		this.recyclerCidadesFiltroBeneficios = recyclerCidadesFiltroBeneficios;
		this.recyclerEstadosFiltroBeneficios = recyclerEstadosFiltroBeneficios;
		this.textoCategoriasCidadesBeneficios = textoCategoriasCidadesBeneficios;
		this.textoCategoriasEstadoBeneficios = textoCategoriasEstadoBeneficios;
		this.textoCategoriasFiltroBeneficios = textoCategoriasFiltroBeneficios;
	}

	@Override
	@NonNull
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityFiltroBeneficiosBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attaching, so the root gets no layout params from a
		// container and the caller must place it somewhere itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityFiltroBeneficiosBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing parent while forcing attach to false lets the inflater use parent for the root's
		// layout params without adding it; attaching is done separately below so that bind always
		// receives the layout's own root and not the parent.
		View root = inflater.inflate(R.layout.activity_filtro_beneficios, parent, false);
		if (attachToParent) {
			// Reached only when attachToParent is true, which needs a non-null parent; a null
			// parent with attachToParent true throws NullPointerException here.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityFiltroBeneficiosBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			// Lookups run in this fixed order and stop at the first miss: if
			// botaoFiltrarBeneficios and textoCategoriasFiltroBeneficios were both absent, id
			// would still hold R.id.botaoFiltrarBeneficios, only that name would be reported, and
			// the later views would never be searched.
			id = R.id.botaoCancelarFiltroBeneficios;
			AppCompatButton botaoCancelarFiltroBeneficios = ViewBindings.findChildViewById(rootView, id);
			if (botaoCancelarFiltroBeneficios == null) {
				break missingId;
			}

			id = R.id.botaoFiltrarBeneficios;
			AppCompatButton botaoFiltrarBeneficios = ViewBindings.findChildViewById(rootView, id);
			if (botaoFiltrarBeneficios == null) {
				break missingId;
			}

			id = R.id.botaoLimparFiltrosBeneficios;
			AppCompatTextView botaoLimparFiltrosBeneficios = ViewBindings.findChildViewById(rootView, id);
			if (botaoLimparFiltrosBeneficios == null) {
				break missingId;
			}

			id = R.id.linearBotoesFiltro;
			LinearLayoutCompat linearBotoesFiltro = ViewBindings.findChildViewById(rootView, id);
			if (linearBotoesFiltro == null) {
				break missingId;
			}

			id = R.id.recyclerCategoriasFiltroBeneficios;
			RecyclerView recyclerCategoriasFiltroBeneficios = ViewBindings.findChildViewById(rootView, id);
			if (recyclerCategoriasFiltroBeneficios == null) {
				break missingId;
			}

			id = R.id.recyclerCidadesFiltroBeneficios;
			RecyclerView recyclerCidadesFiltroBeneficios = ViewBindings.findChildViewById(rootView, id);
			if (recyclerCidadesFiltroBeneficios == null) {
				break missingId;
			}

			id = R.id.recyclerEstadosFiltroBeneficios;
			RecyclerView recyclerEstadosFiltroBeneficios = ViewBindings.findChildViewById(rootView, id);
			if (recyclerEstadosFiltroBeneficios == null) {
				break missingId;
			}

			id = R.id.textoCategoriasCidadesBeneficios;
			AppCompatTextView textoCategoriasCidadesBeneficios = ViewBindings.findChildViewById(rootView, id);
			if (textoCategoriasCidadesBeneficios == null) {
				break missingId;
			}

			id = R.id.textoCategoriasEstadoBeneficios;
			AppCompatTextView textoCategoriasEstadoBeneficios = ViewBindings.findChildViewById(rootView, id);
			if (textoCategoriasEstadoBeneficios == null) {
				break missingId;
			}

			id = R.id.textoCategoriasFiltroBeneficios;
			AppCompatTextView textoCategoriasFiltroBeneficios = ViewBindings.findChildViewById(rootView, id);
			if (textoCategoriasFiltroBeneficios == null) {
				break missingId;
			}

			// The cast runs only after all ten lookups succeed, so a root that is not a
			// LinearLayoutCompat fails here with ClassCastException rather than with the
			// missing-view message.
			return new ActivityFiltroBeneficiosBinding((LinearLayoutCompat) rootView,
					botaoCancelarFiltroBeneficios, botaoFiltrarBeneficios,
					botaoLimparFiltrosBeneficios, linearBotoesFiltro,
					recyclerCategoriasFiltroBeneficios, recyclerCidadesFiltroBeneficios,
					recyclerEstadosFiltroBeneficios, textoCategoriasCidadesBeneficios,
					textoCategoriasEstadoBeneficios, textoCategoriasFiltroBeneficios);
		}
		// Converts the numeric id into its full resource name, in package:type/entry form, so the
		// message names the view; the exception type is NullPointerException, so a handler for
		// that type also catches layout mismatches.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
