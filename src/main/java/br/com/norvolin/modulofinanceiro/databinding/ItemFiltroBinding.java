/*
 * Binds the item_filtro layout. Its root LinearLayoutCompat is exposed twice, as getRoot() and as
 * linearFiltroPlaca, and one text view is found under txtPlacaFiltro. inflate builds the layout
 * and hands the root to bind. bind casts the root, looks up the text view, and throws with the
 * id's name if the text view is missing.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ItemFiltroBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind fills both fields from the one root
   * reference.
   */
  @NonNull
  public final LinearLayoutCompat linearFiltroPlaca;

  @NonNull
  public final AppCompatTextView txtPlacaFiltro;

  private ItemFiltroBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearFiltroPlaca, @NonNull AppCompatTextView txtPlacaFiltro) {
    this.rootView = rootView;
    this.linearFiltroPlaca = linearFiltroPlaca;
    this.txtPlacaFiltro = txtPlacaFiltro;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from parent without being attached. An attachToParent of
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_filtro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltroBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // The root is taken by cast rather than searched for, because findChildViewById looks among
      // the root's children and not at the root itself. A root of another type fails here with
      // ClassCastException before any lookup runs.
      LinearLayoutCompat linearFiltroPlaca = (LinearLayoutCompat) rootView;

      // If txtPlacaFiltro is absent, id still holds this value when the block is left, so the
      // message names it.
      id = R.id.txtPlacaFiltro;
      AppCompatTextView txtPlacaFiltro = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaFiltro == null) {
        break missingId;
      }

      return new ItemFiltroBinding((LinearLayoutCompat) rootView, linearFiltroPlaca, txtPlacaFiltro
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
