/*
 * Binds the activity_login_generico layout under a ConstraintLayout root. The layout holds two
 * TextInputEditText fields, a TextInputLayout, a SwitchCompat, an AppCompatTextView, two image
 * views, an AppCompatButton and two container layouts. inflate creates the tree from the resource
 * and bind resolves ten required children in declaration order, throwing on the first one absent.
 * The private constructor then stores them in final fields, and callers use getRoot as the content
 * view and the public fields for the widgets.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginGenericoBinding implements ViewBinding {
    /**
     * Only getRoot exposes the root; it is the view bind was given, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoAcessoGenerico;

    /**
     * A child ConstraintLayout distinct from the root even though both share the type; bind finds
     * it by its own id.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView iconeOlhoSenhaGenerico;

    @NonNull
    public final AppCompatImageView imagemLogo;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final SwitchCompat switchLembrarSenha;

    @NonNull
    public final TextInputLayout textInputLayoutSenha;

    @NonNull
    public final AppCompatTextView textoLembrarLogin;

    @NonNull
    public final TextInputEditText textoLogin;

    @NonNull
    public final TextInputEditText textoSenha;

    private ActivityLoginGenericoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton botaoAcessoGenerico,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull AppCompatImageView iconeOlhoSenhaGenerico,
        @NonNull AppCompatImageView imagemLogo,
        @NonNull LinearLayoutCompat linearLayoutCompat,
        @NonNull SwitchCompat switchLembrarSenha,
        @NonNull TextInputLayout textInputLayoutSenha,
        @NonNull AppCompatTextView textoLembrarLogin,
        @NonNull TextInputEditText textoLogin,
        @NonNull TextInputEditText textoSenha
    ) {
        this.rootView = rootView;
        this.botaoAcessoGenerico = botaoAcessoGenerico;
        this.constraintLayout = constraintLayout;
        this.iconeOlhoSenhaGenerico = iconeOlhoSenhaGenerico;
        this.imagemLogo = imagemLogo;
        this.linearLayoutCompat = linearLayoutCompat;
        this.switchLembrarSenha = switchLembrarSenha;
        this.textInputLayoutSenha = textInputLayoutSenha;
        this.textoLembrarLogin = textoLembrarLogin;
        this.textoLogin = textoLogin;
        this.textoSenha = textoSenha;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginGenericoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, so the returned root carries no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginGenericoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is told not to attach; the parent is used only for layout parameters, and
        // attachment happens through addView just after, which throws if parent is null.
        View root = inflater.inflate(R.layout.activity_login_generico, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree carries all ten ids, not only one produced by inflate, as
     * long as the view itself is a ConstraintLayout.
     */
    @NonNull
    public static ActivityLoginGenericoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The order of these lookups sets which view is named when several are missing: a
            // layout lacking both the button and textoSenha reports botaoAcessoGenerico.
            id = R.id.botaoAcessoGenerico;
            AppCompatButton botaoAcessoGenerico = ViewBindings.findChildViewById(rootView, id);
            if (botaoAcessoGenerico == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.iconeOlhoSenhaGenerico;
            AppCompatImageView iconeOlhoSenhaGenerico = ViewBindings.findChildViewById(rootView, id);
            if (iconeOlhoSenhaGenerico == null) {
                break missingId;
            }

            id = R.id.imagemLogo;
            AppCompatImageView imagemLogo = ViewBindings.findChildViewById(rootView, id);
            if (imagemLogo == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = R.id.switchLembrarSenha;
            SwitchCompat switchLembrarSenha = ViewBindings.findChildViewById(rootView, id);
            if (switchLembrarSenha == null) {
                break missingId;
            }

            id = R.id.textInputLayoutSenha;
            // Returns the TextInputLayout itself, not its inner edit field; textoSenha below is
            // looked up separately by its own id.
            TextInputLayout textInputLayoutSenha = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutSenha == null) {
                break missingId;
            }

            id = R.id.textoLembrarLogin;
            AppCompatTextView textoLembrarLogin = ViewBindings.findChildViewById(rootView, id);
            if (textoLembrarLogin == null) {
                break missingId;
            }

            id = R.id.textoLogin;
            TextInputEditText textoLogin = ViewBindings.findChildViewById(rootView, id);
            if (textoLogin == null) {
                break missingId;
            }

            id = R.id.textoSenha;
            TextInputEditText textoSenha = ViewBindings.findChildViewById(rootView, id);
            if (textoSenha == null) {
                break missingId;
            }

            // All ten lookups have passed to get here; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityLoginGenericoBinding((ConstraintLayout) rootView, botaoAcessoGenerico, constraintLayout,
                    iconeOlhoSenhaGenerico, imagemLogo, linearLayoutCompat, switchLembrarSenha, textInputLayoutSenha,
                    textoLembrarLogin, textoLogin, textoSenha);
        }
        // id still holds the failed lookup, e.g. R.id.textoLogin, and getResourceName turns it
        // into a name ending in ":id/textoLogin" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
