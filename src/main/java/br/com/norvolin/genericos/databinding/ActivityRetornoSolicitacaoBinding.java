/*
 * Gives typed access to the activity_retorno_solicitacao layout: a ConstraintLayout root holding a
 * card with a check icon, a result text and a continue button. inflate turns the layout into views
 * and hands its root to bind, which finds the four child views by id and builds the binding only
 * when all are present. A missing view ends bind with a NullPointerException that names it.
 */
package br.com.norvolin.genericos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.genericos.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityRetornoSolicitacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoContinuar;

  @NonNull
  public final MaterialCardView cardRetornoSolicitacao;

  @NonNull
  public final AppCompatImageView iconeCheckRetornoSolicitacao;

  @NonNull
  public final AppCompatTextView textoRetornoSolicitacao;

  private ActivityRetornoSolicitacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoContinuar,
      @NonNull MaterialCardView cardRetornoSolicitacao,
      @NonNull AppCompatImageView iconeCheckRetornoSolicitacao,
      @NonNull AppCompatTextView textoRetornoSolicitacao) {
    this.rootView = rootView;
    this.botaoContinuar = botaoContinuar;
    this.cardRetornoSolicitacao = cardRetornoSolicitacao;
    this.iconeCheckRetornoSolicitacao = iconeCheckRetornoSolicitacao;
    this.textoRetornoSolicitacao = textoRetornoSolicitacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetornoSolicitacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetornoSolicitacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs; the manual addView then
    // attaches it when asked, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_retorno_solicitacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetornoSolicitacaoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.botaoContinuar;
      AppCompatButton botaoContinuar = ViewBindings.findChildViewById(rootView, id);
      if (botaoContinuar == null) {
        break missingId;
      }

      id = R.id.cardRetornoSolicitacao;
      // MaterialCardView comes from the Material Components library, so the layout's card must be
      // that class or this assignment throws ClassCastException.
      MaterialCardView cardRetornoSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (cardRetornoSolicitacao == null) {
        break missingId;
      }

      id = R.id.iconeCheckRetornoSolicitacao;
      AppCompatImageView iconeCheckRetornoSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (iconeCheckRetornoSolicitacao == null) {
        break missingId;
      }

      id = R.id.textoRetornoSolicitacao;
      AppCompatTextView textoRetornoSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (textoRetornoSolicitacao == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the cast fails if the root element of the layout
      // is not a ConstraintLayout.
      return new ActivityRetornoSolicitacaoBinding((ConstraintLayout) rootView, botaoContinuar,
          cardRetornoSolicitacao, iconeCheckRetornoSolicitacao, textoRetornoSolicitacao);
    }
    // Example: with botaoContinuar and cardRetornoSolicitacao found but
    // iconeCheckRetornoSolicitacao missing, id equals that icon's id and the message names it, and
    // textoRetornoSolicitacao is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
