/*
 * Binds the item_nova_notificacao layout and exposes a ProgressBar and four text views found under
 * its ConstraintLayout root. Either inflate overload builds the tree and hands it to bind. bind
 * checks the five ids in order and throws on the first absent one, so a returned binding always
 * has every field set. Each call produces a new binding over its own tree; nothing is shared
 * between instances.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class ItemNovaNotificacaoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain android.widget.ProgressBar rather than an AppCompat widget; a view with this id of
     * an unrelated class fails the cast in bind.
     */
    @NonNull
    public final ProgressBar progressBarNovaNotificacao;

    @NonNull
    public final AppCompatTextView textoHoraNovaNotificacao;

    @NonNull
    public final AppCompatTextView textoMensagemNovaNotificacao;

    @NonNull
    public final AppCompatTextView textoNovaNotificacao;

    @NonNull
    public final AppCompatTextView textoTituloNovaNotificacao;

    /**
     * Private; bind calls it only after every lookup has returned a view.
     */
    private ItemNovaNotificacaoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBarNovaNotificacao,
            @NonNull AppCompatTextView textoHoraNovaNotificacao,
            @NonNull AppCompatTextView textoMensagemNovaNotificacao,
            @NonNull AppCompatTextView textoNovaNotificacao,
            @NonNull AppCompatTextView textoTituloNovaNotificacao) {
        this.rootView = rootView;
        this.progressBarNovaNotificacao = progressBarNovaNotificacao;
        this.textoHoraNovaNotificacao = textoHoraNovaNotificacao;
        this.textoMensagemNovaNotificacao = textoMensagemNovaNotificacao;
        this.textoNovaNotificacao = textoNovaNotificacao;
        this.textoTituloNovaNotificacao = textoTituloNovaNotificacao;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNovaNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNovaNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. With attachToParent true the root is
        // added afterwards, and a null parent then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_nova_notificacao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNovaNotificacaoBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // With the ProgressBar and textoTituloNovaNotificacao both missing, the message names
            // progressBarNovaNotificacao, since it is checked first.
            id = R.id.progressBarNovaNotificacao;
            ProgressBar progressBarNovaNotificacao = ViewBindings.findChildViewById(rootView, id);
            if (progressBarNovaNotificacao == null) {
                break missingId;
            }

            id = R.id.textoHoraNovaNotificacao;
            AppCompatTextView textoHoraNovaNotificacao = ViewBindings.findChildViewById(rootView, id);
            if (textoHoraNovaNotificacao == null) {
                break missingId;
            }

            id = R.id.textoMensagemNovaNotificacao;
            AppCompatTextView textoMensagemNovaNotificacao = ViewBindings.findChildViewById(rootView, id);
            if (textoMensagemNovaNotificacao == null) {
                break missingId;
            }

            id = R.id.textoNovaNotificacao;
            AppCompatTextView textoNovaNotificacao = ViewBindings.findChildViewById(rootView, id);
            if (textoNovaNotificacao == null) {
                break missingId;
            }

            id = R.id.textoTituloNovaNotificacao;
            AppCompatTextView textoTituloNovaNotificacao = ViewBindings.findChildViewById(rootView, id);
            if (textoTituloNovaNotificacao == null) {
                break missingId;
            }

            // All five children were found; the root is cast to ConstraintLayout only at this
            // point.
            return new ItemNovaNotificacaoBinding((ConstraintLayout) rootView,
                    progressBarNovaNotificacao, textoHoraNovaNotificacao,
                    textoMensagemNovaNotificacao, textoNovaNotificacao, textoTituloNovaNotificacao);
        }
        // id is reassigned before each lookup, so it names the view whose search returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
