/*
 * Binds the checklist-evento activity layout. inflate creates the tree from
 * R.layout.activity_checklist_evento, and bind resolves six required children by ID, then builds
 * the binding around the ConstraintLayout root. Callers use the public fields for the life of that
 * tree: two buttons, a card, an image, a RecyclerView and a text view. getRoot gives the view to
 * show. Binding fails with a NullPointerException naming the first child ID that cannot be found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

/**
 * Holds one reference per required child; since all are final and set in the private constructor,
 * a fresh inflation needs a new binding.
 */
public final class ActivityChecklistEventoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoNaoChecklist;

    @NonNull
    public final AppCompatButton botaoSimChecklist;

    @NonNull
    public final CardView cardViewPerguntaChecklistEvento;

    @NonNull
    public final AppCompatImageView imagemIconeCalendario;

    @NonNull
    public final RecyclerView recyclerChecklistEvento;

    @NonNull
    public final AppCompatTextView textoInformacoesAdicionaisChecklistEvento;

    private ActivityChecklistEventoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoNaoChecklist, @NonNull AppCompatButton botaoSimChecklist,
            @NonNull CardView cardViewPerguntaChecklistEvento,
            @NonNull AppCompatImageView imagemIconeCalendario,
            @NonNull RecyclerView recyclerChecklistEvento,
            @NonNull AppCompatTextView textoInformacoesAdicionaisChecklistEvento) {
        this.rootView = rootView;
        this.botaoNaoChecklist = botaoNaoChecklist;
        this.botaoSimChecklist = botaoSimChecklist;
        this.cardViewPerguntaChecklistEvento = cardViewPerguntaChecklistEvento;
        this.imagemIconeCalendario = imagemIconeCalendario;
        this.recyclerChecklistEvento = recyclerChecklistEvento;
        this.textoInformacoesAdicionaisChecklistEvento = textoInformacoesAdicionaisChecklistEvento;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChecklistEventoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached and without
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChecklistEventoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the return value is the layout root; the given parent only
        // shapes layout parameters.
        View root = inflater.inflate(R.layout.activity_checklist_evento, parent, false);
        if (attachToParent) {
            // Manual attach: with attachToParent true the parent must not be null, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChecklistEventoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom, and the first null breaks out of this block with id still set
        // to that view's ID. For example, if botaoSimChecklist were absent, botaoNaoChecklist
        // would be found, id would equal R.id.botaoSimChecklist, and the exception would name it.
        missingId: {
            id = R.id.botaoNaoChecklist;
            AppCompatButton botaoNaoChecklist = ViewBindings.findChildViewById(rootView, id);
            if (botaoNaoChecklist == null) {
                break missingId;
            }

            id = R.id.botaoSimChecklist;
            AppCompatButton botaoSimChecklist = ViewBindings.findChildViewById(rootView, id);
            if (botaoSimChecklist == null) {
                break missingId;
            }

            id = R.id.cardViewPerguntaChecklistEvento;
            CardView cardViewPerguntaChecklistEvento = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPerguntaChecklistEvento == null) {
                break missingId;
            }

            id = R.id.imagemIconeCalendario;
            AppCompatImageView imagemIconeCalendario = ViewBindings.findChildViewById(rootView, id);
            if (imagemIconeCalendario == null) {
                break missingId;
            }

            id = R.id.recyclerChecklistEvento;
            RecyclerView recyclerChecklistEvento = ViewBindings.findChildViewById(rootView, id);
            if (recyclerChecklistEvento == null) {
                break missingId;
            }

            id = R.id.textoInformacoesAdicionaisChecklistEvento;
            AppCompatTextView textoInformacoesAdicionaisChecklistEvento = ViewBindings.findChildViewById(rootView, id);
            if (textoInformacoesAdicionaisChecklistEvento == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityChecklistEventoBinding((ConstraintLayout) rootView,
                    botaoNaoChecklist, botaoSimChecklist, cardViewPerguntaChecklistEvento,
                    imagemIconeCalendario, recyclerChecklistEvento,
                    textoInformacoesAdicionaisChecklistEvento);
        }
        // Only reached through a break; the numeric id is turned into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
