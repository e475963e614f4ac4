/*
 * Binds the modal_alerta_alteracao_senha_codigo_recebido layout to a typed object: a
 * ConstraintLayout root holding two buttons, two text views, six image views and six edit text
 * fields numbered 1 to 6. inflate builds the view tree and hands it to bind. bind resolves all
 * sixteen children by ID in a fixed order and passes them to the private constructor. Any absent
 * child stops the lookups and raises a NullPointerException naming that ID, so every public field
 * of a returned binding is non-null and fixed for its lifetime.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

public final class ModalAlertaAlteracaoSenhaCodigoRecebidoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoConfirmarCodigo;

  @NonNull
  public final AppCompatButton botaoEnviarNovamente;

  /**
   * retangulo1 to retangulo6 are six independent image views bound in the same numbered order as
   * the code fields; nothing in this class links any one of them to a given field.
   */
  @NonNull
  public final AppCompatImageView retangulo1;

  @NonNull
  public final AppCompatImageView retangulo2;

  @NonNull
  public final AppCompatImageView retangulo3;

  @NonNull
  public final AppCompatImageView retangulo4;

  @NonNull
  public final AppCompatImageView retangulo5;

  @NonNull
  public final AppCompatImageView retangulo6;

  @NonNull
  public final AppCompatTextView textoMensagemSeguranca;

  @NonNull
  public final AppCompatTextView txtCancelarPopUpCodigoRecebido;

  /**
   * txtCodigo1 to txtCodigo6 are separate views with no shared state in the binding, so reading a
   * full code means reading each of the six fields.
   */
  @NonNull
  public final AppCompatEditText txtCodigo1;

  @NonNull
  public final AppCompatEditText txtCodigo2;

  @NonNull
  public final AppCompatEditText txtCodigo3;

  @NonNull
  public final AppCompatEditText txtCodigo4;

  @NonNull
  public final AppCompatEditText txtCodigo5;

  @NonNull
  public final AppCompatEditText txtCodigo6;

  /**
   * Private, so bind is the only way to build an instance; that guarantees the null checks on
   * every argument have already run.
   */
  private ModalAlertaAlteracaoSenhaCodigoRecebidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoConfirmarCodigo, @NonNull AppCompatButton botaoEnviarNovamente,
      @NonNull AppCompatImageView retangulo1, @NonNull AppCompatImageView retangulo2,
      @NonNull AppCompatImageView retangulo3, @NonNull AppCompatImageView retangulo4,
      @NonNull AppCompatImageView retangulo5, @NonNull AppCompatImageView retangulo6,
      @NonNull AppCompatTextView textoMensagemSeguranca,
      @NonNull AppCompatTextView txtCancelarPopUpCodigoRecebido,
      @NonNull AppCompatEditText txtCodigo1, @NonNull AppCompatEditText txtCodigo2,
      @NonNull AppCompatEditText txtCodigo3, @NonNull AppCompatEditText txtCodigo4,
      @NonNull AppCompatEditText txtCodigo5, @NonNull AppCompatEditText txtCodigo6) {
    this.rootView = rootView;
    this.botaoConfirmarCodigo = botaoConfirmarCodigo;
    this.botaoEnviarNovamente = botaoEnviarNovamente;
    this.retangulo1 = retangulo1;
    this.retangulo2 = retangulo2;
    this.retangulo3 = retangulo3;
    this.retangulo4 = retangulo4;
    this.retangulo5 = retangulo5;
    this.retangulo6 = retangulo6;
    this.textoMensagemSeguranca = textoMensagemSeguranca;
    this.txtCancelarPopUpCodigoRecebido = txtCancelarPopUpCodigoRecebido;
    this.txtCodigo1 = txtCodigo1;
    this.txtCodigo2 = txtCodigo2;
    this.txtCodigo3 = txtCodigo3;
    this.txtCodigo4 = txtCodigo4;
    this.txtCodigo5 = txtCodigo5;
    this.txtCodigo6 = txtCodigo6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static ModalAlertaAlteracaoSenhaCodigoRecebidoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater resolves no parent layout parameters for the root, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalAlertaAlteracaoSenhaCodigoRecebidoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated root itself rather than
    // parent, which is what bind must receive. With attachToParent true and a null parent, addView
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.modal_alerta_alteracao_senha_codigo_recebido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalAlertaAlteracaoSenhaCodigoRecebidoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if txtCodigo3 is
      // absent, id is left at R.id.txtCodigo3, txtCodigo4 to txtCodigo6 are never searched, and
      // the exception names txtCodigo3.
      id = R.id.botao_confirmar_codigo;
      AppCompatButton botaoConfirmarCodigo = ViewBindings.findChildViewById(rootView, id);
      if (botaoConfirmarCodigo == null) {
        break missingId;
      }

      id = R.id.botao_enviar_novamente;
      AppCompatButton botaoEnviarNovamente = ViewBindings.findChildViewById(rootView, id);
      if (botaoEnviarNovamente == null) {
        break missingId;
      }

      id = R.id.retangulo1;
      AppCompatImageView retangulo1 = ViewBindings.findChildViewById(rootView, id);
      if (retangulo1 == null) {
        break missingId;
      }

      id = R.id.retangulo2;
      AppCompatImageView retangulo2 = ViewBindings.findChildViewById(rootView, id);
      if (retangulo2 == null) {
        break missingId;
      }

      id = R.id.retangulo3;
      AppCompatImageView retangulo3 = ViewBindings.findChildViewById(rootView, id);
      if (retangulo3 == null) {
        break missingId;
      }

      id = R.id.retangulo4;
      AppCompatImageView retangulo4 = ViewBindings.findChildViewById(rootView, id);
      if (retangulo4 == null) {
        break missingId;
      }

      id = R.id.retangulo5;
      AppCompatImageView retangulo5 = ViewBindings.findChildViewById(rootView, id);
      if (retangulo5 == null) {
        break missingId;
      }

      id = R.id.retangulo6;
      AppCompatImageView retangulo6 = ViewBindings.findChildViewById(rootView, id);
      if (retangulo6 == null) {
        break missingId;
      }

      id = R.id.textoMensagemSeguranca;
      AppCompatTextView textoMensagemSeguranca = ViewBindings.findChildViewById(rootView, id);
      if (textoMensagemSeguranca == null) {
        break missingId;
      }

      id = R.id.txtCancelarPopUpCodigoRecebido;
      AppCompatTextView txtCancelarPopUpCodigoRecebido = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelarPopUpCodigoRecebido == null) {
        break missingId;
      }

      id = R.id.txtCodigo1;
      AppCompatEditText txtCodigo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigo1 == null) {
        break missingId;
      }

      id = R.id.txtCodigo2;
      AppCompatEditText txtCodigo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigo2 == null) {
        break missingId;
      }

      id = R.id.txtCodigo3;
      AppCompatEditText txtCodigo3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigo3 == null) {
        break missingId;
      }

      id = R.id.txtCodigo4;
      AppCompatEditText txtCodigo4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigo4 == null) {
        break missingId;
      }

      id = R.id.txtCodigo5;
      AppCompatEditText txtCodigo5 = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigo5 == null) {
        break missingId;
      }

      id = R.id.txtCodigo6;
      AppCompatEditText txtCodigo6 = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigo6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // sixteen children were found.
      return new ModalAlertaAlteracaoSenhaCodigoRecebidoBinding((ConstraintLayout) rootView, botaoConfirmarCodigo,
          botaoEnviarNovamente, retangulo1, retangulo2, retangulo3, retangulo4, retangulo5,
          retangulo6, textoMensagemSeguranca, txtCancelarPopUpCodigoRecebido, txtCodigo1, txtCodigo2,
          txtCodigo3, txtCodigo4, txtCodigo5, txtCodigo6);
    }
    // Reached only through a break. The local String may reuse the label's name because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the numeric id into its
    // package-qualified name, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
