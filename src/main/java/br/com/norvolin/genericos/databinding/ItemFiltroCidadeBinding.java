/*
 * Binds the item_filtro_cidade layout, exposing two image views and a text view under a
 * ConstraintLayout root. Both inflate overloads end in bind, which also accepts an already
 * inflated view. bind looks up the three ids in a fixed order and returns a binding only when all
 * are present; otherwise it throws NullPointerException naming the first missing id.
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

public final class ItemFiltroCidadeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both image fields use AppCompatImageView, so a view with either id must be of that class or
     * the lookup assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imagemCaixaSelecaoCidade;

    @NonNull
    public final AppCompatImageView imagemConteudoItemSelecionarCidade;

    @NonNull
    public final AppCompatTextView textoCidadeItemFiltroOficinas;

    /**
     * Private; reached only from bind with every argument already found.
     */
    private ItemFiltroCidadeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imagemCaixaSelecaoCidade,
            @NonNull AppCompatImageView imagemConteudoItemSelecionarCidade,
            @NonNull AppCompatTextView textoCidadeItemFiltroOficinas) {
        this.rootView = rootView;
        this.imagemCaixaSelecaoCidade = imagemCaixaSelecaoCidade;
        this.imagemConteudoItemSelecionarCidade = imagemConteudoItemSelecionarCidade;
        this.textoCidadeItemFiltroOficinas = textoCidadeItemFiltroOficinas;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltroCidadeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root keeps no container-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltroCidadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call so bind receives the layout root. A true
        // attachToParent adds the root afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_filtro_cidade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltroCidadeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Order matters for the error message: with imagemCaixaSelecaoCidade and
            // textoCidadeItemFiltroOficinas both absent, only imagemCaixaSelecaoCidade is
            // reported.
            id = R.id.imagemCaixaSelecaoCidade;
            AppCompatImageView imagemCaixaSelecaoCidade = ViewBindings.findChildViewById(rootView, id);
            if (imagemCaixaSelecaoCidade == null) {
                break missingId;
            }

            id = R.id.imagemConteudoItemSelecionarCidade;
            AppCompatImageView imagemConteudoItemSelecionarCidade = ViewBindings.findChildViewById(rootView, id);
            if (imagemConteudoItemSelecionarCidade == null) {
                break missingId;
            }

            id = R.id.textoCidadeItemFiltroOficinas;
            AppCompatTextView textoCidadeItemFiltroOficinas = ViewBindings.findChildViewById(rootView, id);
            if (textoCidadeItemFiltroOficinas == null) {
                break missingId;
            }

            // All three children exist here; a root that is not a ConstraintLayout fails at this
            // cast.
            return new ItemFiltroCidadeBinding((ConstraintLayout) rootView,
                    imagemCaixaSelecaoCidade, imagemConteudoItemSelecionarCidade,
                    textoCidadeItemFiltroOficinas);
        }
        // Because id is reassigned before each lookup, it names the step that broke out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
