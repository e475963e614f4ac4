/*
 * Binds the activity_placas_vinculadas layout, which has a ConstraintLayout root. It exposes a
 * MaterialButton, a RecyclerView, two text views and an included layout wrapped in
 * ItemCartaoDeCreditoBinding, the same nested binding type ActivityPagamentoCartaoBinding uses.
 * bind resolves the five ids in order and throws on the first one missing. Only a complete lookup
 * reaches the private constructor.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityPlacasVinculadasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton botaoExcluirCartao;

  /**
   * A nested binding, not a view; the include's children are reached through its fields.
   */
  @NonNull
  public final ItemCartaoDeCreditoBinding includeCartaoDeCredito;

  @NonNull
  public final RecyclerView recyclerVeiculosVinculados;

  @NonNull
  public final AppCompatTextView textoNenhumaPlacaVinculada;

  @NonNull
  public final AppCompatTextView textoPlacasVinculadas;

  private ActivityPlacasVinculadasBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton botaoExcluirCartao,
      @NonNull ItemCartaoDeCreditoBinding includeCartaoDeCredito,
      @NonNull RecyclerView recyclerVeiculosVinculados,
      @NonNull AppCompatTextView textoNenhumaPlacaVinculada,
      @NonNull AppCompatTextView textoPlacasVinculadas) {
    this.rootView = rootView;
    this.botaoExcluirCartao = botaoExcluirCartao;
    this.includeCartaoDeCredito = includeCartaoDeCredito;
    this.recyclerVeiculosVinculados = recyclerVeiculosVinculados;
    this.textoNenhumaPlacaVinculada = textoNenhumaPlacaVinculada;
    this.textoPlacasVinculadas = textoPlacasVinculadas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacasVinculadasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacasVinculadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_placas_vinculadas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacasVinculadasBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id that was not found, so the throw after the block names
    // exactly that view.
    missingId: {
      id = R.id.botaoExcluirCartao;
      MaterialButton botaoExcluirCartao = ViewBindings.findChildViewById(rootView, id);
      if (botaoExcluirCartao == null) {
        break missingId;
      }

      id = R.id.includeCartaoDeCredito;
      // Looked up as a plain View since it is an included layout's root; it is wrapped only once
      // known to be non-null.
      View includeCartaoDeCredito = ViewBindings.findChildViewById(rootView, id);
      if (includeCartaoDeCredito == null) {
        break missingId;
      }
      // Wrapping happens here, before the remaining three lookups, so those children are checked
      // only after this step returns.
      ItemCartaoDeCreditoBinding binding_includeCartaoDeCredito = ItemCartaoDeCreditoBinding.bind(includeCartaoDeCredito);

      id = R.id.recyclerVeiculosVinculados;
      RecyclerView recyclerVeiculosVinculados = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVeiculosVinculados == null) {
        break missingId;
      }

      // The two AppCompatTextView lookups are separate required ids; dropping either from the
      // layout makes bind throw even if the other is present.
      id = R.id.textoNenhumaPlacaVinculada;
      AppCompatTextView textoNenhumaPlacaVinculada = ViewBindings.findChildViewById(rootView, id);
      if (textoNenhumaPlacaVinculada == null) {
        break missingId;
      }

      id = R.id.textoPlacasVinculadas;
      AppCompatTextView textoPlacasVinculadas = ViewBindings.findChildViewById(rootView, id);
      if (textoPlacasVinculadas == null) {
        break missingId;
      }

      // The cast of rootView comes only after all five lookups, so a root of another type surfaces
      // as ClassCastException only when every child exists.
      return new ActivityPlacasVinculadasBinding((ConstraintLayout) rootView, botaoExcluirCartao,
          binding_includeCartaoDeCredito, recyclerVeiculosVinculados, textoNenhumaPlacaVinculada,
          textoPlacasVinculadas);
    }
    // Example: without textoPlacasVinculadas, the four earlier lookups succeed and the message
    // ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
