/*
 * Binds the item_adapter_boas_vindas layout to five typed fields and its ConstraintLayout root: a
 * CardView, an inner ConstraintLayout, an AppCompatImageView and two AppCompatTextViews. Both
 * inflate overloads end in bind, which looks up each view by id and then builds the instance
 * through the private constructor. Each call inflates a fresh tree, so each binding owns its own
 * views. A caller that needs list rows can pass the list as parent with attach false, so the row
 * gets layout params without being added.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulologin.R;

public final class ItemAdapterBoasVindasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemBoasVindas;

  @NonNull
  public final ConstraintLayout constraintLayoutCardView;

  @NonNull
  public final AppCompatImageView imagemItemBoasVindas;

  @NonNull
  public final AppCompatTextView textoMensagemItemBoasVindas;

  @NonNull
  public final AppCompatTextView textoTituloItemBoasVindas;

  private ItemAdapterBoasVindasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemBoasVindas,
      @NonNull ConstraintLayout constraintLayoutCardView,
      @NonNull AppCompatImageView imagemItemBoasVindas,
      @NonNull AppCompatTextView textoMensagemItemBoasVindas,
      @NonNull AppCompatTextView textoTituloItemBoasVindas) {
    this.rootView = rootView;
    this.cardViewItemBoasVindas = cardViewItemBoasVindas;
    this.constraintLayoutCardView = constraintLayoutCardView;
    this.imagemItemBoasVindas = imagemItemBoasVindas;
    this.textoMensagemItemBoasVindas = textoMensagemItemBoasVindas;
    this.textoTituloItemBoasVindas = textoTituloItemBoasVindas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBoasVindasBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params this way, and it is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBoasVindasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, if any, only provides layout params to the root.
    View root = inflater.inflate(R.layout.item_adapter_boas_vindas, parent, false);
    if (attachToParent) {
      // Adding the view here, before bind, is the only attach path. A true flag with a null parent
      // cannot be honoured.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBoasVindasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The five lookups run in order and stop at the first null, so only the earliest missing id
      // is reported.
      id = R.id.cardViewItemBoasVindas;
      CardView cardViewItemBoasVindas = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemBoasVindas == null) {
        break missingId;
      }

      // This inner ConstraintLayout is found as a descendant by id. It is a different view from
      // the root that getRoot() returns.
      id = R.id.constraintLayoutCardView;
      ConstraintLayout constraintLayoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCardView == null) {
        break missingId;
      }

      id = R.id.imagemItemBoasVindas;
      AppCompatImageView imagemItemBoasVindas = ViewBindings.findChildViewById(rootView, id);
      if (imagemItemBoasVindas == null) {
        break missingId;
      }

      id = R.id.textoMensagemItemBoasVindas;
      AppCompatTextView textoMensagemItemBoasVindas = ViewBindings.findChildViewById(rootView, id);
      if (textoMensagemItemBoasVindas == null) {
        break missingId;
      }

      id = R.id.textoTituloItemBoasVindas;
      AppCompatTextView textoTituloItemBoasVindas = ViewBindings.findChildViewById(rootView, id);
      if (textoTituloItemBoasVindas == null) {
        break missingId;
      }

      // All five views were found by this point. The cast of the root still throws a
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ItemAdapterBoasVindasBinding((ConstraintLayout) rootView, cardViewItemBoasVindas,
          constraintLayoutCardView, imagemItemBoasVindas, textoMensagemItemBoasVindas,
          textoTituloItemBoasVindas);
    }
    // Example: if the card and inner layout are found but imagemItemBoasVindas is not, id holds
    // R.id.imagemItemBoasVindas, and the message names it in the form
    // package:id/imagemItemBoasVindas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
