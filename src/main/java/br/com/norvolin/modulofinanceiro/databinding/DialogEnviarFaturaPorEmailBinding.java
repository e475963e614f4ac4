/*
 * Binds a dialog layout whose LinearLayoutCompat root holds a button, an edit text and two text
 * views. inflate turns R.layout.dialog_enviar_fatura_por_email into a view and passes it to bind,
 * which looks up the four children and returns them together. Because bind throws instead of
 * returning whenever a child is absent, code holding an instance can use every field without a
 * null check.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

/**
 * Only bind creates instances, through the private constructor.
 */
public final class DialogEnviarFaturaPorEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoEnviarPorEmail;

  @NonNull
  public final AppCompatEditText editTextCampoEmail;

  @NonNull
  public final AppCompatTextView textViewMensagemErro;

  @NonNull
  public final AppCompatTextView textoEnviarPorEmail;

  private DialogEnviarFaturaPorEmailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoEnviarPorEmail, @NonNull AppCompatEditText editTextCampoEmail,
      @NonNull AppCompatTextView textViewMensagemErro,
      @NonNull AppCompatTextView textoEnviarPorEmail) {
    this.rootView = rootView;
    this.botaoEnviarPorEmail = botaoEnviarPorEmail;
    this.editTextCampoEmail = editTextCampoEmail;
    this.textViewMensagemErro = textViewMensagemErro;
    this.textoEnviarPorEmail = textoEnviarPorEmail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnviarFaturaPorEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnviarFaturaPorEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can generate layout params for the root, and false keeps
    // the root detached until the check below.
    View root = inflater.inflate(R.layout.dialog_enviar_fatura_por_email, parent, false);
    // Setting the flag to true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnviarFaturaPorEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block report which view is missing.
      id = R.id.botaoEnviarPorEmail;
      AppCompatButton botaoEnviarPorEmail = ViewBindings.findChildViewById(rootView, id);
      if (botaoEnviarPorEmail == null) {
        break missingId;
      }

      // If a view of another class carries this id, the assignment throws ClassCastException
      // instead of reaching the null check.
      id = R.id.editTextCampoEmail;
      AppCompatEditText editTextCampoEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextCampoEmail == null) {
        break missingId;
      }

      id = R.id.textViewMensagemErro;
      AppCompatTextView textViewMensagemErro = ViewBindings.findChildViewById(rootView, id);
      if (textViewMensagemErro == null) {
        break missingId;
      }

      id = R.id.textoEnviarPorEmail;
      AppCompatTextView textoEnviarPorEmail = ViewBindings.findChildViewById(rootView, id);
      if (textoEnviarPorEmail == null) {
        break missingId;
      }

      // Every child was found; the root must be a LinearLayoutCompat for the cast to succeed.
      return new DialogEnviarFaturaPorEmailBinding((LinearLayoutCompat) rootView,
          botaoEnviarPorEmail, editTextCampoEmail, textViewMensagemErro, textoEnviarPorEmail);
    }
    // Example: if textViewMensagemErro is absent, id still holds R.id.textViewMensagemErro here,
    // its name ends the exception message, and textoEnviarPorEmail is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
