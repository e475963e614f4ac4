/*
 * Gives typed access to the views of the command-item layout, whose root is a CardView holding an
 * icon and two text views. inflate always hands the layout root to bind. bind builds an instance
 * only after each child lookup succeeds; otherwise it throws and names the first absent id.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentogenerico.R;

public final class ItemComandoGenericoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardComando;

  @NonNull
  public final AppCompatImageView iconeComando;

  @NonNull
  public final AppCompatTextView textoComando;

  @NonNull
  public final AppCompatTextView textoDetalhesComando;

  private ItemComandoGenericoBinding(@NonNull CardView rootView, @NonNull CardView cardComando,
      @NonNull AppCompatImageView iconeComando, @NonNull AppCompatTextView textoComando,
      @NonNull AppCompatTextView textoDetalhesComando) {
    this.rootView = rootView;
    this.cardComando = cardComando;
    this.iconeComando = iconeComando;
    this.textoComando = textoComando;
    this.textoDetalhesComando = textoDetalhesComando;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComandoGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComandoGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that root is the inflated card itself, which bind casts.
    // Attaching by hand afterward needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comando_generico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComandoGenericoBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id behind so the first missing view can be reported.
    int id;
    missingId: {
      // The root is not searched for: cardComando is rootView cast, so cardComando and getRoot()
      // return the same object. A root that is not a CardView fails here with ClassCastException.
      CardView cardComando = (CardView) rootView;

      // Lookups run in this order, so if both text views are absent the message names
      // R.id.textoComando.
      id = R.id.iconeComando;
      AppCompatImageView iconeComando = ViewBindings.findChildViewById(rootView, id);
      if (iconeComando == null) {
        break missingId;
      }

      id = R.id.textoComando;
      AppCompatTextView textoComando = ViewBindings.findChildViewById(rootView, id);
      if (textoComando == null) {
        break missingId;
      }

      id = R.id.textoDetalhesComando;
      AppCompatTextView textoDetalhesComando = ViewBindings.findChildViewById(rootView, id);
      if (textoDetalhesComando == null) {
        break missingId;
      }

      return new ItemComandoGenericoBinding((CardView) rootView, cardComando, iconeComando,
          textoComando, textoDetalhesComando);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
