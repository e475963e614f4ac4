/*
 * Holds typed references to the close button and success text of the
 * activity_resposta_adicionar_cartao layout, whose root must be a ConstraintLayout. inflate builds
 * the view tree and hands it to bind. bind resolves each required child in turn and throws if one
 * is missing, so a returned instance has every field set.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ActivityRespostaAdicionarCartaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoFechar;

  @NonNull
  public final AppCompatTextView textoSucesso;

  private ActivityRespostaAdicionarCartaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoFechar, @NonNull AppCompatTextView textoSucesso) {
    this.rootView = rootView;
    this.botaoFechar = botaoFechar;
    this.textoSucesso = textoSucesso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRespostaAdicionarCartaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRespostaAdicionarCartaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_resposta_adicionar_cartao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRespostaAdicionarCartaoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    missingId: {
      // id is updated before every lookup so that, on break, it names the view that failed. For
      // example, if botaoFechar is found but textoSucesso is not, id holds R.id.textoSucesso and
      // the message names that resource.
      id = R.id.botaoFechar;
      AppCompatButton botaoFechar = ViewBindings.findChildViewById(rootView, id);
      if (botaoFechar == null) {
        break missingId;
      }

      id = R.id.textoSucesso;
      AppCompatTextView textoSucesso = ViewBindings.findChildViewById(rootView, id);
      if (textoSucesso == null) {
        break missingId;
      }

      return new ActivityRespostaAdicionarCartaoBinding((ConstraintLayout) rootView, botaoFechar,
          textoSucesso);
    }
    // getResourceName gives the id's full name in package:type/entry form, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
