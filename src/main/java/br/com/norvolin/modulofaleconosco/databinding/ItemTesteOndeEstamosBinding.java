/*
 * Binds the item_teste_onde_estamos layout, whose root is a CardView, to typed public fields.
 * inflate creates the tree and passes its root to bind, which finds seven required children by ID
 * in a fixed order. A complete instance is returned only when all seven are present. Otherwise
 * bind throws and names the first ID it could not find. Callers set text and images on the fields
 * directly after binding.
 */
package br.com.norvolin.modulofaleconosco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofaleconosco.R;

public final class ItemTesteOndeEstamosBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns it as a CardView so callers can use
     * card methods without casting.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView iconeLocalizacaoOndeEstamos;

    @NonNull
    public final ConstraintLayout linearListaFiliais;

    @NonNull
    public final AppCompatTextView txtKmFilial;

    @NonNull
    public final AppCompatTextView txtNomeFilial;

    @NonNull
    public final AppCompatTextView txtTelefoneFilial;

    /**
     * Typed only as View, so any widget under R.id.view satisfies bind; callers need a cast to use
     * subtype methods.
     */
    @NonNull
    public final View view;

    private ItemTesteOndeEstamosBinding(@NonNull CardView rootView,
                                       @NonNull Guideline guideline,
                                       @NonNull AppCompatImageView iconeLocalizacaoOndeEstamos,
                                       @NonNull ConstraintLayout linearListaFiliais,
                                       @NonNull AppCompatTextView txtKmFilial,
                                       @NonNull AppCompatTextView txtNomeFilial,
                                       @NonNull AppCompatTextView txtTelefoneFilial,
                                       @NonNull View view) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.iconeLocalizacaoOndeEstamos = iconeLocalizacaoOndeEstamos;
        this.linearListaFiliais = linearListaFiliais;
        this.txtKmFilial = txtKmFilial;
        this.txtNomeFilial = txtNomeFilial;
        this.txtTelefoneFilial = txtTelefoneFilial;
        this.view = view;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTesteOndeEstamosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the card is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTesteOndeEstamosBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing attach false and calling addView afterwards keeps root equal to the card itself,
        // which bind needs as the search root; with attach true the inflater would return the
        // parent instead.
        View root = inflater.inflate(R.layout.item_teste_onde_estamos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTesteOndeEstamosBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order guideline, icon, linearListaFiliais, txtKmFilial,
        // txtNomeFilial, txtTelefoneFilial, view, and the first null breaks out with id naming it.
        // For example, if txtNomeFilial is missing, txtTelefoneFilial and view are never searched
        // and the exception names txtNomeFilial.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) break missingId;

            id = R.id.iconeLocalizacaoOndeEstamos;
            AppCompatImageView iconeLocalizacaoOndeEstamos = ViewBindings.findChildViewById(rootView, id);
            if (iconeLocalizacaoOndeEstamos == null) break missingId;

            id = R.id.linearListaFiliais;
            ConstraintLayout linearListaFiliais = ViewBindings.findChildViewById(rootView, id);
            if (linearListaFiliais == null) break missingId;

            id = R.id.txtKmFilial;
            AppCompatTextView txtKmFilial = ViewBindings.findChildViewById(rootView, id);
            if (txtKmFilial == null) break missingId;

            id = R.id.txtNomeFilial;
            AppCompatTextView txtNomeFilial = ViewBindings.findChildViewById(rootView, id);
            if (txtNomeFilial == null) break missingId;

            id = R.id.txtTelefoneFilial;
            AppCompatTextView txtTelefoneFilial = ViewBindings.findChildViewById(rootView, id);
            if (txtTelefoneFilial == null) break missingId;

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) break missingId;

            // The cast to CardView happens only after every child is found, so a root of another
            // type that has all seven children fails here with ClassCastException instead of the
            // missing-view error.
            return new ItemTesteOndeEstamosBinding((CardView) rootView, guideline, iconeLocalizacaoOndeEstamos,
                    linearListaFiliais, txtKmFilial, txtNomeFilial, txtTelefoneFilial, view);
        }
        // Resolves the ID to its resource name so the message identifies the missing view instead
        // of a bare number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
