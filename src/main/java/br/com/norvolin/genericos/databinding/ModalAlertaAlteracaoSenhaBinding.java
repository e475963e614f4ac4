/*
 * Binds the modal_alerta_alteracao_senha layout, whose root is a ConstraintLayout, to a typed
 * object holding one required button. Both inflate overloads end in bind. bind looks the button up
 * by ID and then either builds the instance through the private constructor or throws a
 * NullPointerException naming the absent ID, so a returned binding never holds a null view.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class ModalAlertaAlteracaoSenhaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoProximoPrimeiraTela;

    private ModalAlertaAlteracaoSenhaBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoProximoPrimeiraTela) {
        this.rootView = rootView;
        this.botaoProximoPrimeiraTela = botaoProximoPrimeiraTela;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModalAlertaAlteracaoSenhaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModalAlertaAlteracaoSenhaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new root rather than
        // parent, and bind needs that root. Attaching is then done by hand, so when attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.modal_alerta_alteracao_senha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModalAlertaAlteracaoSenhaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.botao_proximo_primeira_tela;
            AppCompatButton botaoProximoPrimeiraTela = ViewBindings.findChildViewById(rootView, id);
            if (botaoProximoPrimeiraTela == null) {
                // Leaving the labeled block skips the return and falls through to the throw, with
                // id still set to the lookup that failed.
                break missingId;
            }

            return new ModalAlertaAlteracaoSenhaBinding((ConstraintLayout) rootView,
                    botaoProximoPrimeiraTela);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
