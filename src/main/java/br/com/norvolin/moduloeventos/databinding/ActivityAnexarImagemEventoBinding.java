/*
 * Binds the anexar-imagem-evento activity layout to typed references. inflate builds the view tree
 * from R.layout.activity_anexar_imagem_evento and passes its root to bind, which looks up ten
 * required child views by ID and hands them, with the root, to the private constructor. Callers
 * read the public final fields and show getRoot as the content view. No lookup happens again
 * afterwards, so the references stay tied to the tree that was bound. A missing child stops
 * binding with a NullPointerException naming the first absent ID.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, and every field is
 * set once and never changes.
 */
public final class ActivityAnexarImagemEventoBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot like any ViewBinding root; bind casts it to
     * ConstraintLayout, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoSalvarAnexarImagemEvento;

    @NonNull
    public final ConstraintLayout constraintAnexarImagens;

    @NonNull
    public final ConstraintLayout constraintPrecisamosImagemEvento;

    @NonNull
    public final AppCompatImageView imageViewNuvemUparFoto;

    @NonNull
    public final ImageFilterView imagemIconeCalendarioAnexoImagemEvento;

    @NonNull
    public final NestedScrollView nestedScrollViewAnexarImagem;

    @NonNull
    public final RecyclerView recyclerViewFotosTiradas;

    @NonNull
    public final AppCompatTextView textViewTirarFoto;

    @NonNull
    public final AppCompatTextView textoSubtituloImagemAnexoEvento;

    @NonNull
    public final AppCompatTextView textoTirarFoto;

    private ActivityAnexarImagemEventoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoSalvarAnexarImagemEvento,
            @NonNull ConstraintLayout constraintAnexarImagens,
            @NonNull ConstraintLayout constraintPrecisamosImagemEvento,
            @NonNull AppCompatImageView imageViewNuvemUparFoto,
            @NonNull ImageFilterView imagemIconeCalendarioAnexoImagemEvento,
            @NonNull NestedScrollView nestedScrollViewAnexarImagem,
            @NonNull RecyclerView recyclerViewFotosTiradas,
            @NonNull AppCompatTextView textViewTirarFoto,
            @NonNull AppCompatTextView textoSubtituloImagemAnexoEvento,
            @NonNull AppCompatTextView textoTirarFoto) {
        this.rootView = rootView;
        this.botaoSalvarAnexarImagemEvento = botaoSalvarAnexarImagemEvento;
        this.constraintAnexarImagens = constraintAnexarImagens;
        this.constraintPrecisamosImagemEvento = constraintPrecisamosImagemEvento;
        this.imageViewNuvemUparFoto = imageViewNuvemUparFoto;
        this.imagemIconeCalendarioAnexoImagemEvento = imagemIconeCalendarioAnexoImagemEvento;
        this.nestedScrollViewAnexarImagem = nestedScrollViewAnexarImagem;
        this.recyclerViewFotosTiradas = recyclerViewFotosTiradas;
        this.textViewTirarFoto = textViewTirarFoto;
        this.textoSubtituloImagemAnexoEvento = textoSubtituloImagemAnexoEvento;
        this.textoTirarFoto = textoTirarFoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attaching, so the root gets no layout
     * parameters from a container; use the three-argument form when a parent exists.
     */
    @NonNull
    public static ActivityAnexarImagemEventoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnexarImagemEventoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // the parent; a given parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_anexar_imagem_evento, parent, false);
        // Attaching is done by hand after inflation, so a null parent with attachToParent true
        // fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnexarImagemEventoBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when the labeled block is left by
        // break it names the view that came back null.
        int id;
        // Each break jumps past the return to the error path below; lookups run in field order and
        // stop at the first miss, so only one ID is reported even if several are absent.
        missingId: {
            id = R.id.botaoSalvarAnexarImagemEvento;
            AppCompatButton botaoSalvarAnexarImagemEvento = ViewBindings.findChildViewById(rootView, id);
            if (botaoSalvarAnexarImagemEvento == null) {
                break missingId;
            }

            id = R.id.constraintAnexarImagens;
            ConstraintLayout constraintAnexarImagens = ViewBindings.findChildViewById(rootView, id);
            if (constraintAnexarImagens == null) {
                break missingId;
            }

            id = R.id.constraintPrecisamosImagemEvento;
            ConstraintLayout constraintPrecisamosImagemEvento = ViewBindings.findChildViewById(rootView, id);
            if (constraintPrecisamosImagemEvento == null) {
                break missingId;
            }

            id = R.id.imageViewNuvemUparFoto;
            AppCompatImageView imageViewNuvemUparFoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNuvemUparFoto == null) {
                break missingId;
            }

            id = R.id.imagemIconeCalendarioAnexoImagemEvento;
            ImageFilterView imagemIconeCalendarioAnexoImagemEvento = ViewBindings.findChildViewById(rootView, id);
            if (imagemIconeCalendarioAnexoImagemEvento == null) {
                break missingId;
            }

            id = R.id.nestedScrollViewAnexarImagem;
            NestedScrollView nestedScrollViewAnexarImagem = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollViewAnexarImagem == null) {
                break missingId;
            }

            // For example, if the layout lacked only recyclerViewFotosTiradas, the six lookups
            // above would succeed, id would become R.id.recyclerViewFotosTiradas, and the break
            // here would make the error message end with that view's resource name.
            id = R.id.recyclerViewFotosTiradas;
            RecyclerView recyclerViewFotosTiradas = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFotosTiradas == null) {
                break missingId;
            }

            id = R.id.textViewTirarFoto;
            AppCompatTextView textViewTirarFoto = ViewBindings.findChildViewById(rootView, id);
            if (textViewTirarFoto == null) {
                break missingId;
            }

            id = R.id.textoSubtituloImagemAnexoEvento;
            AppCompatTextView textoSubtituloImagemAnexoEvento = ViewBindings.findChildViewById(rootView, id);
            if (textoSubtituloImagemAnexoEvento == null) {
                break missingId;
            }

            id = R.id.textoTirarFoto;
            AppCompatTextView textoTirarFoto = ViewBindings.findChildViewById(rootView, id);
            if (textoTirarFoto == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view, so every NonNull field really is
            // non-null.
            return new ActivityAnexarImagemEventoBinding((ConstraintLayout) rootView,
                    botaoSalvarAnexarImagemEvento, constraintAnexarImagens,
                    constraintPrecisamosImagemEvento, imageViewNuvemUparFoto,
                    imagemIconeCalendarioAnexoImagemEvento, nestedScrollViewAnexarImagem,
                    recyclerViewFotosTiradas, textViewTirarFoto, textoSubtituloImagemAnexoEvento,
                    textoTirarFoto);
        }
        // getResourceName turns the numeric ID into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding makes a layout that drops or renames a
        // required view fail at bind time rather than at first field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
