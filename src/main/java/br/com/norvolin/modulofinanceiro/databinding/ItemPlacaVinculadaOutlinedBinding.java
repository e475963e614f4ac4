/*
 * Binds the item_placa_vinculada_outlined layout. Its MaterialCardView root is exposed both by
 * getRoot and as cardPlacaVinculada, along with the text view textoPlacaVinculada. inflate builds
 * the layout and passes the root to bind. bind casts the root, looks up the text view, and throws
 * with the id's name if the text view is missing.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemPlacaVinculadaOutlinedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind fills both fields from the one cast root.
   */
  @NonNull
  public final MaterialCardView cardPlacaVinculada;

  @NonNull
  public final AppCompatTextView textoPlacaVinculada;

  private ItemPlacaVinculadaOutlinedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardPlacaVinculada, @NonNull AppCompatTextView textoPlacaVinculada) {
    this.rootView = rootView;
    this.cardPlacaVinculada = cardPlacaVinculada;
    this.textoPlacaVinculada = textoPlacaVinculada;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacaVinculadaOutlinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacaVinculadaOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_placa_vinculada_outlined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacaVinculadaOutlinedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById searches the root's children, not the
      // root. A root that is not a MaterialCardView throws ClassCastException here, before the
      // text lookup.
      MaterialCardView cardPlacaVinculada = (MaterialCardView) rootView;

      // If this lookup misses, id still holds R.id.textoPlacaVinculada when the block is left, so
      // the error names it.
      id = R.id.textoPlacaVinculada;
      AppCompatTextView textoPlacaVinculada = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaVinculada == null) {
        break missingId;
      }

      return new ItemPlacaVinculadaOutlinedBinding((MaterialCardView) rootView, cardPlacaVinculada,
          textoPlacaVinculada);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
