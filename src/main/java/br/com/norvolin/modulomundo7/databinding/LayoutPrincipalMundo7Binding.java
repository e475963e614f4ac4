/*
 * Wraps the views of the layout_principal_mundo7 layout in typed final fields, so callers reach
 * them without looking up ids. The two inflate overloads inflate the layout and hand the new root
 * to bind. bind looks up each required child by id in a fixed order. It returns a binding only
 * when every lookup succeeds; otherwise it throws a NullPointerException that names the first id
 * it could not find.
 */
package br.com.norvolin.modulomundo7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulomundo7.R;

public final class LayoutPrincipalMundo7Binding implements ViewBinding {
    /**
     * Same object that was passed to bind, kept as a ConstraintLayout and handed back by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnAbreMapaMundo7;

    @NonNull
    public final RecyclerView recyclelistaveiculos;

    @NonNull
    public final View toolbarPrincipalMundo7;

    @NonNull
    public final AppCompatTextView txttituloveiculos;

    private LayoutPrincipalMundo7Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAbreMapaMundo7, @NonNull RecyclerView recyclelistaveiculos, @NonNull View toolbarPrincipalMundo7, @NonNull AppCompatTextView txttituloveiculos) {
        this.rootView = rootView;
        this.btnAbreMapaMundo7 = btnAbreMapaMundo7;
        this.recyclelistaveiculos = recyclelistaveiculos;
        this.toolbarPrincipalMundo7 = toolbarPrincipalMundo7;
        this.txttituloveiculos = txttituloveiculos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrincipalMundo7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrincipalMundo7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because with true the inflater returns the
        // parent rather than the new view. The parent still supplies layout params, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.layout_principal_mundo7, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrincipalMundo7Binding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so the throw
        // below sees id still set to the id that failed. For example, if the button is found but
        // recyclelistaveiculos is not, id holds R.id.recyclelistaveiculos.
        missingId: {
            id = R.id.btnAbreMapaMundo7;
            AppCompatButton btnAbreMapaMundo7 = ViewBindings.findChildViewById(rootView, id);
            if (btnAbreMapaMundo7 == null) {
                break missingId;
            }

            id = R.id.recyclelistaveiculos;
            RecyclerView recyclelistaveiculos = ViewBindings.findChildViewById(rootView, id);
            if (recyclelistaveiculos == null) {
                break missingId;
            }

            id = R.id.toolbarPrincipalMundo7;
            // Typed as plain View, so any kind of view with this id satisfies the lookup.
            View toolbarPrincipalMundo7 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPrincipalMundo7 == null) {
                break missingId;
            }

            id = R.id.txttituloveiculos;
            AppCompatTextView txttituloveiculos = ViewBindings.findChildViewById(rootView, id);
            if (txttituloveiculos == null) {
                break missingId;
            }

            // The cast runs only after all four children are found, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new LayoutPrincipalMundo7Binding((ConstraintLayout) rootView, btnAbreMapaMundo7,
                    recyclelistaveiculos, toolbarPrincipalMundo7, txttituloveiculos);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
