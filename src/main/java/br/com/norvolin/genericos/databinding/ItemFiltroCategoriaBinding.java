/*
 * Binds the item_filtro_categoria layout: a ConstraintLayout root holding a button, a CardView and
 * a text view, each required. Callers either inflate through one of the overloads or call bind on
 * a view they already hold. bind resolves the three ids in order and builds the object only if all
 * exist; otherwise it throws, naming the first absent id.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class ItemFiltroCategoriaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once by the constructor; like the other public fields it is never null in a built
     * binding, because bind rejects a tree that lacks it.
     */
    @NonNull
    public final AppCompatButton botaoSelecionarCategoria;

    @NonNull
    public final CardView cardViewFiltroCategoria;

    @NonNull
    public final AppCompatTextView textoCategoriaItemFiltro;

    /**
     * Private, so bind is the only way to obtain an instance.
     */
    private ItemFiltroCategoriaBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoSelecionarCategoria,
            @NonNull CardView cardViewFiltroCategoria,
            @NonNull AppCompatTextView textoCategoriaItemFiltro) {
        this.rootView = rootView;
        this.botaoSelecionarCategoria = botaoSelecionarCategoria;
        this.cardViewFiltroCategoria = cardViewFiltroCategoria;
        this.textoCategoriaItemFiltro = textoCategoriaItemFiltro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltroCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters from XML are not applied to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltroCategoriaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout's own top view for bind.
        // Attachment happens only through addView when attachToParent is true, and that step needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_filtro_categoria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltroCategoriaBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Checked first: if this button and the text view are both missing, the message names
            // botaoSelecionarCategoria.
            id = R.id.botaoSelecionarCategoria;
            AppCompatButton botaoSelecionarCategoria = ViewBindings.findChildViewById(rootView, id);
            if (botaoSelecionarCategoria == null) {
                break missingId;
            }

            id = R.id.cardViewFiltroCategoria;
            CardView cardViewFiltroCategoria = ViewBindings.findChildViewById(rootView, id);
            if (cardViewFiltroCategoria == null) {
                break missingId;
            }

            id = R.id.textoCategoriaItemFiltro;
            AppCompatTextView textoCategoriaItemFiltro = ViewBindings.findChildViewById(rootView, id);
            if (textoCategoriaItemFiltro == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all three lookups succeed.
            return new ItemFiltroCategoriaBinding((ConstraintLayout) rootView,
                    botaoSelecionarCategoria, cardViewFiltroCategoria, textoCategoriaItemFiltro);
        }
        // id holds the last id tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
