/*
 * Binds a dialog layout whose LinearLayoutCompat root holds a button, an image view and three text
 * views. The views come either from inflate, which builds R.layout.dialog_pix and hands the result
 * to bind, or from a direct call to bind on an existing view. bind finds the five children in
 * order and either constructs the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

/**
 * The constructor is private and only bind calls it, so no instance exists with a missing view.
 */
public final class DialogPixBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoFecharDialogPix;

  @NonNull
  public final AppCompatImageView imageCodigoDeBarras;

  @NonNull
  public final AppCompatTextView textViewCodigoPix;

  @NonNull
  public final AppCompatTextView textoCodigoPixCopiado;

  @NonNull
  public final AppCompatTextView textoInstrucao;

  private DialogPixBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoFecharDialogPix,
      @NonNull AppCompatImageView imageCodigoDeBarras, @NonNull AppCompatTextView textViewCodigoPix,
      @NonNull AppCompatTextView textoCodigoPixCopiado, @NonNull AppCompatTextView textoInstrucao) {
    this.rootView = rootView;
    this.botaoFecharDialogPix = botaoFecharDialogPix;
    this.imageCodigoDeBarras = imageCodigoDeBarras;
    this.textViewCodigoPix = textViewCodigoPix;
    this.textoCodigoPixCopiado = textoCodigoPixCopiado;
    this.textoInstrucao = textoInstrucao;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root; whether it is
    // attached depends on attachToParent.
    View root = inflater.inflate(R.layout.dialog_pix, parent, false);
    // A true flag requires a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPixBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks to the end of this block, and id is still set to the resource
    // that was not found.
    missingId: {
      id = R.id.botaoFecharDialogPix;
      AppCompatButton botaoFecharDialogPix = ViewBindings.findChildViewById(rootView, id);
      if (botaoFecharDialogPix == null) {
        break missingId;
      }

      id = R.id.imageCodigoDeBarras;
      AppCompatImageView imageCodigoDeBarras = ViewBindings.findChildViewById(rootView, id);
      if (imageCodigoDeBarras == null) {
        break missingId;
      }

      id = R.id.textViewCodigoPix;
      AppCompatTextView textViewCodigoPix = ViewBindings.findChildViewById(rootView, id);
      if (textViewCodigoPix == null) {
        break missingId;
      }

      id = R.id.textoCodigoPixCopiado;
      AppCompatTextView textoCodigoPixCopiado = ViewBindings.findChildViewById(rootView, id);
      if (textoCodigoPixCopiado == null) {
        break missingId;
      }

      id = R.id.textoInstrucao;
      AppCompatTextView textoInstrucao = ViewBindings.findChildViewById(rootView, id);
      if (textoInstrucao == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayoutCompat
      // throws ClassCastException.
      return new DialogPixBinding((LinearLayoutCompat) rootView, botaoFecharDialogPix,
          imageCodigoDeBarras, textViewCodigoPix, textoCodigoPixCopiado, textoInstrucao);
    }
    // Example: a layout missing only textoInstrucao passes the first four checks and fails here,
    // with textoInstrucao's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
