/*
 * Binds the item_placa_vinculada_filled layout, whose root is a CardView containing the text view
 * textoPlacaVinculada. inflate builds the layout and hands the root to bind. bind finds the text
 * view, or throws an error naming its id when it is absent.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ItemPlacaVinculadaFilledBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView textoPlacaVinculada;

  private ItemPlacaVinculadaFilledBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView textoPlacaVinculada) {
    this.rootView = rootView;
    this.textoPlacaVinculada = textoPlacaVinculada;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacaVinculadaFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacaVinculadaFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_placa_vinculada_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacaVinculadaFilledBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // The text view's id, textoPlacaVinculada, is the same one the outlined variant looks up, so
      // both bindings expose the plate text under one field name.
      id = R.id.textoPlacaVinculada;
      AppCompatTextView textoPlacaVinculada = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaVinculada == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException. Unlike the outlined
      // variant, the card is reachable only through getRoot.
      return new ItemPlacaVinculadaFilledBinding((CardView) rootView, textoPlacaVinculada);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
