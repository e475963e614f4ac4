/*
 * Binds the modal_alerta_alteracao_senha_selecao_opcao layout to a typed object: a
 * ConstraintLayout root with three buttons, a LinearLayoutCompat and two text views. Either
 * inflate overload builds the tree and passes it to bind. bind resolves the six children by ID and
 * hands them to the private constructor. The first child not found aborts with a
 * NullPointerException naming its ID, so no partly filled binding is ever returned.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class ModalAlertaAlteracaoSenhaSelecaoOpcaoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoAlterarsenhaEmail;

    @NonNull
    public final AppCompatButton botaoAlterarsenhaSms;

    @NonNull
    public final AppCompatButton botaoAlterarsenhaSmsDois;

    /**
     * findChildViewById is generic, so if the view with this ID has another type, the assignment
     * in bind fails with a ClassCastException rather than yielding null.
     */
    @NonNull
    public final LinearLayoutCompat linearModalAlteracaoSenha;

    @NonNull
    public final AppCompatTextView txtCancelarPopUp;

    @NonNull
    public final AppCompatTextView txtDadosIncompletos;

    /**
     * Stores its arguments without checks, relying on bind to have rejected every null before the
     * call.
     */
    private ModalAlertaAlteracaoSenhaSelecaoOpcaoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoAlterarsenhaEmail,
            @NonNull AppCompatButton botaoAlterarsenhaSms,
            @NonNull AppCompatButton botaoAlterarsenhaSmsDois,
            @NonNull LinearLayoutCompat linearModalAlteracaoSenha,
            @NonNull AppCompatTextView txtCancelarPopUp, @NonNull AppCompatTextView txtDadosIncompletos) {
        this.rootView = rootView;
        this.botaoAlterarsenhaEmail = botaoAlterarsenhaEmail;
        this.botaoAlterarsenhaSms = botaoAlterarsenhaSms;
        this.botaoAlterarsenhaSmsDois = botaoAlterarsenhaSmsDois;
        this.linearModalAlteracaoSenha = linearModalAlteracaoSenha;
        this.txtCancelarPopUp = txtCancelarPopUp;
        this.txtDadosIncompletos = txtDadosIncompletos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModalAlertaAlteracaoSenhaSelecaoOpcaoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and attachToParent false, so the
        // returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModalAlertaAlteracaoSenhaSelecaoOpcaoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the inflater returns the new root rather than parent.
        // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.modal_alerta_alteracao_senha_selecao_opcao, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModalAlertaAlteracaoSenhaSelecaoOpcaoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise
        // write.
        int id;
        missingId:
        {
            // The order of these checks decides which ID the exception reports when several are
            // absent. With both SMS buttons missing, only botao_alterarsenha_sms is named, since
            // the block is left before the next lookup.
            id = R.id.botao_alterarsenha_email;
            AppCompatButton botaoAlterarsenhaEmail = ViewBindings.findChildViewById(rootView, id);
            if (botaoAlterarsenhaEmail == null) {
                break missingId;
            }

            id = R.id.botao_alterarsenha_sms;
            AppCompatButton botaoAlterarsenhaSms = ViewBindings.findChildViewById(rootView, id);
            if (botaoAlterarsenhaSms == null) {
                break missingId;
            }

            id = R.id.botao_alterarsenha_sms_dois;
            AppCompatButton botaoAlterarsenhaSmsDois = ViewBindings.findChildViewById(rootView, id);
            if (botaoAlterarsenhaSmsDois == null) {
                break missingId;
            }

            id = R.id.linearModalAlteracaoSenha;
            LinearLayoutCompat linearModalAlteracaoSenha = ViewBindings.findChildViewById(rootView, id);
            if (linearModalAlteracaoSenha == null) {
                break missingId;
            }

            id = R.id.txtCancelarPopUp;
            AppCompatTextView txtCancelarPopUp = ViewBindings.findChildViewById(rootView, id);
            if (txtCancelarPopUp == null) {
                break missingId;
            }

            id = R.id.txtDadosIncompletos;
            AppCompatTextView txtDadosIncompletos = ViewBindings.findChildViewById(rootView, id);
            if (txtDadosIncompletos == null) {
                break missingId;
            }

            return new ModalAlertaAlteracaoSenhaSelecaoOpcaoBinding((ConstraintLayout) rootView, botaoAlterarsenhaEmail,
                    botaoAlterarsenhaSms, botaoAlterarsenhaSmsDois, linearModalAlteracaoSenha,
                    txtCancelarPopUp, txtDadosIncompletos);
        }
        // id still holds the ID of the failed lookup, because each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
