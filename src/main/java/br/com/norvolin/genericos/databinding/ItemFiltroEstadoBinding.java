/*
 * Binds the item_filtro_estado layout: a ConstraintLayout root holding a button, a CardView and a
 * text view. The inflate overloads create the tree and delegate to bind. bind finds each view by
 * id in order and returns an object only if all three exist; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class ItemFiltroEstadoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null in any built binding, since bind fails before construction if this id is absent.
     */
    @NonNull
    public final AppCompatButton botaoFiltroEstadoOficina;

    @NonNull
    public final CardView cardViewFiltroEstado;

    @NonNull
    public final AppCompatTextView textoEstadoItemFiltro;

    private ItemFiltroEstadoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoFiltroEstadoOficina,
            @NonNull CardView cardViewFiltroEstado,
            @NonNull AppCompatTextView textoEstadoItemFiltro) {
        this.rootView = rootView;
        this.botaoFiltroEstadoOficina = botaoFiltroEstadoOficina;
        this.cardViewFiltroEstado = cardViewFiltroEstado;
        this.textoEstadoItemFiltro = textoEstadoItemFiltro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltroEstadoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltroEstadoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView runs only for a true attachToParent, and a null
        // parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_filtro_estado, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltroEstadoBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Checked first, so if the button and the CardView are both missing, the exception
            // names botaoFiltroEstadoOficina.
            id = R.id.botaoFiltroEstadoOficina;
            AppCompatButton botaoFiltroEstadoOficina = ViewBindings.findChildViewById(rootView, id);
            if (botaoFiltroEstadoOficina == null) {
                break missingId;
            }

            id = R.id.cardViewFiltroEstado;
            CardView cardViewFiltroEstado = ViewBindings.findChildViewById(rootView, id);
            if (cardViewFiltroEstado == null) {
                break missingId;
            }

            id = R.id.textoEstadoItemFiltro;
            AppCompatTextView textoEstadoItemFiltro = ViewBindings.findChildViewById(rootView, id);
            if (textoEstadoItemFiltro == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a root of another type fails at the
            // ConstraintLayout cast.
            return new ItemFiltroEstadoBinding((ConstraintLayout) rootView,
                    botaoFiltroEstadoOficina, cardViewFiltroEstado, textoEstadoItemFiltro);
        }
        // id still holds the failed lookup's id, and its package:type/name form is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
