/*
 * Binds one benefits list row whose root is a CardView, exposing its company image, two linear
 * containers and four text views as final fields. Rows come from either inflate overload, both of
 * which end in bind. bind searches all seven children in a fixed order and builds the binding only
 * when every one is found; the first missing id is turned into its resource name and thrown. A
 * binding keeps these references for the life of the row, so each inflated row needs its own
 * binding instance.
 */
package br.com.norvolin.modulobeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulobeneficios.R;

public final class ItemListaBeneficiosBinding implements ViewBinding {

	/**
	 * Typed as CardView because bind casts the given root to that class; getRoot returns it so
	 * callers can attach or reuse the whole row.
	 */
	private final CardView rootView;

	public final AppCompatImageView imagemEmpresaLista;

	public final LinearLayoutCompat linearLayoutAtivo;

	public final LinearLayoutCompat linearLayoutBeneficioLista;

	public final AppCompatTextView textoCategoriaLista;

	public final AppCompatTextView textoCidadeLista;

	public final AppCompatTextView textoEmpresaLista;

	public final AppCompatTextView textoKmLista;

	private ItemListaBeneficiosBinding(CardView rootView,
			AppCompatImageView imagemEmpresaLista,
			LinearLayoutCompat linearLayoutAtivo,
			LinearLayoutCompat linearLayoutBeneficioLista,
			AppCompatTextView textoCategoriaLista, AppCompatTextView textoCidadeLista,
			AppCompatTextView textoEmpresaLista, AppCompatTextView textoKmLista) {
		this.rootView = rootView;
		this.imagemEmpresaLista = imagemEmpresaLista;
		this.linearLayoutAtivo = linearLayoutAtivo;
		this.linearLayoutBeneficioLista = linearLayoutBeneficioLista;
		this.textoCategoriaLista = textoCategoriaLista;
		this.textoCidadeLista = textoCidadeLista;
		this.textoEmpresaLista = textoEmpresaLista;
		this.textoKmLista = textoKmLista;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemListaBeneficiosBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a container, so the row's root gets no layout params from a parent and
		// stays detached until the caller adds it.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemListaBeneficiosBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, when given, only shapes the row's layout params during inflation; it is
		// attached below only when attachToParent is true, which then requires a non-null parent.
		View root = inflater.inflate(R.layout.item_lista_beneficios, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemListaBeneficiosBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first required view that is missing.
		int id;
		missingId: {
			// The seven lookups stop at the first null: with textoCidadeLista and textoKmLista
			// both missing, id holds R.id.textoCidadeLista when the block is left and textoKmLista
			// is never searched.
			id = R.id.imagemEmpresaLista;
			AppCompatImageView imagemEmpresaLista = ViewBindings.findChildViewById(rootView, id);
			if (imagemEmpresaLista == null) {
				break missingId;
			}

			id = R.id.linearLayoutAtivo;
			LinearLayoutCompat linearLayoutAtivo = ViewBindings.findChildViewById(rootView, id);
			if (linearLayoutAtivo == null) {
				break missingId;
			}

			id = R.id.linearLayoutBeneficioLista;
			LinearLayoutCompat linearLayoutBeneficioLista = ViewBindings.findChildViewById(rootView, id);
			if (linearLayoutBeneficioLista == null) {
				break missingId;
			}

			id = R.id.textoCategoriaLista;
			AppCompatTextView textoCategoriaLista = ViewBindings.findChildViewById(rootView, id);
			if (textoCategoriaLista == null) {
				break missingId;
			}

			id = R.id.textoCidadeLista;
			AppCompatTextView textoCidadeLista = ViewBindings.findChildViewById(rootView, id);
			if (textoCidadeLista == null) {
				break missingId;
			}

			id = R.id.textoEmpresaLista;
			AppCompatTextView textoEmpresaLista = ViewBindings.findChildViewById(rootView, id);
			if (textoEmpresaLista == null) {
				break missingId;
			}

			id = R.id.textoKmLista;
			AppCompatTextView textoKmLista = ViewBindings.findChildViewById(rootView, id);
			if (textoKmLista == null) {
				break missingId;
			}

			// The CardView cast happens only after all seven children are found, so a root of
			// another type fails with ClassCastException instead of the missing-view message.
			return new ItemListaBeneficiosBinding((CardView) rootView, imagemEmpresaLista,
					linearLayoutAtivo, linearLayoutBeneficioLista, textoCategoriaLista,
					textoCidadeLista, textoEmpresaLista, textoKmLista);
		}
		// Turns the numeric id left by the break into its package:type/entry resource name, which
		// names the missing child in the NullPointerException message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
