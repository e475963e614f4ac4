/*
 * Exposes the views of the shared vehicle item from genericos under this module's binding class.
 * Every factory goes through ItemAdapterPadraoVeiculosBinding and copies its root and view
 * references into final fields. Code that uses ItemAdapterVeiculoBinding therefore holds the same
 * View objects as the shared binding, not copies, so a change made through one shows through the
 * other.
 */
package br.com.norvolin.moduloclubgas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.genericos.databinding.ItemAdapterPadraoVeiculosBinding;

/** The vehicle item of the ClubGas card screen: genericos' item_adapter_padrao_veiculos, with the same views. */
public final class ItemAdapterVeiculoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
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
    @NonNull
    public final View viewHorizontal;

    /**
     * The constructor is private, so instances come only from inflate or bind. Each field points
     * at the very view held by padrao.
     */
    private ItemAdapterVeiculoBinding(@NonNull ItemAdapterPadraoVeiculosBinding padrao) {
        this.rootView = padrao.getRoot();
        this.constraintLayoutDadosVeiculoPadrao = padrao.constraintLayoutDadosVeiculoPadrao;
        this.imagemVeiculoPadrao = padrao.imagemVeiculoPadrao;
        this.textoModeloVeiculoItemAdapterPadrao = padrao.textoModeloVeiculoItemAdapterPadrao;
        this.textoPlacaVeiculoItemAdapterPadrao = padrao.textoPlacaVeiculoItemAdapterPadrao;
        this.textoSelecionarItem = padrao.textoSelecionarItem;
        this.textoSituacaoVeiculoAdapterPadrao = padrao.textoSituacaoVeiculoAdapterPadrao;
        this.viewHorizontal = padrao.viewHorizontal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item root's layout params from the XML are not applied.
        // Inside a list, use the three-argument form with the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterVeiculoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new ItemAdapterVeiculoBinding(ItemAdapterPadraoVeiculosBinding.inflate(inflater, parent, attachToParent));
    }

    @NonNull
    public static ItemAdapterVeiculoBinding bind(@NonNull View rootView) {
        // The shared binding looks up the child views under rootView, so rootView must be the root
        // of that shared item layout.
        return new ItemAdapterVeiculoBinding(ItemAdapterPadraoVeiculosBinding.bind(rootView));
    }
}
