/*
 * Holds typed references to the views of the item_selecao_veiculo layout, whose root is a CardView
 * with one CheckBox and three AppCompatTextView children. Callers either inflate the layout
 * through an inflate overload, which hands the new root to bind, or pass an inflated view straight
 * to bind. bind finds each child by id in a fixed order and builds the instance only when all four
 * exist, so every public field is set and never changes afterwards.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ItemSelecaoVeiculoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CardView, and returned as is by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBoxPlacaVeiculo;

  @NonNull
  public final AppCompatTextView textoModeloVeiculo;

  @NonNull
  public final AppCompatTextView textoPlacaVeiculo;

  @NonNull
  public final AppCompatTextView textoSituacaoVeiculo;

  private ItemSelecaoVeiculoBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkBoxPlacaVeiculo, @NonNull AppCompatTextView textoModeloVeiculo,
      @NonNull AppCompatTextView textoPlacaVeiculo,
      @NonNull AppCompatTextView textoSituacaoVeiculo) {
    this.rootView = rootView;
    this.checkBoxPlacaVeiculo = checkBoxPlacaVeiculo;
    this.textoModeloVeiculo = textoModeloVeiculo;
    this.textoPlacaVeiculo = textoPlacaVeiculo;
    this.textoSituacaoVeiculo = textoSituacaoVeiculo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelecaoVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for its layout parameters, and the view is added to it by
   * hand afterwards. A true attachToParent therefore needs a non-null parent, or addView fails.
   */
  @NonNull
  public static ItemSelecaoVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selecao_veiculo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelecaoVeiculoBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the first child not
    // found. For example, if only textoModeloVeiculo is absent, the checkbox lookup passes, id
    // stays R.id.textoModeloVeiculo, and the message ends with that id's full resource name.
    int id;
    missingId: {
      id = R.id.checkBoxPlacaVeiculo;
      CheckBox checkBoxPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.textoModeloVeiculo;
      AppCompatTextView textoModeloVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloVeiculo == null) {
        break missingId;
      }

      id = R.id.textoPlacaVeiculo;
      AppCompatTextView textoPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.textoSituacaoVeiculo;
      AppCompatTextView textoSituacaoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (textoSituacaoVeiculo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even when all four
      // children were found.
      return new ItemSelecaoVeiculoBinding((CardView) rootView, checkBoxPlacaVeiculo,
          textoModeloVeiculo, textoPlacaVeiculo, textoSituacaoVeiculo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
