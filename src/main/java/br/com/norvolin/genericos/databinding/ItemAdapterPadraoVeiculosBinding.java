/*
 * Binds the item_adapter_padrao_veiculos layout and exposes seven descendants of its
 * ConstraintLayout root: a nested ConstraintLayout, an image, four text views and a plain View.
 * inflate creates the tree and passes it to bind. bind finds each descendant by id in a fixed
 * order and throws on the first one absent, so a binding object exists only with every field set.
 * Each inflate call yields a new binding over a new tree, so one instance always matches exactly
 * one inflated view tree.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class ItemAdapterPadraoVeiculosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A second ConstraintLayout found below the root, distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutDadosVeiculoPadrao;

    @NonNull
    public final AppCompatImageView imagemVeiculoPadrao;

    @NonNull
    public final AppCompatTextView textoModeloVeiculoItemAdapterPadrao;

    @NonNull
    public final AppCompatTextView textoPlacaVeiculoItemAdapterPadrao;

    @NonNull
    public final AppCompatTextView textoSelecionarItem;

    @NonNull
    public final AppCompatTextView textoSituacaoVeiculoAdapterPadrao;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup, while the
     * other fields must match their declared widget type.
     */
    @NonNull
    public final View viewHorizontal;

    /**
     * Private; only bind calls it, with all seven lookups already non-null.
     */
    private ItemAdapterPadraoVeiculosBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutDadosVeiculoPadrao,
            @NonNull AppCompatImageView imagemVeiculoPadrao,
            @NonNull AppCompatTextView textoModeloVeiculoItemAdapterPadrao,
            @NonNull AppCompatTextView textoPlacaVeiculoItemAdapterPadrao,
            @NonNull AppCompatTextView textoSelecionarItem,
            @NonNull AppCompatTextView textoSituacaoVeiculoAdapterPadrao, @NonNull View viewHorizontal) {
        this.rootView = rootView;
        this.constraintLayoutDadosVeiculoPadrao = constraintLayoutDadosVeiculoPadrao;
        this.imagemVeiculoPadrao = imagemVeiculoPadrao;
        this.textoModeloVeiculoItemAdapterPadrao = textoModeloVeiculoItemAdapterPadrao;
        this.textoPlacaVeiculoItemAdapterPadrao = textoPlacaVeiculoItemAdapterPadrao;
        this.textoSelecionarItem = textoSelecionarItem;
        this.textoSituacaoVeiculoAdapterPadrao = textoSituacaoVeiculoAdapterPadrao;
        this.viewHorizontal = viewHorizontal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterPadraoVeiculosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters stay unresolved until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterPadraoVeiculosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters. The view is attached by addView
        // solely when attachToParent is true, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_adapter_padrao_veiculos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterPadraoVeiculosBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // If both textoPlacaVeiculoItemAdapterPadrao and viewHorizontal are absent, the
            // exception names textoPlacaVeiculoItemAdapterPadrao, because it is checked first.
            id = R.id.constraintLayoutDadosVeiculoPadrao;
            // The generic result is cast to the declared type on assignment, so a view with this
            // id but of another class throws ClassCastException instead of taking the missing-id
            // path.
            ConstraintLayout constraintLayoutDadosVeiculoPadrao = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutDadosVeiculoPadrao == null) {
                break missingId;
            }

            id = R.id.imagemVeiculoPadrao;
            AppCompatImageView imagemVeiculoPadrao = ViewBindings.findChildViewById(rootView, id);
            if (imagemVeiculoPadrao == null) {
                break missingId;
            }

            id = R.id.textoModeloVeiculoItemAdapterPadrao;
            AppCompatTextView textoModeloVeiculoItemAdapterPadrao = ViewBindings.findChildViewById(rootView, id);
            if (textoModeloVeiculoItemAdapterPadrao == null) {
                break missingId;
            }

            id = R.id.textoPlacaVeiculoItemAdapterPadrao;
            AppCompatTextView textoPlacaVeiculoItemAdapterPadrao = ViewBindings.findChildViewById(rootView, id);
            if (textoPlacaVeiculoItemAdapterPadrao == null) {
                break missingId;
            }

            id = R.id.textoSelecionarItem;
            AppCompatTextView textoSelecionarItem = ViewBindings.findChildViewById(rootView, id);
            if (textoSelecionarItem == null) {
                break missingId;
            }

            id = R.id.textoSituacaoVeiculoAdapterPadrao;
            AppCompatTextView textoSituacaoVeiculoAdapterPadrao = ViewBindings.findChildViewById(rootView, id);
            if (textoSituacaoVeiculoAdapterPadrao == null) {
                break missingId;
            }

            id = R.id.viewHorizontal;
            View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontal == null) {
                break missingId;
            }

            // The root cast runs only after all seven children are found, so a wrong root type
            // surfaces only when no child is missing.
            return new ItemAdapterPadraoVeiculosBinding((ConstraintLayout) rootView,
                    constraintLayoutDadosVeiculoPadrao, imagemVeiculoPadrao,
                    textoModeloVeiculoItemAdapterPadrao, textoPlacaVeiculoItemAdapterPadrao,
                    textoSelecionarItem, textoSituacaoVeiculoAdapterPadrao, viewHorizontal);
        }
        // id keeps the value of the lookup that failed; its resource name, in package:type/name
        // form, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
