/*
 * Gives typed access to the category filter layout's button and list, both required children of a
 * LinearLayoutCompat root. Each inflate overload passes its view to bind, which builds the binding
 * only after finding both children and otherwise throws with the missing id.
 */
package br.com.norvolin.modulobeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulobeneficios.R;

public final class ActivityFiltroCategoriaBinding implements ViewBinding {

	private final LinearLayoutCompat rootView;

	public final AppCompatButton botaoFiltar;

	public final RecyclerView recyclerViewCategorias;

	private ActivityFiltroCategoriaBinding(LinearLayoutCompat rootView,
			AppCompatButton botaoFiltar, RecyclerView recyclerViewCategorias) {
		this.rootView = rootView;
		this.botaoFiltar = botaoFiltar;
		this.recyclerViewCategorias = recyclerViewCategorias;
	}

	@Override
	@NonNull
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityFiltroCategoriaBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityFiltroCategoriaBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// parent only supplies layout params here; attaching happens below, and a true
		// attachToParent with a null parent would throw at addView.
		View root = inflater.inflate(R.layout.activity_filtro_categoria, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityFiltroCategoriaBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			// botaoFiltar is searched before recyclerViewCategorias, so when both are absent the
			// exception names botaoFiltar and the list is never searched.
			id = R.id.botaoFiltar;
			AppCompatButton botaoFiltar = ViewBindings.findChildViewById(rootView, id);
			if (botaoFiltar == null) {
				break missingId;
			}

			id = R.id.recyclerViewCategorias;
			RecyclerView recyclerViewCategorias = ViewBindings.findChildViewById(rootView, id);
			if (recyclerViewCategorias == null) {
				break missingId;
			}

			// Reached only when both children exist; a root of any type other than
			// LinearLayoutCompat then fails with ClassCastException instead of the missing-view
			// message.
			return new ActivityFiltroCategoriaBinding((LinearLayoutCompat) rootView,
					botaoFiltar, recyclerViewCategorias);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
