/*
 * Binds the item_adapter_veiculos_cartao_virtual layout, giving typed access to one
 * AppCompatImageView, one LinearLayoutCompat and two AppCompatTextViews under a ConstraintLayout
 * root. Each instance is built once by bind from an inflated root, so the four view references
 * stay fixed and can be reused for later updates of that same root without searching again. Either
 * inflate overload ends in bind, and bind either returns a fully populated binding or throws.
 */
package br.com.norvolin.modulocartaovirtual.databinding;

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

import br.com.norvolin.modulocartaovirtual.R;

public final class ItemAdapterVeiculosCartaoVirtualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagemVeiculo;

  @NonNull
  public final LinearLayoutCompat linearLayoutDadosVeiculo;

  @NonNull
  public final AppCompatTextView textoPlaca;

  @NonNull
  public final AppCompatTextView textoVeiculo;

  private ItemAdapterVeiculosCartaoVirtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagemVeiculo,
      @NonNull LinearLayoutCompat linearLayoutDadosVeiculo, @NonNull AppCompatTextView textoPlaca,
      @NonNull AppCompatTextView textoVeiculo) {
    this.rootView = rootView;
    this.imagemVeiculo = imagemVeiculo;
    this.linearLayoutDadosVeiculo = linearLayoutDadosVeiculo;
    this.textoPlaca = textoPlaca;
    this.textoVeiculo = textoVeiculo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterVeiculosCartaoVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterVeiculosCartaoVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not parent, comes back for bind, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_adapter_veiculos_cartao_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterVeiculosCartaoVirtualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order: image, layout, textoPlaca, textoVeiculo. If textoPlaca and
      // textoVeiculo are both missing, id still holds R.id.textoPlaca when the block is left, so
      // that is the id reported.
      id = R.id.imagemVeiculo;
      AppCompatImageView imagemVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (imagemVeiculo == null) {
        break missingId;
      }

      id = R.id.linearLayoutDadosVeiculo;
      LinearLayoutCompat linearLayoutDadosVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDadosVeiculo == null) {
        break missingId;
      }

      id = R.id.textoPlaca;
      AppCompatTextView textoPlaca = ViewBindings.findChildViewById(rootView, id);
      if (textoPlaca == null) {
        break missingId;
      }

      id = R.id.textoVeiculo;
      AppCompatTextView textoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoVeiculo == null) {
        break missingId;
      }

      // All four ids resolved; the root must also be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemAdapterVeiculosCartaoVirtualBinding((ConstraintLayout) rootView,
          imagemVeiculo, linearLayoutDadosVeiculo, textoPlaca, textoVeiculo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
