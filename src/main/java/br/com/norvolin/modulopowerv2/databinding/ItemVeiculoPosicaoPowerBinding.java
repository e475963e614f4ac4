/*
 * Binds the item_veiculo_posicao_power layout, whose root is a CardView, to five typed final
 * fields so callers can reach its views without their own lookups. Both inflate methods build the
 * view tree and pass its root to bind. bind resolves each child by id and returns a binding only
 * when all five are found. If any is missing, bind throws instead of returning a partial binding,
 * so no public field is ever null on a built instance.
 */
package br.com.norvolin.modulopowerv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopowerv2.R;

public final class ItemVeiculoPosicaoPowerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView botaoVoltar;

  @NonNull
  public final AppCompatButton btnAtualizarPosicaoPower;

  @NonNull
  public final AppCompatTextView enderecoRastreamentoPower;

  @NonNull
  public final LinearLayoutCompat opcoesMapaPower;

  @NonNull
  public final AppCompatTextView textTitleActivityModalPower;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemVeiculoPosicaoPowerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView botaoVoltar, @NonNull AppCompatButton btnAtualizarPosicaoPower,
      @NonNull AppCompatTextView enderecoRastreamentoPower,
      @NonNull LinearLayoutCompat opcoesMapaPower,
      @NonNull AppCompatTextView textTitleActivityModalPower) {
    this.rootView = rootView;
    this.botaoVoltar = botaoVoltar;
    this.btnAtualizarPosicaoPower = btnAtualizarPosicaoPower;
    this.enderecoRastreamentoPower = enderecoRastreamentoPower;
    this.opcoesMapaPower = opcoesMapaPower;
    this.textTitleActivityModalPower = textTitleActivityModalPower;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind was given, cast to its concrete type.
    return rootView;
  }

  @NonNull
  public static ItemVeiculoPosicaoPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVeiculoPosicaoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while keeping the view detached. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_veiculo_posicao_power, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVeiculoPosicaoPowerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent only the first is reported. For
      // example, with both botaoVoltar and opcoesMapaPower missing, the message names botaoVoltar.
      id = R.id.botaoVoltar;
      AppCompatImageView botaoVoltar = ViewBindings.findChildViewById(rootView, id);
      if (botaoVoltar == null) {
        break missingId;
      }

      id = R.id.btnAtualizarPosicaoPower;
      AppCompatButton btnAtualizarPosicaoPower = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizarPosicaoPower == null) {
        break missingId;
      }

      id = R.id.enderecoRastreamentoPower;
      AppCompatTextView enderecoRastreamentoPower = ViewBindings.findChildViewById(rootView, id);
      if (enderecoRastreamentoPower == null) {
        break missingId;
      }

      id = R.id.opcoesMapaPower;
      LinearLayoutCompat opcoesMapaPower = ViewBindings.findChildViewById(rootView, id);
      if (opcoesMapaPower == null) {
        break missingId;
      }

      id = R.id.text_title_activity_modalPower;
      AppCompatTextView textTitleActivityModalPower = ViewBindings.findChildViewById(rootView, id);
      if (textTitleActivityModalPower == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a CardView.
      return new ItemVeiculoPosicaoPowerBinding((CardView) rootView, botaoVoltar,
          btnAtualizarPosicaoPower, enderecoRastreamentoPower, opcoesMapaPower,
          textTitleActivityModalPower);
    }
    // Reached only through a break, so id holds the one whose lookup returned null. It is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
