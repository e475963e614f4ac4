/*
 * Binds the itens_vouchs_online layout to typed fields. It uses the same five ids and view types
 * as the itens_vouch_fisico binding but inflates its own layout. The inflate overloads inflate
 * detached, optionally add the view to the parent, and call bind. Bind checks the children one by
 * one and throws on the first absent one. A successful call yields a binding whose final fields
 * all refer to views inside the root.
 */
package br.com.norvolin.modulolecuponbeneficios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulolecuponbeneficios.R;

public final class ItensVouchsOnlineBinding implements ViewBinding {
  /**
   * Exposed via getRoot, and set from a cast in bind, so the root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoCash;

  @NonNull
  public final AppCompatButton botaoPagamento;

  @NonNull
  public final ConstraintLayout layoutDesconto;

  @NonNull
  public final AppCompatTextView txtDesconto;

  @NonNull
  public final AppCompatTextView txtDescricao;

  /**
   * Only bind constructs instances, after it has null-checked every view.
   */
  private ItensVouchsOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoCash, @NonNull AppCompatButton botaoPagamento,
      @NonNull ConstraintLayout layoutDesconto, @NonNull AppCompatTextView txtDesconto,
      @NonNull AppCompatTextView txtDescricao) {
    this.rootView = rootView;
    this.botaoCash = botaoCash;
    this.botaoPagamento = botaoPagamento;
    this.layoutDesconto = layoutDesconto;
    this.txtDesconto = txtDesconto;
    this.txtDescricao = txtDescricao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItensVouchsOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the view is neither given container params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItensVouchsOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView below attaches only on request and fails
    // if the parent is null.
    View root = inflater.inflate(R.layout.itens_vouchs_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItensVouchsOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step assigns id first, so a break always leaves id naming the view just searched. For
      // example, an absent layoutDesconto leaves R.id.layoutDesconto.
      id = R.id.botaoCash;
      AppCompatButton botaoCash = ViewBindings.findChildViewById(rootView, id);
      if (botaoCash == null) {
        break missingId;
      }

      id = R.id.botaoPagamento;
      AppCompatButton botaoPagamento = ViewBindings.findChildViewById(rootView, id);
      if (botaoPagamento == null) {
        break missingId;
      }

      id = R.id.layoutDesconto;
      ConstraintLayout layoutDesconto = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesconto == null) {
        break missingId;
      }

      id = R.id.txtDesconto;
      AppCompatTextView txtDesconto = ViewBindings.findChildViewById(rootView, id);
      if (txtDesconto == null) {
        break missingId;
      }

      id = R.id.txtDescricao;
      AppCompatTextView txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      // Only reachable with all five children found. The cast still requires a ConstraintLayout
      // root.
      return new ItensVouchsOnlineBinding((ConstraintLayout) rootView, botaoCash, botaoPagamento,
          layoutDesconto, txtDesconto, txtDescricao);
    }
    // The exception text ends with the absent view's resource name, such as one ending in
    // id/txtDesconto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
