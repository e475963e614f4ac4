/*
 * Wraps the activity_historico_posicoes layout. It exposes the root ConstraintLayout, a nested
 * ConstraintLayout, a button, three text views, a LinearLayoutCompat and a RecyclerView as typed
 * final fields. Callers inflate the layout through an inflate overload or pass an existing tree to
 * bind. Either way bind resolves every child by id and only then calls the private constructor, so
 * each field of an instance refers to a view found in that tree.
 */
package br.com.norvolin.modulopowerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopowerv2.R;

public final class ActivityHistoricoPosicoesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoMostrarMapa;

    /**
     * A separate ConstraintLayout nested inside the root, not the root itself, which is kept in
     * rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final AppCompatTextView endereco;

    @NonNull
    public final LinearLayoutCompat linearFundo;

    @NonNull
    public final AppCompatTextView modelo;

    @NonNull
    public final AppCompatTextView placa;

    @NonNull
    public final RecyclerView recyclerUltimasPosicoes;

    /**
     * The parameter order must match the arguments in bind, because endereco, modelo and placa
     * share the type AppCompatTextView and a swap would still compile.
     */
    private ActivityHistoricoPosicoesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoMostrarMapa, @NonNull ConstraintLayout constraintLayout5,
            @NonNull AppCompatTextView endereco, @NonNull LinearLayoutCompat linearFundo,
            @NonNull AppCompatTextView modelo, @NonNull AppCompatTextView placa,
            @NonNull RecyclerView recyclerUltimasPosicoes) {
        this.rootView = rootView;
        this.botaoMostrarMapa = botaoMostrarMapa;
        this.constraintLayout5 = constraintLayout5;
        this.endereco = endereco;
        this.linearFundo = linearFundo;
        this.modelo = modelo;
        this.placa = placa;
        this.recyclerUltimasPosicoes = recyclerUltimasPosicoes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoricoPosicoesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoricoPosicoesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root. parent only supplies layout
        // parameters, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_historico_posicoes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoricoPosicoesBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that, after a break, it names the lookup that
        // failed.
        int id;
        missingId: {
            // Several resource ids here are snake_case (botao_mostrar_mapa, linear_fundo,
            // recycler_ultimas_posicoes) while the matching fields are camelCase, so a renamed id
            // in the layout must be matched here by its resource name.
            id = R.id.botao_mostrar_mapa;
            // findChildViewById searches below rootView. A null result breaks out of the block and
            // skips all remaining lookups.
            AppCompatButton botaoMostrarMapa = ViewBindings.findChildViewById(rootView, id);
            if (botaoMostrarMapa == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.endereco;
            AppCompatTextView endereco = ViewBindings.findChildViewById(rootView, id);
            if (endereco == null) {
                break missingId;
            }

            id = R.id.linear_fundo;
            LinearLayoutCompat linearFundo = ViewBindings.findChildViewById(rootView, id);
            if (linearFundo == null) {
                break missingId;
            }

            id = R.id.modelo;
            AppCompatTextView modelo = ViewBindings.findChildViewById(rootView, id);
            if (modelo == null) {
                break missingId;
            }

            id = R.id.placa;
            AppCompatTextView placa = ViewBindings.findChildViewById(rootView, id);
            if (placa == null) {
                break missingId;
            }

            id = R.id.recycler_ultimas_posicoes;
            RecyclerView recyclerUltimasPosicoes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerUltimasPosicoes == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The root cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ActivityHistoricoPosicoesBinding((ConstraintLayout) rootView,
                    botaoMostrarMapa, constraintLayout5, endereco, linearFundo, modelo, placa,
                    recyclerUltimasPosicoes);
        }
        // The reported name is the first missing id in lookup order. For example, if both endereco
        // and placa are absent, the name ends in id/endereco.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
