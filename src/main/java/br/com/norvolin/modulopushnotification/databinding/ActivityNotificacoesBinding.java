/*
 * Binds the activity_notificacoes layout to its ConstraintLayout root, a LinearLayoutCompat named
 * linearNaoPossuiNotificacoes and a RecyclerView for the list. inflate always inflates unattached,
 * adds the root to the parent only when asked, then calls bind. bind checks both ids in order and
 * throws naming the first one missing, so a returned binding never holds a null view.
 */
package br.com.norvolin.modulopushnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norvolin.modulopushnotification.R;

public final class ActivityNotificacoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearNaoPossuiNotificacoes;

  @NonNull
  public final RecyclerView recyclerNotificacoes;

  /**
   * Private, so instances come only from bind after both views are found.
   */
  private ActivityNotificacoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearNaoPossuiNotificacoes,
      @NonNull RecyclerView recyclerNotificacoes) {
    this.rootView = rootView;
    this.linearNaoPossuiNotificacoes = linearNaoPossuiNotificacoes;
    this.recyclerNotificacoes = recyclerNotificacoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificacoesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent params to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notificacoes, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificacoesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leaves id set to the first view not found.
    missingId: {
      id = R.id.linearNaoPossuiNotificacoes;
      LinearLayoutCompat linearNaoPossuiNotificacoes = ViewBindings.findChildViewById(rootView, id);
      if (linearNaoPossuiNotificacoes == null) {
        break missingId;
      }

      id = R.id.recyclerNotificacoes;
      RecyclerView recyclerNotificacoes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotificacoes == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new ActivityNotificacoesBinding((ConstraintLayout) rootView, linearNaoPossuiNotificacoes, recyclerNotificacoes);
    }
    // getResourceName gives a package:type/name string, such as one ending in
    // id/recyclerNotificacoes, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
