/*
 * Binds the dialog_opcoes_modulos layout into one object with a typed field for each required
 * child: three buttons, a close image and two text views. Either inflate overload builds the view
 * tree and passes it to bind. bind finds each child by id, stops at the first one absent, and
 * calls the private constructor only after all are found, so every public field of a built binding
 * refers to a real view. getRoot returns the top ConstraintLayout, which callers place in a window
 * or container.
 */
package br.com.norvolin.genericos.databinding;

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

import br.com.norvolin.genericos.R;

public final class DialogOpcoesModulosBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
     * whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoPrimeiroModulo;

    @NonNull
    public final AppCompatButton botaoSegundoModulo;

    @NonNull
    public final AppCompatButton botaoTerceiroModulo;

    @NonNull
    public final AppCompatImageView imagemBotaoFechar;

    @NonNull
    public final AppCompatTextView textoOrientacaoAbrirModulo;

    @NonNull
    public final AppCompatTextView tituloModulo;

    /**
     * Private so that instances come only from bind, after every child lookup has succeeded; each
     * field is assigned once here and never reassigned.
     */
    private DialogOpcoesModulosBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoPrimeiroModulo,
            @NonNull AppCompatButton botaoSegundoModulo,
            @NonNull AppCompatButton botaoTerceiroModulo,
            @NonNull AppCompatImageView imagemBotaoFechar,
            @NonNull AppCompatTextView textoOrientacaoAbrirModulo,
            @NonNull AppCompatTextView tituloModulo) {
        this.rootView = rootView;
        this.botaoPrimeiroModulo = botaoPrimeiroModulo;
        this.botaoSegundoModulo = botaoSegundoModulo;
        this.botaoTerceiroModulo = botaoTerceiroModulo;
        this.imagemBotaoFechar = imagemBotaoFechar;
        this.textoOrientacaoAbrirModulo = textoOrientacaoAbrirModulo;
        this.tituloModulo = tituloModulo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpcoesModulosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpcoesModulosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Passing false keeps the returned view as the layout root rather than the parent, which
        // bind needs. When attachToParent is true the root is added afterwards by hand, and a null
        // parent then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_opcoes_modulos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpcoesModulosBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing: with both
            // botaoSegundoModulo and tituloModulo absent, the message names botaoSegundoModulo.
            id = R.id.botaoPrimeiroModulo;
            AppCompatButton botaoPrimeiroModulo = ViewBindings.findChildViewById(rootView, id);
            if (botaoPrimeiroModulo == null) {
                break missingId;
            }

            id = R.id.botaoSegundoModulo;
            AppCompatButton botaoSegundoModulo = ViewBindings.findChildViewById(rootView, id);
            if (botaoSegundoModulo == null) {
                break missingId;
            }

            id = R.id.botaoTerceiroModulo;
            AppCompatButton botaoTerceiroModulo = ViewBindings.findChildViewById(rootView, id);
            if (botaoTerceiroModulo == null) {
                break missingId;
            }

            id = R.id.imagemBotaoFechar;
            AppCompatImageView imagemBotaoFechar = ViewBindings.findChildViewById(rootView, id);
            if (imagemBotaoFechar == null) {
                break missingId;
            }

            id = R.id.textoOrientacaoAbrirModulo;
            AppCompatTextView textoOrientacaoAbrirModulo = ViewBindings.findChildViewById(rootView, id);
            if (textoOrientacaoAbrirModulo == null) {
                break missingId;
            }

            id = R.id.tituloModulo;
            AppCompatTextView tituloModulo = ViewBindings.findChildViewById(rootView, id);
            if (tituloModulo == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views.
            return new DialogOpcoesModulosBinding((ConstraintLayout) rootView, botaoPrimeiroModulo,
                    botaoSegundoModulo, botaoTerceiroModulo, imagemBotaoFechar,
                    textoOrientacaoAbrirModulo, tituloModulo);
        }
        // id still holds the id of the failed lookup, because each step assigns it before
        // searching. getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
