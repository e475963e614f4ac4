/*
 * Binds the activity_principal_rastreamento_generico layout, a ConstraintLayout root holding one
 * BottomNavigationView. inflate builds the tree from the resource and bind looks up the navigation
 * view by id, throwing a NullPointerException that names the id when it is absent. The result
 * keeps both views in final fields set once by the private constructor.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityPrincipalRastreamentoGenericoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the root by bind; never null once an instance exists, because bind throws before
     * construction when the lookup fails.
     */
    @NonNull
    public final BottomNavigationView genericoBottomNavView;

    private ActivityPrincipalRastreamentoGenericoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull BottomNavigationView genericoBottomNavView
    ) {
        this.rootView = rootView;
        this.genericoBottomNavView = genericoBottomNavView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrincipalRastreamentoGenericoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrincipalRastreamentoGenericoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached; with attachToParent true the view is added to parent below, so that
        // case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_principal_rastreamento_generico, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrincipalRastreamentoGenericoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.genericoBottomNavView;
            BottomNavigationView genericoBottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (genericoBottomNavView == null) {
                break missingId;
            }

            // Casts the root passed to bind; a root of any class but ConstraintLayout throws
            // ClassCastException even though the child was found.
            return new ActivityPrincipalRastreamentoGenericoBinding((ConstraintLayout) rootView, genericoBottomNavView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
