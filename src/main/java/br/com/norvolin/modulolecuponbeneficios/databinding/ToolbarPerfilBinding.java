/*
 * Binds the toolbar_perfil layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up four required child views by ID and returns an instance holding them with
 * the root ConstraintLayout. If a lookup fails, bind throws a NullPointerException naming that
 * ID's resource instead of returning a partial binding. getRoot exposes the root for use as a
 * content view or as a child of another layout.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

public final class ToolbarPerfilBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardViewImagemAssociacao;

    @NonNull
    public final AppCompatImageView imagemPerfilCardviewAssociacao;

    @NonNull
    public final AppCompatTextView txtEditar;

    @NonNull
    public final AppCompatTextView txtPerfil;

    private ToolbarPerfilBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardViewImagemAssociacao,
            @NonNull AppCompatImageView imagemPerfilCardviewAssociacao,
            @NonNull AppCompatTextView txtEditar, @NonNull AppCompatTextView txtPerfil) {
        this.rootView = rootView;
        this.cardViewImagemAssociacao = cardViewImagemAssociacao;
        this.imagemPerfilCardviewAssociacao = imagemPerfilCardviewAssociacao;
        this.txtEditar = txtEditar;
        this.txtPerfil = txtPerfil;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarPerfilBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attach, so no parent layout params
        // are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarPerfilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added by hand afterwards, so parent must be
        // non-null whenever attachToParent is true or addView throws.
        View root = inflater.inflate(R.layout.toolbar_perfil, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarPerfilBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the error path with id still holding
        // the ID that was not found; lookups run in order, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.cardView_imagem_associacao;
            CardView cardViewImagemAssociacao = ViewBindings.findChildViewById(rootView, id);
            if (cardViewImagemAssociacao == null) {
                break missingId;
            }

            id = R.id.imagemPerfilCardviewAssociacao;
            AppCompatImageView imagemPerfilCardviewAssociacao = ViewBindings.findChildViewById(rootView, id);
            if (imagemPerfilCardviewAssociacao == null) {
                break missingId;
            }

            id = R.id.txtEditar;
            AppCompatTextView txtEditar = ViewBindings.findChildViewById(rootView, id);
            if (txtEditar == null) {
                break missingId;
            }

            id = R.id.txtPerfil;
            AppCompatTextView txtPerfil = ViewBindings.findChildViewById(rootView, id);
            if (txtPerfil == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ToolbarPerfilBinding((ConstraintLayout) rootView, cardViewImagemAssociacao,
                    imagemPerfilCardviewAssociacao, txtEditar, txtPerfil);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
