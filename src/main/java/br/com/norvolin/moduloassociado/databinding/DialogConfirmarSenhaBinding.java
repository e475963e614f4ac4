/*
 * Gives typed access to the root and seven child views of the dialog_confirmar_senha layout, whose
 * root is a LinearLayoutCompat. inflate builds the layout and delegates to bind, which can also
 * wrap a tree built elsewhere. bind looks up each child by id and calls the private constructor
 * only after all are found. Fields are final, so a binding stays tied to the one tree it was made
 * from.
 */
package br.com.norvolin.moduloassociado.databinding;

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

import br.com.norvolin.moduloassociado.R;

/**
 * Every public field is non-null because bind throws rather than build an instance with any child
 * missing.
 */
@SuppressWarnings("all")
public final class DialogConfirmarSenhaBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayoutCompat, so a root of another type throws
   * ClassCastException once the lookups have passed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoConfirmarSenhaDialog;

  @NonNull
  public final ConstraintLayout constraintCampoConfirmarSenhaDialog;

  @NonNull
  public final AppCompatEditText editTextConfirmarSenhaDialog;

  @NonNull
  public final AppCompatImageView iconeAlterarVisibilidadeSenhaDialog;

  @NonNull
  public final AppCompatImageView iconeFecharDialog;

  @NonNull
  public final AppCompatTextView textViewInformeSuaSenha;

  @NonNull
  public final AppCompatTextView textViewMensagemErroDialog;

  /**
   * Private, so each instance comes from bind and holds views already checked.
   */
  private DialogConfirmarSenhaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoConfirmarSenhaDialog,
      @NonNull ConstraintLayout constraintCampoConfirmarSenhaDialog,
      @NonNull AppCompatEditText editTextConfirmarSenhaDialog,
      @NonNull AppCompatImageView iconeAlterarVisibilidadeSenhaDialog,
      @NonNull AppCompatImageView iconeFecharDialog,
      @NonNull AppCompatTextView textViewInformeSuaSenha,
      @NonNull AppCompatTextView textViewMensagemErroDialog) {
    this.rootView = rootView;
    this.botaoConfirmarSenhaDialog = botaoConfirmarSenhaDialog;
    this.constraintCampoConfirmarSenhaDialog = constraintCampoConfirmarSenhaDialog;
    this.editTextConfirmarSenhaDialog = editTextConfirmarSenhaDialog;
    this.iconeAlterarVisibilidadeSenhaDialog = iconeAlterarVisibilidadeSenhaDialog;
    this.iconeFecharDialog = iconeFecharDialog;
    this.textViewInformeSuaSenha = textViewInformeSuaSenha;
    this.textViewMensagemErroDialog = textViewMensagemErroDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not resolved against any container, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the inflated root for bind, not parent;
    // parent only provides layout params here.
    View root = inflater.inflate(R.layout.dialog_confirmar_senha, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmarSenhaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A lookup that fails breaks out with id set to the absent view's id, skipping the return
    // below. The order of checks decides which id is reported, so a layout missing both
    // iconeFecharDialog and textViewMensagemErroDialog reports iconeFecharDialog.
    missingId: {
      id = R.id.botaoConfirmarSenhaDialog;
      AppCompatButton botaoConfirmarSenhaDialog = ViewBindings.findChildViewById(rootView, id);
      if (botaoConfirmarSenhaDialog == null) {
        break missingId;
      }

      id = R.id.constraintCampoConfirmarSenhaDialog;
      ConstraintLayout constraintCampoConfirmarSenhaDialog = ViewBindings.findChildViewById(rootView, id);
      if (constraintCampoConfirmarSenhaDialog == null) {
        break missingId;
      }

      id = R.id.editTextConfirmarSenhaDialog;
      AppCompatEditText editTextConfirmarSenhaDialog = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmarSenhaDialog == null) {
        break missingId;
      }

      id = R.id.iconeAlterarVisibilidadeSenhaDialog;
      AppCompatImageView iconeAlterarVisibilidadeSenhaDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconeAlterarVisibilidadeSenhaDialog == null) {
        break missingId;
      }

      id = R.id.iconeFecharDialog;
      AppCompatImageView iconeFecharDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconeFecharDialog == null) {
        break missingId;
      }

      id = R.id.textViewInformeSuaSenha;
      AppCompatTextView textViewInformeSuaSenha = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformeSuaSenha == null) {
        break missingId;
      }

      id = R.id.textViewMensagemErroDialog;
      AppCompatTextView textViewMensagemErroDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewMensagemErroDialog == null) {
        break missingId;
      }

      // Two pairs of arguments share a type (AppCompatImageView and AppCompatTextView), so their
      // order must match the constructor's parameters or the fields point at the wrong views.
      return new DialogConfirmarSenhaBinding((LinearLayoutCompat) rootView,
          botaoConfirmarSenhaDialog, constraintCampoConfirmarSenhaDialog,
          editTextConfirmarSenhaDialog, iconeAlterarVisibilidadeSenhaDialog, iconeFecharDialog,
          textViewInformeSuaSenha, textViewMensagemErroDialog);
    }
    // Converts the int id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
