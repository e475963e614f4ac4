/*
 * Binds the vehicle-selection screen layout to four typed child views plus its ConstraintLayout
 * root. The inflate overloads build the view tree from the layout resource and hand the root to
 * bind. bind looks each child up by id and either returns a complete, unchangeable holder or
 * throws, naming the first id it could not find.
 */
package br.com.norvolin.modulorastreamentosoftruck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentosoftruck.R;

public final class ActivitySelecaoPlacasSoftruckBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's root
     * element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintSubtitulo;

    @NonNull
    public final AppCompatImageView imagemRastreamentoSoftruck;

    @NonNull
    public final RecyclerView recyclerVeiculosSoftruck;

    @NonNull
    public final AppCompatTextView textoQualVeiculoDesejaRastrearSoftruck;

    private ActivitySelecaoPlacasSoftruckBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintSubtitulo,
            @NonNull AppCompatImageView imagemRastreamentoSoftruck,
            @NonNull RecyclerView recyclerVeiculosSoftruck,
            @NonNull AppCompatTextView textoQualVeiculoDesejaRastrearSoftruck) {
        this.rootView = rootView;
        this.constraintSubtitulo = constraintSubtitulo;
        this.imagemRastreamentoSoftruck = imagemRastreamentoSoftruck;
        this.recyclerVeiculosSoftruck = recyclerVeiculosSoftruck;
        this.textoQualVeiculoDesejaRastrearSoftruck = textoQualVeiculoDesejaRastrearSoftruck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelecaoPlacasSoftruckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelecaoPlacasSoftruckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the view by hand when asked; attachToParent set to true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_selecao_placas_softruck, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelecaoPlacasSoftruckBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Labeled block: id is set before each lookup, so a break carries the failing id out to
        // the throw. Example: if the RecyclerView is absent, the two earlier lookups pass and id
        // stays R.id.recyclerVeiculosSoftruck.
        missingId: {
            id = R.id.constraintSubtitulo;
            ConstraintLayout constraintSubtitulo = ViewBindings.findChildViewById(rootView, id);
            if (constraintSubtitulo == null) {
                break missingId;
            }

            id = R.id.imagemRastreamentoSoftruck;
            AppCompatImageView imagemRastreamentoSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (imagemRastreamentoSoftruck == null) {
                break missingId;
            }

            id = R.id.recyclerVeiculosSoftruck;
            RecyclerView recyclerVeiculosSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVeiculosSoftruck == null) {
                break missingId;
            }

            id = R.id.textoQualVeiculoDesejaRastrearSoftruck;
            AppCompatTextView textoQualVeiculoDesejaRastrearSoftruck = ViewBindings.findChildViewById(rootView, id);
            if (textoQualVeiculoDesejaRastrearSoftruck == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the cast still fails if the
            // root is some other view type.
            return new ActivitySelecaoPlacasSoftruckBinding((ConstraintLayout) rootView,
                    constraintSubtitulo, imagemRastreamentoSoftruck, recyclerVeiculosSoftruck,
                    textoQualVeiculoDesejaRastrearSoftruck);
        }
        // Resolves the id to its resource name for the exception message; a partly built binding
        // is never returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
