/*
 * Gives typed access to the transacao_aceita layout: a ConstraintLayout root holding a
 * LinearLayoutCompat, a RelativeLayout and two AppCompatTextView children. The inflate overloads
 * create the view tree and hand its root to bind. bind resolves the four children by id in
 * declaration order and builds the binding only when all of them exist. Callers then read the
 * public final fields, or use getRoot to place the tree.
 */
package br.com.norvolin.modulofinanceiro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulofinanceiro.R;

public final class TransacaoAceitaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat botaoDismissAlert;

  @NonNull
  public final RelativeLayout exImage;

  @NonNull
  public final AppCompatTextView txtInformacoesEmail;

  @NonNull
  public final AppCompatTextView txtPagamentoAprovado;

  private TransacaoAceitaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat botaoDismissAlert, @NonNull RelativeLayout exImage,
      @NonNull AppCompatTextView txtInformacoesEmail,
      @NonNull AppCompatTextView txtPagamentoAprovado) {
    this.rootView = rootView;
    this.botaoDismissAlert = botaoDismissAlert;
    this.exImage = exImage;
    this.txtInformacoesEmail = txtInformacoesEmail;
    this.txtPagamentoAprovado = txtPagamentoAprovado;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransacaoAceitaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransacaoAceitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false applies the parent's layout parameters
    // but leaves attaching to the flag checked next. A true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.transacao_aceita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransacaoAceitaBinding bind(@NonNull View rootView) {
    // Lookups run from botao_dismiss_alert to txtPagamentoAprovado, and the first null breaks out
    // with id still set to that lookup. When several children are missing, only the earliest in
    // this order is reported.
    int id;
    missingId: {
      id = R.id.botao_dismiss_alert;
      LinearLayoutCompat botaoDismissAlert = ViewBindings.findChildViewById(rootView, id);
      if (botaoDismissAlert == null) {
        break missingId;
      }

      id = R.id.ex_image;
      RelativeLayout exImage = ViewBindings.findChildViewById(rootView, id);
      if (exImage == null) {
        break missingId;
      }

      id = R.id.txtInformacoesEmail;
      AppCompatTextView txtInformacoesEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtInformacoesEmail == null) {
        break missingId;
      }

      id = R.id.txtPagamentoAprovado;
      AppCompatTextView txtPagamentoAprovado = ViewBindings.findChildViewById(rootView, id);
      if (txtPagamentoAprovado == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type gives a ClassCastException
      // instead of the missing-view message.
      return new TransacaoAceitaBinding((ConstraintLayout) rootView, botaoDismissAlert, exImage,
          txtInformacoesEmail, txtPagamentoAprovado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
