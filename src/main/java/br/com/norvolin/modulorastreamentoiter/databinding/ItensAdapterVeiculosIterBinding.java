/*
 * Wraps the itens_adapter_veiculos_iter layout, exposing the root and four descendants as typed
 * fields: an image, a LinearLayoutCompat and two text views. The inflate overloads build the tree
 * and pass it to bind, which looks the four descendants up by ID and constructs the binding.
 * Unlike the other fields, constraintItemVeiculoIter is not looked up; it is the root itself, so
 * it and getRoot return the same view. A descendant that cannot be found ends binding with a
 * NullPointerException naming its ID.
 */
package br.com.norvolin.modulorastreamentoiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulorastreamentoiter.R;

public final class ItensAdapterVeiculosIterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout constraintItemVeiculoIter;

  @NonNull
  public final AppCompatImageView imageVeiculo;

  @NonNull
  public final LinearLayoutCompat linearDados;

  @NonNull
  public final AppCompatTextView textoModeloIter;

  @NonNull
  public final AppCompatTextView textoPlacaIter;

  private ItensAdapterVeiculosIterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemVeiculoIter,
      @NonNull AppCompatImageView imageVeiculo, @NonNull LinearLayoutCompat linearDados,
      @NonNull AppCompatTextView textoModeloIter, @NonNull AppCompatTextView textoPlacaIter) {
    this.rootView = rootView;
    this.constraintItemVeiculoIter = constraintItemVeiculoIter;
    this.imageVeiculo = imageVeiculo;
    this.linearDados = linearDados;
    this.textoModeloIter = textoModeloIter;
    this.textoPlacaIter = textoPlacaIter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItensAdapterVeiculosIterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItensAdapterVeiculosIterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here without attaching. Attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itens_adapter_veiculos_iter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItensAdapterVeiculosIterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item's container layout
      ConstraintLayout constraintItemVeiculoIter = (ConstraintLayout) rootView;

      // Because the root cast above runs first, a root that is not a ConstraintLayout throws
      // ClassCastException before any ID check runs.
      id = R.id.image_veiculo;
      AppCompatImageView imageVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (imageVeiculo == null) {
        break missingId;
      }

      id = R.id.linearDados;
      LinearLayoutCompat linearDados = ViewBindings.findChildViewById(rootView, id);
      if (linearDados == null) {
        break missingId;
      }

      id = R.id.textoModeloIter;
      AppCompatTextView textoModeloIter = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloIter == null) {
        break missingId;
      }

      id = R.id.textoPlacaIter;
      AppCompatTextView textoPlacaIter = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaIter == null) {
        break missingId;
      }

      return new ItensAdapterVeiculosIterBinding((ConstraintLayout) rootView,
          constraintItemVeiculoIter, imageVeiculo, linearDados, textoModeloIter, textoPlacaIter);
    }
    // id holds the first of the four descendants not found. For example, with image_veiculo and
    // linearDados present but textoModeloIter absent, the message names textoModeloIter and
    // textoPlacaIter is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
