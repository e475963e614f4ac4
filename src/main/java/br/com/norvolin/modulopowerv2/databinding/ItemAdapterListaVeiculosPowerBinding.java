/*
 * Binds one row of the item_adapter_lista_veiculos_power layout, exposing its image, a
 * LinearLayoutCompat container and two text views. The inflate overloads build the row and call
 * bind, which checks four ids in order and throws on the first absent one. The root serves twice:
 * as rootView and as constraintItemVeiculoPower. To get sizing from the list container without
 * attaching, call the three-argument inflate with the container and attachToParent false.
 */
package br.com.norvolin.modulopowerv2.databinding;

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

import br.com.norvolin.modulopowerv2.R;

public final class ItemAdapterListaVeiculosPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by bind with the root itself rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintItemVeiculoPower;

  @NonNull
  public final AppCompatImageView imageVeiculo;

  @NonNull
  public final LinearLayoutCompat linearDados;

  @NonNull
  public final AppCompatTextView textoModeloPower;

  @NonNull
  public final AppCompatTextView textoPlacaPower;

  /**
   * Private, so bind is the only entry point and all five view arguments have already been checked
   * or cast.
   */
  private ItemAdapterListaVeiculosPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemVeiculoPower,
      @NonNull AppCompatImageView imageVeiculo, @NonNull LinearLayoutCompat linearDados,
      @NonNull AppCompatTextView textoModeloPower, @NonNull AppCompatTextView textoPlacaPower) {
    this.rootView = rootView;
    this.constraintItemVeiculoPower = constraintItemVeiculoPower;
    this.imageVeiculo = imageVeiculo;
    this.linearDados = linearDados;
    this.textoModeloPower = textoModeloPower;
    this.textoPlacaPower = textoPlacaPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterListaVeiculosPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterListaVeiculosPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The row is added to parent solely when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_adapter_lista_veiculos_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterListaVeiculosPowerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This cast comes first, so a root of another type throws ClassCastException before any id
      // lookup runs.
      ConstraintLayout constraintItemVeiculoPower = (ConstraintLayout) rootView;

      // The resource id is image_veiculo while the field is imageVeiculo. A missing image is
      // therefore reported under the name image_veiculo.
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

      id = R.id.textoModeloPower;
      AppCompatTextView textoModeloPower = ViewBindings.findChildViewById(rootView, id);
      if (textoModeloPower == null) {
        break missingId;
      }

      id = R.id.textoPlacaPower;
      AppCompatTextView textoPlacaPower = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacaPower == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as the public
      // constraintItemVeiculoPower.
      return new ItemAdapterListaVeiculosPowerBinding((ConstraintLayout) rootView,
          constraintItemVeiculoPower, imageVeiculo, linearDados, textoModeloPower, textoPlacaPower);
    }
    // id holds the first absent id in the order image_veiculo, linearDados, textoModeloPower,
    // textoPlacaPower. For example, if only textoPlacaPower is missing, the message ends with
    // package:id/textoPlacaPower.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
