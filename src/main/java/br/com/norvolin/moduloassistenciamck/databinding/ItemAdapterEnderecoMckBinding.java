/*
 * Binds one row of the item_adapter_endereco_mck layout: a LinearLayoutCompat root holding three
 * text views that are found by id. Both inflate overloads lead to bind, which returns the object
 * only if all three text views are present. Otherwise it throws an exception naming the first
 * missing id.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.moduloassistenciamck.R;

public final class ItemAdapterEnderecoMckBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root: bind assigns the root view itself to this field, so it and getRoot()
   * return the same view.
   */
  @NonNull
  public final LinearLayoutCompat linearItemEnderecoMCK;

  @NonNull
  public final AppCompatTextView textViewBairroItemEnderecoMCK;

  @NonNull
  public final AppCompatTextView textViewDistanciaItemEnderecoMCK;

  @NonNull
  public final AppCompatTextView textViewRuaItemEnderecoMCK;

  private ItemAdapterEnderecoMckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearItemEnderecoMCK,
      @NonNull AppCompatTextView textViewBairroItemEnderecoMCK,
      @NonNull AppCompatTextView textViewDistanciaItemEnderecoMCK,
      @NonNull AppCompatTextView textViewRuaItemEnderecoMCK) {
    this.rootView = rootView;
    this.linearItemEnderecoMCK = linearItemEnderecoMCK;
    this.textViewBairroItemEnderecoMCK = textViewBairroItemEnderecoMCK;
    this.textViewDistanciaItemEnderecoMCK = textViewDistanciaItemEnderecoMCK;
    this.textViewRuaItemEnderecoMCK = textViewRuaItemEnderecoMCK;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterEnderecoMckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterEnderecoMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because the row is inflated detached.
    // Passing attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_adapter_endereco_mck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterEnderecoMckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast instead of a lookup, because findChildViewById searches only
      // below rootView. The cast throws ClassCastException if the top view is not a
      // LinearLayoutCompat, before any text view is checked.
      LinearLayoutCompat linearItemEnderecoMCK = (LinearLayoutCompat) rootView;

      id = R.id.textViewBairroItemEnderecoMCK;
      AppCompatTextView textViewBairroItemEnderecoMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewBairroItemEnderecoMCK == null) {
        break missingId;
      }

      id = R.id.textViewDistanciaItemEnderecoMCK;
      AppCompatTextView textViewDistanciaItemEnderecoMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistanciaItemEnderecoMCK == null) {
        break missingId;
      }

      id = R.id.textViewRuaItemEnderecoMCK;
      AppCompatTextView textViewRuaItemEnderecoMCK = ViewBindings.findChildViewById(rootView, id);
      if (textViewRuaItemEnderecoMCK == null) {
        break missingId;
      }

      return new ItemAdapterEnderecoMckBinding((LinearLayoutCompat) rootView,
          linearItemEnderecoMCK, textViewBairroItemEnderecoMCK, textViewDistanciaItemEnderecoMCK,
          textViewRuaItemEnderecoMCK);
    }
    // Reached only through a break; id then holds the first of the three text view ids that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
