/*
 * Binds the item_adapter_lista_bases layout to an AppCompatRadioButton, an AppCompatTextView and
 * its ConstraintLayout root. inflate builds the tree and calls bind. bind looks up only the radio
 * button and the text by id; constraintItemListaBases is taken from the root instead of being
 * looked up. Construction therefore fails only when one of those two ids is missing, or when the
 * root is not a ConstraintLayout.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulologin.R;

public final class ItemAdapterListaBasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton botaoRadioBase;

  @NonNull
  public final ConstraintLayout constraintItemListaBases;

  @NonNull
  public final AppCompatTextView textoDescricaoBase;

  private ItemAdapterListaBasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton botaoRadioBase,
      @NonNull ConstraintLayout constraintItemListaBases,
      @NonNull AppCompatTextView textoDescricaoBase) {
    this.rootView = rootView;
    this.botaoRadioBase = botaoRadioBase;
    this.constraintItemListaBases = constraintItemListaBases;
    this.textoDescricaoBase = textoDescricaoBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterListaBasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params that is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterListaBasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the addView below is the only attach path. The parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.item_adapter_lista_bases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterListaBasesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.botaoRadioBase;
      AppCompatRadioButton botaoRadioBase = ViewBindings.findChildViewById(rootView, id);
      if (botaoRadioBase == null) {
        break missingId;
      }

      // This is the root itself, cast, and not a lookup, so it never triggers the missing-view
      // break. It is the same object that getRoot() returns. A non-ConstraintLayout root fails
      // here with a ClassCastException, before the text lookup runs.
      ConstraintLayout constraintItemListaBases = (ConstraintLayout) rootView;

      id = R.id.textoDescricaoBase;
      AppCompatTextView textoDescricaoBase = ViewBindings.findChildViewById(rootView, id);
      if (textoDescricaoBase == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintItemListaBases, so both
      // fields refer to one view.
      return new ItemAdapterListaBasesBinding((ConstraintLayout) rootView, botaoRadioBase,
          constraintItemListaBases, textoDescricaoBase);
    }
    // Only two ids can reach this point. Example: with botaoRadioBase present and
    // textoDescricaoBase absent, the message names textoDescricaoBase in the form
    // package:id/textoDescricaoBase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
