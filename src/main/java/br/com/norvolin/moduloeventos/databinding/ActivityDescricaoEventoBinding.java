/*
 * Binds the descricao-evento activity layout to typed fields. inflate builds the tree from
 * R.layout.activity_descricao_evento, and bind finds eight required children by ID before wrapping
 * them with the ConstraintLayout root. Among the fields are an AppCompatEditText, a
 * LinearLayoutCompat and viewDivisoriaDescricao, which is typed only as View, so using it as a
 * subtype needs a cast. Lookup stops at the first missing ID and throws a NullPointerException
 * that names it.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloeventos.R;

/**
 * All references are fixed by the private constructor, so a binding reflects exactly the tree
 * passed to bind and nothing else.
 */
public final class ActivityDescricaoEventoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoProximoDescricaoEvento;

    @NonNull
    public final ConstraintLayout constraintLayoutCaracteresRemanescentes;

    @NonNull
    public final AppCompatImageView imagemCalendarioDescricaoEvento;

    @NonNull
    public final LinearLayoutCompat linearCabecalho;

    @NonNull
    public final AppCompatTextView textoCaracteresRemanescentes;

    @NonNull
    public final AppCompatTextView textoConteComoTudoAconteceuDescricaoEvento;

    @NonNull
    public final AppCompatEditText textoEditavelDescricaoEvento;

    @NonNull
    public final View viewDivisoriaDescricao;

    private ActivityDescricaoEventoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoProximoDescricaoEvento,
            @NonNull ConstraintLayout constraintLayoutCaracteresRemanescentes,
            @NonNull AppCompatImageView imagemCalendarioDescricaoEvento,
            @NonNull LinearLayoutCompat linearCabecalho,
            @NonNull AppCompatTextView textoCaracteresRemanescentes,
            @NonNull AppCompatTextView textoConteComoTudoAconteceuDescricaoEvento,
            @NonNull AppCompatEditText textoEditavelDescricaoEvento,
            @NonNull View viewDivisoriaDescricao) {
        this.rootView = rootView;
        this.botaoProximoDescricaoEvento = botaoProximoDescricaoEvento;
        this.constraintLayoutCaracteresRemanescentes = constraintLayoutCaracteresRemanescentes;
        this.imagemCalendarioDescricaoEvento = imagemCalendarioDescricaoEvento;
        this.linearCabecalho = linearCabecalho;
        this.textoCaracteresRemanescentes = textoCaracteresRemanescentes;
        this.textoConteComoTudoAconteceuDescricaoEvento = textoConteComoTudoAconteceuDescricaoEvento;
        this.textoEditavelDescricaoEvento = textoEditavelDescricaoEvento;
        this.viewDivisoriaDescricao = viewDivisoriaDescricao;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDescricaoEventoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment, so no container produces layout
        // parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDescricaoEventoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attachment under this method's control and makes inflate return the
        // layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_descricao_evento, parent, false);
        // A null parent with attachToParent true ends in NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDescricaoEventoBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this labeled block with id naming the absent view,
        // skipping the return and the remaining lookups.
        missingId: {
            id = R.id.botaoProximoDescricaoEvento;
            AppCompatButton botaoProximoDescricaoEvento = ViewBindings.findChildViewById(rootView, id);
            if (botaoProximoDescricaoEvento == null) {
                break missingId;
            }

            id = R.id.constraintLayoutCaracteresRemanescentes;
            ConstraintLayout constraintLayoutCaracteresRemanescentes = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutCaracteresRemanescentes == null) {
                break missingId;
            }

            id = R.id.imagemCalendarioDescricaoEvento;
            AppCompatImageView imagemCalendarioDescricaoEvento = ViewBindings.findChildViewById(rootView, id);
            if (imagemCalendarioDescricaoEvento == null) {
                break missingId;
            }

            id = R.id.linearCabecalho;
            LinearLayoutCompat linearCabecalho = ViewBindings.findChildViewById(rootView, id);
            if (linearCabecalho == null) {
                break missingId;
            }

            id = R.id.textoCaracteresRemanescentes;
            AppCompatTextView textoCaracteresRemanescentes = ViewBindings.findChildViewById(rootView, id);
            if (textoCaracteresRemanescentes == null) {
                break missingId;
            }

            id = R.id.textoConteComoTudoAconteceuDescricaoEvento;
            AppCompatTextView textoConteComoTudoAconteceuDescricaoEvento = ViewBindings.findChildViewById(rootView, id);
            if (textoConteComoTudoAconteceuDescricaoEvento == null) {
                break missingId;
            }

            id = R.id.textoEditavelDescricaoEvento;
            AppCompatEditText textoEditavelDescricaoEvento = ViewBindings.findChildViewById(rootView, id);
            if (textoEditavelDescricaoEvento == null) {
                break missingId;
            }

            // If only this last view were missing, all seven earlier lookups would pass, id would
            // be R.id.viewDivisoriaDescricao, and the thrown message would end with that name; a
            // miss earlier in the order hides any later misses.
            id = R.id.viewDivisoriaDescricao;
            View viewDivisoriaDescricao = ViewBindings.findChildViewById(rootView, id);
            if (viewDivisoriaDescricao == null) {
                break missingId;
            }

            // Reached only with all eight views non-null; the root cast fails with
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new ActivityDescricaoEventoBinding((ConstraintLayout) rootView,
                    botaoProximoDescricaoEvento, constraintLayoutCaracteresRemanescentes,
                    imagemCalendarioDescricaoEvento, linearCabecalho, textoCaracteresRemanescentes,
                    textoConteComoTudoAconteceuDescricaoEvento, textoEditavelDescricaoEvento,
                    viewDivisoriaDescricao);
        }
        // Resolves the numeric ID to its package:type/entry resource name, so the exception text
        // identifies the view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
