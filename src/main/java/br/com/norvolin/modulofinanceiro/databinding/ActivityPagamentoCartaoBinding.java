/*
 * Binds the activity_pagamento_cartao layout, which has a CoordinatorLayout root. Besides a button
 * and a LinearLayoutCompat, it exposes an included layout through its own
 * ItemCartaoDeCreditoBinding. bind resolves the three ids in order, wraps the include once it is
 * found, and throws with the first missing id's name.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class ActivityPagamentoCartaoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton botaoEfetuarPagamento;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final ItemCartaoDeCreditoBinding layoutCartao;

  @NonNull
  public final LinearLayoutCompat linearNovoCartao;

  private ActivityPagamentoCartaoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton botaoEfetuarPagamento, @NonNull ItemCartaoDeCreditoBinding layoutCartao,
      @NonNull LinearLayoutCompat linearNovoCartao) {
    this.rootView = rootView;
    this.botaoEfetuarPagamento = botaoEfetuarPagamento;
    this.layoutCartao = layoutCartao;
    this.linearNovoCartao = linearNovoCartao;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagamentoCartaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagamentoCartaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pagamento_cartao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagamentoCartaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.botaoEfetuarPagamento;
      AppCompatButton botaoEfetuarPagamento = ViewBindings.findChildViewById(rootView, id);
      if (botaoEfetuarPagamento == null) {
        break missingId;
      }

      id = R.id.layout_cartao;
      // Found as a plain View because it is the root of an included layout; it is passed to the
      // nested bind only after the null check.
      View layoutCartao = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartao == null) {
        break missingId;
      }
      // The nested binding is built before linearNovoCartao is looked up, so a missing
      // linearNovoCartao is reported only after this step has completed.
      ItemCartaoDeCreditoBinding binding_layoutCartao = ItemCartaoDeCreditoBinding.bind(layoutCartao);

      id = R.id.linearNovoCartao;
      LinearLayoutCompat linearNovoCartao = ViewBindings.findChildViewById(rootView, id);
      if (linearNovoCartao == null) {
        break missingId;
      }

      return new ActivityPagamentoCartaoBinding((CoordinatorLayout) rootView,
          botaoEfetuarPagamento, binding_layoutCartao, linearNovoCartao);
    }
    // Example: a layout without linearNovoCartao leaves id as R.id.linearNovoCartao at the break,
    // and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
