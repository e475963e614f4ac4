/*
 * Binds one row of the lista_itens_veiculos_m7 layout: the root, an image, a linear container and
 * two text views. inflate creates the row without attaching it, adds it to the parent only on
 * request, and then runs bind. bind treats the root itself as one of the named views and looks up
 * the other four by id. The first missing id aborts the bind with a NullPointerException that
 * carries that id's resource name.
 */
package br.com.norvolin.modulomundo7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulomundo7.R;

public final class ListaItensVeiculosM7Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind sets this to the same object as rootView, so both fields point to
     * one view.
     */
    @NonNull
    public final ConstraintLayout constraintItemVeiculoM7;

    @NonNull
    public final AppCompatImageView imageVeiculoM7;

    @NonNull
    public final LinearLayoutCompat linearDadoM7;

    @NonNull
    public final AppCompatTextView txtPlacaM7;

    @NonNull
    public final AppCompatTextView txtVeiculoM7;

    private ListaItensVeiculosM7Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintItemVeiculoM7, @NonNull AppCompatImageView imageVeiculoM7, @NonNull LinearLayoutCompat linearDadoM7, @NonNull AppCompatTextView txtPlacaM7, @NonNull AppCompatTextView txtVeiculoM7) {
        this.rootView = rootView;
        this.constraintItemVeiculoM7 = constraintItemVeiculoM7;
        this.imageVeiculoM7 = imageVeiculoM7;
        this.linearDadoM7 = linearDadoM7;
        this.txtPlacaM7 = txtPlacaM7;
        this.txtVeiculoM7 = txtVeiculoM7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListaItensVeiculosM7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListaItensVeiculosM7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root. Adding it to parent is a
        // separate step, controlled by attachToParent.
        View root = inflater.inflate(R.layout.lista_itens_veiculos_m7, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListaItensVeiculosM7Binding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // This cast runs before any lookup. So a root that is not a ConstraintLayout throws a
            // ClassCastException at once, even when children are also missing, and the missing-id
            // message is never reached.
            ConstraintLayout constraintItemVeiculoM7 = (ConstraintLayout) rootView;

            // The resource id is image_veiculoM7, with an underscore, while the field is
            // imageVeiculoM7.
            id = R.id.image_veiculoM7;
            // Lookups go in declaration order and stop at the first null. For example, if both
            // txtPlacaM7 and txtVeiculoM7 are missing, id ends as R.id.txtPlacaM7.
            AppCompatImageView imageVeiculoM7 = ViewBindings.findChildViewById(rootView, id);
            if (imageVeiculoM7 == null) {
                break missingId;
            }

            id = R.id.linearDadoM7;
            LinearLayoutCompat linearDadoM7 = ViewBindings.findChildViewById(rootView, id);
            if (linearDadoM7 == null) {
                break missingId;
            }

            id = R.id.txtPlacaM7;
            AppCompatTextView txtPlacaM7 = ViewBindings.findChildViewById(rootView, id);
            if (txtPlacaM7 == null) {
                break missingId;
            }

            id = R.id.txtVeiculoM7;
            AppCompatTextView txtVeiculoM7 = ViewBindings.findChildViewById(rootView, id);
            if (txtVeiculoM7 == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and again as constraintItemVeiculoM7.
            return new ListaItensVeiculosM7Binding((ConstraintLayout) rootView, constraintItemVeiculoM7,
                    imageVeiculoM7, linearDadoM7, txtPlacaM7, txtVeiculoM7);
        }
        // Reached only through a break, so id names the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
