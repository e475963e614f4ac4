/*
 * Gives typed access to the root ConstraintLayout and its single RecyclerView,
 * recicleViewInformacoesRotas, from the activity_historico_deslocamento_power layout. Both inflate
 * overloads end in bind, which checks for that one child and either builds the object or throws.
 */
package br.com.norvolin.modulopowerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopowerv2.R;

public final class ActivityHistoricoDeslocamentoPowerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recicleViewInformacoesRotas;

    private ActivityHistoricoDeslocamentoPowerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recicleViewInformacoesRotas) {
        this.rootView = rootView;
        this.recicleViewInformacoesRotas = recicleViewInformacoesRotas;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoricoDeslocamentoPowerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoricoDeslocamentoPowerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result the layout root rather than parent. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_historico_deslocamento_power, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoricoDeslocamentoPowerBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block. A null lookup is reported at once
        // by resource name. Otherwise the root is cast to ConstraintLayout, which throws
        // ClassCastException if it is another type.
        int id = R.id.recicleViewInformacoesRotas;
        RecyclerView recicleViewInformacoesRotas = ViewBindings.findChildViewById(rootView, id);
        if (recicleViewInformacoesRotas == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityHistoricoDeslocamentoPowerBinding((ConstraintLayout) rootView,
                recicleViewInformacoesRotas);
    }
}
