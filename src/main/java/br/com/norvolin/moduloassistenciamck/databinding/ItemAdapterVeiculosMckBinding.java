/*
 * Binds the views of one vehicle list item layout, R.layout.item_adapter_veiculos_mck, to typed
 * fields. The inflate methods inflate that layout and pass the root to bind. bind finds ten child
 * views by id in a fixed order, takes the root itself as the item's container field, and builds
 * the binding through the private constructor. A missing id stops bind with an exception naming
 * that id, so bind never returns a binding with null fields.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciamck.R;

/**
 * LAYOUT DE ADAPTER DE LISTA DE VEICULOS
 *
 */
public final class ItemAdapterVeiculosMckBinding implements ViewBinding {

    /**
     * All public view fields are final and set only from bind's successful lookups, so none of
     * them is null.
     */
    @NonNull
    public final AppCompatButton botaoHistoricoAssistencia;
    @NonNull
    public final AppCompatButton botaoNovaAssistencia;
    @NonNull
    public final ConstraintLayout constraintLayoutDadosVeiculo;
    /**
     * Holds the same object as rootView, not a separate child, so code that changes this layout is
     * changing the item's root.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutItemAdapterVeiculoMCK;
    @NonNull
    public final AppCompatImageView imagemVeiculo;
    @NonNull
    public final AppCompatTextView textoAssistencia24h;
    @NonNull
    public final AppCompatTextView textoHistorico;
    @NonNull
    public final AppCompatTextView textoModeloVeiculoItemAdapterMCK;
    @NonNull
    public final AppCompatTextView textoPlacaVeiculoItemAdapterMCK;
    @NonNull
    public final AppCompatTextView textoSituacaoVeiculoItemAdapterMCK;
    @NonNull
    public final View viewHorizontal;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The argument order must match bind's call. Both buttons share a type, as do the five text
     * views, so a swap would compile and wire the wrong widgets.
     */
    private ItemAdapterVeiculosMckBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatButton botaoHistoricoAssistencia,
                                          @NonNull AppCompatButton botaoNovaAssistencia,
                                          @NonNull ConstraintLayout constraintLayoutDadosVeiculo,
                                          @NonNull ConstraintLayout constraintLayoutItemAdapterVeiculoMCK,
                                          @NonNull AppCompatImageView imagemVeiculo,
                                          @NonNull AppCompatTextView textoAssistencia24h,
                                          @NonNull AppCompatTextView textoHistorico,
                                          @NonNull AppCompatTextView textoModeloVeiculoItemAdapterMCK,
                                          @NonNull AppCompatTextView textoPlacaVeiculoItemAdapterMCK,
                                          @NonNull AppCompatTextView textoSituacaoVeiculoItemAdapterMCK,
                                          @NonNull View viewHorizontal) {
        this.rootView = rootView;
        this.botaoHistoricoAssistencia = botaoHistoricoAssistencia;
        this.botaoNovaAssistencia = botaoNovaAssistencia;
        this.constraintLayoutDadosVeiculo = constraintLayoutDadosVeiculo;
        this.constraintLayoutItemAdapterVeiculoMCK = constraintLayoutItemAdapterVeiculoMCK;
        this.imagemVeiculo = imagemVeiculo;
        this.textoAssistencia24h = textoAssistencia24h;
        this.textoHistorico = textoHistorico;
        this.textoModeloVeiculoItemAdapterMCK = textoModeloVeiculoItemAdapterMCK;
        this.textoPlacaVeiculoItemAdapterMCK = textoPlacaVeiculoItemAdapterMCK;
        this.textoSituacaoVeiculoItemAdapterMCK = textoSituacaoVeiculoItemAdapterMCK;
        this.viewHorizontal = viewHorizontal;
    }

    @NonNull
    public static ItemAdapterVeiculosMckBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params from a parent are applied to the root, and the view
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterVeiculosMckBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment happens below, so the root returned
        // here is the item view itself.
        View root = inflater.inflate(R.layout.item_adapter_veiculos_mck, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterVeiculosMckBinding bind(@NonNull View rootView) {
        // Kept outside the block so the failing id is still readable after a break.
        int id;
        missingId:
        {
            // Each id is stored before its lookup, and a null result breaks to the error code with
            // that id in hand. The first missing view in this order is therefore the one reported.
            id = R.id.botaoHistoricoAssistencia;
            AppCompatButton botaoHistoricoAssistencia = ViewBindings.findChildViewById(rootView, id);
            if (botaoHistoricoAssistencia == null) {
                break missingId;
            }

            id = R.id.botaoNovaAssistencia;
            AppCompatButton botaoNovaAssistencia = ViewBindings.findChildViewById(rootView, id);
            if (botaoNovaAssistencia == null) {
                break missingId;
            }

            id = R.id.constraintLayoutDadosVeiculo;
            ConstraintLayout constraintLayoutDadosVeiculo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutDadosVeiculo == null) {
                break missingId;
            }

            // The root view itself is the item's container layout.
            ConstraintLayout constraintLayoutItemAdapterVeiculoMCK =
                (ConstraintLayout) rootView;

            id = R.id.imagemVeiculo;
            AppCompatImageView imagemVeiculo = ViewBindings.findChildViewById(rootView, id);
            if (imagemVeiculo == null) {
                break missingId;
            }

            id = R.id.textoAssistencia24h;
            AppCompatTextView textoAssistencia24h = ViewBindings.findChildViewById(rootView, id);
            if (textoAssistencia24h == null) {
                break missingId;
            }

            id = R.id.textoHistorico;
            AppCompatTextView textoHistorico = ViewBindings.findChildViewById(rootView, id);
            if (textoHistorico == null) {
                break missingId;
            }

            id = R.id.textoModeloVeiculoItemAdapterMCK;
            AppCompatTextView textoModeloVeiculoItemAdapterMCK = ViewBindings.findChildViewById(rootView, id);
            if (textoModeloVeiculoItemAdapterMCK == null) {
                break missingId;
            }

            id = R.id.textoPlacaVeiculoItemAdapterMCK;
            AppCompatTextView textoPlacaVeiculoItemAdapterMCK = ViewBindings.findChildViewById(rootView, id);
            if (textoPlacaVeiculoItemAdapterMCK == null) {
                break missingId;
            }

            id = R.id.textoSituacaoVeiculoItemAdapterMCK;
            AppCompatTextView textoSituacaoVeiculoItemAdapterMCK = ViewBindings.findChildViewById(rootView, id);
            if (textoSituacaoVeiculoItemAdapterMCK == null) {
                break missingId;
            }

            id = R.id.viewHorizontal;
            View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontal == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout twice, once for the container field and once as
            // the root, and both refer to the same view. A root of another type fails with a
            // ClassCastException at the first cast.
            return new ItemAdapterVeiculosMckBinding((ConstraintLayout) rootView,
                botaoHistoricoAssistencia, botaoNovaAssistencia, constraintLayoutDadosVeiculo,
                constraintLayoutItemAdapterVeiculoMCK, imagemVeiculo, textoAssistencia24h,
                textoHistorico, textoModeloVeiculoItemAdapterMCK, textoPlacaVeiculoItemAdapterMCK,
                textoSituacaoVeiculoItemAdapterMCK, viewHorizontal);
        }
        // Reached only through a break. It converts the numeric id to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view held in constraintLayoutItemAdapterVeiculoMCK.
        return rootView;
    }
}
