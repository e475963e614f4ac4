/*
 * Binds a dialog layout whose LinearLayoutCompat root holds one button and two text views. inflate
 * builds R.layout.dialog_copiar_codigo_de_barras and delegates to bind, which finds the three
 * children by id and either returns a complete binding or throws a NullPointerException naming the
 * first one it could not find.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

/**
 * Fields are final and are assigned only in the private constructor, which is called from bind
 * once every view has been found.
 */
public final class DialogCopiarCodigoDeBarrasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoFecharDialogCodigoCopiado;

  @NonNull
  public final AppCompatTextView textViewCodigoDeBarras;

  @NonNull
  public final AppCompatTextView textoCodigoCopiado;

  private DialogCopiarCodigoDeBarrasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoFecharDialogCodigoCopiado,
      @NonNull AppCompatTextView textViewCodigoDeBarras,
      @NonNull AppCompatTextView textoCodigoCopiado) {
    this.rootView = rootView;
    this.botaoFecharDialogCodigoCopiado = botaoFecharDialogCodigoCopiado;
    this.textViewCodigoDeBarras = textViewCodigoDeBarras;
    this.textoCodigoCopiado = textoCodigoCopiado;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopiarCodigoDeBarrasBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here has no parent layout params; the caller decides where to add
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopiarCodigoDeBarrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout root rather than parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_copiar_codigo_de_barras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopiarCodigoDeBarrasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first failure skips all the rest.
      id = R.id.botaoFecharDialogCodigoCopiado;
      AppCompatButton botaoFecharDialogCodigoCopiado = ViewBindings.findChildViewById(rootView, id);
      if (botaoFecharDialogCodigoCopiado == null) {
        break missingId;
      }

      id = R.id.textViewCodigoDeBarras;
      AppCompatTextView textViewCodigoDeBarras = ViewBindings.findChildViewById(rootView, id);
      if (textViewCodigoDeBarras == null) {
        break missingId;
      }

      id = R.id.textoCodigoCopiado;
      AppCompatTextView textoCodigoCopiado = ViewBindings.findChildViewById(rootView, id);
      if (textoCodigoCopiado == null) {
        break missingId;
      }

      // All three views were found; rootView must be a LinearLayoutCompat or the cast throws
      // ClassCastException.
      return new DialogCopiarCodigoDeBarrasBinding((LinearLayoutCompat) rootView,
          botaoFecharDialogCodigoCopiado, textViewCodigoDeBarras, textoCodigoCopiado);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
