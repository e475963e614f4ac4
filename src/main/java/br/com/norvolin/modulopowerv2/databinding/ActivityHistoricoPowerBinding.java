/*
 * Wraps the activity_historico_power layout. It exposes the root ConstraintLayout, two buttons, a
 * RecyclerView and a text view as typed final fields. Both inflate overloads funnel into bind,
 * which finds each child by id in turn and builds the object only when all four are present. A
 * missing child produces a NullPointerException naming its resource id.
 */
package br.com.norvolin.modulopowerv2.databinding;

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

import br.com.norvolin.modulopowerv2.R;

public final class ActivityHistoricoPowerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoHistoricoDeslocamento;

    @NonNull
    public final AppCompatButton botaoHistoricoPosicao;

    @NonNull
    public final RecyclerView recyclerVeiculosPower;

    @NonNull
    public final AppCompatTextView txtSubTitulo;

    /**
     * The two AppCompatButton parameters must stay in the same order as the arguments in bind, or
     * the buttons would be swapped without a compile error.
     */
    private ActivityHistoricoPowerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoHistoricoDeslocamento,
            @NonNull AppCompatButton botaoHistoricoPosicao,
            @NonNull RecyclerView recyclerVeiculosPower, @NonNull AppCompatTextView txtSubTitulo) {
        this.rootView = rootView;
        this.botaoHistoricoDeslocamento = botaoHistoricoDeslocamento;
        this.botaoHistoricoPosicao = botaoHistoricoPosicao;
        this.recyclerVeiculosPower = recyclerVeiculosPower;
        this.txtSubTitulo = txtSubTitulo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoricoPowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoricoPowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than parent. A true
        // attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_historico_power, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoricoPowerBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id survives the break.
        int id;
        missingId: {
            id = R.id.botaoHistoricoDeslocamento;
            // Lookups run in field order. If both botaoHistoricoDeslocamento and txtSubTitulo are
            // missing, the first is the one reported.
            AppCompatButton botaoHistoricoDeslocamento = ViewBindings.findChildViewById(rootView, id);
            if (botaoHistoricoDeslocamento == null) {
                break missingId;
            }

            id = R.id.botaoHistoricoPosicao;
            AppCompatButton botaoHistoricoPosicao = ViewBindings.findChildViewById(rootView, id);
            if (botaoHistoricoPosicao == null) {
                break missingId;
            }

            id = R.id.recyclerVeiculosPower;
            RecyclerView recyclerVeiculosPower = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVeiculosPower == null) {
                break missingId;
            }

            id = R.id.txtSubTitulo;
            AppCompatTextView txtSubTitulo = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitulo == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast fails with ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityHistoricoPowerBinding((ConstraintLayout) rootView,
                    botaoHistoricoDeslocamento, botaoHistoricoPosicao, recyclerVeiculosPower,
                    txtSubTitulo);
        }
        // Converts the failed int id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
