/*
 * Wraps one inflated vehicle list item so callers get its views as typed, non-null fields without
 * searching the tree themselves. Both inflate overloads funnel into bind, which resolves every
 * required child by id and either builds the instance or throws on the first absent view. The root
 * layout is held twice, once as the private root returned by getRoot and once as a public field,
 * because the item's outer ConstraintLayout is itself one of the bound views. Instances are
 * immutable once built.
 */
package br.com.norvolin.modulorastreamentogenerico.databinding;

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

import br.com.norvolin.modulorastreamentogenerico.R;

/**
 * Built only through bind, so a live instance always has every field set to a view found in the
 * same tree.
 */
public final class ItemVeiculosGenericoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final ConstraintLayout constraintLayoutDadosVeiculo;

  /**
   * Holds the very same object as rootView; bind assigns it by casting the root rather than
   * looking up a child id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist;

  @NonNull
  public final AppCompatImageView imagemVeiculo;

  @NonNull
  public final AppCompatTextView textoEnderecoPlaca;

  @NonNull
  public final AppCompatTextView textoMarcaModeloVeiculoIGenerico;

  @NonNull
  public final AppCompatTextView textoPlacaVeiculoItemAdapterGenerico;

  @NonNull
  public final AppCompatTextView textoStatus;

  @NonNull
  public final View viewHorizontal;

  private ItemVeiculosGenericoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardStatus,
      @NonNull ConstraintLayout constraintLayoutDadosVeiculo,
      @NonNull ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist,
      @NonNull AppCompatImageView imagemVeiculo, @NonNull AppCompatTextView textoEnderecoPlaca,
      @NonNull AppCompatTextView textoMarcaModeloVeiculoIGenerico,
      @NonNull AppCompatTextView textoPlacaVeiculoItemAdapterGenerico,
      @NonNull AppCompatTextView textoStatus, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.cardStatus = cardStatus;
    this.constraintLayoutDadosVeiculo = constraintLayoutDadosVeiculo;
    this.constraintLayoutItemAdapterVeiculoWebAssist = constraintLayoutItemAdapterVeiculoWebAssist;
    this.imagemVeiculo = imagemVeiculo;
    this.textoEnderecoPlaca = textoEnderecoPlaca;
    this.textoMarcaModeloVeiculoIGenerico = textoMarcaModeloVeiculoIGenerico;
    this.textoPlacaVeiculoItemAdapterGenerico = textoPlacaVeiculoItemAdapterGenerico;
    this.textoStatus = textoStatus;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVeiculosGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the item comes back detached and the caller decides where
    // to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVeiculosGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always asks the inflater not to attach, so the inflated item root is what reaches bind;
    // parent is passed only so the root's layout parameters can be built for that container.
    View root = inflater.inflate(R.layout.item_veiculos_generico, parent, false);
    // Attaching is done by hand here; calling with attachToParent true and a null parent fails
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVeiculosGenericoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming exactly the view that was
    // absent; lookups run top to bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.cardStatus;
      CardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDadosVeiculo;
      ConstraintLayout constraintLayoutDadosVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDadosVeiculo == null) {
        break missingId;
      }

      // No lookup happens here; if the root is not a ConstraintLayout this cast throws
      // ClassCastException before any later view is checked.
      ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist = (ConstraintLayout) rootView;

      id = R.id.imagemVeiculo;
      AppCompatImageView imagemVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (imagemVeiculo == null) {
        break missingId;
      }

      id = R.id.textoEnderecoPlaca;
      AppCompatTextView textoEnderecoPlaca = ViewBindings.findChildViewById(rootView, id);
      if (textoEnderecoPlaca == null) {
        break missingId;
      }

      id = R.id.textoMarcaModeloVeiculoIGenerico;
      AppCompatTextView textoMarcaModeloVeiculoIGenerico = ViewBindings.findChildViewById(rootView, id);
      if (textoMarcaModeloVeiculoIGenerico == null) {
        break missingId;
      }

      id = R.id.textoPlacaVeiculoItemAdapterGenerico;
      AppCompatTextView textoPlacaVeiculoItemAdapterGenerico = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaVeiculoItemAdapterGenerico == null) {
        break missingId;
      }

      id = R.id.textoStatus;
      AppCompatTextView textoStatus = ViewBindings.findChildViewById(rootView, id);
      if (textoStatus == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded; the root is cast again for the
      // private getRoot field.
      return new ItemVeiculosGenericoBinding((ConstraintLayout) rootView, cardStatus,
          constraintLayoutDadosVeiculo, constraintLayoutItemAdapterVeiculoWebAssist, imagemVeiculo,
          textoEnderecoPlaca, textoMarcaModeloVeiculoIGenerico,
          textoPlacaVeiculoItemAdapterGenerico, textoStatus, viewHorizontal);
    }
    // Reached only by a break; for example, a layout without viewHorizontal leaves id set to that
    // id, and the message names it in package:id/viewHorizontal form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
