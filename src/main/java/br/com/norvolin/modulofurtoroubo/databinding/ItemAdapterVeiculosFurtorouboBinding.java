/*
 * Binds a list item layout with a ConstraintLayout root to typed references for an image, a
 * LinearLayoutCompat and two text views. inflate inflates the layout, adds it to the parent only
 * when asked and passes the root to bind, which also accepts views inflated elsewhere. bind
 * searches for the four children in order, raises a NullPointerException naming the first missing
 * id, and casts the root only once all four are found.
 */
package br.com.norvolin.modulofurtoroubo.databinding;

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

import br.com.norvolin.modulofurtoroubo.R;

public final class ItemAdapterVeiculosFurtorouboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagemVeiculo;

  @NonNull
  public final LinearLayoutCompat linearDadosVeiculo;

  @NonNull
  public final AppCompatTextView textoModelo;

  @NonNull
  public final AppCompatTextView textoPlaca;

  /**
   * Only bind calls this, after all four lookups succeeded, so none of the arguments is null.
   */
  private ItemAdapterVeiculosFurtorouboBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagemVeiculo, @NonNull LinearLayoutCompat linearDadosVeiculo,
      @NonNull AppCompatTextView textoModelo, @NonNull AppCompatTextView textoPlaca) {
    this.rootView = rootView;
    this.imagemVeiculo = imagemVeiculo;
    this.linearDadosVeiculo = linearDadosVeiculo;
    this.textoModelo = textoModelo;
    this.textoPlaca = textoPlaca;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterVeiculosFurtorouboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemAdapterVeiculosFurtorouboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the item's own root as the returned view; with attachment the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_adapter_veiculos_furtoroubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterVeiculosFurtorouboBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // id is set before each search, so if imagemVeiculo is found but linearDadosVeiculo is not,
      // the break leaves id at R.id.linearDadosVeiculo.
      id = R.id.imagemVeiculo;
      AppCompatImageView imagemVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (imagemVeiculo == null) {
        break missingId;
      }

      id = R.id.linearDadosVeiculo;
      LinearLayoutCompat linearDadosVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (linearDadosVeiculo == null) {
        break missingId;
      }

      id = R.id.textoModelo;
      AppCompatTextView textoModelo = ViewBindings.findChildViewById(rootView, id);
      if (textoModelo == null) {
        break missingId;
      }

      id = R.id.textoPlaca;
      AppCompatTextView textoPlaca = ViewBindings.findChildViewById(rootView, id);
      if (textoPlaca == null) {
        break missingId;
      }

      // Reached only after all four children were found; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ItemAdapterVeiculosFurtorouboBinding((ConstraintLayout) rootView, imagemVeiculo,
          linearDadosVeiculo, textoModelo, textoPlaca);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
