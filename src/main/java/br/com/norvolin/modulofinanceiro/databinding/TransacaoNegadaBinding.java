/*
 * Gives typed access to the transacao_negada layout, a ConstraintLayout root with five required
 * children: three LinearLayoutCompat, one AppCompatTextView and one RelativeLayout. inflate builds
 * the tree and passes it to bind. bind resolves each child by id and returns the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the id that was not
 * found. The botao_dismiss_alert and ex_image ids are the same ones TransacaoAceitaBinding looks
 * up.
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

public final class TransacaoNegadaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat botaoDismissAlert;

  @NonNull
  public final LinearLayoutCompat errorMsg;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final RelativeLayout exImage;

  @NonNull
  public final LinearLayoutCompat imgComodo;

  private TransacaoNegadaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat botaoDismissAlert, @NonNull LinearLayoutCompat errorMsg,
      @NonNull AppCompatTextView errorTitle, @NonNull RelativeLayout exImage,
      @NonNull LinearLayoutCompat imgComodo) {
    this.rootView = rootView;
    this.botaoDismissAlert = botaoDismissAlert;
    this.errorMsg = errorMsg;
    this.errorTitle = errorTitle;
    this.exImage = exImage;
    this.imgComodo = imgComodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransacaoNegadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransacaoNegadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attaching happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transacao_negada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransacaoNegadaBinding bind(@NonNull View rootView) {
    // The five lookups run in the order botao_dismiss_alert, error_msg, error_title, ex_image,
    // img_comodo. For example, with error_title and img_comodo both absent, the third lookup
    // breaks first, so id is R.id.error_title and only that name appears in the message.
    int id;
    missingId: {
      id = R.id.botao_dismiss_alert;
      LinearLayoutCompat botaoDismissAlert = ViewBindings.findChildViewById(rootView, id);
      if (botaoDismissAlert == null) {
        break missingId;
      }

      id = R.id.error_msg;
      LinearLayoutCompat errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.error_title;
      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.ex_image;
      RelativeLayout exImage = ViewBindings.findChildViewById(rootView, id);
      if (exImage == null) {
        break missingId;
      }

      id = R.id.img_comodo;
      LinearLayoutCompat imgComodo = ViewBindings.findChildViewById(rootView, id);
      if (imgComodo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // lookups have passed.
      return new TransacaoNegadaBinding((ConstraintLayout) rootView, botaoDismissAlert, errorMsg,
          errorTitle, exImage, imgComodo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
