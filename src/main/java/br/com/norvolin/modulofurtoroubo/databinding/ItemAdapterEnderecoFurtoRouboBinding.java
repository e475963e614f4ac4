/*
 * Binds one list item's layout, whose root is a LinearLayoutCompat, to typed references for its
 * three text views. inflate inflates the layout, attaches it if asked and passes the root to bind;
 * bind can also be given a view inflated elsewhere. The root is cast first and stored twice, as
 * the private root and as containerAdapterLocalizacao, so only the three text views are searched
 * for. The first one missing raises a NullPointerException naming its id.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofurtoroubo.R;

public final class ItemAdapterEnderecoFurtoRouboBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, because bind fills both fields from the one root view.
   */
  @NonNull
  public final LinearLayoutCompat containerAdapterLocalizacao;

  @NonNull
  public final AppCompatTextView textoBairroEnderecoFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoDistanciaEnderecoFurtoRoubo;

  @NonNull
  public final AppCompatTextView textoRuaEnderecoFurtoRoubo;

  private ItemAdapterEnderecoFurtoRouboBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerAdapterLocalizacao,
      @NonNull AppCompatTextView textoBairroEnderecoFurtoRoubo,
      @NonNull AppCompatTextView textoDistanciaEnderecoFurtoRoubo,
      @NonNull AppCompatTextView textoRuaEnderecoFurtoRoubo) {
    this.rootView = rootView;
    this.containerAdapterLocalizacao = containerAdapterLocalizacao;
    this.textoBairroEnderecoFurtoRoubo = textoBairroEnderecoFurtoRoubo;
    this.textoDistanciaEnderecoFurtoRoubo = textoDistanciaEnderecoFurtoRoubo;
    this.textoRuaEnderecoFurtoRoubo = textoRuaEnderecoFurtoRoubo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterEnderecoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ItemAdapterEnderecoFurtoRouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_adapter_endereco_furto_roubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterEnderecoFurtoRouboBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // before the missing-view check.
      LinearLayoutCompat containerAdapterLocalizacao = (LinearLayoutCompat) rootView;

      id = R.id.textoBairroEnderecoFurtoRoubo;
      AppCompatTextView textoBairroEnderecoFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoBairroEnderecoFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoDistanciaEnderecoFurtoRoubo;
      AppCompatTextView textoDistanciaEnderecoFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoDistanciaEnderecoFurtoRoubo == null) {
        break missingId;
      }

      id = R.id.textoRuaEnderecoFurtoRoubo;
      AppCompatTextView textoRuaEnderecoFurtoRoubo = ViewBindings.findChildViewById(rootView, id);
      if (textoRuaEnderecoFurtoRoubo == null) {
        break missingId;
      }

      return new ItemAdapterEnderecoFurtoRouboBinding((LinearLayoutCompat) rootView,
          containerAdapterLocalizacao, textoBairroEnderecoFurtoRoubo,
          textoDistanciaEnderecoFurtoRoubo, textoRuaEnderecoFurtoRoubo);
    }
    // Example: if textoBairroEnderecoFurtoRoubo is found but textoDistanciaEnderecoFurtoRoubo is
    // not, id holds the latter and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
