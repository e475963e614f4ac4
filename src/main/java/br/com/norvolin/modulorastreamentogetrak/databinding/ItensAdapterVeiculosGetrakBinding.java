/*
 * Holds typed references to the views of one itens_adapter_veiculos_getrak item: the root
 * ConstraintLayout, imagemVeiculoGetrak, linearDado, textoPlacaGetrak and textoVeiculoGetrak.
 * inflate builds the tree and calls bind. bind takes the root itself as
 * constraintItemVeiculoGetrak and looks up the other four by id. An instance is returned only when
 * all four are present, so every field is non-null.
 */
package br.com.norvolin.modulorastreamentogetrak.databinding;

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

import br.com.norvolin.modulorastreamentogetrak.R;

public final class ItensAdapterVeiculosGetrakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, never by a lookup, so it cannot be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout constraintItemVeiculoGetrak;

  @NonNull
  public final AppCompatImageView imagemVeiculoGetrak;

  @NonNull
  public final LinearLayoutCompat linearDado;

  @NonNull
  public final AppCompatTextView textoPlacaGetrak;

  @NonNull
  public final AppCompatTextView textoVeiculoGetrak;

  private ItensAdapterVeiculosGetrakBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemVeiculoGetrak,
      @NonNull AppCompatImageView imagemVeiculoGetrak, @NonNull LinearLayoutCompat linearDado,
      @NonNull AppCompatTextView textoPlacaGetrak, @NonNull AppCompatTextView textoVeiculoGetrak) {
    this.rootView = rootView;
    this.constraintItemVeiculoGetrak = constraintItemVeiculoGetrak;
    this.imagemVeiculoGetrak = imagemVeiculoGetrak;
    this.linearDado = linearDado;
    this.textoPlacaGetrak = textoPlacaGetrak;
    this.textoVeiculoGetrak = textoVeiculoGetrak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItensAdapterVeiculosGetrakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItensAdapterVeiculosGetrakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the layout root, not the parent, goes to bind. With
    // attachToParent true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.itens_adapter_veiculos_getrak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItensAdapterVeiculosGetrakBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout constraintItemVeiculoGetrak = (ConstraintLayout) rootView;

      id = R.id.imagemVeiculoGetrak;
      AppCompatImageView imagemVeiculoGetrak = ViewBindings.findChildViewById(rootView, id);
      if (imagemVeiculoGetrak == null) {
        break missingId;
      }

      id = R.id.linearDado;
      LinearLayoutCompat linearDado = ViewBindings.findChildViewById(rootView, id);
      if (linearDado == null) {
        break missingId;
      }

      id = R.id.textoPlacaGetrak;
      AppCompatTextView textoPlacaGetrak = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaGetrak == null) {
        break missingId;
      }

      id = R.id.textoVeiculoGetrak;
      AppCompatTextView textoVeiculoGetrak = ViewBindings.findChildViewById(rootView, id);
      if (textoVeiculoGetrak == null) {
        break missingId;
      }

      // rootView and constraintItemVeiculoGetrak receive the same view, so getRoot() and that
      // field refer to one object.
      return new ItensAdapterVeiculosGetrakBinding((ConstraintLayout) rootView,
          constraintItemVeiculoGetrak, imagemVeiculoGetrak, linearDado, textoPlacaGetrak,
          textoVeiculoGetrak);
    }
    // id names the first failing lookup. For example, with imagemVeiculoGetrak and linearDado
    // present but textoPlacaGetrak absent, id is R.id.textoPlacaGetrak and textoVeiculoGetrak is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
