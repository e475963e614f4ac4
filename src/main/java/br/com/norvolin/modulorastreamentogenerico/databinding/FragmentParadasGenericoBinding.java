/*
 * Binds the fragment_paradas_generico layout, a FrameLayout root with a RecyclerView and an
 * AppCompatTextView. inflate builds the tree from the resource and passes its root to bind. bind
 * resolves both children in order and fails fast with a NullPointerException naming the first
 * missing id. The views are kept in final fields set once by the private constructor.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

public final class FragmentParadasGenericoBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout, so bind requires the view it receives to be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewParadas;

    /**
     * Held alongside the list in a single binding; both must exist in the layout for bind to
     * succeed.
     */
    @NonNull
    public final AppCompatTextView textoNenhumaParadaEncontrada;

    private FragmentParadasGenericoBinding(
        @NonNull FrameLayout rootView,
        @NonNull RecyclerView recyclerViewParadas,
        @NonNull AppCompatTextView textoNenhumaParadaEncontrada
    ) {
        this.rootView = rootView;
        this.recyclerViewParadas = recyclerViewParadas;
        this.textoNenhumaParadaEncontrada = textoNenhumaParadaEncontrada;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParadasGenericoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParadasGenericoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Parent only lends layout parameters at inflation; attachToParent true adds the view
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_paradas_generico, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParadasGenericoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recyclerViewParadas;
            RecyclerView recyclerViewParadas = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewParadas == null) {
                break missingId;
            }

            // Checked only after recyclerViewParadas was found; if both are missing, the message
            // names recyclerViewParadas.
            id = R.id.textoNenhumaParadaEncontrada;
            AppCompatTextView textoNenhumaParadaEncontrada = ViewBindings.findChildViewById(rootView, id);
            if (textoNenhumaParadaEncontrada == null) {
                break missingId;
            }

            // Only reached when both children exist; a root that is not a FrameLayout throws
            // ClassCastException at this cast.
            return new FragmentParadasGenericoBinding((FrameLayout) rootView, recyclerViewParadas,
                    textoNenhumaParadaEncontrada);
        }
        // getResourceName turns the last id tried into its full resource name, e.g. one ending in
        // ":id/textoNenhumaParadaEncontrada", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
