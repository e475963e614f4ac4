/*
 * Holds typed references to the views of the activity_historico_posicoes_generico layout. inflate
 * turns the layout resource into a view tree and hands its root to bind, which looks up the
 * recyclerViewPosicoes child and wraps root and list in one object whose fields never change.
 * Callers place the tree on screen via getRoot and reach the list through the public field.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

public final class ActivityHistoricoPosicoesGenericoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewPosicoes;

    private ActivityHistoricoPosicoesGenericoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerViewPosicoes
    ) {
        this.rootView = rootView;
        this.recyclerViewPosicoes = recyclerViewPosicoes;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoricoPosicoesGenericoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoricoPosicoesGenericoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates with attachToParent false even when attaching, so the parent only supplies
        // layout parameters here; the addView below does the attaching, and a null parent with
        // attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.activity_historico_posicoes_generico, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoricoPosicoesGenericoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = br.com.norvolin.modulorastreamentogenerico.R.id.recyclerViewPosicoes;
            RecyclerView recyclerViewPosicoes = ViewBindings.findChildViewById(rootView, id);
            // A missing view breaks out of the labeled block and skips the return; id still holds
            // R.id.recyclerViewPosicoes, so the exception below names that view.
            if (recyclerViewPosicoes == null) {
                break missingId;
            }

            return new ActivityHistoricoPosicoesGenericoBinding((ConstraintLayout) rootView, recyclerViewPosicoes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
